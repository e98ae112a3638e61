/*
 * Aborts the current KTV session when the user leaves the mic or the room. quitKtv works out which
 * song is being sung, takes the score stored earlier by setScore, and sends both to the server. On
 * success it posts KtvAbortSingSuccessEvent and clears the local playlist song. setScore must run
 * before quitKtv for a nonzero score to be sent.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAbortSingSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object KtvQuitHelper {

    const val ACTION_DOWN_MIC = "down_mic"
    const val ACTION_QUIT_ROOM = "quit_room"

    /**
     * Last values passed to setScore; they remain until setScore is called again.
     */
    private var mSongCode: Long = 0
    private var mFinalScore: Double = 0.0

    fun quitKtv(action: String) {
        // If no lifecycle scope is available, nothing is launched and no abort request is sent.
        getLifecycleCoroutineScope()?.launch {
            val ktvDetailBean = KtvData.ktvDetailJson
            // songCode stays 0 unless KtvData reports singing and the detail has song info.
            val songCode = if (KtvData.isSingingNow() && ktvDetailBean != null && ktvDetailBean.song_info != null) {
                ktvDetailBean.song_info!!.song_code
            } else {
                0L
            }
            // The stored score is sent only if it belongs to the current song, clamped to 0..100.
            // Example: after setScore(42, 130.0), quitting while song 42 plays sends 100.0, but
            // quitting while song 43 plays sends 0.0.
            val finalScore = if (mSongCode <= 0 || mSongCode != songCode || mFinalScore < 0) {
                0.0
            } else if (mFinalScore > 100) {
                100.0
            } else {
                mFinalScore
            }
            KtvApi().singingAbort(RoomData.getRoomIdV3(), action, songCode, 0L, finalScore)
                .getResult()
                .onSuccess {
                    HyLog.d("KTV", "abort singing success, onKtvAbortSingSuccessEvent")
                    EventBus.getDefault().post(KtvAbortSingSuccessEvent())
                    KtvData.clearMyPlayListSong()
                }
                .onError {
                    // On failure only a toast appears; the event is not posted and the playlist
                    // song is not cleared.
                    ToastUtil.showShort(it)
                }
        }
    }

    fun setScore(songCode: Long, finalScore: Double = 0.0) {
        mSongCode = songCode
        mFinalScore = finalScore
    }
}
