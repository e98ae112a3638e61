package com.cyvarel.live.roomsdk.room.biz.family

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Counts down, a second at a time, the remaining seconds of the items of a list (keyed by id, e.g.
 * red packets or time-limited gifts) while its heartbeat runs, and tells the registered item views
 * to redraw after each tick. Countdowns stop at 0. Used on the main thread only.
 */
open class RecyclerCountDownHelper {

    /** An item view that redraws its countdown on each heartbeat. */
    interface OnItemSchedule {
        fun onCdSchedule()
    }

    private val countDowns = HashMap<Long, Long>()
    private val holders = ArrayList<WeakReference<OnItemSchedule>>()
    private val handler = Handler(Looper.getMainLooper())
    private var beating = false

    private val heartBeat = object : Runnable {
        override fun run() {
            for (entry in countDowns.entries) {
                if (entry.value > 0L) {
                    entry.setValue(entry.value - 1)
                }
            }
            holders.removeAll { it.get() == null }
            holders.toList().forEach { it.get()?.onCdSchedule() }
            handler.postDelayed(this, HEART_BEAT_MS)
        }
    }

    fun addCountDown(id: Long, leftTime: Long) {
        countDowns[id] = leftTime
    }

    /** Seconds left for the item, or null when it has no countdown. */
    fun getCountDownById(id: Long): Long? = countDowns[id]

    fun clearCountDown() {
        countDowns.clear()
    }

    fun addHolderObservable(holder: OnItemSchedule) {
        holders.add(WeakReference(holder))
    }

    fun releaseHolderObservable() {
        holders.clear()
    }

    fun startHeartBeat() {
        if (beating) return
        beating = true
        handler.postDelayed(heartBeat, HEART_BEAT_MS)
    }

    fun closeHeartBeat() {
        beating = false
        handler.removeCallbacks(heartBeat)
    }

    private companion object {
        const val HEART_BEAT_MS = 1_000L
    }
}
