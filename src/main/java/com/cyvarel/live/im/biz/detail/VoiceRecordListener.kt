/*
 * Drives the voice-recording UI. start calls shieldRoomMute on the room instance, shows
 * voiceNotifyMsg, hides voiceTouchNotify and starts the ripple. stop and cancel reverse each of
 * those steps through resetshieldRoomMute. Only stop hands the recording to the activity.
 */
package com.cyvarel.live.im.biz.detail

import android.text.TextUtils
import android.view.View

import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.biz.widget.RippleBackground
import com.cyvarel.live.roomsdk.chat.ui.chat.api.OnRecordListener

import java.io.File

class VoiceRecordListener(
    private val voiceNotifyMsg: View?,
    private val voiceTouchNotify: View?,
    private val rippleBackground: RippleBackground?,
    private val activity: ChatDetailActivity,
) : OnRecordListener {

    override fun start() {
        RoomInstanceProxy.getInstance().shieldRoomMute()
        voiceNotifyMsg?.visibility = View.VISIBLE
        voiceTouchNotify?.visibility = View.INVISIBLE
        rippleBackground?.startRippleAnimation()
    }

    override fun stop(outputFilePath: String?, recordTime: Int) {
        RoomInstanceProxy.getInstance().resetshieldRoomMute()
        voiceNotifyMsg?.visibility = View.INVISIBLE
        voiceTouchNotify?.visibility = View.VISIBLE
        rippleBackground?.stopRippleAnimation()
        // A null or empty path sends nothing, but the room state and the hint views are still
        // restored.
        if (!TextUtils.isEmpty(outputFilePath)) {
            activity.preVoiceFile(File(outputFilePath!!), recordTime)
        }
    }

    override fun cancel() {
        RoomInstanceProxy.getInstance().resetshieldRoomMute()
        voiceNotifyMsg?.visibility = View.INVISIBLE
        voiceTouchNotify?.visibility = View.VISIBLE
        rippleBackground?.stopRippleAnimation()
    }
}
