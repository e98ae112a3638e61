package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.RvItemExposureListener
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.home.FriendPlayingReport
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.HomeFloatRefreshEvent
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardExposureTracker
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomListItemDecoration
import com.cyvarel.live.roomsdk.room.biz.home.RoomAdapter
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.util.log.HyLog
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

abstract class BottomTabRoomSubBaseListFragment : BaseFragment() {
    private var kindId: Int? = null
    private var subKindId: Int? = null
    private var kindName: String? = null
    private var touchSlop = 0f
    internal var roomExposureListener: RvItemExposureListener? = null
    internal var cachedRoomExposureTracker: CachedRoomEffectiveExposureTracker? = null
    private val roomExposureDeduper = RoomExposureDeduper()
    private val femaleMatchExposureTracker = HomeFemaleMatchCardExposureTracker()
    private var lastExposureSeq: Long = -1L

    // 刷新序列号
    private var refreshSeq: Long = 0L

    // 首批网络数据校正：缓存待应用的校正
    private var pendingFirstNetworkCorrection: PendingFirstNetworkCorrection? = null
    private var pendingLoadMoreAfterCorrection: Boolean = false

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

        // isShown is false if this view or any ancestor is not visible.
        val viewShown = view?.isShown == true
        if (!viewShown) {
            HyLog.d("BaseRoomListFragment", "canExpose=false: view not shown")
            return false
        }

        // 仅当前 Tab 与本页 kindId 一致时允许曝光
        val expectedKindId = kindId ?: 0
        // A curKindId of 0 means no tab is recorded and exposure is allowed; a null kindId is
        // compared as 0.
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

    private fun reportHomepageRoomListExposure(room: RoomJson) {
        // requireContext throws when the fragment is detached, so reporting is skipped then.
        if (!isAdded) {
            return
        }
        val map = HashMap<String, Any?>()
        map["user_mid"] = AccountManager.getInstance().currentUserId
        // 9999 is sent when the room has no list index.
        map["location_id"] = room.roomIndexInList ?: 9999L
        map["rid"] = room.room_id
        // A null kindId is sent as the string "null".
        map["from"] = kindId.toString()
        subKindId?.let { map["level2_id"] = it.toString() }
        requireContext().reportEvent("exposure", "homepage_roomlist", map)
    }

    private fun initRefreshLayout() {
        // Setup stops here if the refresh layout is missing, so later lookups of it can assume it
        // exists.
        val base = this as AndroidExtensionsBase
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ) ?: return
        touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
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
        recyclerView?.let {
            it.setClipChildren(false)
            it.setClipToPadding(false)
            it.setHasFixedSize(true)
            it.addItemDecoration(HomeRoomListItemDecoration())
        }

        val layoutManager = createLayoutManager()
        // Span caches hold only while a span size depends solely on the view type at that
        // position.
        layoutManager.isSpanIndexCacheEnabled = true
        layoutManager.isSpanGroupIndexCacheEnabled = true
        val gridLayoutManager = recyclerView?.layoutManager as? GridLayoutManager
        // The lookup takes effect only if the RecyclerView already has a GridLayoutManager;
        // otherwise it is dropped.
        gridLayoutManager?.spanSizeLookup = layoutManager

        // 监听首屏是否滑动，首批网络数据校正仅在首屏滑动停滞后补发
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Pending first-network corrections are applied only once scrolling stops, so the
                // list is not reshuffled under the user's finger.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    applyPendingFirstNetworkCorrectionIfAny()
                }
            }
        })

        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).adapter = adapter
        this.showLoadingIfWaitingForInitialData()
        base.findViewByIdCached(
            base,
            R_2.id.refreshLayout,
            BaseSmartRefreshLoadLayout::class.java,
        ).setEnableAutoLoadMore(true)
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
                    isExposureEnabled = { canExpose() },
                    getCachedRoomByAdapterPosition = { adapterPosition ->
                        // 注意：如果 RecyclerView 挂载了 head 等额外 item，这里必须扣掉 headViewCount
                        val roomListPosition = adapterPosition - adapter.headViewCount
                        val vd = adapter.data?.getOrNull(roomListPosition)
                        val room = vd?.data as? RoomJson
                        if (vd?.viewType == 1 && !vd.isRealtime && room != null) {
                            // Only non-realtime room cells (view type 1) are handed to the cache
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
                    onEffectiveCachedRoomExposure = { cached ->
                        val roomListPosition = cached.adapterPosition - adapter.headViewCount
                        val vd = adapter.data?.getOrNull(roomListPosition)
                        val room = vd?.data as? RoomJson
                        if (vd?.viewType == 1 && !vd.isRealtime && room != null && room.room_id == cached.roomId) {
                            // Data may have been replaced since the tracker captured this
                            // position, so the room is reported only if the same room id still
                            // sits there.
                            reportHomepageRoomListExposure(room)
                        }
                    },
                )
        }
        recyclerView?.setOnTouchListener { _, event ->
            performTouchListener(event)
        }
        roomExposureListener =
            recyclerView?.let { recyclerViewNonNull ->
                RvItemExposureListener(
                    recyclerViewNonNull,
                    0.5f,
                    true,
                    object : RvItemExposureListener.IOnExposureListener {
                        // Per-item callbacks are ignored; all reporting happens on the batched
                        // upload.
                        override fun onExposure(position: Int) = Unit

                        override fun onUpload(exposureList: MutableList<Int>?): Boolean {
                            // onUpload returns true whether or not anything is reported.
                            if (!canExpose()) {
                                return true // 不可曝光时不上报
                            }
                            if (exposureList != null && exposureList.isNotEmpty()) {
                                // Records which refresh generation produced the last non-empty
                                // upload; -1 means none yet.
                                lastExposureSeq = refreshSeq
                                tryVolcReportHomepageExposure()
                                try {
                                    exposureList.forEach {
                                        val room =
                                            adapter.data
                                                ?.getOrNull(it)
                                        when (room?.viewType) {
                                            1 -> {
                                                // room
                                                val roomJson = room.data as? RoomJson
                                                // Long.MIN_VALUE keys the deduper when the item
                                                // carries no RoomJson; nothing is reported for such
                                                // an item.
                                                val rid = roomJson?.room_id ?: Long.MIN_VALUE
                                                if (room.isRealtime) {
                                                    // 缓存“有效曝光”在第一时间回调里统一处理；这里仅兜底（从未缓存到的房间），且避免重复
                                                    if (cachedRoomExposureTracker?.wasReportedFromCache(
                                                            rid,
                                                        ) == true
                                                    ) {
                                                        // Rooms already reported through the cache tracker
                                                        // are skipped so one room is not reported twice.
                                                        return@forEach
                                                    }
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

                                            11 -> {
                                                val options = room.data as? HomeFemaleMatchCardJson
                                                // Female match cards are deduplicated per
                                                // refreshSeq, so the same card can be reported again
                                                // after a refresh.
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
                                    // An exception ends this batch early, but onUpload still
                                    // returns true.
                                    e.printStackTrace()
                                }
                            }
                            return true
                        }
                    },
                )
            }

        // A null parent counts as visible, because null != false.
        if (userVisibleHint && (parentFragment?.userVisibleHint != false)) {
            // Pending optimized results are tried first, then a pending room list; only when
            // neither applies is a network refresh started.
            if (!applyPendingOptimizedRoomResultIfAny() && !applyPendingRoomListIfAny()) {
                onRefresh("refresh")
            }
            reportEventHomePage()
        }

        getEmptyView()?.setOnRefreshClick {
            this@BottomTabRoomSubBaseListFragment.onRefresh("refresh")
        }
    }

    private fun createLayoutManager() =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (adapter.getViewType(position)) {
                    // These view types take 2 spans; every other type takes 1.
                    2, 4, 5, 6, 9, 10 -> 2

                    else -> 1
                }
        }

    private fun createRefreshListener() =
        object : OnBHRefreshListener {
            override fun onRefresh() {
                RoomSubTabHelper.fetchTabs {
                }
                // "up" marks a pull-to-refresh, "down" a load-more.
                this@BottomTabRoomSubBaseListFragment.onRefresh("up")
                // Only for kind 100008 is the hp_follow report map cleared on pull-to-refresh.
                if (this@BottomTabRoomSubBaseListFragment.getKindId() == 100008) {
                    FriendPlayingReport.clearReportMap("hp_follow")
                }
                EventBus.getDefault().post(HomeFloatRefreshEvent())
            }

            override fun onLoadMore() {
                // 首批网络数据校正待应用期间不分页，先记下，待校正后再加载更多
                if (pendingFirstNetworkCorrection != null) {
                    pendingLoadMoreAfterCorrection = true
                    // The deferred load-more still finishes the footer so the loading state does
                    // not stay stuck.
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
}
