/*
 * Tracks show and click analytics for three entry views and the items of a RecyclerView. Exposure
 * is handled only while enabled and while scrolling is idle. A target must be more than half
 * visible when a check is scheduled and again when the check fires 600 ms later, and each key is
 * reported at most once until a reset. The scroll listener starts a round when scrolling stops and
 * cancels pending checks on any movement, while the exposure listener's uploads feed list
 * positions into scheduling. Entries and list items share the pending and reported maps; entry
 * keys are negative so they stay apart from adapter positions.
 */
package com.cyvarel.live.app.biz.post

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.RvItemExposureListener
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import com.cyvarel.live.util.log.HyLog

class PlayTogetherTabTrackManager(
    private val contextProvider: () -> Context?,
    private val scene: TrackScene,
    private val fieldStrategy: FieldReportStrategy
) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reused for every visibility check instead of allocating new rects.
     */
    private val tmpRect = Rect()
    private val rvRect = Rect()

    private var recyclerView: RecyclerView? = null
    private var adapter: PlayTogetherTrackableAdapter? = null

    private var bizEntryView: View? = null
    private var partyEntryView: View? = null
    private var gameEntryView: View? = null

    private var listExposureListener: RvItemExposureListener? = null
    private var stateScrollListener: RecyclerView.OnScrollListener? = null

    private var exposureEnabled: Boolean = true
    private var currentScrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    private var entryDataReady: Boolean = false
    /**
     * Indexed by entry position 0..2. A null slot blocks that entry's exposure, while an empty
     * string still allows it.
     */
    private val entryModuleIds: Array<String?> = arrayOfNulls(3)

    private val firstVisibleAtMs: HashMap<Int, Long> = HashMap()
    /**
     * Holds the key of each check that is waiting to fire, so the same target is not scheduled
     * twice.
     */
    private val pendingRunnables: HashMap<Int, Runnable> = HashMap()
    /**
     * Keys already reported as shown: list adapter positions, or negative entry keys. Only detach
     * and resetAllExposure clear it.
     */
    private val reportedKeys: HashSet<Int> = HashSet()

    fun attach(
        recyclerView: RecyclerView,
        adapter: PlayTogetherTrackableAdapter,
        bizEntryView: View? = null,
        partyEntryView: View? = null,
        gameEntryView: View? = null
    ) {
        // Removes the scroll listener from any previous RecyclerView and cancels its timers before
        // the new one is bound.
        detach()

        this.recyclerView = recyclerView
        this.adapter = adapter

        this.bizEntryView = bizEntryView
        this.partyEntryView = partyEntryView
        this.gameEntryView = gameEntryView

        initListExposure(recyclerView, adapter)
        initScrollStateListener(recyclerView)

        // Posting defers the first round until the list has laid out, so view holders and visible
        // rects exist.
        recyclerView.post {
            if (!shouldHandleExposureNow()) return@post
            startIdleExposureRound(forceResetListener = true)
        }
    }

    fun detach() {
        cancelAllPending()
        firstVisibleAtMs.clear()
        reportedKeys.clear()

        listExposureListener?.isEnableExposure = false
        listExposureListener = null

        recyclerView?.let { rv ->
            stateScrollListener?.let { listener ->
                rv.removeOnScrollListener(listener)
            }
        }
        stateScrollListener = null

        recyclerView = null
        adapter = null

        bizEntryView = null
        partyEntryView = null
        gameEntryView = null

        currentScrollState = RecyclerView.SCROLL_STATE_IDLE
    }

    /**
     * Disabling cancels timers but keeps reportedKeys, so targets already reported stay suppressed
     * after exposure is enabled again.
     */
    fun setExposureEnabled(enabled: Boolean, forceUploadOnce: Boolean = false) {
        exposureEnabled = enabled
        listExposureListener?.isEnableExposure = enabled

        if (!enabled) {
            cancelAllPending()
            firstVisibleAtMs.clear()
            listExposureListener?.resetData()
            return
        }
        // A forced round runs only on the enabled path, because the disabled branch returns above.
        if (forceUploadOnce) {
            recyclerView?.post {
                if (!shouldHandleExposureNow()) return@post
                startIdleExposureRound(forceResetListener = true)
            }
        }
    }

    /**
     * Clearing reportedKeys lets every visible target be reported again. The forced round passes
     * false, so it also runs checkChildExposeStatus before the listener data is reset.
     */
    fun resetAllExposure(forceUploadOnce: Boolean = true) {
        cancelAllPending()
        firstVisibleAtMs.clear()
        reportedKeys.clear()

        listExposureListener?.resetData()
        if (forceUploadOnce) {
            recyclerView?.post {
                if (!shouldHandleExposureNow()) return@post
                startIdleExposureRound(forceResetListener = false)
            }
        }
    }

    /**
     * Same as resetAllExposure, but forceUploadOnce defaults to false here instead of true.
     */
    fun resetListExposure(forceUploadOnce: Boolean = false) {
        if (forceUploadOnce) {
            resetAllExposure(forceUploadOnce = true)
        } else {
            resetAllExposure(forceUploadOnce = false)
        }
    }

    /**
     * Only gates scheduling. Setting it to true does not start a round by itself.
     */
    fun setEntryDataReady(ready: Boolean) {
        entryDataReady = ready
    }

    fun setEntryModuleId(positionId: Int, strategyId: Int) {
        if (positionId !in 0..2) return
        // A strategyId of zero or less is stored as an empty string, not null. For example,
        // setEntryModuleId(1, 0) still lets the party entry be reported.
        entryModuleIds[positionId] = if (strategyId > 0) strategyId.toString() else ""
    }

    /**
     * channelType is used directly as the entry position. Clicks are reported whatever the
     * exposure or scroll state.
     */
    fun trackEntryClick(channelType: Int, strategyId: Int?, redirectUrl: String?, roomId: Long? = null, roomType: String? = null) {
        val positionId = channelType
        if (positionId !in 0..2) return
        val ctx = contextProvider() ?: return

        // An explicit roomId takes priority. Otherwise room_id is read from the redirect URL.
        val finalRoomId = roomId ?: parseRoomIdFromToUrl(redirectUrl)
        val map = HashMap<String, Any>()
        // Unlike exposure, a missing or non-positive strategyId becomes null here, not an empty
        // string.
        fieldStrategy.fillEntryClick(
            map = map,
            positionId = positionId,
            moduleId = if ((strategyId ?: 0) > 0) strategyId.toString() else null,
            roomId = finalRoomId,
            roomType = roomType
        )
        logReport(ACTION_CLICK, "entry", positionId, map)
        reportEvent(ctx, ACTION_CLICK, OPERATION_TYPE, map)
    }

    fun trackListClick(positionId: Int, showMid: Long?, roomInfo: RoomInfo?) {
        if (positionId < 0) return
        val ctx = contextProvider() ?: return

        val map = HashMap<String, Any>()
        fieldStrategy.fillListClick(
            map = map,
            positionId = positionId,
            roomInfo = roomInfo
        )
        logReport(ACTION_CLICK, "list", positionId, map)
        reportEvent(ctx, ACTION_CLICK, OPERATION_TYPE, map)
    }

    private fun initListExposure(recyclerView: RecyclerView, adapter: PlayTogetherTrackableAdapter) {
        listExposureListener = RvItemExposureListener(
            recyclerView,
            LIST_VISIBLE_HEIGHT_PERCENT,
            true,
            object : RvItemExposureListener.IOnExposureListener {
                override fun onExposure(position: Int) {
                    // no-op
                }

                // Returns true in every case. Uploads that arrive while exposure is disabled or
                // scrolling are dropped rather than queued.
                override fun onUpload(exposureList: MutableList<Int>): Boolean {
                    if (exposureList.isNullOrEmpty()) return true
                    if (!shouldHandleExposureNow()) return true
                    scheduleListExposure(exposureList, adapter)
                    return true
                }
            }
        )
        listExposureListener?.isEnableExposure = exposureEnabled
    }

    private fun initScrollStateListener(recyclerView: RecyclerView) {
        stateScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Stored first, so shouldHandleExposureNow sees the new state in the branches
                // below.
                currentScrollState = newState

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!shouldHandleExposureNow()) return
                    startIdleExposureRound(forceResetListener = false)
                } else {
                    // Any drag or fling cancels the 600 ms checks, so a target must stay still
                    // while idle for the whole delay to count.
                    cancelAllPending()
                    firstVisibleAtMs.clear()
                    listExposureListener?.resetData()
                }
            }
        }
        // Assigned just above, so it is non-null here.
        recyclerView.addOnScrollListener(stateScrollListener!!)
    }

    /**
     * Entries are checked through their own views. List items are reached through the exposure
     * listener's upload callback.
     */
    private fun startIdleExposureRound(forceResetListener: Boolean) {
        if (!shouldHandleExposureNow()) return
        scheduleEntryExposureIfVisible(ENTRY_POSITION_BIZ, bizEntryView)
        scheduleEntryExposureIfVisible(ENTRY_POSITION_PARTY, partyEntryView)
        scheduleEntryExposureIfVisible(ENTRY_POSITION_GAME, gameEntryView)
        if (forceResetListener) {
            listExposureListener?.resetData()
        } else {
            listExposureListener?.checkChildExposeStatus()
            listExposureListener?.resetData()
        }
    }

    private fun scheduleEntryExposureIfVisible(positionId: Int, view: View?) {
        if (positionId !in 0..2) return
        if (!entryDataReady) return
        val moduleId = entryModuleIds[positionId] ?: return

        val key = entryKey(positionId)
        if (reportedKeys.contains(key)) return
        // Checks the cheap guards before the view measurement below.
        if (pendingRunnables.containsKey(key)) return

        if (view == null) return
        val rv = recyclerView ?: return
        if (!isViewVisibleEnoughInRv(view, rv, ENTRY_VISIBLE_HEIGHT_PERCENT)) return

        val now = System.currentTimeMillis()
        firstVisibleAtMs[key] = now

        // The runnable first removes its own entry, so a later round can schedule this key again
        // even if the recheck below fails.
        val runnable = Runnable {
            pendingRunnables.remove(key)
            firstVisibleAtMs.remove(key)

            if (!shouldHandleExposureNow()) return@Runnable
            if (reportedKeys.contains(key)) return@Runnable

            // Rechecked because the view may have been hidden or moved during the delay.
            if (!isViewVisibleEnoughInRv(view, rv, ENTRY_VISIBLE_HEIGHT_PERCENT)) return@Runnable

            val ctx = contextProvider() ?: return@Runnable
            val map = HashMap<String, Any>()
            fieldStrategy.fillEntryShow(map, positionId, moduleId)
            logReport(ACTION_SHOW, "entry", positionId, map)
            reportEvent(ctx, ACTION_SHOW, OPERATION_TYPE, map)
            // Marked only after the event is sent, so any early return leaves the key reportable.
            reportedKeys.add(key)
        }

        pendingRunnables[key] = runnable
        handler.postDelayed(runnable, EFFECTIVE_EXPOSURE_MS)
    }

    /**
     * Adapter positions below headCount are header views and are skipped. For example, with
     * headCount 2, adapter position 5 gives dataIndex 3. It is reported as position_id 3 but keyed
     * by 5.
     */
    private fun scheduleListExposure(exposureList: MutableList<Int>, adapter: PlayTogetherTrackableAdapter) {
        val headCount = adapter.headViewCount()
        val now = System.currentTimeMillis()
        exposureList.forEach { adapterPos ->
            val dataIndex = adapterPos - headCount
            if (dataIndex < 0) return@forEach
            if (reportedKeys.contains(adapterPos)) return@forEach
            if (pendingRunnables.containsKey(adapterPos)) return@forEach

            if (!isAdapterPosVisibleEnough(adapterPos, LIST_VISIBLE_HEIGHT_PERCENT)) return@forEach

            firstVisibleAtMs[adapterPos] = now

            val runnable = Runnable {
                pendingRunnables.remove(adapterPos)
                firstVisibleAtMs.remove(adapterPos)

                if (!shouldHandleExposureNow()) return@Runnable
                if (reportedKeys.contains(adapterPos)) return@Runnable
                if (!isAdapterPosVisibleEnough(adapterPos, LIST_VISIBLE_HEIGHT_PERCENT)) return@Runnable

                val ctx = contextProvider() ?: return@Runnable
                // Data is resolved when the check fires, using the dataIndex captured when it was
                // scheduled.
                val showMid = adapter.resolveShowMid(dataIndex)
                val roomInfo = adapter.resolveRoomInfo(dataIndex)
                val map = HashMap<String, Any>()
                fieldStrategy.fillListShow(
                    map = map,
                    positionId = dataIndex,
                    showMid = showMid,
                    roomInfo = roomInfo
                )
                logReport(ACTION_SHOW, "list", dataIndex, map)
                reportEvent(ctx, ACTION_SHOW, OPERATION_TYPE, map)
                reportedKeys.add(adapterPos)
            }

            pendingRunnables[adapterPos] = runnable
            handler.postDelayed(runnable, EFFECTIVE_EXPOSURE_MS)
        }
    }

    private fun cancelAllPending() {
        // Each runnable is removed from the handler before the map is cleared, so no cancelled
        // check fires later.
        pendingRunnables.values.forEach { handler.removeCallbacks(it) }
        pendingRunnables.clear()
    }

    /**
     * Maps positions 0..2 to -1000..-1002. These negative keys cannot clash with adapter
     * positions, which are zero or more.
     */
    private fun entryKey(positionId: Int): Int = -1000 - positionId

    private fun isAdapterPosVisibleEnough(adapterPos: Int, percent: Float): Boolean {
        val rv = recyclerView ?: return false
        // Only positions with a bound view holder count. Positions with no view holder return
        // false.
        val vh = rv.findViewHolderForAdapterPosition(adapterPos) ?: return false
        val v = vh.itemView
        return isViewVisibleEnoughInRv(v, rv, percent)
    }

    /**
     * The view needs a local visible height strictly above percent of its height. For example, a
     * 200 px view at 0.5 needs more than 100 px. Its global rect must also overlap the
     * RecyclerView vertically.
     */
    private fun isViewVisibleEnoughInRv(view: View, rv: RecyclerView, percent: Float): Boolean {
        if (!view.isShown || view.height <= 0) return false
        tmpRect.setEmpty()
        val partiallyVisible = view.getLocalVisibleRect(tmpRect)
        if (!partiallyVisible) return false
        val visibleHeight = tmpRect.height()
        val threshold = view.height * percent
        // Overwrites tmpRect only after the visible height has been read from it.
        view.getGlobalVisibleRect(tmpRect)
        rv.getGlobalVisibleRect(rvRect)
        val isIntersectingRv = tmpRect.top < rvRect.bottom && tmpRect.bottom > rvRect.top
        return (visibleHeight > threshold) && isIntersectingRv
    }

    /**
     * Every scheduling path and every delayed runnable passes through this gate.
     */
    private fun shouldHandleExposureNow(): Boolean {
        if (!exposureEnabled) return false
        return currentScrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    /**
     * Returns null for a blank URL, a non-positive id or any parsing exception.
     */
    private fun parseRoomIdFromToUrl(toUrl: String?): Long? {
        if (toUrl.isNullOrBlank()) return null
        return try {
            val uri = Uri.parse(toUrl)
            val v = SchemeURIWrapper.getLong(uri, "room_id")
            v.takeIf { it > 0L }
        } catch (_: Exception) {
            null
        }
    }

    private fun logReport(action: String, channel: String, positionId: Int, map: Map<String, Any>) {
        HyLog.d(
            TAG,
            "report action=$action channel=$channel scene=$scene position_id=$positionId map=$map"
        )
    }

    companion object {
        private const val TAG = "PlayTogetherTabTrack"

        const val OPERATION_TYPE = "play_together_tab"

        private const val ACTION_SHOW = "show"
        private const val ACTION_CLICK = "click"

        /**
         * Used both as indexes into entryModuleIds and as offsets in entryKey.
         */
        private const val ENTRY_POSITION_BIZ: Int = 0
        private const val ENTRY_POSITION_PARTY: Int = 1
        const val ENTRY_POSITION_GAME: Int = 2

        const val BANNER_MODULE_ID: Int = 1003

        /**
         * How long a target must stay visible before its show event is sent.
         */
        private const val EFFECTIVE_EXPOSURE_MS = 600L
        private const val LIST_VISIBLE_HEIGHT_PERCENT = 0.5f
        private const val ENTRY_VISIBLE_HEIGHT_PERCENT = 0.5f

        const val ROOM_TYPE_INDIVIDUAL = "individual_room"
        const val ROOM_TYPE_BUSINESS = "business_room"
        internal val ROOM_TYPE_NONE: String? = null

        const val PT_KEY_POSITION_ID = "position_id"
        const val PT_KEY_MODULE_ID = "module_id"
        const val PT_KEY_ROOM_ID = "room_id"
        const val PT_KEY_ROOM_TYPE = "room_type"
        const val PT_KEY_SHOW_MID = "show_mid"
        const val PT_KEY_SECONDARY_FROM_NAME = "secondary_from_name"

        const val PT_KEY_FROM = "from"
    }
}
