/*
 * Shows an approved voice clip as a tappable card that plays its audio, counts down the remaining
 * seconds and switches gender-specific artwork between an idle look and a playing look. The
 * companion object keeps a weak reference to the single registered playing card, and requestPlay
 * halts any other card before this one takes over. Player callbacks, taps, focus loss, rebinding
 * and detach all end in the same teardown: stop the player, unregister only if this card is
 * registered, cancel the countdown and redraw idle. A play event is reported when a clip finishes,
 * or with partial progress when playback is cut short.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewHeartMatchVoiceCardBinding
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.common.biz.voicecard.SoundCardAudioPlayer
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import java.lang.ref.WeakReference
import java.util.Locale

class HeartMatchVoiceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Length of one countdown tick; each tick subtracts this from remainingTimeMs.
         */
        private const val COUNTDOWN_INTERVAL_MS = 1000L

        // The only card that is allowed to play at a time.
        @Volatile
        private var currentPlayingView: WeakReference<HeartMatchVoiceCardView>? = null

        /**
         * Stops the registered card with a progress report if it is still playing, and clears the
         * slot even when the view has been garbage-collected or has already stopped.
         */
        @JvmStatic
        @Synchronized
        fun stopCurrentPlayingIfNeeded() {
            currentPlayingView?.get()?.let { view ->
                if (view.isPlaying) {
                    view.resetPlaybackState(true)
                }
            }
            currentPlayingView = null
        }

        @JvmStatic
        @Synchronized
        fun releaseCurrentPlayingIfNeeded() {
            // release already unregisters the card through clearCurrentPlayingView; the explicit
            // null also covers a reference whose view was collected.
            currentPlayingView?.get()?.release()
            currentPlayingView = null
        }

        /**
         * Stops a different card that is still playing, reporting its progress, before registering
         * this view; calling it for the already-registered view just wraps it again.
         */
        @Synchronized
        private fun requestPlay(view: HeartMatchVoiceCardView) {
            val current = currentPlayingView?.get()
            if (current != null && current != view && current.isPlaying) {
                current.resetPlaybackState(true)
            }
            currentPlayingView = WeakReference(view)
        }
    }

    private val binding = ViewHeartMatchVoiceCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Ticks are posted to the main looper, so remainingTimeMs and the seconds text change on the
     * UI thread.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())
    private val soundCardAudioPlayer = SoundCardAudioPlayer()

    private var voiceCardInfo: VoiceCardInfo? = null
    /**
     * A value of 1 selects the first drawable set in the helpers below; any other value, including
     * the default 0, selects the second.
     */
    private var currentGender: Int = 0
    /**
     * Decremented by the countdown, but only displayed while isPlaying; when idle the text shows
     * the full duration.
     */
    private var remainingTimeMs: Long = 0L
    private var totalDurationMs: Long = 0L
    var isPlaying = false
        private set
    /**
     * Set on every deliberate stop so that a completion callback arriving afterwards clears the
     * flag instead of reporting a full play on top of the partial report.
     */
    private var suppressCompleteReport = false
    /**
     * Kept so stopCountdown removes exactly the pending tick.
     */
    private var countdownRunnable: Runnable? = null

    init {
        isClickable = true
        isFocusable = true
        setupClickListener()
        renderIdleState()
    }

    fun setVoiceCardInfo(
        info: VoiceCardInfo?,
        gender: Int,
        isSelf: Boolean = false,
        autoPlay: Boolean = true,
    ) {
        // Stops any earlier clip without a report, because the card is being rebound to new data.
        resetPlaybackState(false)
        voiceCardInfo = info
        currentGender = gender
        remainingTimeMs = info?.durationMs ?: 0L
        totalDurationMs = info?.durationMs ?: 0L
        updateVisibility()
        renderIdleState()

        // Auto-play needs an approved card; startPlay also refuses a blank URL.
        if (autoPlay && info?.isApproved == true) {
            startPlay()
        }
    }

    /**
     * Unlike resetPlaybackState, this frees the player and sends no progress report; remaining
     * time goes back to the full duration.
     */
    fun release() {
        clearCurrentPlayingView()
        stopCountdown()
        soundCardAudioPlayer.release()
        isPlaying = false
        remainingTimeMs = voiceCardInfo?.durationMs ?: 0L
        renderIdleState()
    }

    /**
     * Public entry that reports partial progress if the card was playing.
     */
    fun resetPlaybackState() {
        resetPlaybackState(true)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing window focus mid-clip ends playback and reports how far it got.
        if (!hasWindowFocus && isPlaying) {
            resetPlaybackState(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    private fun setupClickListener() {
        setOnClickListener {
            togglePlay()
        }

        binding.ivVoiceCardBtnAction.setOnClickListener {
            togglePlay()
        }
    }

    private fun updateVisibility() {
        // Hidden unless approved with a non-blank URL, so a card that can't play receives no taps.
        visibility = if (voiceCardInfo?.isApproved == true && !voiceCardInfo?.audioUrl.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun togglePlay() {
        val info = voiceCardInfo
        // Taps are ignored until approved info is bound.
        if (info == null || !info.isApproved) {
            return
        }
        if (isPlaying) {
            stopPlay()
        } else {
            startPlay()
        }
    }

    private fun startPlay() {
        val info = voiceCardInfo ?: return
        val audioUrl = info.audioUrl
        if (!info.isApproved || audioUrl.isBlank()) {
            return
        }

        // Calls VoiceCardPlayManager.stopAll before requestPlay registers this card and stops any
        // other playing card of this class.
        VoiceCardPlayManager.stopAll()
        requestPlay(this)
        remainingTimeMs = info.durationMs
        totalDurationMs = info.durationMs
        // Cleared so that a natural finish of this new clip is reported.
        suppressCompleteReport = false

        soundCardAudioPlayer.playUrl(
            audioUrl,
            object : SoundCardAudioPlayer.PlayCallback {
                override fun onPlayStart() {
                    // isPlaying turns true only here, so a tap that lands before the player starts
                    // calls startPlay again instead of stopping.
                    isPlaying = true
                    renderPlayingState()
                    startCountdown()
                }

                override fun onPlayComplete() {
                    // A completion that follows a deliberate stop uses up the flag once instead of
                    // reporting progress "1.0".
                    if (suppressCompleteReport) {
                        suppressCompleteReport = false
                    } else {
                        reportPlayEvent(true)
                    }
                    isPlaying = false
                    clearCurrentPlayingView()
                    stopCountdown()
                    renderIdleState()
                }

                // Errors return to idle without any report.
                override fun onPlayError(error: String) {
                    isPlaying = false
                    clearCurrentPlayingView()
                    stopCountdown()
                    renderIdleState()
                }
            }
        )
    }

    private fun stopPlay() {
        // Reports partial progress only if playback had started; the suppress flag is set either
        // way.
        if (isPlaying) {
            reportPlayEvent(false)
        }
        suppressCompleteReport = true
        soundCardAudioPlayer.stop()
        isPlaying = false
        clearCurrentPlayingView()
        stopCountdown()
        renderIdleState()
    }

    /**
     * Same teardown as stopPlay, but the caller chooses whether to report; setVoiceCardInfo passes
     * false.
     */
    private fun resetPlaybackState(reportProgress: Boolean) {
        if (isPlaying && reportProgress) {
            reportPlayEvent(false)
        }
        suppressCompleteReport = true
        soundCardAudioPlayer.stop()
        isPlaying = false
        clearCurrentPlayingView()
        stopCountdown()
        renderIdleState()
    }

    /**
     * The first tick runs at once and already subtracts a second. Example: 5000 ms shows 4s, 3s,
     * 2s, 1s, 0s a second apart, then the tick at 0 stops; 2500 ms gives 1500 (1s), then 500 (0s),
     * then -500 (still 0s), then stops.
     */
    private fun startCountdown() {
        stopCountdown()
        val runnable = object : Runnable {
            override fun run() {
                if (remainingTimeMs > 0) {
                    remainingTimeMs -= COUNTDOWN_INTERVAL_MS
                    renderTimeText()
                    countdownHandler.postDelayed(this, COUNTDOWN_INTERVAL_MS)
                } else {
                    stopCountdown()
                }
            }
        }
        countdownRunnable = runnable
        countdownHandler.post(runnable)
    }

    private fun stopCountdown() {
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
    }

    private fun renderIdleState() {
        binding.ivVoiceCardBg.setImageResource(playBackground())
        WfGlide.load(binding.ivSoundWaveDynamic, playStatic())
        binding.ivVoiceCardBtnAction.setImageResource(playImage())
        renderTimeText()
    }

    private fun renderPlayingState() {
        binding.ivVoiceCardBg.setImageResource(playBackground())
        WfGlide.load(binding.ivSoundWaveDynamic, playDynamic())
        binding.ivVoiceCardBtnAction.setImageResource(pauseImage())
        renderTimeText()
    }

    private fun renderTimeText() {
        val timeToShow = if (isPlaying) {
            remainingTimeMs
        } else {
            voiceCardInfo?.durationMs ?: 0L
        }
        // Integer division truncates, so 4999 ms shows "4s"; coerceAtLeast(0) keeps a negative
        // remainder from showing a minus sign.
        val secondsText = (timeToShow / 1000).toInt().coerceAtLeast(0)
        binding.tvSeconds.text = String.format(Locale.US, "%ds", secondsText)
    }

    private fun reportPlayEvent(isComplete: Boolean) {
        // A finished clip reports "1.0"; otherwise elapsed time over total. Example: total 10000,
        // remaining 4000 gives "0.60". Because the first tick subtracts at once, this can run up
        // to a second ahead of real playback.
        val progress = if (isComplete) {
            "1.0"
        } else {
            formatProgress(
                totalDurationMs - remainingTimeMs,
                totalDurationMs
            )
        }
        context.reportEvent(
            "click",
            "card_actively_play_successfully",
            mapOf(
                "from" to "user_data",
                "soundcard_id" to (voiceCardInfo?.id ?: 0L),
                "playback_progress" to progress
            )
        )
    }

    private fun formatProgress(currentPositionMs: Long, durationMs: Long): String {
        // Zero or negative duration returns "0.0" instead of dividing by zero; otherwise the ratio
        // is clamped to 0..1 and formatted with two decimals, using Locale.US so the separator is
        // a dot.
        if (durationMs <= 0L) {
            return "0.0"
        }
        val progress = (currentPositionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        return String.format(Locale.US, "%.2f", progress)
    }

    private fun clearCurrentPlayingView() {
        synchronized(HeartMatchVoiceCardView::class.java) {
            // Clears the shared slot only if it still points here, so stopping this card never
            // unregisters a card that has taken over.
            if (currentPlayingView?.get() == this) {
                currentPlayingView = null
            }
        }
    }

    /**
     * Each drawable helper returns the first resource when currentGender is 1 and the second for
     * any other value.
     */
    private fun playBackground(): Int {
        return if (currentGender == 1) {
            R.drawable.shape_700d2d_50_radius
        } else {
            R.drawable.shape_22abff_50_radius
        }
    }

    private fun playDynamic(): Int {
        return if (currentGender == 1) {
            R.drawable.gif_heartmatch_voice_card_male_playing
        } else {
            R.drawable.gif_heartmatch_voice_card_female_playing
        }
    }

    private fun playStatic(): Int {
        return if (currentGender == 1) {
            R.drawable.ic_heartmatch_voice_card_male_playing_bold
        } else {
            R.drawable.ic_heartmatch_voice_card_female_playing_bold
        }
    }

    private fun playImage(): Int {
        return if (currentGender == 1) {
            R.drawable.icon_heartmatch_voicecard_man_play
        } else {
            R.drawable.icon_heartmatch_voicecard_woman_play
        }
    }

    private fun pauseImage(): Int {
        return if (currentGender == 1) {
            R.drawable.icon_heartmatch_voicecard_man_playing
        } else {
            R.drawable.icon_heartmatch_voicecard_woman_playing
        }
    }
}
