/*
 * Shows the room list for one channel kind. When the home-tab data lists non-empty sub-kinds for
 * that kind, it shows a sub-tab strip with a ViewPager2 instead, one child page per sub-kind. The
 * mode is decided once in onCreateView from the arguments and TabData.home_tabs. onViewCreated
 * then either registers for favor callbacks (plain list) or builds the pager through initSubTabs,
 * applySubTabList and bindSubTabs. Later home-tab changes arrive through the event bus or through
 * a pending flag consumed in onResume. A change in whether sub-tabs exist asks the parent to
 * recreate this fragment; a changed kind_id sequence rebuilds the pager in place, and a shared LRU
 * map restores the last selected sub-kind.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.biz.event.UpdateHomeTabsEvent
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.bean.other.KindSubJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_ROOM
import com.cyvarel.live.roomsdk.room.biz.room.presenter.WfLiveRoomPresenter
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentHotWithSubTabsBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支持二级子频道 UI：当 kindId 对应的 KindJson 在 home_tabs 中存在 sub_kinds 且非空时，
 * 展示子频道 tablayout + viewpager2。
 * 热门、关注 (100002、100008) 不展示子频道以避免嵌套 ViewPager2。
 */
class KindFragment : BottomTabRoomSubBaseListFragment(), WfLiveRoomPresenter.FavorListener {

    /**
     * 是否展示二级子频道UI
     */
    private var needShowSubTabs = false
    /**
     * 绑定二级子频道UI的view bindings
     */
    private var bindingWithSubTabs: XlvsHyFragmentHotWithSubTabsBinding? = null
    /**
     * Links the tab strip to the pager. It is detached and replaced on every rebuild, so at most
     * one is attached at a time.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so clearSubTabBindings can unregister exactly the callback it registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Recreated by each applySubTabList. updateFragmentLifecycle reads item count and child
     * fragments from it.
     */
    private var pagerAdapter: KindFragmentSubTabPagerAdapter? = null
    /**
     * True only in plain-list mode, so onDestroyView unregisters only what onViewCreated
     * registered.
     */
    private var isFavorListenerRegistered = false
    /**
     * Set by markSubTabsRefreshPending and consumed, at most once, by the next onResume.
     */
    private var pendingSubTabRefresh = false

    /**
     * Sub-kinds currently bound to the pager. Pager positions index into it, and refreshes compare
     * new data against it.
     */
    private var currentSubKindList: List<KindSubJson> = emptyList()

    companion object {

        /**
         * 记录每个父频道上次选中的子频道的kind_id。父频道与结构性刷新重建 fragment 时，
         * 通过它恢复上次选中的子频道。使用 LinkedHashMap 限容 LRU，避免长期运行下无界增长。
         */
        private const val LAST_SELECTED_SUB_KIND_MAP_MAX_SIZE = 50
        // The third constructor argument turns on access order, so both reads and writes move an
        // entry to the tail. Held in the companion, the map is shared by every instance and
        // outlives fragment recreation, though not the process.
        private val lastSelectedSubKindIdMap = object : LinkedHashMap<Int, Int>(
            LAST_SELECTED_SUB_KIND_MAP_MAX_SIZE,
            0.75f,
            true
        ) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, Int>?): Boolean {
                // Example: putting a 51st distinct parent kind makes size 51, which is greater
                // than 50, so the least recently used entry is dropped.
                return size > LAST_SELECTED_SUB_KIND_MAP_MAX_SIZE
            }
        }

        // Null ids are stored as 0, which the rest of the class treats as "not set"; kind_name may
        // stay null.
        fun newInstance(
            tabId: Int?,
            kindId: Int?,
            tagId: Int? = null,
            kindName: String? = null,
            subKindId: Int? = null
        ): KindFragment {
            val f = KindFragment()
            val bundle = Bundle()
            bundle.putInt("tab_id", tabId ?: 0)
            bundle.putInt("kind_id", kindId ?: 0)
            bundle.putInt("tag_id", tagId ?: 0)
            bundle.putString("kind_name", kindName)
            bundle.putInt("sub_kind_id", subKindId ?: 0)
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 先读取 arguments 并初始化成员变量
        kindId = arguments?.getInt("kind_id", 0) ?: 0
        // Arguments are read here, not in onCreate, because needShowSubTabs needs them before the
        // layout is chosen.
        tabId = arguments?.getInt("tab_id", 0) ?: 0
        kindName = arguments?.getString("kind_name", "")
        subKindId = arguments?.getInt("sub_kind_id", 0) ?: 0

        // The result is cached for the view's life. refreshSubTabsFromServer compares against it
        // and, on a change, recreates the fragment rather than switching layouts.
        needShowSubTabs = needShowSubTabs()
        return if (needShowSubTabs) {
            val bindingWithSubTabs = XlvsHyFragmentHotWithSubTabsBinding.inflate(inflater, container, false)
            this.bindingWithSubTabs = bindingWithSubTabs
            bindingWithSubTabs.root ?: run {
                HyLog.e("BaseRoomListFragment", "KindFragment onCreateView: bindingWithSubTabs is null, fallback to super")
                super.onCreateView(inflater, container, savedInstanceState)
            }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Favor callbacks are handled only by the plain list; in sub-tab mode the rooms live in
        // child pages.
        if (!needShowSubTabs) {
            WfLiveRoomPresenter.getInstance().registerFavorListener(this@KindFragment)
            isFavorListenerRegistered = true
        }
        if (needShowSubTabs) {
            initSubTabs()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isFavorListenerRegistered) {
            WfLiveRoomPresenter.getInstance().unregisterFavorListener(this@KindFragment)
            isFavorListenerRegistered = false
        }
        // The companion selection map is left untouched so a recreated view can restore its
        // selection.
        if (needShowSubTabs) {
            clearSubTabBindings()
            bindingWithSubTabs = null
            pagerAdapter = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared inside refreshSubTabsFromServer as well; clearing it here first
        // keeps the refresh to one run per resume.
        if (pendingSubTabRefresh) {
            pendingSubTabRefresh = false
            refreshSubTabsFromServer()
        }
    }

    /**
     * 是否需要展示子频道UI
     */
    private fun needShowSubTabs(): Boolean {
        // kindId 为空时按 0 处理
        val kid = kindId ?: 0
        // Checks run from cheapest to the home_tabs lookup, and the first match decides. A nonzero
        // subKindId means this instance is itself a page inside another KindFragment's pager.
        if (kid == 0){
            HyLog.d("BaseRoomListFragment", "KindFragment needShowSubTabs: kindId is 0, return false")
            return false
        }

        // 热门/关注不启用二级子频道
        if (kid == 100002 || kid == 100008) {
            HyLog.d("BaseRoomListFragment", "KindFragment needShowSubTabs: kindId is follow or hot($kid), return false")
            return false
        }
        // 入口携带了 subKindId：已经进入某个子频道内部，不再嵌套
        if ((subKindId ?: 0) != 0) {
            HyLog.d("BaseRoomListFragment", "KindFragment needShowSubTabs: subKindId=${subKindId}, return false to avoid nested ViewPager2")
            return false
        }

        val subKinds = resolveSubKindsByParentKindId(kid)
        if (!subKinds.isNullOrEmpty()) {
            HyLog.d("BaseRoomListFragment", "KindFragment needShowSubTabs: kindId=$kid, return true")
            return true
        }
        HyLog.d("BaseRoomListFragment", "KindFragment needShowSubTabs: sub_kinds is empty for kindId=$kid, return false")
        return false
    }

    /**
     * 根据父频道kind_id从 home_tabs 中取子频道列表。
     */
    private fun resolveSubKindsByParentKindId(parentKindId: Int): List<KindSubJson>? {
        // Returns null when home_tabs is null or no tab has this kind_id; if several match, the
        // first one wins.
        return TabData.home_tabs?.find { it.kind_id == parentKindId }?.sub_kinds
    }

    /**
     * 首次构建子频道UI：从 home_tabs 中读取一次 sub_kinds。
     */
    private fun initSubTabs() {
        // Reads home_tabs again instead of reusing the list from needShowSubTabs, so an update
        // between the two calls is picked up.
        val parentKindId = kindId ?: 0
        val subKindList = resolveSubKindsByParentKindId(parentKindId).orEmpty()
        if (subKindList.isEmpty()) {
            // needShowSubTabs() 已经校验过，这里兜底不崩溃
            HyLog.w("BaseRoomListFragment", "KindFragment initSubTabs: subKindList is empty, parentKindId=$parentKindId")
            return
        }
        applySubTabList(subKindList, parentKindId)
    }

    /**
     * 根据当前选中位置更新所有子 Fragment 的生命周期状态。
     *
     * 只有当前可见的 item 对应的 Fragment 处于 RESUMED 状态，
     * 其他已创建的 item 对应的 Fragment 都限制在 STARTED 状态。
     *
     * ## 使用场景
     * 1. 初始化时（applySubTabList 的 post 回调中）：设置初始选中项的生命周期
     * 2. 用户切换子频道时（onPageSelected）：更新选中项和非选中项的生命周期
     *
     * @param selectedPosition 当前选中的子频道索引（0 到 subKindList.size - 1）
     */
    private fun updateFragmentLifecycle(selectedPosition: Int) {
        // setMaxLifecycle caps each child page. Example: with 3 pages and selectedPosition 1,
        // pages 0 and 2 are capped at STARTED and page 1 may reach RESUMED. Positions for which
        // the adapter returns no fragment are skipped.
        val itemCount = pagerAdapter?.itemCount ?: 0
        if (itemCount == 0) {
            HyLog.w("BaseRoomListFragment", "KindFragment updateFragmentLifecycle: pagerAdapter itemCount is 0")
            return
        }
        // All caps go into one transaction so they are committed together.
        val transaction = childFragmentManager.beginTransaction()
        for (i in 0 until itemCount) {
            val fragment = pagerAdapter?.getFragmentByPosition(i) ?: continue
            // 当前选中的设置为 RESUMED 状态，非选中的设置为 STARTED 状态
            val targetState = if (i == selectedPosition) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
            try {
                transaction.setMaxLifecycle(fragment, targetState)
            } catch (e: IllegalStateException) {
                // Fragment 状态不允许修改时只记录日志
                HyLog.e(
                    "BaseRoomListFragment",
                    "KindFragment updateFragmentLifecycle: setMaxLifecycle failed, position=$i, " +
                        "fragment=${fragment.javaClass.simpleName}, targetState=$targetState",
                    e
                )
            } catch (e: Exception) {
                // 防止单个 Fragment 的生命周期更新错误影响其他 Fragment
                HyLog.e(
                    "BaseRoomListFragment",
                    "KindFragment updateFragmentLifecycle: unexpected error in setMaxLifecycle, " +
                        "position=$i, fragment=${fragment.javaClass.simpleName}",
                    e
                )
            }
        }
        // 根据 FragmentManager 的状态，选择合理的提交方式，避免在状态已保存时抛出异常
        try {
            // commitNow would throw once the manager has saved its state, so that case takes the
            // state-loss path directly.
            if (childFragmentManager.isStateSaved()) {
                // 当前 FragmentManager 已保存状态，使用允许状态丢失的提交方式，避免 IllegalStateException。
                HyLog.w(
                    "BaseRoomListFragment",
                    "KindFragment updateFragmentLifecycle: FragmentManager state is saved, " +
                        "use commitAllowingStateLoss, selectedPosition=$selectedPosition"
                )
                transaction.commitAllowingStateLoss()
            } else {
                // 仅在状态尚未保存时才立即同步提交，保证 Fragment 生命周期及时更新
                transaction.commitNow()
            }
        } catch (e: IllegalStateException) {
            // 提交失败时降级为允许状态丢失的提交方式
            HyLog.e(
                "BaseRoomListFragment",
                "KindFragment updateFragmentLifecycle: commitNow failed (IllegalStateException), " +
                    "fallback to commitAllowingStateLoss, selectedPosition=$selectedPosition",
                e
            )
            // Reached when commitNow throws despite the check; the same transaction is retried
            // with state loss allowed.
            try {
                transaction.commitAllowingStateLoss()
            } catch (e2: Exception) {
                // 允许状态丢失的提交也不可用时，只能放弃本次生命周期更新，避免抛出异常
                HyLog.e(
                    "BaseRoomListFragment",
                    "KindFragment updateFragmentLifecycle: commitAllowingStateLoss also failed, " +
                        "selectedPosition=$selectedPosition",
                    e2
                )
            }
        } catch (e: Exception) {
            // 兜底捕获其他意外异常，确保不会因为生命周期更新问题导致应用崩溃
            HyLog.e(
                "BaseRoomListFragment",
                "KindFragment updateFragmentLifecycle: unexpected error in commitNow, " +
                    "selectedPosition=$selectedPosition",
                e
            )
            // Same fallback for non-IllegalStateException failures; if both commits fail, this
            // selection change has no lifecycle effect.
            try {
                transaction.commitAllowingStateLoss()
            } catch (e2: Exception) {
                HyLog.e(
                    "BaseRoomListFragment",
                    "KindFragment updateFragmentLifecycle: commitAllowingStateLoss also failed, " +
                        "selectedPosition=$selectedPosition",
                    e2
                )
            }
        }
    }

    private fun bindSubTabs(
        tabLayout: com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2,
        viewPager: ViewPager2,
        subKindList: List<com.cyvarel.live.roomsdk.bean.other.KindSubJson>
    ) {
        // Detaches the previous mediator first so two mediators never drive the same tab strip.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val tabItemView = LayoutInflater.from(context).inflate(
                RoomResources.layout.xlvs_hy_item_kind_sub_tab_text,
                null
            )
            val view = tabItemView as? FilletTextView
            // Mediator positions equal adapter positions, which equal indices into subKindList,
            // because the adapter was built from the same list.
            view?.text = subKindList[position].kind_name
            tab.customView = tabItemView
        }
        // attach() creates one tab per adapter item and calls the lambda above for each.
        tabMediator!!.attach()

        // 为每个 Tab 设置左右间距，首尾 Tab 只设置内侧间距
        tabLayout.post {
            val margin = (6 * tabLayout.resources.displayMetrics.density).toInt()
            for (i in 0 until (tabLayout.tabCount ?: 0)) {
                val tab = tabLayout.getTabAt(i) ?: continue
                val tabView = tab.view

                val params = tabView.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    when (i) {
                        0 -> params.marginEnd = margin / 2
                        tabLayout.tabCount - 1 -> params.marginStart = margin / 2
                        else -> {
                            params.marginStart = margin / 2
                            params.marginEnd = margin / 2
                        }
                    }
                    tabView.layoutParams = params
                }
            }
        }

        // A new listener is added on every bind. clearSubTabBindings removes all listeners before
        // the next bind, so they do not pile up.
        tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                val view = tab.customView as? FilletTextView
                view?.let {
                    it.paint.isFakeBoldText = true
                    it.isSelected = true
                }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                val view = tab.customView as? FilletTextView
                view?.let {
                    it.paint.isFakeBoldText = false
                    it.isSelected = false
                }
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
        })
    }

    /**
     * The source label depends only on whether this kind is the collect kind.
     */
    override val from: String get() = if (kindId != TabData.collect_kind_id) {
        "we_tab_list"
    } else {
        "we_home_page_my_follow"
    }

    override fun isShowRecommendListWhenEmpty(): Boolean = !isCollect()

    private fun isCollect(): Boolean {
        return kindId == TabData.collect_kind_id
    }

    /**
     * Always marks the list for refresh on resume. When the event's kind matches this collect
     * list, the first room row with roomId is removed and the method returns. Otherwise the first
     * matching row's is_collected is set to the new state. The parameter kindId shadows the
     * property, hence the qualified this.
     */
    override fun onFavorSuccess(roomId: Long, isCancel: Boolean, kindId: Int?) {
        isNeedRefreshWhenResume = true
        if (this@KindFragment.kindId == kindId && isCollect()) {
            val itr = adapter.data.iterator()
            while (itr.hasNext()){
                val data = itr.next()
                // Only VIEW_TYPE_ROOM rows hold a RoomJson.
                if (data.viewType == VIEW_TYPE_ROOM) {
                    val item = data.data as RoomJson
                    if (item.room_id == roomId) {
                        itr.remove()
                        adapter.notifyDataSetChanged()
                        checkEmpty()
                        return
                    }
                }
            }
        }

        // Stops at the first matching room, so duplicate rows for one room keep their old state.
        for (data in adapter.data) {
            if (data.viewType == VIEW_TYPE_ROOM) {
                val item = data.data as RoomJson
                if (item.room_id == roomId) {
                    (data.data as RoomJson).is_collected = !isCancel
                    adapter.notifyDataSetChanged()
                    checkEmpty()
                    break
                }
            }
        }


    }

    override fun onFavorFailed(roomId: Long, isCancel: Boolean) {
    }

    /**
     * Runs on the main thread because a refresh touches views. Null events and events for other
     * kinds are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabsUpdated(event: UpdateHomeTabsEvent?) {
        val targetKindId = kindId ?: 0
        if (event == null) return
        if (event.kindId != targetKindId) return

        refreshSubTabsFromServer()
    }

    /**
     * Repeats the exclusions of needShowSubTabs, so kinds that never get sub-tabs are not
     * recreated or rebuilt.
     */
    fun refreshSubTabsFromServer() {
        pendingSubTabRefresh = false
        // 在 home_tabs 数据更新后刷新子频道UI
        val parentKindId = kindId ?: 0
        if (parentKindId == 0) return
        if (parentKindId == 100002 || parentKindId == 100008) return
        if ((subKindId ?: 0) != 0) return

        val subKindList = resolveSubKindsByParentKindId(parentKindId)
        val newHasSubTabs = subKindList?.isNotEmpty() == true

        // 子频道有无发生变化时，由父频道重建本 Fragment
        if (newHasSubTabs != needShowSubTabs) {
            // A single view cannot switch between the two layouts, so the parent host rebuilds
            // this fragment and onCreateView decides again.
            requestParentRecreate(parentKindId)
            return
        }
        // 无子频道或子频道列表未变化时不处理
        if (!newHasSubTabs || isSameSubKindList(subKindList.orEmpty(), currentSubKindList)) return

        // 刷新子频道UI时，尽量保持当前选中的子频道 kind_id：
        // 1) 优先从 currentSubKindList + viewpager2 当前 item 取
        // 2) 没取到才退化到 lastSelectedSubKindIdMap
        val selectedSubKindId = resolveSelectedSubKindId(parentKindId)
        // Stored so applySubTabList picks it up as its initial position after the rebuild.
        if (selectedSubKindId != null) {
            lastSelectedSubKindIdMap[parentKindId] = selectedSubKindId
        }

        // 重建子频道栏与 ViewPager2，并恢复选中的子频道
        applySubTabList(subKindList.orEmpty(), parentKindId)
    }

    /**
     * 标记子频道需要刷新，在下次 onResume 时执行 refreshSubTabsFromServer。
     */
    fun markSubTabsRefreshPending() {
        pendingSubTabRefresh = true
    }


    /**
     * Old callbacks, mediator and listeners are cleared before the new adapter is set, so none of
     * them acts on the replaced data.
     */
    private fun applySubTabList(
        subKindList: List<com.cyvarel.live.roomsdk.bean.other.KindSubJson>,
        parentKindId: Int
    ) {
        clearSubTabBindings()

        // Updated before the binding null check, so later comparisons see this list even if no
        // view is bound.
        currentSubKindList = subKindList
        pagerAdapter = KindFragmentSubTabPagerAdapter(
            this,
            tabId,
            parentKindId,
            subKindList
        )

        val binding = bindingWithSubTabs ?: return
        binding.tabLayout.removeAllTabs()
        binding.viewpager.adapter = pagerAdapter
        // With the default limit, ViewPager2 creates pages only as they are reached.
        binding.viewpager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 记录该父频道上次选中的子频道，供重建时恢复。
                currentSubKindList.getOrNull(position)?.let {
                    // Kept current on every page change so a later rebuild or recreation can
                    // restore this sub-kind.
                    lastSelectedSubKindIdMap[parentKindId] = it.kind_id
                }
                updateFragmentLifecycle(position)
            }
        }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)

        bindSubTabs(
            tabLayout = binding.tabLayout,
            viewPager = binding.viewpager,
            subKindList = subKindList
        )

        // 设置初始选中项：恢复该父频道上次选中的子频道。
        val initialPosition = lastSelectedSubKindIdMap[parentKindId]?.let { lastSubKindId ->
            subKindList.indexOfFirst { it.kind_id == lastSubKindId }.takeIf { it >= 0 }
        } ?: 0
        // Deferred until the pager has processed its new adapter. The lifecycle caps are also
        // applied directly here, not only through onPageSelected.
        binding.viewpager.post {
            binding.viewpager.setCurrentItem(initialPosition, false)
            updateFragmentLifecycle(initialPosition)
        }
    }

    /**
     * Each step is skipped when its object is null, so this can run before the first bind and
     * again after a teardown.
     */
    private fun clearSubTabBindings() {
        pageChangeCallback?.let { callback ->
            bindingWithSubTabs?.viewpager?.unregisterOnPageChangeCallback(callback)
        }
        pageChangeCallback = null

        tabMediator?.detach()
        tabMediator = null

        // Drops the adapter's stored fragment references so lifecycle updates stop reaching pages
        // of the old list.
        pagerAdapter?.clearFragmentMap()

        bindingWithSubTabs?.tabLayout?.clearOnTabSelectedListeners()
    }

    /**
     * 刷新子频道 UI 前，尽量定位当前实际选中的 subKindId（避免用 lastSelectedSubKindIdMap 造成“刷新后突然切回上次选中”）。
     * 优先以 ViewPager 当前 item 对应的 subKind 为准。
     */
    private fun resolveSelectedSubKindId(parentKindId: Int): Int? {
        // Example: with currentItem 2 and currentSubKindList ids [201, 205, 209], this returns
        // 209. It falls back to the map only when there is no binding or the index is out of
        // range.
        val current = bindingWithSubTabs?.viewpager?.currentItem
        val currentSubKindId = if (current != null) {
            currentSubKindList.getOrNull(current)?.kind_id
        } else {
            null
        }
        return currentSubKindId ?: lastSelectedSubKindIdMap[parentKindId]
    }

    private fun isSameSubKindList(
        newList: List<com.cyvarel.live.roomsdk.bean.other.KindSubJson>,
        oldList: List<com.cyvarel.live.roomsdk.bean.other.KindSubJson>
    ): Boolean {
        // Compares only kind_id, position by position. A list whose names changed but whose ids
        // did not counts as the same and is not rebound.
        if (newList.size != oldList.size) return false
        for (i in newList.indices) {
            if (newList[i].kind_id != oldList[i].kind_id) return false
        }
        return true
    }

    /**
     * Does nothing unless the parent fragment implements RoomTopTabContentHost.
     */
    private fun requestParentRecreate(parentKindId: Int) {
        (parentFragment as? RoomTopTabContentHost)?.requestRecreateKindFragment(parentKindId)
    }
}
