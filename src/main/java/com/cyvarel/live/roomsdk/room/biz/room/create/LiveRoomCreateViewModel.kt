/*
 * Holds the state for creating a live room. uploadCover sends one image through the uploader and
 * keeps the returned image id, and createRoom sends that id, the title and the tags to the
 * room-create API. Results reach the screen only through the two LiveData fields. An upload has to
 * finish before createRoom for a cover id to be included; otherwise the id sent is 0. A successful
 * create stores the room id in LiveConfig, reports an event through reflection, publishes the
 * result and may switch the room template.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.room.LiveTagJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LiveRoomCreateViewModel : ViewModel() {

    private val _roomCreateResult = MutableLiveData<RoomCreateResult>()
    val roomCreateResult: LiveData<RoomCreateResult> = _roomCreateResult

    private val _uploadCoverResult = MutableLiveData<UploadCoverResult>()
    val uploadCoverResult: LiveData<UploadCoverResult> = _uploadCoverResult

    /**
     * Stays 0 until an upload returns at least one image id. A later upload overwrites it, and a
     * failed upload leaves the previous value in place.
     */
    private var currentCoverId: Long = 0

    @SuppressLint("CheckResult")
    fun createRoom(title: String, liveTagList: List<LiveTagJson>, templateId: Int? = null) {
        // observeOn moves both callbacks to the main thread, which LiveData.value requires when it
        // is set.
        ApiServiceUtil.gLiveRoomApi
            .roomCreate(title, currentCoverId, 0L, liveTagList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The room id is stored in the config before the result is published, so observers
                // reacting to success already see it.
                LiveConfig.getLiveConfig().user_create_room_id = it.room_info.room_id
                uploadAdjustEvent()
                _roomCreateResult.value = RoomCreateResult(true, it)
                trySwitchTemplateIfNeed(templateId, it)
            }, {
                // The failure carries the throwable's message, which may be null.
                _roomCreateResult.value = RoomCreateResult(false, errorMsg = it.message)
            })
    }

    private fun uploadAdjustEvent() {
        try {
            // The class and the static reportEvent(String, long) method are looked up by name at
            // runtime. If either is missing, the exception is caught and printed below, and room
            // creation is unaffected.
            val method = Class.forName("com.cyvarel.live.app.infra.adjust.AdjustHelper").getDeclaredMethod("reportEvent", String::class.java, Long::class.java)
            method.isAccessible = true
            method.invoke(null, "m0voy1", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建房间后，如果 templateId 大于等于0,则都设置主播直播间模板为 templateId
     */
    private fun trySwitchTemplateIfNeed(templateId: Int?, roomDetail: RoomDetailJson) {
        // Runs after success has already been posted to roomCreateResult, so template errors
        // appear only as toasts. A null or negative templateId skips the call; templateId 3 sends
        // the room id, the current user id, 3 and an empty string.
        if (null != templateId && templateId >= 0) {
            ApiServiceUtil.gLiveApi.updateRoomTemplateAndTag(roomDetail.room_info.room_id, AccountManager.getInstance().currentUserId, templateId, "")
                .mainThread()
                .subscribe({
                    // A response with a non-empty err_msg is shown as a toast; an empty or missing
                    // one is ignored.
                    val err_msg = it.getString("err_msg")
                    if (!TextUtils.isEmpty(err_msg)) {
                        ToastUtil.showShort(err_msg)
                    }
                }, {
                    ToastUtil.showShort(it.message)
                })

        }
    }

    /**
     * Created on the first uploadCover call, so the uploader is not built if no cover is ever
     * chosen.
     */
    private val uploader by lazyFast { Uploader("live_cover") }

    fun uploadCover(cover: LocalMedia) {
        val files = ArrayList<LocalMedia>(1)
        files.add(cover)
        uploader.upload(files, "live_cover", null, object : UploadFinishCallback {
            override fun onUploadFinished(
                videoIds: MutableList<Long>?,
                imgIds: MutableList<Long>?,
                medias: ArrayList<LocalMedia>?
            ) {
                // Only the first image id is used. An empty or null id list still reports success
                // but leaves currentCoverId unchanged.
                if (!imgIds.isNullOrEmpty()) {
                    currentCoverId = imgIds.first()
                }
                _uploadCoverResult.value = UploadCoverResult(true)
            }

            override fun onUploadFailed(e: Throwable?) {
                _uploadCoverResult.value = UploadCoverResult(false, e?.message)
            }

        })
    }
}
