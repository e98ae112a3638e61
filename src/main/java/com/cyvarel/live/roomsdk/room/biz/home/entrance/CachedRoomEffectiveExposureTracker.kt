/*
 * Reports cached room items in a RecyclerView that stay more than half visible, at the same
 * adapter position, for 600 ms while the list is idle and canExpose returns true. Each room is
 * reported at most once until resetCycle clears the reported set. Scroll and child attach/detach
 * events post a coalesced reevaluate on the main handler, and global layout calls it directly.
 * reevaluate keeps timed candidates keyed by roomId, drops any that vanish or move, reports those
 * past the deadline and schedules a delayed recheck. After release, every entry point returns
 * early.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * A null from cachedRoomProvider skips that child, and canExpose is checked on every reevaluation.
 */
internal class CachedRoomEffectiveExposureTracker(
    private val recyclerView: RecyclerView,
    private val canExpose: () -> Boolean,
    private val cachedRoomProvider: (Int) -> CachedRoom?,
    private val onEffectiveExposure: (CachedRoom) -> Unit,
) {
    data class CachedRoom(
        val adapterPosition: Int,
        val roomId: Long,
    )

    private data class Candidate(
        val adapterPosition: Int,
        val startedAtMillis: Long,
    )

    private val handler = Handler(Looper.getMainLooper())
    private val visibleRect = Rect()
    private val candidates = HashMap<Long, Candidate>()
    private val reportedRoomIds = HashSet<Long>()
    private var observedTree: ViewTreeObserver? = null
    private var released = false

    /**
     * This is kept separate from deadlineRunnable so that the removeCallbacks in
     * requestReevaluation never cancels a pending deadline check.
     */
    private val reevaluateRunnable = Runnable {
        reevaluate()
    }

    private val deadlineRunnable = Runnable {
        reevaluate()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            requestReevaluation()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Calls with zero deltas are ignored; layout passes already reach reevaluate through
            // the global layout listener.
            if (dx == 0 && dy == 0) return
            requestReevaluation()
        }
    }

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            requestReevaluation()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            requestReevaluation()
        }
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        reevaluate()
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
        // The observer is kept so the listener is removed from the same one later, or from the
        // view's current one if it has since been merged into the window's observer.
        observedTree = recyclerView.viewTreeObserver.takeIf { it.isAlive }
            ?.also { it.addOnGlobalLayoutListener(globalLayoutListener) }
    }

    /**
     * Clearing reportedRoomIds lets rooms that were already reported be reported again in the new
     * cycle.
     */
    fun resetCycle() {
        candidates.clear()
        reportedRoomIds.clear()
        cancelScheduledWork()
    }

    /**
     * Removing before posting collapses a burst of events into a single reevaluate on the next
     * main-loop pass.
     */
    fun requestReevaluation() {
        if (released) return
        handler.removeCallbacks(reevaluateRunnable)
        handler.post(reevaluateRunnable)
    }

    /**
     * Reported ids are kept, so rooms already reported are not reported again.
     */
    fun cancelCandidates() {
        candidates.clear()
        cancelScheduledWork()
    }

    fun wasReportedFromCache(roomId: Long): Boolean = reportedRoomIds.contains(roomId)

    fun release() {
        if (released) return
        released = true
        cancelCandidates()
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener)
        (observedTree?.takeIf { it.isAlive } ?: recyclerView.viewTreeObserver)
            .takeIf { it.isAlive }?.removeOnGlobalLayoutListener(globalLayoutListener)
        observedTree = null
    }

    private fun reevaluate() {
        if (released) return

        // The deadline is cleared on every pass because the end of this method reschedules it from
        // the current candidates.
        handler.removeCallbacks(deadlineRunnable)

        // Clearing here restarts all timers, so a room needs 600 ms of uninterrupted idle
        // visibility.
        if (!canExpose() || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            candidates.clear()
            return
        }

        val nowMillis = SystemClock.elapsedRealtime()
        val roomsById = collectVisibleCachedRooms()

        // Drop candidates that are no longer visible or moved to another position.
        candidates.entries.removeAll { (roomId, candidate) ->
            val room = roomsById[roomId]
            // A room that changes position loses its candidate and is re-added below with a fresh
            // start time.
            room == null || room.adapterPosition != candidate.adapterPosition
        }

        roomsById.forEach { (roomId, room) ->
            if (roomId !in reportedRoomIds && roomId !in candidates) {
                candidates[roomId] = Candidate(
                    adapterPosition = room.adapterPosition,
                    startedAtMillis = nowMillis,
                )
            }
        }

        // Due keys are collected into a list before removing, which avoids changing candidates
        // while iterating it.
        candidates.entries
            .filter { (_, candidate) ->
                nowMillis - candidate.startedAtMillis >= EFFECTIVE_EXPOSURE_MS
            }
            .map { it.key }
            .forEach { roomId ->
                val candidate = candidates[roomId] ?: return@forEach
                val room = roomsById[roomId]
                // reportedRoomIds.add returns false for an id already present, which blocks a
                // second callback.
                if (room != null && room.adapterPosition == candidate.adapterPosition && reportedRoomIds.add(roomId)) {
                    candidates.remove(roomId)
                    onEffectiveExposure(room)
                }
            }

        // Schedule the next check for the candidate closest to its exposure deadline.
        candidates.values
            .minOfOrNull { candidate ->
                (EFFECTIVE_EXPOSURE_MS - (nowMillis - candidate.startedAtMillis)).coerceAtLeast(1L)
            }
            ?.let { delayMillis ->
                handler.postDelayed(deadlineRunnable, delayMillis)
            }
    }

    /**
     * If two children yield the same roomId, the later child overwrites the earlier one in the
     * map.
     */
    private fun collectVisibleCachedRooms(): Map<Long, CachedRoom> {
        val rooms = HashMap<Long, CachedRoom>()
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            if (!child.isShown || child.height <= 0) continue

            visibleRect.setEmpty()
            if (!child.getLocalVisibleRect(visibleRect)) continue
            // For a child 300 px tall, more than 150 px must be visible; exactly 150 px fails.
            if (visibleRect.height() <= child.height * MIN_VISIBLE_RATIO) continue

            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            if (adapterPosition == RecyclerView.NO_POSITION) continue

            val room = cachedRoomProvider(adapterPosition) ?: continue
            // Rooms with a roomId of zero or less are never tracked.
            if (room.roomId > 0L) {
                rooms[room.roomId] = room
            }
        }
        return rooms
    }

    private fun cancelScheduledWork() {
        handler.removeCallbacks(reevaluateRunnable)
        handler.removeCallbacks(deadlineRunnable)
    }

    private companion object {
        private const val MIN_VISIBLE_RATIO = 0.5f
        private const val EFFECTIVE_EXPOSURE_MS = 600L
    }
}
