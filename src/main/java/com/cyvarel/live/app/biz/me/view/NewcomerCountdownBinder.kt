/*
 * Drives a days, hours, minutes, seconds and tenths countdown in the TextViews under root. The
 * deadline is measured on the elapsedRealtime clock, so changes to the wall clock don't shift it.
 * bind sets the deadline, draws the countdown once and posts a runnable on root that redraws every
 * 100 ms. The runnable keeps posting only while time remains, the host is visible and root itself
 * is VISIBLE. The owner should report visibility through onHostVisibilityChanged and call release
 * to remove pending callbacks.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import java.util.Locale
import kotlin.math.max

class NewcomerCountdownBinder(
    private val root: View
) {
    private val dayValueView = root.findViewById<TextView>(R.id.view_countdown_d_value)
    private val dayUnitView = root.findViewById<TextView>(R.id.view_countdown_d_unit)
    private val hourValueView = root.findViewById<TextView>(R.id.view_countdown_h_value)
    private val minuteValueView = root.findViewById<TextView>(R.id.view_countdown_m_value)
    private val secondValueView = root.findViewById<TextView>(R.id.view_countdown_s_value)
    private val suffixView = root.findViewById<TextView>(R.id.view_countdown_suffix)

    /**
     * An absolute deadline on the elapsedRealtime clock, in milliseconds. It stays 0 until bind is
     * called.
     */
    private var deadlineMs: Long = 0L
    /**
     * Starts as true, so a bind before any visibility callback still starts ticking.
     */
    private var hostVisible: Boolean = true

    private val tickRunnable = object : Runnable {
        override fun run() {
            // Once remaining reaches 0, this last run draws zeros and posts nothing more, which
            // ends the ticking.
            val remainingMs = max(0L, deadlineMs - SystemClock.elapsedRealtime())
            bindCountdown()
            // Only root's own visibility flag is checked here, not the visibility of its parents.
            if (remainingMs > 0L && hostVisible && root.visibility == View.VISIBLE) {
                root.postDelayed(this, NEWCOMER_COUNTDOWN_TICK_MS)
            }
        }
    }

    init {
        suffixView.text = R.string.first_recharge_reward_dialog_ends_in.toLocalString
    }

    fun bind(countDownSeconds: Long?, expiresAtElapsedMs: Long? = null) {
        // Removing any pending tick first keeps an earlier ticker from running on with the new
        // deadline.
        release()
        // An explicit deadline wins over the seconds count. A null or negative seconds count puts
        // the deadline at now, so the countdown shows zero. Example: 90 seconds gives
        // elapsedRealtime() + 90000.
        deadlineMs = expiresAtElapsedMs
            ?: (SystemClock.elapsedRealtime() + max(0L, countDownSeconds ?: 0L) * 1000L)
        bindCountdown()
        startTickerIfVisible()
    }

    fun release() {
        root.removeCallbacks(tickRunnable)
    }

    fun onHostVisibilityChanged(visible: Boolean) {
        hostVisible = visible
        // Ticking restarts only when the host is visible and root is VISIBLE. In every other case
        // pending ticks are removed, so a hidden host stops the redraws.
        if (visible && root.visibility == View.VISIBLE) {
            startTicker()
        } else {
            root.removeCallbacks(tickRunnable)
        }
    }

    private fun startTicker() {
        // Removing before posting keeps two copies of the runnable out of the queue, which would
        // redraw twice per tick.
        root.removeCallbacks(tickRunnable)
        root.post(tickRunnable)
    }

    private fun startTickerIfVisible() {
        root.removeCallbacks(tickRunnable)
        if (hostVisible && root.visibility == View.VISIBLE) {
            root.post(tickRunnable)
        }
    }

    private fun bindCountdown() {
        val remainingMs = max(0L, deadlineMs - SystemClock.elapsedRealtime())
        // Remaining time in tenths of a second
        val remainingTenths = remainingMs / NEWCOMER_COUNTDOWN_TICK_MS
        val remainingSeconds = remainingTenths / 10L
        val days = remainingSeconds / DAY_SECONDS
        val hours = (remainingSeconds % DAY_SECONDS) / HOUR_SECONDS
        val minutes = (remainingSeconds % HOUR_SECONDS) / MINUTE_SECONDS
        val seconds = remainingSeconds % MINUTE_SECONDS
        val tenths = remainingTenths % 10L
        // Below one full day the day value and unit are hidden, and hours run only from 0 to 23
        // because whole days are removed first.
        if (days > 0L) {
            dayValueView.letVisible()
            dayUnitView.letVisible()
        } else {
            dayValueView.letGone()
            dayUnitView.letGone()
        }
        dayValueView.text = days.toString()
        dayUnitView.text = R.string.first_recharge_reward_d_unit.toLocalString
        // Locale.US makes the two-digit padding use ASCII digits whatever the device locale is.
        hourValueView.text = String.format(Locale.US, "%02d", hours)
        minuteValueView.text = String.format(Locale.US, "%02d", minutes)
        secondValueView.text = String.format(Locale.US, "%02d.%d", seconds, tenths)
    }

    private companion object {
        const val NEWCOMER_COUNTDOWN_TICK_MS = 100L
        const val DAY_SECONDS = 24L * 60L * 60L
        const val HOUR_SECONDS = 60L * 60L
        const val MINUTE_SECONDS = 60L
    }
}
