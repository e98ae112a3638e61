/*
 * Wraps the room's network requests. Each method reads the current room id (and sometimes the
 * template) from RoomData, observes on the main thread through progressSubscribe, and passes
 * results to callbacks supplied by the caller. Heartbeat, detail refresh, mic score and kick-out
 * checks are kept in one CompositeSubscription, so clearNet cancels them all at once. The mic and
 * follow actions are instead bound to a Context lifecycle or are not tracked here. For template
 * 11, heartbeat and detail first chain an auction-detail request and only then deliver the result.
 * Mic state from those responses is logged at most once per throttle window.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.QuitJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomMicScoreJson
import com.cyvarel.live.roomsdk.bean.room.toLogString
import com.cyvarel.live.roomsdk.bean.room.RoomKickOutStatusJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardManager
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.atomic.AtomicLong

class RoomNetDataDelegate {


    companion object {
        const val TAG = "RoomNetDataDelegate"
        const val refreshErrorLimit = 3
        /**
         * Minimum gap in milliseconds between two mic-info log lines, so 2 seconds.
         */
        private const val LOG_MIC_INFO_THROTTLE_INTERVAL = 2_000L
    }



    /**
     * Created on first use. Holds the tracked requests, including the nested auction requests, so
     * clearNet can cancel them together.
     */
    private val compositeDisposable by lazyFast { CompositeSubscription() }
    private var refreshErrorCount = 0

    /**
     * clear
     */
    fun clearNet() {
        // clear() unsubscribes every pending request but leaves the composite usable, so later
        // calls can add to it again.
        compositeDisposable.clear()
        refreshErrorCount = 0
    }


    /**
     * heart beat
     */
    fun heartBeat(onNext: (detail: RoomDetailJson?) -> Unit, onError: (error: Throwable?) -> Unit) {
        HyLog.d(TAG, "call heartBeat", true)
        // Sends whether RoomMusicHandler is playing and, only when the room template is 11, the
        // auction common JSON. The request runs on the io scheduler and results arrive on the main
        // thread.
        val json = ApiServiceUtil
                .gLiveRoomApi
                .roomUserHeartBeat(
                        RoomData.roomIdV3,
                        RoomMusicHandler.getInstance().isPlaying(),
                        RoomData.roomTemplate,
                        if (RoomData.roomTemplate == 11) {
                            AuctionHelper.getCommonJSON()
                        } else {
                            null
                        }
                )
                ?.subscribeOn(Schedulers.io())
                ?.mainThread()
                ?.progressSubscribe(
                        {
                            // Logs before any chaining. The throttle keeps frequent heartbeats
                            // from each writing a log line.
                            logMicInfo(it?.mic_room_info?.anchor_mic, it?.mic_room_info?.mic_list, "heartBeat")
                            // Checks the template id in the response, not the
                            // RoomData.roomTemplate used to build the request.
                            if (it?.room_info?.room_template_data?.template_id == 11) {
                                // The nested request is tracked as well, so clearNet also cancels
                                // it. onNext waits for it, and if it fails, onError gets the error
                                // and the heartbeat detail is never delivered.
                                compositeDisposable.add(ApiServiceUtil.gLiveRoomApi
                                        .roomAuctionDetail(RoomData.roomIdV3)
                                        .mainThread()
                                        .progressSubscribe({ auction ->
                                            it.auction_info = auction
                                            onNext(it)
                                        }, onError))
                            } else {
                                onNext(it)
                            }


                        },
                        onError
                )

        compositeDisposable.add(json)
    }


    /**
     * refresh detail
     */
    fun refreshDetail(onNext: (detail: RoomDetailJson) -> Unit, onError: (error: Throwable?) -> Unit) {
        val json = ApiServiceUtil
                .gLiveRoomApi
                .roomDetail(
                        RoomData.roomIdV3,
                        RoomInit.roomInstance?.source,
                        RoomData.roomTemplate,
                        if (RoomData.roomTemplate == 11) {
                            AuctionHelper.getCommonJSON()
                        } else {
                            null
                        }
                )
                .mainThread()
                .progressSubscribe({
                    // Shares the throttle with heartBeat. For example, a refresh 1.5 s after a
                    // logged heartbeat writes no mic log.
                    logMicInfo(it.mic_room_info.anchor_mic, it.mic_room_info.mic_list, "refreshDetail")
                    // Same chaining as heartBeat: a template 11 response is held until the auction
                    // detail is attached.
                    if (it.room_info.room_template_data?.template_id == 11) {
                        compositeDisposable.add(ApiServiceUtil.gLiveRoomApi
                                .roomAuctionDetail(RoomData.roomIdV3)
                                .mainThread()
                                .progressSubscribe({ auction ->
                                    it.auction_info = auction
                                    onNext(it)
                                }, onError))
                    } else {
                        onNext(it)
                    }
                }, {
                    onError(it)
                })

        compositeDisposable.add(json)
    }


    /**
     * refresh mic score
     */
    fun refreshMicScore(noMicInfo: Boolean = false, onNext: (score: RoomMicScoreJson) -> Unit, onError: (error: Throwable?) -> Unit) {
        // noMicInfo is forwarded to the server unchanged and defaults to false.
        val json = ApiServiceUtil
                .gLiveRoomApi
                .roomMicScore(RoomData.roomIdV3, RoomInit.roomInstance?.source, noMicInfo)
                .mainThread()
                .progressSubscribe({
                    onNext.invoke(it)
                }, {
                    onError(it)
                })

        compositeDisposable.add(json)

    }


    /**
     * live quit
     */
    fun liveQuit(onNext: (json: QuitJson) -> Unit) {
        // Not added to compositeDisposable and given no error callback, so clearNet does not
        // cancel it and failures never reach the caller.
        ApiServiceUtil
                .gLiveRoomApi
                .liveQuit(RoomData.roomIdV3)
                .progressSubscribe({
                    onNext(it)
                })
    }


    fun roomChangeVoice(onNext: (json: String) -> Unit, mid: Long, source: String, pos: Int, closeStatus: Int, context: Context?) {
        // bindUntilEvent ties the request to the context's lifecycle. Here it is composed before
        // mainThread.
        ApiServiceUtil
                .gLiveRoomApi
                .roomChangeVoice(mid, source, RoomData.roomIdV3, pos, closeStatus)
                .compose(RxLifecycleUtil.bindUntilEvent(context))
                .mainThread()
                .progressSubscribe({
                    onNext(it)
                })


    }


    fun inviteOpenMic(
            onNext: (json: EmptyJson) -> Unit,
            targetMid: Long?,
            context: Context?
    ) {
        // If context is null, the room's front activity is passed to progressSubscribe instead,
        // along with false.
        ApiServiceUtil
                .gLiveApi
                .inviteOpenMic(RoomData.roomIdV3, targetMid)
                .compose(RxLifecycleUtil.bindUntilEvent(context))
                .mainThread()
                .progressSubscribe(onNext, context ?: RoomInit.roomInstance?.frontActivity(), false)
    }

    /**
     * force up mic
     */
    fun liveForceUpMic(onNext: (json: EmptyJson) -> Unit, pos: Int, source: String?, fromMid: Long? = null) {
        ApiServiceUtil
                .gLiveRoomApi
                .liveForceUpMic(RoomData.roomIdV3, pos, source, fromMid)
                .mainThread()
                .progressSubscribe(onNext, if (source == "follow") null else RoomInit.roomInstance?.frontActivity(), false) {
                    // The error handler reacts only to a ClientErrorException with this code. Any
                    // other error does nothing here.
                    val code = (it as? ClientErrorException)?.errorCode
                    if (code == 18961) {
                        // Looks up the mic by fromMid, using 0 when fromMid is null. micPos is
                        // null when getMic finds no match.
                        val micPos = RoomData.getMic(fromMid ?: 0L)?.pos
                        // The sheet is shown only if the room currently has a front activity.
                        RoomInit.roomInstance?.frontActivity()?.let { activity ->
                            GuardManager.showMicGuardOpenedSheet(activity, micPos)
                        }
                    }
                }
    }


    fun liveChangeMic(onNext: (json: EmptyJson) -> Unit, pos: Int) {
        ApiServiceUtil
                .gLiveRoomApi
                .liveChangeMic(RoomData.roomIdV3, pos)
                .mainThread()
                .progressSubscribe(onNext, RoomInit.roomInstance?.frontActivity(), false)
    }


    fun userUp(onNext: (json: String) -> Unit, pos: Int) {
        ApiServiceUtil
                .gLiveRoomApi
                .roomUpMic(RoomData.roomIdV3, pos)
                .mainThread()
                .progressSubscribe(onNext, RoomInit.roomInstance?.frontActivity(), false)
    }


    /**
     * Unlike roomChangeVoice, bindUntilEvent is composed after mainThread here.
     */
    fun liveBlockMic(onNext: (json: EmptyJson) -> Unit, pos: Int?, action: String, context: Context?) {
        ApiServiceUtil
                .gLiveRoomApi
                .liveBlockMic(RoomData.roomIdV3, pos, action)
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(context))
                .progressSubscribe(onNext)
    }


    fun clickFollow(
            onNext: (json: JSONObject?) -> Unit,
            id: Long,
            isAdd: Boolean,
            from: String? = "other",
            context: Context? = null
    ) {
        (if (isAdd) {
            // Posted as soon as the follow request is built, before it completes or succeeds.
            // Cancelling a follow posts nothing.
            EventBus.getDefault().post(AttentionAdjustReportEvent())
            ApiServiceUtil.gUserApi.attentionAdd(id, from, RoomData.roomIdV3)
        } else {
            ApiServiceUtil.gUserApi.attentionCancel(id)
        })
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(context))
                .progressSubscribe(onNext, context ?: RoomInit.roomInstance?.frontActivity())
    }


    /**
     * roomId comes from the caller rather than from RoomData.
     */
    fun checkKickOut(roomId: Long?, onNext: (kickout: RoomKickOutStatusJson) -> Unit, onError: (Throwable) -> Unit) {
        val json = ApiServiceUtil
                .gLiveApi
                .roomIsKickOut(roomId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe({
                    onNext(it)
                }, onError)

        compositeDisposable.add(json)
    }

    /**
     * Time of the last mic-info log in milliseconds. Starting at 0 lets the first call log.
     */
    private val lastLogMicInfoTime = AtomicLong(0L)

    private fun logMicInfo(hostMic: MicJson?, normalMicList: ArrayList<MicJson>?, from: String) {
        val now = System.currentTimeMillis()
        val last = lastLogMicInfoTime.get()
        // Example: last log at 10 000 and now at 11 500 gives a gap of 1 500, which is under 2
        // 000, so it skips. At 12 000 the gap equals the interval, so it logs.
        if (now - last < LOG_MIC_INFO_THROTTLE_INTERVAL) {
            return
        }
        // If concurrent callers read the same last value, only the one whose compareAndSet
        // succeeds logs. The others return without logging.
        if (!lastLogMicInfoTime.compareAndSet(last, now)) {
            return
        }

        // Lists the host mic first, then the normal mics, each formatted with toLogString and
        // joined by " | ". If both inputs are null, the message is empty but still logged.
        val msg = ArrayList<MicJson>().also { list ->
            hostMic?.let { list.add(it) }
            normalMicList?.let { list.addAll(it) }
        }.joinToString(separator = " | ") { it.toLogString() }

        HyLog.d("MicInfo", "from [$from], $msg", true)
    }

}
