/*
 * Shows a weekly-card expiry reminder for chat type 10097. setData parses the content with Gson,
 * rejects a negative reward_left_expire or a reward_end_time already past, and then render fills
 * the title, description and icon, with defaults for blank values. The countdown deadline is fixed
 * on elapsedRealtime at render time from reward_left_expire seconds. A runnable posted on
 * tvCountdown recomputes the remainder each second and shows HH:MM:SS only when 24 hours or less
 * remain. Detaching the card root removes pending ticks. Tapping the card or arrow reports the
 * click, opens reward_link if present and stops the container.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.chat.popups.WeeklyCardNotifyMsg
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNotifyWeeklyCardExpiryBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 会员周卡即将过期提醒弹窗（IM 推送 type=10097）。
 */
class WeeklyCardExpiryRemindView(
    private val container: SdkImMsgRemindLayout,
) : RecommendPopupsBase(),
    IImMsgRemindView {

    /**
     * Null before createView, and both render and the runnable return early while it is null.
     */
    private var binding: WfNotifyWeeklyCardExpiryBinding? = null

    /** 与 [SystemClock.elapsedRealtime] 对齐的倒计时截止点 */
    private var countdownEndRt: Long = 0L

    /**
     * Each tick derives the remainder from the fixed deadline rather than counting down, so a late
     * tick does not make the display drift.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            val b = binding ?: return
            val tv = b.tvCountdown
            val remain = (countdownEndRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            // Rounds up to whole seconds: 1500 ms gives 2 and 1 ms gives 1.
            val remainSec = (remain + 999) / 1000
            if (remain <= 0L) {
                tv.visibility = View.GONE
                return
            }

            // Above 24 hours the text is hidden but ticking continues. For example, 90000 s stays
            // hidden until it drops to 86400 s, which shows "24:00:00".
            if (remainSec > MAX_COUNTDOWN_SECONDS) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = formatRemain(remain)
            }
            // Reschedules only while the view is in a window. removeCallbacks first keeps at most
            // one pending tick.
            if (binding != null && tv.windowToken != null) {
                tv.removeCallbacks(this)
                tv.postDelayed(this, 1000L)
            }
        }
    }

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        binding = WfNotifyWeeklyCardExpiryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            attachToParent,
        )
        setupListeners()
    }

    override fun getViewDoNotShowState(): Boolean = false

    private fun setupListeners() {
        binding?.cardRoot?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            // onViewAttachedToWindow does nothing, so after a detach the countdown restarts only
            // when render runs again.
            override fun onViewDetachedFromWindow(v: View) {
                stopCountdown()
            }
        })
    }

    override fun setData(chat: Chat?): Boolean {
        // Rejects null chats and every type other than 10097.
        if (chat == null || chat.type != 10097) return false
        val raw = chat.content.takeIf { !it.isNullOrEmpty() } ?: return false
        return try {
            val notify = parseNotifyMsg(raw) ?: return false
            // A missing reward_left_expire counts as 0. It passes this check, and render then
            // hides the countdown.
            val leftExpire = notify.reward_left_expire ?: 0L
            if (leftExpire < 0L) {
                HyLog.e(TAG, "reward_left_expire invalid", true)
                return false
            }
            val endSec = notify.reward_end_time ?: 0L
            val nowSec = System.currentTimeMillis() / 1000
            // reward_end_time is compared in wall-clock seconds, and 0 or missing skips the check.
            // For example, endSec 1000 with nowSec 1001 is rejected.
            if (endSec > 0L && nowSec > endSec) {
                HyLog.e(TAG, "reward_end_time invalid", true)
                return false
            }
            render(notify)
            true
        } catch (e: Exception) {
            HyLog.e(TAG, "parse WeeklyCardNotifyMsg error", e, true)
            false
        }
    }

    private fun parseNotifyMsg(raw: String): WeeklyCardNotifyMsg? {
        val wrapper = JSONObject(raw)
        val src = wrapper.opt("src")
        // A nested object is reserialized and a string is used as is. Anything else means the
        // whole content is the message. Non-JSON content throws in JSONObject and is caught in
        // setData.
        val json = when (src) {
            is JSONObject -> src.toString()
            is String -> src
            else -> raw
        }
        return Gson().fromJson(json, WeeklyCardNotifyMsg::class.java)
    }

    private fun render(notify: WeeklyCardNotifyMsg) {
        // Clears ticks from any earlier render, so repeated setData calls do not stack runnables.
        stopCountdown()
        val b = binding ?: return
        val ctx = b.root.context ?: return
        val title = notify.reward_name?.takeIf { it.isNotBlank() } ?: "会员周卡"
        val desc = notify.reward_msg?.takeIf { it.isNotBlank() } ?: "即将过期，立即去使用"
        b.tvTitle.text = title
        b.tvDesc.text = desc
        loadIcon(b.ivCoupon, notify.reward_icon)

        // 总秒数锚定截止点；tick 仅刷新文案
        countdownEndRt = resolveCountdownEnd(notify)
        // For example, reward_left_expire 3600 puts the deadline 3,600,000 ms ahead, so remainSec
        // is 3600 and the text is "01:00:00".
        val remain = (countdownEndRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        val remainSec = (remain + 999) / 1000
        if (remainSec <= 0) {
            b.tvCountdown.visibility = View.GONE
            b.tvCountdown.removeCallbacks(countdownRunnable)
        } else {
            if (remainSec > MAX_COUNTDOWN_SECONDS) {
                b.tvCountdown.visibility = View.GONE
            } else {
                b.tvCountdown.visibility = View.VISIBLE
                b.tvCountdown.text = formatRemain(remain)
            }
            b.tvCountdown.removeCallbacks(countdownRunnable)
            // The first tick is a second after render, and later ticks come from the runnable
            // itself.
            b.tvCountdown.postDelayed(countdownRunnable, 1000L)
        }

        val onJump = View.OnClickListener {
            WeeklyCardReportHelper.reportClick(ctx, "internal_push")
            val link = notify.reward_link
            if (!link.isNullOrBlank()) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    ctx,
                    link,
                    "internal_push",
                    SchemeOpenUrlExtras(
                        extMap = hashMapOf(
                            "from" to "internal_push",
                        ),
                    ),
                )
            }
            // The container stops even when the link is blank and nothing opens.
            container.stop()
        }
        b.btnArrow.setOnClickListener(onJump)
        b.cardRoot.setOnClickListener(onJump)
    }

    private fun stopCountdown() {
        binding?.tvCountdown?.removeCallbacks(countdownRunnable)
    }

    private fun resolveCountdownEnd(notify: WeeklyCardNotifyMsg): Long {
        // Converts seconds to milliseconds. A missing value gives a deadline of now, so the
        // countdown stays hidden.
        val leftMs = (notify.reward_left_expire ?: 0L).let {
            TimeUnit.SECONDS.toMillis(it)
        }
        return SystemClock.elapsedRealtime() + leftMs
    }

    private fun formatRemain(remainMs: Long): String {
        // For example, 3661001 ms rounds up to 3662 s, giving h 1, m 1, s 2, so "01:01:02".
        // Locale.US keeps the digits ASCII.
        val sec = (remainMs + 999) / 1000
        val h = sec / 3600
        val m = (sec % 3600) / 60
        val s = sec % 60
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
    }

    private fun loadIcon(imageView: ImageView, url: String?) {
        // A null or empty URL shows the bundled gray brand icon instead.
        if (!url.isNullOrEmpty()) {
            WfGlide.load(imageView = imageView, url = url)
        } else {
            imageView.setImageResource(DEFAULT_ICON)
        }
    }

    companion object {
        private const val TAG = "WeeklyCardExpiry"
        private const val MAX_COUNTDOWN_SECONDS = 24 * 60 * 60 // 24小时

        private val DEFAULT_ICON = R_2.mipmap.wf_default_brand_gray_icon
    }
}
