/*
 * Shows a chat popup card for message type 10096, which carries a coupon reward about to expire,
 * with a live hh:mm:ss countdown. setData checks the message and parses its JSON content with
 * Gson, reading from a nested "src" field when there is one. It rejects rewards with no time left
 * or an end time already passed, then calls render. render fills the text and icons, sets the
 * arrow's action and starts a runnable posted on the countdown TextView. The runnable re-posts
 * itself every second until time runs out and then calls container.stop(). It is cancelled when
 * the card detaches and before each new render.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.chat.popups.GiftGameCouponExpiryNotifyMsg
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNotifyGiftGameCouponExpiryBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class GiftGameCouponExpiryRemindView(private val container: SdkImMsgRemindLayout) :
    RecommendPopupsBase(), IImMsgRemindView {

    companion object {
        private const val TAG = "GiftGameCouponExpiry"
        private val DEFAULT_ICON = R_2.mipmap.wf_default_brand_gray_icon
    }

    private var binding: WfNotifyGiftGameCouponExpiryBinding? = null
    /**
     * Target moment on the elapsedRealtime clock, in milliseconds, set by render; that clock is
     * monotonic, so changing the device time does not stretch or shorten the countdown.
     */
    private var countdownEndRt = 0L
    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // Clamped at zero so formatRemain never receives a negative value.
            val remain = (countdownEndRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            binding?.tvCountdown?.text = formatRemain(remain)
            if (remain <= 0L) {
                container.stop()
                return
            }
            // Removing before re-posting keeps at most one pending copy of this runnable on the
            // view's queue, so ticks cannot double up.
            binding?.tvCountdown?.removeCallbacks(this)
            binding?.tvCountdown?.postDelayed(this, 1000L)
        }
    }

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        // All later UI work is null-safe on binding, so if setData runs before this, render
        // returns without drawing, yet setData still returns true.
        binding = WfNotifyGiftGameCouponExpiryBinding.inflate(LayoutInflater.from(context), parent, attachToParent)
        setupListeners()
    }

    private fun setupListeners() {
        binding?.cardRoot?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Cancels pending ticks once the card leaves the window, so the runnable stops
            // re-posting itself while the card is not shown.
            override fun onViewDetachedFromWindow(v: View) {
                stopCountdown()
            }
        })
    }

    /**
     * "src" may hold the reward as a nested object or as a JSON string, and both become a string
     * for Gson; if "src" is absent or of another type, the whole content is parsed as the reward.
     * Invalid JSON throws, and setData catches it.
     */
    private fun parseNotifyMsg(json: String): GiftGameCouponExpiryNotifyMsg? {
        val src = JSONObject(json).opt("src")
        val srcStr = when (src) {
            is JSONObject -> src.toString()
            is String -> src
            else -> json
        }
        return Gson().fromJson(srcStr, GiftGameCouponExpiryNotifyMsg::class.java)
    }

    override fun setData(chat: Chat?): Boolean {
        val msg = chat ?: return false
        // Only type 10096 is handled; any other type returns false.
        if (msg.type != 10096) return false
        if (msg.content.isNullOrEmpty()) return false
        return try {
            val notifyMsg = parseNotifyMsg(msg.content)
            val reward = notifyMsg ?: return false
            // The value is in seconds, since resolveCountdownEnd converts it from seconds; a
            // missing, zero or negative value leaves nothing to count down.
            val left = reward.reward_left_expire ?: 0L
            if (left <= 0L) {
                HyLog.e(TAG, "reward_left_expire invalid", true)
                return false
            }
            val end = reward.reward_end_time ?: 0L
            // Compares the end time with the current epoch seconds, and a missing or zero end time
            // skips this check; e.g. end 1000 with now at 1001 s is rejected.
            if (end > 0L && System.currentTimeMillis() / 1000 > end) {
                HyLog.e(TAG, "reward_end_time invalid", true)
                return false
            }
            render(reward)
            true
        } catch (e: Exception) {
            HyLog.e(TAG, "parse GiftGameCouponExpiryNotifyMsg error", e, true)
            false
        }
    }

    private fun render(notifyMsg: GiftGameCouponExpiryNotifyMsg) {
        // Cancels any countdown from a previous message before countdownEndRt is replaced.
        stopCountdown()
        val bind = binding ?: return
        val ctx = bind.root.context
        val title = notifyMsg.reward_name?.takeIf { it.isNotBlank() } ?: R_2.string.gift_new12.toLocalString
        val desc = notifyMsg.reward_msg?.takeIf { it.isNotBlank() }
            ?: R_2.string.gift_new5.toLocalString
        val tag = R_2.string.gift_new39.toLocalString
        val cost = notifyMsg.reward_cost?.takeIf { it.isNotBlank() } ?: "0"
        bind.tvTitle.text = title
        bind.tvDesc.text = desc
        bind.tvTag.text = tag
        bind.tvAmount.text = cost
        loadIcon(bind.ivCoupon, notifyMsg.reward_icon)
        CurrencyWorker.setGoldIcon(bind.ivCoin)
        // E.g. a reward_left_expire of 90 gives an end of now plus 90000 ms.
        countdownEndRt = resolveCountdownEnd(notifyMsg)
        // Shows the starting value at once; the first tick comes one second later.
        bind.tvCountdown.text = formatRemain((countdownEndRt - SystemClock.elapsedRealtime()).coerceAtLeast(0L))
        bind.tvCountdown.removeCallbacks(countdownRunnable)
        bind.tvCountdown.postDelayed(countdownRunnable, 1000L)
        bind.btnArrow.setOnClickListener {
            val link = notifyMsg.reward_link
            if (!link.isNullOrBlank()) {
                SchemeUtilsProxy.getInstance().openActivityByUrl(ctx, link)
            }
            // Stops the container whether or not a link was opened.
            container.stop()
        }
        // An empty listener makes the card clickable, so it takes taps instead of passing them to
        // views behind it.
        bind.cardRoot.setOnClickListener {}
    }

    private fun stopCountdown() {
        binding?.tvCountdown?.removeCallbacks(countdownRunnable)
    }

    private fun resolveCountdownEnd(notifyMsg: GiftGameCouponExpiryNotifyMsg): Long {
        val leftSec = notifyMsg.reward_left_expire ?: 0L
        return SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(leftSec)
    }

    private fun formatRemain(remainMs: Long): String {
        // Rounds up to whole seconds, so 1 ms still shows "00:00:01"; e.g. 3661000 ms gives
        // 01:01:01, and hours are not capped, so 90000 s gives 25:00:00.
        val totalSec = (remainMs + 999) / 1000
        val hours = totalSec / 3600
        val minutes = (totalSec % 3600) / 60
        val seconds = totalSec % 60
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun loadIcon(imageView: android.widget.ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(DEFAULT_ICON)
        } else {
            WfGlide.load(imageView, url = url)
        }
    }

    override fun getViewDoNotShowState() = false
}
