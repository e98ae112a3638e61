/*
 * Shows a voice card whose background, play/pause icon and label follow the card's status and the
 * user's gender, and plays the card's audio with a per-second countdown. setVoiceCardInfo stores
 * the card, gender and isSelf, redraws through updateUI, sets visibility and may start playback.
 * Tapping the card routes to the record or display callback by status, while tapping the icon
 * toggles playback only for status 2. isPlaying, remainingTimeMs and totalDurationMs are shared by
 * the player callbacks, the main-looper countdown and the analytics report.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.databinding.ViewVoiceCardEntryBinding
import java.util.Locale

class VoiceCardEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Receives taps on the card body; which method fires depends on the card status, as chosen in
     * setupClickListener.
     */
    interface OnVoiceCardClickListener {
        fun onRecordClick()
        fun onDisplayClick(voiceCardInfo: VoiceCardInfo)
    }
    
    /**
     * Inflates with this view as the parent, so the layout's children sit directly under this
     * ConstraintLayout.
     */
    private val binding: ViewVoiceCardEntryBinding =
        ViewVoiceCardEntryBinding.inflate(LayoutInflater.from(context), this)

    private var voiceCardInfo: VoiceCardInfo? = null
    /**
     * 1 selects the girl drawables, 2 the boy drawables, and any other value the default, which
     * reuses the boy drawables.
     */
    private var currentGender: Int = 0
    // 是否是自己，默认是自己
    internal var isSelf: Boolean = true
    private var clickListener: OnVoiceCardClickListener? = null
    
    private val soundCardAudioPlayer = SoundCardAudioPlayer()
    private var isPlaying = false
    private val countdownHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a countdown is scheduled; stopCountdown removes it from the handler and
     * clears it.
     */
    private var countdownRunnable: Runnable? = null
    /**
     * Starts at the card's duration and drops by 1000 ms per countdown tick; stopPlay zeroes it.
     * The partial-progress report reads it together with totalDurationMs.
     */
    private var remainingTimeMs: Long = 0L
    private var totalDurationMs: Long = 0L
    /**
     * stopPlay sets this before stopping the player, so if onPlayComplete still arrives it skips
     * the completion report once and clears the flag. startPlay resets it to false.
     */
    private var suppressCompleteReport = false
    init {
        setupClickListener()
    }
    
    private fun setupClickListener() {
        setOnClickListener {
            // 根据状态处理点击事件
            val info = voiceCardInfo
            // A null card or status 0 counts as not recorded; every other status, including 1,
            // goes to onDisplayClick.
            if (info == null || info.status == 0) {
                // 未录制状态，点击进入录音界面
                clickListener?.onRecordClick()
            } else {
                // 已录制状态，点击进入展示界面
                clickListener?.onDisplayClick(info)
            }
        }
        
        // Giving the icon a click listener makes it clickable, so taps on it do not reach the
        // card's own click handler, even when the status is not 2.
        binding.ivVoiceCardIcon.setOnClickListener {
            if (isApproved()) {
                togglePlay()
            }
        }
    }
    
    fun setOnVoiceCardClickListener(listener: OnVoiceCardClickListener?) {
        this.clickListener = listener
    }

    /**
     * Replaces any listener set earlier; both screens are opened for a result with the same
     * requestCode.
     */
    fun bindActivity(activity: Activity, requestCode: Int) {
        setOnVoiceCardClickListener(object : OnVoiceCardClickListener {
            override fun onRecordClick() {
                VoiceCardRecordActivity.startForResult(activity, 0, requestCode)
            }

            override fun onDisplayClick(voiceCardInfo: VoiceCardInfo) {
                // 只有自己时才允许打开展示界面
                if (!isSelf) return
                VoiceCardDisplayActivity.startForResult(activity, voiceCardInfo, requestCode)
            }
        })
    }
    
    /**
     * 设置声音卡片信息
     * @param info 声音卡片信息
     * @param gender 用户性别
     * @param isSelf 是否是当前登录用户
     * @param autoPlay 是否自动播放
     */
    fun setVoiceCardInfo(
        info: VoiceCardInfo?,
        gender: Int,
        isSelf: Boolean = false,
        autoPlay: Boolean = true,
    ) {
        this.voiceCardInfo = info
        this.currentGender = gender
        // The parameter defaults to false, unlike the property's initial true, so callers that
        // omit it get the other-user behavior.
        this.isSelf = isSelf
        updateUI()
        updateVisibility()

        // Autoplay happens only for another user's approved card, and startPlay still returns
        // early when audioUrl is null or empty.
        if (autoPlay && !isSelf && isApproved()) {
            startPlay()
        }
    }
    
    /**
     * 设置性别
     * @param gender 性别
     */
    fun setGender(gender: Int) {
        this.currentGender = gender
        updateUI()
    }
    
    /**
     * 获取当前性别
     */
    fun getGender(): Int {
        return currentGender
    }
    
    /**
     * 根据声音卡片数据更新显示和隐藏状态
     * 非自己且未审核通过时隐藏
     */
    private fun updateVisibility() {
        // Other users' cards are shown only at status 2; the user's own card stays visible in
        // every status.
        visibility = if (!isSelf && getCurrentStatus() != 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
    
    /**
     * 获取当前状态
     */
    private fun getCurrentStatus(): Int {
        // A null card reads as status 0.
        return voiceCardInfo?.status ?: 0
    }
    /**
     * 获取当前状态
     */
    fun getStatus(): Int {
        return getCurrentStatus()
    }
    
    /**
     * 更新UI显示
     */
    private fun updateUI() {
        // 更新背景
        updateBackground()
        // 更新图标
        updateIcon()
        // 更新文本
        updateText()
    }
    
    /**
     * 更新背景
     */
    private fun updateBackground() {
        val bgRes = getBackgroundRes(getCurrentStatus(), currentGender)
        binding.ivVoiceCardBg.setImageResource(bgRes)
    }
    
    /**
     * 更新图标
     */
    private fun updateIcon() {
        val iconRes = getIconRes(getCurrentStatus(), currentGender, isPlaying)
        binding.ivVoiceCardIcon.setImageResource(iconRes)
    }
    
    /**
     * 更新文本
     */
    private fun updateText() {
        // While playing, the label shows whole remaining seconds, e.g. 2500 ms shows 2s. Once
        // remainingTimeMs reaches 0, it falls back to the status text.
        if (isPlaying && remainingTimeMs > 0) {
            val remainingSeconds = (remainingTimeMs / 1000).toInt()
            binding.tvVoiceCardText.text = "${remainingSeconds}s"
            binding.tvVoiceCardText.textSize = 16f
        } else {
            binding.tvVoiceCardText.text = getStatusText(getCurrentStatus())
            binding.tvVoiceCardText.textSize = 14f
        }

        // The arrow appears only on the user's own approved card.
        binding.ivVoiceCardPlayArrow.visibility = if (isSelf && getCurrentStatus() == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    
    /**
     * 获取背景资源ID
     * @param status 状态
     * @param gender 性别
     */
    private fun getBackgroundRes(status: Int, gender: Int): Int {
        return when (gender) {
            1 -> getGirlBackgroundRes(status)
            2 -> getBoyBackgroundRes(status)
            else -> {
                getDefaultBackgroundRes(status)
            }
        }
    }
    
    /**
     * 获取女性背景资源ID
     */
    private fun getGirlBackgroundRes(status: Int): Int {
        // 女性背景图都一样，不根据状态变化
        return R_2.drawable.ic_sound_card_background_girl
    }
    
    /**
     * 获取男性背景资源ID
     */
    private fun getBoyBackgroundRes(status: Int): Int {
        // 男性背景图都一样，不根据状态变化
        return R_2.drawable.ic_sound_card_background_boy
    }
    
    /**
     * 获取默认背景资源ID
     */
    private fun getDefaultBackgroundRes(status: Int): Int {
        // 默认使用男性背景图
        return R_2.drawable.ic_sound_card_background_boy
    }
    
    /**
     * 获取图标资源ID
     * @param status 状态
     * @param gender 性别
     * @param isPlaying 是否正在播放
     */
    private fun getIconRes(status: Int, gender: Int, isPlaying: Boolean): Int {
        // The status argument plays no part here; only gender and isPlaying pick the icon.
        return when (gender) {
            1 -> getGirlIconRes(isPlaying)
            2 -> getBoyIconRes(isPlaying)
            else -> {
                getDefaultIconRes(isPlaying)
            }
        }
    }
    
    /**
     * 获取女性图标资源ID
     * @param isPlaying 是否正在播放
     */
    private fun getGirlIconRes(isPlaying: Boolean): Int {
        return if (isPlaying) {
            R_2.drawable.ic_sound_card_pause_girl // 暂停图标
        } else {
            R_2.drawable.ic_sound_card_play_girl // 播放图标
        }
    }
    
    /**
     * 获取男性图标资源ID
     * @param isPlaying 是否正在播放
     */
    private fun getBoyIconRes(isPlaying: Boolean): Int {
        return if (isPlaying) {
            R_2.drawable.ic_sound_card_pause_boy // 暂停图标
        } else {
            R_2.drawable.ic_sound_card_play_boy // 播放图标
        }
    }
    
    /**
     * 获取默认图标资源ID
     * @param isPlaying 是否正在播放
     */
    private fun getDefaultIconRes(isPlaying: Boolean): Int {
        return if (isPlaying) {
            R_2.drawable.ic_sound_card_pause_boy // 暂停图标
        } else {
            R_2.drawable.ic_sound_card_play_boy // 播放图标
        }
    }
    
    /**
     * 获取状态文本
     */
    private fun getStatusText(status: Int): String {
        return when (status) {
            0 -> context.getString(R_2.string.record_sound_card) // 未录制
            1 -> context.getString(R_2.string.under_review) // 录制中（审核中）
            2 -> {
                // 已录制：显示秒数，例如 "2s"
                val durationMs = voiceCardInfo?.durationMs ?: 0L
                // Integer division truncates, so 2999 ms shows as 2s.
                val durationSeconds = durationMs / 1000
                "${durationSeconds}s"
            }
            else -> context.getString(R_2.string.record_sound_card)
        }
    }
    
    /**
     * 是否未录制
     */
    fun isNotRecorded(): Boolean {
        return getCurrentStatus() == 0
    }
    
    /**
     * 是否录制中（审核中）
     */
    fun isReviewing(): Boolean {
        return getCurrentStatus() == 1
    }
    
    /**
     * 是否已录制
     */
    fun isApproved(): Boolean {
        return getCurrentStatus() == 2
    }

    /**
     * 触发播放/暂停
     */
    private fun togglePlay() {
        if (isPlaying) {
            stopPlay()
            return
        }
        startPlay()
    }

    /**
     * Both timing fields are reset to the card duration before playing. isPlaying and the
     * countdown start only when the player calls onPlayStart.
     */
    private fun startPlay() {
        val audioUrl = voiceCardInfo?.audioUrl
        if (audioUrl.isNullOrEmpty()) return
        val durationMs = voiceCardInfo?.durationMs ?: 0L
        remainingTimeMs = durationMs
        totalDurationMs = durationMs
        suppressCompleteReport = false
        soundCardAudioPlayer.playUrl(audioUrl, object : SoundCardAudioPlayer.PlayCallback {
            override fun onPlayStart() {
                isPlaying = true
                updateIcon()
                startCountdown()
            }

            // Without a preceding manual stop, completion reports progress 1.0. The label returns
            // to the status text because isPlaying becomes false.
            override fun onPlayComplete() {
                if (suppressCompleteReport) {
                    suppressCompleteReport = false
                } else {
                    reportPlayEvent(true)
                }
                isPlaying = false
                stopCountdown()
                updateIcon()
                updateText()
            }

            // On error the UI is reset without any analytics report.
            override fun onPlayError(error: String) {
                isPlaying = false
                stopCountdown()
                updateIcon()
                updateText()
            }
        })
    }

    private fun stopPlay() {
        // Partial progress is reported only if playback had actually started.
        if (isPlaying) {
            reportPlayEvent(false)
        }
        suppressCompleteReport = true
        soundCardAudioPlayer.stop()
        isPlaying = false
        // This is zeroed after the report, because reportPlayEvent needs the old value to compute
        // progress.
        remainingTimeMs = 0L
        stopCountdown()
        updateIcon()
        updateText()
    }

    private fun startCountdown() {
        // Cancels any earlier runnable, so only one countdown chain runs.
        stopCountdown()
        countdownRunnable = object : Runnable {
            override fun run() {
                // The first run is posted immediately. For a 3000 ms card, the label reads 2s at
                // once, then 1s, then the status text after two seconds, and the chain stops on
                // the next tick.
                if (remainingTimeMs > 0) {
                    remainingTimeMs -= 1000
                    updateText()
                    countdownHandler.postDelayed(this, 1000)
                } else {
                    stopCountdown()
                }
            }
        }
        countdownHandler.post(countdownRunnable!!)
    }

    private fun stopCountdown() {
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
    }

    /**
     * Reports partial progress if playing, then frees the player. Unlike stopPlay, it neither sets
     * suppressCompleteReport nor redraws.
     */
    fun release() {
        if (isPlaying) {
            reportPlayEvent(false)
        }
        stopCountdown()
        soundCardAudioPlayer.release()
        isPlaying = false
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing window focus while playing goes through stopPlay, which also reports progress.
        if (!hasWindowFocus && isPlaying) {
            stopPlay()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // stopPlay reports only if playback is still running, so detaching an idle card sends no
        // event.
        stopPlay()
    }

    /**
     * 播放上报
     */
    private fun reportPlayEvent(isComplete: Boolean) {
        // Completion reports the fixed text 1.0; a manual stop reports the played fraction (total
        // minus remaining) as one-decimal text.
        val progressPercentage = if (isComplete) {
            "1.0"
        } else {
            formatProgress(totalDurationMs - remainingTimeMs, totalDurationMs)
        }
        reportEvent(
            context,
            "click",
            "card_actively_play_successfully",
            mapOf(
                "from" to "user_data",
                "soundcard_id" to (voiceCardInfo?.id ?: 0L),
                "playback_progress" to progressPercentage
            )
        )
    }

    private fun formatProgress(currentPositionMs: Long, durationMs: Long): String {
        // A zero or negative duration is treated as 1 ms, so the division never divides by zero.
        val safeDuration = if (durationMs <= 0L) 1L else durationMs
        val progress = currentPositionMs.coerceAtLeast(0L).toDouble() / safeDuration
        // Values are clamped to the range 0.1 to 1.0. For example, 500 of 10000 ms gives 0.05,
        // which is reported as "0.1", and 7300 of 10000 gives "0.7". Locale.US keeps the decimal
        // separator a dot.
        val clamped = progress.coerceIn(0.1, 1.0)
        return String.format(Locale.US, "%.1f", clamped)
    }
}
