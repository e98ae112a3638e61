/*
 * Plays one voice-card clip at a time through an ExoMediaPlayer: a new part rebuilds the player
 * and starts it, while playing the current part again pauses it or restarts it from the beginning.
 * The listener attached in prepareAudio shields room mute while playback is ready, and resets it
 * on pause, end, error or stop. When isCycle is set, that listener also replays the clip at its
 * end. While a player exists, a main-thread runnable reports the remaining whole seconds and the
 * position once a second. play(File) and playUrl adapt OnVoicePlayListener events to a
 * PlayCallback, which is also told when playback starts.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.infra.media.PlayerFactory
import com.cyvarel.live.base.infra.media.player.DataSourceCache
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener
import com.cyvarel.live.util.exception.ExceptionUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import java.io.File

class SoundCardAudioPlayer {
    companion object {
        private const val TAG = "AudioPlayer"
        const val MIN_DURATION = 1000L // 最低播放时长：1秒
        const val MAX_DURATION = 60000L // 最大播放时长：60秒
    }

    /**
     * Bound to the main looper, so the progress ticks and schedule-listener callbacks run on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var exoMediaPlayer: ExoMediaPlayer? = null
    /**
     * play sets this to false and onStop sets it to true; the end-of-playback callback checks it
     * before replaying for cycling.
     */
    var isStop = true
    /**
     * Read inside the player's state callback to decide whether a finished clip starts again.
     */
    @Volatile
    var isCycle = false

    /**
     * The part last handed to prepareAudio, compared by data-class equality (path, duration, id)
     * to spot a replay of the same clip; its id is set to 0 when playback ends without cycling, so
     * isPlaying(id) stops matching it.
     */
    private var currentSoundCardAudioPart: SoundCardAudioPart? = null

    /**
     * Releases the player, but resets room mute only if a player existed; unlike onStop it keeps
     * currentSoundCardAudioPart and does not notify the listener.
     */
    fun onDetach() {
        val hadPlayer = exoMediaPlayer != null
        releaseAudio()
        if (hadPlayer) {
            try {
                RoomInstanceProxy.getInstance().resetshieldRoomMute()
            } catch (e: Exception) {
                HyLog.e(TAG, "room mute error ${e.message}", true)
            }
        }
    }

    fun onStop() {
        isStop = true
        handler.removeCallbacks(progressRunnable)
        releaseAudio()
        currentSoundCardAudioPart = null
        // With the play(File)/playUrl wrappers, this reaches PlayCallback.onPlayComplete.
        listener?.onPlayFinished(null)
        try {
            RoomInstanceProxy.getInstance().resetshieldRoomMute()
        } catch (e: Exception) {
            HyLog.e(TAG, "room mute error ${e.message}", true)
        }
    }

    fun play(soundCardAudioPart: SoundCardAudioPart?) {
        // The player is created lazily; if the factory yields null, the call does nothing.
        if (exoMediaPlayer == null) {
            exoMediaPlayer = PlayerFactory.create()
        }

        if (exoMediaPlayer == null) {
            return
        }

        // A null part releases the player but leaves currentSoundCardAudioPart as it was.
        if (soundCardAudioPart == null) {
            releaseAudio()
            return
        }
        isStop = false
        if (soundCardAudioPart == currentSoundCardAudioPart) {
            if (exoMediaPlayer?.isPlaying() == true) {
                exoMediaPlayer?.setPlayWhenReady(false)
            } else {
                val bufferedPercentage = exoMediaPlayer?.bufferedPercentage ?: 0
                // Example: 30% buffered leads to release, clearing the current part and recursing;
                // the cleared field sends the recursive call to prepareAudio, not back into this
                // branch.
                if (bufferedPercentage <= 50) { //异常的数据不播放，重新播放
                    releaseAudio()
                    currentSoundCardAudioPart = null
                    play(soundCardAudioPart)
                    return
                }
                // Restarts the same clip from the beginning instead of resuming where it stopped.
                exoMediaPlayer?.seekTo(0)
                exoMediaPlayer?.setPlayWhenReady(true)
                compatCallback?.onPlayStart()
            }
        } else {
            currentSoundCardAudioPart = soundCardAudioPart
            prepareAudio(soundCardAudioPart)
        }
    }

    /**
     * An empty path returns without preparing anything, even though play has already recorded the
     * part and cleared isStop.
     */
    private fun prepareAudio(audio: SoundCardAudioPart) {
        if (TextUtils.isEmpty(audio.path)) {
            return
        }
        // Each prepare starts from a new player instance carrying only the listener attached
        // below.
        releaseAudio()
        if (exoMediaPlayer == null) {
            exoMediaPlayer = PlayerFactory.create()
        }
        exoMediaPlayer?.addPlayerEventListener(object : PlayEventListener() {
            override fun onPlayerError(error: ExoPlaybackException) {
                HyLog.e(TAG, "onPlayerError error = $error", true)
                HyLog.e(TAG, ExceptionUtil.stackWrapper(error))
                try {
                    RoomInstanceProxy.getInstance().resetshieldRoomMute()
                } catch (e: Exception) {
                    HyLog.e(TAG, "room mute error ${e.message}", true)
                }
                handler.removeCallbacks(progressRunnable)
                listener?.onPlayerError()
            }

            // playWhenReady false means paused or not started; that branch stops progress ticks
            // and resets mute.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            try {
                                RoomInstanceProxy.getInstance().shieldRoomMute()
                            } catch (e: Exception) {
                                HyLog.e(TAG, "room mute error ${e.message}", true)
                            }
                            compatCallback?.onPlayStart()
                            if (scheduleListener != null) {
                                // Progress ticks start only if a schedule listener is set at the
                                // moment playback becomes ready.
                                handler.post(progressRunnable)
                            }
                        }

                        Player.STATE_ENDED -> {
                            handler.removeCallbacks(progressRunnable)
                            // Cycles only if not stopped and the current part still has this
                            // clip's id and path; play(audio) then goes through the same-part
                            // branch and seeks to 0 when more than 50% is buffered.
                            if (!isStop && isCycle && exoMediaPlayer != null && currentSoundCardAudioPart?.id == audio.id && currentSoundCardAudioPart?.path == audio.path) {
                                play(audio)
                            } else {
                                try {
                                    RoomInstanceProxy.getInstance().resetshieldRoomMute()
                                } catch (e: Exception) {
                                    HyLog.e(TAG, "room mute error ${e.message}", true)
                                }
                                currentSoundCardAudioPart?.id = 0
                                listener?.onPlayFinished(audio)
                            }
                        }
                    }
                } else {
                    handler.removeCallbacks(progressRunnable)
                    try {
                        RoomInstanceProxy.getInstance().resetshieldRoomMute()
                    } catch (e: Exception) {
                        HyLog.e(TAG, "room mute error ${e.message}", true)
                    }
                }
            }

            // Buffering start and end are reported only while the player says it is playing.
            override fun onLoadingChanged(isLoading: Boolean) {
                if (exoMediaPlayer?.isPlaying() == true) {
                    if (isLoading) {
                        listener?.onBufferingStart()
                    } else {
                        listener?.onBufferingEnd()
                    }
                }
            }
        })
        val mediaSource = DataSourceCache.getInstance().createMediaSourceSimple(Uri.parse(audio.path))
        exoMediaPlayer?.prepare(mediaSource)
        exoMediaPlayer?.setPlayWhenReady(true)

        // 额外检查系统媒体音量（排查静音问题）
        val am = BaseApplication.getAppContext()?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        // 添加音量检查并给出警告
        if (am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            HyLog.w(TAG, "当前系统音量为0，播放可能无声")
        }
    }

    /**
     * Prefers the part's own duration; the wrappers pass -1, so the player's duration is used
     * instead. Example: 29,750 becomes 30,000, 12,345 becomes 12,300, and 80 becomes 0; a stored
     * duration of 0 stays 0.
     */
    private fun getDuration(): Long {
        var duration = currentSoundCardAudioPart?.duration ?: -1
        if (duration < 0) {
            duration = exoMediaPlayer?.getDuration() ?: 0
        }

        HyLog.e(TAG, "realDuration $duration")

        // 特殊处理30秒附近的录音时长(29.5-30)
        if (duration in 29501..30000) {
            duration = 30000L
        }

        // 确保数字能被100整除，不超过100时为0
        duration = if (duration > 100) (duration / 100) * 100 else 0

        HyLog.e(TAG, "trimDuration $duration")
        return duration
    }

    /**
     * After this, every null-safe call on exoMediaPlayer does nothing until play or prepareAudio
     * creates a new player.
     */
    private fun releaseAudio() {
        exoMediaPlayer?.release()
        exoMediaPlayer = null
    }

    private var listener: OnVoicePlayListener? = null
    private var scheduleListener: OnVoiceScheduleListener? = null

    /**
     * 每秒回调一次剩余秒数和当前播放位置
     */
    private val progressRunnable = object : Runnable {
        // Reposts itself every second until the player is gone; removing pending copies first
        // keeps at most one queued.
        override fun run() {
            handler.removeCallbacks(this)
            val player = exoMediaPlayer ?: return
            handler.postDelayed(this, 1000L)

            val duration = getDuration()

            val currentPosition = player.currentPosition

            val trimCurrentPosition = (currentPosition / 100) * 100

            HyLog.e(TAG, "currentPosition $currentPosition, trimCurrentPosition $trimCurrentPosition")
            // Example: duration 30,000 and position 12,345 trim to 12,300, leaving 17,700 ms,
            // which reports 17 seconds; at the end, or with an unknown duration of 0, the value is
            // forced to 1.
            val availableDuration = duration - trimCurrentPosition
            var nextPosition = (availableDuration / 1000)
            if (nextPosition <= 0) {
                HyLog.e(TAG, "nextPosition ######## $nextPosition")
                nextPosition = 1L
            } else {
                HyLog.e(TAG, "nextPosition $nextPosition")
            }
            scheduleListener?.currentDuration(nextPosition, currentPosition)

        }
    }

    /**
     * True only when a player exists, the id matches the current part and the player reports
     * playing.
     */
    fun isPlaying(id: Long): Boolean {
        if (exoMediaPlayer == null) {
            return false
        }

        return if (currentSoundCardAudioPart != null) {
            id == currentSoundCardAudioPart?.id && exoMediaPlayer?.isPlaying() == true
        } else false
    }

    interface OnVoiceScheduleListener {
        fun currentDuration(position: Long, currentPosition: Long) // position 单位秒，currentPosition 单位毫秒
    }

    fun setOnVoicePlayListener(onVoicePlayListener: OnVoicePlayListener?) {
        this.listener = onVoicePlayListener
    }

    fun setOnVoiceScheduleListener(onVoiceScheduleListener: OnVoiceScheduleListener?) {
        this.scheduleListener = onVoiceScheduleListener
    }


    interface OnVoicePlayListener {
        fun onPlayFinished(audio: SoundCardAudioPart?)
        fun onPlayerError()
        fun onBufferingStart()
        fun onBufferingEnd()
    }

    /**
     * Mutable fields; equality in play compares all three.
     */
    data class SoundCardAudioPart(
        var path: String = "",
        var duration: Long = 0,
        var id: Long = 0
    )

    /**
     * Alias of onDetach.
     */
    fun release() {
        onDetach()
    }

    /**
     * Alias of onStop.
     */
    fun stop() {
        onStop()
    }

    /**
     * Replaces any earlier play listener; the id comes from the current time, so the new part
     * normally differs from the current one and is prepared from scratch, and duration -1 defers
     * to the player's duration.
     */
    fun play(file: File, callback: PlayCallback) {
        this@SoundCardAudioPlayer.compatCallback = callback
        this.setOnVoicePlayListener(object : OnVoicePlayListener {
            override fun onPlayFinished(audio: SoundCardAudioPart?) {
                compatCallback = null
                callback.onPlayComplete()
            }

            override fun onPlayerError() {
                compatCallback = null
                callback.onPlayError("播放失败")
            }

            override fun onBufferingStart() {
            }

            override fun onBufferingEnd() {
            }
        })
        this@SoundCardAudioPlayer.play(SoundCardAudioPart(file.absolutePath, -1, System.currentTimeMillis()))
    }

    interface PlayCallback {
        fun onPlayStart()
        fun onPlayComplete()
        fun onPlayError(error: String)
    }

    /**
     * Receives onPlayStart on resume and at STATE_READY; the wrapper listeners clear it on finish
     * or error.
     */
    private var compatCallback: PlayCallback? = null

    /**
     * Same flow as play(File), with the URL used directly as the media path.
     */
    fun playUrl(url: String, callback: PlayCallback) {
        this@SoundCardAudioPlayer.compatCallback = callback
        this.setOnVoicePlayListener(object : OnVoicePlayListener {
            override fun onPlayFinished(audio: SoundCardAudioPart?) {
                compatCallback = null
                callback.onPlayComplete()
            }

            override fun onPlayerError() {
                compatCallback = null
                callback.onPlayError("播放失败")
            }

            override fun onBufferingStart() {
            }

            override fun onBufferingEnd() {
            }
        })
        this@SoundCardAudioPlayer.play(SoundCardAudioPart(url, -1, System.currentTimeMillis()))
    }
}
