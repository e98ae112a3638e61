/*
 * Shows a voice card's length and plays its audio on click. A click first calls the optional
 * external listener, then toggles between startPlay and stopPlay. Starting asks
 * VoiceCardPlayManager for permission, then sets isPlaying, swaps the icons and starts a
 * main-thread countdown that lowers remainingTimeMs once a second while SoundCardAudioPlayer plays
 * the URL. Completion, errors, stopPlay, resetPlaybackState and release all clear isPlaying and
 * the countdown. Stopping or completing sends an analytics event whose progress comes from the
 * last position the player reported; errors send none. Subclasses can replace the URL, duration,
 * report fields, icons and whether IM voice is stopped first.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.databinding.ViewVoiceCardPlayBinding
import java.util.Locale

/**
 * 声卡语音播放视图
 * 播放中再次点击可暂停，播放结束后可重新播放
 */
open class VoiceCardPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val TAG = "VoiceCardPlayView"
    }

    private var voiceCardInfo: VoiceCardItem? = null

    /**
     * Set to true before the player confirms the start, so a second click during that wait goes to
     * stopPlay.
     */
    private var isPlaying = false
        private set
    
    /**
     * Last position pushed by the player's schedule listener; it is reset to 0 on each start and
     * used for the partial-progress report.
     */
    private var lastPlayPositionMs: Long = 0L
    /**
     * Full duration captured at start, so the report uses the length the countdown began with; 0
     * or less means fall back to getPlayDuration().
     */
    private var lastPlayDurationMs: Long = 0L

    // 倒计时相关
    private var remainingTimeMs: Long = 0L // 剩余播放时间（毫秒）
    /**
     * Uses the main looper, so countdown ticks update the TextView on the UI thread.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())
    private var countdownRunnable: Runnable? = null

    // 播放器
    private val soundCardAudioPlayer = SoundCardAudioPlayer()
    /**
     * Set by the stop paths; if onPlayComplete then arrives, it skips the completion report once
     * and clears itself, so a stopped play is not also reported as complete.
     */
    private var suppressCompleteReport = false

    /**
     * Inflated with this view as its parent and declared above init, so it already exists when
     * init calls updatePlayState.
     */
    protected val binding = ViewVoiceCardPlayBinding.inflate(LayoutInflater.from(context), this)

    // 点击事件监听器
    private var onVoiceCardClickListener: (() -> Unit)? = null

    init {
        // Only the current position is kept; the first argument is ignored.
        soundCardAudioPlayer.setOnVoiceScheduleListener(object : SoundCardAudioPlayer.OnVoiceScheduleListener {
            override fun currentDuration(position: Long, currentPosition: Long) {
                lastPlayPositionMs = currentPosition
            }
        })
        setupClickListener()
        // Starts in the idle look: static wave and play icon.
        updatePlayState(false)
    }

    private fun setupClickListener() {
        // The external listener runs before the toggle, so it sees isPlaying as it was before the
        // click.
        setOnClickListener {
            // 触发外部点击事件
            onVoiceCardClickListener?.invoke()
            // 执行播放/暂停
            togglePlay()
        }
    }

    /**
     * 设置点击事件监听器
     */
    fun setOnVoiceCardClickListener(listener: (() -> Unit)?) {
        this.onVoiceCardClickListener = listener
    }

    /**
     * 设置声卡信息
     */
    fun setVoiceCardInfo(info: VoiceCardItem?) {
        voiceCardInfo = info
        // Only refreshes the time text; a playback that is already running keeps going.
        updateUI()
    }

    /**
     * 编辑声卡页面样式：操作按钮 24x24，声波图 65x24，秒数字号 14sp
     */
    fun applyEditInfoStyle() {
        // Sizes are in dp and converted by dpToPx; a view without layout params is left unchanged.
        updateViewSize(binding.ivVoiceCardBtnAction, 24, 24)
        updateViewSize(binding.ivSoundWave, 65, 24)
        updateViewSize(binding.ivSoundWaveDynamic, 65, 24)

        binding.tvSeconds.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * 更新UI显示
     */
    protected fun updateUI() {
        updateTimeText()
    }

    /**
     * 更新时间显示（倒计时或时长）
     */
    private fun updateTimeText() {
        // 播放中显示倒计时，未播放显示总时长
        if (isPlaying && remainingTimeMs > -1000) {
            // Integer division truncates: 2500 ms shows "2s", and a negative remainder above
            // -1000, such as -500, shows "0s".
            val seconds = (remainingTimeMs / 1000).toInt()
            binding.tvSeconds.text = "${seconds}s"
        } else {
            val durationMs = getPlayDuration()
            // With no known duration, the previous text stays.
            if (durationMs > 0) {
                val seconds = (durationMs / 1000).toInt()
                binding.tvSeconds.text = "${seconds}s"
            }
        }
    }

    /**
     * 播放/暂停切换
     */
    private fun togglePlay() {
        if (isPlaying) {
            stopPlay()
        } else {
            startPlay()
        }
    }

    protected open fun getPlayUrl(): String? = voiceCardInfo?.voice_url

    protected open fun getPlayDuration(): Long = voiceCardInfo?.duration ?: 0L

    protected open val reportFrom: String get() = "user_data"

    protected open val reportCardId: Long get() = voiceCardInfo?.id ?: 0L

    /**
     * 开始播放
     */
    private fun startPlay() {
        val url = getPlayUrl()

        if (url.isNullOrEmpty()) {
            Log.w(TAG, "【startPlay】URL 为空，取消播放")
            return
        }

        // Subclasses opt in; the default returns false.
        if (shouldStopImVoiceOnPlay()) {
            ImAudioPlayCoordinator.stopImVoiceIfNeeded()
        }

        // 请求播放，未获准则不播放
        if (!VoiceCardPlayManager.requestPlay(this)) {
            return
        }

        // 初始化倒计时
        remainingTimeMs = getPlayDuration()
        // 记录完整时长
        lastPlayDurationMs = remainingTimeMs
        lastPlayPositionMs = 0L
        // Cleared so that a stop flag left over from an earlier play cannot swallow this play's
        // completion report.
        suppressCompleteReport = false
        // 先更新 UI 状态，切换为暂停态。
        isPlaying = true
        updatePlayState(true)

        // The countdown starts before the player is asked to play, so its timing does not wait for
        // onPlayStart.
        startCountdown()

        soundCardAudioPlayer.playUrl(url, object : SoundCardAudioPlayer.PlayCallback {
            override fun onPlayStart() {
                isPlaying = true
                updatePlayState(true)
            }

            override fun onPlayComplete() {
                if (suppressCompleteReport) {
                    suppressCompleteReport = false
                } else {
                    reportPlayEvent(isComplete = true)
                }
                isPlaying = false
                stopCountdown()
                updatePlayState(false)
                updateTimeText()
            }

            // Errors reset the view the same way completion does, but send no report.
            override fun onPlayError(error: String) {
                Log.e(TAG, "【onPlayError】音频播放错误: $error")
                isPlaying = false
                stopCountdown()
                updatePlayState(false)
                updateTimeText()
            }
        })
    }

    /**
     * 停止播放
     */
    private fun stopPlay() {
        // A partial play is reported only if something was playing, and before the state is
        // cleared.
        if (isPlaying) {
            reportPlayEvent(isComplete = false)
        }
        suppressCompleteReport = true
        soundCardAudioPlayer.stop()
        isPlaying = false
        remainingTimeMs = 0
        stopCountdown()
        updatePlayState(false)
        updateTimeText()
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        // Drops any earlier runnable so that two countdowns never tick at once.
        stopCountdown()
        countdownRunnable = object : Runnable {
            override fun run() {
                // The first tick runs immediately and subtracts first: a 5000 ms card shows "4s"
                // at once, then 3s, 2s, 1s and 0s a second apart. At 0 or below, the next tick
                // ends the loop without touching the text.
                if (remainingTimeMs > 0) {
                    remainingTimeMs -= 1000
                    updateTimeText()
                    countdownHandler.postDelayed(this, 1000)
                } else {
                    stopCountdown()
                }
            }
        }
        countdownHandler.post(countdownRunnable!!)
    }

    /**
     * 停止倒计时
     */
    private fun stopCountdown() {
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
    }

    /**
     * 更新播放状态图标
     */
    open fun updatePlayState(playing: Boolean) {
        // Both wave images are loaded on every call; only visibility decides which one shows.
        WfGlide.load(binding.ivSoundWave, R_2.drawable.ic_voice_sound_waves)
        WfGlide.load(binding.ivSoundWaveDynamic, R_2.drawable.ic_voice_sound_waves_dynamic)
        binding.ivSoundWave.isVisible = !playing
        binding.ivSoundWaveDynamic.isVisible = playing

        val id = if (playing) {
            pauseImage()
        } else {
            playImage()
        }
        binding.ivVoiceCardBtnAction.setImageResource(id)
    }

    /**
     * Open hooks so that subclasses can use other icons.
     */
    open fun pauseImage(): Int = R_2.drawable.ic_voice_card_btn_pause

    open fun playImage(): Int = R_2.drawable.ic_voice_card_btn_play

    /**
     * 重置当前卡片播放状态为未播放。
     */
    fun resetPlaybackState() {
        // Same sequence as stopPlay, but callable from outside the view.
        if (isPlaying) {
            reportPlayEvent(isComplete = false)
        }
        suppressCompleteReport = true
        soundCardAudioPlayer.stop()
        isPlaying = false
        remainingTimeMs = 0L
        stopCountdown()
        updatePlayState(false)
        updateTimeText()
    }

    /**
     * 更新view的尺寸
     */
    private fun updateViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        params.width = dpToPx(width)
        params.height = dpToPx(height)
        view.layoutParams = params
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel: 65 dp at density 1.5 gives 97.5 + 0.5 = 98 px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun release() {
        try {
            // Unlike stopPlay, the suppress flag is set only while playing, and the icons and text
            // are not reset.
            if (isPlaying) {
                reportPlayEvent(isComplete = false)
                suppressCompleteReport = true
            }
            stopCountdown()
            soundCardAudioPlayer.release()
            isPlaying = false
        } catch (e: Exception) {
            Log.e(TAG, "【release】释放失败", e)
        }
    }

    fun isPlaying(): Boolean = isPlaying

    private fun reportPlayEvent(isComplete: Boolean) {
        // Uses the duration fixed at start; if that is 0 or less, it uses the current item's
        // duration.
        val durationMs = if (lastPlayDurationMs <= 0L) getPlayDuration() else lastPlayDurationMs
        // Completion always reports "1.0", whatever the last position was.
        val progress = if (isComplete) {
            "1.0"
        } else {
            formatProgress(
                currentPositionMs = lastPlayPositionMs,
                durationMs = durationMs
            )
        }
        reportEvent(
            context,
            "click",
            "card_actively_play_successfully",
            mapOf(
                "from" to reportFrom,
                "soundcard_id" to reportCardId,
                "playback_progress" to progress
            )
        )
    }

    private fun formatProgress(currentPositionMs: Long, durationMs: Long): String {
        // A zero or negative duration becomes 1 ms, so the division never divides by zero; any
        // position of 1 ms or more then reports "1.0".
        val safeDuration = if (durationMs <= 0L) 1L else durationMs
        // Clamped to at least 0.1: 3000 of 10000 ms gives "0.3", while 200 of 10000 gives 0.02 and
        // reports "0.1".
        val ratio = (currentPositionMs.toDouble() / safeDuration.toDouble()).coerceIn(0.1, 1.0)
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.1f", ratio)
    }

    protected open fun shouldStopImVoiceOnPlay(): Boolean = false
}
