/*
 * Turns a countdown end time in epoch seconds into a display state and pushes that state to weakly
 * held observers from one main-looper ticker. register works out the current state, keeps the
 * observer only while it is counting or showing a date, and reschedules. Each tick re-evaluates
 * entries whose nextUpdateMillis is due, drops finished ones and posts for the earliest remaining
 * time. Subscription ties an observer to a view, registering it only while the view is really
 * visible on a resumed screen. The shared observer list and scheduling flags are not synchronized.
 */
package com.cyvarel.live.roomsdk.room.biz.countdown

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.R_2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object RoomGameCountdownCoordinator {

    /**
     * Hidden means no end time and Expired means it has passed. DateLabel covers a day or more
     * left, and Counting covers less than that with HH:MM:SS text.
     */
    sealed class State {
        data object Hidden : State()
        data object Expired : State()
        data class Counting(
            val remainingSeconds: Long,
            val text: String
        ) : State()

        data class DateLabel(
            val remainingSeconds: Long,
            val text: String
        ) : State()
    }

    interface Observer {
        /**
         * Epoch seconds, read again at registration and on every due tick, so a changed value
         * takes effect on the next evaluation.
         */
        val gameCountdownEndTime: Long

        fun onGameCountdownChanged(state: State)

        fun onGameCountdownVisibilityChanged(visible: Boolean) = Unit
    }

    /**
     * The observer is held weakly so entries whose observer was collected are purged on the next
     * register, unregister or tick.
     */
    private class Entry(
        observer: Observer,
        var nextUpdateMillis: Long
    ) {
        val observer = WeakReference(observer)
    }

    fun register(observer: Observer) {
        // Removing any existing entry for the same observer keeps at most one entry each and
        // resets its schedule on re-registration.
        observers.removeAll { it.observer.get() == null || it.observer.get() === observer }
        val now = System.currentTimeMillis()
        val state = state(observer.gameCountdownEndTime, now / 1000)
        when (state) {
            is State.Counting,
            is State.DateLabel -> {
                observers += Entry(
                    observer,
                    nextUpdateMillis(observer.gameCountdownEndTime, now)
                )
            }

            // Hidden and Expired are delivered once below but never ticked.
            State.Hidden,
            State.Expired -> Unit
        }
        observer.onGameCountdownChanged(state)
        scheduleNext()
    }

    fun unregister(observer: Observer) {
        observers.removeAll { it.observer.get() == null || it.observer.get() === observer }
        scheduleNext()
    }

    /**
     * start does nothing until the view is attached. stop reverses every hook that start added and
     * stops ticking for the observer.
     */
    class Subscription(
        private val view: View,
        private val observer: Observer
    ) : ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {

        private val visibleRect = Rect()
        private var tree: ViewTreeObserver? = null
        private var lifecycle: Lifecycle? = null
        private var timeReceiverRegistered = false
        private var visible = false

        private val timeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Forced, because a clock or zone change alters the text even when visibility
                // stays the same.
                refresh(force = true)
            }
        }

        private val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop()
            } else {
                refresh()
            }
        }

        fun start() {
            if (!view.isAttachedToWindow) return
            // A non-null tree marks the hooks as installed, so a repeated start only forces a
            // refresh.
            if (tree == null) {
                tree = view.viewTreeObserver.also {
                    it.addOnGlobalLayoutListener(this)
                    it.addOnScrollChangedListener(this)
                }
                // With no LifecycleOwner in the context chain, lifecycle stays null, active is
                // always false and the observer is never registered.
                lifecycle = ((view.context.unwrapCountdownLifecycleOwner())?.lifecycle)
                    ?.also { it.addObserver(lifecycleObserver) }
                val filter = IntentFilter().apply {
                    addAction(Intent.ACTION_TIME_CHANGED)
                    addAction(Intent.ACTION_TIMEZONE_CHANGED)
                }
                view.context.registerReceiver(timeReceiver, filter)
                timeReceiverRegistered = true
            }
            refresh(force = true)
        }

        fun stop() {
            // The isAlive check is needed because removing listeners from a dead ViewTreeObserver
            // throws.
            tree?.takeIf { it.isAlive }?.apply {
                removeOnGlobalLayoutListener(this@Subscription)
                removeOnScrollChangedListener(this@Subscription)
            }
            tree = null
            if (timeReceiverRegistered) {
                view.context.unregisterReceiver(timeReceiver)
                timeReceiverRegistered = false
            }
            lifecycle?.removeObserver(lifecycleObserver)
            lifecycle = null
            visible = false
            observer.onGameCountdownVisibilityChanged(false)
            unregister(observer)
        }

        override fun onGlobalLayout() = refresh()

        override fun onScrollChanged() = refresh()

        private fun refresh(force: Boolean = false) {
            // The screen must be at least RESUMED, so pausing stops the ticking.
            val active = lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
            // The view counts as hidden when it or any ancestor is practically transparent.
            val hidden = generateSequence(view as View?) { it.parent as? View }
                .any { it.alpha <= 0.01f }
            // getGlobalVisibleRect is false when the view is fully clipped or scrolled out of its
            // parents.
            val nextVisible = active &&
                    !hidden &&
                    view.isAttachedToWindow &&
                    view.isShown &&
                    view.windowVisibility == View.VISIBLE &&
                    view.getGlobalVisibleRect(visibleRect)
            // Layout and scroll callbacks fire often, so an unforced refresh only acts when
            // visibility flips.
            if (!force && visible == nextVisible) return

            visible = nextVisible
            observer.onGameCountdownVisibilityChanged(nextVisible)
            // Unregistering first means a hidden view stops ticking, and a visible one is
            // registered again with a fresh schedule.
            unregister(observer)
            if (nextVisible) {
                val state = state(observer.gameCountdownEndTime)
                if (state is State.Counting || state is State.DateLabel) register(observer)
                else observer.onGameCountdownChanged(state)
            }
        }
    }

    fun state(
        endTimeSeconds: Long,
        nowSeconds: Long = System.currentTimeMillis() / 1000
    ): State {
        // An end time of zero or below means there is no countdown.
        if (endTimeSeconds <= 0L) return State.Hidden

        val remainingSeconds = endTimeSeconds - nowSeconds
        if (remainingSeconds <= 0L) return State.Expired

        // For example, 90000 s left gives a DateLabel with the end date's month and day in the
        // default zone. 3661 s left gives Counting "01:01:01".
        if (remainingSeconds >= daySeconds) {
            // The shared calendar is changed on each call, and the zone is set again each time so
            // it follows zone changes.
            val calendar = dateCalendar.apply {
                timeZone = TimeZone.getDefault()
                timeInMillis = endTimeSeconds * 1000
            }
            // Calendar.MONTH is zero-based, hence +1.
            val text = R_2.string.gameplay_offline_day.toLocalString(
                (calendar.get(Calendar.MONTH) + 1).toString(),
                calendar.get(Calendar.DAY_OF_MONTH).toString()
            )
            return State.DateLabel(remainingSeconds, text)
        }

        return State.Counting(
            remainingSeconds,
            formatDuration(remainingSeconds)
        )
    }

    /**
     * Rejects the whole list if it is null, empty or has any entry that Color.parseColor cannot
     * read. It returns a new list, so callers never get the shared default itself.
     */
    fun gradientColors(colors: List<String>?): ArrayList<String> {
        return colors
            ?.takeIf { it.isNotEmpty() }
            ?.takeIf { colorsToValidate ->
                colorsToValidate.all { runCatching { Color.parseColor(it) }.isSuccess }
            }
            ?.let(::ArrayList)
            ?: ArrayList(defaultGradient)
    }

    fun renderText(view: TextView, text: String) {
        if (view.text.toString() == text) return
        // A text counts as a timer when it has exactly two colons.
        val isTimer = text.count { it == ':' } == 2
        // Width is kept while a timer ticks at the same length, and is measured again for
        // non-timers, length changes or a switch from non-timer text.
        if (
            text.isNotEmpty() &&
            (view.text.length != text.length || !isTimer || view.text.count { it == ':' } != 2)
        ) {
            // Timer texts reserve the width of the widest digits so the view does not jitter while ticking.
            val reserved = if (isTimer) {
                "8".repeat(text.length - 6) + ":88:88"
            } else {
                text
            }
            val width = ceil(view.paint.measureText(reserved).toDouble()).toInt() +
                    view.paddingStart +
                    view.paddingEnd
            // Assigning layoutParams requests a layout, so it is set only when the width differs.
            if (view.layoutParams.width != width) {
                view.layoutParams = view.layoutParams.apply { this.width = width }
            }
        }
        view.text = text
    }

    private val handler = Handler(Looper.getMainLooper())
    private val observers = mutableListOf<Entry>()
    /**
     * Together with scheduledAtMillis, this records the pending post so scheduleNext can skip
     * posting the same time again.
     */
    private var scheduled = false
    private var scheduledAtMillis = 0L
    private val dateCalendar = GregorianCalendar(TimeZone.getDefault(), Locale.US)
    private val defaultGradient = arrayListOf(
        "#FF6C7A",
        "#FF3F69"
    )

    private val ticker = Runnable {
        // Cleared before dispatching so the scheduleNext inside posts the next tick.
        scheduled = false
        dispatchAndSchedule()
    }

    private fun dispatchAndSchedule() {
        val now = System.currentTimeMillis()
        observers.removeAll { it.observer.get() == null }
        // Iterates a copy because entries are removed here, and callbacks may register or
        // unregister during the loop.
        observers.toList().forEach { entry ->
            val observer = entry.observer.get() ?: return@forEach
            if (entry.nextUpdateMillis > now) return@forEach
            val state = state(observer.gameCountdownEndTime, now / 1000)
            if (state is State.Counting || state is State.DateLabel) {
                // Live entries get their next due time. Entries that reach Hidden or Expired are
                // removed but still receive that final state below.
                entry.nextUpdateMillis = nextUpdateMillis(observer.gameCountdownEndTime, now)
            } else {
                observers.remove(entry)
            }
            observer.onGameCountdownChanged(state)
        }
        scheduleNext()
    }

    // While more than a day is left, wake up when the countdown switches to the timer; otherwise on the next full second.
    private fun nextUpdateMillis(endTimeSeconds: Long, nowMillis: Long): Long {
        // The first moment fewer than a full day remains. For example, end 100000 s gives 13601000
        // ms, when 86399 s are left and the state turns to Counting.
        val dateStartMillis = (endTimeSeconds - daySeconds + 1) * 1000
        if (dateStartMillis > nowMillis) return dateStartMillis

        // For example, now 12345 ms gives 13000 ms, the next full second.
        return nowMillis + 1000 - nowMillis % 1000
    }

    private fun scheduleNext() {
        observers.removeAll { it.observer.get() == null }
        val nextUpdate = observers.minOfOrNull { it.nextUpdateMillis }
        if (nextUpdate == null) {
            handler.removeCallbacks(ticker)
            scheduled = false
            return
        }
        // Skips reposting when the pending tick is already set for this time.
        if (scheduled && scheduledAtMillis == nextUpdate) return

        handler.removeCallbacks(ticker)
        scheduled = true
        scheduledAtMillis = nextUpdate
        handler.postDelayed(
            ticker,
            (nextUpdate - System.currentTimeMillis()).coerceAtLeast(1)
        )
    }

    /**
     * Follows baseContext through ContextWrapper layers until it finds a LifecycleOwner or the
     * chain ends.
     */
    private tailrec fun Context.unwrapCountdownLifecycleOwner(): LifecycleOwner? =
        when (this) {
            is LifecycleOwner -> this
            is ContextWrapper -> {
                baseContext.unwrapCountdownLifecycleOwner()
            }

            else -> null
        }

    private fun formatDuration(totalSeconds: Long): String {
        // Hours are not wrapped at 24, but Counting only occurs below a day, so at most 23 appear.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    private const val daySeconds = 24 * 60 * 60L
}
