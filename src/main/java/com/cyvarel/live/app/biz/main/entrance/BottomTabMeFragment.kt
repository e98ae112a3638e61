/*
 * Renders the account tab of the main screen: the profile header and counters, a wallet block, a
 * horizontal row of feature entries and a menu list. Each part is shown or hidden by content
 * region, live config flags or a server reply. onViewCreated swaps a first-recharge wallet
 * container into the layout, starts flow collectors, draws the cached account and calls refresh,
 * whose profile reply redraws everything through setUserInfo. onHiddenChanged and onResume drive
 * later refreshes and keep isVisibleToUser, which with isResumed and isHidden gates wallet
 * rendering, bubbles and dialogs. Once per visible session a chain offers a fill-info sheet or
 * else a bind sheet, and releaseView undoes the view-bound listeners, subscriptions and binding.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.main.entrance.me.MeScrollBarHelper
import com.cyvarel.live.app.biz.me.union.MyUnionHelper
import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardWalletContainerView
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.base.biz.baseactivity.FragmentVisibleStateHelper
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.game.H5GameItemAdapter
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import kotlinx.coroutines.launch
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.biz.live.activity.RoomsActivity
import com.cyvarel.live.app.biz.main.helper.TabMeReport
import com.cyvarel.live.app.biz.me.FollowersActivity
import com.cyvarel.live.app.biz.me.FollowingActivity
import com.cyvarel.live.app.biz.me.VisitedMemberActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveShopActivity
import com.cyvarel.live.app.biz.me.SettingsActivity
import com.cyvarel.live.app.biz.me.anchortool.AnchorToolCenterActivity
import com.cyvarel.live.app.biz.me.teenMode.TeenModeActivity
import com.cyvarel.live.app.biz.pay.GooglePaySearchHelper
import com.cyvarel.live.app.biz.user.EditInfoActivity
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardEntranceHelper
import android.graphics.Rect
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.dialog.AnnualEntranceSheet
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.me.teenMode.TeenModeHelper
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import rx.schedulers.Schedulers
import android.content.Context
import com.cyvarel.live.app.biz.me.guide.FillInfoBottomSheet
import com.cyvarel.live.base.biz.annual.AnnualRechargeHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.webconfig.WebConfig
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray
import org.json.JSONObject
import android.annotation.SuppressLint
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.me.guide.MeUserInfoGuideHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import com.cyvarel.live.util.json.containsKey
import com.cyvarel.live.util.json.obtainString
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.text.TextUtils
import com.cyvarel.live.app.biz.me.event.MeTabRedPotEvent
import com.cyvarel.live.app.biz.me.helper.CustomerServiceUrlHelper
import com.cyvarel.live.app.biz.me.helper.NewVisitorsBubbleSp
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.roomsdk.bean.acct.canViewVisitorsForWeeklyCard
import com.cyvarel.live.roomsdk.bean.acct.getNobelInfo
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.bean.noble.isViewVisitor
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import org.greenrobot.eventbus.EventBus
import android.widget.TextView
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.room.biz.home.MlBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.ls.LsReportHelper
import com.cyvarel.live.util.json.isNullOrEmpty
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * Subscribed to RechargePackageManager in onViewCreated and unsubscribed at the end of
 * releaseView; the callback writes to the wallet container only when that container exists.
 */
class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {

    companion object {
        fun newInstance(): BottomTabMeFragment {
            return BottomTabMeFragment()
        }

        const val TAG = "BottomTabMeFragment"
        /**
         * Holds the same key text that initClick writes and refreshInviteMenuVisibility reads as
         * literals; all three must stay equal for the visited-invite flag to be shared.
         */
        const val KEY_HAS_IN_INVITE_PAGE = "key_has_in_invite_page"
    }

    /**
     * Set in onCreateView and cleared at the end of releaseView; network and flow callbacks can
     * land after that, which is why most code reaches views through binding?.
     */
    var binding: WfBottomTabFragmentMeBinding? = null

    /**
     * Profile rendered by setUserInfo. It starts from the cached account in onViewCreated and
     * loginEvent and is replaced by each accountProfile reply in refresh; it is kept, not cleared,
     * when the user is logged out.
     */
    private var memberJson: MemberJson? = null
    /**
     * New-visitor count whose bubble has already been handled; checkVisitorBubble does nothing
     * while memberJson reports the same number, and resets this to 0 when the count drops to zero
     * or below.
     */
    private var mLastVisitedNum: Int = 0
    /**
     * Last task type from RechargePackageManager; it starts at 0, for which the legacy recharge
     * click finds no URL and does nothing.
     */
    private var mRechargeType: Int = 0
    private var bannerView: Banner<LiveBannerJson, BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>>? = null
    /**
     * These three fields keep what observeBottomSpacing registered, so releaseBottomSpacing can
     * remove the same listener later, falling back to the host's current observer when the saved
     * one is no longer alive.
     */
    private var bottomSpacingHost: View? = null
    private var bottomSpacingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var bottomSpacingObserver: ViewTreeObserver? = null
    /**
     * Region seen when the view was made or last re-rendered; onHiddenChanged compares it with
     * ContentRegionHelper.theArea and redraws the region-dependent entries when they differ. A
     * null or empty value never triggers that redraw.
     */
    private var currentContentArea: String? = null
    /**
     * Built by attachFirstRechargeRewardWalletContainer; it stays null when the expected layout
     * shape is not found, and then every wallet call in this class returns without effect.
     */
    private var firstRechargeRewardWalletContainerView: FirstRechargeRewardWalletContainerView? = null
    var h5GameAdapter: H5GameItemAdapter? = null
    /**
     * Together with isHandlingVisibleDialog, lets tryHandleVisibleDialogsIfNeed run its dialog
     * chain at most once per visible session; resetVisibleDialogSession clears both on hide and on
     * pause.
     */
    private var hasHandledVisibleDialogThisSession = false
    /**
     * Set the first time the tab is shown with a context, so the weekly-card show event fires once
     * per fragment instance; nothing in this class clears it.
     */
    private var hasReportedMePageShow = false
    private var homePageThemeController: HomePageThemeController? = null
    private var isHandlingVisibleDialog = false
    /**
     * True after onResume or onHiddenChanged(false), false after onPause or a hide. onResume sets
     * it even while hidden, so checks that need the tab on screen also test isHidden.
     */
    private var isVisibleToUser = false
    /**
     * Id of the bottom tab whose module is the Me mode, resolved once from BottomTabData.config
     * and then cached; null until that config has a matching tab.
     */
    private var meTabIdForTheme: Int? = null
    /**
     * Set when a wallet or newcomer render is skipped because the tab is not really on screen;
     * cleared when a render runs, when the tab hides, or when the status says there is nothing to
     * show.
     */
    private var pendingFirstRechargeRewardWalletRefresh = false

    /**
     * LazyThreadSafetyMode.NONE skips locking; the helper is first built on the main thread by
     * renderMyUnion.
     */
    private val myUnionHelper: MyUnionHelper by lazy(LazyThreadSafetyMode.NONE) { MyUnionHelper() }

    /**
     * Receives the hide, resume and pause events below; the listener installed in onViewCreated
     * does the work on each reported change.
     */
    private var fragmentVisibleStateHelper = FragmentVisibleStateHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WfBottomTabFragmentMeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to run before initClick, which sets the wallet click listeners on the container this
        // call creates, and before the RTL step below, which calls applyRtlIfNeed on it.
        attachFirstRechargeRewardWalletContainer()
        if (RtlUtils.isRtl()) {
            binding?.ivMeInto?.rotationY = 180f
            firstRechargeRewardWalletContainerView?.applyRtlIfNeed(true)
        }
        fragmentVisibleStateHelper.onVisibleChangeListener = object : FragmentVisibleStateHelper.OnVisibleChangeListener {
            override fun onVisibleChange(isVisible: Boolean) {
                // Each time the tab becomes visible the wallet is re-rendered, the VIP exposure is
                // reported, the theme tab id is retried in case config arrived late, the top
                // background is re-themed and the dialog chain gets its chance.
                if (isVisible) {
                    refreshFirstRechargeRewardWallet()
                    reportVipEvent()
                    initMeTabIdForThemeIfNeed()
                    applyMeTopBgThemeIfPossible()
                    tryHandleVisibleDialogsIfNeed()
                } else {
                    pendingFirstRechargeRewardWalletRefresh = false
                }
            }
        }
        // onHiddenChanged is only called on a change, so a fragment that starts out shown pushes
        // its first visible state here by hand.
        if (!isHidden) {
            fragmentVisibleStateHelper.onHiddenChanged(false)
        }

        //default contentArea
        currentContentArea = ContentRegionHelper.theArea

        // Cached account data lets the header draw at once; refresh then replaces it with the
        // server profile.
        memberJson = AccountManager.getInstance().account.userInfo
        // Order matters: setUserInfo reads the memberJson set just above, and refresh runs last so
        // its asynchronous results overwrite the cached draw.
        initClick()
        initListener()
        adaptedScreen()
        observeBottomSpacing()
        initMenuData()
        initRecyclerView()
        setUserInfo()
        renderShopIcon()
        renderIntimacyIcon()
        refresh()

        // recharge package
        RechargePackageManager.subscription(this@BottomTabMeFragment)
        firstRechargeRewardWalletContainerView?.setGiftPackEventFrom("my_page")

        // The controller exists only when the background view does and is dropped in releaseView;
        // applyMeTopBgThemeIfPossible returns early while it is null.
        binding?.viewBgMyTab?.let {
            homePageThemeController = HomePageThemeController(
                it,
                2131234214
            )
        }
        // Bottom tab config may not be loaded yet; in that case both calls return early here and
        // are retried from the visible-change listener.
        initMeTabIdForThemeIfNeed()
        applyMeTopBgThemeIfPossible()
        adjustMeTopBgAspectRatioIfNeed()
    }

    private fun initListener() {
        // Uses binding!!, so it must only run after onCreateView has inflated the layout.
        MeScrollBarHelper.setScrollBar(
            binding!!.hsvMePlayItem,
            binding!!.hsvMePlayItemBar
        )
    }

    /**
     * Finds the block holding tvAccountTitle, removes it from its parent column and inserts a
     * FirstRechargeRewardWalletContainerView at the same index with the same layout params, so the
     * container takes the old block's place. If the binding is gone or the title's parent or
     * grandparent is not of the expected type, the method returns before touching anything and the
     * three collectors below never start. gpTag is released before its host block leaves the
     * hierarchy.
     */
    private fun attachFirstRechargeRewardWalletContainer() {
        val currentBinding = binding ?: return
        val walletTitle = currentBinding.tvAccountTitle
        val containerParent = walletTitle.parent as? View ?: return
        val walletColumn = containerParent.parent as? ViewGroup ?: return
        val index = walletColumn.indexOfChild(containerParent)
        val layoutParams = containerParent.layoutParams
        currentBinding.gpTag.release()
        walletColumn.removeView(containerParent)
        val container = FirstRechargeRewardWalletContainerView(requireContext()).apply {
            setNewcomerEntryClickListener { taskUrl -> openNewcomerTaskUrl(taskUrl) }
        }
        walletColumn.addView(container, index, layoutParams)
        firstRechargeRewardWalletContainerView = container
        observeFirstRechargeRewardInitStatus()
        observeNewcomerTaskEntrance()
        observeNewcomerTaskProgressPush()
    }

    /**
     * Blank or null URLs and a detached fragment are ignored; otherwise the URL opens with
     * "profile_banner" as its source tag.
     */
    private fun openNewcomerTaskUrl(taskUrl: String?) {
        val url = taskUrl?.takeIf { it.isNotBlank() } ?: return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context ?: return,
            url,
            "profile_banner"
        )
    }

    /**
     * Collection is tied to the view lifecycle: it stops when the view drops below STARTED, starts
     * again on return and ends when the view is destroyed.
     */
    private fun observeFirstRechargeRewardInitStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                FirstRechargeRewardCoordinator.initStatusFlow.collect { status ->
                    handleFirstRechargeRewardInitStatus(status)
                }
            }
        }
    }

    private fun observeNewcomerTaskEntrance() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewcomerTaskEntranceCoordinator.entranceStateFlow.collect { taskState ->
                    renderNewcomerTaskEntranceFromSharedState(taskState)
                }
            }
        }
    }

    /**
     * Renders the newcomer entrance together with the current first-recharge detail. When the tab
     * is not really visible it only marks the render pending. Entrance data is passed only when
     * the state's is_show is true; otherwise null is rendered in its place.
     */
    private fun renderNewcomerTaskEntranceFromSharedState(
        taskState: NewcomerTaskEntranceCoordinator.NewcomerTaskEntranceState,
    ) {
        val container = firstRechargeRewardWalletContainerView ?: return
        if (!isMeTabReallyVisible()) {
            pendingFirstRechargeRewardWalletRefresh = true
            return
        }

        pendingFirstRechargeRewardWalletRefresh = false
        val detailResult = FirstRechargeRewardCoordinator.entryDetailState.result
        val entranceData = taskState.data
            ?.takeIf { it.is_show == true }
            ?.profile_entrance
        container.render(detailResult, entranceData)
    }

    /**
     * Pushes that carry a progress or a target value are not acted on here.
     */
    private fun observeNewcomerTaskProgressPush() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewcomerTaskEntranceCoordinator.progressPushEventFlow.collect { push ->
                    // A push without progress values carries no state to render, so the
                    // entrance is fetched again.
                    if (push.progress == null && push.target == null) {
                        NewcomerTaskEntranceCoordinator.refreshFromLogin()
                    }
                }
            }
        }
    }

    /**
     * The legacy gift-pack permission is refreshed for every status, Loading included. Target
     * renders now or marks the render pending; NotTarget and Idle clear the wallet with
     * render(null) and drop any pending render; Loading keeps what is on screen.
     */
    private fun handleFirstRechargeRewardInitStatus(
        status: FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus
    ) {
        firstRechargeRewardWalletContainerView?.updateLegacyGiftPackDisplayAllowed(
            FirstRechargeRewardCoordinator.canShowLegacyRechargeEntry()
        )
        when (status) {
            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target -> {
                if (isMeTabReallyVisible()) {
                    refreshFirstRechargeRewardWallet()
                } else {
                    pendingFirstRechargeRewardWalletRefresh = true
                }
            }

            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.NotTarget -> {
                pendingFirstRechargeRewardWalletRefresh = false
                firstRechargeRewardWalletContainerView?.render(null)
            }

            FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Idle -> {
                pendingFirstRechargeRewardWalletRefresh = false
                firstRechargeRewardWalletContainerView?.render(null)
            }

            FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Loading -> Unit
        }
    }

    /**
     * All three are needed: isResumed covers a paused host, isHidden covers another bottom tab
     * being in front, and isVisibleToUser follows the pause and hide callbacks of this class.
     */
    private fun isMeTabReallyVisible(): Boolean {
        return isResumed && !isHidden && isVisibleToUser
    }


    /**
     * Wires every click target on the tab. Most handlers navigate first and then send a
     * TabMeReport click with the entry's name, skipping the report when the fragment has no
     * context.
     */
    private fun initClick() {
        binding?.run {
            ivMeToUser.setOnSingleClickListener {
                EditInfoActivity.open(requireContext())
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "right_arrow") }
            }
            ivMeInto.setOnSingleClickListener {
                openUserHomePageActivity()
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "right_arrow") }
            }
            flHeader.setOnSingleClickListener {
                openUserHomePageActivity()
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "profile") }
            }

            llRoom.setOnSingleClickListener {
                RoomsActivity.open(this@BottomTabMeFragment.requireContext(), AccountManager.getInstance().currentUserId)
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "room") }
            }

            llVisitors.setOnSingleClickListener {
                // The visitor count request goes out before the list opens, and the new-visitor
                // badge is hidden locally at once instead of waiting for the next profile.
                MeTabReportUtils.reportVisitorMeEvent(requireContext())
                MeFragmentHelper(requireContext()).requestMeTabVisitorNum()
                VisitedMemberActivity.open(requireContext())
                tvVisitorsCount.visibility = View.GONE
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "visitor") }

            }
            llFollowing.setOnSingleClickListener {
                FollowingActivity.open(requireContext(), from = "my")
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "following") }
            }
            llFollowers.setOnSingleClickListener {
                reportEvent(requireContext(), "click", "my_follower")
                tvFanMsgNum.visibility = View.GONE
                FollowersActivity.open(requireContext(), from = "my")
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "follower") }
            }

            // Two handlers on the container: the first opens the wallet on its default tab and
            // reports "coins", the second opens it with tab = 1 and reports "diamond". Both first
            // hand the current activity, when there is one, to the pay-result search helper.
            firstRechargeRewardWalletContainerView?.run {
                setNormalWalletClickListeners({
                    reportEvent(requireContext(), "click", "my_wallet")
                    ActivityInstanceUtils.getCurrentActivity()?.run {
                        GooglePaySearchHelper.searchGooglePayResult(this)
                    }
                    OpenWalletUtils.openWallet(requireContext(), "my_wallet")
                    this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "coins") }

                }, {
                    reportEvent(requireContext(), "click", "my_wallet")
                    ActivityInstanceUtils.getCurrentActivity()?.run {
                        GooglePaySearchHelper.searchGooglePayResult(this)
                    }
                    OpenWalletUtils.openWallet(requireContext(), "my_wallet", tab = 1)
                    this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "diamond") }

                })
            }
            menuTeenMode.setOnSingleClickListener {
                TeenModeActivity.open(requireContext())
            }

            menuSettings.setOnSingleClickListener {
                reportEvent(requireContext(), "click", "my_setting")
                SettingsActivity.open(requireContext())
            }
            menuBroadcasterCenter.setOnSingleClickListener {
                // A missing broadcaster URL becomes an empty string, which is still handed to
                // SchemeUtils.
                SchemeUtils.openActivityByUrl(requireContext(), LiveConfig.liveConfig.web_url_config?.broadcaster_url ?: "")
            }
            clShop.setOnSingleClickListener {
                // Opening the shop and its shop-entrance report wait for the contacts permission;
                // the tab click report below is sent whether or not it is granted.
                checkContactPermission {
                    LiveShopActivity.open(requireContext(), "me_tab")
                    MeTabReportUtils.reportShopEvent(clShop.context, ShopPage.SHOP_ENTRANCE)
                }
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "shop") }
            }
            clVip.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@BottomTabMeFragment.context, ConfigManager.webUrlConfigContentJson?.vip_card, "me_tab")
                this@BottomTabMeFragment.context?.let { VipManager.clickVipEvent(it, 1, "me_tab") }
                this@BottomTabMeFragment.context?.let { TabMeReport.clickMyTabPageShow(it, "play_card") }
            }

            menuCustomerService.setOnSingleClickListener {
                openCustomerService()
            }

            menuMeFeedback.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireActivity(), ConfigManager.webUrlConfigContentJson?.feedback, "me_tab")
            }
            menuMeNovaUserList.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@BottomTabMeFragment.context, ConfigManager.webUrlConfigContentJson?.nova_user_list_url)
            }
            menuInvite.setOnSingleClickListener {
                SchemeUtils.openActivityByUrl(requireContext(), ConfigManager.webUrlConfigContentJson?.activity_invite_code.orEmpty())
                // This flag is what refreshInviteMenuVisibility reads to pick the invite item's
                // text color.
                DspUtils.saveBoolean(requireContext(), "key_has_in_invite_page", true)
                reportEvent(requireContext(), "click", "invite_new_user")
            }

            clTask.setOnSingleClickListener {
                // With no sign-in URL, or an empty one, the click does nothing; refresh sets
                // clTask hidden in both login states.
                ConfigManager.webUrlConfigContentJson?.signin_index?.takeIf { it.isNotEmpty() }?.let {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, it)
                }
            }

            clMyDress.setOnSingleClickListener {
                ConfigManager.webUrlConfigContentJson?.dress_index?.takeIf { it.isNotEmpty() }?.let {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, it)
                }
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "dress_up") }
            }

            // Any type other than the two listed, the initial 0 included, leaves schemeUrl null
            // and the click does nothing; a type is only set by onRechargePackageStateChange.
            firstRechargeRewardWalletContainerView?.setLegacyRechargeClickListener {
                // 1: first recharge page, 2: cumulative recharge page
                val schemeUrl: String? = when (mRechargeType) {
                    1 -> ConfigManager.webUrlConfigContentJson?.recharge_first
                    2 -> ConfigManager.webUrlConfigContentJson?.recharge_cumulative
                    else -> null
                }
                if (schemeUrl != null) {
                    SchemeUtilsProxy.getInstance().openActivityByUrl(context, schemeUrl)
                }

            }

            menuMeAnchorToolCenter.setOnSingleClickListener {
                reportEvent(requireContext(), "click", "menu_me_anchor_tool_center")
                AnchorToolCenterActivity.open(requireContext())
            }

            ivIntimacy.setOnSingleClickListener {
                context?.let {
                    AllRelationshipsActivity.open(it, AccountManager.getInstance().currentUserId)
                    TabMeReport.clickMyTabPageShow(it, "close_friends")
                }
            }
            menuBreakWhite.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.breaking_white)
            }

            clGiftGuide.setOnSingleClickListener {
                context?.let {
                    GiftWallGuideParentActivity.start(
                        it,
                        2,
                        subType = 1
                    )
                }
            }
            clWeeklyCard.setOnSingleClickListener {
                context?.let {
                    WeeklyCardReportHelper.reportClick(it, from = "data_page_weekly_card")
                }
                // The weekly-card URL opens with the same "data_page_weekly_card" origin in its
                // extras that was just reported.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context, ConfigManager.webUrlConfigContentJson?.vip_week_card, "me_tab",
                    SchemeOpenUrlExtras(
                        extMap = hashMapOf<String, Any>(
                            "from" to "data_page_weekly_card"
                        )
                    )
                )
                // Marks the new flag as seen, then re-runs renderShowWeeklyCard, which asks the
                // server again whether the card should stay.
                context?.let {
                    WeeklyCardEntranceHelper().saveMeFragmentNewFlagHasBeenShown()
                }
                renderShowWeeklyCard()
            }
        }
    }

    /**
     * Keeps the top background at its drawable's aspect ratio by setting the view's width from its
     * laid-out height. Example: height 300 and a 1080×600 drawable give 300 × 1080 / 600 = 540.
     * Setting layout params starts another layout; on that pass the width already equals the
     * target, so the listener stops instead of looping. Zero sizes, a missing drawable or a
     * non-ImageView leave the width alone.
     */
    private fun adjustMeTopBgAspectRatioIfNeed() {
        binding?.viewBgMyTab?.addOnLayoutChangeListener(View.OnLayoutChangeListener listener@{ v, left, top, right, bottom, _, _, _, _ ->
            val w = right - left
            val h = bottom - top
            if (w <= 0 || h <= 0) {
                return@listener
            }
            // 按图片原始宽高比修正宽度，避免背景被拉伸
            val drawable = (v as? ImageView)?.drawable ?: return@listener
            val imgW = drawable.intrinsicWidth
            val imgH = drawable.intrinsicHeight
            if (imgW <= 0 || imgH <= 0) return@listener
            val lp = v.layoutParams ?: return@listener
            val desired = (h.toFloat() * imgW / imgH).toInt()
            if (desired <= 0) return@listener
            if (lp.width == desired) return@listener
            lp.width = desired
            v.layoutParams = lp
        })
    }

    /**
     * Succeeds once: when a tab's module matches BottomTabConst.Me.mode its id is cached; with no
     * config or no match the field stays null and the next visible change tries again.
     */
    private fun initMeTabIdForThemeIfNeed() {
        if (meTabIdForTheme != null) return
        val tabs = BottomTabData.config?.tabs ?: return
        meTabIdForTheme = tabs.firstOrNull { it.module == BottomTabConst.Me.mode }?.id
    }

    /**
     * Hands the controller the tab id, the view and frg_me_bg as the fallback drawable; if any of
     * the three is missing, nothing is applied.
     */
    private fun applyMeTopBgThemeIfPossible() {
        val controller = homePageThemeController ?: return
        val tabId = meTabIdForTheme ?: return
        val bgView = binding?.viewBgMyTab ?: return
        controller.applyTopBackground(
            tabId,
            bgView,
            R.drawable.frg_me_bg
        )
    }

    private fun openUserHomePageActivity() {
        val context = requireContext()
        UserHomePageActivity.open(context, AccountManager.getInstance().currentUserId, "4")
    }

    /**
     * Moves the header below the status bar. Example: a 72-pixel status bar and 18dp equal to 54
     * pixels give offsetY 126, so the background grows by 72, ivMeToUser gets a 72 top margin and
     * llContent 126 top padding. It adds to the current height, so it must run only once per
     * inflated view.
     */
    private fun adaptedScreen() {
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(context)
        val offsetY = statusBarHeight + UIUtil.dpToPx(18f)
        binding?.let { viewBinding ->
            viewBinding.viewBgMyTab.layoutParams.height += statusBarHeight

            val params2 = viewBinding.ivMeToUser.layoutParams
            (params2 as ConstraintLayout.LayoutParams).topMargin = statusBarHeight

            viewBinding.llContent.setPadding(0, offsetY, 0, 0)
        }
    }

    /**
     * Grows the spacer at the bottom of the scroll content so the floating entries laid over the
     * tab container cannot cover the last items. On every global layout of the container it
     * measures, in window coordinates, how far each visible entry reaches into the scroll view,
     * from the entry's top to the scroll view's bottom, and sets the spacer to the larger of its
     * layout height and the biggest such overlap.
     */
    private fun observeBottomSpacing() {
        val binding = binding ?: return
        val tabContainer = activity?.findViewById<View>(
            com.cyvarel.live.app.R.id.vfContainer
        )
            ?: return
        // 可能遮挡滚动区域底部的浮动入口
        val entryOverlays = listOfNotNull(
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.ivChatroomFloatingIcon),
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.ivCpFloatingIcon),
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.ivPkFloatingIcon),
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.sdvBottomRechargeBag)
        )

        val nestedScrollView = binding.scrollView
        val bottomSpacingView = binding.viewMeBottomSpacer
        // Read once, so the spacer never becomes shorter than its layout height however small the
        // overlaps are.
        val baseBottomSpacing = bottomSpacingView.layoutParams.height
        // Reused in every layout pass so the listener allocates nothing while it runs.
        val locationCache = IntArray(2)
        val scrollRect = Rect()
        val targetRect = Rect()

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // 布局回调时 binding 可能已被替换（如视图重建后），此时不再修改旧视图
            if (this@BottomTabMeFragment.binding !== binding) return@OnGlobalLayoutListener
            // A scroll view that is off screen or not measured yet gives meaningless window
            // positions, so the pass is skipped and the spacer keeps its height.
            if (!nestedScrollView.isShown || !nestedScrollView.isAttachedToWindow || !nestedScrollView.isLaidOut || nestedScrollView.width <= 0 || nestedScrollView.height <= 0) {
                return@OnGlobalLayoutListener
            }

            nestedScrollView.getLocationInWindow(locationCache)
            val left = locationCache[0]
            val top = locationCache[1]
            scrollRect.set(
                left,
                top,
                left + nestedScrollView.width,
                top + nestedScrollView.height
            )

            var maxOverlap = 0
            entryOverlays.forEach { child ->
                if (!child.isShown || child.alpha <= 0f) {
                    // Hidden or fully transparent entries cannot cover anything and are skipped.
                    return@forEach
                }
                if (!child.isLaidOut || child.width <= 0 || child.height <= 0) {
                    // One visible entry that is not laid out yet ends the whole pass without
                    // changing the spacer; a later layout measures again.
                    return@OnGlobalLayoutListener
                }

                child.getLocationInWindow(locationCache)
                val childLeft = locationCache[0]
                val childTop = locationCache[1]
                targetRect.set(
                    childLeft,
                    childTop,
                    childLeft + child.width,
                    childTop + child.height
                )

                if (!Rect.intersects(scrollRect, targetRect)) {
                    return@forEach
                }

                // Example: a scroll view from 200 to 2000 and an entry starting at 1850 give
                // visibleTop 1850 and an overlap of 2000 − 1850 = 150. An entry starting above 200
                // is clamped to the top and counts as the full 1800; coerceIn keeps the value
                // between 0 and the scroll height.
                val visibleTop = targetRect.top.coerceAtLeast(scrollRect.top)
                val topOverlap = (scrollRect.bottom - visibleTop).coerceIn(0, scrollRect.height())
                maxOverlap = maxOf(maxOverlap, topOverlap)
            }
            // With a base of 40 and a largest overlap of 150 the spacer becomes 150; with no
            // overlapping entry it returns to 40.
            val finalBottomSpacing = maxOf(baseBottomSpacing, maxOverlap)
            val params = bottomSpacingView.layoutParams
            // Assigning layout params requests a new layout, which fires this listener again; the
            // equality check stops that from repeating forever.
            if (params.height != finalBottomSpacing) {
                params.height = finalBottomSpacing
                bottomSpacingView.layoutParams = params
            }
        }

        // The listener hangs on the activity's container, not on this fragment's views, and holds
        // this binding, so releaseBottomSpacing has to take it off when the view goes away.
        bottomSpacingHost = tabContainer
        val viewTreeObserver = tabContainer.viewTreeObserver
        bottomSpacingObserver = viewTreeObserver
        bottomSpacingLayoutListener = listener
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    /**
     * The observer saved at registration may have died after the host's view tree changed; then
     * the host's live observer is used. When neither is alive the listener is not removed, but all
     * three fields are still cleared.
     */
    private fun releaseBottomSpacing() {
        val listener = bottomSpacingLayoutListener
        if (listener != null) {
            // 优先使用注册时的观察者，已失效时改用 host 当前的观察者
            val observer = bottomSpacingObserver?.takeIf { it.isAlive }
                ?: bottomSpacingHost?.viewTreeObserver?.takeIf { it.isAlive }
            observer?.removeOnGlobalLayoutListener(listener)
        }
        bottomSpacingLayoutListener = null
        bottomSpacingObserver = null
        bottomSpacingHost = null
    }

    private fun initMenuData() {
        // Shows on or off on the teen-mode item from TeenModeHelper's current state; it is set
        // once per view.
        val value = if (TeenModeHelper.isTeenModeOpen()) R.string.wf_base_on else R.string.wf_base_off
        binding?.menuTeenMode?.setRightText(getString(value))
    }

    /**
     * The game row starts hidden and refresh shows it only after a non-empty list arrives. With no
     * context no adapter is created and the list is given null.
     */
    private fun initRecyclerView() {
        val binding = binding
        binding?.clGame?.isVisible = false
        binding?.rvGame?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        h5GameAdapter = context?.let { H5GameItemAdapter(it, "my_tab", 0L) }
        binding?.rvGame?.adapter = h5GameAdapter
    }

    /**
     * For a logged-in user it asks for the recharge package, fetches the profile on the io
     * scheduler, delivers it on the main thread composed with bindUntilEvent, then redraws and
     * stores it; it also sets the task and dress entries and loads the game row. Logged out, only
     * task and dress are hidden and the current memberJson stays. It runs from onViewCreated, each
     * show, each resume while shown and matching member events, so calls can overlap.
     */
    private fun refresh() {
        if (AccountManager.getInstance().isLogin(context)) {
            RechargePackageManager.requestRechargePackage()
            mainThread(
                ApiServiceUtil.gAccountApi.accountProfile().subscribeOn(Schedulers.io())
            ).compose(bindUntilEvent()).progressSubscribe({ member ->
                memberJson = member
                setUserInfo()
                AccountManager.getInstance().saveToPreference(member)
            })
            binding?.clTask?.isVisible = false
            // The dress entry shows only when a dress_index URL is configured.
            binding?.clMyDress?.isVisible = ConfigManager.webUrlConfigContentJson?.dress_index.isNullOrEmpty().not()

            // The games call runs in the scope from getLifecycleCoroutineScope and is skipped when
            // that is null; an empty list or an error hides the row.
            getLifecycleCoroutineScope()?.launch {
                val data = GameApi().gameList(null, "my_tab")
                getResult(data).onSuccess { games ->
                    binding?.clGame?.isVisible = games.list.isNotEmpty()
                    h5GameAdapter?.setData(games.list)
                }.onError {
                    binding?.clGame?.isVisible = false
                }
            }
        } else {
            binding?.clTask?.isVisible = false
            binding?.clMyDress?.isVisible = false
        }

        // The play row's scroll bar is recomputed after the synchronous visibility changes above.
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    /**
     * visible_status picks the layout: 0 or null hides both views, 1 shows only the item, 2 only
     * the tab, and any other value leaves both as they were. Both views get the data whatever the
     * status.
     */
    private fun updateAnnualRechargeEntrance(annualRecharge: AnnualBenefitsEntranceJson) {
        when (annualRecharge.visible_status ?: 0) {
            0 -> {
                binding?.itemAunnualRecharge?.visibility = View.GONE
                binding?.tabAnnualRecharge?.visibility = View.GONE
            }
            1 -> {
                binding?.itemAunnualRecharge?.visibility = View.VISIBLE
                binding?.tabAnnualRecharge?.visibility = View.GONE
            }
            2 -> {
                binding?.itemAunnualRecharge?.visibility = View.GONE
                binding?.tabAnnualRecharge?.visibility = View.VISIBLE
            }
        }
        binding?.itemAunnualRecharge?.setAnnualRechargeData(annualRecharge)
        binding?.tabAnnualRecharge?.fillData(annualRecharge)

        // 接口告知需要展示且 Tab 可见时才弹出年会员权益浮层
        if (isVisibleToUser && annualRecharge.is_can_view == true) {
            val sheet = AnnualEntranceSheet()
            sheet.setData(annualRecharge)
            sheet.enqueue()
        }
    }

    /**
     * Runs when another bottom tab takes over or this one comes back. isVisibleToUser is set
     * before the helper is told, because the visible listener calls
     * refreshFirstRechargeRewardWallet, which reads it. On show it refreshes data, the invite
     * item, the weekly-card prompt, region-dependent entries if the region changed, the banner,
     * the show report and the annual entrance; on hide it ends the dialog session.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        fragmentVisibleStateHelper.onHiddenChanged(hidden)
        HyLog.d("BottomTabMeFragment", "onHiddenChanged hidden [$hidden]")
        if (!hidden) {
            // isVisibleToUser is always true at this point after the assignment above, so only the
            // one-time flag and the context decide the report.
            if (!hasReportedMePageShow && isVisibleToUser) {
                context?.let {
                    WeeklyCardReportHelper.reportShow(it, "data_page_weekly_card")
                    hasReportedMePageShow = true
                }
            }
            refresh()
            refreshInviteMenuVisibility()
            activity?.let { WeeklyCardEntranceHelper().tryShowForMeFragment(it) }

            // Example: built in one region and shown again after the user switched to another, the
            // shop, intimacy, VIP and weekly-card entries are rendered again and the new region is
            // stored.
            currentContentArea?.let {
                if (it.isNotEmpty() && it != ContentRegionHelper.theArea) {
                    currentContentArea = ContentRegionHelper.theArea
                    renderShopIcon()
                    renderIntimacyIcon()
                    renderShowVipCard()
                    renderShowWeeklyCard()
                }
            }
            tryRenderBanner()
            context?.let {
                TabMeReport.showMyTabPageShow(it)
            }
            AnnualRechargeHelper.getAnnualEntrance(isVisibleToUser) {
                updateAnnualRechargeEntrance(it)
            }
        }else{
            resetVisibleDialogSession()
        }
    }

    /**
     * Second step of the dialog chain, reached when no fill-info sheet was shown. It reads the
     * stored profile_update value and stops when the fragment is gone or shouldContinueBindSheet
     * says no; otherwise it calls bindFbNotify and, if the fragment is still attached on success,
     * refreshes the settings item's bind text before passing the result to
     * FbBindEmailSuccessCallback.
     */
    private fun tryShowFbBindEmailDialogIfNeed() {
        val nativeContext = context ?: return
        WebConfig.getConfig(nativeContext, "profile_update", { profileUpdateStr ->
            if (!isAvailableForVisibleDialog() || !shouldContinueBindSheet(profileUpdateStr)) {
                return@getConfig
            }
            ApiServiceUtil.gAccountApi.bindFbNotify().yourLaunch2(
                FbBindEmailFailureCallback(),
                {
                    if (isAvailableForVisibleDialog()) {
                        updateBindEmailStatus()
                        FbBindEmailSuccessCallback(this)(it)
                    }
                }
            )
        }, ProfileUpdateFailureLogger)
    }

    /**
     * Blocks the bind step only for kind 1. Example: a blank profile_update gives kind 1 and
     * returns false; avatar updated but name not gives 3 and returns true; both updated gives null
     * and returns true.
     */
    private fun shouldContinueBindSheet(profileUpdateStr: String): Boolean {
        val kind = resolveFillInfoKind(profileUpdateStr)
        HyLog.d("BottomTabMeFragment", "shouldContinueBindSheet kind:$kind")
        return kind == null || kind != 1
    }

    /**
     * Entry of the dialog chain, called on each visible change. The guards make it one run per
     * visible session, also while an earlier run is still waiting on the network. The session
     * counts as handled whatever the outcome, and the bind step runs only when the fill-info step
     * reports that nothing was shown.
     */
    private fun tryHandleVisibleDialogsIfNeed() {
        if (!isResumed || isHidden || context == null || activity == null) {
            return
        }
        if (hasHandledVisibleDialogThisSession || isHandlingVisibleDialog) {
            return
        }

        isHandlingVisibleDialog = true
        tryShowFillInfoDialogIfNeed {
            hasHandledVisibleDialogThisSession = true
            isHandlingVisibleDialog = false
            if (!it) {
                tryShowFbBindEmailDialogIfNeed()
            }
        }
    }

    /**
     * A sheet already on screen counts as shown, so the bind step is skipped.
     */
    private fun tryShowFillInfoDialogIfNeed(onComplete: (Boolean) -> Unit) {
        if (FillInfoBottomSheet.showing) {
            onComplete(true)
            return
        }
        if (!isAvailableForVisibleDialog()) {
            onComplete(false)
            return
        }
        fetchShowProfilePopSwitch(onComplete)
    }

    /**
     * Asks the server whether a profile prompt may appear; an error, a reply without is_show true,
     * or a fragment that detached meanwhile all finish with false.
     */
    private fun fetchShowProfilePopSwitch(onComplete: (Boolean) -> Unit) {
        ApiServiceUtil.gAccountApi.showProfilePop().yourLaunch2(
            {
                onComplete(false)
            },
            {
                if (!isAvailableForVisibleDialog()) {
                    onComplete(false)
                    return@yourLaunch2
                }

                if (it?.obtainBoolean("is_show") != true) {
                    onComplete(false)
                    return@yourLaunch2
                }

                val nativeContext = context
                if (nativeContext == null) {
                    onComplete(false)
                    return@yourLaunch2
                }

                fetchFillInfoDialogHistory(nativeContext, onComplete)
            }
        )
    }

    /**
     * Loads the stored fill_info_pop history; the string is carried forward so showFillInfoDialog
     * can append this display to it. A read failure finishes with false.
     */
    private fun fetchFillInfoDialogHistory(
        nativeContext: Context,
        onComplete: (Boolean) -> Unit
    ) {
        WebConfig.getConfig(
            nativeContext,
            "fill_info_pop",
            { jsonArrayStr ->
                if (!isAvailableForVisibleDialog()) {
                    onComplete(false)
                    return@getConfig
                }
                fetchProfileUpdateForFillInfoDialog(
                    nativeContext = nativeContext,
                    jsonArrayStr = jsonArrayStr,
                    onComplete = onComplete
                )
            },
            {
                onComplete(false)
            }
        )
    }

    /**
     * Picks the sheet kind from the stored profile_update value; null means avatar and name are
     * both updated, so nothing is shown and the chain gets false.
     */
    private fun fetchProfileUpdateForFillInfoDialog(
        nativeContext: Context,
        jsonArrayStr: String,
        onComplete: (Boolean) -> Unit,
    ) {
        WebConfig.getConfig(
            nativeContext,
            "profile_update",
            { profileUpdateStr ->
                if (!isAvailableForVisibleDialog()) {
                    onComplete(false)
                    return@getConfig
                }

                val kind = resolveFillInfoKind(profileUpdateStr)
                if (kind == null) {
                    onComplete(false)
                    return@getConfig
                }

                showFillInfoDialog(
                    kind = kind,
                    jsonArrayStr = jsonArrayStr,
                    onComplete = onComplete
                )
            },
            {
                onComplete(false)
            }
        )
    }

    /**
     * Reports true as soon as show is called, without waiting for the sheet to close; the history
     * entry is written from the lambda given to show.
     */
    private fun showFillInfoDialog(
        kind: Int,
        jsonArrayStr: String,
        onComplete: (Boolean) -> Unit,
    ) {
        val nativeActivity = activity ?: run {
            onComplete(false)
            return
        }
        FillInfoBottomSheet(nativeActivity, kind).show {
            saveFillInfoDialogRecord(jsonArrayStr, kind)
        }
        onComplete(true)
    }

    // Returns the fill-info kind to show, or null when both avatar and name are already updated.
    private fun resolveFillInfoKind(profileUpdateStr: String): Int? {
        if (profileUpdateStr.isBlank()) {
            return 1
        }

        return try {
            val profileUpdate = profileUpdateStr.toJSONObject()
            // Values are compared as text; optString also turns a numeric 1 into "1", and a
            // missing key gives "" and counts as not updated. Example: avatar_update "1" with
            // name_update "0" gives kind 3.
            val avatarUpdated = profileUpdate.optString("avatar_update") == "1"
            val nameUpdated = profileUpdate.optString("name_update") == "1"
            when {
                avatarUpdated.not() && nameUpdated.not() -> 1
                avatarUpdated.not() -> 2
                nameUpdated.not() -> 3
                else -> null
            }
        } catch (throwable: Throwable) {
            // A value that is not a JSON object yields null, which means no sheet and lets
            // shouldContinueBindSheet allow the bind step.
            HyLog.e("BottomTabMeFragment", "resolveFillInfoKind parse failed [${throwable.message}]")
            null
        }
    }

    /**
     * Rewrites the whole history with one more entry holding the current time in milliseconds and
     * the kind. Entries that parseFillInfoDialogRecords could not read are not carried over, and
     * an unreadable history is replaced by a one-entry array. Without a context nothing is saved.
     */
    private fun saveFillInfoDialogRecord(jsonArrayStr: String, kind: Int) {
        val updatedRecords = parseFillInfoDialogRecords(jsonArrayStr).toMutableList()
        updatedRecords.add(
            FillInfoDialogRecord(
                ts = System.currentTimeMillis(),
                kind = kind
            )
        )
        val jsonArray = JSONArray()
        updatedRecords.forEach { record ->
            jsonArray.put(
                JSONObject().apply {
                    put("ts", record.ts)
                    put("kind", record.kind)
                }
            )
        }

        context?.let {
            WebConfig.setConfig(it, "fill_info_pop", jsonArray.toString())
        }
    }

    /**
     * Items that are not JSON objects are skipped; a missing ts or kind reads as 0.
     */
    private fun parseFillInfoDialogRecords(jsonArrayStr: String): List<FillInfoDialogRecord> {
        if (jsonArrayStr.isBlank()) {
            return emptyList()
        }
        return try {
            val jsonArray = JSONArray(jsonArrayStr)
            buildList {
                for (index in 0 until jsonArray.length()) {
                    val item = jsonArray.optJSONObject(index) ?: continue
                    add(
                        FillInfoDialogRecord(
                            ts = item.optLong("ts"),
                            kind = item.optInt("kind"),
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            HyLog.e("BottomTabMeFragment", "parseFillInfoDialogRecords failed [${throwable.message}]")
            emptyList()
        }
    }

    private fun resetVisibleDialogSession() {
        hasHandledVisibleDialogThisSession = false
        isHandlingVisibleDialog = false
    }

    /**
     * Checked again in every asynchronous callback of the chain, since the fragment can be removed
     * while a request or config read is pending.
     */
    private fun isAvailableForVisibleDialog(): Boolean {
        return isAdded &&
            !isDetached &&
            activity != null &&
            context != null
    }

    /**
     * The right text shows invite_desc at 12sp, darker (norm_800) once the invite page has been
     * opened and lighter (norm_500) before. The item shows only when invite_able is true, so null
     * hides it. requireContext means this must run while attached.
     */
    private fun refreshInviteMenuVisibility() {
        binding?.apply {
            menuInvite?.setRightTextSize(12f)
            val inviteDesc = LiveConfig.getLiveConfig().invite_desc
            menuInvite?.rightText = inviteDesc
        }

        val hasInInvitePage = DspUtils.getBoolean(requireContext(), "key_has_in_invite_page")
        binding?.apply {
            menuInvite?.rightTextColor = if (hasInInvitePage) {
                resources.getColor(R.color.wf_color_norm_800)
            } else {
                resources.getColor(R.color.wf_color_norm_500)
            }
            if (LiveConfig.getLiveConfig().invite_able == true) {
                menuInvite?.visibility = View.VISIBLE
            } else {
                menuInvite?.visibility = View.GONE
            }
        }
    }

    /**
     * onResume sets isVisibleToUser even when the tab is hidden; the profile and annual entrance
     * refresh only while shown, but the broadcaster center, bind status and invite item are
     * updated in both cases.
     */
    override fun onResume() {
        super.onResume()
        HyLog.d("BottomTabMeFragment", "MeTabFragment onResume!")
        isVisibleToUser = true
        fragmentVisibleStateHelper.onResume()
        if (!isHidden) {
            refresh()
            AnnualRechargeHelper.getAnnualEntrance(isVisibleToUser) {
                updateAnnualRechargeEntrance(it)
            }
        }
        binding?.apply {
            // is_union() equal to 1 shows the broadcaster center and any other value hides it;
            // updateLiveConfigEvent applies the same rule.
            if (LiveConfig.getLiveConfig().is_union() == 1) {
                menuBroadcasterCenter.visibility = View.VISIBLE
            } else {
                menuBroadcasterCenter.visibility = View.GONE
            }
        }
        updateBindEmailStatus()
        refreshInviteMenuVisibility()
    }

    /**
     * Reports a VIP exposure only when the VIP entry is visible at the moment the tab is shown.
     */
    private fun reportVipEvent() {
        val ctx = context ?: return
        val vipBtnContainer = binding?.clVip ?: return
        if (vipBtnContainer.visibility == View.VISIBLE) {
            VipManager.showVipEvent(ctx, 1, "me_tab")
        }
    }

  /**
   * Sets the settings item's right text from the email bind status. A failed fetch leaves it as
   * is; is_support_bind false gives empty text; bind_status 0 and 1 pick the unbind and bind
   * strings; anything else, null included, gives empty text. Color and size are the same in every
   * case, and without an activity nothing is fetched.
   */
  private fun updateBindEmailStatus() {
    AcctBindHelper.fetchEmailBindStatus(activity ?: return) { j, result ->
      if (!result) {
        return@fetchEmailBindStatus
      }
      if (j != null && j.is_support_bind == false) {
        binding?.menuSettings?.setRightText("")
        binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
        binding?.menuSettings?.setRightTextSize(10f)
        return@fetchEmailBindStatus
      }
      when (j?.bind_status) {
        0 -> {
          binding?.menuSettings?.setRightText(context?.getString(R.string.kk_email_bind_status_unbind))
          binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
          binding?.menuSettings?.setRightTextSize(10f)
        }

        1 -> {
          binding?.menuSettings?.setRightText(context?.getString(R.string.kk_email_bind_status_bind))
          binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
          binding?.menuSettings?.setRightTextSize(10f)
        }

        else -> {
          binding?.menuSettings?.setRightText("")
          binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
          binding?.menuSettings?.setRightTextSize(10f)
        }
      }
    }
  }

  /**
   * Ending the dialog session here lets the chain run again after the next resume.
   */
  override fun onPause() {
    super.onPause()
    isVisibleToUser = false
    fragmentVisibleStateHelper.onPause()
    resetVisibleDialogSession()
  }

  /**
   * Redraws from the cached account only; no network profile is requested here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun loginEvent(event: LoginEvent?) {
    memberJson = AccountManager.getInstance().account.userInfo
    setUserInfo()
  }

  /**
   * Ignored while paused or hidden and for events about other members; the next show or resume
   * refreshes anyway.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshMemberEvent(refreshMemberEvent: RefreshMemberEvent?) {
    if (isResumed && !isHidden) {
      if (AccountManager.getInstance()
          .isSelf(refreshMemberEvent?.mid1)
      ) {
        refresh()
      }
    }
  }

  /**
   * Does nothing until a profile exists. It fills the header items and then each section from
   * memberJson; the parts that call out (union helper, nova list, anchor task, weekly card) run
   * again on every call, so each profile reply triggers them anew.
   */
  private fun setUserInfo() {
    if (memberJson == null) {
      return
    }
    binding?.apply {
      wivCover.setAvatarWithFrame(memberJson)
      itemNoble.setData(memberJson, "nobel")
      itemVip.setData(memberJson, "vip")
      itemFamily.setData(memberJson, "family")
      itemWealth.setData(memberJson, "wealth")
      itemCharm.setData(memberJson, "charm")
    }
    setNameAndAge()
    setRoomData()
    setVisitorData()
    setFollowData()
    setFansData()
    setMenuWallet()
    setUserId()
    setCustomerService()
    checkBubble()
    renderMyUnion()
    renderNovaUserList()
    renderAnchorToolCenter()
    renderAnchorTask()
    renderShowVipCard()
    renderShowWeeklyCard()
    renderMeGuide()
  }

  /**
   * Skipped while the tab is not shown. The guide is queued with post so it runs after the current
   * main-thread work instead of in the middle of setUserInfo; its completion lambda is empty.
   */
  private fun renderMeGuide() {
    if (!isVisibleToUser || isHidden) return

    // Only an explicit non-anchor skips the guide; an unknown state still shows it
    if (LiveConfig.getLiveConfig().`is_anchor`() == false) return

    binding?.clUserInfo?.post {
      val ctx = activity ?: return@post
      MeUserInfoGuideHelper.tryShowGuide(ctx, binding!!.clUserInfo) {
      }
    }
  }

  private fun setNameAndAge() {
    binding?.tvUsername?.let {
      it.setNick(
        memberJson?.name,
        memberJson?.live_privilege?.profile,
        R.color.kk_common_white
      )
    }
  }

  /**
   * Server-driven anchor task item. On error it is hidden and the error is logged and toasted,
   * except a NullPointerException, which is only logged. On success with is_show true it shows
   * task_name, falling back to kk_anchor_task, and task_sub_name, and a click opens
   * anchor_task_full; otherwise it is hidden.
   */
  private fun renderAnchorTask() {
    yourLaunch2(
      observable = ApiServiceUtil.gHomePageApi.anchorTaskMyTaskEntrance(),
      onError = { error: Throwable? ->
        binding?.menuAnchorTask?.visibility = View.GONE
        HyLog.d(
          TAG,
          "request anchorTaskMyTaskEntrance exception, cuz [${error?.message}]",
          true
        )
        if (error !is NullPointerException) {
          ToastUtil.showShort(error)
        }
      },
      onSuccess = { data: JSONObject? ->
        val isShow = data?.obtainBoolean("is_show")
        if (isShow == true) {
          binding?.menuAnchorTask?.visibility = View.VISIBLE
          binding?.menuAnchorTask?.setLeftText(
            data.obtainString("task_name") ?: getToLocalString(R.string.kk_anchor_task)
          )
          binding?.menuAnchorTask?.setRightText(data.obtainString("task_sub_name"))

          binding?.menuAnchorTask?.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
              context,
              ConfigManager.webUrlConfigContentJson?.anchor_task_full,
              "anchor_task_me_tab"
            )
          }
          binding?.menuAnchorTask?.setRightTextSize(10f)
        } else {
          binding?.menuAnchorTask?.visibility = View.GONE
        }
      }
    )
  }

  /**
   * Shown only when is_anchor() returns true; false and null both hide it, whereas renderMeGuide
   * skips only on an explicit false.
   */
  private fun renderAnchorToolCenter() {
    binding?.menuMeAnchorToolCenter?.visibility = if (LiveConfig.getLiveConfig()
        .`is_anchor`() == true
    ) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun hiddenAutoStrikeUpEntranceAndRefreshUi() {
    binding?.menuMeAnchorToolCenter?.letGone()
  }

  /**
   * Subscribed on io and delivered on the main thread, composed with bindUntilEvent. The nova list
   * item is hidden first and shown only for is_show_tab true; the break-rank item changes only
   * when its key is present and otherwise keeps its earlier state. Errors are only logged, leaving
   * both items as they were.
   */
  @SuppressLint("CheckResult")
  private fun renderNovaUserList() {
    ApiServiceUtil.gAccountApi.checkNovaUserList()
      .subscribeOn(Schedulers.io())
      .mainThread()
      .compose(bindUntilEvent())
      .subscribe({
        binding?.menuMeNovaUserList?.visibility = View.GONE
        if (it != null && it.containsKey("is_show_tab") && it.getBoolean("is_show_tab")) {
          binding?.menuMeNovaUserList?.visibility = View.VISIBLE
        }
        if (it != null && it.containsKey("is_show_break_rank")) {
          val isShow = it.getBoolean("is_show_break_rank")
          binding?.menuBreakWhite?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
      }, { throwable ->
        HyLog.d(TAG, "checkNovaUserList catch exception，cuz [${throwable.message}]")
      })
  }

  private fun renderMyUnion() {
    binding?.menuMineUnion?.let { myUnionHelper.fetchMyUnionInfo(it) }
  }

  private fun setRoomData() {
    binding?.tvRoom?.let {
      it.setCountFormatText(memberJson?.join_room_cnt)
    }
  }

  /**
   * Example: 150 new visits shows "99+", 7 shows "7", and 0 or a missing value hides the badge.
   */
  private fun setVisitorData() {
    binding?.tvVisitors?.setCountFormatText(
      memberJson?.visit_num
    )
    val newVisit = memberJson?.new_visited_num ?: 0
    if (newVisit > 0) {
      binding?.tvVisitorsCount?.visibility = View.VISIBLE
      if (newVisit > 99) {
        binding?.tvVisitorsCount?.text = "99+"
      } else {
        binding?.tvVisitorsCount?.text = "$newVisit"
      }
    } else {
      binding?.tvVisitorsCount?.visibility = View.GONE
    }
  }

  /**
   * Queued with post, then checks that the visitors item has a non-empty visible rectangle on
   * screen before trying the bubble, so nothing is placed on an item that is not showing.
   */
  private fun checkBubble() {
    HyLog.d(TAG, "isVisibleToUser:$isVisibleToUser")
    binding?.llVisitors?.post {
      val rect = Rect()
      if (binding?.llVisitors?.getGlobalVisibleRect(rect) == true &&
        rect.width() > 0 &&
        rect.height() > 0
      ) {
        checkVisitorBubble()
      }
    }
  }

    /**
     * New fans get the same 99+ cap and hiding at zero as the visitor badge.
     */
    private fun setFansData() {
        binding?.let {
            it.tvFollowers.setCountFormatText(memberJson?.fans_num)
            val newFans = memberJson?.new_fans ?: 0
            if (newFans > 0) {
                it.tvFanMsgNum.visibility = View.VISIBLE
                if (newFans > 99) {
                    it.tvFanMsgNum.text = "99+"
                } else {
                    it.tvFanMsgNum.text = newFans.toString()
                }
            } else {
                it.tvFanMsgNum.visibility = View.GONE
            }
        }
    }

    /**
     * Decides the new-visitor bubble. Example with mLastVisitedNum 3: a count of 3 does nothing, 0
     * resets the record, and 5 with a bubble already present just records 5. If the stored switch
     * forbids a bubble, or the tab is not visible, 5 is not recorded, so a later call tries again;
     * while not visible a red-dot event is posted instead. Otherwise 5 is recorded, the old bubble
     * is replaced and NewVisitorsBubbleSp is told it was shown.
     */
    private fun checkVisitorBubble() {
        val userInfo = AccountManager.getInstance().userInfo
        // Users who may view visitors through the weekly card or noble privileges never get the
        // bubble; these permissions come from AccountManager's current user info, while the count
        // below comes from memberJson.
        if (userInfo?.canViewVisitorsForWeeklyCard() == true || userInfo?.getNobelInfo().isViewVisitor()) {
            HyLog.d("BottomTabMeFragment", "has view visitor permission! will return")
            return
        }
        val curVisitedNum = memberJson?.new_visited_num ?: 0
        if (curVisitedNum == mLastVisitedNum) return
        if (curVisitedNum <= 0) {
            // 没有新访客，更新最后一次的记录次数为0
            mLastVisitedNum = 0
            return
        }
        val binding = binding ?: return
        if (binding.bubbleView.isBubbleShowingOrExist(binding.llVisitors)) {
            // 气泡已经存在，说明已经显示了新访客的气泡
            mLastVisitedNum = curVisitedNum
            return
        }
        // 检查是否需要显示新访客气泡
        if (!NewVisitorsBubbleSp.isEnableShowVisitorBubble()) {
            return
        }
        if (!isVisibleToUser) {
            HyLog.d("BottomTabMeFragment", "need show me tab red pot!")
            EventBus.getDefault().post(MeTabRedPotEvent(true))
            return
        }
        mLastVisitedNum = curVisitedNum
        // 可以显示了，先移除旧的气泡，然后显示新的
        with(binding) {
            bubbleView.dismissBubble(llVisitors)
            bubbleView.addBubble(llVisitors, getString(2131955177), -1L, 1)
        }
        NewVisitorsBubbleSp.saveShowVisitorBubble()
    }

    private fun setFollowData() {
        binding?.tvFollowing?.setCountFormatText(memberJson?.follow_num)
    }

    /**
     * Public entry also used by the visible listener and the Target status. It acts only once the
     * init status is Target or NotTarget and otherwise waits for the status collector. Off screen
     * it marks a pending render; on screen it drops expired rewards and then runs the suspend
     * render in the view lifecycle scope, so it is cancelled with the view.
     */
    fun refreshFirstRechargeRewardWallet() {
        val walletContainerView = firstRechargeRewardWalletContainerView ?: return
        val initStatus = FirstRechargeRewardCoordinator.initStatusFlow.value
        if (initStatus is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target ||
            initStatus is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.NotTarget
        ) {

            if (!isMeTabReallyVisible()) {
                pendingFirstRechargeRewardWalletRefresh = true
                return
            }
            pendingFirstRechargeRewardWalletRefresh = false
            walletContainerView.clearExpiredRewardIfNeeded()
            viewLifecycleOwner.lifecycleScope.launch {
                walletContainerView.renderFirstRechargeRewardWallet()
            }
        }
    }

    /**
     * Null balances count as 0.0 before NumberUtils.formatWithUnit formats them; the amount color
     * depends on isCsArea.
     */
    private fun setMenuWallet() {
        val walletContainerView = firstRechargeRewardWalletContainerView ?: return
        val diamonds = memberJson?.diamonds ?: 0.0
        val diaStr = NumberUtils.formatWithUnit(diamonds)
        val tickets = memberJson?.tickets ?: 0.0
        val ticketStr = NumberUtils.formatWithUnit(tickets)

        val amountColor = if (ContentRegionHelper.isCsArea()) {
            getToLocalColor(R.color.F60342)
        } else {
            getToLocalColor(R.color.F7C940)
        }

        walletContainerView.setWalletBalance(diaStr, ticketStr, amountColor)
    }

    /**
     * The zyid is shown when non-empty, otherwise the numeric id; the click copies the same choice
     * and reports the copy both as an event and as a tab click.
     */
    private fun setUserId() {
        binding?.let {
            val id = if (TextUtils.isEmpty(memberJson?.zyid)) memberJson?.id?.toString() else memberJson?.zyid
            it.llUserId.setUserId(id, 2131100128)
            it.llUserId.setPretty(
                pretty = memberJson?.isPrettyId == true,
                prettyIcon = memberJson?.special_icon,
                defaultColor = 2131100131,
                nobleLevel = memberJson?.getNobleLevel()?.toInt() ?: 0,
                nobleIdColors = memberJson?.live_privilege?.profile?.nobel_id_colors,
                specialIconBg = memberJson?.special_icon_bg,
                specialIconAnim = memberJson?.special_icon_animation,
            )
            it.llUserId.setOnClickListener {
                val valueToCopy = if (TextUtils.isEmpty(memberJson?.zyid)) memberJson?.id else memberJson?.zyid
                valueToCopy.toString().copyTxt(R.string.wf_copy_sucess)
                requireContext().reportEvent("copy", "my_id")
                context?.let {
                    TabMeReport.clickMyTabPageShow(it, "copy")
                }
            }
        }
    }

    /**
     * Relabels the customer service item when customer_service2 and the user's wealth level are
     * known. A level id strictly above min_wealth_level_id gets the exclusive label and, until the
     * preference flag is cleared, a new-message mark; with min 10, level 11 is exclusive and level
     * 10 normal. With no min set the normal label is used; with no config or level the item is
     * left unchanged.
     */
    private fun setCustomerService() {
        binding?.let {
            LiveConfig.liveConfig.customer_service2?.let { config ->
                if (memberJson?.wealth_level != null) {
                    val minWealthLevelId = config.min_wealth_level_id
                    if (minWealthLevelId != null && memberJson?.wealth_level?.id!! > minWealthLevelId) {
                        it.menuCustomerService.setLeftText(R.string.wf_customer_service3)
                        val sp = AppInstances.getCommonPreference()
                        if (sp.getBoolean("key_specific_customer_service", true)) {
                            it.menuCustomerService.setLeftStatusText(getToLocalString(R.string.wf_new_mes))
                        }
                    } else {
                        it.menuCustomerService.setLeftText(R.string.wf_customer_service)
                    }

                }

            }

        }
    }

    /**
     * Tries customer_service2. Returns true when it took the click, including when building the
     * URL failed and a toast was shown; false only when the user is not eligible for the exclusive
     * entry and no ordinary id is configured, which sends openCustomerService to the older config.
     * A successful exclusive open also clears the new-message flag and mark.
     */
    private fun openCustomerServiceV2(): Boolean {
        val params = HashMap<String, String>()
        var result = false

        val wealthLevelId = memberJson?.wealth_level?.id
        val normalServiceId = LiveConfig.liveConfig.customer_service2?.ordinary
        val minWealthLevelId = LiveConfig.liveConfig.customer_service2?.min_wealth_level_id
        val specificServiceId = LiveConfig.liveConfig.customer_service2?.wealth

        if (wealthLevelId != null && minWealthLevelId != null && wealthLevelId > minWealthLevelId
            && specificServiceId != null && specificServiceId.isNotEmpty()
        ) {
            // A failed open has already shown a toast, so no fallback is tried
            if (!openCustomerServiceUrl(specificServiceId)) {
                return true
            }
            params["type"] = "exclusive"
            val sp = AppInstances.getCommonPreference()
            sp.edit().putBoolean("key_specific_customer_service", false).apply()
            binding?.let {
                it.menuCustomerService.setLeftStatusText("")
            }
            result = true
        } else if (null != normalServiceId) {
            if (!openCustomerServiceUrl(normalServiceId)) {
                return true
            }
            params["type"] = "online"
            result = true
        }

        if (result) {
            requireContext().reportEvent("click", "my_help", params)
        }

        return result
    }

    /**
     * CustomerServiceUrlHelper combines the id with memberJson; a null result shows the failure
     * toast and opens nothing.
     */
    private fun openCustomerServiceUrl(chatCsIdURL: String): Boolean {
        val url = CustomerServiceUrlHelper.build(chatCsIdURL, memberJson)
        if (url == null) {
            ToastUtil.showShort(R.string.wf_lth_service_failed)
            return false
        }
        SchemeUtils.openActivityByUrl(requireContext(), url)
        return true
    }

    /**
     * Four content regions open a fixed chat link and skip the rest. Others go to
     * openCustomerServiceV2 and, when it declines, to the older customer_service config: without a
     * wealth level or that config the ordinary chat opens if configured; otherwise a level above
     * its min opens the exclusive chat and clears the new-message flag, and a lower or equal level
     * opens the ordinary one. The fallback also sends my_help click reports.
     */
    private fun openCustomerService() {
        if (ContentRegionHelper.isEsArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10119")
            return
        } else if (ContentRegionHelper.isArArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10121")
            return
        } else if (ContentRegionHelper.isKoArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10122")
            return
        } else if (ContentRegionHelper.isVnArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10123")
            return
        }

        val canAccessCustomerService = openCustomerServiceV2()

        if (!canAccessCustomerService) {
            val params = HashMap<String, String>()
            if (memberJson?.wealth_level == null || LiveConfig.liveConfig.customer_service == null) {
                LiveConfig.liveConfig.customer_service?.ordinary?.let {
                    ChatProxy.open(requireContext(), it, "meTab")
                    params["type"] = "online"
                    requireContext().reportEvent("click", "my_help", params)
                }
                return
            }

            if (memberJson?.wealth_level?.id!! > LiveConfig.liveConfig.customer_service?.min_wealth_level_id!!) {
                LiveConfig.liveConfig.customer_service?.wealth?.let {
                    params["type"] = "exclusive"
                    ChatProxy.open(requireContext(), it, "meTab")
                }
                val pref = AppInstances.getCommonPreference()
                var flag = pref.getBoolean("key_specific_customer_service", true)
                if (flag) {
                    pref.edit().putBoolean("key_specific_customer_service", false).apply()
                    binding?.let {
                        it.menuCustomerService.setLeftStatusText("")
                    }
                }

            } else {
                params["type"] = "online"
                LiveConfig.liveConfig.customer_service?.ordinary?.let {
                    ChatProxy.open(requireContext(), it, "meTab")
                }
            }
            requireContext().reportEvent("click", "my_help", params)
            return
        }


    }

    /**
     * Fetches the me-tab banner; shows it when there are entries, otherwise hides the banner area.
     */
    private fun tryRenderBanner() {

        yourLaunch2(
            observable = ApiServiceUtil.gAccountApi.fetchMeTabBanner(),
            onError = handleFetchMeTabBannerFailure(),
            onSuccess = handleFetchMeTabBannerSuccess()
        )
    }

    /**
     * Failure only logs, so a banner from an earlier success stays as it was.
     */
    private fun handleFetchMeTabBannerFailure() = object : (Throwable?) -> Unit {
        override fun invoke(error: Throwable?) {
            HyLog.d("BottomTabMeFragment", "handleFetchMeTabBannerFailure [${error}]")
        }
    }

    /**
     * An empty or missing simple_banner hides the banner area and shows the divider instead.
     * Otherwise each item's cover, link and usage go into a LiveBannerJson whose other fields are
     * fixed, a new adapter and indicator are set on every success, the list is applied with
     * setDatas and a show event is reported.
     */
    private fun handleFetchMeTabBannerSuccess() = object : (JSONObject?) -> Unit {
        override fun invoke(result: JSONObject?) {
            HyLog.d("BottomTabMeFragment","handleFetchMeTabBannerSuccess success [${result}]")
            val bannerArray =
                result?.optJSONArray("simple_banner")
            if (bannerArray.isNullOrEmpty()){
                binding?.let {
                    it.rlMeBanner.letGone()
                    it.viewLine1.letVisible()
                }
            } else {
                val bannerJsons = ArrayList<LiveBannerJson>()
                bannerArray?.let {
                    for (index in 0 until it.length()) {
                        val  liveBannerJson = it.get(index).toString().toJSONObject()
                        val cover = liveBannerJson.obtainString("cover")
                        val link = liveBannerJson.obtainString("link")
                        val name = liveBannerJson.obtainString("usage")
                        bannerJsons.add(LiveBannerJson(0, cover, link, "", 0, 0, 0L, true, name))
                    }
                }
                binding?.let {
                    it.rlMeBanner.letVisible()
                    it.viewLine1.letGone()
                    // The cast yields null when meBanner is not a Banner, and the calls below then
                    // do nothing.
                    bannerView = it.meBanner as? Banner<LiveBannerJson, BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>>
                    bannerView?.setAdapter(
                        MlBannerAdapter(mutableListOf<LiveBannerJson>(), "FROM_MODULE_ME_TAB_LS_ENTRANCE")
                    )
                    bannerView?.setIndicator(CircleIndicator(context))
                    bannerView?.setDatas(bannerJsons)
                    context?.let { LsReportHelper.show(it, "my_page") }
                }
            }
        }
    }

	/**
	 * A live config update re-applies the config-driven parts: broadcaster center, shop, intimacy
	 * and the top background theme. It is skipped while detached or without a view.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun updateLiveConfigEvent(event: UpdateLiveConfigEvent) {
		if (isAdded && !isDetached) {
			binding?.let { binding ->
				binding.run {
					if (LiveConfig.getLiveConfig().is_union() == 1) {
						menuBroadcasterCenter.visibility = View.VISIBLE
					} else {
						menuBroadcasterCenter.visibility = View.GONE
					}
					renderShopIcon()
                    renderIntimacyIcon()
                }
				applyMeTopBgThemeIfPossible()
			}
		}
	}

    private fun renderIntimacyIcon() {
        // Any visibility change in the play row changes its content width, so the scroll bar state
        // is recomputed after each of these renders.
        if (ContentRegionHelper.shouldShowSocialRelation()){
            binding?.ivIntimacy?.visibility = View.VISIBLE
        } else {
            binding?.ivIntimacy?.visibility = View.GONE
        }
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    private fun renderShopIcon() {
        // The shop needs both the region to allow a mall and the show_mall switch to be true; a
        // null switch hides it.
        if (ContentRegionHelper.shouldShowMall()) {
            if (LiveConfig.getLiveConfig().getSwitcher()?.getShow_mall() == true) {
                binding?.clShop?.visibility = View.VISIBLE
            } else {
                binding?.clShop?.visibility = View.GONE
            }
        } else {
            binding?.clShop?.visibility = View.GONE
        }
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    private fun renderShowVipCard() {
        if (ContentRegionHelper.shouldShowVipCard()) {
            binding?.clVip?.visibility = View.VISIBLE
        } else {
            binding?.clVip?.visibility = View.GONE
        }
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    /**
     * The weekly card shows only when the region allows it and the weeklyCardRedHot request
     * succeeds; the reply's content is not read. A missing lifecycle scope or an error hides it,
     * and the play-row scroll bar is recomputed on every path.
     */
    private fun renderShowWeeklyCard() {
        if (!ContentRegionHelper.shouldShowWeeklyCard()) {
            binding?.clWeeklyCard?.visibility = View.GONE
            MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            return
        }
        val scope = context.getLifecycleCoroutineScope() ?: run {
            binding?.clWeeklyCard?.visibility = View.GONE
            MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            return
        }

        scope.launch {
            VipApi().weeklyCardRedHot().getResult().onSuccess {
                binding?.clWeeklyCard?.visibility = View.VISIBLE
                MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            }.onError {
                binding?.clWeeklyCard?.visibility = View.GONE
                MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            }
        }
    }

    /**
     * Null counts show as "0"; others go through NumberUtils.getOneStepStr as a Double.
     */
    private fun TextView.setCountFormatText(count: Number?) {
        val c = count?.let { NumberUtils.getOneStepStr(it.toDouble()) } ?: "0"
        text = c
    }

    /**
     * Teardown runs after super, and releaseView ends with binding set to null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.releaseView()
    }

    /**
     * Runs callback once the contacts permission is held, asking for it first when it is not.
     * A denial only logs, and the entry stays closed.
     */
    private fun checkContactPermission(callback: () -> Unit) {
        // Without an activity no permission request is made and the callback never runs.
        val host = activity ?: return
        PermissionProxy.with(host, object : PermissionProxyListener {
            override fun onGranted() {
                callback()
            }

            override fun onDenied(permissions: List<String>, cancel: Boolean) {
                HyLog.d(TAG, "checkContactPermission onDenied")
            }

            override fun onSettingBack() {
                HyLog.d(TAG, "checkContactPermission onSettingBack")
            }
        })
            .permissions(Manifest.permission.READ_CONTACTS)
            .needGoSetting(false)
            .start(false)
    }

    /**
     * Order: the global layout listener comes off the activity's container first, then the banner,
     * game adapter and wallet container are released, click listeners are cleared, binding is
     * dropped and the recharge subscription ends. The flow collectors need no step here because
     * they stop with the view lifecycle.
     */
    private fun releaseView() {
        releaseBottomSpacing()

        (bannerView?.adapter as? MlBannerAdapter)?.release()
        bannerView?.destroy()
        bannerView = null

        homePageThemeController = null

        binding?.rvGame?.adapter = null
		h5GameAdapter = null


        firstRechargeRewardWalletContainerView?.release()
        firstRechargeRewardWalletContainerView = null

        binding?.run {
            flHeader.setOnClickListener(null)
            llRoom.setOnClickListener(null)
            llVisitors.setOnClickListener(null)
            llFollowing.setOnClickListener(null)
            llFollowers.setOnClickListener(null)
            menuTeenMode.setOnClickListener(null)
            menuSettings.setOnClickListener(null)
            menuBroadcasterCenter.setOnClickListener(null)
            clShop.setOnClickListener(null)
            menuCustomerService.setOnClickListener(null)
            menuMeFeedback.setOnClickListener(null)
            menuInvite.setOnClickListener(null)
            clTask.setOnClickListener(null)
            clMyDress.setOnClickListener(null)
            ivMeInto.setOnClickListener(null)
            menuMeNovaUserList.setOnClickListener(null)
            ivMeToUser.setOnClickListener(null)
            menuMeAnchorToolCenter.setOnClickListener(null)
            ivIntimacy.setOnClickListener(null)
            menuBreakWhite.setOnClickListener(null)
        }

        binding = null

        RechargePackageManager.unSubscription(this)
    }

    /**
     * The type is stored even when no wallet container exists, so the legacy recharge click always
     * uses the latest value.
     */
    override fun onRechargePackageStateChange(taskType: Int) {
        mRechargeType = taskType
        firstRechargeRewardWalletContainerView?.updateLegacyRechargeType(mRechargeType)
    }

    /**
     * One fill-info display: ts is System.currentTimeMillis at save time and kind is the value
     * from resolveFillInfoKind.
     */
    private data class FillInfoDialogRecord(
        val ts: Long,
        val kind: Int,
    )
}
