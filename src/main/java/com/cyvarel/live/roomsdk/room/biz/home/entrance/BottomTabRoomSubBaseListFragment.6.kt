package com.cyvarel.live.roomsdk.room.biz.home.entrance

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.util.log.HyLog
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    /**
     * Paging cursor sent with every request and replaced by each successful response.
     */
    var offset = ""
    private var kindId: Int? = null

    private var subKindId: Int? = null
    private var tabId: Int? = null

    internal lateinit var adapter: RoomAdapter

    private var hasMore = true

    private var roomListSubscription: Subscription? = null
    private var femaleMatchCardSubscription: Subscription? = null
    private var femaleMatchFindSubscription: Subscription? = null
    private val femaleMatchActionSubscriptions = CompositeSubscription()

    private var pendingRefresh = false
    private var pendingLoadMoreAfterCorrection = false
    private var pendingRefreshDirection: String? = null
    private var pendingRoomListJson: RoomListJson? = null
    private var optimizedNetworkRoomList: RoomListJson? = null
    private var optimizedNetworkSavedAtMillis: Long = 0L
    private var optimizedFemaleResult: HomeFemaleMatchCardProvider.FetchResult? = null
    private var optimizedFemaleTerminal = false
    
    // 冷启动首屏数据来源
    private var coldStartFirstContentSource: String = "network"
    
    @Volatile
    private var listRequestGeneration = 0L
    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null

    /**
     * Runs at most once per deferred load, because the flag is cleared before anything else, so a
     * repeated call does nothing.
     */
    private fun resumePendingLoadMoreAfterCorrection() {
        if (!pendingLoadMoreAfterCorrection) {
            return
        }
        pendingLoadMoreAfterCorrection = false
        // With no further pages, the footer is closed in its no-more-data state and no request is
        // made.
        if (!hasMore) {
            val base = this as AndroidExtensionsBase
            base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                ?.finishLoadMoreWithNoMoreData()
            return
        }
        // The generation is captured before posting. The posted block drops the load if a newer
        // list request started, the fragment left, or a first-network correction is still pending.
        val requestGeneration = listRequestGeneration
        val base = this as AndroidExtensionsBase
        base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
            ?.recyclerView
            ?.post {
                if (
                    requestGeneration == listRequestGeneration &&
                    isAdded &&
                    !isDetached &&
                    pendingFirstNetworkCorrection == null
                ) {
                    onRefresh("down")
                }
            }
    }

    private fun normalizeRecommendData(dataList: List<RoomListViewData>): List<RoomListViewData> {
        return withRoomIndexInListFromZero(dataList)
    }

    private fun persistOptimizedSnapshotIfReady(
        sessionToken: HomepageSessionToken,
        requestGeneration: Long
    ) {
        val networkRoomList = optimizedNetworkRoomList ?: return
        // The snapshot is written only once both the network list and a terminal female-card
        // outcome are held, and only for the still-current request.
        if (!optimizedFemaleTerminal || !isCurrentListRequest(sessionToken, requestGeneration)) {
            return
        }
        val femaleResult = optimizedFemaleResult
        HomeHotRoomDataCacheHelper.persistNetworkSnapshot(
            sessionToken,
            networkRoomList,
            optimizedNetworkSavedAtMillis,
            femaleResult?.response,
            femaleResult?.resolved == true
        ) {
            // The write callback can arrive after the request was superseded, so it logs only for
            // the current request.
            if (!isCurrentListRequest(sessionToken, requestGeneration)) {
                return@persistNetworkSnapshot
            }
            HyLog.i(
                "BaseRoomListFragment",
                "persist optimized home snapshot kindId=$kindId subKindId=$subKindId gen=$requestGeneration",
                true
            )
        }
    }

    /**
     * A result counts only while its generation matches the latest, its homepage session is still
     * current and the fragment is attached. Anything else is treated as stale and ignored.
     */
    private fun isCurrentListRequest(
        sessionToken: HomepageSessionToken,
        requestGeneration: Long
    ): Boolean = requestGeneration == listRequestGeneration &&
            HomepageSessionRegistry.isCurrent(sessionToken) &&
            isAdded &&
            !isDetached

    private fun fetchRoomList(direction: String) {
        // The earlier in-flight request is cancelled so only the newest response is applied.
        roomListSubscription?.let {
            if (!it.isUnsubscribed)
                it.unsubscribe()
        }
        roomListSubscription = ApiServiceUtil.getGHomePageApi()
            .getHomePageRoomList(offset, direction, tabId, kindId, subKindId)
            .subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.compose(bindUntilEvent())
            ?.doOnUnsubscribe {
                // This runs on every unsubscribe, including the cancel above and lifecycle
                // unbinding, so the fetching state is cleared even when no result arrives.
                roomListSubscription = null
                finishFetching()
            }
            ?.subscribe(Action1 {
                // 请求成功，标记首屏数据来源为网络请求
                coldStartFirstContentSource = "network"
                
                // 记录冷启动数据来源为网络请求
                if (shouldRecordColdStartHomepage(direction)) {
                    VolcReport.recordColdStartHomepageDataSourceDetail("network_request")
                }
                fetchRoomListSuccess(it, direction)
            }, Action1 {
                fetchRoomListFailure(it, direction)
            })
    }

    private fun fetchRoomListFailure(it: Throwable, direction: String) {
        roomListSubscription = null
        finishFetching()
        // 请求失败，清理冷启动记录
        if (shouldRecordColdStartHomepage(direction)) {
            VolcReport.resetColdStartRecord("BottomTabRoomSubBaseListFragment_FetchFailure")
        }
        ToastUtil.showShort(it)
        val base = this as AndroidExtensionsBase
        // Without the refresh layout, only the toast is shown. No indicator is closed and no error
        // view is shown.
        if (base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java) != null) {
            if (isUpOrRefresh(direction))
                base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                    ?.finishRefresh()
            else
                base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                    ?.finishLoadMore()
            showError()
        }
    }

    protected open fun fetchRoomListSuccess(roomListJson: RoomListJson?, direction: String) {
        roomListSubscription = null
        finishFetching()
        // A null body is handled like a failure: the indicator is closed, the error and empty
        // checks run, and offset and hasMore stay unchanged.
        if (roomListJson == null) {
            // 空房间列表，清理冷启动记录
            if (shouldRecordColdStartHomepage(direction)) {
                VolcReport.resetColdStartRecord("BottomTabRoomSubBaseListFragment_EmptyRoomList")
            }
            val base = this as AndroidExtensionsBase
            if (base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java) != null) {
                if (isUpOrRefresh(direction))
                    base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                        ?.finishRefresh()
                else
                    base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                        ?.finishLoadMore()
            }
            showError()
            checkEmpty()
            return
        }
        val base = this as AndroidExtensionsBase
        if (base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java) == null
            || !this::adapter.isInitialized
        ) {
            // If the view or adapter is not ready, the result is parked with its direction instead
            // of dropped. A later arrival overwrites the parked one.
            pendingRoomListJson = roomListJson
            pendingRefreshDirection = direction
            pendingRefresh = true
            return
        }
        recordColdStartHomepageDataReadyIfNeeded(direction)
        base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
            ?.clearNoMoreDataDrawableLeft()
        // Offset and hasMore come from this response before branching, so the next load continues
        // from here. hasMore is true only when more == 1.
        this.offset = roomListJson.offset
        this.hasMore = roomListJson.more == 1
        if (isUpOrRefresh(direction)) {
            val dataList = ArrayList<RoomListViewData>().apply {
                (if (roomListJson.list?.isEmpty() == true && isShowRecommendListWhenEmpty()) {
                    roomListJson.rec_list
                } else {
                    roomListJson.list
                })?.forEach {
                    add(RoomListViewData(1, it))
                }
            }
            when (kindId) {
                100002 -> {
                    // This kind waits for the female match card. Banners and recommend data are
                    // applied after the card result, and the return skips the notify at the end
                    // because that path notifies itself.
                    requestFemaleMatchCardAndFinish(roomListJson, dataList, direction)
                    return
                }
                else -> {
                    // add banners 
                    parseBannerData(roomListJson, dataList)
                    when (kindId) {
                        100002 -> {
                            parseRecommendRoomData()
                            finishRefreshingTheData(dataList, direction)
                        }
                        100008 -> {
                            // Follow data completes through the callback, so the return keeps the
                            // parent from being notified before the list is finished.
                            parseFollowRoomDataStep1(roomListJson, dataList) {
                                finishRefreshingTheData(dataList, direction)
                                notifyEntertainmentRoomDataSuccessIfNeed()
                            }
                            return
                        }
                        else -> {
                            finishRefreshingTheData(dataList, direction)
                        }
                    }
                }
            }
        } else {
            if (hasMore)
                base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                    ?.finishLoadMore()
            else {
                base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                    ?.finishLoadMoreWithNoMoreData()
                base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                    ?.showNoMoreDataDrawableLeft()
            }

            // filter duplicated items
            val newData = filterDuplicated(roomListJson.list).map { RoomListViewData(1, it) }
            // New rooms are appended after existing items with duplicates filtered out, then
            // indexes are renumbered from zero over the whole list.
            val dataList = adapter.data.orEmpty() + newData

            adapter.setData(withRoomIndexInListFromZero(dataList))
            checkEmpty()
        }
        notifyEntertainmentRoomDataSuccessIfNeed()
    }

    private fun requestFemaleMatchCardAndFinish(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        direction: String
    ) {
        // Any earlier card request is cancelled so only one card result feeds this refresh.
        cancelFemaleMatchCardRequest()
        femaleMatchCardSubscription = HomeFemaleMatchCardProvider
            .fetchFemaleMatchCard(AccountManager.getInstance().currentUserId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(Action1 { card ->
                val result = if (card == null) "empty" else "success"
                // A null card is recorded as "empty" but the list still finishes.
                recordColdStartFemaleCardFinishIfNeeded(direction, result)
                insertFemaleMatchCard(card, dataList)
                finishRecommendRefreshWithFemaleMatchCard(roomListJson, dataList, direction)
            }, Action1 { throwable ->
                HyLog.w("BaseRoomListFragment", "fetch female match card failed: ${throwable?.message}", true)
                recordColdStartFemaleCardFinishIfNeeded(direction, "failed")
                // A card failure does not fail the list, which finishes without the card.
                finishRecommendRefreshWithFemaleMatchCard(roomListJson, dataList, direction)
            })
    }

    private fun finishRecommendRefreshWithFemaleMatchCard(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        direction: String
    ) {
        femaleMatchCardSubscription = null
        parseBannerData(roomListJson, dataList)
        parseRecommendRoomData()
        finishRefreshingTheData(dataList, direction)
        notifyEntertainmentRoomDataSuccessIfNeed()
    }

    private fun notifyEntertainmentRoomDataSuccessIfNeed() {
        // The parent is notified only while this fragment is user-visible and the parent
        // implements RoomTopTabContentHost.
        if (userVisibleHint) {
            val contentHost = parentFragment as? RoomTopTabContentHost
            contentHost?.notifyLoadRoomDataSuccess()
        }
    }

    private fun cancelFemaleMatchCardRequest() {
        femaleMatchCardSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        femaleMatchCardSubscription = null
    }

    private fun cancelFemaleMatchFindRequest() {
        femaleMatchFindSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        femaleMatchFindSubscription = null
    }

    private fun cancelFemaleMatchActionRequest() {
        // clear() unsubscribes the members but keeps the composite usable for later additions,
        // unlike unsubscribe().
        femaleMatchActionSubscriptions.clear()
    }

}
