package com.cyvarel.live.roomsdk.room.biz.home.entrance

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFemaleMatchCardViewHolder
import com.cyvarel.live.util.log.HyLog
import rx.Subscription
import rx.schedulers.Schedulers

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    internal lateinit var adapter: RoomAdapter
    private var kindId: Int? = null
    private var tabId: Int? = null
    private var offset: String = ""
    private var hasMore: Boolean = true
    private var isNeedRefreshWhenResume = false
    private var mRefreshNextVisible = false

    private var isFetching = false

    /**
     * Each first-page request increments this, and callbacks compare it with the value they
     * captured to drop results from superseded requests.
     */
    @Volatile
    internal var listRequestGeneration = 0L
    private var activeRequestRefreshesFirstPage = false
    private var pendingNetworkRecoveryRefresh = false
    private var pendingNetworkRecoveryCoveredByFirstPageRequest = false
    private var optimizedInitialBound = false
    private var optimizedCachedFemaleCard: HomeFemaleMatchCardJson? = null
    private var optimizedDisplayedFemaleCard: HomeFemaleMatchCardJson? = null
    private var optimizedFemaleResult: HomeFemaleMatchCardProvider.FetchResult? = null
    private var optimizedFemaleTerminal = false
    private var optimizedNetworkRoomList: RoomListJson? = null
    private var optimizedNetworkSavedAtMillis = 0L
    private var optimizedBoundRoomList: RoomListJson? = null
    private var optimizedBoundRoomDataRealtime = false
    private var optimizedFirstContentPendingGeneration: Long? = null
    private var optimizedFirstContentNeedsTopReset = false
    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null
    private var pendingLoadMoreAfterCorrection = false
    private var userScrolledInCurrentRefresh = false
    private var femaleMatchCardSubscription: Subscription? = null
    private val pendingOptimizedRoomResults = mutableListOf<PendingOptimizedRoomResult>()
    private var hasPresentedRecommendRoomContent = false
    private var roomInitialContentResolved = false
    private var coldStartFirstContentSource = "network"
    private var allowLateFemaleCardInsertForCurrentRefresh = true
    internal var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker? = null

    // Cached lookup of the refresh layout view
    private val refreshLayout: BaseSmartRefreshLoadLayout?
        get() {
            // This cast throws if a subclass does not implement AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
        }

    fun onVisible() {
        if (!userVisibleHint) return
        if (isResumed && refreshLayout != null) {
            // On becoming visible, a refresh runs only for an empty list.
            if (adapter.data?.isEmpty() == true) {
                onRefresh("refresh")
                reportEventHomePage()
            }
        }
        scheduleColdStartHomepageExposureCheckIfAwaiting()
        retryRoomInitialContentResolution()
        cachedRoomExposureTracker?.requestReevaluation()
    }

    fun retryRoomInitialContentResolution() {
        // Once resolved, only the visibility notification is repeated.
        if (roomInitialContentResolved) {
            notifyRoomInitialContentResolvedIfVisible()
            return
        }
        scheduleOptimizedFirstContentVisibleCheckIfNeeded()
        scheduleRoomInitialContentResolutionIfNeeded()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            HomeFemaleMatchCardViewHolder.stopPlayingIfAny()
            cachedRoomExposureTracker?.cancelCandidates()
        }
        // When fully visible and resumed, any deferred refresh is folded into this one. Otherwise
        // a deferred refresh still runs once and its flag clears.
        if (isResumed && isVisibleToUser && refreshLayout != null && parentFragment?.userVisibleHint == true) {
            if (mRefreshNextVisible) mRefreshNextVisible = false
            onRefresh("refresh")
        } else if (mRefreshNextVisible) {
            mRefreshNextVisible = false
            onRefresh("refresh")
        }

        if (isResumed && isVisibleToUser && refreshLayout != null &&
            parentFragment?.userVisibleHint == true
        ) {
            reportEventHomePage()
            // currentShowKindId is shared by all instances; 0 when kindId is null.
            currentShowKindId = kindId ?: 0
            scheduleColdStartHomepageExposureCheckIfAwaiting()
            retryRoomInitialContentResolution()
            cachedRoomExposureTracker?.requestReevaluation()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            HomeFemaleMatchCardViewHolder.stopPlayingIfAny()
            cachedRoomExposureTracker?.cancelCandidates()
        }
        // Visibility work runs only when this fragment and its parent are both visible.
        if (!hidden && userVisibleHint && parentFragment?.userVisibleHint == true) {
            tryConsumePendingNetworkRecoveryRefresh()
            reportEventHomePage()
            scheduleColdStartHomepageExposureCheckIfAwaiting()
            retryRoomInitialContentResolution()
            cachedRoomExposureTracker?.requestReevaluation()
        }
    }

    private fun reportEventHomePage() {
        val params: MutableMap<String, String> =
            HashMap()
        // Example: tabId 3 and kindId 100002 give "3_100002"; a null id prints as "null".
        params["from"] = "${tabId}_${kindId}"
        reportEvent(
            requireContext(), "show",
            "homepage",
            params
        )
    }

    open fun onRefresh(direction: String) {
        // Before the adapter or layout exists, the refresh is deferred but a fetch is still
        // attempted.
        if (!this::adapter.isInitialized || refreshLayout == null) {
            deferRefresh(direction, "adapter_not_initialized_or_refresh_layout_null")
            tryFetchRoomList(direction)
            return
        }

        if (isUpOrRefresh(direction)) {
            offset = ""
        } else if (!hasMore) {
            refreshLayout!!.finishLoadMoreWithNoMoreData()
            return
        }

        if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
            getEmptyView()?.showLoading()
        }

        isNeedRefreshWhenResume = false
        tryFetchRoomList(direction)
    }

    fun refreshAfterNetworkRecovery() {
        // Falls back to the "kind_id" argument, or 0, when kindId is not set yet.
        val targetKindId = kindId ?: arguments?.getInt("kind_id", 0)
        if (!HomepageStartupRuntime.isOptimized() ||
            targetKindId != 100002
        ) {
            return
        }

        pendingNetworkRecoveryRefresh = true
        // If the in-flight first-page request can be cancelled, the fetch state is cleared and the
        // recovery refresh runs now; otherwise the in-flight first-page request is marked as
        // covering it and nothing more starts.
        if (isFetching) {
            if (activeRequestRefreshesFirstPage &&
                HomeHotRoomDataCacheHelper.cancelInFlightForNetworkRecovery()
            ) {
                isFetching = false
                activeRequestRefreshesFirstPage = false
                pendingNetworkRecoveryCoveredByFirstPageRequest = false
            } else {
                pendingNetworkRecoveryCoveredByFirstPageRequest =
                    pendingNetworkRecoveryCoveredByFirstPageRequest || activeRequestRefreshesFirstPage
                return
            }
        }
        tryConsumePendingNetworkRecoveryRefresh()
    }

    private fun tryFetchRoomList(direction: String) {
        // Only one list request runs at a time; a rejected call still finishes the refresh UI so
        // the spinner does not hang.
        if (isFetching) {
            finishRejectedRefreshUi(direction)
            return
        }

        var requestGeneration = listRequestGeneration
        if (isUpOrRefresh(direction)) {
            cancelFemaleMatchCardRequest()
            // Only up/refresh start a new generation; load-more keeps the current one, so its
            // results still match the first page they extend.
            requestGeneration = ++listRequestGeneration
            resetOptimizedRefreshState()
            // A late female card may be inserted only while no recommend content has been shown
            // yet.
            allowLateFemaleCardInsertForCurrentRefresh = !hasPresentedRecommendRoomContent
        }
        activeRequestRefreshesFirstPage = isUpOrRefresh(direction)
        // A pending recovery refresh counts as covered once a first-page request starts, even from
        // another caller.
        if (pendingNetworkRecoveryRefresh && activeRequestRefreshesFirstPage) {
            pendingNetworkRecoveryCoveredByFirstPageRequest = true
        }
        isFetching = true

        // Only kind 100002 is served through HomeHotRoomDataCacheHelper
        if (kindId != 100002) {
            fetchRoomList(direction)
            return
        }

        if (HomepageStartupRuntime.isOptimized() && isUpOrRefresh(direction)) {
            startOptimizedFemaleMatchCardRequest(requestGeneration, direction)
            val listener = object : HomeHotRoomDataCacheHelper.OnRoomHotRequestListener {
                override fun onFinish(result: HomeHotRoomDataCacheHelper.Result) {
                    handleOptimizedRecommendResult(result, direction, requestGeneration, false)
                }

                override fun onNetworkRefresh(result: HomeHotRoomDataCacheHelper.Result) {
                    handleOptimizedRecommendResult(result, direction, requestGeneration, true)
                }
            }
            // "refresh" observes the shared cache helper; other first-page directions request from
            // the current offset.
            if (direction == "refresh") {
                HomeHotRoomDataCacheHelper.addObserver(listener)
            } else {
                HomeHotRoomDataCacheHelper.preloadByUp(offset, direction, tabId, kindId, listener)
            }
            return
        }

        if (direction == "refresh") {
            // The source is taken when the request starts, before the observer fires, so it
            // reflects whether a cached list already existed.
            val firstContentSource = if (HomeHotRoomDataCacheHelper.mRoomListJson != null) "cache" else "network"
            HomeHotRoomDataCacheHelper.addObserver(
                object : HomeHotRoomDataCacheHelper.OnRoomHotRequestListener {
                    override fun onNetworkRefresh(result: HomeHotRoomDataCacheHelper.Result) {
                        super.onNetworkRefresh(result)
                    }

                    override fun onFinish(result: HomeHotRoomDataCacheHelper.Result) {
                        coldStartFirstContentSource = firstContentSource
                        fetchRoomListSuccess(result.roomListJson, direction)
                    }
                }
            )
        } else {
            HomeHotRoomDataCacheHelper.preloadByUp(
                offset, direction, tabId, kindId,
                object : HomeHotRoomDataCacheHelper.OnRoomHotRequestListener {
                    override fun onNetworkRefresh(result: HomeHotRoomDataCacheHelper.Result) {
                        super.onNetworkRefresh(result)
                    }

                    override fun onFinish(result: HomeHotRoomDataCacheHelper.Result) {
                        fetchRoomListSuccess(result.roomListJson, direction)
                    }
                }
            )
        }
    }

    /**
     * Clears all per-refresh optimized state so nothing from the previous generation leaks into
     * the new one.
     */
    private fun resetOptimizedRefreshState() {
        clearOptimizedFirstContentVisibleCheck()
        userScrolledInCurrentRefresh = false
        optimizedInitialBound = false
        optimizedCachedFemaleCard = null
        optimizedDisplayedFemaleCard = null
        optimizedFemaleResult = null
        optimizedFemaleTerminal = false
        optimizedNetworkRoomList = null
        optimizedNetworkSavedAtMillis = 0L
        optimizedBoundRoomList = null
        optimizedBoundRoomDataRealtime = false
        optimizedFirstContentPendingGeneration = null
        optimizedFirstContentNeedsTopReset = false
        pendingFirstNetworkCorrection = null
        pendingLoadMoreAfterCorrection = false
        pendingOptimizedRoomResults.clear()
    }

    private fun startOptimizedFemaleMatchCardRequest(
        requestGeneration: Long,
        direction: String,
    ) {
        // Without a current homepage session no card request is made.
        val sessionToken = HomepageSessionRegistry.current() ?: return
        femaleMatchCardSubscription = HomeFemaleMatchCardProvider
            .fetchFemaleMatchCardResult(AccountManager.getInstance().currentUserId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(
                { result ->
                    if (!isCurrentListRequest(sessionToken, requestGeneration)) return@subscribe
                    optimizedFemaleTerminal = true
                    optimizedFemaleResult = result
                    // Only a resolved result counts as a card outcome
                    val resolvedResult = result?.takeIf { it.resolved }
                    recordColdStartFemaleCardFinishIfNeeded(
                        direction,
                        when {
                            resolvedResult?.card != null -> "success"
                            resolvedResult != null -> "empty"
                            else -> "failed"
                        }
                    )
                    // The card is inserted late only if allowed for this refresh, the initial list
                    // is bound and the user has not scrolled during this refresh. Rooms are not
                    // rebound; only the card changes.
                    if (allowLateFemaleCardInsertForCurrentRefresh &&
                        resolvedResult != null && optimizedInitialBound && !userScrolledInCurrentRefresh
                    ) {
                        applyOptimizedRecommendUpdate(
                            roomListJson = optimizedBoundRoomList,
                            card = resolvedResult.card,
                            rebindRooms = false,
                            roomDataRealtime = optimizedBoundRoomDataRealtime
                        )
                    }
                    // Both success and error mark the card request terminal before applying any
                    // waiting update and persisting, so neither step waits forever.
                    applyWaitingOptimizedRecommendUpdateIfReady()
                    persistOptimizedSnapshotIfReady(sessionToken, requestGeneration)
                },
                { throwable ->
                    if (!isCurrentListRequest(sessionToken, requestGeneration)) return@subscribe
                    HyLog.w("BaseRoomListFragment", "fetch female match card failed: ${throwable?.message}", true)
                    optimizedFemaleTerminal = true
                    optimizedFemaleResult = null
                    recordColdStartFemaleCardFinishIfNeeded(direction, "failed")
                    applyWaitingOptimizedRecommendUpdateIfReady()
                    persistOptimizedSnapshotIfReady(sessionToken, requestGeneration)
                }
            )
    }

    companion object {
        private var currentShowKindId = 0
    }
}
