/*
 * Collects a room's opening chat messages and publishes them as lists through msgListLiveData. The
 * first addInitMsg call builds an announcement message from roomDetailJson and requests message
 * history. History, the announcement, any messages held in initHistoryMsg and an activity entry
 * then go out as one batch. isHistoryInit is set false while that request is pending and back to
 * true when it answers. Album entries load separately in viewModelScope and go out as a one-item
 * list.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.coroutines.launch
import org.json.JSONException

class LiveRoomMsgViewModel : ViewModel() {
    var roomDetailJson: RoomDetailJson? = null
    val msgListLiveData = MutableLiveData<List<MsgJson>>()
    var isShowInitMsg = false
    var initMsg: MsgJson? = null
    var isHistoryInit = true
    /**
     * Holds messages waiting for the next batch; every path that posts it clears it afterwards, so
     * each held message is posted once.
     */
    val initHistoryMsg: ArrayList<MsgJson> by lazyFast { arrayListOf() }
    private val albumService: AlbumApi by lazyFast { AlbumApi() }

    /**
     * 首次调用时生成公告消息并拉取历史弹幕，之后只推送暂存的消息
     */
    @Throws(JSONException::class)
    fun addInitMsg(msgType: Int) {
        if (!isShowInitMsg) {
            isShowInitMsg = true
            val json = MsgJson().apply {
                this.type = msgType
                // Uses only the first announcement; a null detail, a null list or an empty list
                // all give an empty text.
                this.msg =
                    if (roomDetailJson == null || roomDetailJson?.announcements == null || roomDetailJson?.announcements?.isEmpty() == true) {
                        ""
                    } else {
                        roomDetailJson?.announcements?.get(0)
                    }
            }

            // An empty or null announcement leaves initMsg null, so no announcement joins the
            // history batch.
            json.msg?.let {
                if (it.isNotEmpty()) {
                    initMsg = json
                }
            }
            isHistoryInit = false
            addHistory()
        } else {
            // Unlike addHistory, this branch posts even when the buffer is empty, so observers can
            // receive an empty list.
            isHistoryInit = true
            val list = ArrayList<MsgJson>()
            list.addAll(initHistoryMsg)
            msgListLiveData.value = list
            initHistoryMsg.clear()
        }
    }

    @Throws(JSONException::class)
    private fun addHistory() {
        ApiServiceUtil.gLiveRoomApi.liveDmkHistory(RoomData.roomIdV3).mainThread()
            .subscribe({ json ->
                isHistoryInit = true
                val list = ArrayList<MsgJson>()
                json.dmk_list?.forEach {
                    list.add(MsgJson().apply {
                        this.type = 802
                        // Scales ct by 1000, so 1700 becomes 1700000; a missing ct becomes 0.
                        this.ct = (it.ct ?: 0L) * 1000
                        this.msg = it.content
                        this.member = it.member
                        this.isHistoryMsg = true
                        this.at_member = it.at_member
                        this.cp_info = it.cp_info
                        this.color_type = it.color_type
                    })
                }
                // Batch order is history, then the announcement, then held messages, then the
                // activity entry.
                initMsg?.let {
                    list.add(it)
                }
                list.addAll(initHistoryMsg)
                initHistoryMsg.clear()
                // The activity entry is added only when history loads; the error branch leaves it
                // out.
                if (RoomData.activity_info != null) {
                    val activityInit = MsgJson()
                    activityInit.type = -3
                    activityInit.ext = RoomData.activity_info
                    activityInit.isHistoryMsg = true
                    list.add(activityInit)
                }
                // An empty batch is not posted, so observers keep their previous value.
                if (list.isNotEmpty()) {
                    msgListLiveData.value = list
                }
            }, {
                // On failure, only the announcement and held messages are posted.
                isHistoryInit = true
                val list = ArrayList<MsgJson>()
                initMsg?.let {
                    list.add(it)
                }
                list.addAll(initHistoryMsg)
                if (list.isNotEmpty()) {
                    msgListLiveData.value = list
                }
                initHistoryMsg.clear()
            })
    }

    fun initAlbumEntryMsg() {
        viewModelScope.launch {
            loadAlbumEntryMsg()
        }
    }

    suspend fun loadAlbumEntryMsg() {
        // Only a Success whose album_list is non-null and non-empty posts anything; failures and
        // empty lists are dropped silently.
        albumService.roomAlbumPublicScreen(RoomData.roomIdV3, AccountManagerImpl.getInstance().currentUserId).getResult().let {
            if (it is Result.Success) {
                if (it.data.album_list?.isEmpty() == false) {
                    val json = MsgJson().apply {
                        this.type = -4
                        this.ext = it.data
                    }
                    // Replaces the LiveData value with this single entry rather than appending it
                    // to earlier messages.
                    msgListLiveData.value = arrayListOf(json)
                }
            }
        }
    }
}
