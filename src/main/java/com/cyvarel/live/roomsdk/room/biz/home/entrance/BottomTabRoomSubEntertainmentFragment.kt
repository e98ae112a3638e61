/*
 * Hosts the entertainment section's top tabs: a tab strip bound to a ViewPager2 whose pages come
 * from a pager adapter built from TabData.home_tabs. On view creation it builds the tabs, picks a
 * start page and may fetch online top tabs, which are held as pending and applied only when the
 * fragment is resumed, visible, idle and still in the same session and view generation. The
 * page-change callback caps each child page's lifecycle so only the selected one is RESUMED, and
 * it tells order fragments when selection changes. EventBus subscribers reselect tabs or rebuild
 * the list, and visibility callbacks update TabData.curKindId and post a title refresh.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.cyvarel.live.base.biz.baseactivity.BaseMultiCreateViewFragment
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent3
import com.cyvarel.live.base.biz.event.UpdateHomeTabsEvent
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderFragment
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshHomeTitleEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentHomeEntertainmentBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.roomsdk.room.sdk.IHYDarkModeChangedListener
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BottomTabRoomSubEntertainmentFragment : BaseMultiCreateViewFragment(), IHYDarkModeChangedListener, RoomTopTabContentHost {
    private var binding: XlvsHyFragmentHomeEntertainmentBinding? = null
    private lateinit var pagerAdapter: BottomTabRoomSubEntertainmentPagerAdapter2
    var list: ArrayList<KindJson> = ArrayList()
    var tabId: Int? = null
    /**
     * Reset in onDestroyView, so the show event in notifyLoadRoomDataSuccess fires once per
     * created view, not once per fragment.
     */
    private var isFirstLoadRoomData = true

    /**
     * Online tabs that arrived but could not be applied yet; they are retried from onResume, when
     * paging goes idle and when the fragment is shown again.
     */
    private var pendingOnlineTabs: PendingOnlineTabs? = null
    /**
     * Once true, no further online tabs are stored or applied for this view, whether the last
     * attempt applied or dropped them.
     */
    private var onlineTabsHandled = false
    /**
     * Bumped on every onViewCreated and never reset, so a fetch started for an earlier view fails
     * the generation check in isOnlineTopTabSessionCurrent.
     */
    private var roomViewGeneration = 0L

    private data class PendingOnlineTabs(
        val tabs: List<KindJson>,
        val sessionToken: HomepageSessionToken,
        val requestStartedElapsedMs: Long,
        val roomViewGeneration: Long,
    )

    companion object {
        const val TAG = "TabFragment"
        /**
         * Online tabs are dropped if applying them would happen more than this many milliseconds
         * after the request began.
         */
        private const val ONLINE_TOP_TABS_APPLY_WINDOW_MS = 10_000L
        /**
         * The tab id is read back in initTabLayout; onPageSelect ignores calls whose tabId differs
         * from it.
         */
        fun newInstance(tabId: Int): BottomTabRoomSubEntertainmentFragment {
            val fragment = BottomTabRoomSubEntertainmentFragment()
            val bundle = Bundle()
            bundle.putInt("tab_id", tabId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = XlvsHyFragmentHomeEntertainmentBinding.inflate(inflater, container, false)
        // Non-null here because binding was assigned on the previous line.
        return binding?.root!!
    }

    override fun initBinding(view: View) {
        binding = XlvsHyFragmentHomeEntertainmentBinding.bind(view)
    }

    /**
     * Clears per-view state so a recreated view starts a fresh first-load report and can accept
     * online tabs again.
     */
    override fun onDestroyView() {
        pagerAdapter.clearFragmentMap()
        binding?.tabLayout?.release()
        binding = null
        isFirstLoadRoomData = true
        pendingOnlineTabs = null
        onlineTabsHandled = false
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before refreshOnlineTopTabsIfNeeded so that fetch captures this view's
        // generation.
        roomViewGeneration += 1
        VolcReport.recordColdStartHomepageEntertainmentOnViewCreatedStart()
        initTabLayout()
        setDarkMode()
        // Runs after initTabLayout because applying needs the filled list for the prefix and
        // selection checks.
        refreshOnlineTopTabsIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        applyPendingOnlineTabsIfSafe()
    }

    private fun refreshOnlineTopTabsIfNeeded() {
        // Fetches only when the optimized startup path is on and the registry's session matches
        // the runtime session's uid and generation; otherwise nothing is fetched.
        if (!HomepageStartupRuntime.isOptimized()) return
        val startupSession = HomepageStartupRuntime.current() ?: return
        val sessionToken = HomepageSessionRegistry.current()
            ?.takeIf { it.uid == startupSession.uid && it.generation == startupSession.generation }
            ?: return
        val requestStartedElapsedMs = SystemClock.elapsedRealtime()
        val requestRoomViewGeneration = roomViewGeneration
        VolcReport.recordColdStartHomepageRoomSubTabsFetchStart()
        RoomTopTabProvider.refresh(sessionToken) { tabs ->
            VolcReport.recordColdStartHomepageRoomSubTabsFetchFinish(
                result = if (tabs == null) "failure" else "success",
            )
            // Stamps the region current at callback time; applyPendingOnlineTabsIfSafe checks it
            // again, so a region change before applying drops the tabs.
            val token = sessionToken.copy(contentRegion = ContentRegionHelper.theArea)
            // A failed fetch (null tabs) stores nothing and leaves onlineTabsHandled false.
            if (tabs != null &&
                !onlineTabsHandled &&
                isOnlineTopTabSessionCurrent(token, requestRoomViewGeneration)
            ) {
                pendingOnlineTabs = PendingOnlineTabs(
                    tabs = tabs,
                    sessionToken = token,
                    requestStartedElapsedMs = requestStartedElapsedMs,
                    roomViewGeneration = requestRoomViewGeneration,
                )
                applyPendingOnlineTabsIfSafe()
            }
        }
    }

    private fun applyPendingOnlineTabsIfSafe() {
        // Each early return keeps the pending tabs for a later retry; only the expiry, session,
        // prefix and selection checks below discard them.
        if (!isAdded || !isResumed || isHidden || childFragmentManager.isStateSaved) return
        val currentBinding = binding ?: return
        if (onlineTabsHandled) return
        if (currentBinding.viewpager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        val pending = pendingOnlineTabs ?: return
        // A request started at 1,000 ms and checked at 11,500 ms has waited 10,500 ms, which
        // exceeds 10,000, so the tabs are dropped.
        if (SystemClock.elapsedRealtime() - pending.requestStartedElapsedMs > ONLINE_TOP_TABS_APPLY_WINDOW_MS ||
            !isOnlineTopTabSessionCurrent(pending.sessionToken, pending.roomViewGeneration)
        ) {
            finishOnlineTabsWithoutApplying()
            return
        }
        // Tabs that reorder or remove any current tab would shift the page under the user, so they
        // are dropped.
        if (!isPrefixPreservingTopTabUpdate(list, pending.tabs)) {
            finishOnlineTabsWithoutApplying()
            return
        }

        // If the current index is outside the list, the selection is taken to be kind id 100002.
        val selectedKindId = list.getOrNull(currentBinding.viewpager.currentItem)?.kind_id ?: 100002
        val selectionStillExists = pending.tabs.any { it.kind_id == selectedKindId }
        if (!selectionStillExists) {
            finishOnlineTabsWithoutApplying()
            return
        }

        // The selected kind id is passed on so refreshHomeTabs keeps the pager on the same tab
        // after the list grows.
        RoomTopTabProvider.apply(pending.tabs)
        refreshHomeTabs(UpdateHomeTabsEvent(selectedKindId))
        pendingOnlineTabs = null
        onlineTabsHandled = true
    }

    /**
     * True only when runtime session, registry, logged-in user, content region and view generation
     * all still match the token, and the view exists.
     */
    private fun isOnlineTopTabSessionCurrent(
        sessionToken: HomepageSessionToken,
        requestRoomViewGeneration: Long,
    ): Boolean {
        val activeSession = HomepageStartupRuntime.current() ?: return false
        return activeSession.uid == sessionToken.uid &&
            activeSession.generation == sessionToken.generation &&
            HomepageSessionRegistry.isSameSession(sessionToken) &&
            AccountManager.getInstance().getCurrentUserId() == sessionToken.uid &&
            ContentRegionHelper.theArea == sessionToken.contentRegion &&
            roomViewGeneration == requestRoomViewGeneration &&
            binding != null
    }

    private fun finishOnlineTabsWithoutApplying() {
        pendingOnlineTabs = null
        onlineTabsHandled = true
    }

    /**
     * With current [A, B], updated [A, B, C] passes, while [A, C, B] or [A] fail; an empty current
     * list always fails.
     */
    private fun isPrefixPreservingTopTabUpdate(
        current: List<KindJson>,
        updated: List<KindJson>,
    ): Boolean {
        if (current.isEmpty() || updated.size < current.size) return false
        return current.indices.all { index ->
            current[index].kind_id == updated[index].kind_id
        }
    }


    private fun initTabLayout() {
        tabId = arguments?.getInt("tab_id", 0)
        // Rebuilt from TabData.home_tabs on every view creation, so the list reflects the latest
        // global tabs.
        list.clear()
        TabData.home_tabs?.forEach { list.add(it) }
        // Start page falls back from TabData.defaultKindId to kind id 100002, then to index 1
        // clamped to the list: size 0 or 1 gives 0, size 2 or more gives 1.
        var currentItem = list.indexOfFirst {
            it.kind_id == TabData.defaultKindId
        }.takeIf { it >= 0 }

        if (currentItem == null) {
            currentItem = list.indexOfFirst { it.kind_id == 100002 }
                .takeIf { it >= 0 } ?: 1.coerceAtMost((list.size - 1).coerceAtLeast(0))
        }

        pagerAdapter = BottomTabRoomSubEntertainmentPagerAdapter2(
            this,
            tabId,
            list
        )

        binding?.run {
            tabLayout.removeAllTabs()
            viewpager.adapter = pagerAdapter
            viewpager.offscreenPageLimit = -1
            viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Scrolling blocks online tab application, so settling to idle retries it.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        applyPendingOnlineTabsIfSafe()
                    }
                }

                // Only the selected page may reach RESUMED; every other existing page is capped at
                // STARTED, and commitNow applies this before the callback returns.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    try {
                        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                        for (i in 0..<pagerAdapter.itemCount) {
                            val f = pagerAdapter.getFragmentByPosition(i)
                            if (f != null) {
                                if (i == position) {
                                    ft.setMaxLifecycle(f, Lifecycle.State.RESUMED)
                                } else {
                                    try {
                                        ft.setMaxLifecycle(f, Lifecycle.State.STARTED)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        ft.commitNow()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        HyLog.e(TAG, "BottomTabRoomSubEntertainmentFragment onPageSelected error $e")
                    }

                    // Order fragments learn whether the order tab is now the selected, visible
                    // one.
                    val entertainmentOrderFragments = childFragmentManager.fragments
                        .filterIsInstance<EntertainmentOrderFragment>()
                    entertainmentOrderFragments.forEach { fragment ->
                        fragment.onHomeTabSelectionChanged(isEntertainmentOrderTabSelected())
                    }
                }
            })
            tabLayout.bind(viewpager, list)
            // The optimized path selects the start page at once; the other path posts a jump
            // without animation, then a second post calling setCurrentItem with default smooth
            // scrolling.
            if (HomepageStartupRuntime.isOptimized()) {
                if (isHotTabIndex(currentItem)) {
                    VolcReport.recordColdStartHomepageHotTabSetCurrentItemPost()
                    VolcReport.recordColdStartHomepageHotTabSetCurrentItemExecute()
                }
                viewpager.setCurrentItem(currentItem, false)
            } else {
                if (isHotTabIndex(currentItem)) {
                    VolcReport.recordColdStartHomepageHotTabSetCurrentItemPost()
                }
                viewpager.post {
                    if (isHotTabIndex(currentItem)) {
                        VolcReport.recordColdStartHomepageHotTabSetCurrentItemExecute()
                    }
                    viewpager.setCurrentItem(currentItem, false)
                }
                viewpager.post { viewpager?.setCurrentItem(currentItem) }
            }
            tabLayout.setOnClickCallBack(object : HomeSubTabLayout2.Callback {
                override fun onClickTab(tab: TabLayout.Tab) {
                    val map: HashMap<String, Int> = HashMap()
                    // The reported position is looked up in TabData.home_tabs, not in this
                    // fragment's list; -1 marks a position with no entry.
                    map["from"] =
                        TabData.home_tabs?.getOrNull(tab.position)?.kind_id ?: -1
                    reportEvent(
                        AppBasicController.getAppContext(),
                        "click",
                        "homepage_room_tab",
                        map
                    )
                }
            })
        }
    }

    /**
     * True when the index holds kind id 100002; out-of-range indexes give false.
     */
    private fun isHotTabIndex(index: Int): Boolean = list.getOrNull(index)?.kind_id == 100002

    internal fun isEntertainmentOrderTabSelected(): Boolean {
        val selectedIndex = binding?.viewpager?.currentItem ?: return false
        // Requires this fragment shown, its visible hint set, and kind id 101121 at the pager's
        // current page; with no view it is false.
        return !isHidden && userVisibleHint && list.getOrNull(selectedIndex)?.kind_id == 101121
    }

    /**
     * BottomTab 层级：tab_id 匹配时，记录当前可见的 KindFragment / HotFragment 的 kindId，
     * 并通知刷新首页标题
     */
    fun onPageSelect(tabId: Int) {
        if (!isAdded) {
            return
        }

        if (tabId != this.tabId) {
            return
        }
        // Posted to a later main-thread message; isAdded is checked again because the fragment may
        // have been removed in between.
        binding?.viewpager?.post {
            if (!isAdded) {
                return@post
            }
            val fragments = childFragmentManager.fragments

            // If several children report a visible hint, the last one iterated sets curKindId.
            fragments.forEach { fragment ->
                if (fragment is KindFragment && fragment.userVisibleHint) {
                    TabData.curKindId = fragment.kindId ?: 0
                }
                if (fragment is HotFragment && fragment.userVisibleHint) {
                    TabData.curKindId = fragment.kindId ?: 0
                }
            }
            EventBus.getDefault().post(RefreshHomeTitleEvent(0))
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isAdded || !isVisibleToUser) {
            return
        }
        binding?.viewpager?.post {
            if (!isAdded) {
                return@post
            }
            val fragments = childFragmentManager.fragments
            // onVisible is called on every Kind and Hot child, but only the one with a visible
            // hint sets curKindId.
            fragments.forEach { fragment ->
                if (fragment is KindFragment) {
                    fragment.onVisible()
                    if (fragment.userVisibleHint) {
                        TabData.curKindId = fragment.kindId ?: 0
                    }
                }
                if (fragment is HotFragment) {
                    fragment.onVisible()
                    if (fragment.userVisibleHint) {
                        TabData.curKindId = fragment.kindId ?: 0
                    }
                }
            }
            EventBus.getDefault().post(RefreshHomeTitleEvent(0))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Posted so the retry runs after the hidden change finishes; hidden state is then
            // forwarded to every child fragment.
            binding?.viewpager?.post {
                applyPendingOnlineTabsIfSafe()
            }
        }
        try {
            if (isAdded) {
                childFragmentManager.fragments.forEach { fragment ->
                    fragment.onHiddenChanged(hidden)
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun notifyRoomInitialContentResolved(totalCount: Int) {
        super.notifyRoomInitialContentResolved(totalCount)
    }

    override fun notifyLoadRoomDataSuccess() {
        if (isFirstLoadRoomData) {
            isFirstLoadRoomData = false
            liveEvent(requireContext(), "show", "home_page_entertainment")
        }
    }

    /**
     * Refreshes only children that are visibly selected, not hidden and report isRefreshable.
     */
    fun refreshChildFragmentData() {
        if (!isAdded) {
            return
        }
        val fragments = childFragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment is KindFragment && fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                fragment.onRefresh("refresh")
            }
            if (fragment is HotFragment && fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                fragment.onRefresh("refresh")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectMainChildTab(event: OfflinePushJumpHomeEvent3?) {
        try {
            val tabLayout = binding?.tabLayout
            // A null event or childTabId selects index 1; an index with no tab yields null from
            // getTabAt.
            val tab = tabLayout?.getTabAt(event?.childTabId ?: 1)
            binding?.tabLayout?.selectTab(tab)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHomeTabs(event: UpdateHomeTabsEvent?) {
        val newList = ArrayList<KindJson>()
        TabData.home_tabs?.forEach { newList.add(it) }
        // On the optimized path a list that does not keep the current tabs as a prefix is ignored
        // entirely; an empty current list is always replaced.
        if (
            HomepageStartupRuntime.isOptimized() &&
            list.isNotEmpty() &&
            !isPrefixPreservingTopTabUpdate(list, newList)
        ) {
            return
        }
        // The optimized path updates labels in place; otherwise the strip is unbound when the list
        // changed and bound again below once the adapter accepts the new list.
        val shouldUpdateTabLabels = HomepageStartupRuntime.isOptimized()
        val isEqual = list == newList
        if (shouldUpdateTabLabels) {
            binding?.tabLayout?.updateTabs(newList)
        } else if (!isEqual) {
            binding?.tabLayout?.unbind()
        }
        list = newList
        HyLog.d(TAG, "refresh home tabs , ${Gson().toJson(list)}")
        // Repositions only when updateList reports true; a kindId not in the list gives -1,
        // clamped to 0, and a null event or kindId also selects 0.
        if (pagerAdapter.updateList(list)) {
            val resultIndex = event?.kindId?.let { kid ->
                list.indexOfFirst {
                    it.kind_id == kid
                }.coerceAtLeast(0)
            } ?: 0
            binding?.run {
                if (!shouldUpdateTabLabels) {
                    tabLayout.bind(viewpager, list)
                }
                viewpager.setCurrentItem(resultIndex, false)
            }
        }
        // Runs whether or not the adapter changed, marking every attached KindFragment's sub-tabs
        // for refresh.
        refreshChildKindSubTabs()
    }

    /**
     * Does nothing before initTabLayout creates the adapter or when the kind id is not in the
     * list.
     */
    override fun requestRecreateKindFragment(kindId: Int) {
        if (!::pagerAdapter.isInitialized) return
        val targetIndex = list.indexOfFirst { it.kind_id == kindId }
        if (targetIndex < 0) return

        // Without a view the target index is used instead; the posted check restores the previous
        // page if recreating the item moved the pager.
        val previousIndex = binding?.viewpager?.currentItem ?: targetIndex
        pagerAdapter.recreateItemByKindId(kindId)
        binding?.viewpager?.post {
            if (binding?.viewpager?.currentItem != previousIndex) {
                binding?.viewpager?.setCurrentItem(previousIndex, false)
            }
        }
    }

    private fun refreshChildKindSubTabs() {
        childFragmentManager.fragments
            .filterIsInstance<KindFragment>()
            .forEach { tabFragment ->
                if (tabFragment.isAdded && !tabFragment.isDetached) {
                    tabFragment.markSubTabsRefreshPending()
                }
            }
    }

    override fun onDarkModeChanged(isDarkMode: Boolean) {
        HyLog.d(TAG, "onDarkModeChanged")
        setDarkMode()
    }

    private fun setDarkMode() {
        // todo ：添加需要适配深色模式的view
    }
}
