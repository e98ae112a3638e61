/*
 * Runs the flow for requesting a KTV song in the current room: local checks, a server quota query,
 * then preloading the song once the user holds a mic seat. If the user has no seat, it offers an
 * empty seat; if none is free, it shows a guidance dialog. tryAddSongPlayList is the entry point,
 * and getPlayListQuota makes the decisions inside a lifecycle coroutine. upMic moves the user to a
 * seat or forces them onto one, after which startPreloadSong runs the caller's callback and asks
 * KtvAgoraManager to preload. addSongToPlayListServer is a separate entry that submits the song to
 * the server playlist, keeps KtvData's own-song list in step with the result and reports it
 * through KtvAddPlayListEvent; both paths share dealAddSongErr for quota errors.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import android.app.Activity
import android.content.Context
import android.view.View
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.QuotaInfoJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAddPlayListEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.sheet.KtvRoomRecommendDialog
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.create.LiveCreateActivityOpenHelper
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object KtvAddSongHelper {

    private const val TAG = "ktvAddSong"
    /**
     * Created on first use and shared by the quota and add-playlist requests.
     */
    private val ktvApi: KtvApi by lazyFast {
        KtvApi()
    }

    /**
     * 尝试将歌曲添加到点歌POOL
     */
    fun tryAddSongPlayList(context: Context, songCode: Long? = null, callback: (() -> Unit)? = null) {
        // The elvis turns a null songCode into 0, so null, zero and negative codes all return here
        // silently, and the songCode!! below cannot throw.
        if (RoomData.getRoomIdV3() <= 0 || (songCode ?: 0) <= 0L) {
            return
        }
        // The local cap of 10 own songs is checked before any network request; the same 10 fills
        // the toast's placeholder.
        if (KtvData.getMyPlayListCount() >= 10) {
            HyLog.e(TAG, "local playlist size is over 10!!!!size:${KtvData.getMyPlayListCount()}，list:${KtvData.getMyPlayList().toList().toString()}", true)
            ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_ktv_user_song_limit, 10))
            return
        }
        getPlayListQuota(context, songCode!!, callback)
    }

    private fun getPlayListQuota(context: Context, songCode: Long, callback: (() -> Unit)? = null) {
        // If no lifecycle scope can be obtained from the context, nothing is launched: no toast,
        // no dialog, no callback.
        getLifecycleCoroutineScope(context)?.launch {
            val observable = ktvApi.getPlayListQuota(RoomData.getRoomIdV3())
            observable.getResult()
                    .onSuccess {
                        HyLog.d(TAG, "getPlayListQuota success: $it", true)
                        val isOverLimit = it?.quota_info?.is_over_limit
                        val quotaInfo = it?.quota_info
                        // Only is_over_limit == 0 goes on; a missing quota_info or flag also ends
                        // here, and since dealAddSongErr has no branch for null, that case shows
                        // nothing.
                        if (isOverLimit == null || isOverLimit != 0) {
                            dealAddSongErr(context, quotaInfo, quotaInfo?.is_over_limit)
                            return@onSuccess
                        }
                        //符合条件，走点歌流程
                        if (RoomData.isInMic()) {
                            startPreloadSong(songCode, callback)
                            return@onSuccess
                        }
                        val emptyMic = RoomData.getEmptyMicJson()

                        if (emptyMic != null) {
                            showMicUpDialog(context, songCode, emptyMic, callback)
                            return@onSuccess
                        }

                        // Reason code 4 is reported only on the path where the user is unseated
                        // and no empty seat exists.
                        KtvReportHelper.doReportAddSongFailed(context, 4)
                        // Guidance priority: a server-suggested candidate room first, then the
                        // host-only dialog, then the prompt to go to the user's own room.
                        if (quotaInfo?.candidate_room != null) {
                            showCandidateRoomDialog(context, quotaInfo.candidate_room!!,
                                    context.getString(RoomResources.string.xlvs_hy_ktv_room_recommend_no_empty_mic))
                            return@onSuccess
                        }
                        if (RoomData.isHostV2()) {
                            showHostNoMicDialog(context)
                            return@onSuccess
                        }
                        onGuideToSelfRoom(context)
                    }
                    .onError { ToastUtil.showShort(it) }
        }
    }

    /**
     * 处理点歌错误
     */
    private fun dealAddSongErr(context: Context, quotaInfo: QuotaInfoJson?, status: Int?) {
        // Mapping: 1 shows the per-user limit with user_quota, 2 shows the room playlist limit
        // with room_playlist_quota, 3 recommends candidate_room or falls back to a toast; any
        // other value, including null, shows nothing.
        when (status) {
            1 -> {
                ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_ktv_user_song_limit,
                        quotaInfo?.user_quota))
            }
            2 -> {
                ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_ktv_room_list_limit,
                        quotaInfo?.room_playlist_quota))
            }
            3 -> {
                if (quotaInfo?.candidate_room != null) {
                    showCandidateRoomDialog(context, quotaInfo.candidate_room!!,
                            context.getString(RoomResources.string.xlvs_hy_ktv_room_recommend_no_limit))
                    return
                }
                ToastUtil.showShort(RoomResources.string.xlvs_hy_ktv_room_recommend_no_limit)
            }
        }
    }

    /**
     * host 无麦点歌弹窗
     */
    private fun showHostNoMicDialog(context: Context) {
        NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_ktv_host_cannot_add_song)
                .setCancelable(false)
                .setCancelVisibility(View.GONE)
                .setConfirm(RoomResources.string.xlvs_hy_confirm) { }
                .build()
                ?.show()
    }

    /**
     * 其他房间显示无点歌权限
     */
    private fun onGuideToSelfRoom(context: Context) {
        // Shown to a non-host who cannot get a seat; confirming leads to the user's own room.
        NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_ktv_cannot_add_song_to_my_room)
                .setCancelable(false)
                .setCancel(RoomResources.string.xlvs_hy_cancel) { }
                .setConfirm(RoomResources.string.xlvs_hy_go) {
                    val myRoomId = LiveConfig.getLiveConfig().user_create_room_id
                    // A null or 0 room id from the config means the user has no room yet, so the
                    // creation screen opens instead.
                    if (myRoomId == null || myRoomId == 0L) {
                        LiveCreateActivityOpenHelper.startLiveCreate(context)
                        return@setConfirm
                    }
                    OpenRoomUtils.openRoom(
                            context,
                            LiveConfig.getLiveConfig().user_create_room_id ?: 0L,
                            "host_enter")
                }.build()
                ?.show()
    }

    /**
     * 推荐房间弹窗
     */
    private fun showCandidateRoomDialog(context: Context, candidateRoom: RoomJson, title: String) {
        // The recommend dialog takes a list, so the single candidate is wrapped in a one-element
        // list.
        val list = ArrayList<RoomJson>()
        list.add(candidateRoom)
        val buttonText = context.getString(RoomResources.string.xlvs_hy_go)
        KtvRoomRecommendDialog(context, title,
                list, buttonText, "ktv").show()
    }

    /**
     * Refuses, in order: a null seat, a blocked seat with a toast, and a seat at pos 1000 for
     * anyone who is not the host.
     */
    private fun upMic(activity: Activity, micJson: MicJson?, songCode: Long, callback: (() -> Unit)? = null) {
        if (micJson == null) {
            return
        }

        if (micJson.is_blocked == true) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_Seat_locked_by_owner)
            return
        }

        if (micJson.pos == 1000 && !RoomInstance.getInstance().isHostV2()) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_Sorry_you_don_have_permission)
            return
        }
        // A user who already holds a seat that is not marked left is moved with liveChangeMic;
        // everyone else, including a seat whose is_leave is null or true, falls through to the
        // forced up-mic call.
        if (RoomInstance.getInstance().isInMic(AccountManager.getInstance().currentUserId)) {
            val mic = RoomInstance.getInstance().getMic(AccountManager.getInstance().currentUserId)
            // 麦上无人
            val isEmpty = mic?.is_leave ?: true
            if (!isEmpty) {
                //换麦
                RoomHeartManager.getInstance().liveChangeMic(activity, micJson.pos) {
                    // In both seat paths the local mic data is updated before preloading, and both
                    // steps run only inside the success callback of the seat request.
                    updateSelfMicData(micJson.pos)
                    startPreloadSong(songCode, callback)
                }
                return
            }
        }

        //强制上麦
        RoomHeartManager.getInstance().liveForceUpMic(activity, micJson.pos, "force") {
            updateSelfMicData(micJson.pos)
            startPreloadSong(songCode, callback)
        }
    }

    /**
     * Puts the current user's info at the given position into a MsgJson and applies it through
     * RoomInstance.updateMic with code 817.
     */
    private fun updateSelfMicData(pos: Int) {
        //预先更新麦位数据
        val updateData = MsgJson()
        updateData.pos = pos
        updateData.member = AccountManager.getInstance().userInfo
        RoomInstance.getInstance().updateMic(updateData, 817)
    }

    private fun showMicUpDialog(context: Context, songCode: Long, micJson: MicJson, callback: (() -> Unit)? = null) {
        NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_ktv_up_mic_add_song)
                .setCancelable(false)
                .setCancel(RoomResources.string.xlvs_hy_cancel) { }
                .setConfirm(RoomResources.string.xlvs_hy_confirm) {
                    // The cast throws ClassCastException if the dialog was built with a Context
                    // that is not an Activity.
                    upMic(context as Activity, micJson, songCode, callback)
                }
                .build()
                ?.show()
    }

    private fun startPreloadSong(songCode: Long, callback: (() -> Unit)? = null) {
        // The callback runs synchronously before the preload is requested, so callers see it even
        // if the preload does nothing.
        callback?.invoke()
        KtvAgoraManager.preloadSong(songCode)
    }

    /**
     * 本地需要将数据同步到服务器上
     */
    fun addSongToPlayListServer(context: Context, songCode: Long) {
        // Returns without posting any event, unlike the later exits.
        if (songCode <= 0 || RoomData.getRoomIdV3() <= 0) {
            return
        }
        // An unseated user gets a failure event without any network request.
        if (!RoomData.isInMic()) {
            HyLog.e(TAG, "add song to server, but is not in mic", true)
            EventBus.getDefault().post(KtvAddPlayListEvent(songCode, false))
            return
        }
        // A song with the same code already requested by the current user in the cached room
        // playlist counts as success, so no duplicate request is sent.
        val find = KtvData.ktvPlayListJson?.list?.find {
            it.song_code == songCode
                    && AccountManager.getInstance().isSelf(it.member?.id)
        }
        if (find != null) {
            //歌曲已存在
            EventBus.getDefault().post(KtvAddPlayListEvent(songCode, true))
            return
        }
        // Uses the no-argument scope lookup; if it yields null, no request is made and no event is
        // posted.
        getLifecycleCoroutineScope()?.launch {
            val observable = ktvApi.addPlayList(RoomData.getRoomIdV3(), songCode)
            observable.getResult()
                    .onSuccess {
                        HyLog.d(TAG, "add playlist success: $it", true)
                        val quotaInfo = it?.quota_info
                        // A response without quota_info is treated as plain success: the song is
                        // recorded locally, a toast is shown and a true event is posted.
                        if (quotaInfo == null) {
                            KtvData.addMyPlayListSong(songCode)
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_add_playlist_success)
                            EventBus.getDefault().post(KtvAddPlayListEvent(songCode, true))
                            return@onSuccess
                        } else {
                            // Any nonzero flag is a rejection; for example, 2 removes the song
                            // locally, shows the room playlist limit toast and posts a false
                            // event.
                            if (quotaInfo.is_over_limit != 0) {
                                KtvData.removeMyPlayListSong(songCode)
                                dealAddSongErr(context, quotaInfo, quotaInfo.is_over_limit)
                                EventBus.getDefault().post(KtvAddPlayListEvent(songCode, false))
                                return@onSuccess
                            }
                            KtvData.addMyPlayListSong(songCode)
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_add_playlist_success)
                            EventBus.getDefault().post(KtvAddPlayListEvent(songCode, true))
                        }
                    }
                    .onError {
                        ToastUtil.showShort(it)
                        // On a request error the song is dropped from the local list as well, so
                        // KtvData does not keep a song the server never accepted.
                        KtvData.removeMyPlayListSong(songCode)
                        EventBus.getDefault().post(KtvAddPlayListEvent(songCode, false))
                        HyLog.e(TAG, "add to playlist failed! err:" + it.message)
                    }
        }
    }

}
