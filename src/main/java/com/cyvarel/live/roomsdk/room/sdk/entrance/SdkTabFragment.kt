/*
 * Hosts a two-page home pager with play-together and entertainment pages, and styles the two tab
 * headers for the selected page and the current night mode. The starting page comes from a stored
 * default tab id. For logged-in users, loadSdkConfig overwrites that stored id with the server's
 * choice and can switch pages straight away. EventBus events can jump to a page or refresh the
 * room start config. Visibility, hidden state and dark mode are passed down to the child
 * fragments. Every view access goes through the nullable binding, so callbacks that arrive after
 * onDestroyView change nothing.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseMultiCreateViewFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent2
import com.cyvarel.live.base.biz.event.UpdateHeaderViewEvent
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.room.ktornet.KtorService
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomePlayTogetherNightResources
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardNightResources
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubEntertainmentFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubPagerAdapter
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubPlayTogetherFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.HotFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.KindFragment
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshHomeTitleEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentTabSdkBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.roomsdk.room.sdk.IHYDarkModeChangedListener
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.functions.Action1
import rx.schedulers.Schedulers

class SdkTabFragment : BaseMultiCreateViewFragment(), IHYDarkModeChangedListener {

    companion object {
        private const val TAG = "SdkTabFragment"

        /**
         * Pager position of the play-together page, and also the value setCurrentTab matches for
         * the selected header.
         */
        private const val TAB_PLAY_TOGETHER = 0

        /**
         * Pager position of the entertainment page; the tab list built in initTabLayout gives this
         * page the id 2, not 1.
         */
        private const val TAB_ENTERTAINMENT = 1

        /**
         * Stores tabId under "tab_id". initTabLayout reads it back, with 0 if missing, and
         * onPageSelect compares against it.
         */
        fun newInstance(tabId: Int): SdkTabFragment {
            val fragment = SdkTabFragment()
            val args = Bundle()
            args.putInt("tab_id", tabId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by either inflateOnCreateView or initBinding, and cleared in onDestroyView.
     */
    private var binding: XlvsHyFragmentTabSdkBinding? = null

    /**
     * Null until initTabLayout runs, so onPageSelect ignores calls made before the view exists.
     */
    var tabId: Int? = null

    var rootView: View? = null

    private lateinit var pagerAdapter: BottomTabRoomSubPagerAdapter

    /**
     * Last position given to setCurrentTab; updateDarkMode uses it to restyle the headers after a
     * mode change.
     */
    private var currentTab = 0

    /**
     * Updated by both setUserVisibleHint and onHiddenChanged; dealVisibilityChanged only reapplies
     * the theme while this is true.
     */
    private var isFragmentVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        HyLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        // Bound to lifecycleScope, so the load is cancelled if the fragment is destroyed first.
        ConfigManager.loadWebUrlConfig(lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        HyLog.d(TAG, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Used when the base class inflates the view itself; initBinding covers the case where a view
     * is handed in already built.
     */
    override fun inflateOnCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = XlvsHyFragmentTabSdkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initBinding(view: View) {
        binding = XlvsHyFragmentTabSdkBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        HyLog.d(TAG, "onViewCreated")

        // Must run first, because it creates the adapter and sets currentTab before updateDarkMode
        // restyles the headers from that field.
        initTabLayout()
        loadSdkConfig()
        updateDarkMode()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLiveConfigEvent(event: UpdateLiveConfigEvent) {
        // Only flips the flag on the first UpdateLiveConfigEvent; later events do nothing.
        if (firstChange) {
            firstChange = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OfflinePushJumpHomeEvent2) {
        // A subTabId of 0 selects play-together; any other value, such as 2, selects
        // entertainment.
        if (event.subTabId == 0) {
            binding?.viewpager?.currentItem = TAB_PLAY_TOGETHER
            setCurrentTab(TAB_PLAY_TOGETHER)
        } else {
            binding?.viewpager?.currentItem = TAB_ENTERTAINMENT
            setCurrentTab(TAB_ENTERTAINMENT)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun config(event: UpdateHeaderViewEvent) {
        HyLog.d("startConfig", "liveapi startConfig UpdateHeaderViewEvent sdktabfragment",true)
        // Uses the coroutine client when KtorWorker is available, otherwise the Rx API. Both paths
        // store the fetched config through LiveConfigHelper.
        if (KtorWorker.available()) {
            // The coroutine runs in lifecycleScope and the Rx chain is bound with bindUntilEvent,
            // so neither result is delivered after the fragment's lifecycle ends.
            lifecycleScope.launch {
                val result = KtorService.instance.fetchRoomStartConfig()
                // A failed fetch is dropped silently and the previous config stays in place.
                if (result.isSuccess) {
                    val config = result.getOrNull() as LiveStartConfigJson
                    LiveConfigHelper.updateRoomStartConfig(config)
                }
            }
        } else {
            ApiServiceUtil.gLiveRoomApi.roomStartConfig().mainThread()
                .compose(bindUntilEvent())
                ?.subscribe(GeneralSafeV1Observer(
                    Action1<LiveStartConfigJson> { config ->
                        LiveConfigHelper.updateRoomStartConfig(config)
                    })
                )
        }
    }

    private var firstChange = true

    private fun initTabLayout() {
        // When no argument was passed, tabId becomes 0, which matches onPageSelect(0).
        tabId = arguments?.getInt("tab_id", 0)
        val tabs: MutableList<TabJson> = ArrayList()
        tabs.add(TabJson(TAB_PLAY_TOGETHER, getString(R.string.xlvs_hy_tab_play_together), null))
        tabs.add(TabJson(2, getString(R.string.xlvs_hy_tab_entertainment), null))

        // -1 means no default has been stored yet. Otherwise the stored value is used directly as
        // the pager position, for example 1 opens entertainment.
        val defaultTab = AppInstances.getCommonPreference().getInt("key_sdk_default_tab_id", -1)
        // This local shadows the field; the field is only set through setCurrentTab just below.
        val currentTab = if (defaultTab == -1) {
            TAB_PLAY_TOGETHER
        } else {
            defaultTab
        }

        pagerAdapter = BottomTabRoomSubPagerAdapter(childFragmentManager, tabs)
        binding?.apply {
            viewpager.adapter = pagerAdapter
            // A limit of 2 covers both pages, so neither child fragment is destroyed when the user
            // swipes between them.
            viewpager.offscreenPageLimit = 2
            viewpager.currentItem = currentTab

            // Styles the headers to match the starting page; setting viewpager.currentItem alone
            // does not restyle them.
            setCurrentTab(currentTab)

            flTabPlayTogether.setOnClickListener {
                reportEvent(requireContext(), "click", "home_page_play")
                viewpager.currentItem = TAB_PLAY_TOGETHER
                setCurrentTab(TAB_PLAY_TOGETHER)
            }
            flTabEnterTainMent.setOnClickListener {
                reportEvent(requireContext(), "click", "home_page_entertainment")
                viewpager.currentItem = TAB_ENTERTAINMENT
                setCurrentTab(TAB_ENTERTAINMENT)
            }
        }
    }

    /**
     * Each header click and event handler sets the pager item and then calls this, so the header
     * styling follows the page.
     */
    @Synchronized
    private fun setCurrentTab(pos: Int) {
        // Stored before the when, so a position other than 0 or 1 is remembered but leaves the
        // header styling as it was.
        currentTab = pos
        when (pos) {
            // The selected header gets 20sp text and a highlight colour; the other header drops to
            // 14sp grey. Drawables and colours go through HomePlayTogetherNightResources so they
            // follow nightMode.
            TAB_PLAY_TOGETHER -> {
                binding?.apply {
                    flTabPlayTogether.setBackgroundResource(
                        HomePlayTogetherNightResources.getDrawableResId(
                            R.drawable.xlvs_hy_pipi_tab_selected_play_together
                        )
                    )
                    tabPlayTogether.textSize = 20f
                    tabPlayTogether.setTextColor(
                        HomePlayTogetherNightResources.getColor(
                            resources,
                            R.color.xlvs_auxiliary_red
                        )
                    )

                    flTabEnterTainMent.setBackgroundResource(
                        HomePlayTogetherNightResources.getDrawableResId(
                            R.drawable.xlvs_hy_pipi_tab_unselected
                        )
                    )
                    tabEnterTainMent.textSize = 14f
                    tabEnterTainMent.setTextColor(
                        HomePlayTogetherNightResources.getColor(
                            resources,
                            R.color.xlvs_font_grey_100
                        )
                    )
                }
            }
            TAB_ENTERTAINMENT -> {
                binding?.apply {
                    flTabPlayTogether.setBackgroundResource(
                        HomePlayTogetherNightResources.getDrawableResId(
                            R.drawable.xlvs_hy_pipi_tab_unselected
                        )
                    )
                    tabPlayTogether.textSize = 14f
                    tabPlayTogether.setTextColor(
                        HomePlayTogetherNightResources.getColor(
                            resources,
                            R.color.xlvs_font_grey_100
                        )
                    )

                    flTabEnterTainMent.setBackgroundResource(
                        HomePlayTogetherNightResources.getDrawableResId(
                            R.drawable.xlvs_hy_pipi_tab_selected_entertainment
                        )
                    )
                    tabEnterTainMent.textSize = 20f
                    tabEnterTainMent.setTextColor(
                        HomePlayTogetherNightResources.getColor(
                            resources,
                            R.color.xlvs_auxiliary_gender_boy
                        )
                    )
                }
            }
        }
    }

    /**
     * 页面切换回调
     */
    fun onPageSelect(tabId: Int) {
        // Acts only when the switched-to tab is this fragment's own tab and the fragment is still
        // attached.
        if (isAdded && this.tabId != null && tabId == this.tabId) {

            // 需要延迟刷新下标题
            binding?.viewpager?.post {

                // Checked again because the fragment may have been detached while the post was
                // queued.
                if (isAdded) {
                    for (fragment in childFragmentManager.fragments) {
                        if (fragment is KindFragment) {
                            if (fragment.userVisibleHint) {
                                // A null kindId is stored as 0. If several children report as
                                // visible, the last one in the list sets the value.
                                TabData.curKindId = fragment.kindId ?: 0
                            }
                        }
                        if (fragment is HotFragment) {
                            if (fragment.userVisibleHint) {
                                TabData.curKindId = fragment.kindId ?: 0
                            }
                        }
                    }
                    EventBus.getDefault().post(RefreshHomeTitleEvent(0))
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // Only the visible case is passed down to the children; becoming invisible leaves their
        // hints unchanged.
        if (this.isAdded && isVisibleToUser) {
            val fragmentList = this.childFragmentManager.fragments
            for (fragment in fragmentList) {
                fragment.userVisibleHint = isVisibleToUser
            }

            binding?.viewpager?.post {
                EventBus.getDefault().post(RefreshHomeTitleEvent(0))
            }
            dealVisibilityChanged()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentVisible = !hidden
        // Any exception while notifying the children is swallowed, so hiding or showing this
        // fragment never fails because of a child.
        try {
            if (this.isAdded) {
                val fragmentList = this.childFragmentManager.fragments
                for (fragment in fragmentList) {
                    fragment.onHiddenChanged(hidden)
                }
                dealVisibilityChanged()
            }
        } catch (exception: Exception) {
        }
    }

    private fun dealVisibilityChanged() {
        // 每次Fragment可见时切换一下当前主题，保证子Fragment的主题与当前保持一致
        if (isFragmentVisible) {
            // Reapplying the current night mode on each show keeps child fragments that were
            // hidden during a mode switch in step with it.
            onDarkModeChanged(HomePlayTogetherNightResources.nightMode)
        }
    }

    fun refreshChildFragmentData() {
        if (isAdded) {
            val fragmentList = childFragmentManager.fragments
            for (fragment in fragmentList) {
                if (fragment is BottomTabRoomSubPlayTogetherFragment) {
                    // Only a child that is visible, not hidden and reports itself refreshable is
                    // refreshed. Play-together reloads with the reason "refresh", while
                    // entertainment passes the call on to its own children.
                    if (fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                        fragment.onRefresh("refresh")
                    }
                } else if (fragment is BottomTabRoomSubEntertainmentFragment) {
                    if (fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                        fragment.refreshChildFragmentData()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        HyLog.d(TAG, "onDestroyView")
        super.onDestroyView()
        // After this point every binding?. call in the event and network callbacks does nothing,
        // so late results cannot touch a destroyed view.
        binding = null
    }

    override fun onResume() {
        HyLog.d(TAG, "onResume")
        super.onResume()
    }

    override fun onPause() {
        HyLog.d(TAG, "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        HyLog.d(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onDarkModeChanged(isDarkMode: Boolean) {
        HyLog.d(TAG, "onDarkModeChanged")

        // Both resource holders are set before restyling, because updateDarkMode and the children
        // read their colours from them.
        HomePlayTogetherNightResources.nightMode = isDarkMode
        HomeRoomCardNightResources.nightMode = isDarkMode

        updateDarkMode()

        // 修改字体颜色会影响子fragment
        val fragmentList = this.childFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is IHYDarkModeChangedListener) {
                fragment.onDarkModeChanged(isDarkMode)
            }
        }
    }

    private fun updateDarkMode() {
        binding?.root?.apply {
            setBackgroundColor(
                HomePlayTogetherNightResources.getColor(
                    this@SdkTabFragment.resources,
                    android.R.color.white
                )
            )
        }

        binding?.tabPlayTogether?.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                HomePlayTogetherNightResources.getDrawable(
                    this@SdkTabFragment.resources,
                    R.drawable.xlvs_hy_ic_tab_play_together_icon
                ), null, null, null
            )
        }
        binding?.tabEnterTainMent?.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                HomePlayTogetherNightResources.getDrawable(
                    this@SdkTabFragment.resources,
                    R.drawable.xlvs_hy_ic_tab_entertainment_icon
                ), null, null, null
            )
        }
        // The header backgrounds and text colours depend on night mode, so the current page's
        // styling is applied again here.
        setCurrentTab(currentTab)
    }

    private fun loadSdkConfig() {
        val accountManager = AccountManager.getInstance()
        // Users who are not logged in skip the request, and the stored default tab stays as it is.
        if (accountManager?.isLogin == true) {

            ApiServiceUtil.gLiveApi.getSdkConfig(AccountManager.getInstance()?.currentUserId)
                .subscribeOn(Schedulers.io())
                ?.mainThread()
                ?.compose(bindUntilEvent())
                ?.subscribe({ hyConfigJson ->
                    when (hyConfigJson?.tab_id) {
                        0 -> {
                            binding?.viewpager?.currentItem = TAB_PLAY_TOGETHER
                            setCurrentTab(TAB_PLAY_TOGETHER)
                        }
                        1 -> {
                            binding?.viewpager?.currentItem = TAB_ENTERTAINMENT
                            setCurrentTab(TAB_ENTERTAINMENT)
                        }
                    }

                    // The server tab_id is stored as the default for the next initTabLayout. It is
                    // written only when it differs from the stored value, and values other than 0
                    // or 1 are stored too.
                    hyConfigJson?.tab_id?.apply {
                        val defaultTab = AppInstances.getCommonPreference().getInt("key_sdk_default_tab_id", -1)
                        if (defaultTab != this) {
                            AppInstances.getCommonPreference().edit().putInt("key_sdk_default_tab_id", this).apply()
                        }
                    }

                }, { throwable ->
                })
        }
    }

}
