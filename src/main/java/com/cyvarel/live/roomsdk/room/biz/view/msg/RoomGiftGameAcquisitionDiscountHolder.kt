/*
 * Shows a public-screen card for a discounted pack, with a title, a description, a formatted cost,
 * an icon, a tappable row that opens a scheme URL, and an hh:mm:ss countdown. bind fills the views
 * and starts the countdown. onViewAttached restarts the countdown from the stored message, and
 * stopCountdown or release cancels the pending tick. The deadline is an elapsedRealtime value
 * written back onto the MsgJson, so binding the same message again resumes the timer instead of
 * restarting it. All instances post their ticks on one main-looper Handler kept in the companion.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import java.text.NumberFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

internal class RoomGiftGameAcquisitionDiscountHolder(private val root: View) : BasePublicScreenViewHolder(root) {

    private val iconView: ShapeableImageView = root.findViewById(R.id.iv_avatar)
    private val countdownView: TextView = root.findViewById(R.id.tv_special_pack_count_down)
    private val titleView: TextView = root.findViewById(R.id.tv_invite_newbie_name)
    private val tagLabelView: TextView = root.findViewById(R.id.tv_special_pack_badge_label)
    private val tagAmountView: TextView = root.findViewById(R.id.tv_special_pack_badge_amount)
    private val descriptionView: TextView = root.findViewById(R.id.tv_invite_newbie_desc)
    private val arrowView: ImageView = root.findViewById(R.id.iv_right_arrow)

    /**
     * Last bound message, kept so onViewAttached can restart the countdown; release clears it.
     */
    private var currentMsg: MsgJson? = null
    /**
     * The tick currently posted on the shared handler, or null when no countdown is running.
     */
    private var countdownRunnable: Runnable? = null
    /**
     * Deadline in elapsedRealtime milliseconds; stopCountdown resets it to 0.
     */
    private var countdownEndRealtime: Long = 0L

    override fun bind(msgJson: MsgJson) {
        currentMsg = msgJson

        // A null or blank name falls back to a localized default string; the description below
        // follows the same rule.
        val packName = msgJson.reward_name?.takeIf { it.isNotBlank() } ?: getToLocalString(R.string.gift_new12)
        val packDesc = msgJson.reward_msg?.takeIf { it.isNotBlank() } ?: getToLocalString(R.string.gift_new30)

        titleView.text = packName
        tagLabelView.text = getToLocalString(R.string.gift_new39)
        // A null cost is shown as 0. Grouping follows the default locale, so 12345 becomes
        // "12,345" in en-US.
        tagAmountView.text = formatAmount(msgJson.reward_cost)
        descriptionView.text = packDesc

        if (msgJson.reward_icon.isNullOrEmpty()) {
            iconView.setImageResource(R.mipmap.wf_default_brand_gray_icon)
        } else {
            WfGlide.load(iconView, url = msgJson.reward_icon)
        }

        arrowView.setImageResource(R.drawable.ic_arrow_right_bullet_special_pack_discount)
        // Mirrors the arrow horizontally for right-to-left layouts.
        if (RtlUtils.isRtl()) {
            arrowView.rotationY = 180F
        }

        // The listener captures this bind's msgJson, and each bind replaces it, so a tap always
        // uses the latest message's link.
        root.setOnSingleClickListener {
            val jumpUrl = msgJson.reward_link
            if (jumpUrl.isNullOrEmpty()) {
                "jumpUrl is empty".showToast()
            } else {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    root.context,
                    jumpUrl,
                    "SHOW_LUCKY_BAG_DISCOUNT_REMINDER_VIEW_BULLET"
                )
            }
        }

        startCountdown(msgJson)
    }

    fun onViewAttached() {
        // Because the deadline is cached on the message, time spent detached still counts down.
        currentMsg?.let { startCountdown(it) }
    }

    fun stopCountdown() {
        // Removing this exact runnable leaves ticks posted by other instances on the shared
        // handler untouched.
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
        countdownEndRealtime = 0L
    }

    fun release() {
        stopCountdown()
        currentMsg = null
    }

    private fun startCountdown(msgJson: MsgJson) {
        // Cancels any earlier tick first, so a rebind never leaves two runnables writing to the
        // same view.
        stopCountdown()
        val targetRealtime = resolveTargetRealtime(msgJson)
        // When the deadline is missing or already passed, the view shows 00:00:00 and nothing is
        // scheduled.
        if (targetRealtime == null || targetRealtime <= SystemClock.elapsedRealtime()) {
            countdownView.text = formatSeconds(0L)
            return
        }
        countdownEndRealtime = targetRealtime

        val runnable = object : Runnable {
            override fun run() {
                val now = SystemClock.elapsedRealtime()
                val remainingMs = (countdownEndRealtime - now).coerceAtLeast(0L)
                // Rounds up to whole seconds, so 1500 ms shows 2 and 1 ms shows 1. The display
                // reaches zero only when the deadline has actually passed.
                val remainingSeconds = (remainingMs + 999L) / 1000L
                countdownView.text = formatSeconds(remainingSeconds)
                if (remainingSeconds > 0L) {
                    // Re-reads countdownEndRealtime on every tick, so the timer tracks the real
                    // clock and does not count posted delays.
                    countdownHandler.postDelayed(this, 1000L)
                } else {
                    stopCountdown()
                }
            }
        }
        countdownRunnable = runnable
        // Posted without delay, so the first value appears on the next looper pass rather than a
        // second later.
        countdownHandler.post(runnable)
    }

    private fun resolveTargetRealtime(msgJson: MsgJson): Long? {
        // A stored target wins, so one message keeps a single deadline across rebinds and across
        // holders.
        msgJson.reward_left_expire_target_rt?.let { return it }
        val leftSeconds = msgJson.reward_left_expire ?: 0L
        if (leftSeconds <= 0L) return null
        // Example: a reward_left_expire of 90 at elapsedRealtime 1,000,000 gives 1,090,000. A
        // null, zero or negative value returns null earlier.
        val target = SystemClock.elapsedRealtime() + leftSeconds * 1000L
        msgJson.reward_left_expire_target_rt = target
        return target
    }

    private fun formatSeconds(totalSeconds: Long): String {
        val safeSeconds = totalSeconds.coerceAtLeast(0L)
        // Example: 3725 s gives 01, 02, 05. Hours are not capped, so 100 h or more prints three
        // digits.
        val hours = safeSeconds / 3600
        val minutes = (safeSeconds % 3600) / 60
        val seconds = safeSeconds % 60
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun formatAmount(amount: Long?): String {
        return numberFormat.format(amount ?: 0L)
    }

    companion object {
        /**
         * One main-thread handler shared by every instance, so ticks update views on the UI
         * thread.
         */
        private val countdownHandler = Handler(Looper.getMainLooper())
        /**
         * Built without synchronization on first use, with the default locale in effect at that
         * moment, and reused afterwards.
         */
        private val numberFormat by lazy(LazyThreadSafetyMode.NONE) {
            NumberFormat.getInstance(Locale.getDefault())
        }

        fun create(parent: ViewGroup): RoomGiftGameAcquisitionDiscountHolder {
            // Inflated with attachToRoot false, so the parent only supplies layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.xlvs_view_live_bullet_item_special_pack_discount,
                    parent,
                    false
                )
            return RoomGiftGameAcquisitionDiscountHolder(view)
        }
    }
}
