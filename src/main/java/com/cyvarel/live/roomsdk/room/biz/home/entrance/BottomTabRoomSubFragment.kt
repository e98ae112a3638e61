/*
 * Hosts a home-screen tab page whose ViewPager holds the room sub-pages built by
 * BottomTabRoomSubPagerAdapter, and keeps the selected tab in step with live config and push
 * jumps. onViewCreated builds the tab list and the pager. After that, EventBus subscribers on the
 * main thread reselect a tab on the first config update or on a push jump, and refetch the room
 * start config when the header must update. The host's calls to onPageSelect and
 * refreshChildFragmentData, and its visibility changes, are passed down to the child fragments or
 * turned into RefreshHomeTitleEvent posts.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent2
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent3
import com.cyvarel.live.base.biz.event.UpdateHeaderViewEvent
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.room.ktornet.KtorService
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.letInvisible
import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshHomeTitleEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentTabBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.functions.Action1

class BottomTabRoomSubFragment : BaseFragment() {

    companion object {
        const val TAG = "TabFragment"
        private const val TAB_PLAY_TOGETHER = 0
        private const val TAB_ENTERTAINMENT = 1

        /**
         * Passes tabId through the arguments under "tab_id", and initTabLayout reads it back with
         * a default of 0.
         */
        fun newInstance(tabId: Int): BottomTabRoomSubFragment {
            val bundleBargain = Bundle()
            bundleBargain.putInt("tab_id", tabId)
            val fragment = BottomTabRoomSubFragment()
            fragment.arguments = bundleBargain
            return fragment
        }
    }

    private lateinit var pagerAdapter: BottomTabRoomSubPagerAdapter
    /**
     * Null until initTabLayout runs, and it stays null if the fragment has no arguments;
     * onPageSelect ignores every call while it is null.
     */
    var tabId: Int? = null
    private var binding: XlvsHyFragmentTabBinding? = null
    /**
     * Makes only the first UpdateLiveConfigEvent reselect a tab, so later config updates leave the
     * selected tab as it is.
     */
    private var firstChange = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!HomepageStartupRuntime.isOptimized()) {
            ConfigManager.loadWebUrlConfig(lifecycleScope)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = XlvsHyFragmentTabBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VolcReport.recordColdStartHomepageRoomSubOnViewCreatedStart()
        initTabLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLiveConfigEvent(event: UpdateLiveConfigEvent) {
        if (firstChange) {
            refreshChosenTab()
            firstChange = false
        }
    }

    /**
     * Picks the title from has_pay (entertainment when true, play together when false or null) and
     * selects the first tab whose text equals it; if no tab has that text, the selection is left
     * unchanged.
     */
    private fun refreshChosenTab() {
        val chooseTabText =
            if (LiveConfig.liveConfig.has_pay == true) {
                getString(R.string.xlvs_hy_tab_entertainment)
            } else {
                getString(R.string.xlvs_hy_tab_play_together)
            }
        val tabCount = binding?.tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val tab = binding?.tabLayout?.getTabAt(i)
            if (chooseTabText == tab?.text) {
                binding?.tabLayout?.selectTab(tab)
                break
            }
        }
    }

    /**
     * 设置tab选中 + 子tab选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OfflinePushJumpHomeEvent2) {
        // A non-null childTabId always means the entertainment tab; otherwise subTabId 0 means
        // play together and any other value means entertainment, e.g. childTabId null with
        // subTabId 3 chooses entertainment.
        val chooseTabText = if (event.childTabId != null) {
            getString(R.string.xlvs_hy_tab_entertainment)
        } else {
            if (event.subTabId == 0) {
                getString(R.string.xlvs_hy_tab_play_together)
            } else {
                getString(R.string.xlvs_hy_tab_entertainment)
            }
        }
        val tabCount = binding?.tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val tab = binding?.tabLayout?.getTabAt(i)
            if (chooseTabText == tab?.text) {
                binding?.tabLayout?.selectTab(tab)
                // OfflinePushJumpHomeEvent3 is posted only when a matching tab was found, carrying
                // childTabId or 1 when it is null.
                EventBus.getDefault()
                    .post(OfflinePushJumpHomeEvent3(event.childTabId ?: 1))
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun config(event: UpdateHeaderViewEvent) {
        HyLog.d("startConfig", "liveapi startConfig UpdateHeaderViewEvent", true)
        if (KtorWorker.available()) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
            // fragment, and the config is applied only on success.
            lifecycleScope.launch {
                KtorService.instance.fetchRoomStartConfig().onSuccess {
                    LiveConfigHelper.updateRoomStartConfig(it)
                }
            }
            // Without this return the Rx request below would also run, fetching and applying the
            // config twice.
            return
        }
        // Used only when KtorWorker is not available; the response reaches the same
        // updateRoomStartConfig call through the GeneralSafeV1Observer callback.
        ApiServiceUtil.gLiveRoomApi.roomStartConfig().mainThread()
            .compose(bindUntilEvent())
            ?.subscribe(GeneralSafeV1Observer<LiveStartConfigJson>(Action1 {
                LiveConfigHelper.updateRoomStartConfig(it)
            }))
    }

    private fun initTabLayout() {
        // Without arguments tabId becomes null, and with arguments but no "tab_id" entry it
        // becomes 0.
        tabId = arguments?.getInt("tab_id", 0)
        // Only the entertainment entry is added, with tab_id TAB_ENTERTAINMENT + 1 = 2, which the
        // pager adapter maps to BottomTabRoomSubEntertainmentFragment.
        val list = ArrayList<TabJson>()
        list.add(
            TabJson(
                TAB_ENTERTAINMENT + 1,
                getString(R.string.xlvs_hy_tab_entertainment),
                null,
            )
        )
        // Read once here, so a later change to has_pay reaches the selection only through
        // updateLiveConfigEvent.
        val isNeedEntertainmentTab = LiveConfig.liveConfig.has_pay == true
        pagerAdapter = BottomTabRoomSubPagerAdapter(childFragmentManager, list)
        binding?.let { viewBinding ->
            viewBinding.tabLayout?.let { tabLayout ->
                tabLayout.setupWithViewPager(viewBinding.viewpager)
                tabLayout.setOnClickCallBack(object : HomeTabLayout.Callback {
                    override fun onClickTab(tab: TabLayout.Tab) {
                        // Only positions 0 and 1 are reported, and a click on any other position
                        // sends no event.
                        when (tab.position) {
                            0 -> {
                                requireContext().reportEvent(
                                    "click",
                                    "home_page_play"
                                )
                            }
                            1 -> {
                                requireContext().reportEvent(
                                    "click",
                                    "home_page_entertainment"
                                )
                            }
                        }
                    }
                })
                tabLayout.enableTitleBg(true)
                tabLayout.letInvisible()
            }
        }
        binding?.let { viewBinding ->
            viewBinding.viewpager?.let {
                it.adapter = pagerAdapter
                // Keeps up to two pages on each side of the current one alive instead of
                // destroying them when they scroll out of view.
                it.offscreenPageLimit = 2
                it.currentItem = if (isNeedEntertainmentTab) 1 else 0
            }
        }
    }

    /**
     * 选中本tab时同步可见子页的分类id并刷新首页标题
     */
    fun onPageSelect(tabId: Int) {
        // Calls for another tab id, or calls made before initTabLayout has set this.tabId, are
        // ignored.
        if (isAdded && this.tabId != null) {
            if (tabId != this.tabId) {
                return
            }
            // The work is posted to the pager's queue so it runs on a later main-thread pass, and
            // isAdded is checked again because the fragment may have been removed by then.
            binding?.viewpager?.post {
                if (!isAdded) {
                    return@post
                }
                // Each visible KindFragment or HotFragment overwrites TabData.curKindId, with a
                // null kindId giving 0; if several are visible the last one in the list wins, and
                // if none is, the previous id stays.
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is KindFragment) {
                        if (fragment.userVisibleHint) {
                            TabData.curKindId = fragment.kindId ?: 0
                        }
                    }
                    if (fragment is HotFragment) {
                        if (fragment.userVisibleHint) {
                            TabData.curKindId = fragment.kindId ?: 0
                        }
                    }
                }
                // The title refresh is posted whether or not a kind id was found.
                EventBus.getDefault()
                    .post(RefreshHomeTitleEvent(0))
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Nothing is posted once binding is null, because the post goes through the pager view.
        if (isAdded && isVisibleToUser) {
            binding?.viewpager?.post {
                EventBus.getDefault()
                    .post(RefreshHomeTitleEvent(0))
            }
        }
    }

    /**
     * 将hidden切换分发给子页
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // An exception thrown by a child is swallowed, which skips the children after it in the
        // list but does not reach the caller.
        try {
            if (isAdded) {
                childFragmentManager.fragments.forEach { fragment ->
                    fragment.onHiddenChanged(hidden)
                }
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * 刷新界面数据
     */
    fun refreshChildFragmentData() {
        // Only entertainment children that are user-visible, not hidden and report isRefreshable()
        // are refreshed, and other child types are left alone.
        if (isAdded) {
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is BottomTabRoomSubEntertainmentFragment) {
                    if (fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                        fragment.refreshChildFragmentData()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held, and every later binding?.
        // access does nothing until onCreateView runs again.
        binding = null
    }
}
