package com.cyvarel.live.roomsdk.room.biz.home.entrance

import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.RvItemExposureListener
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardExposureTracker
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {
    internal lateinit var adapter: RoomAdapter
    private var pendingRoomListJson: RoomListJson? = null
    private var pendingRefreshDirection: String? = null
    private val pendingOptimizedRoomResults = mutableListOf<PendingOptimizedRoomResult>()
    private var isFetching: Boolean = false
    private var activeRequestRefreshesFirstPage: Boolean = false
    private var pendingRefresh: Boolean = false
    private var pendingNetworkRecoveryRefresh: Boolean = false
    private var pendingNetworkRecoveryCoveredByFirstPageRequest: Boolean = false
    private var optimizedBoundRoomDataRealtime: Boolean = false
    private val roomExposureDeduper = RoomExposureDeduper()
    private val femaleMatchExposureTracker = HomeFemaleMatchCardExposureTracker()
    internal var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker? = null
    internal var roomExposureListener: RvItemExposureListener? = null
    private var kindId: Int? = null
    private var lastExposureSeq: Long = -1L
    private var refreshSeq: Long = 0L
    private var coldStartHomepageAwaitingVisible: Boolean = false
    private var coldStartFirstContentSource: String = "network"
    private var coldStartVisibleCheckRetryCount: Int = 0

    private fun finishRefreshingTheData(
        dataList: ArrayList<RoomListViewData>,
        direction: String,
        deferEmptyState: Boolean = false
    ) {
        // Bumped once per bound data set. The posted block compares it with lastExposureSeq so the
        // forced exposure upload fires once per new list.
        refreshSeq += 1
        if (kindId == 100002) {
            adapter.onActivityBannerDataCycleChanged()
        }
        femaleMatchExposureTracker.onRefresh(refreshSeq)
        val shouldRecordColdStartHomepage = shouldRecordColdStartHomepage(direction)
        femaleMatchExposureTracker.onRefresh(refreshSeq)
        // Live rooms (dataType 1) that are no longer on air are dropped before display.
        val displayDataList = withRoomIndexInListFromZero(
            dataList.filter {
                val room = it.data as? RoomJson
                // Items whose data is not a RoomJson are always kept. Only dataType 1 rooms are
                // checked against live_on.
                room == null || room.dataType != 1 || room.live_on == 1
            }
        )
        adapter.setData(displayDataList)
        cachedRoomExposureTracker?.resetCycle()
        if (shouldRecordColdStartHomepage) {
            VolcReport.recordColdStartHomepageAdapterSetData()
            VolcReport.recordColdStartHomepageAdapterBound("scene_hot_tab")
            scheduleColdStartHomepageRvRenderStages()
            coldStartHomepageAwaitingVisible = true
            coldStartVisibleCheckRetryCount = 0
        }

        view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.finishRefresh()
        // Posted so the reset and reevaluation run after the current message, with the new data
        // already in the adapter.
        view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.post {
            roomExposureDeduper.reset()
            femaleMatchExposureTracker.onRefresh(refreshSeq)
            if (lastExposureSeq != refreshSeq) {
                roomExposureListener?.resetDataAndForceUploadOnce()
            }
            cachedRoomExposureTracker?.requestReevaluation()
            // 列表数据已就绪并完成 setData，立即开始 RecyclerView 可见性检测。
            if (shouldRecordColdStartHomepage) {
                scheduleColdStartHomepageExposureCheck()
            }
        }
        // With deferEmptyState the caller is responsible for calling checkEmpty itself later.
        if (!deferEmptyState) {
            checkEmpty()
        }
    }

    private fun deferRefresh(direction: String, reason: String) {
        pendingRefresh = true
        pendingRefreshDirection = direction
        HyLog.w("BaseRoomListFragment", "onRefresh deferred: $reason", true)
    }

    private fun showLoadingIfWaitingForInitialData() {
        // adapter is lateinit, so it is checked first. Loading is shown only while a refresh is
        // pending or in flight.
        if (!this::adapter.isInitialized || !(pendingRefresh || isFetching)) return
        // Loading is shown only when there are no items and no header views, so visible content is
        // never covered.
        if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
            emptyView?.showLoading()
        }
    }

    private fun applyPendingRoomListIfAny(): Boolean {
        val roomListJson = pendingRoomListJson ?: return false
        // The pending list is kept, not dropped, when the view or adapter is not ready yet, so a
        // later call can still apply it.
        if (view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout) == null ||
            !this::adapter.isInitialized
        ) {
            return false
        }

        val direction = pendingRefreshDirection ?: "refresh"
        // Pending state is cleared before fetchRoomListSuccess so anything it queues again is not
        // wiped afterwards.
        pendingRoomListJson = null
        pendingRefreshDirection = null
        pendingRefresh = false
        fetchRoomListSuccess(roomListJson, direction)
        return true
    }

    private fun applyPendingOptimizedRoomResultIfAny(): Boolean {
        if (view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout) == null) return false
        if (!this::adapter.isInitialized || pendingOptimizedRoomResults.isEmpty()) return false

        // A snapshot is taken and the queue cleared first. Results queued while handling land in
        // the emptied list instead of being iterated or discarded.
        val pendingResults = pendingOptimizedRoomResults.toList()
        pendingOptimizedRoomResults.clear()
        pendingResults.forEach { pending ->
            handleOptimizedRecommendResult(
                pending.result,
                pending.direction,
                pending.requestGeneration,
                pending.networkRefresh
            )
        }
        return true
    }

    private fun finishFetching() {
        isFetching = false
        activeRequestRefreshesFirstPage = false
        if (pendingNetworkRecoveryRefresh) {
            // post returns a non-null Boolean, so the elvis branch runs only when there is no
            // view. The check then happens immediately.
            view?.post { tryConsumePendingNetworkRecoveryRefresh() } ?: tryConsumePendingNetworkRecoveryRefresh()
        }
    }

    private fun tryConsumePendingNetworkRecoveryRefresh() {
        if (!pendingNetworkRecoveryRefresh || isFetching) return
        // The recovery refresh is dropped without a new request when the first-page request
        // already covered it and bound realtime data.
        if (pendingNetworkRecoveryCoveredByFirstPageRequest && optimizedBoundRoomDataRealtime) {
            pendingNetworkRecoveryRefresh = false
            pendingNetworkRecoveryCoveredByFirstPageRequest = false
            return
        }
        // Without a parent fragment this is false, so the recovery refresh stays pending.
        val parentVisible = parentFragment?.let { parent ->
            parent.isAdded && !parent.isDetached && parent.isResumed && !parent.isHidden
        } ?: false
        val selfVisible = isAdded && !isDetached && isResumed && !isHidden && userVisibleHint
        // If either fragment is not visible, the flag stays set for a later attempt.
        if (selfVisible && parentVisible) {
            pendingNetworkRecoveryRefresh = false
            pendingNetworkRecoveryCoveredByFirstPageRequest = false
            HyLog.d("HomeNetworkRecovery", "hot_pending dispatch direction=up", true)
            onRefresh("up")
        }
    }

    private fun finishRejectedRefreshUi(direction: String) {
        if (isUpOrRefresh(direction)) {
            view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.finishRefresh()
        } else {
            view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.finishLoadMore()
        }
    }

    /**
     * Only the plain "refresh" direction counts. "up" and load-more never start the cold-start
     * homepage record.
     */
    private fun shouldRecordColdStartHomepage(direction: String): Boolean =
        kindId == 100002 &&
            direction == "refresh" &&
            VolcReport.canRecordColdStartHomepage() &&
            !VolcReport.isColdStartHomepageExposureConsumed()

    private fun recordColdStartHomepageDataReadyIfNeeded(direction: String) {
        if (!shouldRecordColdStartHomepage(direction)) return
        VolcReport.recordColdStartFirstContentSource(coldStartFirstContentSource)
        VolcReport.recordColdStartHomepageDataReady("scene_hot_tab")
    }

    private fun recordColdStartFemaleCardFinishIfNeeded(direction: String, result: String) {
        if (!shouldRecordColdStartHomepage(direction)) return
        VolcReport.recordColdStartHomepageFemaleCardFinish(result)
    }

    private fun scheduleColdStartHomepageExposureCheck() {
        val recyclerView = view
            ?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)
            ?.recyclerView
        if (recyclerView == null) {
            tryVolcReportHomepageExposure()
            return
        }
        // doOnPreDraw fires once before the next frame, when children are laid out and visibility
        // can be measured.
        recyclerView.doOnPreDraw {
            tryVolcReportHomepageExposure()
        }
    }

    private fun scheduleColdStartHomepageRvRenderStages() {
        val recyclerView = view
            ?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)
            ?.recyclerView ?: return
        recyclerView.doOnNextLayout {
            VolcReport.recordColdStartHomepageNextLayout()
        }
        recyclerView.doOnPreDraw {
            VolcReport.recordColdStartHomepagePreDraw()
            // Posted from pre-draw so the recorded stage falls after that frame rather than inside
            // it.
            recyclerView.post {
                VolcReport.recordColdStartHomepageNextPreDraw()
            }
        }
    }

    private fun scheduleColdStartHomepageExposureCheckIfAwaiting() {
        if (!coldStartHomepageAwaitingVisible) return
        scheduleColdStartHomepageExposureCheck()
    }

    internal fun tryVolcReportHomepageExposure() {
        // The flag is set when data is bound. It is cleared on success, when recording is no
        // longer allowed, when the fragment is not ready, when the exposure is already consumed,
        // or on error.
        if (!coldStartHomepageAwaitingVisible) return
        if (!VolcReport.canRecordColdStartHomepage()) {
            coldStartHomepageAwaitingVisible = false
            return
        }
        if (!isAdded || view == null) {
            VolcReport.recordColdStartHomepageVisibleCheckResult("fragment_not_ready")
            VolcReport.resetColdStartRecord("BottomTabRoomSubBaseListFragment_FragmentNotReady")
            coldStartHomepageAwaitingVisible = false
            HyLog.w("BaseRoomListFragment", "tryVolcReportHomepageExposure: Fragment not ready, skip", true)
            return
        }
        try {
            // viewLifecycleOwner throws when no view exists. The catch resets the record in that
            // case, and the launched job is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                if (VolcReport.isColdStartHomepageExposureConsumed()) {
                    coldStartHomepageAwaitingVisible = false
                    HyLog.i("BaseRoomListFragment", "Does not meet reporting conditions 2")
                    return@launch
                }
                // Not visible leaves the flag set without a retry, so a later call can still
                // report.
                if (!canExpose()) {
                    VolcReport.recordColdStartHomepageVisibleCheckResult("not_visible")
                    HyLog.i("BaseRoomListFragment", "tryVolcReportHomepageExposure deferred: not visible")
                    return@launch
                }
                val recyclerView = view
                    ?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)
                    ?.recyclerView
                if (!hasVisibleHomepageContent(recyclerView)) {
                    VolcReport.recordColdStartHomepageVisibleCheckResult("no_child")
                    HyLog.i("BaseRoomListFragment", "tryVolcReportHomepageExposure deferred: no visible content")
                    // Retry a few times while the list has not laid out any visible child yet.
                    if (coldStartVisibleCheckRetryCount < 3) {
                        coldStartVisibleCheckRetryCount++
                        view
                            ?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)
                            ?.post {
                                scheduleColdStartHomepageExposureCheckIfAwaiting()
                            }
                    }
                    return@launch
                }
                coldStartHomepageAwaitingVisible = false
                VolcReport.recordColdStartHomepageVisibleCheckResult("visible")
                // Any source other than "cache" is reported as a network first-visible.
                if (coldStartFirstContentSource == "cache") {
                    VolcReport.recordColdStartHomepageCacheFirstVisible("scene_hot_tab")
                } else {
                    VolcReport.recordColdStartHomepageNetworkFirstVisible("scene_hot_tab")
                }
            }
        } catch (e: Exception) {
            VolcReport.resetColdStartRecord("BottomTabRoomSubBaseListFragment_FragmentNotReady")
            coldStartHomepageAwaitingVisible = false
            HyLog.e("BaseRoomListFragment", "tryVolcReportHomepageExposure error ${e.message}", true)
            e.printStackTrace()
        }
    }
}
