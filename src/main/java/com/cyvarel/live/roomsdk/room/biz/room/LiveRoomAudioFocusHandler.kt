/*
 * Keeps the live room's RTC audio in step with system audio focus. requestFocus asks AudioManager
 * for music-stream focus and then unmutes at once, abandonFocus gives focus up, and the listener
 * handles later changes. Losing focus mutes remote and local streams and pauses playing music,
 * which it records in shouldRestoreAudioMix. Regaining focus unmutes remote audio and restores the
 * local mute state from LiveVoiceModel. It resumes the music only if the room id is unchanged.
 * isAudioFocusGain stops repeated regains from redoing the work, and all of this state lives in
 * this singleton.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.media.AudioManager
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase

object LiveRoomAudioFocusHandler {
    const val TAG = "AudioFocusHandler"

    /**
     * Resolved once from the application context when the object is first used.
     */
    private val audioManager =
        XLApplicationBase.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set after a regain has unmuted audio; cleared on loss so that the next gain redoes the work.
     */
    private var isAudioFocusGain = false
    private var shouldRestoreAudioMix = false
    /**
     * Room id recorded after every listener callback and compared on regain, so music paused in
     * one room is not resumed in another.
     */
    private var lastRoomId = 0L

    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            HyLog.d(TAG, "OnAudioFocusChangeListener focusChange=$focusChange", true)
            // Focus changes are ignored when there is no voice model or while the room activity is
            // resumed.
            if (LiveVoiceModel.getInstance() == null || RoomInstance.getInstance().isLiveRoomActivityResume) {
                return@OnAudioFocusChangeListener
            }
            val currentRoomId = RoomData.getRoomIdV3()
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    HyLog.d(TAG, "AUDIOFOCUS_GAIN", true)
                    liveroomGetAudioFocus()
                }

                // Transient loss is handled the same as permanent loss;
                // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK matches no branch and only updates
                // lastRoomId.
                AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    HyLog.d(TAG, "AUDIOFOCUS_LOSS", true)
                    AgoraManager.getInstance().rtcEngine()?.muteAllRemoteAudioStreams(true)
                    RoomInstance.getInstance().setRtcAudioFocusMuted(true, "AUDIOFOCUS_LOSS")
                    AgoraManager.getInstance().rtcEngine()?.muteLocalAudioStream(true)

                    if (MusicModel.getInstance().audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING) {
                        MusicModel.getInstance().pauseAudioMixing()
                        shouldRestoreAudioMix = true
                    }
                    isAudioFocusGain = false
                }
            }
            lastRoomId = currentRoomId
        }

    fun requestFocus() {
        HyLog.d(TAG, "requestFocus()")
        audioManager.requestAudioFocus(
            audioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        // Runs whatever requestAudioFocus returns.
        liveroomGetAudioFocus()
    }

    fun abandonFocus() {
        HyLog.d(TAG, "abandonFocus()")
        audioManager.abandonAudioFocus(audioFocusChangeListener)
    }

    private fun liveroomGetAudioFocus() {
        if (isAudioFocusGain) {
            return
        }
        val currentRoomId = RoomData.getRoomIdV3()
        AgoraManager.getInstance().rtcEngine()?.muteAllRemoteAudioStreams(false)
        RoomInstance.getInstance().setRtcAudioFocusMuted(false, "AUDIOFOCUS_GAIN")
        RoomInstance.getInstance().reapplyGhostMutes("audioFocus")

        val isLocalAudioMuted = LiveVoiceModel.getInstance().isLocalAudioMuted
        HyLog.d(TAG, "liveroomGetAudioFocus isLocalAudioMuted=$isLocalAudioMuted")
        AgoraManager.getInstance().rtcEngine()?.muteLocalAudioStream(isLocalAudioMuted)
        // Example: music paused on loss in room 5 resumes only if getRoomIdV3 still returns 5;
        // otherwise the pending restore is cleared on the next line.
        if (shouldRestoreAudioMix && currentRoomId == lastRoomId) {
            MusicModel.getInstance().resumeMixing()
        }
        shouldRestoreAudioMix = false
        isAudioFocusGain = true
    }
}
