/*
 * Drives a paged, grid-based room list inside a home tab fragment, fetching pages either from the
 * home page API or, for kind 100002, through HomeHotRoomDataCacheHelper. On the optimized startup
 * path a disk snapshot may be bound first and then corrected by network data, while a female match
 * card is fetched in parallel and merged into the same rows. Every first-page request bumps
 * listRequestGeneration, and async callbacks carry their generation and session token through
 * isCurrentListRequest so results from older requests are dropped. Results that arrive before the
 * view and adapter exist are parked in pending fields and replayed from initRefreshLayout and
 * onViewCreated. Visibility callbacks (setUserVisibleHint, onHiddenChanged, onResume, onVisible)
 * re-run exposure reporting, cold-start timing checks and the first-content resolution that
 * notifies the parent host, and touch handling posts floating-ball collapse and show events.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.os.Looper
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.RvItemExposureListener
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.GameFloatBallShowEvent
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardExposureTracker
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.util.android.WeakHandler
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.home.FriendPlayingReport
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.HomeFloatRefreshEvent
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomListItemDecoration
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.util.log.HyLog
import java.util.HashMap
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFemaleMatchCardViewHolder
import rx.schedulers.Schedulers
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_BANNER
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FEMALE_MATCH_CARD
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FOLLOW_EMPTY_VIEW
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FOLLOW_TITLE
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FRIENDS_ARE_PLAYING
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_MY_PARTY
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_ROOM
import com.cyvarel.live.roomsdk.room.biz.home.displayableHotRooms
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import rx.functions.Action1
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cyvarel.live.base.infra.report.reportInfo
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardReporter
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchRoomGuideInfo
import com.cyvarel.live.roomsdk.room.biz.home.HomePageRecordHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import org.json.JSONObject
import com.cyvarel.live.roomsdk.room.biz.home.event.HomeFollowHideNotStartedRoomEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import android.view.MotionEvent
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.GameFloatBallWeltEvent
import com.cyvarel.live.roomsdk.room.biz.home.dialog.HotTabBeginnerGuideSheet
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {
    // Reports each room id at a given position only once until reset.
    private class RoomExposureDeduper {
        /**
         * Maps an adapter position to the set of room ids already reported there; each
         * LongSparseArray is used as a set, so only the presence of a key matters.
         */
        private val positionRoomMap = SparseArray<LongSparseArray<Any>>()
        /**
         * One shared value object stored for every key, since the value itself is never read back.
         */
        private val marker = Any()

        /**
         * Returns true the first time a (position, roomId) pair is seen and records it, false
         * afterwards. Example: shouldReport(3, 42) is true, a second shouldReport(3, 42) is false,
         * but shouldReport(4, 42) is true again because sets are kept per position.
         */
        fun shouldReport(position: Int, roomId: Long): Boolean {
            val roomSet = positionRoomMap[position]
            if (roomSet?.get(roomId) != null) {
                return false
            }
            // The inner set for a position is created lazily and stored on first use, so positions
            // that never report take no memory.
            val nextRoomSet = roomSet ?: LongSparseArray<Any>().also {
                positionRoomMap.put(position, it)
            }
            nextRoomSet.put(roomId, marker)
            return true
        }

        /**
         * finishRefreshingTheData calls this inside a post after new data is set, so rows of a
         * fresh refresh can be reported again even at the same positions.
         */
        fun reset() {
            positionRoomMap.clear()
        }
    }
    /**
     * Read from the "kind_id" argument in onViewCreated. It selects the data path: kind 100002
     * goes through HomeHotRoomDataCacheHelper and the female match card, 100008 builds the follow
     * sections, and other kinds take the plain API path.
     */
    internal var kindId: Int? = null
    internal var kindName: String? = null
    internal var subKindId: Int? = null
    internal var tabId: Int? = null
    /**
     * Read from the arguments but not passed to any request shown here.
     */
    private var tagId: Int? = null
    /**
     * Paging cursor sent with each request; onRefresh clears it for "up" and "refresh", and each
     * successful network page replaces it with roomListJson.offset.
     */
    var offset = ""
    /**
     * Set from roomListJson.more == 1; when false, a "down" refresh ends at once with the
     * no-more-data footer instead of requesting.
     */
    var hasMore = true
    /**
     * Page counter used only by fetchHotPersonalRoomList: reset to 1 on a first-page request and
     * incremented after each page while more rooms remain.
     */
    private var personalPage = 1
    private val personalPageSize = 20
    /**
     * Offline followed rooms from the latest follow response; parseFollowRoomDataStep2 refills it,
     * and onHomeFollowHideNotStartedRoomEvent appends it when the hide bar is opened.
     */
    private var offlineList = arrayListOf<RoomJson>()
    internal lateinit var adapter: RoomAdapter
    /**
     * Plain API request; fetchRoomList unsubscribes it before starting another and clears it when
     * it finishes or is unsubscribed.
     */
    private var roomListSubscription: Subscription? = null
    /**
     * Female card request for the current refresh; cancelled at each first-page request so an old
     * card cannot arrive in a newer list.
     */
    private var femaleMatchCardSubscription: Subscription? = null
    /**
     * Room lookup started by a card option click; a new click cancels the previous lookup.
     */
    private var femaleMatchFindSubscription: Subscription? = null
    /**
     * Collects the server exposure calls for the female card so onDestroy can cancel all of them
     * in one clear.
     */
    private val femaleMatchActionSubscriptions = CompositeSubscription()
    /**
     * Deduplicates realtime room exposures between refreshes; reset in the post that follows each
     * setData.
     */
    private val roomExposureDeduper = RoomExposureDeduper()
    /**
     * Decides where the female card is inserted and whether its exposure is reported for a given
     * refreshSeq; also records card clicks.
     */
    private val femaleMatchExposureTracker = HomeFemaleMatchCardExposureTracker()
    /**
     * refreshSeq value at the last non-empty exposure upload; after a refresh, a mismatch forces
     * the exposure listener to upload once for the new data.
     */
    private var lastExposureSeq = -1L
    /**
     * Either "network" or "cache"; recorded with the cold-start data-ready event and used to
     * choose between the cache and network first-visible events.
     */
    private var coldStartFirstContentSource = COLD_START_SOURCE_NETWORK
    /**
     * Armed after a cold-start refresh binds data, disarmed when the visible check succeeds, when
     * recording is no longer possible or when the fragment is not ready.
     */
    private var coldStartHomepageAwaitingVisible = false
    /**
     * Counts no_child retries of the cold-start visible check; reset to 0 each time the check is
     * armed and capped at 3.
     */
    private var coldStartVisibleCheckRetryCount = 0
    /**
     * Plain response held because it arrived before the refresh layout or adapter existed;
     * applyPendingRoomListIfAny replays it with pendingRefreshDirection.
     */
    private var pendingRoomListJson: RoomListJson? = null
    /**
     * True while the running request is for the first page; refreshAfterNetworkRecovery uses it to
     * decide whether that request already covers the recovery.
     */
    private var activeRequestRefreshesFirstPage = false
    /**
     * Set when a refresh or result could not be applied yet; showLoadingIfWaitingForInitialData
     * uses it to show loading on an empty list.
     */
    private var pendingRefresh = false
    private var pendingRefreshDirection: String? = null
    /**
     * Set by refreshAfterNetworkRecovery; cleared once an "up" refresh is dispatched, once a
     * covering first-page request has bound realtime rows, or on destroy.
     */
    private var pendingNetworkRecoveryRefresh = false
    /**
     * True when a first-page request started or was running after the recovery was requested, so
     * its realtime result can stand in for the recovery refresh.
     */
    private var pendingNetworkRecoveryCoveredByFirstPageRequest = false
    /**
     * Records a load-more that was refused while a first-network correction was waiting;
     * resumePendingLoadMoreAfterCorrection replays it after the correction is applied.
     */
    private var pendingLoadMoreAfterCorrection = false
    /**
     * Network rows held back because the list was scrolling when they arrived; the idle-scroll
     * hook applies them.
     */
    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null
    /**
     * Optimized results queued while the refresh layout or adapter were missing; replayed in
     * arrival order by applyPendingOptimizedRoomResultIfAny.
     */
    private val pendingOptimizedRoomResults: MutableList<PendingOptimizedRoomResult> = ArrayList()
    internal var isNeedRefreshWhenResume = false
    /**
     * Guards against overlapping fetches: tryFetchRoomList refuses new requests while it is true,
     * and finishFetching clears it.
     */
    private var isFetching = false
    /**
     * Incremented by every finishRefreshingTheData; the female card tracker and the exposure
     * upload compare against it to tell refreshes apart.
     */
    private var refreshSeq = 0L
    @Volatile
    internal var listRequestGeneration = 0L
    /**
     * Becomes true once the first content, an empty state or an error has been settled for this
     * page; the parent host is then notified while visible.
     */
    internal var roomInitialContentResolved = false
    /**
     * Set once a room cell of kind 100002 was seen on screen. From then on, new refreshes hold
     * network rooms until the card request ends instead of inserting the card late.
     */
    private var hasPresentedRecommendRoomContent = false
    /**
     * Taken as !hasPresentedRecommendRoomContent at each first-page request. When true, rooms are
     * shown at once and the card is spliced in later; when false, network rooms wait for the card
     * outcome and snapshot results are ignored.
     */
    private var allowLateFemaleCardInsertForCurrentRefresh = true
    /**
     * Set when a touch drag passes touchSlop; later rebinds then keep the displayed card and
     * restore the scroll anchor instead of jumping to the top.
     */
    private var userScrolledInCurrentRefresh = false
    /**
     * Set through setRefreshNextVisible; the next setUserVisibleHint call consumes it with a
     * "refresh".
     */
    private var mRefreshNextVisible = false
    /**
     * Whether the rows now bound came from network (true) or from the disk snapshot (false); a
     * switch from false to true is the position-pinned first correction.
     */
    private var optimizedBoundRoomDataRealtime = false
    /**
     * Last room list bound on the optimized path, reused when only the female card changes.
     */
    private var optimizedBoundRoomList: RoomListJson? = null
    /**
     * Female card restored from the disk snapshot, used until the live card request ends.
     */
    private var optimizedCachedFemaleCard: HomeFemaleMatchCardJson? = null
    /**
     * Card currently shown; kept as-is after the user scrolls so rows do not shift under the
     * finger.
     */
    private var optimizedDisplayedFemaleCard: HomeFemaleMatchCardJson? = null
    /**
     * Live card result; it is trusted only together with optimizedFemaleTerminal and its resolved
     * flag.
     */
    private var optimizedFemaleResult: HomeFemaleMatchCardProvider.FetchResult? = null
    private var optimizedFemaleTerminal = false
    /**
     * While true, each schedule of the first-content check scrolls the list back to position 0
     * until real content is drawn.
     */
    private var optimizedFirstContentNeedsTopReset = false
    /**
     * These three fields identify the pre-draw listener now installed, so a second schedule for
     * the same list and generation is skipped and clearOptimizedFirstContentVisibleCheck can
     * remove it.
     */
    private var optimizedFirstContentObservedGeneration: Long? = null
    private var optimizedFirstContentObservedRecyclerView: RecyclerView? = null
    private var optimizedFirstContentPendingGeneration: Long? = null
    private var optimizedFirstContentPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * True once the first data of the current refresh is bound; later network data then goes
     * through applyOptimizedRecommendUpdate instead of a fresh bind.
     */
    private var optimizedInitialBound = false
    /**
     * Network list and its receive time, kept until the card request ends so both can be persisted
     * as one snapshot.
     */
    private var optimizedNetworkRoomList: RoomListJson? = null
    private var optimizedNetworkSavedAtMillis = 0L
    /**
     * Reports effective exposure of non-realtime (cached) room cells; created in initRefreshLayout
     * and released in onDestroyView.
     */
    internal var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker? = null
    /**
     * Batches visible item indexes and hands them to onUpload; its upload is forced once after
     * refreshes that have not been reported yet.
     */
    internal var roomExposureListener: RvItemExposureListener? = null
    /**
     * touchDownY, touchSlop, hasDragged, collapsedByScroll and hasTriggeredCollapse hold the state
     * of one touch gesture and are reset on down, up or cancel.
     */
    private var touchDownY = 0f
    private var touchSlop = 0f
    private var hasDragged = false
    private var collapsedByScroll = false
    private var hasTriggeredCollapse = false
    /**
     * Int.MAX_VALUE as a float marks that no move has been seen in this gesture; the first
     * ACTION_MOVE replaces it with its rawY.
     */
    private var mLastMotionY = Int.MAX_VALUE.toFloat()
    /**
     * Handler bound to the main looper; used for the delayed floating-ball show and the new-user
     * config retry.
     */
    private val weakHandler by lazyFast {
        WeakHandler(Looper.getMainLooper())
    }
    /**
     * Posted 500 ms after a gesture that collapsed the floating ball; cancelled by the next touch
     * down or drag.
     */
    private var showGameFloatBallRunnable = Runnable {
        EventBus.getDefault().post(GameFloatBallShowEvent())
    }
    /**
     * Only kind 100002 records cold-start timing around the inflate; other kinds just inflate the
     * layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read locally here because the kindId field is filled only later in onViewCreated.
        val kindId = arguments?.getInt("kind_id", 0)
        if (kindId == 100002) {
            VolcReport.recordColdStartHomepageHotFragmentOnCreateViewStart()
        }
        return inflater.inflate(RoomResources.layout.xlvs_hy_fragment_hot, container, false).also {
            if (kindId == 100002) {
                VolcReport.recordColdStartHomepageHotFragmentOnCreateViewFinish()
            }
        }
    }
    /**
     * Arguments are copied into fields first, since initRefreshLayout and every fetch read them;
     * absent ints default to 0 and the name to an empty string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kindId = arguments?.getInt("kind_id", 0)
        tagId = arguments?.getInt("tag_id", 0)
        tabId = arguments?.getInt("tab_id", 0)
        kindName = arguments?.getString("kind_name", "")
        subKindId = arguments?.getInt("sub_kind_id", 0)
        if (kindId == 100002) {
            VolcReport.recordColdStartHomepageHotFragmentOnViewCreatedStart()
            VolcReport.recordColdStartHomepageInitRefreshLayoutStart()
        }
        initRefreshLayout()
        if (kindId == 100002) {
            VolcReport.recordColdStartHomepageInitRefreshLayoutFinish()
            VolcReport.recordColdStartHomepageRoomFragmentReady()
            VolcReport.recordColdStartHomepageHotFragmentViewReady()
        }
        // Replay order: queued optimized results, then a held plain response, then any pending
        // network-recovery refresh; when the page was visible, initRefreshLayout may already have
        // replayed them and these calls return false.
        applyPendingOptimizedRoomResultIfAny()
        applyPendingRoomListIfAny()
        tryConsumePendingNetworkRecoveryRefresh()
    }
    companion object {
        private const val NETWORK_RECOVERY_LOG_TAG = "HomeNetworkRecovery"

        const val TAG = "BaseRoomListFragment"
        const val REFRESH_DIRECTION_REFRESH = "refresh"
        const val REFRESH_DIRECTION_UP = "up"
        const val REFRESH_DIRECTION_DOWN = "down"
        const val OPEN_ROOM_MY_PARTY_HISTORY = "my_party_history"
        const val OPEN_ROOM_QUICK_START = "quick_start"
        const val OPEN_ROOM_GAME_FLOAT_BALL = "game_float_ball"

        /**
         * Shared by all instances: the kind id of the last tab made visible in setUserVisibleHint;
         * handlerNewUserSuccess only shows the guide sheet when it equals 100002.
         */
        var currentShowKindId = 0
        private const val EXPAND_DELAY_MS = 500L
        private const val MOVE_Y_SLOP = 100
        private const val FEMALE_CARD_RESULT_SUCCESS = "success"
        private const val FEMALE_CARD_RESULT_EMPTY = "empty"
        private const val FEMALE_CARD_RESULT_FAILED = "failed"
        private const val DATA_SOURCE_NETWORK_REQUEST = "network_request"
        private const val COLD_START_SOURCE_NETWORK = "network"
        private const val COLD_START_SOURCE_CACHE = "cache"
        /**
         * Upper bound on no_child retries in tryVolcReportHomepageExposure; the literal 3 is used
         * there.
         */
        private const val COLD_START_VISIBLE_CHECK_MAX_RETRY = 3
        private const val VISIBLE_CHECK_RESULT_VISIBLE = "visible"
        private const val VISIBLE_CHECK_RESULT_NOT_VISIBLE = "not_visible"
        private const val VISIBLE_CHECK_RESULT_NO_CHILD = "no_child"
        private const val VISIBLE_CHECK_RESULT_FRAGMENT_NOT_READY = "fragment_not_ready"
    }

    /**
     * Exposure is allowed only when this fragment is added, resumed, not hidden and user-visible,
     * its parent (if any) is added, not hidden and user-visible, the view is shown, and the global
     * current tab kind is unset or equal to this page's kind. Each failed check logs its reason
     * and returns false.
     */
    private fun canExpose(): Boolean {
        val selfVisible =
            isAdded &&
                isResumed &&
                !isHidden &&
                userVisibleHint

        if (!selfVisible) {
            HyLog.d(
                "BaseRoomListFragment",
                "canExpose=false: self invisible isAdded=$isAdded isResumed=$isResumed isHidden=$isHidden userVisibleHint=$userVisibleHint",
            )
            return false
        }

        val parent = parentFragment
        if (parent != null) {
            val parentVisible = parent.isAdded && !parent.isHidden && parent.userVisibleHint
            if (!parentVisible) {
                HyLog.d(
                    "BaseRoomListFragment",
                    "canExpose=false: parent invisible isAdded=${parent.isAdded} isHidden=${parent.isHidden} userVisibleHint=${parent.userVisibleHint}",
                )
                return false
            }
        }

        // A null view counts as not shown.
        val viewShown = view?.isShown == true
        if (!viewShown) {
            HyLog.d("BaseRoomListFragment", "canExpose=false: view not shown")
            return false
        }

        // 仅当前 Tab 与本页 kindId 一致时允许曝光
        val expectedKindId = kindId ?: 0
        // Example: curKindId 0 passes for any page; curKindId 100008 on a page with kindId 100002
        // fails; a null kindId is compared as 0.
        if (TabData.curKindId != 0 && TabData.curKindId != expectedKindId) {
            HyLog.d(
                "BaseRoomListFragment",
                "canExpose=false: curKindId mismatch cur=${TabData.curKindId} expected=$expectedKindId",
            )
            return false
        }

        HyLog.d("BaseRoomListFragment", "canExpose=true")
        return true
    }
    /**
     * location_id falls back to 9999 when roomIndexInList was never set; level2_id is added only
     * when subKindId is present.
     */
    private fun reportHomepageRoomListExposure(room: RoomJson) {
        if (!isAdded) {
            return
        }
        val map = HashMap<String, Any?>()
        map["user_mid"] = AccountManager.getInstance().currentUserId
        map["location_id"] = room.roomIndexInList ?: 9999L
        map["rid"] = room.room_id
        map["from"] = kindId.toString()
        subKindId?.let { map["level2_id"] = it.toString() }
        requireContext().reportEvent("exposure", "homepage_roomlist", map)
    }
    /**
     * Returns early when the refresh layout is missing. Otherwise it builds the adapter, installs
     * the span lookup and scroll, touch and exposure hooks, sets the adapter, and finally, if this
     * page and its parent are user-visible, replays a held result or starts a "refresh".
     */
    private fun initRefreshLayout() {
        // Cached view lookups go through AndroidExtensionsBase, so this fragment is expected to
        // implement it; the cast fails otherwise.
        val base = this as AndroidExtensionsBase
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ) ?: return
        // Minimum move distance before a touch counts as a drag in performTouchListener.
        touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
        // The adapter receives canExpose as a callback and routes option clicks on the female card
        // to openFemaleMatchRoom.
        adapter =
            RoomAdapter(
                requireContext(),
                from,
                kindId,
                kindName ?: "",
                this,
                subKindId,
                { canExpose() },
                { card, option, reset -> openFemaleMatchRoom(card, option, reset) },
            )
        val recyclerView = base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).recyclerView
        // Children and padding are not clipped, so cells may draw outside their bounds; fixed size
        // tells RecyclerView that item changes do not change its own size.
        recyclerView?.let {
            it.setClipChildren(false)
            it.setClipToPadding(false)
            it.setHasFixedSize(true)
            it.addItemDecoration(HomeRoomListItemDecoration())
        }

        // The span lookup is assigned to the layout manager the RecyclerView already has; if that
        // is not a GridLayoutManager nothing is set. Span index caches let the layout manager
        // reuse getSpanSize results.
        val layoutManager = createLayoutManager()
        layoutManager.isSpanIndexCacheEnabled = true
        layoutManager.isSpanGroupIndexCacheEnabled = true
        val gridLayoutManager = recyclerView?.layoutManager as? GridLayoutManager
        gridLayoutManager?.spanSizeLookup = layoutManager

        // 监听首屏是否滑动，首批网络数据校正仅在首屏滑动停滞后补发
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Going idle is the point where a correction held back during scrolling can be applied
            // without moving rows under the finger.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    applyPendingFirstNetworkCorrectionIfAny()
                }
            }
        })

        // setAdapter runs before loading is shown, because showLoadingIfWaitingForInitialData
        // reads adapter data.
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).setAdapter(adapter)
        // Shows loading only when a refresh was deferred or a fetch is already running and the
        // list is still empty.
        this.showLoadingIfWaitingForInitialData()
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).setEnableAutoLoadMore(true)
        // Footer padding of 80 dp keeps the load-more footer clear of content below the list.
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).setFooterViewBottomPadding(80.getDp())
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).setOnBHRefreshListener(createRefreshListener())
        // 初始化房间级曝光（缓存秒开）：RecyclerView 存在后挂载
        recyclerView?.let { rv ->
            cachedRoomExposureTracker =
                CachedRoomEffectiveExposureTracker(
                    rv,
                    canExpose = { canExpose() },
                    cachedRoomProvider = { adapterPosition ->
                        // 注意：如果 RecyclerView 挂载了 head 等额外 item，这里必须扣掉 headViewCount
                        val roomListPosition = adapterPosition - adapter.headViewCount
                        val vd = adapter.data?.getOrNull(roomListPosition)
                        val room = vd?.data as? RoomJson
                        if (vd?.viewType == VIEW_TYPE_ROOM && !vd.isRealtime && room != null) {
                            // Only non-realtime room cells (VIEW_TYPE_ROOM) are handed to the cache
                            // tracker; realtime rooms and other view types return null and are
                            // reported by the exposure listener below.
                            CachedRoomEffectiveExposureTracker.CachedRoom(
                                adapterPosition = adapterPosition,
                                roomId = room.room_id,
                            )
                        } else {
                            null
                        }
                    },
                    onEffectiveExposure = { cached ->
                        val roomListPosition = cached.adapterPosition - adapter.headViewCount
                        val vd = adapter.data?.getOrNull(roomListPosition)
                        val room = vd?.data as? RoomJson
                        if (vd?.viewType == VIEW_TYPE_ROOM && !vd.isRealtime && room != null && room.room_id == cached.roomId) {
                            // Position and room are re-read at exposure time and the room id
                            // compared with the captured one, so a cell rebound to another room in
                            // between is not reported.
                            reportHomepageRoomListExposure(room)
                        }
                    },
                )
        }
        // The listener returns false, so the RecyclerView still scrolls normally.
        recyclerView?.setOnTouchListener { _, event ->
            performTouchListener(event)
        }
        // Exposure hook for realtime rows and the female card; cached rows are delegated to
        // cachedRoomExposureTracker.
        roomExposureListener =
            recyclerView?.let { recyclerViewNonNull ->
                RvItemExposureListener(
                    recyclerViewNonNull,
                    0.5f,
                    true,
                    object : RvItemExposureListener.IOnExposureListener {
                        override fun onExposure(position: Int) = Unit

                        // Returns true on every path, also when exposure is currently not allowed.
                        // A non-empty batch stamps lastExposureSeq and gives the cold-start
                        // visible check another chance before individual rows are handled.
                        override fun onUpload(exposureList: MutableList<Int>): Boolean {
                            if (!canExpose()) {
                                return true // 不可曝光时不上报
                            }
                            if (exposureList != null && exposureList.isNotEmpty()) {
                                // Stamping here tells the post in finishRefreshingTheData that
                                // this refresh already produced an upload.
                                lastExposureSeq = refreshSeq
                                tryVolcReportHomepageExposure()
                                try {
                                    exposureList.forEach {
                                        val room =
                                            adapter.data
                                                ?.getOrNull(it)
                                        when (room?.viewType) {
                                            VIEW_TYPE_ROOM -> {
                                                // room
                                                val roomJson = room.data as? RoomJson
                                                // A missing room id is keyed as Long.MIN_VALUE; the
                                                // report itself is then skipped by the roomJson null
                                                // check.
                                                val rid = roomJson?.room_id ?: Long.MIN_VALUE
                                                if (room.isRealtime) {
                                                    // 缓存“有效曝光”在第一时间回调里统一处理；这里仅兜底（从未缓存到的房间），且避免重复
                                                    if (cachedRoomExposureTracker?.wasReportedFromCache(
                                                            rid,
                                                        ) == true
                                                    ) {
                                                        return@forEach
                                                    }
                                                    // Deduplication is per position, so the same room
                                                    // moved to another position after a rebind counts
                                                    // again.
                                                    if (!roomExposureDeduper.shouldReport(it, rid)) {
                                                        return@forEach
                                                    }
                                                    if (roomJson != null) {
                                                        reportHomepageRoomListExposure(roomJson)
                                                    }
                                                } else {
                                                    // 缓存房间：交给缓存曝光追踪器重新计算可见度
                                                    cachedRoomExposureTracker?.requestReevaluation()
                                                }
                                            }

                                            // Whether the card is reported is decided by
                                            // femaleMatchExposureTracker for the current
                                            // refreshSeq; a report sends both the show event and
                                            // the server exposure call.
                                            VIEW_TYPE_FEMALE_MATCH_CARD -> {
                                                val options = room.data as? HomeFemaleMatchCardJson
                                                if (options != null &&
                                                    femaleMatchExposureTracker.shouldReport(
                                                        options,
                                                        refreshSeq,
                                                    )
                                                ) {
                                                    reportFemaleMatchCardExposure(options)
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // An exception stops the rest of the batch; the method still
                                    // returns true below.
                                    e.printStackTrace()
                                }
                            }
                            return true
                        }
                    },
                )
            }

        // A null parent counts as visible. A replayed result takes the place of a new request, so
        // a refresh starts only when nothing was waiting.
        if (userVisibleHint && (parentFragment?.userVisibleHint != false)) {
            if (!applyPendingOptimizedRoomResultIfAny() && !applyPendingRoomListIfAny()) {
                onRefresh("refresh")
            }
            reportEventHomePage()
        }

        // Retry from the empty or error view restarts the first page.
        getEmptyView()?.setOnRefreshClick {
            this@BottomTabRoomSubBaseListFragment.onRefresh("refresh")
        }
    }
    /**
     * Returns a SpanSizeLookup, not a layout manager: banner, my-party, follow title, hide bar,
     * friends-playing and follow-empty rows take 2 spans, every other type 1.
     */
    private fun createLayoutManager() =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (adapter.getViewType(position)) {
                    VIEW_TYPE_BANNER, VIEW_TYPE_MY_PARTY, VIEW_TYPE_FOLLOW_TITLE,
                    VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM, VIEW_TYPE_FRIENDS_ARE_PLAYING,
                    VIEW_TYPE_FOLLOW_EMPTY_VIEW -> 2

                    else -> 1
                }
        }
    /**
     * Pull-down refetches the tab list (its callback is empty), refreshes with "up", clears the
     * follow report map for kind 100008 and posts HomeFloatRefreshEvent.
     */
    private fun createRefreshListener() =
        object : OnBHRefreshListener {
            override fun onRefresh() {
                // The tab fetch result is not used by this listener.
                RoomSubTabHelper.fetchTabs {
                }
                this@BottomTabRoomSubBaseListFragment.onRefresh("up")
                if (this@BottomTabRoomSubBaseListFragment.kindId == 100008) {
                    FriendPlayingReport.clearReportMap("hp_follow")
                }
                EventBus.getDefault().post(HomeFloatRefreshEvent())
            }

            override fun onLoadMore() {
                // 首批网络数据校正待应用期间不分页，先记下，待校正后再加载更多
                if (pendingFirstNetworkCorrection != null) {
                    pendingLoadMoreAfterCorrection = true
                    // finishLoadMore closes the footer at once so it does not keep spinning while
                    // the load is deferred.
                    val base = this@BottomTabRoomSubBaseListFragment as AndroidExtensionsBase
                    base.findViewByIdCached(
                        base,
                        R_2.id.refreshLayout,
                        BaseSmartRefreshLoadLayout::class.java,
                    )?.finishLoadMore()
                    return
                }
                this@BottomTabRoomSubBaseListFragment.onRefresh("down")
            }
        }
    // Cached lookup of the refresh layout view
    private val refreshLayout: BaseSmartRefreshLoadLayout?
        get() {
            // Looked up on each access; methods below use a null result to tell whether the view
            // exists.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
        }
    /**
     * Refreshes only when resumed, the view exists and the adapter holds an empty list; a null
     * data list does not trigger it. The reporting and first-content checks run on every call
     * while user-visible.
     */
    fun onVisible() {
        if (!userVisibleHint) return
        if (isResumed && refreshLayout != null) {
            if (adapter.data?.isEmpty() == true) {
                onRefresh("refresh")
                reportEventHomePage()
            }
        }
        scheduleColdStartHomepageExposureCheckIfAwaiting()
        retryRoomInitialContentResolution()
        cachedRoomExposureTracker?.requestReevaluation()
    }
    /**
     * Once resolved, only the host notification is re-sent, since it may have been skipped while
     * invisible; otherwise both the optimized pre-draw check and the generic one are scheduled.
     */
    fun retryRoomInitialContentResolution() {
        if (roomInitialContentResolved) {
            notifyRoomInitialContentResolvedIfVisible()
            return
        }
        scheduleOptimizedFirstContentVisibleCheckIfNeeded()
        scheduleRoomInitialContentResolutionIfNeeded()
    }
    /**
     * Hiding stops female card playback and drops pending cache-exposure candidates. Showing while
     * resumed with a user-visible parent refreshes; otherwise a refresh requested through
     * setRefreshNextVisible runs on this call, even when the page is being hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            HomeFemaleMatchCardViewHolder.stopPlayingIfAny()
            cachedRoomExposureTracker?.cancelCandidates()
        }
        // A null parent fails this check, since only an explicit true passes.
        if (isResumed && isVisibleToUser && refreshLayout != null && parentFragment?.userVisibleHint == true) {
            if (mRefreshNextVisible) mRefreshNextVisible = false
            onRefresh("refresh")
        } else if (mRefreshNextVisible) {
            // The flag is one-shot: it is cleared before the refresh so a later call does not
            // repeat it.
            mRefreshNextVisible = false
            onRefresh("refresh")
        }

        // Same condition as the refresh above, so a page shown with its parent also reports the
        // page event and updates currentShowKindId.
        if (isResumed && isVisibleToUser && refreshLayout != null &&
            parentFragment?.userVisibleHint == true
        ) {
            reportEventHomePage()
            currentShowKindId = kindId ?: 0
            scheduleColdStartHomepageExposureCheckIfAwaiting()
            retryRoomInitialContentResolution()
            cachedRoomExposureTracker?.requestReevaluation()
        }
    }
    /**
     * Un-hiding does not start a refresh here, unlike setUserVisibleHint; it consumes a pending
     * recovery refresh and re-runs the reporting checks.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            HomeFemaleMatchCardViewHolder.stopPlayingIfAny()
            cachedRoomExposureTracker?.cancelCandidates()
        }
        // A null parent fails this check, so a page without a parent does nothing on un-hide.
        if (!hidden && userVisibleHint && parentFragment?.userVisibleHint == true) {
            tryConsumePendingNetworkRecoveryRefresh()
            reportEventHomePage()
            scheduleColdStartHomepageExposureCheckIfAwaiting()
            retryRoomInitialContentResolution()
            cachedRoomExposureTracker?.requestReevaluation()
        }
    }
    /**
     * Sends a "show" event for the homepage on each visible transition handled above.
     */
    private fun reportEventHomePage() {
        val params: MutableMap<String, String> =
            HashMap()
        // Example: tabId 2 and kindId 100002 give "2_100002"; a null id prints as "null".
        params["from"] = "${tabId}_${kindId}"
        reportEvent(
            requireContext(), "show",
            "homepage",
            params
        )
    }
    /**
     * Before the adapter or view exist, the refresh is recorded as pending and still fetched; the
     * result is then parked by fetchRoomListSuccess or handleOptimizedRecommendResult until the
     * view is ready.
     */
    open fun onRefresh(direction: String) {
        if (!this::adapter.isInitialized || refreshLayout == null) {
            deferRefresh(direction, "adapter_not_initialized_or_refresh_layout_null")
            tryFetchRoomList(direction)
            return
        }

        // "up" and "refresh" restart from an empty offset; "down" ends at once with the
        // no-more-data footer when hasMore is false.
        if (isUpOrRefresh(direction)) {
            offset = ""
        } else if (!hasMore) {
            refreshLayout!!.finishLoadMoreWithNoMoreData()
            return
        }

        // Loading is shown only on a list with no rows and no headers, so existing content stays
        // visible during a refresh.
        if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
            getEmptyView()?.showLoading()
        }

        isNeedRefreshWhenResume = false
        tryFetchRoomList(direction)
    }
    /**
     * Acts only on the optimized startup path for kind 100002, resolving the id from the arguments
     * if onViewCreated has not run yet. It always leaves a pending recovery behind, which either
     * is dispatched as "up" or is dropped when a first-page request bound realtime data.
     */
    fun refreshAfterNetworkRecovery() {
        val targetKindId = kindId ?: arguments?.getInt("kind_id", 0)
        if (!HomepageStartupRuntime.isOptimized() ||
            targetKindId != 100002
        ) {
            return
        }

        pendingNetworkRecoveryRefresh = true
        if (isFetching) {
            // A running first-page request that the cache helper agrees to cancel is abandoned:
            // fetching state is cleared and the recovery is tried right away.
            if (activeRequestRefreshesFirstPage &&
                HomeHotRoomDataCacheHelper.cancelInFlightForNetworkRecovery()
            ) {
                isFetching = false
                activeRequestRefreshesFirstPage = false
                pendingNetworkRecoveryCoveredByFirstPageRequest = false
            } else {
                // A running request that cannot be cancelled keeps the recovery waiting;
                // finishFetching tries it again when that request ends.
                pendingNetworkRecoveryCoveredByFirstPageRequest =
                    pendingNetworkRecoveryCoveredByFirstPageRequest || activeRequestRefreshesFirstPage
                return
            }
        }
        tryConsumePendingNetworkRecoveryRefresh()
    }
    /**
     * A second call while isFetching only closes the refresh or load-more indicator. Load-more
     * keeps the current generation, so it does not invalidate callbacks of the first-page request
     * it extends.
     */
    private fun tryFetchRoomList(direction: String) {
        if (isFetching) {
            finishRejectedRefreshUi(direction)
            return
        }

        // First-page directions cancel the old card request, take a new generation, reset all
        // optimized state and fix the late-card mode for this refresh.
        var requestGeneration = listRequestGeneration
        if (isUpOrRefresh(direction)) {
            cancelFemaleMatchCardRequest()
            requestGeneration = ++listRequestGeneration
            resetOptimizedRefreshState()
            allowLateFemaleCardInsertForCurrentRefresh = !hasPresentedRecommendRoomContent
        }
        // Assigned on every started request, so a load-more resets it to false.
        activeRequestRefreshesFirstPage = isUpOrRefresh(direction)
        // A first-page request started after a recovery was requested can satisfy that recovery.
        if (pendingNetworkRecoveryRefresh && activeRequestRefreshesFirstPage) {
            pendingNetworkRecoveryCoveredByFirstPageRequest = true
        }
        isFetching = true

        // Only kind 100002 is served through HomeHotRoomDataCacheHelper
        if (kindId != 100002) {
            fetchRoomList(direction)
            return
        }

        // The card request starts in parallel with the rooms; the listener receives an initial
        // (possibly snapshot) result through onFinish and a later network result through
        // onNetworkRefresh, both tagged with this generation.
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
            // "refresh" observes the helper's shared startup request; "up" asks the helper for a
            // new first page from the current offset.
            if (direction == "refresh") {
                HomeHotRoomDataCacheHelper.addObserver(listener)
            } else {
                HomeHotRoomDataCacheHelper.preloadByUp(offset, direction, tabId, kindId, listener)
            }
            return
        }

        if (direction == "refresh") {
            // The source is decided before observing: "cache" when the helper already holds a room
            // list, "network" otherwise.
            val firstContentSource = if (HomeHotRoomDataCacheHelper.mRoomListJson != null) "cache" else "network"
            HomeHotRoomDataCacheHelper.addObserver(
                object : HomeHotRoomDataCacheHelper.OnRoomHotRequestListener {
                    // onNetworkRefresh only calls the default; on this path only onFinish feeds
                    // the list.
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
            // Pages after the first and "up" requests on this path also go through the helper,
            // with the current offset.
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
     * Clears all per-refresh optimized state, including the pre-draw listener, a deferred
     * correction, a deferred load-more and queued results, so nothing from the previous generation
     * reaches the new one.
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
    /**
     * Without a current homepage session no card is requested, and optimizedFemaleTerminal stays
     * false for this refresh. Both outcomes mark the request as ended, record the cold-start
     * result, flush a held network list and try to persist the snapshot.
     */
    private fun startOptimizedFemaleMatchCardRequest(
        requestGeneration: Long,
        direction: String,
    ) {
        // The token is captured once so each callback can check it against the current session.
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
                    // Classification: "success" when a resolved result has a card, "empty" when it
                    // is resolved without one, "failed" when it is null or unresolved.
                    recordColdStartFemaleCardFinishIfNeeded(
                        direction,
                        when {
                            resolvedResult?.card != null -> "success"
                            resolvedResult != null -> "empty"
                            else -> "failed"
                        }
                    )
                    // Late insert needs late mode, a resolved result, bound data and no user
                    // scroll; rooms are not rebound and keep their realtime flag, and a null card
                    // removes a snapshot card.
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
                    // In held mode this may be the last missing piece; the network list, if
                    // already received, is bound now.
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
    /**
     * Stale results are dropped and early ones queued. In held mode, snapshots are ignored and
     * network rooms wait for the card. Otherwise a snapshot is bound only while no network or
     * realtime rows exist, and a network list binds the initial content or corrects the bound one.
     */
    private fun handleOptimizedRecommendResult(
        result: HomeHotRoomDataCacheHelper.Result,
        direction: String,
        requestGeneration: Long,
        networkRefresh: Boolean,
    ) {
        val sessionToken = HomepageSessionRegistry.current() ?: return
        if (!isCurrentListRequest(sessionToken, requestGeneration)) {
            return
        }
        // Only "up" results are logged under the recovery tag, with the displayable room count.
        if (direction == "up") {
            val displayableSize = result.roomListJson?.let { it.displayableHotRooms().size } ?: 0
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

        // A null list means the helper produced no rooms for this step; the branches below close
        // or resolve the refresh in that case.
        val roomListJson = result.roomListJson

        // Held mode applies when room content was already presented earlier in this fragment's
        // life.
        if (!allowLateFemaleCardInsertForCurrentRefresh) {
            // Snapshot results never change the list in held mode; when the request is terminal
            // the refresh indicator is still closed.
            if (result.source == HomeHotRoomDataCacheHelper.Source.DISK_SNAPSHOT) {
                if (result.requestTerminal) {
                    finishFetching()
                    refreshLayout.finishRefresh()
                }
                return
            }

            if (roomListJson != null) {
                // An empty displayable list invalidates the disk snapshot; the invalidation runs
                // only while this request is still current.
                if (roomListJson.displayableHotRooms().isEmpty()) {
                    HomeHotRoomDataCacheHelper.invalidateDiskSnapshot(sessionToken) {
                        isCurrentListRequest(sessionToken, requestGeneration)
                    }
                }
                optimizedNetworkRoomList = roomListJson
                // A receive time of 0 or less is replaced by the current time, so the persisted
                // snapshot always has a positive save time.
                optimizedNetworkSavedAtMillis = result.receivedAtMillis
                    .takeIf { it > 0L }
                    ?: System.currentTimeMillis()
                applyWaitingOptimizedRecommendUpdateIfReady()
                persistOptimizedSnapshotIfReady(sessionToken, requestGeneration)
                return
            }

            finishFetching()
            if (adapter.data.isNullOrEmpty()) {
                fetchRoomListSuccess(null, direction)
            } else {
                refreshLayout.finishRefresh()
            }
            return
        }

        if (result.source == HomeHotRoomDataCacheHelper.Source.DISK_SNAPSHOT) {
            // A snapshot never replaces network data or realtime rows already bound.
            if (optimizedNetworkRoomList != null || optimizedBoundRoomDataRealtime) {
                return
            }
            // The snapshot's card counts only when the snapshot marks it resolved, and is
            // converted to the adapter model.
            val snapshot = result.snapshot ?: return
            val cachedFemaleCard = snapshot.femaleCardResponse
                ?.takeIf { snapshot.femaleCardResolved }
                ?.let(HomeFemaleMatchCardProvider::toHomeFemaleMatchCard)
            optimizedCachedFemaleCard = cachedFemaleCard
            // A live card that has ended and resolved wins over the snapshot card; otherwise the
            // snapshot card is shown.
            val displayedFemaleCard = if (optimizedFemaleTerminal && optimizedFemaleResult?.resolved == true) {
                optimizedFemaleResult?.card
            } else {
                cachedFemaleCard
            }
            VolcReport.recordColdStartHomepageRoomListInitialSource(result.source.value)
            // Card source: the live result's source when it ended and resolved, else the disk
            // snapshot when it held a resolved card, else "none".
            VolcReport.recordColdStartHomepageFemaleCardInitialSource(
                optimizedFemaleResult?.takeIf { optimizedFemaleTerminal && it.resolved }?.source?.value
                    ?: if (snapshot.femaleCardResolved) HomeHotRoomDataCacheHelper.Source.DISK_SNAPSHOT.value else "none"
            )
            // The cold-start first-visible event is reported as coming from cache for this bind.
            coldStartFirstContentSource = "cache"
            bindOptimizedRecommendInitial(
                roomListJson = snapshot.roomList,
                card = displayedFemaleCard,
                direction = direction,
                fromNetwork = false,
            )
            // Fetching stays open when the snapshot step is not terminal, so the later network
            // result arrives through the same listener.
            if (result.requestTerminal) {
                finishFetching()
            }
            return
        }

        // A network result always ends fetching, which also lets a pending recovery be tried.
        finishFetching()

        if (roomListJson != null) {
            if (roomListJson.displayableHotRooms().isEmpty()) {
                HomeHotRoomDataCacheHelper.invalidateDiskSnapshot(sessionToken) {
                    isCurrentListRequest(sessionToken, requestGeneration)
                }
            }
            optimizedNetworkRoomList = roomListJson
            optimizedNetworkSavedAtMillis = result.receivedAtMillis
                .takeIf { it > 0L }
                ?: System.currentTimeMillis()
            coldStartFirstContentSource = "network"
            // Card choice: after a user scroll the shown card is kept; otherwise a resolved live
            // card, else the snapshot card.
            val displayedFemaleCard = if (userScrolledInCurrentRefresh) {
                optimizedDisplayedFemaleCard
            } else if (optimizedFemaleTerminal && optimizedFemaleResult?.resolved == true) {
                optimizedFemaleResult?.card
            } else {
                optimizedCachedFemaleCard
            }
            // Already bound means this is a correction: paging comes from the network list and
            // rows are rebound as realtime.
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

        // A null onFinish result before any bind shows the error and empty state through
        // fetchRoomListSuccess(null); a null network-refresh result before the first bind is
        // ignored; once bound, only the refresh indicator closes.
        if (!networkRefresh || optimizedInitialBound) {
            if (!optimizedInitialBound) {
                fetchRoomListSuccess(null, direction)
            } else {
                refreshLayout.finishRefresh()
            }
        }
    }
    /**
     * Held mode only: once the card request has ended and a network list is held, both are bound
     * together as realtime rows and the refresh closes. It is called from both the card callback
     * and the room callback, so whichever finishes last performs the bind.
     */
    private fun applyWaitingOptimizedRecommendUpdateIfReady() {
        if (allowLateFemaleCardInsertForCurrentRefresh || !optimizedFemaleTerminal) {
            return
        }

        // A held list that arrives first just waits here; the card callback calls this again.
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
    /**
     * Binds the first content of a refresh, either from the snapshot or from the network, and then
     * hands over to completeOptimizedInitialPresentation.
     */
    private fun bindOptimizedRecommendInitial(
        roomListJson: RoomListJson,
        card: HomeFemaleMatchCardJson?,
        direction: String,
        fromNetwork: Boolean,
    ) {
        recordColdStartHomepageDataReadyIfNeeded(direction)
        val base = this as AndroidExtensionsBase
        val refreshLayout: BaseSmartRefreshLoadLayout? =
            base.findViewByIdCached(base, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
        // Clears the no-more-data decoration left by a previous last page.
        refreshLayout?.clearNoMoreDataDrawableLeft()
        // A snapshot page cannot load more: the offset is cleared and hasMore set false until
        // network data arrives.
        if (fromNetwork) {
            offset = roomListJson.offset
            hasMore = roomListJson.more == 1
        } else {
            offset = ""
            hasMore = false
        }
        // Banner exposure is reported only on this initial bind; corrections rebuild the list
        // without reporting it again.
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
        // Measured before setData: true when the list had no rows and no headers, so loading stays
        // up until the new rows are actually drawn.
        val shouldDeferEmptyState = adapter.data?.isEmpty() == true && adapter.headViewCount <= 0
        pendingRefresh = false
        pendingRefreshDirection = null
        // deferEmptyState skips checkEmpty here; completeOptimizedInitialPresentation decides
        // between the empty state and the pre-draw check.
        finishRefreshingTheData(
            dataList = data,
            direction = direction,
            deferEmptyState = true,
        )
        // Pending refresh fields were cleared above because this bind supersedes any held request.
        completeOptimizedInitialPresentation(shouldDeferEmptyState)
        notifyEntertainmentRoomDataSuccessIfNeed()
    }
    /**
     * Assembly order matters: rooms first, then the card at the index chosen by the exposure
     * tracker, then the banner at its line index, which counts the card if it lies before it. Each
     * room row also gets a string of generation and room id joined by an underscore, such as
     * "7_12345".
     */
    private fun buildRecommendData(
        roomListJson: RoomListJson,
        card: HomeFemaleMatchCardJson?,
        reportBannerExposure: Boolean,
        roomDataRealtime: Boolean,
    ): ArrayList<RoomListViewData> {
        return arrayListOf<RoomListViewData>().apply {
            roomListJson.displayableHotRooms().forEach { room ->
                add(RoomListViewData(VIEW_TYPE_ROOM, room, roomDataRealtime, "${listRequestGeneration}_${room.room_id}"))
            }
            insertFemaleMatchCard(card, this)
            parseBannerData(roomListJson, this, reportBannerExposure)
            parseRecommendRoomData()
        }
    }
    /**
     * Rebuilds the rows without banner exposure. The first switch from snapshot rows to network
     * rows is pinned to the visible position and deferred while scrolling; other updates keep a
     * room anchor after a user scroll, or jump to the top otherwise.
     */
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
        // True only for the first realtime rebind after snapshot rows were shown.
        val shouldPinNetworkCorrectionToPosition = rebindRooms && roomDataRealtime && optimizedInitialBound && !optimizedBoundRoomDataRealtime
        // While the list is still scrolling, the correction is deferred until it settles.
        if (shouldPinNetworkCorrectionToPosition && recyclerView != null && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // Without a current session the correction is not deferred and is applied immediately,
            // even mid-scroll.
            val sessionToken = HomepageSessionRegistry.current()
            if (sessionToken != null) {
                pendingFirstNetworkCorrection = PendingFirstNetworkCorrection(sessionToken, roomListJson, card, listRequestGeneration)
                return
            }
        }
        // A pinned correction uses its own position anchor, so the room anchor below is not needed
        // then.
        val shouldKeepScrollPosition = userScrolledInCurrentRefresh && !shouldPinNetworkCorrectionToPosition
        val previousVisibleRange = if (shouldKeepScrollPosition) {
            gridLayoutManager?.findFirstVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION } to
                gridLayoutManager?.findLastVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
        } else {
            null to null
        }
        // Read before setData so anchor positions map to data indexes of the old rows.
        val headViewCount = adapter.headViewCount
        // The first visible room is used as the anchor to restore the scroll position after rebinding.
        val anchorPosition = previousVisibleRange.first?.let { first ->
            val last = previousVisibleRange.second ?: return@let null
            (first..last).firstOrNull { position ->
                adapter.data?.getOrNull(position - headViewCount)?.data is RoomJson
            }
        }
        // Room id and pixel top of the anchor view are captured before the data changes, since the
        // adapter position of that room may change.
        val anchorRoomId = anchorPosition?.let { adapter.data?.getOrNull(it - headViewCount)?.data as? RoomJson }?.room_id
        val anchorViewTop = anchorPosition?.let { gridLayoutManager?.findViewByPosition(it)?.top }
        // Renumbering gives room rows indexes 0, 1, 2, ... in the new order, which exposure
        // reports use as location_id.
        val newData = normalizeRecommendData(buildRecommendData(roomListJson, card, reportBannerExposure = false, roomDataRealtime = roomDataRealtime))
        // The pinned correction uses submitFirstNetworkCorrection and clears any held correction;
        // other updates replace the data with setData.
        if (shouldPinNetworkCorrectionToPosition) {
            applyFirstNetworkCorrectionByPosition(recyclerView, gridLayoutManager, newData)
            pendingFirstNetworkCorrection = null
        } else {
            adapter.setData(newData)
        }
        optimizedBoundRoomList = roomListJson
        optimizedBoundRoomDataRealtime = roomDataRealtime
        optimizedDisplayedFemaleCard = card

        // Example: anchor room 55 was at adapter position 6 with top -40 px; if it is now at data
        // index 3 and headViewCount is 1, the list scrolls to position 4 with offset -40. A
        // vanished anchor leaves the position to the adapter.
        if (shouldKeepScrollPosition && gridLayoutManager != null && anchorRoomId != null && anchorViewTop != null) {
            val anchorIndex = newData.indexOfFirst { (it.data as? RoomJson)?.room_id == anchorRoomId }
            if (anchorIndex >= 0) {
                gridLayoutManager.scrollToPositionWithOffset(anchorIndex + headViewCount, anchorViewTop)
            }
        } else if (!shouldKeepScrollPosition && !shouldPinNetworkCorrectionToPosition) {
            // Reached for updates without a user scroll: the list returns to the top.
            gridLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
        // A rebind may come before the first content was drawn, so the pre-draw check is scheduled
        // again.
        scheduleOptimizedFirstContentVisibleCheckIfNeeded()
    }
    /**
     * Keeps the first visible adapter position and its pixel top instead of a room anchor, clamped
     * to the last new position. Example: first visible 10, headViewCount 1 and 6 new rows give
     * min(10, 1 + 5) = 6.
     */
    private fun applyFirstNetworkCorrectionByPosition(recyclerView: RecyclerView?, layoutManager: GridLayoutManager?, newData: List<RoomListViewData>) {
        val anchorPosition = layoutManager?.findFirstVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
        val anchorViewTop = anchorPosition?.let { layoutManager.findViewByPosition(it)?.top }
        // List equality decides whether the swap needs animation handling at all.
        val dataChanged = adapter.data != newData
        if (dataChanged && recyclerView != null) {
            // Item animations are suspended for the correction and restored after the next layout.
            val animator = recyclerView.itemAnimator
            if (animator != null) {
                recyclerView.itemAnimator = null
            }
            // The animator is restored only if nothing else set one meanwhile.
            recyclerView.doOnNextLayout {
                if (animator != null && recyclerView.itemAnimator === null) {
                    recyclerView.itemAnimator = animator
                }
            }
        }
        adapter.submitFirstNetworkCorrection(newData)
        if (layoutManager != null && anchorPosition != null && anchorViewTop != null && newData.isNotEmpty()) {
            // An empty new list skips the scroll entirely.
            val targetPosition = minOf(anchorPosition, adapter.headViewCount + newData.lastIndex)
            layoutManager.scrollToPositionWithOffset(targetPosition, anchorViewTop)
        }
    }
    /**
     * Called when scrolling goes idle. A correction from an older request or session is dropped
     * together with its queued load-more.
     */
    private fun applyPendingFirstNetworkCorrectionIfAny() {
        val pending = pendingFirstNetworkCorrection ?: return
        if (!isCurrentListRequest(pending.sessionToken, pending.requestGeneration)) {
            pendingFirstNetworkCorrection = null
            pendingLoadMoreAfterCorrection = false
            return
        }
        val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            ?: return
        // A scroll that started again before this runs keeps the correction for the next idle.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        pendingFirstNetworkCorrection = null
        // A live card replaces the stored one only when the user has not scrolled and the card
        // request ended with a resolved result.
        val card = if (!userScrolledInCurrentRefresh && optimizedFemaleTerminal && optimizedFemaleResult?.resolved == true) {
            optimizedFemaleResult?.card
        } else {
            pending.card
        }
        applyOptimizedRecommendUpdate(pending.roomListJson, card, rebindRooms = true, roomDataRealtime = true)
        checkEmpty()
        resumePendingLoadMoreAfterCorrection()
    }
    /**
     * An empty list shows the empty state right away. Otherwise the list is scrolled to the top
     * and marked as waiting for the first draw of this generation, with loading kept up when the
     * list was empty before the bind.
     */
    private fun completeOptimizedInitialPresentation(keepLoadingUntilVisible: Boolean) {
        if (adapter.data.isNullOrEmpty()) {
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            checkEmpty()
            return
        }
        // Scrolling to the top here puts the first rows in view for the visible check.
        val refreshLayout = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)
        (refreshLayout?.recyclerView?.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
        optimizedFirstContentPendingGeneration = listRequestGeneration
        optimizedFirstContentNeedsTopReset = true
        // The loading view is hidden later by the pre-draw listener once real content is visible.
        if (keepLoadingUntilVisible) {
            emptyView?.showLoading()
        }
        scheduleOptimizedFirstContentVisibleCheckIfNeeded()
    }
    /**
     * Installs one pre-draw listener per list and generation. It never cancels a draw, and on the
     * first frame with real content visible it hides the empty view and marks initial content
     * resolved; frames without content keep it installed.
     */
    private fun scheduleOptimizedFirstContentVisibleCheckIfNeeded() {
        val requestGeneration = optimizedFirstContentPendingGeneration ?: return
        if (!::adapter.isInitialized || requestGeneration != listRequestGeneration) return
        val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            ?: return
        // Repeating the top reset on each schedule keeps the first rows in view until the content
        // has been seen.
        if (optimizedFirstContentNeedsTopReset) {
            (recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
        // A listener for the same list and generation is already waiting.
        if (optimizedFirstContentPreDrawListener != null && optimizedFirstContentObservedRecyclerView === recyclerView && optimizedFirstContentObservedGeneration == requestGeneration) {
            return
        }
        clearOptimizedFirstContentVisibleCheck()
        val observer = recyclerView.viewTreeObserver
        // A dead observer means the view tree is gone; nothing is installed.
        if (!observer.isAlive) return
        // A listener for an older generation or a lost adapter removes itself on its next frame.
        val listener = ViewTreeObserver.OnPreDrawListener {
            if (optimizedFirstContentPendingGeneration != requestGeneration || requestGeneration != listRequestGeneration || !::adapter.isInitialized) {
                clearOptimizedFirstContentVisibleCheck()
                return@OnPreDrawListener true
            }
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
    /**
     * Safe to call repeatedly: it removes the listener only while the observer is alive and always
     * clears the three tracking fields.
     */
    private fun clearOptimizedFirstContentVisibleCheck() {
        val recyclerView = optimizedFirstContentObservedRecyclerView
        val listener = optimizedFirstContentPreDrawListener
        if (recyclerView != null && listener != null && recyclerView.viewTreeObserver.isAlive) {
            recyclerView.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        optimizedFirstContentObservedRecyclerView = null
        optimizedFirstContentObservedGeneration = null
        optimizedFirstContentPreDrawListener = null
    }
    /**
     * One-shot check on the next pre-draw; if nothing is visible then, resolution waits for the
     * next retry from visibility callbacks or checkEmpty.
     */
    private fun scheduleRoomInitialContentResolutionIfNeeded() {
        if (roomInitialContentResolved || !::adapter.isInitialized) return
        val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            ?: return
        recyclerView.doOnPreDraw {
            if (!roomInitialContentResolved && ::adapter.isInitialized && hasVisibleHomepageContent(recyclerView)) {
                markRoomInitialContentResolved()
            }
        }
    }
    /**
     * Removes any pending pre-draw check first, so the optimized path cannot resolve a second
     * time.
     */
    internal fun markRoomInitialContentResolved() {
        clearOptimizedFirstContentVisibleCheck()
        val targetKindId = kindId
        // For kind 100002, a room cell visible at this moment switches later refreshes to held
        // mode via hasPresentedRecommendRoomContent.
        if (targetKindId == 100002) {
            val recyclerView = view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)?.recyclerView
            if (hasVisibleRecommendRoomContent(recyclerView)) {
                hasPresentedRecommendRoomContent = true
            }
        }
        roomInitialContentResolved = true
        notifyRoomInitialContentResolvedIfVisible()
    }
    /**
     * Does nothing until resolved and user-visible; the host is told through RoomTopTabContentHost
     * with this page's kind id.
     */
    private fun notifyRoomInitialContentResolvedIfVisible() {
        if (!roomInitialContentResolved || !userVisibleHint) return
        val targetKindId = kindId ?: return
        val targetView = view ?: return
        // Visibility is checked again inside the runnable, because a pre-draw run may come after
        // the page was hidden.
        val notifyRunnable = Runnable {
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
    /**
     * Replays a load-more refused during a correction. Without more pages it only shows the
     * no-more-data footer.
     */
    private fun resumePendingLoadMoreAfterCorrection() {
        if (!pendingLoadMoreAfterCorrection) {
            return
        }
        pendingLoadMoreAfterCorrection = false
        if (!hasMore) {
            val base = this as AndroidExtensionsBase
            base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
                ?.finishLoadMoreWithNoMoreData()
            return
        }
        // The post runs after the corrected rows are laid out, and only if no newer refresh,
        // destroy or new correction intervened.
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
    /**
     * Renumbers room rows from zero; used for rows built by the optimized path before they reach
     * the adapter.
     */
    private fun normalizeRecommendData(dataList: List<RoomListViewData>): List<RoomListViewData> {
        return dataList.withRoomIndexInListFromZero()
    }
    /**
     * Persists only after both the network list and a card outcome exist, so the snapshot pairs
     * rooms with a card result and its resolved flag.
     */
    private fun persistOptimizedSnapshotIfReady(
        sessionToken: HomepageSessionToken,
        requestGeneration: Long
    ) {
        val networkRoomList = optimizedNetworkRoomList ?: return
        if (!optimizedFemaleTerminal || !isCurrentListRequest(sessionToken, requestGeneration)) {
            return
        }
        val femaleResult = optimizedFemaleResult
        // The lambda returns false when the request is no longer current, and logs and returns
        // true otherwise.
        HomeHotRoomDataCacheHelper.persistNetworkSnapshot(
            sessionToken,
            networkRoomList,
            optimizedNetworkSavedAtMillis,
            femaleResult?.response,
            femaleResult?.resolved == true
        ) {
            if (!isCurrentListRequest(sessionToken, requestGeneration)) {
                return@persistNetworkSnapshot false
            }
            HyLog.i(
                "BaseRoomListFragment",
                "persist optimized home snapshot kindId=$kindId subKindId=$subKindId gen=$requestGeneration",
                true
            )
            true
        }
    }
    /**
     * A callback is current only while its generation matches, its homepage session is the
     * registered one and the fragment is added and not detached.
     */
    private fun isCurrentListRequest(
        sessionToken: HomepageSessionToken,
        requestGeneration: Long
    ): Boolean = requestGeneration == listRequestGeneration &&
            HomepageSessionRegistry.isCurrent(sessionToken) &&
            isAdded &&
            !isDetached
    /**
     * Plain path for every kind other than 100002. doOnUnsubscribe clears the reference and the
     * fetching flag, which also covers unsubscription through bindUntilEvent.
     */
    private fun fetchRoomList(direction: String) {
        roomListSubscription?.let {
            if (!it.isUnsubscribed)
                it.unsubscribe()
        }
        // The chain uses safe calls after subscribeOn, so a null link leaves roomListSubscription
        // null.
        roomListSubscription = ApiServiceUtil.gHomePageApi
            .getHomePageRoomList(offset, direction, tabId, kindId, subKindId)
            .subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.compose(bindUntilEvent())
            ?.doOnUnsubscribe {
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
    /**
     * Ends fetching, resets cold-start recording for a first "refresh" of kind 100002, shows a
     * toast, closes the matching indicator and shows the error view on an empty list.
     */
    private fun fetchRoomListFailure(it: Throwable, direction: String) {
        roomListSubscription = null
        finishFetching()
        // 请求失败，清理冷启动记录
        if (shouldRecordColdStartHomepage(direction)) {
            VolcReport.resetColdStartRecord("BottomTabRoomSubBaseListFragment_FetchFailure")
        }
        // The toast is shown even when the view is already gone.
        ToastUtil.showShort(it)
        val base = this as AndroidExtensionsBase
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
    /**
     * Null means nothing to show: the indicator closes and the error or empty state is checked.
     * Without view or adapter the response is held. A first page replaces the list; a later page
     * appends only rooms not already present.
     */
    protected open fun fetchRoomListSuccess(roomListJson: RoomListJson?, direction: String) {
        roomListSubscription = null
        finishFetching()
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
        // Holding the response also sets pendingRefresh, so loading is shown once the view is
        // built.
        if (base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java) == null
            || !this::adapter.isInitialized
        ) {
            pendingRoomListJson = roomListJson
            pendingRefreshDirection = direction
            pendingRefresh = true
            return
        }
        recordColdStartHomepageDataReadyIfNeeded(direction)
        base.findViewByIdCached(base, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
            ?.clearNoMoreDataDrawableLeft()
        // Paging state is taken from every non-null response before the direction is checked.
        this.offset = roomListJson.offset
        this.hasMore = roomListJson.more == 1
        // rec_list is used only when list is present but empty and isShowRecommendListWhenEmpty
        // allows it; a null list stays null and adds no rows.
        if (isUpOrRefresh(direction)) {
            val dataList = ArrayList<RoomListViewData>().apply {
                (if (roomListJson.list?.isEmpty() == true && isShowRecommendListWhenEmpty()) {
                    roomListJson.rec_list
                } else {
                    roomListJson.list
                })?.forEach {
                    add(RoomListViewData(VIEW_TYPE_ROOM, it))
                }
            }
            // Kind 100002 waits for the female card before binding; kind 100008 builds the follow
            // sections asynchronously and binds in the callback.
            when (kindId) {
                100002 -> {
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
            // The footer state is set before the rows are appended.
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
            val newData = filterDuplicated(roomListJson.list).map { RoomListViewData(VIEW_TYPE_ROOM, it) }
            val dataList = adapter.data.orEmpty() + newData

            // Renumbering covers old and new rows together, so appended rooms continue the index
            // sequence.
            adapter.setData(dataList.withRoomIndexInListFromZero())
            checkEmpty()
        }
        // Reached by plain first pages and by every load-more; paths that return early notify from
        // their own completion.
        notifyEntertainmentRoomDataSuccessIfNeed()
    }
    /**
     * Binding waits for the card; on error the list is shown without it. Any earlier card request
     * is cancelled first.
     */
    private fun requestFemaleMatchCardAndFinish(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        direction: String
    ) {
        // Cancelling first keeps only one card request at a time for this path.
        cancelFemaleMatchCardRequest()
        femaleMatchCardSubscription = HomeFemaleMatchCardProvider
            .fetchFemaleMatchCard(AccountManager.getInstance().currentUserId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(Action1 { card ->
                val result = if (card == null) "empty" else "success"
                recordColdStartFemaleCardFinishIfNeeded(direction, result)
                insertFemaleMatchCard(card, dataList)
                finishRecommendRefreshWithFemaleMatchCard(roomListJson, dataList, direction)
            }, Action1 { throwable ->
                HyLog.w("BaseRoomListFragment", "fetch female match card failed: ${throwable?.message}", true)
                recordColdStartFemaleCardFinishIfNeeded(direction, "failed")
                finishRecommendRefreshWithFemaleMatchCard(roomListJson, dataList, direction)
            })
    }
    /**
     * Shared end of both card outcomes: banner, then bind, then the host notification.
     */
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
    /**
     * Only user-visible pages notify the parent host.
     */
    private fun notifyEntertainmentRoomDataSuccessIfNeed() {
        if (userVisibleHint) {
            val contentHost = parentFragment as? RoomTopTabContentHost
            contentHost?.notifyLoadRoomDataSuccess()
        }
    }
    /**
     * Also nulls the field, so later checks do not see a finished subscription.
     */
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
        femaleMatchActionSubscriptions.clear()
    }
    /**
     * Every bind raises refreshSeq, resets the card tracker and the cache exposure cycle and, on a
     * cold start, records timings and arms the visible check; a post afterwards resets
     * deduplication and forces one upload if nothing was uploaded for this refreshSeq.
     */
    private fun finishRefreshingTheData(
        dataList: ArrayList<RoomListViewData>,
        direction: String,
        deferEmptyState: Boolean = false
    ) {
        // Exposure code compares against this counter to tell refreshes apart.
        refreshSeq += 1
        if (kindId == 100002) {
            adapter.onActivityBannerDataCycleChanged()
        }
        femaleMatchExposureTracker.onRefresh(refreshSeq)
        val shouldRecordColdStartHomepage = shouldRecordColdStartHomepage(direction)
        femaleMatchExposureTracker.onRefresh(refreshSeq)
        // Live rooms (dataType 1) that are no longer on air are dropped before display.
        val displayDataList = dataList.filter {
                val room = it.data as? RoomJson
                // Example: dataType 1 with live_on 0 is dropped; dataType 1 with live_on 1 and any
                // other data type stay.
                room == null || room.dataType != 1 || room.live_on == 1
            }.withRoomIndexInListFromZero()
        adapter.setData(displayDataList)
        // Starts a new exposure cycle for cached rooms right after the new rows are set.
        cachedRoomExposureTracker?.resetCycle()
        if (shouldRecordColdStartHomepage) {
            VolcReport.recordColdStartHomepageAdapterSetData()
            VolcReport.recordColdStartHomepageAdapterBound("scene_hot_tab")
            scheduleColdStartHomepageRvRenderStages()
            coldStartHomepageAwaitingVisible = true
            coldStartVisibleCheckRetryCount = 0
        }

        view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.finishRefresh()
        // The post runs after the new rows are queued for layout, so the forced upload sees them.
        view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.post {
            roomExposureDeduper.reset()
            femaleMatchExposureTracker.onRefresh(refreshSeq)
            // A mismatch means no exposure batch was uploaded for this refresh yet.
            if (lastExposureSeq != refreshSeq) {
                roomExposureListener?.resetDataAndForceUploadOnce()
            }
            cachedRoomExposureTracker?.requestReevaluation()
            // 列表数据已就绪并完成 setData，立即开始 RecyclerView 可见性检测。
            if (shouldRecordColdStartHomepage) {
                scheduleColdStartHomepageExposureCheck()
            }
        }
        // The optimized initial bind passes true and lets completeOptimizedInitialPresentation
        // decide the empty state.
        if (!deferEmptyState) {
            checkEmpty()
        }
    }
    /**
     * Records the refresh so loading can be shown once the view exists; the caller still starts
     * the fetch.
     */
    private fun deferRefresh(direction: String, reason: String) {
        pendingRefresh = true
        pendingRefreshDirection = direction
        HyLog.w("BaseRoomListFragment", "onRefresh deferred: $reason", true)
    }
    /**
     * Shows loading only when a refresh is waiting or running and the list has no rows and no
     * headers.
     */
    private fun showLoadingIfWaitingForInitialData() {
        if (!this::adapter.isInitialized || !(pendingRefresh || isFetching)) return
        if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
            emptyView?.showLoading()
        }
    }
    /**
     * Returns true only when a held response was replayed, so callers can skip starting a new
     * refresh. A missing direction replays as "refresh".
     */
    private fun applyPendingRoomListIfAny(): Boolean {
        val roomListJson = pendingRoomListJson ?: return false
        if (view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout) == null ||
            !this::adapter.isInitialized
        ) {
            return false
        }

        val direction = pendingRefreshDirection ?: "refresh"
        pendingRoomListJson = null
        pendingRefreshDirection = null
        pendingRefresh = false
        fetchRoomListSuccess(roomListJson, direction)
        return true
    }
    /**
     * Returns true when queued results were replayed; false when the view, adapter or queue is
     * missing.
     */
    private fun applyPendingOptimizedRoomResultIfAny(): Boolean {
        if (view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout) == null) return false
        if (!this::adapter.isInitialized || pendingOptimizedRoomResults.isEmpty()) return false

        // The queue is copied and cleared first, so handler calls that add to it do not disturb
        // this loop.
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
    /**
     * Also clears the first-page flag; the recovery check is posted so the current callback
     * finishes its own bind first.
     */
    private fun finishFetching() {
        isFetching = false
        activeRequestRefreshesFirstPage = false
        if (pendingNetworkRecoveryRefresh) {
            // Without a view the check runs immediately.
            view?.post { tryConsumePendingNetworkRecoveryRefresh() } ?: tryConsumePendingNetworkRecoveryRefresh()
        }
    }
    /**
     * Dispatched as "up" only when both this fragment and its parent are added, resumed and not
     * hidden; a missing parent keeps it pending.
     */
    private fun tryConsumePendingNetworkRecoveryRefresh() {
        if (!pendingNetworkRecoveryRefresh || isFetching) return
        // A first-page request that started after the recovery and bound realtime rows already did
        // the job, so the recovery is dropped.
        if (pendingNetworkRecoveryCoveredByFirstPageRequest && optimizedBoundRoomDataRealtime) {
            pendingNetworkRecoveryRefresh = false
            pendingNetworkRecoveryCoveredByFirstPageRequest = false
            return
        }
        // Both flags are cleared before dispatch, so the onRefresh below does not re-enter this
        // path.
        val parentVisible = parentFragment?.let { parent ->
            parent.isAdded && !parent.isDetached && parent.isResumed && !parent.isHidden
        } ?: false
        val selfVisible = isAdded && !isDetached && isResumed && !isHidden && userVisibleHint
        if (selfVisible && parentVisible) {
            pendingNetworkRecoveryRefresh = false
            pendingNetworkRecoveryCoveredByFirstPageRequest = false
            HyLog.d("HomeNetworkRecovery", "hot_pending dispatch direction=up", true)
            onRefresh("up")
        }
    }
    /**
     * Only closes the indicator of the refused direction; no state changes.
     */
    private fun finishRejectedRefreshUi(direction: String) {
        if (isUpOrRefresh(direction)) {
            view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.finishRefresh()
        } else {
            view?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)?.finishLoadMore()
        }
    }
    /**
     * Cold-start recording applies only to the first "refresh" of kind 100002, while recording is
     * allowed and the first exposure has not been consumed.
     */
    private fun shouldRecordColdStartHomepage(direction: String): Boolean =
        kindId == 100002 &&
            direction == "refresh" &&
            VolcReport.canRecordColdStartHomepage() &&
            !VolcReport.isColdStartHomepageExposureConsumed()
    /**
     * The content source must be recorded before the data-ready mark.
     */
    private fun recordColdStartHomepageDataReadyIfNeeded(direction: String) {
        if (!shouldRecordColdStartHomepage(direction)) return
        VolcReport.recordColdStartFirstContentSource(coldStartFirstContentSource)
        VolcReport.recordColdStartHomepageDataReady("scene_hot_tab")
    }
    private fun recordColdStartFemaleCardFinishIfNeeded(direction: String, result: String) {
        if (!shouldRecordColdStartHomepage(direction)) return
        VolcReport.recordColdStartHomepageFemaleCardFinish(result)
    }
    /**
     * Without a list the check runs immediately; otherwise it waits for the next pre-draw, when
     * children have been laid out.
     */
    private fun scheduleColdStartHomepageExposureCheck() {
        val recyclerView = view
            ?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)
            ?.recyclerView
        // A missing list still lets the check settle the armed state.
        if (recyclerView == null) {
            tryVolcReportHomepageExposure()
            return
        }
        recyclerView.doOnPreDraw {
            tryVolcReportHomepageExposure()
        }
    }
    /**
     * Records first layout, first pre-draw and the frame after it; each hook fires once.
     */
    private fun scheduleColdStartHomepageRvRenderStages() {
        val recyclerView = view
            ?.findViewById<BaseSmartRefreshLoadLayout?>(R.id.refreshLayout)
            ?.recyclerView ?: return
        recyclerView.doOnNextLayout {
            VolcReport.recordColdStartHomepageRvFirstLayoutComplete()
        }
        recyclerView.doOnPreDraw {
            VolcReport.recordColdStartHomepageRvFirstPreDraw()
            recyclerView.post {
                VolcReport.recordColdStartHomepageNextPreDraw()
            }
        }
    }
    /**
     * Re-entry point used by visibility callbacks and by the no_child retry.
     */
    private fun scheduleColdStartHomepageExposureCheckIfAwaiting() {
        if (!coldStartHomepageAwaitingVisible) return
        scheduleColdStartHomepageExposureCheck()
    }
    /**
     * One-shot first-visible report for a cold start. Not visible leaves it armed for the next
     * visibility callback; no visible child retries up to three times through posts; success
     * disarms it and records the cache or network first-visible event.
     */
    internal fun tryVolcReportHomepageExposure() {
        if (!coldStartHomepageAwaitingVisible) return
        // Disarms without a result when recording is no longer allowed.
        if (!VolcReport.canRecordColdStartHomepage()) {
            coldStartHomepageAwaitingVisible = false
            return
        }
        // A fragment without a view cannot be checked, so the cold-start record is reset rather
        // than left waiting.
        if (!isAdded || view == null) {
            VolcReport.recordColdStartHomepageVisibleCheckResult("fragment_not_ready")
            VolcReport.resetColdStartRecord("BottomTabRoomSubBaseListFragment_FragmentNotReady")
            coldStartHomepageAwaitingVisible = false
            HyLog.w("BaseRoomListFragment", "tryVolcReportHomepageExposure: Fragment not ready, skip", true)
            return
        }
        try {
            // The coroutine is tied to the view lifecycle, so it does not run after the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                if (VolcReport.isColdStartHomepageExposureConsumed()) {
                    coldStartHomepageAwaitingVisible = false
                    HyLog.i("BaseRoomListFragment", "Does not meet reporting conditions 2")
                    return@launch
                }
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
                // Disarmed before recording, so a later call cannot report twice.
                coldStartHomepageAwaitingVisible = false
                VolcReport.recordColdStartHomepageVisibleCheckResult("visible")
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
    /**
     * True when at least one shown child with a non-zero size maps, after subtracting
     * headViewCount, to an existing data row of any type.
     */
    private fun hasVisibleHomepageContent(recyclerview: RecyclerView?): Boolean {
        if (recyclerview == null || recyclerview.childCount <= 0) {
            return false
        }

        // An empty adapter means any visible children are not data rows.
        if (adapter.data?.size ?: 0 <= 0) {
            return false
        }

        // Header children map to negative indexes and are skipped by getOrNull.
        for (index in 0 until recyclerview.childCount) {
            val child = recyclerview.getChildAt(index) ?: continue
            if (!child.isShown || child.height <= 0 || child.width <= 0) {
                continue
            }
            val position = recyclerview.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                val realPosition = position - adapter.headViewCount
                if (adapter.data?.getOrNull(realPosition) != null) {
                    return true
                }
            }
        }
        return false
    }
    /** 检测是否有可见的推荐直播间。 */
    private fun hasVisibleRecommendRoomContent(recyclerview: RecyclerView?): Boolean {
        // Unlike hasVisibleHomepageContent, a visible banner or card alone does not count; the row
        // must hold a RoomJson.
        if (recyclerview == null || recyclerview.childCount <= 0) {
            return false
        }
        for (index in 0 until recyclerview.childCount) {
            val child = recyclerview.getChildAt(index) ?: continue
            if (!child.isShown || child.height <= 0 || child.width <= 0) {
                continue
            }
            val position = recyclerview.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                val realPosition = position - adapter.headViewCount
                val data = adapter.data?.getOrNull(realPosition)
                if (data?.data is RoomJson) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Prepends a single my-party row with my_room_info first and then history_list, added even
     * when both are absent. Step 2 runs after friendPlayingList completes, whether it fails or
     * succeeds; its response is not used here.
     */
    private fun parseFollowRoomDataStep1(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        parseDataEndCallback: () -> Unit
    ){
        // 把 my_room_info 和 history_list 加到一个列表里，最前面插入
        val historyAndMyInfoData = ArrayList<Any>()
        val historyList = roomListJson.follow_list?.history_list
        val myRoomInfo = roomListJson.follow_list?.my_room_info
        if (myRoomInfo != null) {
            historyAndMyInfoData.add(0, myRoomInfo)
        }
        // A null or empty history adds nothing.
        if ((historyList?.size ?: 0) > 0) {
            historyAndMyInfoData.addAll(historyList!!)
        }
        // Inserted at index 0, ahead of any banner placed earlier.
        dataList.add(0, RoomListViewData(VIEW_TYPE_MY_PARTY, historyAndMyInfoData))

        // Both outcomes continue with step 2, so the list binds in every case.
        yourLaunch2(
            observable = ApiServiceUtil.gHomePageApi.friendPlayingList(),
            onError = {
                parseFollowRoomDataStep2(dataList, roomListJson, parseDataEndCallback)
            },
            onSuccess = {
                parseFollowRoomDataStep2(dataList, roomListJson, parseDataEndCallback)
            }
        )
    }
    /**
     * Appends the title row and then online rooms, offline rooms or the hide bar, ending with an
     * empty-state row when no room row exists; parseDataEndCallback runs once on every path.
     */
    private fun parseFollowRoomDataStep2(
        dataList: ArrayList<RoomListViewData>,
        roomListJson: RoomListJson,
        parseDataEndCallback: () -> Unit
    ) {
        // The title row is added before any room row.
        dataList.add(RoomListViewData(VIEW_TYPE_FOLLOW_TITLE, JSONObject()))
        offlineList.clear()
        if (roomListJson.follow_list?.offline_list != null) {
            offlineList.addAll(roomListJson.follow_list?.offline_list ?: ArrayList())
        }
        // 顺序: 在线推荐 >> 标签 >> 离线推荐
        if (roomListJson.follow_list?.online_list.isNullOrEmpty()) {
            // 在线数据为空, 把离线拼上去
            if (offlineList.isNotEmpty()) {
                offlineList.forEach {
                    it.set_collected(true)
                    dataList.add(RoomListViewData(VIEW_TYPE_ROOM, it))
                }
            }
            // Counts any room row already in the list, so the empty row appears only when neither
            // online nor offline rooms exist.
            val isHasOnlineRoom = dataList.find { it.viewType == VIEW_TYPE_ROOM }
            if(isHasOnlineRoom == null) {
                dataList.add(RoomListViewData(VIEW_TYPE_FOLLOW_EMPTY_VIEW, JSONObject()))
            }
            parseDataEndCallback.invoke()
            return
        } else {
            // 把在线数据拼上去
            roomListJson.follow_list?.online_list?.let {
                it.forEach { room ->
                    room.set_collected(true)
                    dataList.add(RoomListViewData(VIEW_TYPE_ROOM, room))
                }
            }
            // Once the hide bar was clicked, offline rooms are shown inline; otherwise only a
            // VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM row is added, and the rooms stay in
            // offlineList.
            if (HomePageRecordHelper.recordFollowHideBarHasBeenClicked) {
                offlineList.forEach {
                    it.set_collected(true)
                    dataList.add(RoomListViewData(VIEW_TYPE_ROOM, it))
                }
            } else {
                if (offlineList.size <= 0) {
                    val isHasOnlineRoom = dataList.find { it.viewType == VIEW_TYPE_ROOM }
                    if(isHasOnlineRoom == null) {
                        dataList.add(RoomListViewData(VIEW_TYPE_FOLLOW_EMPTY_VIEW, JSONObject()))
                    }
                    parseDataEndCallback.invoke()
                    return
                } else {
                    dataList.add(RoomListViewData(VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM, JSONObject()))
                }
            }
        }
        // VIEW_TYPE_FOLLOW_EMPTY_VIEW is added only when no VIEW_TYPE_ROOM row exists, in every
        // branch.
        val isHasOnlineRoom = dataList.find { it.viewType == VIEW_TYPE_ROOM }
        if(isHasOnlineRoom == null) {
            dataList.add(RoomListViewData(VIEW_TYPE_FOLLOW_EMPTY_VIEW, JSONObject()))
        }
        parseDataEndCallback.invoke()
    }
    /**
     * Only for kind 100002 with a card whose enable flag is not false and which has options.
     */
    private fun insertFemaleMatchCard(
        card: HomeFemaleMatchCardJson?,
        dataList: ArrayList<RoomListViewData>
    ) {
        if (kindId != 100002 || card == null || card.enable == false) {
            return
        }
        val options = card.options
        if (options.isNullOrEmpty()) {
            return
        }
        // The tracker picks the index from the current row count, so rooms must already be in the
        // list.
        dataList.add(
            femaleMatchExposureTracker.resolveInsertIndex(card, dataList.size),
            RoomListViewData(VIEW_TYPE_FEMALE_MATCH_CARD, card)
        )
    }
    /**
     * Sends the show event and the server exposure call together.
     */
    private fun reportFemaleMatchCardExposure(card: HomeFemaleMatchCardJson) {
        HomeFemaleMatchCardReporter.reportShow(requireContext(), card)
        reportFemaleMatchCardAction(card)
    }
    /**
     * The result is ignored; only failures are logged.
     */
    private fun reportFemaleMatchCardAction(card: HomeFemaleMatchCardJson) {
        val disposable =
            HomeFemaleMatchCardProvider.reportExposure(card)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                }, { error ->
                    HyLog.w("BaseRoomListFragment", "report female match card action failed: ${error?.message}", true)
                })
        femaleMatchActionSubscriptions.add(disposable)
    }
    /**
     * resetAction is called on every exit path so the card can leave its busy state. A room id of
     * 0 or less counts as not found and shows the card's failed_toast or a default string.
     */
    private fun openFemaleMatchRoom(
        card: HomeFemaleMatchCardJson,
        option: HomeFemaleMatchOptionJson,
        resetAction: () -> Unit
    ) {
        if (!isAdded || context == null) {
            resetAction()
            return
        }
        // The click is recorded before the lookup, also when it later fails.
        femaleMatchExposureTracker.recordClick(card)
        cancelFemaleMatchFindRequest()
        femaleMatchFindSubscription =
            HomeFemaleMatchCardProvider.findFemaleMatchRoom(card, option)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({ response ->
                    femaleMatchFindSubscription = null
                    // A null response is treated like an id of 0.
                    val roomId = response?.roomId() ?: 0L
                    if (roomId <= 0L) {
                        ToastUtil.showShort(card.failed_toast ?: RoomResources.string.check_suitable_found.toLocalString)
                        resetAction()
                        return@subscribe
                    }
                    // The follow JSON carries an ext object with the source and any non-empty tab
                    // and tag keys, plus follow_mid when recommend_mid is positive.
                    val follow = JSONObject()
                    val ext = JSONObject()
                    ext.put("from", "gender_profile_tag_card")
                    option.tab_key?.takeIf { it.isNotEmpty() }?.let { ext.put("gender_profile_tab_key", it) }
                    option.tag_key?.takeIf { it.isNotEmpty() }?.let { ext.put("gender_profile_tag_key", it) }
                    follow.put("ext", ext)
                    option.recommend_mid?.takeIf { it > 0 }?.let { follow.put("follow_mid", it) }
                    OpenRoomUtils.openRoom(
                        requireContext(),
                        roomId,
                        homeFemaleMatchEnterFrom(card),
                        follow,
                        HomeFemaleMatchRoomGuideInfo.createExtras(
                            response,
                            card,
                            option
                        )
                    )
                    resetAction()
                }, { error ->
                    femaleMatchFindSubscription = null
                    HyLog.w("BaseRoomListFragment", "find female match room failed: ${error?.message}", true)
                    ToastUtil.showShort(card.failed_toast ?: RoomResources.string.check_suitable_found.toLocalString)
                    resetAction()
                })
    }
    /**
     * card_type 1 and 2 decide directly; other types fall back to matchType. Example: card_type 0
     * with matchType "persona" gives "character"; unknown values give "gender_profile_tag_match".
     */
    private fun homeFemaleMatchEnterFrom(card: HomeFemaleMatchCardJson): String {
        return when (card.card_type) {
            1 -> "voice"
            2 -> "character"
            else -> when (card.matchType) {
                "voice" -> "voice"
                "persona" -> "character"
                else -> "gender_profile_tag_match"
            }
        }
    }
    /**
     * Uses response banners when present, else the config banners for kind 100002, else none; the
     * row is added only for a non-empty list.
     */
    private fun parseBannerData(
        roomListJson: RoomListJson,
        dataList: ArrayList<RoomListViewData>,
        reportExposure: Boolean = true
    ) {
        // 添加banner
        val bannerList =
            when {
                !(roomListJson.banner == null || roomListJson.banner?.banners == null || roomListJson.banner?.banners!!.isEmpty()) -> roomListJson.banner?.banners
                kindId == 100002 -> LiveConfig.liveConfig.banners
                else -> emptyList<LiveBannerJson>()
            }
        if (!bannerList.isNullOrEmpty()) {
            // For kind 100002 the index is banner_line * 2, default 2 giving 4; other kinds put
            // the banner first. Example: banner_line 3 gives 6, and with only 5 rows the banner is
            // appended at the end.
            val index =
                if (kindId == 100002) {
                    (roomListJson.banner?.banner_line ?: 2) * 2
                } else {
                    0
                }
            val data = RoomListViewData(VIEW_TYPE_BANNER, bannerList)
            if (index > dataList.size) {
                dataList.add(data)
            } else {
                dataList.add(index, data)
            }
            // Banner exposure is reported each time this runs with reportExposure true.
            if (reportExposure) {
                val extra = HashMap<String, String>()
                extra["from"] = kindName ?: ""
                reportInfo("exposure", "channel_tab_banner", extra)
            }
        }
    }
    /**
     * Page-number based: first pages replace the data, filtered the same way as
     * finishRefreshingTheData; later pages append deduplicated rooms.
     */
    @Deprecated("instead of [fetchRoomList()]")
    @Throws(JSONException::class)
    private fun fetchHotPersonalRoomList(direction: String) {
        if (isUpOrRefresh(direction)) {
            personalPage = 1
        }
        ApiServiceUtil.gHomePageApi
            .hotPersonalRoomList(personalPage, personalPageSize)
            .subscribeOn(Schedulers.io())?.mainThread()
            ?.compose(this.bindUntilEvent())
            ?.subscribe({
                view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                    ?.apply {
                        if (isUpOrRefresh(direction)) {
                            val list = arrayListOf<RoomListViewData>()
                            it?.rooms?.forEach { item ->
                                list.add(RoomListViewData(VIEW_TYPE_ROOM, item))
                            }
                            list.filter { item ->
                                (item.data as? RoomJson)?.let { json ->
                                    !(json.dataType == 1 && json.live_on != 1)
                                } ?: true
                            }.apply {
                                adapter.setData(this)
                            }
                            this@BottomTabRoomSubBaseListFragment.view
                                ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                ?.finishRefresh()
                            checkEmpty()
                        } else {
                            val list = filterDuplicated(it?.rooms)

                            adapter.addData(list.map { RoomListViewData(VIEW_TYPE_ROOM, it) })
                            // Example: 40 rows loaded with total 57 keep hasMore true and advance
                            // the page; 57 rows stop it.
                            hasMore = (adapter.data?.size
                                ?: 0) < (it?.total ?: 0)
                            if (hasMore) {
                                personalPage++
                                this@BottomTabRoomSubBaseListFragment.view
                                    ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                    ?.finishLoadMore()
                            } else {
                                this@BottomTabRoomSubBaseListFragment.view
                                    ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                    ?.finishLoadMoreWithNoMoreData()
                                this@BottomTabRoomSubBaseListFragment.view
                                    ?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                                    ?.showNoMoreDataDrawableLeft()
                            }
                            checkEmpty()
                        }
                        if (userVisibleHint) {
                            (parentFragment as? RoomTopTabContentHost)?.notifyLoadRoomDataSuccess()
                        }
                    }
            }, {
                ToastUtil.showShort(it)
                view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
                    ?.apply {
                        if (isUpOrRefresh(direction)) {
                            finishRefresh()
                        } else {
                            finishLoadMore()
                        }
                        showError()
                    }
            })
    }
    /**
     * A null direction counts as neither.
     */
    private fun isUpOrRefresh(direction: String?): Boolean =
        direction == "up" || direction == "refresh"
    /**
     * Each new room is compared with equals against every adapter row's data; a null list gives an
     * empty result.
     */
    private fun filterDuplicated(list: ArrayList<RoomJson>?): List<RoomJson> {
        return list?.filter { item ->
            adapter.data.none {
                it.data == item
            }
        } ?: arrayListOf()
    }
    /**
     * Kind 100008 always hides this empty view. For other kinds, an empty list shows the generic
     * tip, and a list with a my-party row but no rooms shows the follow tip. Otherwise, a pending
     * first-content check for the current generation is left to hide loading.
     */
    fun checkEmpty() {
        val list = adapter.data as? ArrayList

        // For kind 100008, an empty list resolves at once; a non-empty one waits for content to be
        // drawn.
        if (kindId == 100008) {
            getEmptyView()?.hideEmpty()
            if (!list.isNullOrEmpty()) {
                scheduleRoomInitialContentResolutionIfNeeded()
            } else {
                markRoomInitialContentResolved()
            }
        } else if (list != null && list.isEmpty()) {
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            getEmptyView()?.showEmpty(
                context?.getString(R.string.xlvs_hy_empty_tip_home_tab),
                R.drawable.xlvs_hy_ic_empty_no_data
            )
            getEmptyView()?.setGravityTop(100f)
            getEmptyView()?.setLightStatusBar(false)
            markRoomInitialContentResolved()
        } else if (list?.firstOrNull { it.viewType == VIEW_TYPE_MY_PARTY } != null
            && list.none { it.viewType == VIEW_TYPE_ROOM }
        ) {
            //关注空视图
            getEmptyView()?.showEmpty(
                context?.getString(
                    R.string.home_page_follow_my_follow_room_empty
                ), R.drawable.xlvs_hy_ic_empty_no_data_contact
            )
            getEmptyView()?.setGravityTop(280f)
            getEmptyView()?.setLightStatusBar(false)
            markRoomInitialContentResolved()
        } else {
            // The pre-draw listener hides loading and resolves content once rows are actually
            // visible.
            if (optimizedFirstContentPendingGeneration != null
                && optimizedFirstContentPendingGeneration == listRequestGeneration
            ) {
                scheduleOptimizedFirstContentVisibleCheckIfNeeded()
                return
            }
            getEmptyView()?.hideEmpty()
            scheduleRoomInitialContentResolutionIfNeeded()
        }
    }
    /**
     * Only an empty list without headers shows the error view; otherwise the shown rows stay and
     * only the indicator was closed by the caller.
     */
    fun showError() {
        if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
            clearOptimizedFirstContentVisibleCheck()
            optimizedFirstContentPendingGeneration = null
            optimizedFirstContentNeedsTopReset = false
            getEmptyView()?.showError()
            markRoomInitialContentResolved()
        }
    }
    /**
     * Returns the refresh layout, or null before the view exists.
     */
    override fun isNeedLec(): View? =
        view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshLayout)
    /**
     * Pausing stops card playback and drops pending cache-exposure candidates, like hiding does.
     */
    override fun onPause() {
        super.onPause()
        HomeFemaleMatchCardViewHolder.stopPlayingIfAny()
        cachedRoomExposureTracker?.cancelCandidates()
        HyLog.d("ReportHelper", "onPause:$kindName")
    }
    /**
     * onRefresh clears isNeedRefreshWhenResume once the refresh proceeds.
     */
    override fun onResume() {
        super.onResume()
        HyLog.d("ReportHelper", "onResume:$kindName")
        if (isNeedRefreshWhenResume) {
            onRefresh("refresh")
        }
        tryConsumePendingNetworkRecoveryRefresh()
        scheduleColdStartHomepageExposureCheckIfAwaiting()
        retryRoomInitialContentResolution()
        cachedRoomExposureTracker?.requestReevaluation()
    }
    /**
     * The flag is consumed by the next setUserVisibleHint call.
     */
    fun setRefreshNextVisible(enableFresh: Boolean) {
        mRefreshNextVisible = enableFresh
    }
    /**
     * Delivered on the main thread by EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFollowHideNotStartedRoomEvent(
        event: HomeFollowHideNotStartedRoomEvent
    ) {
        // Recorded globally, so later follow refreshes show offline rooms inline in
        // parseFollowRoomDataStep2.
        HomePageRecordHelper.setRecordFollowHideBarHasBeenClicked(true)
        adapter.clearNotStartedOpenBar()
        // Offline rooms are appended as VIEW_TYPE_ROOM rows. Nothing is added if the data is not
        // an ArrayList, but the open bar has already been cleared.
        val data = adapter.data as? ArrayList<RoomListViewData> ?: return
        if (offlineList.size > 0) {
            offlineList.forEach { item ->
                data.add(RoomListViewData(VIEW_TYPE_ROOM, item))
            }
        }
        adapter.notifyDataSetChanged()
    }
    /**
     * 记录快速入口数量后准备拉取新用户配置；请求失败时延迟 1.5 秒并在主线程空闲时再准备。
     */
    private fun tryShowBeginnerGuildIfNeed() {
        if (kindId != 100002) {
            return
        }
        // A fixed first-page request (empty offset, "up", tab 2, kind 100002); a missing
        // quick_template_list records 5.
        yourLaunch2(
            observable = ApiServiceUtil.gHomePageApi
                .getHomePageRoomList("", "up", 2, 100002, subKindId),
            onError = {
                weakHandler.postDelayed({
                    Looper.myQueue().addIdleHandler {
                        prepareFetchNewUserConfig()
                        false
                    }
                }, 1500)
            },
            onSuccess = {
                HomePageRecordHelper.setRecordQuickEnterRoomSize(
                    it?.quick_template_list?.size ?: 5
                )
                prepareFetchNewUserConfig()
            })
    }
    /**
     * Supplied by subclasses and passed to RoomAdapter.
     */
    abstract val from: String
    /**
     * Either outcome is handled; a failure is only logged.
     */
    private fun prepareFetchNewUserConfig() {
        yourLaunch2(observable = ApiServiceUtil.gHomePageApi.isVerNewUser(), onError = {
            handlerNewUserFailure(it)
        }) {
            handlerNewUserSuccess(it)
        }

    }
    private fun handlerNewUserFailure(it: Throwable?) {
        HyLog.d(TAG, "request interface failed, [/app/v1/is_ver_newuser] [${it?.message}]")
    }
    /**
     * A missing response or finish_status counts as done, so nothing shows. The guide sheet is
     * offered only when the last shown kind is 100002, the main tab position is 0, the current
     * activity's class name contains MainActivity and no newbie gift sheet is showing; it is
     * queued through MainPageDialogManager with the value 14.
     */
    private fun handlerNewUserSuccess(it: JSONObject?) {
        val newUserDone = it?.optBoolean("finish_status") ?: false
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (!newUserDone) { //如果新人任务没完成
            if (currentShowKindId == 100002 && HomePageRecordHelper.getCurrentShowMainActivityTabPosition() == 0
                && activity != null && activity.localClassName?.contains("MainActivity") == true) {
                if (!GiftPackManager.newbieGiftPackSheetIsShowing) { //没有正在显示新手弹窗
                    ActivityInstanceUtils.getCurrentActivity()?.let {
                        val mSheet = HotTabBeginnerGuideSheet(it)
                        mSheet.setCancelable(false)
                        MainPageDialogManager.tryShowDialog(
                            14,
                            mSheet)
                    }
                }
            }
        }
    }
    /**
     * Subclasses can return false to show an empty list instead of rec_list.
     */
    open fun isShowRecommendListWhenEmpty(): Boolean = true
    private fun parseRecommendRoomData() {
    }
    /**
     * Returns false so the RecyclerView still handles the event. Example: down at y=500, first
     * move at 510 sets mLastMotionY to 510; a move to 620 passes touchSlop and is 110 px from 510,
     * so one collapse event is posted for this gesture.
     */
    private fun performTouchListener(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                resetLastMoveY()
                hasTriggeredCollapse = false
                hasDragged = false
                touchDownY = event.rawY
                weakHandler.removeCallbacks(showGameFloatBallRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = event.rawY
                // The first move of a gesture becomes the reference point for the collapse
                // distance.
                if (mLastMotionY == 2147483647F) {
                    mLastMotionY = moveY
                }
                if (!hasDragged && Math.abs(moveY - touchDownY) > touchSlop) {
                    hasDragged = true
                    userScrolledInCurrentRefresh = true
                    weakHandler.removeCallbacks(showGameFloatBallRunnable)
                }
                if (hasDragged && !hasTriggeredCollapse) {
                    // Measured from the first move, not from the down point; after it fires once,
                    // hasTriggeredCollapse blocks repeats until the gesture ends.
                    if (Math.abs(moveY - mLastMotionY) > 100) {
                        EventBus.getDefault().post(GameFloatBallWeltEvent())
                        hasTriggeredCollapse = true
                        collapsedByScroll = true
                    }
                }
            }
            // Lifting after a collapse schedules the show event 500 ms later; the next touch down
            // cancels it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (collapsedByScroll) {
                    weakHandler.postDelayed(showGameFloatBallRunnable, 500)
                }
                hasTriggeredCollapse = false
                hasDragged = false
                collapsedByScroll = false
                resetLastMoveY()
            }
        }
        // Never consumes the event.
        return false
    }
    /**
     * Restores the no-move marker checked in ACTION_MOVE.
     */
    private fun resetLastMoveY() {
        mLastMotionY = 2147483647F
    }
    /**
     * Bumping listRequestGeneration first makes every in-flight callback fail isCurrentListRequest
     * before any state is cleared.
     */
    override fun onDestroy() {
        listRequestGeneration++
        super.onDestroy()
        pendingFirstNetworkCorrection = null
        pendingLoadMoreAfterCorrection = false
        activeRequestRefreshesFirstPage = false
        pendingNetworkRecoveryRefresh = false
        pendingNetworkRecoveryCoveredByFirstPageRequest = false
        pendingOptimizedRoomResults.clear()
        optimizedFirstContentPendingGeneration = null
        cancelFemaleMatchCardRequest()
        cancelFemaleMatchFindRequest()
        cancelFemaleMatchActionRequest()
        view?.findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)
            ?.setOnBHRefreshListener(null)
    }
    /**
     * The pre-draw listener and cache tracker hold the RecyclerView, so they are removed before
     * the view is destroyed.
     */
    override fun onDestroyView() {
        clearOptimizedFirstContentVisibleCheck()
        cachedRoomExposureTracker?.release()
        cachedRoomExposureTracker = null
        super.onDestroyView()
    }
    // 房间条目按顺序从0开始重新编号
    private fun List<RoomListViewData>.withRoomIndexInListFromZero(): List<RoomListViewData> {
        // Only VIEW_TYPE_ROOM entries holding a RoomJson are numbered; the others pass through
        // unchanged. For example, [room, banner, room] gives indexes 0, none, 1.
        var roomIndexInList = 0L
        return this.map {
            if (it.viewType == VIEW_TYPE_ROOM) {
                val room = it.data
                if (room is RoomJson) {
                    // Both the row and its RoomJson are copied with the new index; the input list
                    // is not changed.
                    roomIndexInList++
                    it.copy(data = room.copy(roomIndexInList = roomIndexInList - 1))
                } else it
            } else it
        }
    }
    /**
     * Network rows held while scrolling; the session token and generation let
     * applyPendingFirstNetworkCorrectionIfAny discard them after a newer refresh.
     */
    private data class PendingFirstNetworkCorrection(
        val sessionToken: HomepageSessionToken,
        val roomListJson: RoomListJson,
        val card: HomeFemaleMatchCardJson?,
        val requestGeneration: Long
    )
    /**
     * A result queued before the view existed, with the arguments needed to replay
     * handleOptimizedRecommendResult unchanged.
     */
    private data class PendingOptimizedRoomResult(
        val result: HomeHotRoomDataCacheHelper.Result,
        val direction: String,
        val requestGeneration: Long,
        val networkRefresh: Boolean
    )
}
