/*
 * Runs the play-together page. onViewCreated builds the track managers, the list adapters, and an
 * outer pull-to-refresh layout whose single row holds an app bar (quick entries and a tab header)
 * over a two-page ViewPager2. It then sets up the guide bubble, heart match and floating entry,
 * and calls refreshAll. Network calls run on the io scheduler, return on the main thread, are
 * bound to the fragment by bindUntilEvent, and land in handler objects that call the public bind
 * and handle methods here. Child tab lists report through the Host callbacks to attach a shared
 * adapter and tracker and to ask for more pages. Resume, pause and hidden changes all funnel into
 * onHostVisibleChanged, which gates heart-match playback, the floating entry, exposure, the avatar
 * loop and the guide bubble.
 */
package com.cyvarel.live.app.biz.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.adapter.GameEntryBannerAdapter
import com.cyvarel.live.app.biz.post.adapter.PlayTogetherLeadingEntryBannerAdapter
import com.cyvarel.live.app.biz.post.adapter.PlayTogetherLeadingEntryItem
import com.cyvarel.live.app.biz.post.adapter.PlayTogetherMeetAdapter
import com.cyvarel.live.app.biz.post.adapter.PlayTogetherPartyAdapter
import com.cyvarel.live.app.biz.post.bean.GameEntryBannerItem
import com.cyvarel.live.app.biz.post.bean.MakeFriendsRequestJson
import com.cyvarel.live.app.biz.post.guide.EntertainmentOrderEntryGuideBubbleHelper
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchAutoPlayPreference
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchTargetGenderPreference
import com.cyvarel.live.app.biz.post.event.HeartMatchDetailSwipeCommittedEvent
import com.cyvarel.live.app.biz.post.heartmatch.detail.HeartMatchProfileActivity
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchProfileArgs
import com.cyvarel.live.app.biz.post.heartmatch.list.HeartMatchListActivity
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchContainerView
import com.cyvarel.live.app.databinding.FragmentTabPlayTogetherBinding
import com.cyvarel.live.app.databinding.ItemPlayTogetherQuickEntryBinding
import com.cyvarel.live.app.databinding.ItemPlayTogetherTitleHeaderBinding
import com.cyvarel.live.app.databinding.MeetPageContentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.home.HomePageCreateRoomGameMode
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetItem
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherPartyListResp
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemV2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

/**
 * The Play tab's "play together" page (tab id 3 of BottomTabPostFragment): the quick-entry
 * templates (leading banner, chat match card, game banner), the swipe-card heart match, and two
 * paged lists below them, meet (tab 0) and party (tab 1), each with its own exposure tracking.
 */
class PlayTogetherFragment : BaseFragment(), PlayTogetherTabListFragment.Host {

    /**
     * Implemented by the parent page that shows the heart match top actions.
     */
    interface HeartMatchTopActionHost {
        fun onHeartMatchTopActionStateChanged(state: HeartMatchTopActionState)

        fun onHeartMatchListLikeTriggered()
    }

    /**
     * What the host's heart match top actions show: whether the card stack is expanded, the mute
     * state, the target gender (1 male, 2 female) and whether the gender can be switched now.
     */
    data class HeartMatchTopActionState(
        val expanded: Boolean,
        val isMuted: Boolean,
        val targetGender: Int,
        val isGenderSwitchEnabled: Boolean = true,
    )

    /**
     * Set in onCreateView and nulled last in onDestroyView. Every use goes through ?. or an early
     * return, so calls after the view is gone do nothing.
     */
    var binding: FragmentTabPlayTogetherBinding? = null
    private var contentBinding: MeetPageContentBinding? = null
    private var quickEntryBinding: ItemPlayTogetherQuickEntryBinding? = null
    private var quickEntryEmptyView: EmptyView? = null

    private val homePageApi by lazy(HomePageApiFactory)
    private val makeFriendsApi by lazy(MakeFriendsApiProvider)

    private var meetAdapter: PlayTogetherMeetAdapter? = null
    private var partyAdapter: PlayTogetherPartyAdapter? = null
    /**
     * Refresh layouts of the tab lists created so far, keyed by tab index (0 meet, 1 party). A tab
     * not yet created has no entry, so finishTabLoading skips its load-more state.
     */
    private val tabRefreshLayouts = HashMap<Int, BaseSmartRefreshLoadLayout>()

    var tabTrackManagerPlayTogetherMeet: PlayTogetherTabTrackManager? = null
    var tabTrackManagerPlayTogetherParty: PlayTogetherTabTrackManager? = null

    /**
     * The leading (position 1) entry banner; the guide bubble points at it.
     */
    var leadingEntryBanner: com.cyvarel.live.util.widget.banner.Banner<*, *>? = null
    private var leadingEntryAdapter: PlayTogetherLeadingEntryBannerAdapter? = null
    /**
     * Kept in the same order as the banner pages, so an index found here is also a banner page
     * index in prepareEntertainmentOrderEntryForGuide.
     */
    private var leadingEntryItems: List<PlayTogetherLeadingEntryItem> = emptyList()
    private var guideBubbleHelper: EntertainmentOrderEntryGuideBubbleHelper? = null

    var hasQuickEntryData = false
    var isUserPullRefreshForPlayTogether = false
    var newcomerTaskHomeEntryJumpUrl: String? = null

    /**
     * Stops a second meet request while one is in flight; handleMeetListSuccess and
     * handleMeetListError both clear it.
     */
    var isLoading = false
    /**
     * The last page loaded. Requests ask for meetPage + 1 and only success advances it, so a
     * failed load-more retries the same page.
     */
    private var meetPage = 1
    private var meetHasMore = true

    var isPartyLoading = false
    private var partyPage = 1
    private var partyHasMore = true

    private var currentTabIndex = 0
    /**
     * Set once the cold-start exposure has been reported, so only the first qualifying list
     * triggers it.
     */
    private var coldStartExposureReported = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTabPlayTogetherBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeBinding = binding ?: return
        val context = requireContext()

        // Each tab gets its own tracker. The context is passed as a lambda, so it is read at
        // report time and may be null once the fragment is detached.
        tabTrackManagerPlayTogetherMeet = PlayTogetherTabTrackManager(
            { this.context }, TrackScene.PLAY_TOGETHER, PlayTogetherFieldStrategy(MeetTabName)
        )
        tabTrackManagerPlayTogetherParty = PlayTogetherTabTrackManager(
            { this.context }, TrackScene.PLAY_TOGETHER, PlayTogetherFieldStrategy(PartyTabName)
        )

        // The list adapters live as long as the view, so a page that loads before its tab list
        // is laid out is kept.
        meetAdapter = PlayTogetherMeetAdapter(context).also { adapter ->
            adapter.onPlayTogetherTabListClick = { position, showMid, roomInfo ->
                tabTrackManagerPlayTogetherMeet?.trackListClick(position, showMid, roomInfo)
            }
        }
        partyAdapter = PlayTogetherPartyAdapter(context).also { adapter ->
            adapter.onPlayTogetherTabListClick = { position, showMid, roomInfo ->
                tabTrackManagerPlayTogetherParty?.trackListClick(position, showMid, roomInfo)
            }
        }

        // The outer layout only pulls to refresh; its single row is the page content, whose tab
        // lists load more on their own.
        val content = MeetPageContentBinding.inflate(layoutInflater)
        contentBinding = content
        // A RecyclerView row needs RecyclerView.LayoutParams; MATCH_PARENT in both directions
        // makes the single row fill the refresh layout.
        content.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Inflated with the app bar as parent only to get its layout params, then added by hand so
        // the quick entry sits above the tab header.
        val quick = ItemPlayTogetherQuickEntryBinding.inflate(layoutInflater, content.appBarLayout, false)
        quickEntryBinding = quick
        content.appBarLayout.addView(quick.root)
        val titleHeader = ItemPlayTogetherTitleHeaderBinding.inflate(layoutInflater, content.appBarLayout, false)
        content.appBarLayout.addView(titleHeader.root)

        content.meetTabViewPager.adapter = PlayTogetherPagerAdapter(this)
        TabLayoutMediator(titleHeader.tabLayout, content.meetTabViewPager) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.play_together_tab_meet else R.string.play_together_tab_party
            )
        }.attach()
        content.meetTabViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The index is stored first because updatePlayTogetherExposureState reads
                // currentTabIndex to pick which tracker reports.
                currentTabIndex = position
                updatePlayTogetherExposureState(isHostVisible())
            }
        })

        safeBinding.refreshLayout.setEnableLoadMore(false)
        safeBinding.refreshLayout.setAdapter(SingleViewAdapter(content.root))
        safeBinding.refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                // The flag stays true until finishTabLoading handles a refresh result.
                isUserPullRefreshForPlayTogether = true
                refreshAll()
            }

            override fun onLoadMore() = Unit
        })

        // Retrying from the empty view reloads only the quick entries, not the two lists.
        quickEntryEmptyView = EmptyView.getView(context).also { empty ->
            empty.onRefreshClick = { loadQuickEntryTemplates() }
            quick.quickEntryEmptyContainer.addView(empty)
        }

        guideBubbleHelper = EntertainmentOrderEntryGuideBubbleHelper(
            GuideBubbleRootProvider(this),
            GuideBubbleAnchorProvider(this),
            GuideHostVisibleCheck(this),
            GuidePrepareCheck(this),
            GuideVisibilityListener(this),
        )

        initHeartMatch(safeBinding)
        initFirstRechargeRewardFloatingEntry(safeBinding)
        // Runs after every part is built, because loadQuickEntryTemplates returns early without
        // quickEntryBinding.
        refreshAll()
    }

    override fun onResume() {
        super.onResume()
        // Resume, pause and hidden changes all recompute visibility from scratch instead of
        // trusting the event, so any order of these calls ends in the same state.
        onHostVisibleChanged()
    }

    override fun onPause() {
        super.onPause()
        onHostVisibleChanged()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHostVisibleChanged()
    }

    override fun onDestroyView() {
        // Everything tied to the view is released and nulled here because the fragment instance
        // can outlive its view. Binding goes null only after super, and from then on isHostVisible
        // returns false.
        guideBubbleHelper?.release()
        guideBubbleHelper = null
        leadingEntryAdapter?.release()
        leadingEntryAdapter = null
        leadingEntryBanner = null
        tabTrackManagerPlayTogetherMeet?.detach()
        tabTrackManagerPlayTogetherParty?.detach()
        tabTrackManagerPlayTogetherMeet = null
        tabTrackManagerPlayTogetherParty = null
        binding?.heartMatchCardContainer?.release()
        tabRefreshLayouts.clear()
        meetAdapter = null
        partyAdapter = null
        quickEntryEmptyView = null
        quickEntryBinding = null
        contentBinding = null
        super.onDestroyView()
        binding = null
    }

    /**
     * All three must hold: resumed, not hidden by a fragment transaction, and with a view.
     */
    private fun isHostVisible(): Boolean = isResumed && !isHidden && binding != null

    private fun onHostVisibleChanged() {
        val visible = isHostVisible()
        binding?.heartMatchCardContainer?.onHostVisibilityChanged(visible)
        binding?.newcomerFloatingEntranceView?.setHostVisible(visible)
        updatePlayTogetherExposureState(visible)
        syncBusinessHallAvatarLoop()
        // The guide bubble is offered again on each return to visible and dismissed whenever the
        // page is not visible.
        if (visible) {
            guideBubbleHelper?.tryShow()
        } else {
            guideBubbleHelper?.dismiss()
        }
    }

    /**
     * The three loads run side by side. Each list's in-flight flag silently drops its refresh if a
     * load-more for that list is still pending.
     */
    private fun refreshAll() {
        loadQuickEntryTemplates()
        loadMeetList(true)
        loadPartyList(true)
    }

    // ---- quick entries ----

    private fun loadQuickEntryTemplates() {
        // Skips the request when the quick entry row is absent, either before onViewCreated builds
        // it or after onDestroyView.
        val quickView = quickEntryBinding?.root ?: return
        homePageApi.getQuickTemplateList()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(QuickEntryTemplatesHandler(this, quickView), QuickEntryErrorHandler(this, quickView))
    }

    /**
     * Binds the templates by position: 1 the leading banner, 2 the chat match card, 3 the game
     * banner. Returns false when no position has any item.
     */
    fun bindQuickEntryTemplates(quickView: View, templates: List<QuickTemplateItemV2>): Boolean {
        val quick = ItemPlayTogetherQuickEntryBinding.bind(quickView)
        // Templates without a position_id fall under key 0, which no slot reads. If two templates
        // share a position, associateBy keeps the last one.
        val byPosition = templates.associateBy({ it.position_id ?: 0 }, { it.items.orEmpty() })

        val leadingItems = byPosition[1].orEmpty()
        bindLeadingEntryBanner(quickView, leadingItems)

        val chatMatchItem = byPosition[2]?.firstOrNull()
        quick.chatMatchCard.isVisible = chatMatchItem != null
        if (chatMatchItem != null) {
            quick.tvChatMatchTitle.text = chatMatchItem.title.orEmpty()
            quick.tvChatMatchDesc.text = chatMatchItem.sub_title.orEmpty()
            com.cyvarel.live.base.infra.util.img.WfGlide.load(quick.ivChatMatchBackground, url = chatMatchItem.tpl_bg)
            quick.chatMatchCard.setOnClickListener { handleQuickEntryClickInternal(chatMatchItem, 2, null) }
        }

        val gameItems = byPosition[3].orEmpty()
        quick.bannerGameEntry.isVisible = gameItems.isNotEmpty()
        if (gameItems.isNotEmpty()) {
            val bannerItems = gameItems.mapIndexed { index, item ->
                GameEntryBannerItem(
                    id = index.toLong(),
                    title = item.title.orEmpty(),
                    subTitle = item.sub_title.orEmpty(),
                    iconUrl = item.tpl_bg,
                    link = item.jump_url,
                    showGameCenter = item.game_mode?.game_center?.is_show == true,
                    gameCenterTextColor = item.game_mode?.game_center?.text_color,
                )
            }
            val adapter = GameEntryBannerAdapter(bannerItems, BannerGameEntryClickHandler(bannerItems, gameItems, this))
            adapter.onGameCenterClick = {
                gameItems.firstOrNull { it.game_mode?.game_center?.is_show == true }?.let {
                    handleBannerQuickEntryClick(it, 3, "game_center")
                }
            }
            quick.bannerGameEntry.addBannerLifecycleObserver(viewLifecycleOwner)
            quick.bannerGameEntry.setAdapter(adapter)
        }

        // forEachIndexed yields 0, 1, 2 for positions 1, 2, 3, so the tracker's slot index is one
        // less than the template position. The slot equal to ENTRY_POSITION_GAME reports
        // BANNER_MODULE_ID instead of the first item's strategy id. An empty slot sets nothing and
        // leaves any id from an earlier bind.
        listOf(leadingItems, byPosition[2].orEmpty(), gameItems).forEachIndexed { positionId, items ->
            items.firstOrNull()?.let { item ->
                val strategyId = if (positionId == PlayTogetherTabTrackManager.ENTRY_POSITION_GAME) {
                    PlayTogetherTabTrackManager.BANNER_MODULE_ID
                } else {
                    item.strategy_id
                }
                tabTrackManagerPlayTogetherMeet?.setEntryModuleId(positionId, strategyId)
                tabTrackManagerPlayTogetherParty?.setEntryModuleId(positionId, strategyId)
            }
        }
        return leadingItems.isNotEmpty() || chatMatchItem != null || gameItems.isNotEmpty()
    }

    /**
     * Fills the leading banner with business hall and entertainment order cards; null or empty
     * hides it.
     */
    fun bindLeadingEntryBanner(quickView: View, items: List<QuickTemplateItemSubV2>?) {
        val banner = ItemPlayTogetherQuickEntryBinding.bind(quickView).businessHallCard
        // The previous adapter is released first, so both a rebind and an empty list leave no
        // earlier adapter unreleased.
        leadingEntryAdapter?.release()
        leadingEntryAdapter = null
        if (items.isNullOrEmpty()) {
            leadingEntryItems = emptyList()
            banner.isVisible = false
            leadingEntryBanner = null
            return
        }
        // An item with any user_service_list entry becomes an entertainment order card; otherwise
        // it becomes a business hall card.
        leadingEntryItems = items.map { item ->
            if (item.user_service_list.isNullOrEmpty()) {
                PlayTogetherLeadingEntryItem.BusinessHall(item)
            } else {
                PlayTogetherLeadingEntryItem.EntertainmentOrder(item)
            }
        }
        val adapter = PlayTogetherLeadingEntryBannerAdapter(leadingEntryItems) { entry ->
            val item = when (entry) {
                is PlayTogetherLeadingEntryItem.BusinessHall -> entry.data
                is PlayTogetherLeadingEntryItem.EntertainmentOrder -> entry.data
            }
            guideBubbleHelper?.dismiss()
            handleQuickEntryClickInternal(item, 1, null)
        }
        leadingEntryAdapter = adapter
        banner.isVisible = true
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
        banner.setAdapter(adapter)
        banner.addOnPageChangeListener(object : com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Each page change tells the adapter which card is now active.
            override fun onPageSelected(position: Int) {
                adapter.setActivePosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        // The banner is stored before the avatar sync and tryShow, because the guide's host check
        // and preparation read leadingEntryBanner.
        leadingEntryBanner = banner
        syncBusinessHallAvatarLoop()
        guideBubbleHelper?.tryShow()
    }

    fun showQuickEntryEmpty() {
        quickEntryEmptyView?.showEmpty()
    }

    fun hideQuickEntryEmpty() {
        quickEntryEmptyView?.hideEmpty()
    }

    fun showQuickEntryError() {
        quickEntryEmptyView?.showError()
    }

    /**
     * A game-banner click needs the user's room type; it is fetched when not yet known.
     */
    fun handleBannerQuickEntryClick(item: QuickTemplateItemSubV2, position: Int, gameSource: String? = null) {
        // A room type above 0 means it is already known, so the click goes straight through.
        // Otherwise the home page config is fetched first and BannerQuickEntryClickHandler
        // continues.
        if (RoomData.myselfRoomType > 0) {
            handleQuickEntryClickInternal(item, position, gameSource)
            return
        }
        homePageApi.getHomePageConfig()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(BannerQuickEntryClickHandler(this, item, position, gameSource), BannerQuickEntryErrorHandler)
    }

    /**
     * Asks the server where the entry leads; QuickEntryResponseHandler then opens it or creates a
     * room.
     */
    fun handleQuickEntryClickInternal(item: QuickTemplateItemSubV2, position: Int, gameSource: String?) {
        // Position 3 is the game banner slot.
        val isGameEntry = position == 3
        val gameEnterFrom = buildQuickEntryFrom(position, item.strategy_id)
        homePageApi.getQuickEntryRoom(item.link_type, item.strategy_id, gameEnterFrom, item.game_mode?.game_id)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(
                QuickEntryResponseHandler(isGameEntry, position, item, this, gameEnterFrom, item.link_type, gameSource),
                QuickEntryErrorHandler(position, item, this),
            )
    }

    fun buildQuickEntryFrom(position: Int, strategyId: Int?): String {
        // Example: position 3 with strategy 12 gives fast_enter_room_position3_12; a null strategy
        // id gives the suffix 0.
        return "fast_enter_room_position${position}_${strategyId ?: 0}"
    }

    /**
     * Only a launchable game mode creates a game room.
     */
    fun toCreateRoomGameMode(item: QuickTemplateItemSubV2): HomePageCreateRoomGameMode? {
        // Returns null when there is no game mode, when the mode is not launchable, or when it has
        // no game id.
        val gameMode = item.game_mode?.takeIf { it.isLaunchable() } ?: return null
        val gameId = gameMode.game_id ?: return null
        return HomePageCreateRoomGameMode(gameId = gameId, mgId = gameMode.mg_id)
    }

    // ---- entertainment order guide and business hall cards ----

    fun isEntertainmentOrderEntryGuideHostVisible(): Boolean {
        // isShown is true only while the banner and all its ancestors are visible and attached, so
        // a hidden card row keeps the guide off.
        return isHostVisible() && leadingEntryBanner?.isShown == true
    }

    /**
     * Turns the leading banner to the first entertainment order card; false when there is none.
     */
    fun prepareEntertainmentOrderEntryForGuide(): Boolean {
        val banner = leadingEntryBanner ?: return false
        val index = leadingEntryItems.indexOfFirst { it is PlayTogetherLeadingEntryItem.EntertainmentOrder }
        if (index < 0) return false
        // Example: items BusinessHall then EntertainmentOrder give index 1. The false argument
        // jumps to that page at once, without animation.
        if (banner.currentItem != index) {
            banner.setCurrentItem(index, false)
        }
        return true
    }

    /**
     * Avatars loop only while the page is visible and no guide bubble covers the cards.
     */
    fun syncBusinessHallAvatarLoop() {
        // A null helper counts as no bubble showing, so the loop runs whenever the page is
        // visible.
        leadingEntryAdapter?.setHostActive(isHostVisible() && guideBubbleHelper?.isShowing() != true)
    }

    // ---- meet and party lists ----

    override fun onTabListCreated(tabIndex: Int, refreshLayout: BaseSmartRefreshLoadLayout, recyclerView: RecyclerView) {
        tabRefreshLayouts[tabIndex] = refreshLayout
        recyclerView.addOnScrollListener(PartyListScrollListener())
        if (tabIndex == 0) {
            // If the view is gone the adapter is null, and the list stays empty and untracked.
            val adapter = meetAdapter ?: return
            refreshLayout.setAdapter(adapter)
            tabTrackManagerPlayTogetherMeet?.attach(recyclerView, adapter)
        } else {
            val adapter = partyAdapter ?: return
            refreshLayout.setAdapter(adapter)
            tabTrackManagerPlayTogetherParty?.attach(recyclerView, adapter)
        }
        // Posted to the list's message queue, so the cold-start check runs after this callback
        // returns rather than during list creation.
        recyclerView.post(ColdStartExposureRunnable(recyclerView, this, tabIndex))
    }

    override fun onTabListLoadMore(tabIndex: Int) {
        if (tabIndex == 0) loadMeetList(false) else loadPartyList(false)
    }

    /**
     * Returning false leaves every touch to the list itself.
     */
    override fun onTabListTouchEvent(event: MotionEvent): Boolean = false

    /**
     * The tracker is only detached, not cleared, so a recreated tab list can attach it again in
     * onTabListCreated.
     */
    override fun onTabListDestroyed(tabIndex: Int) {
        tabRefreshLayouts.remove(tabIndex)
        if (tabIndex == 0) {
            tabTrackManagerPlayTogetherMeet?.detach()
        } else {
            tabTrackManagerPlayTogetherParty?.detach()
        }
    }

    private fun loadMeetList(isRefresh: Boolean) {
        // A call made while a load is in flight is dropped, refresh included.
        if (isLoading) return
        // With no more data, a load-more ends at once with the no-more footer and sends no
        // request.
        if (!isRefresh && !meetHasMore) {
            tabRefreshLayouts[0]?.finishLoadMoreWithNoMoreData()
            return
        }
        isLoading = true
        val params = MakeFriendsRequestJson.createDefault().apply {
            // A refresh asks for page 1; otherwise the next page is requested, for example 3 after
            // pages 1 and 2.
            page = if (isRefresh) 1 else meetPage + 1
        }
        makeFriendsApi.dynamicUserAndRoom(params)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(MeetListSuccessHandler(this, isRefresh), MeetListErrorHandler(this, isRefresh))
    }

    fun handleMeetListSuccess(isRefresh: Boolean, total: Int, list: List<PlayTogetherMeetItem>?) {
        isLoading = false
        val adapter = meetAdapter
        // Pages advance only on success. After a refresh meetPage is 1, and a later load-more sets
        // it to 2.
        meetPage = if (isRefresh) 1 else meetPage + 1
        if (adapter != null) {
            if (isRefresh) {
                // A refresh replaces the list and resets the tracker's exposure records along with
                // the data.
                adapter.setData(list.orEmpty())
                tabTrackManagerPlayTogetherMeet?.resetAllExposure()
            } else {
                adapter.addData(list.orEmpty())
            }
        }
        // If the adapter is gone, the count falls back to this reply's size. Example: a total of
        // 45 with 40 shown leaves more to load, while an empty reply stops paging whatever the
        // total says.
        val shown = adapter?.getDataSize() ?: list.orEmpty().size
        meetHasMore = !list.isNullOrEmpty() && shown < total
        finishTabLoading(0, isRefresh, meetHasMore)
    }

    fun handleMeetListError(isRefresh: Boolean) {
        isLoading = false
        // An error keeps meetHasMore and meetPage unchanged, so the footer still allows retrying
        // the same page.
        finishTabLoading(0, isRefresh, meetHasMore)
    }

    private fun loadPartyList(isRefresh: Boolean) {
        if (isPartyLoading) return
        if (!isRefresh && !partyHasMore) {
            tabRefreshLayouts[1]?.finishLoadMoreWithNoMoreData()
            return
        }
        isPartyLoading = true
        // Paging works as for meet, asking for 20 items per page, but the reply's more flag
        // decides when it ends.
        homePageApi.getPartyList(if (isRefresh) 1 else partyPage + 1, PARTY_PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(PartyDataSuccessHandler(this, isRefresh), PartyDataErrorHandler(this, isRefresh))
    }

    fun handlePartySuccess(refresh: Boolean, resp: PlayTogetherPartyListResp?) {
        isPartyLoading = false
        partyPage = if (refresh) 1 else partyPage + 1
        val list = resp?.list.orEmpty()
        partyAdapter?.let { adapter ->
            if (refresh) {
                adapter.setData(list)
                tabTrackManagerPlayTogetherParty?.resetAllExposure()
            } else {
                adapter.addData(list)
            }
        }
        // A missing reply or a missing flag counts as no more data.
        partyHasMore = resp?.more == true
        finishTabLoading(1, refresh, partyHasMore)
    }

    fun handlePartyError(refresh: Boolean) {
        isPartyLoading = false
        finishTabLoading(1, refresh, partyHasMore)
    }

    private fun finishTabLoading(tabIndex: Int, isRefresh: Boolean, hasMore: Boolean) {
        // Either list's refresh result ends the outer pull-to-refresh. Whichever of meet or party
        // finishes first stops the spinner and clears the user-pull flag.
        if (isRefresh) {
            binding?.refreshLayout?.finishRefresh()
            isUserPullRefreshForPlayTogether = false
        }
        // Before a tab list is created there is no layout whose load-more state can be updated.
        val layout = tabRefreshLayouts[tabIndex] ?: return
        if (hasMore) layout.finishLoadMore() else layout.finishLoadMoreWithNoMoreData()
    }

    // ---- exposure tracking ----

    fun getCurrentPlayTogetherTrackManager(): PlayTogetherTabTrackManager? {
        // Any index other than 0 maps to the party tracker.
        return if (currentTabIndex == 0) tabTrackManagerPlayTogetherMeet else tabTrackManagerPlayTogetherParty
    }

    /**
     * Only the current tab's manager reports, and only while the page is visible.
     */
    fun updatePlayTogetherExposureState(visible: Boolean) {
        val meetOn = visible && currentTabIndex == 0
        val partyOn = visible && currentTabIndex == 1
        // Both trackers are set on every call, so the tab not shown is turned off explicitly.
        tabTrackManagerPlayTogetherMeet?.setExposureEnabled(meetOn, forceUploadOnce = meetOn)
        tabTrackManagerPlayTogetherParty?.setExposureEnabled(partyOn, forceUploadOnce = partyOn)
    }

    /**
     * The first list laid out on a cold start reports its exposure once the page is visible.
     */
    fun tryReportColdStartPlayTogetherExposure(tabIndex: Int) {
        // Example: if the party list is laid out first while tab 0 is selected, nothing happens
        // and the flag stays unset for the meet list.
        if (coldStartExposureReported || tabIndex != currentTabIndex || !isHostVisible()) return
        coldStartExposureReported = true
        updatePlayTogetherExposureState(true)
    }

    /**
     * Called when the Play tab comes back to this page: shows the child tab last selected.
     */
    fun restoreChildTab() {
        val pager = contentBinding?.meetTabViewPager ?: return
        if (pager.currentItem != currentTabIndex) {
            // Jumps without animation. If the pager already shows the tab, only the exposure state
            // is refreshed.
            pager.setCurrentItem(currentTabIndex, false)
        }
        updatePlayTogetherExposureState(isHostVisible())
    }

    // ---- heart match ----

    private fun initHeartMatch(safeBinding: FragmentTabPlayTogetherBinding) {
        val container = safeBinding.heartMatchCardContainer
        // Mute state and target gender come from saved preferences, so they carry over to a
        // recreated view.
        container.setAudioMuted(HeartMatchAutoPlayPreference.isAudioMuted())
        container.setTargetGender(HeartMatchTargetGenderPreference.getTargetGender())
        container.setOnExpandedStateChangedListener { dispatchHeartMatchTopActionState() }
        container.setOnGenderSwitchEnabledChangedListener { dispatchHeartMatchTopActionState() }
        // Likes and top-action state reach the parent only if it implements
        // HeartMatchTopActionHost; otherwise they are dropped.
        container.setOnLikeTriggeredListener {
            (parentFragment as? HeartMatchTopActionHost)?.onHeartMatchListLikeTriggered()
        }
        container.setOnTopCardClickListener { cardContext -> openHeartMatchProfile(cardContext) }
        container.setFeatureEnabled(ContentRegionHelper.shouldShowHeartMatch())
    }

    /**
     * Opens the tapped top card's profile; the stack prepares the card expected on top when the
     * page comes back.
     */
    private fun openHeartMatchProfile(cardContext: SwipeCardMatchContainerView.HeartMatchCardContext) {
        val host = activity ?: return
        binding?.heartMatchCardContainer?.prepareDetailReturnVisualState(cardContext)
        HeartMatchProfileActivity.open(
            host,
            HeartMatchProfileArgs(
                entryTopCardId = cardContext.topCardId,
                entryTopCardDisplayName = cardContext.topCardDisplayName,
                entryTopCardCoverUrl = cardContext.topCardCoverUrl,
                entrySelectedAlbumIndex = cardContext.topCardSelectedAlbumIndex,
                secondCardId = cardContext.secondCardId,
                secondCardDisplayName = cardContext.secondCardDisplayName,
                secondCardCoverUrl = cardContext.secondCardCoverUrl,
                thirdCardId = cardContext.thirdCardId,
                thirdCardDisplayName = cardContext.thirdCardDisplayName,
                thirdCardCoverUrl = cardContext.thirdCardCoverUrl,
                targetMemberId = cardContext.topMemberId,
                targetGender = HeartMatchTargetGenderPreference.getTargetGender()
            )
        )
    }

    /**
     * A like or dislike made on the profile page swipes the same card on the stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeartMatchDetailSwipeCommitted(event: HeartMatchDetailSwipeCommittedEvent) {
        // With no view, the swipe result is dropped.
        binding?.heartMatchCardContainer?.applyDetailSwipeResult(event.swipeResult)
    }

    private fun dispatchHeartMatchTopActionState() {
        // Gender is read from the preference, not the container, so it reflects a switch saved
        // just before.
        val container = binding?.heartMatchCardContainer ?: return
        (parentFragment as? HeartMatchTopActionHost)?.onHeartMatchTopActionStateChanged(
            HeartMatchTopActionState(
                expanded = container.isExpanded,
                isMuted = container.isAudioMuted(),
                targetGender = HeartMatchTargetGenderPreference.getTargetGender(),
                isGenderSwitchEnabled = container.isGenderSwitchEnabled(),
            )
        )
    }

    fun onHeartMatchMuteActionClick() {
        val container = binding?.heartMatchCardContainer ?: return
        // The new state is the container's current one flipped, then saved so the next view starts
        // with it.
        val muted = !container.isAudioMuted()
        container.setAudioMuted(muted)
        HeartMatchAutoPlayPreference.saveAudioMuted(muted)
        dispatchHeartMatchTopActionState()
    }

    /**
     * Switches the target gender between male (1) and female (2) and reloads the cards.
     */
    fun onHeartMatchGenderActionClick() {
        val container = binding?.heartMatchCardContainer ?: return
        // Does nothing while the container disallows switching, so no preference is saved.
        if (!container.isGenderSwitchEnabled()) return
        // Any saved value other than 1 switches to 1, so an unset or unknown gender becomes male.
        val gender = if (HeartMatchTargetGenderPreference.getTargetGender() == 1) 2 else 1
        HeartMatchTargetGenderPreference.saveTargetGender(gender)
        container.setTargetGender(gender)
        container.refreshCardPool()
        dispatchHeartMatchTopActionState()
    }

    fun onHeartMatchListActionClick() {
        context?.let { HeartMatchListActivity.open(it) }
    }

    // ---- first recharge and newcomer entries ----

    private fun initFirstRechargeRewardFloatingEntry(safeBinding: FragmentTabPlayTogetherBinding) {
        safeBinding.newcomerFloatingEntranceView.apply {
            setReportScene(FIRST_RECHARGE_SCENE)
            setOnEntryClickListener {
                // The activity is read at click time, so a click after detach does nothing.
                val host = activity ?: return@setOnEntryClickListener
                // Launched in the view's lifecycle scope, so the suspend call is cancelled when
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { openFirstRechargeRewardDetail(host) }
            }
            setOnNewcomerEntryClickListener { openNewcomerTaskHomeEntry() }
            // When the countdown ends, the entry is rendered again from the coordinator's current
            // model.
            setOnCountdownExpiredListener { refreshFirstRechargeRewardFloatingEntry() }
            setOnExpiredDismissAnimPlayedListener(PacketExpiredDismissAnimListener)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
            // restarts them on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeFirstRechargeRewardInitStatus() }
                launch { observeNewcomerTaskEntrance() }
                launch { observeNewcomerTaskProgressPush() }
            }
        }
    }

    /**
     * Renders the floating entry from the coordinator's current model and newcomer entrance.
     */
    fun refreshFirstRechargeRewardFloatingEntry() {
        val view = binding?.newcomerFloatingEntranceView ?: return
        // The home entrance is used only when the shared state has is_show true. Otherwise it is
        // null and the stored newcomer url is cleared.
        val homeEntrance = NewcomerTaskEntranceCoordinator.entranceStateFlow.value.data
            ?.takeIf { it.is_show == true }?.home_entrance
        newcomerTaskHomeEntryJumpUrl = homeEntrance?.jump_url
        view.render(FirstRechargeRewardCoordinator.getEntryRenderModel(FIRST_RECHARGE_SCENE), homeEntrance)
    }

    private fun openNewcomerTaskHomeEntry() {
        // A null or blank url from the last render means there is nowhere to jump.
        val jumpUrl = newcomerTaskHomeEntryJumpUrl?.takeIf { it.isNotBlank() } ?: return
        val context = context ?: return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, jumpUrl, "home_banner")
    }

    /**
     * One full-size row holding the page content inside the outer refresh layout.
     */
    private class SingleViewAdapter(private val view: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(view) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount(): Int = 1
    }

    companion object {
        private const val TAG = "PlayTogetherFragment"
        /**
         * Scene key used by both the floating entry's reports and its render model lookup.
         */
        private const val FIRST_RECHARGE_SCENE = "home_tab_2"
        private const val PARTY_PAGE_SIZE = 20

        fun newInstance(): PlayTogetherFragment {
            HyLog.d(TAG, "newInstance")
            return PlayTogetherFragment()
        }
    }
}
