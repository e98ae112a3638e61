package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.view.ViewTreeObserver
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    internal lateinit var adapter: RoomAdapter

    private var hasPresentedRecommendRoomContent = false

    private var kindId: Int? = null

    @Volatile
    internal var listRequestGeneration = 0L

    private var optimizedBoundRoomDataRealtime = false

    private var optimizedBoundRoomList: RoomListJson? = null

    private var optimizedDisplayedFemaleCard: HomeFemaleMatchCardJson? = null

    private var optimizedFemaleResult: HomeFemaleMatchCardProvider.FetchResult? = null

    private var optimizedFemaleTerminal = false

    private var optimizedFirstContentNeedsTopReset = false

    private var optimizedFirstContentObservedGeneration: Long? = null

    private var optimizedFirstContentObservedRecyclerView: RecyclerView? = null

    private var optimizedFirstContentPendingGeneration: Long? = null

    private var optimizedFirstContentPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    private var optimizedInitialBound = false

    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null

    private var pendingLoadMoreAfterCorrection = false

    internal var roomInitialContentResolved = false

    private var userScrolledInCurrentRefresh = false

    private fun applyOptimizedRecommendUpdate(
        roomListJson: RoomListJson?,
        card: HomeFemaleMatchCardJson?,
        rebindRooms: Boolean,
        roomDataRealtime: Boolean
    ) {
        roomListJson ?: return
        val refreshLayout = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)
        val recyclerView = refreshLayout?.recyclerView
        val layoutManager = recyclerView?.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager
        // True only for the first realtime rebind over an initial bind that was not realtime. That
        // correction keeps the current pixel position instead of following a room anchor.
        val shouldPinNetworkCorrectionToPosition = rebindRooms && roomDataRealtime && optimizedInitialBound && !optimizedBoundRoomDataRealtime
        // While the list is still scrolling, the correction is deferred until it settles.
        if (shouldPinNetworkCorrectionToPosition && recyclerView != null && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            val sessionToken = HomepageSessionRegistry.current()
            // Without a session token the correction cannot be checked for staleness later, so it
            // is applied immediately even while scrolling.
            if (sessionToken != null) {
                pendingFirstNetworkCorrection = PendingFirstNetworkCorrection(sessionToken, roomListJson, card, listRequestGeneration)
                return
            }
        }
        // The room anchor is used only after the user has scrolled in this refresh. A pinned
        // correction handles its own position instead.
        val shouldKeepScrollPosition = userScrolledInCurrentRefresh && !shouldPinNetworkCorrectionToPosition
        val previousVisibleRange = if (shouldKeepScrollPosition) {
            gridLayoutManager?.findFirstVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION } to
                gridLayoutManager?.findLastVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
        } else {
            null to null
        }
        // Adapter positions include header views, so the data index is the position minus
        // headViewCount.
        val headViewCount = adapter.headViewCount
        // The first visible room is used as the anchor to restore the scroll position after rebinding.
        val anchorPosition = previousVisibleRange.first?.let { first ->
            val last = previousVisibleRange.second ?: return@let null
            (first..last).firstOrNull { position ->
                adapter.data?.getOrNull(position - headViewCount)?.data is RoomJson
            }
        }
        // The anchor is keyed by room_id rather than position, so it still matches if the new list
        // reorders rooms.
        val anchorRoomId = anchorPosition?.let { adapter.data?.getOrNull(it - headViewCount)?.data as? RoomJson }?.room_id
        val anchorViewTop = anchorPosition?.let { gridLayoutManager?.findViewByPosition(it)?.top }
        val newData = normalizeRecommendData(buildRecommendData(roomListJson, card, reportBannerExposure = false, roomDataRealtime = roomDataRealtime))
        if (shouldPinNetworkCorrectionToPosition) {
            applyFirstNetworkCorrectionByPosition(recyclerView, gridLayoutManager, newData)
            pendingFirstNetworkCorrection = null
        } else {
            adapter.setData(newData)
        }
        optimizedBoundRoomList = roomListJson
        optimizedBoundRoomDataRealtime = roomDataRealtime
        optimizedDisplayedFemaleCard = card

        if (shouldKeepScrollPosition && gridLayoutManager != null && anchorRoomId != null && anchorViewTop != null) {
            // With headViewCount 1, an anchor room now at data index 4 goes to adapter position 5
            // at its old top offset. If the room is gone, the scroll is left alone.
            val anchorIndex = newData.indexOfFirst { (it.data as? RoomJson)?.room_id == anchorRoomId }
            if (anchorIndex >= 0) {
                gridLayoutManager.scrollToPositionWithOffset(anchorIndex + headViewCount, anchorViewTop)
            }
        } else if (!shouldKeepScrollPosition && !shouldPinNetworkCorrectionToPosition) {
            // A plain refresh with no user scroll always returns to the top.
            gridLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
        // The rebind can change layout, so the first-content wait is re-armed. It returns at once
        // unless a generation is pending.
        scheduleOptimizedFirstContentVisibleCheckIfNeeded()
    }

    private fun applyFirstNetworkCorrectionByPosition(recyclerView: RecyclerView?, layoutManager: GridLayoutManager?, newData: List<RoomListViewData>) {
        val anchorPosition = layoutManager?.findFirstVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
        val anchorViewTop = anchorPosition?.let { layoutManager.findViewByPosition(it)?.top }
        // Compared by equality, so identical data leaves the item animator untouched.
        val dataChanged = adapter.data != newData
        if (dataChanged && recyclerView != null) {
            // Item animations are suspended for the correction and restored after the next layout.
            val animator = recyclerView.itemAnimator
            if (animator != null) {
                recyclerView.itemAnimator = null
            }
            recyclerView.doOnNextLayout {
                // The saved animator is restored only if the slot is still empty, so an animator
                // set in the meantime is not overwritten.
                if (animator != null && recyclerView.itemAnimator === null) {
                    recyclerView.itemAnimator = animator
                }
            }
        }
        adapter.submitFirstNetworkCorrection(newData)
        if (layoutManager != null && anchorPosition != null && anchorViewTop != null && newData.isNotEmpty()) {
            // The old position is clamped to the new last adapter position. With 1 header and 10
            // rows the last position is 10, so an anchor at 14 becomes 10.
            val targetPosition = minOf(anchorPosition, adapter.headViewCount + newData.lastIndex)
            layoutManager.scrollToPositionWithOffset(targetPosition, anchorViewTop)
        }
    }

    private fun applyPendingFirstNetworkCorrectionIfAny() {
        val pending = pendingFirstNetworkCorrection ?: return
        // A correction from another session or request generation is dropped, along with the
        // load-more waiting on it.
        if (!isCurrentListRequest(pending.sessionToken, pending.requestGeneration)) {
            pendingFirstNetworkCorrection = null
            pendingLoadMoreAfterCorrection = false
            return
        }
        val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            ?: return
        // Still scrolling: the correction stays pending for a later call.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        pendingFirstNetworkCorrection = null
        // If the user has not scrolled and the card fetch reached a resolved terminal state, the
        // latest card wins over the one captured when the correction was deferred.
        val card = if (!userScrolledInCurrentRefresh && optimizedFemaleTerminal && optimizedFemaleResult?.resolved == true) {
            optimizedFemaleResult?.card
        } else {
            pending.card
        }
        applyOptimizedRecommendUpdate(pending.roomListJson, card, rebindRooms = true, roomDataRealtime = true)
        checkEmpty()
        resumePendingLoadMoreAfterCorrection()
    }

    private fun completeOptimizedInitialPresentation(keepLoadingUntilVisible: Boolean) {
        // With no data there is nothing to wait for, so the visibility wait is cancelled and the
        // empty state is decided instead.
        if (adapter.data.isNullOrEmpty()) {
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            checkEmpty()
            return
        }
        val refreshLayout = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)
        (refreshLayout?.recyclerView?.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
        // The wait is bound to this generation. Any newer request makes it stale.
        optimizedFirstContentPendingGeneration = listRequestGeneration
        // The top reset is repeated on every reschedule until content is seen, because later
        // rebinds may move the list.
        optimizedFirstContentNeedsTopReset = true
        if (keepLoadingUntilVisible) {
            emptyView?.showLoading()
        }
        scheduleOptimizedFirstContentVisibleCheckIfNeeded()
    }

    private fun scheduleOptimizedFirstContentVisibleCheckIfNeeded() {
        val requestGeneration = optimizedFirstContentPendingGeneration ?: return
        // A newer request has superseded the pending one, so nothing is scheduled.
        if (!::adapter.isInitialized || requestGeneration != listRequestGeneration) return
        val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            ?: return
        if (optimizedFirstContentNeedsTopReset) {
            (recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
        // A listener for the same list and generation is already waiting.
        if (optimizedFirstContentPreDrawListener != null && optimizedFirstContentObservedRecyclerView === recyclerView && optimizedFirstContentObservedGeneration == requestGeneration) {
            return
        }
        clearOptimizedFirstContentVisibleCheck()
        val observer = recyclerView.viewTreeObserver
        // No listener can be added to a dead observer. The wait then resumes only on a later
        // schedule call.
        if (!observer.isAlive) return
        val listener = ViewTreeObserver.OnPreDrawListener {
            // A stale listener removes itself. Returning true never blocks the frame.
            if (optimizedFirstContentPendingGeneration != requestGeneration || requestGeneration != listRequestGeneration || !::adapter.isInitialized) {
                clearOptimizedFirstContentVisibleCheck()
                return@OnPreDrawListener true
            }
            // The listener stays registered, letting frames draw until homepage content is
            // actually visible.
            if (!hasVisibleHomepageContent(recyclerView)) {
                return@OnPreDrawListener true
            }
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            emptyView?.hideEmpty()
            markRoomInitialContentResolved()
            true
        }
        optimizedFirstContentObservedRecyclerView = recyclerView
        optimizedFirstContentObservedGeneration = requestGeneration
        optimizedFirstContentPreDrawListener = listener
        observer.addOnPreDrawListener(listener)
    }

    private fun clearOptimizedFirstContentVisibleCheck() {
        val recyclerView = optimizedFirstContentObservedRecyclerView
        val listener = optimizedFirstContentPreDrawListener
        // ViewTreeObserver throws on a dead observer, so removal is skipped there and only the
        // references are cleared.
        if (recyclerView != null && listener != null && recyclerView.viewTreeObserver.isAlive) {
            recyclerView.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        optimizedFirstContentObservedRecyclerView = null
        optimizedFirstContentObservedGeneration = null
        optimizedFirstContentPreDrawListener = null
    }

    private fun scheduleRoomInitialContentResolutionIfNeeded() {
        // Resolution happens at most once per fragment view, and only after the adapter exists.
        if (roomInitialContentResolved || !::adapter.isInitialized) return
        val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            ?: return
        recyclerView.doOnPreDraw {
            if (!roomInitialContentResolved && ::adapter.isInitialized && hasVisibleHomepageContent(recyclerView)) {
                markRoomInitialContentResolved()
            }
        }
    }

    internal fun markRoomInitialContentResolved() {
        // Any pending first-content wait is redundant once the content is resolved.
        clearOptimizedFirstContentVisibleCheck()
        val targetKindId = kindId
        if (targetKindId == 100002) {
            val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            if (hasVisibleRecommendRoomContent(recyclerView)) {
                hasPresentedRecommendRoomContent = true
            }
        }
        roomInitialContentResolved = true
        notifyRoomInitialContentResolvedIfVisible()
    }

    private fun notifyRoomInitialContentResolvedIfVisible() {
        if (!roomInitialContentResolved || !userVisibleHint) return
        val targetKindId = kindId ?: return
        val targetView = view ?: return
        val notifyRunnable = Runnable {
            // Rechecked at run time, since visibility may change before the deferred pre-draw.
            if (!userVisibleHint || !targetView.isShown) return@Runnable
            val host = parentFragment as? RoomTopTabContentHost ?: return@Runnable
            host.notifyRoomInitialContentResolved(targetKindId)
        }
        // The host is told only once the fragment's view is actually shown.
        if (targetView.isShown) {
            notifyRunnable.run()
        } else {
            targetView.doOnPreDraw { notifyRunnable.run() }
        }
    }

}
