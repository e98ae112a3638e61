package com.cyvarel.live.roomsdk.room.biz.home.entrance

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.displayableHotRooms
import com.cyvarel.live.util.log.HyLog

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {
    internal lateinit var adapter: RoomAdapter

    private val pendingOptimizedRoomResults: MutableList<PendingOptimizedRoomResult> = ArrayList()
    private var optimizedInitialBound = false
    private var optimizedFemaleTerminal = false
    private var optimizedFemaleResult: HomeFemaleMatchCardProvider.FetchResult? = null
    private var optimizedDisplayedFemaleCard: HomeFemaleMatchCardJson? = null
    private var optimizedCachedFemaleCard: HomeFemaleMatchCardJson? = null
    private var optimizedNetworkRoomList: RoomListJson? = null
    private var optimizedNetworkSavedAtMillis: Long = 0L
    private var optimizedBoundRoomList: RoomListJson? = null
    private var optimizedBoundRoomDataRealtime: Boolean = false
    private var coldStartFirstContentSource: String = "network"
    private var allowLateFemaleCardInsertForCurrentRefresh = true
    private var userScrolledInCurrentRefresh = false
    private var pendingRefresh = false
    private var pendingRefreshDirection: String? = null
    private var offset: String? = ""
    private var hasMore = true

    @Volatile
    internal var listRequestGeneration: Long = 0L

    private fun handleOptimizedRecommendResult(
        result: HomeHotRoomDataCacheHelper.Result,
        direction: String?,
        requestGeneration: Long,
        networkRefresh: Boolean,
    ) {
        // Without a current homepage session the result is dropped, and results from a superseded
        // request generation are ignored.
        val sessionToken = HomepageSessionRegistry.current() ?: return
        if (!isCurrentListRequest(sessionToken, requestGeneration)) {
            return
        }
        if (direction == "up") {
            val displayableSize = result.roomListJson?.let { displayableHotRooms(it).size } ?: 0
            HyLog.d(
                "HomeNetworkRecovery",
                "request_result source=${result.source.value} networkRefresh=$networkRefresh terminal=${result.requestTerminal} roomListNull=${result.roomListJson == null} displayableCount=$displayableSize generation=$requestGeneration",
                true
            )
        }
        val base = this as AndroidExtensionsBase
        val refreshLayout: BaseSmartRefreshLoadLayout? =
            base.findViewByIdCached(base, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
        // Results arriving before the view or adapter exist are queued and replayed later.
        if (refreshLayout == null || !::adapter.isInitialized) {
            pendingOptimizedRoomResults.add(
                PendingOptimizedRoomResult(result, direction, requestGeneration, networkRefresh)
            )
            return
        }

        val roomListJson = result.roomListJson

        // With late card insertion disallowed, disk snapshots are never bound. A network list is
        // held until the female card fetch is terminal, so rooms and card appear together.
        if (!allowLateFemaleCardInsertForCurrentRefresh) {
            if (result.source == HomeHotRoomDataCacheHelper.Source.DISK_SNAPSHOT) {
                if (result.requestTerminal) {
                    finishFetching()
                    refreshLayout.finishRefresh()
                }
                return
            }

            if (roomListJson != null) {
                // An empty displayable list invalidates the disk snapshot. The lambda lets the
                // invalidation check that this request is still current.
                if (displayableHotRooms(roomListJson).isEmpty()) {
                    HomeHotRoomDataCacheHelper.invalidateDiskSnapshot(sessionToken) {
                        isCurrentListRequest(sessionToken, requestGeneration)
                    }
                }
                optimizedNetworkRoomList = roomListJson
                // A receivedAtMillis of zero or less falls back to the current time.
                optimizedNetworkSavedAtMillis = result.receivedAtMillis
                    .takeIf { it > 0L }
                    ?: System.currentTimeMillis()
                applyWaitingOptimizedRecommendUpdateIfReady()
                persistOptimizedSnapshotIfReady(sessionToken, requestGeneration)
                return
            }

            // A null list clears the loading state. It shows the empty result only when the
            // adapter has no rows, and otherwise keeps the existing rows.
            finishFetching()
            if (adapter.data.isNullOrEmpty()) {
                fetchRoomListSuccess(null, direction)
            } else {
                refreshLayout.finishRefresh()
            }
            return
        }

        if (result.source == HomeHotRoomDataCacheHelper.Source.DISK_SNAPSHOT) {
            // Once network rooms exist or realtime data is bound, a later disk snapshot is
            // ignored.
            if (optimizedNetworkRoomList != null || optimizedBoundRoomDataRealtime) {
                return
            }
            // A result without a snapshot returns without finishing the fetch.
            val snapshot = result.snapshot ?: return
            val cachedFemaleCard = snapshot.femaleCardResponse
                ?.takeIf { snapshot.femaleCardResolved }
                ?.let(HomeFemaleMatchCardProvider::toHomeFemaleMatchCard)
            optimizedCachedFemaleCard = cachedFemaleCard
            // A terminal, resolved network card takes precedence over the cached card.
            val displayedFemaleCard = if (optimizedFemaleTerminal && optimizedFemaleResult?.resolved == true) {
                optimizedFemaleResult?.card
            } else {
                cachedFemaleCard
            }
            VolcReport.recordColdStartHomepageRoomListInitialSource(result.source.value)
            VolcReport.recordColdStartHomepageFemaleCardInitialSource(
                optimizedFemaleResult?.takeIf { optimizedFemaleTerminal && it.resolved }?.source?.value
                    ?: if (snapshot.femaleCardResolved) HomeHotRoomDataCacheHelper.Source.DISK_SNAPSHOT.value else "none"
            )
            coldStartFirstContentSource = "cache"
            bindOptimizedRecommendInitial(
                roomListJson = snapshot.roomList,
                card = displayedFemaleCard,
                direction = direction,
                fromNetwork = false,
            )
            // A non-terminal snapshot leaves fetching active because the network result is still
            // pending.
            if (result.requestTerminal) {
                finishFetching()
            }
            return
        }

        finishFetching()

        if (roomListJson != null) {
            if (displayableHotRooms(roomListJson).isEmpty()) {
                HomeHotRoomDataCacheHelper.invalidateDiskSnapshot(sessionToken) {
                    isCurrentListRequest(sessionToken, requestGeneration)
                }
            }
            optimizedNetworkRoomList = roomListJson
            optimizedNetworkSavedAtMillis = result.receivedAtMillis
                .takeIf { it > 0L }
                ?: System.currentTimeMillis()
            coldStartFirstContentSource = "network"
            // If the user scrolled during this refresh, the card already shown is kept. Otherwise
            // a resolved network card wins over the cached one.
            val displayedFemaleCard = if (userScrolledInCurrentRefresh) {
                optimizedDisplayedFemaleCard
            } else if (optimizedFemaleTerminal && optimizedFemaleResult?.resolved == true) {
                optimizedFemaleResult?.card
            } else {
                optimizedCachedFemaleCard
            }
            // A list already bound, for example from cache, is updated in place instead of being
            // bound again.
            if (optimizedInitialBound) {
                offset = roomListJson.offset
                hasMore = roomListJson.more == 1
                applyOptimizedRecommendUpdate(
                    roomListJson = roomListJson,
                    card = displayedFemaleCard,
                    rebindRooms = true,
                    roomDataRealtime = true,
                )
                refreshLayout.finishRefresh()
                checkEmpty()
            } else {
                VolcReport.recordColdStartHomepageRoomListInitialSource(result.source.value)
                VolcReport.recordColdStartHomepageFemaleCardInitialSource(
                    optimizedFemaleResult?.takeIf { optimizedFemaleTerminal && it.resolved }?.source?.value ?: "none"
                )
                bindOptimizedRecommendInitial(
                    roomListJson = roomListJson,
                    card = displayedFemaleCard,
                    direction = direction,
                    fromNetwork = true,
                )
            }
            persistOptimizedSnapshotIfReady(sessionToken, requestGeneration)
            return
        }

        // A null list during a network refresh before any bind does nothing here.
        if (!networkRefresh || optimizedInitialBound) {
            if (!optimizedInitialBound) {
                fetchRoomListSuccess(null, direction)
            } else {
                refreshLayout.finishRefresh()
            }
        }
    }

    private fun applyWaitingOptimizedRecommendUpdateIfReady() {
        // This runs only when late insertion is disallowed and the female card fetch has finished.
        if (allowLateFemaleCardInsertForCurrentRefresh || !optimizedFemaleTerminal) {
            return
        }

        val roomListJson = optimizedNetworkRoomList ?: return
        offset = roomListJson.offset
        hasMore = roomListJson.more == 1
        applyOptimizedRecommendUpdate(
            roomListJson = roomListJson,
            card = optimizedFemaleResult?.takeIf { it.resolved }?.card,
            rebindRooms = true,
            roomDataRealtime = true,
        )
        finishFetching()
        val base = this as AndroidExtensionsBase
        val refreshLayout: BaseSmartRefreshLoadLayout? =
            base.findViewByIdCached(base, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
        refreshLayout?.finishRefresh()
        checkEmpty()
    }

    private fun bindOptimizedRecommendInitial(
        roomListJson: RoomListJson,
        card: HomeFemaleMatchCardJson?,
        direction: String?,
        fromNetwork: Boolean,
    ) {
        recordColdStartHomepageDataReadyIfNeeded(direction)
        val base = this as AndroidExtensionsBase
        val refreshLayout: BaseSmartRefreshLoadLayout? =
            base.findViewByIdCached(base, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
        refreshLayout?.clearNoMoreDataDrawableLeft()
        // Cache binds carry no paging cursor, so load-more stays off until network data supplies
        // offset and more.
        if (fromNetwork) {
            offset = roomListJson.offset
            hasMore = roomListJson.more == 1
        } else {
            offset = ""
            hasMore = false
        }
        val data = buildRecommendData(
            roomListJson = roomListJson,
            card = card,
            reportBannerExposure = true,
            roomDataRealtime = fromNetwork,
        )
        optimizedInitialBound = true
        optimizedBoundRoomList = roomListJson
        optimizedBoundRoomDataRealtime = fromNetwork
        optimizedDisplayedFemaleCard = card
        // This is read before finishRefreshingTheData, which changes adapter data.
        val shouldDeferEmptyState = adapter.data?.isEmpty() == true && adapter.headViewCount <= 0
        // An initial bind drops any queued refresh.
        pendingRefresh = false
        pendingRefreshDirection = null
        finishRefreshingTheData(
            dataList = data,
            direction = direction,
            deferEmptyState = true,
        )
        completeOptimizedInitialPresentation(shouldDeferEmptyState)
        notifyEntertainmentRoomDataSuccessIfNeed()
    }

    private fun buildRecommendData(
        roomListJson: RoomListJson,
        card: HomeFemaleMatchCardJson?,
        reportBannerExposure: Boolean,
        roomDataRealtime: Boolean,
    ): ArrayList<RoomListViewData> {
        return arrayListOf<RoomListViewData>().apply {
            displayableHotRooms(roomListJson).forEach { room ->
                add(RoomListViewData(1, room, roomDataRealtime, "${listRequestGeneration}_${room.room_id}"))
            }
            // The card and banners are inserted after the room rows already exist.
            insertFemaleMatchCard(card, this)
            parseBannerData(roomListJson, this, reportBannerExposure)
            parseRecommendRoomData()
        }
    }

}
