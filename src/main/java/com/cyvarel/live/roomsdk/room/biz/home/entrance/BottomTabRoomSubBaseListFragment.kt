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

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {

    // Reports each room id at a given position only once until reset.
    private class RoomExposureDeduper {
        /**
         * Keyed by position, then by room id. The inner array is only a set: a non-null entry
         * means that pair has been reported.
         */
        private val positionRoomMap = SparseArray<LongSparseArray<Any>>()
        /**
         * One shared non-null value marks every entry, so no new object is made per report.
         */
        private val marker = Any()

        /**
         * Example: (3, 42) returns true, then (3, 42) returns false. (4, 42) and (3, 43) each
         * still return true once.
         */
        fun shouldReport(position: Int, roomId: Long): Boolean {
            val roomSet = positionRoomMap[position]
            if (roomSet?.get(roomId) != null) {
                return false
            }
            // A position's inner array is created only on its first report, so positions never
            // reported take no memory.
            val nextRoomSet = roomSet ?: LongSparseArray<Any>().also {
                positionRoomMap.put(position, it)
            }
            nextRoomSet.put(roomId, marker)
            return true
        }

        /**
         * Drops every recorded pair, so after this every (position, room id) pair reports once
         * more.
         */
        fun reset() {
            positionRoomMap.clear()
        }
    }

    internal var kindId: Int? = null
    internal var kindName: String? = null
    internal var subKindId: Int? = null
    internal var tabId: Int? = null
    private var tagId: Int? = null
    var offset = ""
    var hasMore = true
    private var personalPage = 1
    private val personalPageSize = 20
    private var offlineList = arrayListOf<RoomJson>()
    internal lateinit var adapter: RoomAdapter
    private var roomListSubscription: Subscription? = null
    private var femaleMatchCardSubscription: Subscription? = null
    private var femaleMatchFindSubscription: Subscription? = null
    private val femaleMatchActionSubscriptions = CompositeSubscription()
    private val roomExposureDeduper = RoomExposureDeduper()
    private val femaleMatchExposureTracker = HomeFemaleMatchCardExposureTracker()
    private var lastExposureSeq = -1L
    private var coldStartFirstContentSource = COLD_START_SOURCE_NETWORK
    private var coldStartHomepageAwaitingVisible = false
    private var coldStartVisibleCheckRetryCount = 0
    private var pendingRoomListJson: RoomListJson? = null
    private var activeRequestRefreshesFirstPage = false
    private var pendingRefresh = false
    private var pendingRefreshDirection: String? = null
    private var pendingNetworkRecoveryRefresh = false
    private var pendingNetworkRecoveryCoveredByFirstPageRequest = false
    private var pendingLoadMoreAfterCorrection = false
    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null
    private val pendingOptimizedRoomResults: MutableList<PendingOptimizedRoomResult> = ArrayList()
    internal var isNeedRefreshWhenResume = false
    private var isFetching = false
    private var refreshSeq = 0L
    /**
     * Volatile, so a read on another thread sees the latest generation written.
     */
    @Volatile
    internal var listRequestGeneration = 0L
    internal var roomInitialContentResolved = false
    private var hasPresentedRecommendRoomContent = false
    private var allowLateFemaleCardInsertForCurrentRefresh = true
    private var userScrolledInCurrentRefresh = false
    private var mRefreshNextVisible = false
    private var optimizedBoundRoomDataRealtime = false
    private var optimizedBoundRoomList: RoomListJson? = null
    private var optimizedCachedFemaleCard: HomeFemaleMatchCardJson? = null
    private var optimizedDisplayedFemaleCard: HomeFemaleMatchCardJson? = null
    private var optimizedFemaleResult: HomeFemaleMatchCardProvider.FetchResult? = null
    private var optimizedFemaleTerminal = false
    private var optimizedFirstContentNeedsTopReset = false
    private var optimizedFirstContentObservedGeneration: Long? = null
    private var optimizedFirstContentObservedRecyclerView: RecyclerView? = null
    private var optimizedFirstContentPendingGeneration: Long? = null
    private var optimizedFirstContentPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var optimizedInitialBound = false
    private var optimizedNetworkRoomList: RoomListJson? = null
    private var optimizedNetworkSavedAtMillis = 0L
    internal lateinit var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker
    internal lateinit var roomExposureListener: RvItemExposureListener
    private var touchDownY = 0f
    private var touchSlop = 0f
    private var hasDragged = false
    private var collapsedByScroll = false
    private var hasTriggeredCollapse = false
    private var mLastMotionY = Int.MAX_VALUE.toFloat()
    /**
     * Bound to the main looper, so runnables posted through it, such as the float-ball event
     * below, run on the main thread.
     */
    private val weakHandler by lazyFast {
        WeakHandler(Looper.getMainLooper())
    }
    /**
     * Posts on the default EventBus instance, so any subscriber registered there receives it.
     */
    private var showGameFloatBallRunnable = Runnable {
        EventBus.getDefault().post(GameFloatBallShowEvent())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read straight from the arguments because the kindId field is only assigned later, in
        // onViewCreated. With no arguments this is null and no cold-start marks are recorded.
        val kindId = arguments?.getInt("kind_id", 0)
        if (kindId == 100002) {
            VolcReport.recordColdStartHomepageHotFragmentOnCreateViewStart()
        }
        // The finish mark sits inside also so it is recorded after inflation completes but before
        // the view is returned.
        return inflater.inflate(RoomResources.layout.xlvs_hy_fragment_hot, container, false).also {
            if (kindId == 100002) {
                VolcReport.recordColdStartHomepageHotFragmentOnCreateViewFinish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields 0. Missing arguments leave the field null. kindName defaults to an
        // empty string.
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
        // These run after initRefreshLayout, so results held back while the view did not yet exist
        // are applied once the layout is set up.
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
         * A companion var, so one value is shared by every instance of every subclass rather than
         * held per fragment.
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
        private const val COLD_START_VISIBLE_CHECK_MAX_RETRY = 3
        private const val VISIBLE_CHECK_RESULT_VISIBLE = "visible"
        private const val VISIBLE_CHECK_RESULT_NOT_VISIBLE = "not_visible"
        private const val VISIBLE_CHECK_RESULT_NO_CHILD = "no_child"
        private const val VISIBLE_CHECK_RESULT_FRAGMENT_NOT_READY = "fragment_not_ready"
    }
}
