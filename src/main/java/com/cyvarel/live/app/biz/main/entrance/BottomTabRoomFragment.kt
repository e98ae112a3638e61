/*
 * Builds the room home tab in one of two ways, chosen by HomepageStartupRuntime.isOptimized(). The
 * plain way inflates the full layout and commits a BottomTabRoomSubFragment. The optimized way
 * shows a light shell with startup top tabs, attaches a ViewPager2 of kind pages around the main
 * first frame, then inflates the full chrome into a stub and runs the same deferred setup. Online
 * top tabs fetched after the first frame wait in pendingOnlineTopTabs and are applied only while
 * the fragment is resumed, shown and idle, in the same session and view generation. Floating
 * entrances, VIP/weekly-card flip, banners and room start config follow visibility, resume and
 * main-thread EventBus events.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.main.home.BannerTaskAdapter
import com.cyvarel.live.app.biz.main.home.ClickMyLiveEvent
import com.cyvarel.live.app.biz.main.home.HomeNavigatorAdapter
import com.cyvarel.live.app.biz.main.startup.HomepageTabStartupCoordinator
import com.cyvarel.live.app.biz.search.main.MainSearchActivity
import com.cyvarel.live.app.biz.splash.SplashPref
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.biz.weeklycard.EntertainmentPageTopEntranceFlipController
import com.cyvarel.live.app.biz.weeklycard.EntertainmentPageTopEntranceRedDotHelper
import com.cyvarel.live.app.databinding.FragmentBottomTabRoomBinding
import com.cyvarel.live.app.databinding.WfFragmentBottomTabRoomOptimizedBinding
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.FragmentVisibleStateHelper
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.event.BelongAreaUpdateEvent
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent2
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent3
import com.cyvarel.live.base.biz.event.UpdateHomeTabsEvent
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.home.HomePageCreateRoomEvent
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCloseAnimationAnchorRegistry
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.room.ktornet.KtorService
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskHomePageEntrance
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.bean.other.UserBannerJson
import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.weeklycard.EntertainmentPageTopEntranceConfig
import com.cyvarel.live.roomsdk.chat.push.event.GlobalDialogEvent
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.GameFloatBallShowEvent
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.GameFloatBallWeltEvent
import com.cyvarel.live.roomsdk.room.biz.floatingview.game.HomeFloatRefreshEvent
import com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome.RoomHomeFloatingBallHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubBaseListFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubEntertainmentPagerAdapter2
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.HotFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.KindFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.RoomSubTabHelper
import com.cyvarel.live.roomsdk.room.biz.home.entrance.RoomTopTabContentHost
import com.cyvarel.live.roomsdk.room.biz.home.entrance.RoomTopTabProvider
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.create.LiveCreateActivityOpenHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshHomeTitleEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.SignUpSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.webview.WebSheetDismissEvent
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * Acts as the click listener for the header buttons and as the RoomTopTabContentHost that child
 * kind pages use to report loaded data or resolved initial content, or to ask for their page to be
 * recreated.
 */
class BottomTabRoomFragment : BaseFragment(), View.OnClickListener,
    RoomTopTabContentHost {
    companion object {
        const val TAG: String = "HomeTab.Room"
        /**
         * Maximum age of an online top-tab response, measured from the request start. For example,
         * a response that stays pending for 12 s while the user keeps scrolling is discarded
         * instead of applied.
         */
        private const val ONLINE_TOP_TABS_APPLY_WINDOW_MS: Long = 10_000L
        /**
         * Wait before the single refresh that follows an empty newcomer home entry; the delayed
         * block checks visibility again before refreshing.
         */
        private const val NEWCOMER_HOME_ENTRY_RETRY_DELAY_MS = 900L

        fun newInstance(): BottomTabRoomFragment {
            return BottomTabRoomFragment()
        }
    }

    /**
     * Full layout binding. The plain path inflates it in onCreateView; the optimized path leaves
     * it null until inflateOptimizedRoomChrome binds the chrome stub. Every use goes through ?.,
     * so calls made before then do nothing.
     */
    internal var binding: FragmentBottomTabRoomBinding? = null
    /**
     * Shell binding, set only on the optimized path. Posted callbacks compare it with a copy
     * captured when they were queued, so work queued for an earlier view is dropped.
     */
    private var optimizedBinding: WfFragmentBottomTabRoomOptimizedBinding? = null
    /**
     * Top background inflated from a stub by the optimized chrome; roomTopBackgroundView prefers
     * it over the plain binding's image.
     */
    private var optimizedTopBackground: ImageView? = null
    private var navigatorAdapter: HomeNavigatorAdapter? = null

    /**
     * Makes initRoomSubTabIfNeed run its check once per fragment instance; onDestroyView does not
     * clear it.
     */
    private var isInit = false

    /**
     * Idle handler still waiting to run fetchSplash; kept so onDestroyView can remove it if the
     * main queue never went idle while the view existed.
     */
    private var splashIdleHandler: MessageQueue.IdleHandler? = null

    /**
     * Set when a room is entered (onRoomChangedListener.onEnter); the next onResume clears it and
     * refreshes the visible child lists once.
     */
    private var isNeedRefreshWhenResume = false

    /**
     * Limits the home_page_entertainment show report in notifyLoadRoomDataSuccess to once per
     * view; onDestroyView sets it back to true.
     */
    private var isFirstLoadRoomData = true

    /**
     * Set before the aristocracy request so aristocracyInfo does not start a second one; the shown
     * code clears it only in the trailing lambda passed to progressSubscribe.
     */
    internal var isLoadAristocracy: Boolean = false

    /**
     * False during the first onResume, so aristocracyInfo is skipped then and runs only on later
     * resumes or when the tab is shown again.
     */
    private var hasResumedBefore = false

    private var isFirst = true

    /**
     * Jump URL from the last rendered newcomer home entrance; null or blank makes
     * openNewcomerTaskHomeEntry do nothing.
     */
    internal var newcomerTaskHomeEntryJumpUrl: String? = null

    /**
     * Allows at most one delayed refresh after an empty newcomer entry per fragment instance;
     * nothing in this class resets it.
     */
    private var hasRetriedNewcomerHomeEntryAfterEmpty = false

    /**
     * Pending retry coroutine. It is cancelled on pause, in onDestroyView, and as soon as a
     * non-empty entry arrives.
     */
    private var newcomerHomeEntryRetryJob: Job? = null

    /**
     * Wall-clock time of the last config() call that was not throttled; later calls within 5000 ms
     * of it return early.
     */
    private var roomStartConfigTimestamp = 0L

    /**
     * Online top-tab result waiting to be applied by the optimized home path.
     *
     * @param tabs Resolved top tabs.
     * @param defaultKindId API-provided default kind id, if present.
     */
    internal data class PendingOnlineTopTabs(
        val tabs: List<KindJson>,
        val defaultKindId: Int?,
        val sessionToken: HomepageSessionToken,
        val requestStartedElapsedMs: Long,
        val roomViewGeneration: Long,
    )

    /**
     * Page adapter built in attachOptimizedRoomContent from optimizedTopTabs;
     * refreshOptimizedHomeTabs calls updateList with the same list it assigns to optimizedTopTabs,
     * so adapter positions match that list.
     */
    private var optimizedPagerAdapter: BottomTabRoomSubEntertainmentPagerAdapter2? = null
    private var optimizedViewPager: androidx.viewpager2.widget.ViewPager2? = null
    private var optimizedPageCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback? = null
    /**
     * Top tabs bound to the tab layout and the pager. Its indices equal ViewPager2 positions, and
     * several methods use this to turn a page position into a kind id.
     */
    private var optimizedTopTabs: ArrayList<KindJson> = ArrayList()
    /**
     * Increased on every optimized onCreateView and never reset. An online response captured under
     * an older value fails isOnlineTopTabSessionCurrent after the view is recreated.
     */
    private var optimizedRoomViewGeneration = 0L
    /**
     * Set when the main first frame is reported. It lets attachOptimizedRoomContent start the
     * post-first-frame work itself when content attaches after the frame.
     */
    private var optimizedMainFirstFrameReached = false
    /**
     * True while a post that attaches content is queued; a second onMainFirstFrameReached call
     * during that time does not queue another.
     */
    private var optimizedContentScheduled = false
    /**
     * Set once the pager stub has been inflated; a ViewStub can be inflated only once, so
     * attachOptimizedRoomContent returns early when this is true.
     */
    private var optimizedContentAttached = false
    /**
     * Scheduled means the post is queued; started means the online refresh and chrome scheduling
     * have already run for this view. Together they keep that work to one run per view.
     */
    private var optimizedPostFirstFrameWorkScheduled = false
    private var optimizedPostFirstFrameWorkStarted = false
    /**
     * Same queued/done pair for chrome inflation; it keeps inflateOptimizedRoomChrome from
     * inflating the chrome stubs twice.
     */
    private var optimizedChromeScheduled = false
    private var optimizedChromeInflated = false
    /**
     * Set by refreshRoomListAfterNetworkRecovery and kept until the hot page is current while the
     * fragment is resumed and shown; onDestroyView leaves it as it is.
     */
    private var pendingNetworkRecoveryRoomListRefresh = false
    /**
     * Latest online tab response not yet applied; a newer response replaces it, and it is cleared
     * when applied, discarded or the view is destroyed.
     */
    internal var pendingOnlineTopTabs: PendingOnlineTopTabs? = null
    /**
     * Once true, applyPendingOnlineTopTabsIfSafe returns at once, so online tabs are applied or
     * given up at most once per view.
     */
    internal var onlineTopTabsHandled = false
    /**
     * True only when the initial tabs came from the DEFAULT source and the user has neither tapped
     * a tab nor dragged the pager; only then may the API's default kind id move the selection.
     */
    private var canApplyOnlineDefaultKindId = false

    /**
     * Picks the layout by startup mode. The optimized branch raises the view generation first, so
     * online responses tied to an earlier view of this fragment no longer match.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (HomepageStartupRuntime.isOptimized()) {
            optimizedRoomViewGeneration += 1L
            optimizedBinding = WfFragmentBottomTabRoomOptimizedBinding.inflate(inflater, container, false)
            return optimizedBinding!!.root
        }
        binding = FragmentBottomTabRoomBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * On the optimized path only the shell is set up here; the rest of the UI waits for
     * inflateOptimizedRoomChrome, which calls initializeDeferredRoomUi after the chrome binding
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (HomepageStartupRuntime.isOptimized()) {
            initOptimizedRoomShell()
            return
        }
        initializeDeferredRoomUi()
    }

    /**
     * Setup shared by both paths. It covers clicks, floating entrances, sub tabs (plain path
     * only), splash prefetch, status bar padding, top theme, room listener, rank visibility, the
     * VIP flip entrance and the visibility callbacks. On the optimized path it runs after the
     * chrome stub is bound, so binding is already set.
     */
    private fun initializeDeferredRoomUi() {
        VolcReport.recordColdStartHomepageRoomRootOnViewCreatedStart()
        HyLog.d(TAG, "onViewCreated , isInit $isInit")
        initClick()
        initFirstRechargeRewardFloatingEntry()
        refreshFirstRechargeRewardFloatingEntry()
        // Always true on the plain path. The optimized path has already bound its top tabs in
        // initOptimizedRoomShell and must not commit the plain sub-tab fragment.
        if (!HomepageStartupRuntime.isOptimized()) {
            initRoomSubTabIfNeed()
        }

        // Runs fetchSplash only once the main queue has no pending messages. Returning false
        // removes the handler after that single run, and clearing the field first tells
        // onDestroyView there is nothing left to remove.
        val handler = MessageQueue.IdleHandler {
            splashIdleHandler = null
            fetchSplash()
            false
        }
        splashIdleHandler = handler
        Looper.getMainLooper().queue.addIdleHandler(handler)
        // stat bar height
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(context)
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding?.llHomeRoot?.setPadding(0, statusBarHeight, 0, 0)
        // The theme controller is created only when a background view exists: the stub image on
        // the optimized path, or the binding's image otherwise.
        roomTopBackgroundView()?.let { imageView ->
            homePageThemeController = HomePageThemeController(imageView, 2131234214)
        }
        // If bottom tab config is not loaded yet, both calls do nothing. They are called again on
        // visibility change and on UpdateLiveConfigEvent.
        initRoomTabIdForThemeIfNeed()
        applyRoomTopBgThemeIfPossible()

        // Paired with unregisterOnChangedListener in onDestroyView; only onEnter has an effect,
        // marking child lists for a refresh on the next resume.
        RoomInstance.getInstance().registerOnChangedListener(this.onRoomChangedListener)

        // Rank button visibility follows the content region; onBelongAreaUpdateEvent repeats this
        // check when the region changes.
        if (ContentRegionHelper.shouldShowRank()) {
            (binding?.ivRank)?.visibility = View.VISIBLE
        } else {
            (binding?.ivRank)?.visibility = View.GONE
        }

        // The flip controller exists only when both VIP image views are in the layout. Without it,
        // processVipEntranceClick falls back to opening the VIP card URL.
        binding?.ivVipFront?.let { ivVipFront ->
            binding?.ivVipBack?.let { ivVipBack ->
                val density = resources.displayMetrics.density
                // The camera distance is scaled by density, so it is 3000 at density 3. This
                // affects the perspective of the 3D rotation the flip applies to both faces.
                ivVipFront.cameraDistance = 1000 * density
                ivVipBack.cameraDistance = 1000 * density

                entranceFlipController = EntertainmentPageTopEntranceFlipController(
                    frontImageView = ivVipFront,
                    backImageView = ivVipBack,
                    lifecycleOwner = this,
                    coroutineScope = lifecycleScope
                )
            }
        }

        // The helper holds a single callback. It is set here and replaced with null in
        // onDestroyView.
        EntertainmentPageTopEntranceRedDotHelper.setCallback(object : EntertainmentPageTopEntranceRedDotHelper.OnEntranceInitCallback {
            override fun onInitEntrances(entranceList: List<EntertainmentPageTopEntranceConfig>) {
                // Callbacks can arrive after the tab was paused or hidden; such updates are
                // dropped rather than applied to views that are not shown.
                if (!isAdded || isDetached || !isResumed || isHidden) {
                    HyLog.d(TAG, "onInitEntrances: Fragment not available, skip initialization")
                    return
                }

                // An empty list hides the container and releases the flip controller without
                // setting it to null; a later non-empty list calls initEntrances on the same
                // controller.
                if (entranceList.isEmpty()) {
                    binding?.flVipContainer?.letGone()
                    entranceFlipController?.release()
                    return
                }

                binding?.flVipContainer?.letVisible()

                // A VIP show event is reported whenever any VIP entrance is present, whichever
                // entrance is currently displayed.
                if (entranceList.any { it.entranceType == "vip" }) {
                    context?.let { ctx ->
                        VipManager.showVipEvent(
                            context = ctx,
                            type = 1,
                            from = "home_tab"
                        )
                    }
                }

                entranceFlipController?.initEntrances(entranceList)

                // Auto flip needs at least two entrances; a single entrance stays still.
                if (isResumed && !isHidden && entranceList.size > 1) {
                    entranceFlipController?.startAutoFlip()
                }
            }

            override fun onUpdateRedDot(shouldShow: Boolean, currentEntranceType: String?) {
                if (!isAdded || isDetached || !isResumed || isHidden) {
                    HyLog.d(TAG, "onUpdateRedDot: Fragment not available, skip update")
                    return
                }

                // The type comes from the caller, otherwise from the controller's current index. A
                // missing controller skips the update; an index out of range leaves the type null,
                // and then the raw shouldShow value decides.
                val entranceType = if (currentEntranceType != null) {
                    currentEntranceType
                } else {
                    val controller = this@BottomTabRoomFragment.entranceFlipController ?: return
                    controller.getCurrentEntranceList().getOrNull(controller.getCurrentIndex())?.entranceType
                }

                val hasRedDot = if (entranceType != null) {
                    EntertainmentPageTopEntranceRedDotHelper.getCurrentRedDotState(entranceType)
                } else {
                    shouldShow
                }

                if (hasRedDot) {
                    binding?.ivVipReddot?.letVisible()
                } else {
                    binding?.ivVipReddot?.letGone()
                }
            }
        })
        EntertainmentPageTopEntranceRedDotHelper.resetInitializationIfNeeded()

        // Each flip shows or hides the red dot for the entrance now on top, and reports a
        // weekly-card show while the tab is resumed and not hidden.
        entranceFlipController?.setOnFlipListener { currentEntranceType ->
            // Check if Fragment is still available
            if (!isAdded || isDetached || !isResumed || isHidden) {
                HyLog.d(TAG, "setOnFlipListener: Fragment not available, skip update")
                return@setOnFlipListener
            }

            val hasRedDot = EntertainmentPageTopEntranceRedDotHelper.getCurrentRedDotState(currentEntranceType)
            if (hasRedDot) {
                binding?.ivVipReddot?.letVisible()
            } else {
                binding?.ivVipReddot?.letGone()
            }

            if (currentEntranceType == "weekly_card" &&
                !isHidden && isResumed
            ) {
                context?.let { WeeklyCardReportHelper.reportShow(it, "top_entertainment_page") }
            }
        }

        // Fires from the helper's combined resume, pause and hidden state. Host visibility of the
        // floating entry is synced on every change; becoming visible also refreshes entrance
        // config, floating ball, first-recharge entry and top theme.
        fragmentVisibleStateHelper.onVisibleChangeListener = object : FragmentVisibleStateHelper.OnVisibleChangeListener {
            override fun onVisibleChange(isVisible: Boolean) {
                syncNewcomerFloatingHostVisible()
                if (isVisible) {
                    EntertainmentPageTopEntranceRedDotHelper.refreshIfNeeded(
                        trigger = "onVisibleChange",
                        coroutineScope = lifecycleScope
                    ) {
                        isAdded && !isDetached && isResumed && !isHidden
                    }
                    fetchHomePageConfig()
                    refreshFirstRechargeRewardFloatingEntry()
                    initRoomTabIdForThemeIfNeed()
                    applyRoomTopBgThemeIfPossible()
                }
            }
        }

        // The view may be created after the fragment is already visible or resumed;
        // replay those lifecycle events to the helper manually.
        if (HomepageStartupRuntime.isOptimized() && !isHidden) {
            fragmentVisibleStateHelper.onHiddenChanged(false)
        }
        if (HomepageStartupRuntime.isOptimized() && isResumed && !isHidden) {
            fragmentVisibleStateHelper.onResume()
            syncNewcomerFloatingHostVisible()
        }


    }

    /**
     * LazyThreadSafetyMode.NONE skips locking. The calls shown come from lifecycle callbacks, view
     * listeners and MAIN-mode EventBus handlers.
     */
    private val roomHomeFloatingBallHelper: RoomHomeFloatingBallHelper by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        RoomHomeFloatingBallHelper()
    }

    /**
     * Task banner items for bannerHome; parseRoomStartConfig removes and re-adds the items it
     * builds for types 6 and 7.
     */
    private var bannerList = ArrayList<UserBannerJson>()

    /**
     * Merges resume, pause and hidden state into one visibility signal; its listener is assigned
     * in initializeDeferredRoomUi.
     */
    private var fragmentVisibleStateHelper = FragmentVisibleStateHelper()

    private var homePageThemeController: HomePageThemeController? = null

    /**
     * Id of the first bottom tab whose module is the room module. It is cached once found and
     * stays null while BottomTabData.config is missing or has no such tab.
     */
    private var roomTabIdForTheme: Int? = null

    /**
     * Supplies the view the first-recharge close animation aims at. It returns null while binding
     * is absent, for example before the optimized chrome is inflated.
     */
    private val firstRechargeRewardCloseAnchorProvider =
        object : FirstRechargeRewardCloseAnimationAnchorRegistry.AnchorProvider {
            override fun getAnchorView(): View? {
                return binding?.newcomerFloatingEntranceView?.closeAnimationAnchorView
            }
        }

    /**
     * Kept in a field so the exact same lambda can be removed from the popup registry in
     * onDestroyView.
     */
    private val firstRechargeRewardPopupShowingListener: (Boolean) -> Unit = { showing ->
        syncFirstRechargeRewardPopupSwing(showing)
    }

    /**
     * After a non-null id is found, later calls return at once. If no tab matches, the field stays
     * null and the lookup repeats on the next call.
     */
    private fun initRoomTabIdForThemeIfNeed() {
        if (roomTabIdForTheme != null) return
        val tabs = BottomTabData.config?.tabs ?: return
        roomTabIdForTheme = tabs.firstOrNull { it.module == BottomTabConst.Room.mode }?.id
    }

    /**
     * Returns quietly until the controller, the tab id and a background view all exist, so callers
     * invoke it repeatedly without checking first.
     */
    private fun applyRoomTopBgThemeIfPossible() {
        val controller = homePageThemeController ?: return
        val tabId = roomTabIdForTheme ?: return
        controller.applyTopBackground(tabId, roomTopBackgroundView() ?: return, 2131234214)
    }

    /**
     * Optimized stub image first, then the plain binding's image; null before either exists.
     */
    private fun roomTopBackgroundView(): ImageView? {
        return optimizedTopBackground ?: binding?.ivEntertainmentPageTopBg
    }

    /**
     * Positions the top tab layout, binds the startup top tabs and chooses the initial kind. The
     * pager is attached here only for a hot initial tab whose disk snapshot is ready; otherwise
     * loading shows until onMainFirstFrameReached attaches content.
     */
    private fun initOptimizedRoomShell() {
        val localBinding = optimizedBinding ?: return
        // Any loading or empty state left from an earlier view is hidden before the shell decides
        // what to show.
        localBinding.wfRoomContentLoading.hideEmpty()
        VolcReport.recordColdStartHomepageRoomRootOnViewCreatedStart()
        VolcReport.recordColdStartHomepageRoomSubTabsCheckStart()
        val subTabTopMargin = localBinding.wfRoomTopTabLayout.layoutParams
        // 58 dp plus the status bar; for example, density 3 with a 72 px status bar gives 174 + 72
        // = 246 px.
        val topTabsTopMarginDp = 58
        val topTabsTopMarginPx = (resources.displayMetrics.density * topTabsTopMarginDp).toInt() +
            StatusBarHeightUtil.getStatusBarHeight(context)
        (subTabTopMargin as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = topTabsTopMarginPx
            localBinding.wfRoomTopTabLayout.layoutParams = it
        }
        val snapshot = HomepageStartupRuntime.current()
        // Without a startup snapshot, or without tab startup data below, only loading is shown.
        // optimizedTopTabs stays empty, and no tab is bound.
        if (snapshot == null) {
            localBinding.wfRoomContentLoading.showLoading()
            return
        }
        val startup = HomepageTabStartupCoordinator.current(snapshot)
        if (startup == null) {
            localBinding.wfRoomContentLoading.showLoading()
            return
        }
        val result = startup.top
        // Decided from the initial source; cache or other sources block the later default kind
        // override.
        canApplyOnlineDefaultKindId = result.source == RoomTopTabProvider.Source.DEFAULT
        VolcReport.recordColdStartHomepageTopInitialSource(result.source.value)
        RoomTopTabProvider.apply(result.data)
        if (result.source == RoomTopTabProvider.Source.LOCAL_CACHE) {
            VolcReport.recordColdStartHomepageRoomSubTabsCacheHit()
        } else {
            VolcReport.recordColdStartHomepageRoomSubTabsCacheMiss()
        }
        // ArrayList(...) copies the list, so later changes to optimizedTopTabs do not touch
        // result.data.
        optimizedTopTabs = ArrayList(result.data)
        // Prefer the default kind, then the hot tab (100002), then the first tab.
        val initialKindId = optimizedTopTabs
                .firstOrNull { tab -> tab.kind_id == result.defaultKindId }
                ?.kind_id
                ?: optimizedTopTabs.firstOrNull { tab ->
                    tab.kind_id == 100002
                }?.kind_id
                ?: optimizedTopTabs.firstOrNull()?.kind_id
        // For example, default kind 7 absent from [100001, 100002] selects 100002; an empty tab
        // list gives a null initial kind.
        localBinding.wfRoomTopTabLayout.bindTabs(optimizedTopTabs, initialKindId)
        // A tap is an explicit choice, so online default kinds can no longer move the selection.
        // The tapped kind id is reported, or -1 when the position is outside the list.
        localBinding.wfRoomTopTabLayout.setOnClickCallBack(object : HomeSubTabLayout2.Callback {
            override fun onClickTab(tab: TabLayout.Tab) {
                canApplyOnlineDefaultKindId = false
                val map = hashMapOf<String, Any>()
                map["from"] = optimizedTopTabs.getOrNull(tab.position)?.kind_id ?: -1
                reportEvent(requireContext(), "click", "homepage_room_tab", map)
            }
        })
        // Only a hot first tab with a disk snapshot ready for this session attaches immediately,
        // so cached rooms show without a loading state. If the stub does not yield a ViewPager2,
        // nothing is attached and loading is shown.
        if (initialKindId == 100002
            && HomeHotRoomDataCacheHelper.hasReadyDiskSnapshot(startup.sessionToken)
        ) {
            attachOptimizedRoomContent()
            if (!optimizedContentAttached) {
                localBinding.wfRoomContentLoading.showLoading()
            }
        } else {
            localBinding.wfRoomContentLoading.showLoading()
        }
    }

    /**
     * Entry point for the main first frame, optimized path only. With content attached it goes
     * straight to post-first-frame work. Otherwise it posts one attach, and
     * attachOptimizedRoomContent then schedules that work itself because the flag is already set.
     */
    fun onMainFirstFrameReached() {
        if (!HomepageStartupRuntime.isOptimized()) return
        optimizedMainFirstFrameReached = true
        if (optimizedContentAttached) {
            scheduleOptimizedPostFirstFrameWork()
            return
        }
        if (optimizedContentScheduled) return
        val localBinding = optimizedBinding ?: return
        optimizedContentScheduled = true
        localBinding.root.post {
            optimizedContentScheduled = false
            // The post may run after the view was destroyed or recreated; comparing with the
            // captured binding drops work meant for an older view.
            if (!isAdded || isDetached || optimizedBinding != localBinding) return@post
            attachOptimizedRoomContent()
        }
    }

    /**
     * Inflates the pager stub, opens the page of the kind selected in the tab layout, wires page
     * callbacks and links the tab layout. It runs once per view, then requests room start config
     * and starts post-first-frame work if the frame already came.
     */
    private fun attachOptimizedRoomContent() {
        if (optimizedContentAttached) return
        val localBinding = optimizedBinding ?: return
        // If the inflated view is not a ViewPager2, the method returns without marking content
        // attached.
        val stub = localBinding.wfRoomContentStub.inflate() as? ViewPager2 ?: return
        optimizedContentAttached = true
        optimizedViewPager = stub
        optimizedPagerAdapter = BottomTabRoomSubEntertainmentPagerAdapter2(this, 2, optimizedTopTabs)
        // The default limit relies on RecyclerView caching instead of creating neighbouring pages
        // ahead of time.
        stub.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        stub.adapter = optimizedPagerAdapter
        val selectedTabKindId = localBinding.wfRoomTopTabLayout.selectedKindId()
        // Position of the selected kind, or 0 when it is not among the tabs; for example, 100002
        // in [100001, 100002, 100005] gives 1.
        val initialPosition = optimizedTopTabs.indexOfFirst { tab -> tab.kind_id == selectedTabKindId }.takeIf { it >= 0 } ?: 0
        // A hot first page keeps the loading state until notifyRoomInitialContentResolved reports
        // it; any other first page hides loading at once below.
        val waitForInitialHotContent =
            optimizedTopTabs.getOrNull(initialPosition)?.kind_id == 100002
        if (waitForInitialHotContent) {
            VolcReport.recordColdStartHomepageHotTabSetCurrentItemPost()
        }
        // Without smooth scrolling the pager jumps straight to the page instead of scrolling past
        // the pages in between.
        stub.setCurrentItem(initialPosition, false)
        if (waitForInitialHotContent) {
            VolcReport.recordColdStartHomepageHotTabSetCurrentItemExecute()
        }
        // Captured so the callback below keeps using this adapter instance.
        val adapter = optimizedPagerAdapter
        optimizedPageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Dragging counts as a user choice and blocks the online default kind. On idle,
            // pending online tabs get another try, since they are never applied mid-scroll, and a
            // title refresh with state 0 is posted.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    canApplyOnlineDefaultKindId = false
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    applyPendingOnlineTopTabsIfSafe()
                    EventBus.getDefault().post(RefreshHomeTitleEvent(0))
                }
            }

            // Stores the kind in TabData.curKindId, then in a later message asks that page to
            // retry resolving its initial content and tries the network-recovery refresh. The
            // posted block is skipped if the pager was replaced or the user moved on.
            override fun onPageSelected(position: Int) {
                optimizedTopTabs.getOrNull(position)?.let { tab ->
                    TabData.curKindId = tab.kind_id
                    stub.post {
                        if (optimizedViewPager != stub || stub.currentItem != position) return@post
                        val fragment = adapter?.getFragmentByPosition(position)
                        (fragment as? BottomTabRoomSubBaseListFragment)?.retryRoomInitialContentResolution()
                        tryDispatchNetworkRecoveryRoomListRefresh()
                    }
                }
            }
        }
        stub.registerOnPageChangeCallback(optimizedPageCallback!!)
        // The tab layout is linked only after the first page is set.
        localBinding.wfRoomTopTabLayout.attachViewPager(stub)
        if (!waitForInitialHotContent) {
            localBinding.wfRoomContentLoading.hideEmpty()
        }
        // Subject to the 5 s throttle in config(), so this may send nothing if a request went out
        // shortly before.
        config("attachOptimizedRoomContent")
        if (optimizedMainFirstFrameReached) {
            scheduleOptimizedPostFirstFrameWork()
        }
    }

    /**
     * Once per view, after content is attached, starts the online top-tab refresh and then
     * schedules chrome inflation. Both run in a posted message, not inside the caller.
     */
    private fun scheduleOptimizedPostFirstFrameWork() {
        if (optimizedPostFirstFrameWorkStarted || optimizedPostFirstFrameWorkScheduled) return
        if (!optimizedContentAttached) return
        val localBinding = optimizedBinding ?: return
        optimizedPostFirstFrameWorkScheduled = true
        localBinding.root.post {
            optimizedPostFirstFrameWorkScheduled = false
            if (!isAdded || isDetached || optimizedBinding != localBinding) return@post
            // Attachment or the started flag may have changed while the post was queued, so both
            // are checked again before the work is marked started.
            if (optimizedPostFirstFrameWorkStarted || !optimizedContentAttached) return@post
            optimizedPostFirstFrameWorkStarted = true
            refreshOnlineTopTabsIfNeeded()
            scheduleOptimizedRoomChrome()
        }
    }

    /**
     * Chrome inflation gets its own post, so it runs in a later message than the online tab
     * request.
     */
    private fun scheduleOptimizedRoomChrome() {
        if (optimizedChromeInflated || optimizedChromeScheduled) return
        val localBinding = optimizedBinding ?: return
        optimizedChromeScheduled = true
        localBinding.root.post {
            optimizedChromeScheduled = false
            if (!isAdded || isDetached || optimizedBinding != localBinding) return@post
            inflateOptimizedRoomChrome()
        }
    }

    /**
     * Inflates the background and chrome stubs, then binds the chrome with the full layout binding
     * so the rest of the class uses binding as on the plain path. The chrome's own fragment
     * container and top image are hidden because the shell already provides pages and a
     * background.
     */
    private fun inflateOptimizedRoomChrome() {
        if (optimizedChromeInflated) return
        val localBinding = optimizedBinding ?: return
        optimizedChromeInflated = true
        optimizedTopBackground =
            (localBinding.wfRoomTopBackgroundStub.inflate() as? ImageView)?.apply {
                setImageResource(2131234214)
            }
        binding = FragmentBottomTabRoomBinding.bind(localBinding.wfRoomChromeStub.inflate()).apply {
            fragmentContainerView?.visibility = View.GONE
            ivEntertainmentPageTopBg?.visibility = View.GONE
        }
        initializeDeferredRoomUi()
    }

    /**
     * Captures session token, request start time and view generation before asking for tabs, so
     * the callback can tell whether the response still belongs to this view. A null tab list ends
     * the callback without storing anything; otherwise the result replaces any pending one and an
     * apply is tried at once.
     */
    private fun refreshOnlineTopTabsIfNeeded() {
        val snapshot = HomepageStartupRuntime.current() ?: return
        val startup = HomepageTabStartupCoordinator.current(snapshot) ?: return
        val sessionToken = startup.sessionToken
        // elapsedRealtime is monotonic, so the 10 s window is not moved by wall-clock changes.
        val requestStartedElapsedMs = SystemClock.elapsedRealtime()
        val roomViewGeneration = optimizedRoomViewGeneration
        VolcReport.recordColdStartHomepageRoomSubTabsFetchStart()
        RoomTopTabProvider.refreshWithDefaultKindId(sessionToken) { tabs, defaultKindId ->
            if (!isOnlineTopTabSessionCurrent(
                    sessionToken = sessionToken,
                    roomViewGeneration = roomViewGeneration,
                )
            ) {
                return@refreshWithDefaultKindId
            }
            pendingOnlineTopTabs = PendingOnlineTopTabs(
                tabs = tabs ?: return@refreshWithDefaultKindId,
                defaultKindId = defaultKindId,
                sessionToken = sessionToken,
                requestStartedElapsedMs = requestStartedElapsedMs,
                roomViewGeneration = roomViewGeneration,
            )
            applyPendingOnlineTopTabsIfSafe()
        }
    }

    /**
     * Applies stored tabs only while added, resumed, shown, with child state not saved and the
     * pager idle. Otherwise the result waits for resume, show or scroll idle. Results older than
     * 10 s, from another session or view, or lacking the kind to select are dropped and the update
     * is marked handled.
     */
    internal fun applyPendingOnlineTopTabsIfSafe() {
        if (onlineTopTabsHandled || !isAdded || !isResumed || isHidden || childFragmentManager.isStateSaved) return
        val localViewPager = optimizedViewPager ?: return
        if (localViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        val pending = pendingOnlineTopTabs ?: return
        val isCurrentSession = SystemClock.elapsedRealtime() - pending.requestStartedElapsedMs <=
            ONLINE_TOP_TABS_APPLY_WINDOW_MS &&
            isOnlineTopTabSessionCurrent(pending.sessionToken, pending.roomViewGeneration)
        if (!isCurrentSession) {
            finishOnlineTopTabsWithoutApplying()
            return
        }
        val localBinding = optimizedBinding
        // Without a shell binding, or with no selected kind, the current kind counts as the hot
        // id.
        val currentKindId =
            localBinding?.wfRoomTopTabLayout?.selectedKindId() ?: 100002
        // The API default replaces the selection only while allowed, while the user is still on
        // the hot tab, and when the new tabs contain it. For example, current 100002 with default
        // 100007 present selects 100007; current 100001 keeps 100001.
        val defaultKindId = pending.defaultKindId?.takeIf { kindId ->
            canApplyOnlineDefaultKindId && currentKindId == 100002 &&
                pending.tabs.any { it.kind_id == kindId }
        }
        val selectedKindId = defaultKindId ?: currentKindId
        if (!isApplicableTopTabUpdate(pending.tabs, selectedKindId)) {
            finishOnlineTopTabsWithoutApplying()
            return
        }
        // Marked handled before the refresh, so any later call, including one triggered by page
        // changes during it, returns at once.
        pendingOnlineTopTabs = null
        onlineTopTabsHandled = true
        canApplyOnlineDefaultKindId = false
        RoomTopTabProvider.apply(pending.tabs)
        // refreshOptimizedHomeTabs reads its list from TabData.home_tabs, not from pending.tabs.
        refreshOptimizedHomeTabs(
            UpdateHomeTabsEvent(selectedKindId)
        )
    }

    /**
     * True only while the startup snapshot, the tab startup token, the session registry, the
     * logged-in user and the content region all match the token, the view generation is unchanged,
     * and the shell binding exists. A user switch, region change, new startup generation or view
     * recreation each makes a late response unusable.
     */
    internal fun isOnlineTopTabSessionCurrent(
        sessionToken: HomepageSessionToken,
        roomViewGeneration: Long,
    ): Boolean {
        val snapshot = HomepageStartupRuntime.current() ?: return false
        val tokenForOnlineResponse = HomepageTabStartupCoordinator.current(snapshot)?.sessionToken ?: return false
        return snapshot.uid == sessionToken.uid
            && snapshot.generation == sessionToken.generation
            && tokenForOnlineResponse.uid == sessionToken.uid
            && tokenForOnlineResponse.generation == sessionToken.generation
            && HomepageSessionRegistry.isSameSession(sessionToken)
            && AccountManager.getInstance().getCurrentUserId() == sessionToken.uid
            && ContentRegionHelper.theArea == sessionToken.contentRegion
            && optimizedRoomViewGeneration == roomViewGeneration
            && optimizedBinding != null
    }

    /**
     * After this, applyPendingOnlineTopTabsIfSafe returns at once until onDestroyView clears the
     * handled flag.
     */
    private fun finishOnlineTopTabsWithoutApplying() {
        pendingOnlineTopTabs = null
        onlineTopTabsHandled = true
        canApplyOnlineDefaultKindId = false
    }

    private fun isApplicableTopTabUpdate(
        updated: List<KindJson>,
        selectedKindId: Int,
    ): Boolean {
        return RoomTopTabProvider.isValid(updated) && updated.any { it.kind_id == selectedKindId }
    }

    /**
     * Rebinds tab layout and pager to TabData.home_tabs and selects the event's kind, else the
     * current one, else the hot id. An empty list or one without that kind changes nothing. A
     * non-hot target hides loading here; a hot one leaves it to notifyRoomInitialContentResolved.
     */
    private fun refreshOptimizedHomeTabs(
        event: UpdateHomeTabsEvent?,
    ) {
        // A null TabData.home_tabs yields an empty list and the method returns below.
        val tabs = arrayListOf<KindJson>().apply {
            TabData.home_tabs?.forEach(::add)
        }
        if (tabs.isEmpty()) return
        val targetKindId = event?.kindId ?: optimizedBinding?.wfRoomTopTabLayout?.selectedKindId() ?: 100002
        if (!isApplicableTopTabUpdate(tabs, targetKindId)) {
            return
        }
        optimizedTopTabs = tabs
        optimizedBinding?.wfRoomTopTabLayout?.updateTabs(tabs)
        optimizedPagerAdapter?.updateList(tabs)
        // Falls back to 0 only in principle, since the check above guarantees the target kind is
        // present.
        val position = tabs.indexOfFirst { it.kind_id == targetKindId }.takeIf { it >= 0 } ?: 0
        optimizedViewPager?.setCurrentItem(position, false)
        if (targetKindId != 100002) {
            optimizedBinding?.wfRoomContentLoading?.hideEmpty()
        }
        refreshOptimizedChildKindSubTabs()
    }

    /**
     * Only KindFragment children that are added and not detached are flagged.
     */
    private fun refreshOptimizedChildKindSubTabs() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is KindFragment && fragment.isAdded && !fragment.isDetached) {
                fragment.markSubTabsRefreshPending()
            }
        }
    }

    /**
     * Plain path only. With cached sub tabs the child fragment is committed now; otherwise tabs
     * are fetched and it is committed in the callback if the fragment is still added. isInit is
     * set first, so any second call does nothing.
     */
    private fun initRoomSubTabIfNeed() {
        if (isInit) {
            return
        }
        isInit = true
        VolcReport.recordColdStartHomepageRoomSubTabsCheckStart()
        if (HomepageStartupRuntime.isOptimized()) return

        if (!RoomSubTabHelper.checkTabsIsNull()) {
            VolcReport.recordColdStartHomepageRoomSubTabsCacheHit()
            HyLog.d(TAG, "start init home page tabs , tabs is not null")
            startCreateTab()
            return
        } else {
            VolcReport.recordColdStartHomepageRoomSubTabsCacheMiss()
            HyLog.d(TAG, "start init home page tabs , tabs is null")
            VolcReport.recordColdStartHomepageRoomSubTabsFetchStart()
            RoomSubTabHelper.fetchTabs(
                resultCallback = { },
                callback = {
                    HyLog.d(TAG, "isDetached $isDetached , isAdded $isAdded")
                    if (!isDetached && isAdded) {
                        startCreateTab()
                    }
                }
            )
        }
    }

    /**
     * All five views share this fragment as listener, and onClick tells them apart by identity.
     */
    private fun initClick() {
        binding?.apply {
            this.ivLive.setOnClickListener(this@BottomTabRoomFragment)
            this.ivSearch.setOnClickListener(this@BottomTabRoomFragment)
            this.ivRank.setOnClickListener(this@BottomTabRoomFragment)
            this.fclSearchArea.setOnClickListener(this@BottomTabRoomFragment)
            this.flVipContainer.setOnClickListener(this@BottomTabRoomFragment)
        }
    }

    /**
     * Binds the floating ball helper to its view and reports current visibility. It runs on every
     * show and does nothing without a binding, for example before the optimized chrome exists.
     */
    private fun fetchHomePageConfig() {
        val roomHomeFloatingView = binding?.roomHomeFloatingView ?: return
        roomHomeFloatingBallHelper.bind(roomHomeFloatingView, requireContext())
        roomHomeFloatingBallHelper.setOnClickListener(::handleFloatingBallClick)
        roomHomeFloatingBallHelper.onVisibilityChanged(isResumed && !isHidden)
    }

    /**
     * Registers the close-animation anchor and popup listener under scene home_tab_1 (both undone
     * in onDestroyView), syncs the current popup state and wires entry clicks. It then starts
     * three collectors that each call refreshFirstRechargeRewardFloatingEntry.
     */
    private fun initFirstRechargeRewardFloatingEntry() {
        FirstRechargeRewardCloseAnimationAnchorRegistry.register(
            scene = "home_tab_1",
            provider = firstRechargeRewardCloseAnchorProvider,
        )
        FirstRechargeRewardPopupRegistry.addShowingListener(firstRechargeRewardPopupShowingListener)
        syncFirstRechargeRewardPopupSwing(FirstRechargeRewardPopupRegistry.isShowing())
        binding?.newcomerFloatingEntranceView?.apply {
            setReportScene("home_tab_1")
            setOnEntryClickListener {
                openFirstRechargeRewardDetail()
            }
            setOnNewcomerEntryClickListener {
                openNewcomerTaskHomeEntry()
            }
            setOnCountdownExpiredListener {
                refreshFirstRechargeRewardFloatingEntry()
            }
            setOnExpiredDismissAnimPlayedListener { }
        }
        observeFirstRechargeRewardInitStatus()
        observeNewcomerTaskEntrance()
        observeNewcomerTaskProgressPush()
    }

    private fun syncFirstRechargeRewardPopupSwing(showing: Boolean) {
        binding?.newcomerFloatingEntranceView?.setSwingPausedByPopup(showing)
    }

    private fun syncNewcomerFloatingHostVisible() {
        val visible = isResumed && !isHidden
        binding?.newcomerFloatingEntranceView?.setHostVisible(visible)
    }

    private fun observeFirstRechargeRewardInitStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle(STARTED) collects only while the view lifecycle is at least
            // started, cancelling on stop and collecting again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                FirstRechargeRewardCoordinator.initStatusFlow.collect {
                    refreshFirstRechargeRewardFloatingEntry()
                }
            }
        }
    }

    private fun observeNewcomerTaskEntrance() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewcomerTaskEntranceCoordinator.entranceStateFlow.collect {
                    refreshFirstRechargeRewardFloatingEntry()
                }
            }
        }
    }

    private fun observeNewcomerTaskProgressPush() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewcomerTaskEntranceCoordinator.progressPushEventFlow.collect {
                    refreshFirstRechargeRewardFloatingEntry()
                }
            }
        }
    }

    /**
     * Needs the floating view and finished first-recharge init. It then requests the entry for
     * home_tab_1, keeps the newcomer entry only when is_show is true, stores its jump URL and
     * renders both. Each call launches its own request, so calls in quick succession can overlap.
     */
    internal fun refreshFirstRechargeRewardFloatingEntry() {
        if (binding?.newcomerFloatingEntranceView == null) return
        if (!FirstRechargeRewardCoordinator.isInitFinished()) return
        viewLifecycleOwner.lifecycleScope.launch {
            val resp = FirstRechargeRewardCoordinator.requestEntryEntranceIgnoringFirstRechargeTarget(
                "home_tab_1",
            )
            // A missing newcomer task, is_show not true, or no home_entrance all give null, which
            // may start the single delayed retry.
            val newcomerHomeEntry = resp?.newcomer_task?.takeIf { it.is_show == true }?.home_entrance
            newcomerTaskHomeEntryJumpUrl = newcomerHomeEntry?.jump_url
            binding?.newcomerFloatingEntranceView?.render(
                model = FirstRechargeRewardCoordinator.getEntryRenderModel(
                    "home_tab_1",
                ),
                newcomerEntry = newcomerHomeEntry,
            )
            syncNewcomerHomeEntryRetryIfNeeded(newcomerHomeEntry)
        }
    }

    /**
     * When the newcomer home entry comes back empty, refreshes the entrance once more after a
     * short delay while the floating view is visible.
     */
    private fun syncNewcomerHomeEntryRetryIfNeeded(newcomerEntry: TaskHomePageEntrance?) {
        // A non-empty entry cancels any pending retry; the retried flag is left unchanged.
        if (newcomerEntry != null) {
            newcomerHomeEntryRetryJob?.cancel()
            newcomerHomeEntryRetryJob = null
            return
        }
        if (hasRetriedNewcomerHomeEntryAfterEmpty) return
        if (newcomerHomeEntryRetryJob?.isActive == true) return
        if (binding?.newcomerFloatingEntranceView == null) return
        // The retry starts only while the tab is resumed and shown; the delayed block checks again
        // because that can change during the wait.
        if (!isResumed || isHidden) return

        hasRetriedNewcomerHomeEntryAfterEmpty = true
        newcomerHomeEntryRetryJob = viewLifecycleOwner.lifecycleScope.launch {
            // After 900 ms the entrance is refreshed once; if it is still empty no further retry
            // starts, because the flag is already set.
            delay(NEWCOMER_HOME_ENTRY_RETRY_DELAY_MS)
            if (binding?.newcomerFloatingEntranceView == null) return@launch
            if (!isResumed || isHidden) return@launch
            refreshFirstRechargeRewardFloatingEntry()
        }
    }

    /**
     * Opens the last rendered newcomer jump URL with source home_banner; nothing happens without a
     * non-blank URL or a context.
     */
    private fun openNewcomerTaskHomeEntry() {
        val jumpUrl = newcomerTaskHomeEntryJumpUrl?.takeIf { it.isNotBlank() } ?: return
        val context = context ?: return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, jumpUrl, "home_banner")
    }

    /**
     * The activity is captured before launching, then the suspending
     * openFirstRechargeRewardDetail(activity) runs in the view lifecycle scope.
     */
    private fun openFirstRechargeRewardDetail() {
        val activity = activity ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            openFirstRechargeRewardDetail(activity)
        }
    }

    /**
     * A positive room id opens that room directly. Zero or below goes to the user's own room, with
     * linkType as template id and game_float_ball as source, which tryOpenRoom maps to
     * entertainment_page.
     */
    private fun handleFloatingBallClick(roomId: Long, linkType: Int) {
        HyLog.d(TAG, "handleFloatingBallClick() roomId=$roomId, linkType=$linkType")
        if (roomId > 0) {
            OpenRoomUtils.openRoom(requireContext(), roomId, "entertainment_page")
            return
        }

        // getLifecycleCoroutineScope may return null, in which case the click does nothing.
        getLifecycleCoroutineScope()?.launch {
            gotoMyOwnRoom(linkType, "game_float_ball")
        }
    }

    /**
     * Plain path: replaces the container with a BottomTabRoomSubFragment. commitAllowingStateLoss
     * lets this run even when called from the asynchronous fetch callback after state was saved.
     * Room start config is requested afterwards.
     */
    private fun startCreateTab() {
        HyLog.e(TAG, "startCreateTab , isAdded $isAdded")
        if (!isAdded) {
            return
        }
        VolcReport.recordColdStartHomepageRoomSubTabCreateStart()
        val tab = BottomTabRoomSubFragment.newInstance(2)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainerView,
                tab
            )
            .commitAllowingStateLoss()
        VolcReport.recordColdStartHomepageRoomSubTabCommit()
        config("startCreateTab")
    }

    /**
     * Live config may now include the bottom tab config, so the theme tab id lookup and background
     * apply are retried while the fragment is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLiveConfigEvent(event: UpdateLiveConfigEvent) {
        if (isAdded && !isDetached) {
            if (binding != null) {
                initRoomTabIdForThemeIfNeed()
                applyRoomTopBgThemeIfPossible()
            }
        }
    }

    /**
     * State 1 switches the header out of dark mode, state 0 re-checks the date tab; a null event
     * or any other state does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHomeTitle(event: RefreshHomeTitleEvent?) {
        if (event?.state == 1) {
            switchDark(false)
        } else if (event?.state == 0) {
            checkIsDate()
        }
    }

    /**
     * Selects the child tab at the position carried by the event; a null childTabId does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectOptimizedRoomChildTab(event: OfflinePushJumpHomeEvent2) {
        if (!HomepageStartupRuntime.isOptimized()) return
        optimizedBinding?.wfRoomTopTabLayout?.selectPosition(event.childTabId ?: return)
    }

    /**
     * Same as above, but a null event or null childTabId selects position 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectOptimizedRoomChildTab(event: OfflinePushJumpHomeEvent3?) {
        if (!HomepageStartupRuntime.isOptimized()) return
        optimizedBinding?.wfRoomTopTabLayout?.selectPosition(event?.childTabId ?: 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOptimizedRoomTabs(event: UpdateHomeTabsEvent?) {
        if (!HomepageStartupRuntime.isOptimized()) return
        refreshOptimizedHomeTabs(event)
    }

    /**
     * Shows only while resumed and only for style 1, with cover and url taken from the event's
     * JSON; missing keys give empty strings. Malformed content makes JSONObject throw
     * JSONException, as declared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun eventGlobalDialog(event: GlobalDialogEvent) {
        if (!isResumed) return
        val dialogStyle = JSONObject(event.content).run {
            if (optInt("style") != 1) return
            optString("cover") to optString("url")
        }
        val context = requireContext()
        val animDialog = AnimDialog(context)
        animDialog.setContentView(2131558544)
        val ivCover = animDialog.findViewById<WebImageView>(R.id.fiv_global_cover)
        ivCover.setImageURI(dialogStyle.first)
        ivCover.setOnClickListener {
            SchemeUtils.openActivityByUrl(requireContext(), dialogStyle.second)
            animDialog.dismiss()
        }
        val ivClose = animDialog.findViewById<ImageView>(R.id.iv_dialog_close)
        ivClose.visibility = View.VISIBLE
        ivClose.setOnClickListener { animDialog.dismiss() }
        // Touching outside does not close the dialog; only the close icon or a tap on the cover
        // does.
        animDialog.setCanceledOnTouchOutside(false)
        animDialog.show()
    }

    /**
     * Runs only when TabData.ab_date is on. Dark mode should be on exactly while both the date tab
     * and the date kind are current, and switchDark is called only when the adapter's flag
     * differs.
     */
    private fun checkIsDate() {
        if (!TabData.ab_date) {
            return
        }
        if (TabData.curTabId == TabData.dateTabId && TabData.curKindId == TabData.date_kind_id) {
            if (navigatorAdapter != null && !navigatorAdapter!!.isDark) {
                switchDark(true)
            }
        } else {
            if (navigatorAdapter != null && navigatorAdapter!!.isDark) {
                switchDark(false)
            }
        }
    }

    /**
     * Both branches set the navigator adapter's flag and redraw it, then swap the live and search
     * icons.
     */
    private fun switchDark(isDark: Boolean) {
        if (isDark) {
            navigatorAdapter?.isDark = true
            navigatorAdapter?.notifyDataSetChanged()
            binding?.ivLive?.setImageResource(2131231360)
            binding?.ivSearch?.setImageResource(2131231531)
        } else {
            navigatorAdapter?.isDark = false
            navigatorAdapter?.notifyDataSetChanged()
            binding?.ivLive?.setImageResource(2131233143)
            binding?.ivSearch?.setImageResource(2131231527)
        }
    }

    /**
     * Stores the splash list as JSON, or an empty value when there is no data, then preloads each
     * item. Type 0 images are loaded through Glide into a target that ignores the result; type 1
     * goes to the download utility. Errors are shown as a short toast.
     */
    private fun fetchSplash() {
        ApiServiceUtil.gLiveApi
            .liveSplash()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({
                val datas = it?.data
                if (datas != null) {
                    SplashPref.setSplashData(JsonUtil.toJSONString(datas))
                } else {
                    SplashPref.setSplashData("")
                }
                it?.data?.forEach { item ->
                    val ctx = context ?: return@forEach
                    if (item.splash_type == 0) {
                        // Preloads the splash image.
                        Glide.with(ctx)
                            .load(HostCdnHelper.tryAdjustUrlIfNeed(item.effect_url))
                            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
                            .into(object : CustomTarget<Drawable>() {

                                override fun onLoadCleared(placeholder: Drawable?) {}

                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
                            })
                    } else if (item.splash_type == 1) {
                        WeDownloadUtil.startDownload(ctx, item.effect_url ?: "")
                    }
                }
            }) {
                ToastUtil.showShort(it)
             }
    }

    /**
     * Only onEnter changes state: entering a room makes the next onResume refresh the child lists.
     */
    private val onRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        override fun updateDetail(newsDetailJson: RoomDetailJson) {

        }

        override fun onEnter(roomId: Long) {
            isNeedRefreshWhenResume = true
        }

        override fun onFinish(roomId: Long) {

        }
    }

    /**
     * A null event or missing room id is passed as room 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickMyLive(event: ClickMyLiveEvent?) {
        OpenRoomUtils.openRoom(requireContext(), event?.json?.room_id ?: 0L, "choose")
    }

    /**
     * Re-requests room start config after a web sheet closes while the tab is visible, subject to
     * the 5 s throttle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webSheetDismiss(event: WebSheetDismissEvent) {
        if (isResumed && !isHidden) {
            config("webSheetDismiss")
        }
    }

    /**
     * Deferred work runs first: the network-recovery refresh and, on the optimized path, pending
     * online tabs. Then visibility state, floating entries, the aristocracy check on later
     * resumes, the child refresh after a room visit, and auto flip with at least two entrances.
     */
    override fun onResume() {
        super.onResume()
        tryDispatchNetworkRecoveryRoomListRefresh()
        if (HomepageStartupRuntime.isOptimized()) {
            applyPendingOnlineTopTabsIfSafe()
        }
        fragmentVisibleStateHelper.onResume()
        syncNewcomerFloatingHostVisible()
        roomHomeFloatingBallHelper.onResumeTrigger(isResumed && !isHidden)

        refreshFirstRechargeRewardFloatingEntry()

        // Skipped on the first resume; onHiddenChanged(false) runs the check when the tab is
        // shown.
        if (!isHidden && hasResumedBefore) {
            aristocracyInfo()
        }

        if (isNeedRefreshWhenResume) {
            isNeedRefreshWhenResume = false
            refreshChildFragmentData()
        }

        entranceFlipController?.let {
            val currentList = it.getCurrentEntranceList()
            if (currentList.size > 1) {
                it.startAutoFlip()
            }
        }

        hasResumedBefore = true
    }

    /**
     * Hides the floating host, cancels the newcomer retry, and stops auto flip and floating-ball
     * visibility while paused.
     */
    override fun onPause() {
        super.onPause()
        fragmentVisibleStateHelper.onPause()
        binding?.newcomerFloatingEntranceView?.setHostVisible(false)
        newcomerHomeEntryRetryJob?.cancel()
        newcomerHomeEntryRetryJob = null
        entranceFlipController?.stopAutoFlip()
        roomHomeFloatingBallHelper.onVisibilityChanged(false)
    }

    /**
     * Forwards the hidden state to every child fragment and logs any exception they throw. When
     * shown, it retries deferred refreshes, posts an online-tab apply, restarts flip, reports a
     * weekly-card show, requests config and checks aristocracy.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentVisibleStateHelper.onHiddenChanged(hidden)
        syncNewcomerFloatingHostVisible()
        try {
            if (isAdded) {
                for (fragment in childFragmentManager.fragments) {
                    fragment.onHiddenChanged(hidden)
                }
            }
        } catch (exception: Exception) {
            HyLog.e(TAG, "onHiddenChanged, childFragmentManager hide fragment exception, [${exception.message}]")
        }

        if (hidden) {
            entranceFlipController?.stopAutoFlip()
        } else {
            tryDispatchNetworkRecoveryRoomListRefresh()
            if (HomepageStartupRuntime.isOptimized()) {
                // Posted to the shell root, so the apply runs in a later message instead of inside
                // this callback.
                optimizedBinding?.root?.post { applyPendingOnlineTopTabsIfSafe() }
            }
            entranceFlipController?.let {
                val currentList = it.getCurrentEntranceList()
                if (currentList.size > 1) {
                    it.startAutoFlip()
                }
                val currentEntrance = currentList.getOrNull(it.getCurrentIndex())
                if (currentEntrance?.entranceType == "weekly_card") {
                    context?.let { ctx -> WeeklyCardReportHelper.reportShow(ctx, "top_entertainment_page") }
                }
            }

            if (isFirst) {
                isFirst = false
            }
            config("onHiddenChanged")
            aristocracyInfo()
        }
    }

    /**
     * Throttles room start config to one request per 5 s across all callers; for example, calls at
     * 0 s and 3 s send one request and a call at 6 s sends another. A throttled call is dropped,
     * not deferred. The timestamp is set before the request, so a failed request also blocks for 5
     * s.
     */
    private fun config(from: String) {
        if (System.currentTimeMillis() - roomStartConfigTimestamp < 5000L) {
            HyLog.d("startConfig", "liveapi startConfig BottomTabRoomFragment gap < 5000 so return [$from]")
            return
        } else {
            roomStartConfigTimestamp = System.currentTimeMillis()
        }

        HyLog.d("startConfig", "liveapi startConfig BottomTabRoomFragment [$from]", true)

        // The coroutine client is used when KtorWorker.available() is true, otherwise the Rx API;
        // both results go to parseRoomStartConfig.
        if (KtorWorker.available()) {
            lifecycleScope.launch {
                KtorService.instance.fetchRoomStartConfig().onSuccess {
                    parseRoomStartConfig(it)
                }
            }
        } else {
            ApiServiceUtil.gLiveRoomApi.roomStartConfig()
                .subscribeOn(Schedulers.io())
                .mainThread()
                ?.compose(bindUntilEvent())
                ?.subscribe(
                    GeneralSafeV1Observer(
                        { parseRoomStartConfig(it) },
                    )
                )
        }
    }

    /**
     * Saves the config and shows the task banner while feed activity or user mission has status 1.
     * The user mission item (type 7, with count) and feed item (type 6, with icon) are each
     * removed and, when their status is 1, added at the end. Gifts: a non-empty full list wins,
     * else a non-empty plain list is used; otherwise neither changes.
     */
    private fun parseRoomStartConfig(it: LiveStartConfigJson?) {
        LiveConfigHelper.updateRoomStartConfig(it)
        context?.let { ctx -> LiveConfigHelper.save(ctx, JsonUtil.toJSONString(it?.config)) }

        if (LiveConfig.getLiveConfig().feed_activity?.status == 1
            || LiveConfig.getLiveConfig().user_mission?.status == 1
        ) {
            binding?.flBannerHome?.visibility = View.VISIBLE
            val adapter = binding?.bannerHome?.adapter
            // Adapter and indicator are attached only the first time the banner is shown.
            if (adapter == null) {
                binding?.bannerHome?.setAdapter(BannerTaskAdapter(ArrayList()))
                binding?.bannerHome?.setIndicator(binding?.indicatorHome, false)
            }

            if (LiveConfig.getLiveConfig().user_mission?.status == 1) {
                val userBannerJson = UserBannerJson(7)
                userBannerJson.count = LiveConfig.getLiveConfig().user_mission?.count ?: 0
                bannerList.remove(userBannerJson)
                bannerList.add(userBannerJson)
                binding?.bannerHome?.setDataNoLimit(bannerList)
                liveEvent(requireContext(), "show", "user_task_homepage")
            } else {
                val userBannerJson = UserBannerJson(7)
                bannerList.remove(userBannerJson)
                binding?.bannerHome?.setDataNoLimit(bannerList)
            }

            if (LiveConfig.getLiveConfig().feed_activity?.status == 1) {
                val userBannerJson = UserBannerJson(6)
                userBannerJson.icon = LiveConfig.getLiveConfig().feed_activity?.icon
                bannerList.remove(userBannerJson)
                bannerList.add(userBannerJson)
                binding?.bannerHome?.setDataNoLimit(bannerList)
            } else {
                //移除
                val userBannerJson = UserBannerJson(6)
                bannerList.remove(userBannerJson)
                binding?.bannerHome?.setDataNoLimit(bannerList)
            }
        } else {
            binding?.flBannerHome?.visibility = View.GONE
        }

        if (it?.gifts_list_all?.isNotEmpty() == true) {
            LiveConfig.allGiftConfig = it.gifts_list_all
        } else if (it?.get_gifts_list?.gifts?.isNotEmpty() == true) {
            LiveConfig.giftConfig = it.get_gifts_list?.gifts ?: ArrayList()
        }
    }

    /**
     * Runs for logged-in users when no check is in progress. A stored "-1" stops the check;
     * otherwise the JSON maps user id to last check time, and the request goes out only if that
     * time is not today. On success, rank 0 stores "-1"; any other rank stores now for this user
     * and opens the recommend VIP screen.
     */
    private fun aristocracyInfo() {
        if (isLoadAristocracy || !AccountManager.getInstance().isLogin()) {
            return
        }
        isLoadAristocracy = true
        val nowadaysAristocracy = AppInstances.getCommonPreference().getString("key_nowadays_aristocracy_new", null)
        var jsonObject: JSONObject? = null
        if (!TextUtils.equals("-1", nowadaysAristocracy)) {
            if (nowadaysAristocracy != null) {
                jsonObject = JsonUtil.parseObject(nowadaysAristocracy) as JSONObject?
            }
            // A missing JSON or missing entry for this user gives 0, which never counts as today,
            // so a request is made.
            val time = jsonObject?.optLong(AccountManager.getInstance().getCurrentUserId().toString()) ?: 0L
            // For example, a last check yesterday sends the request, while a check earlier today
            // sends nothing.
            if (time >= 0L && !DateUtils.areSameDay(time, System.currentTimeMillis())) {
                val observable = ApiServiceUtil.gLiveApi.liveAristocracyInfo().compose(bindUntilEvent())
                    .subscribeOn(Schedulers.io())
                observable.mainThread().progressSubscribe(
                    {
                        if (it.user_level?.rank_number == 0) {
                            AppInstances.getCommonPreference().edit().putString("key_nowadays_aristocracy_new", "-1").commit()
                        } else {
                            val savedJson = jsonObject ?: JSONObject()
                            savedJson.put(AccountManager.getInstance().getCurrentUserId().toString(),
                                System.currentTimeMillis())
                            AppInstances.getCommonPreference().edit().putString("key_nowadays_aristocracy_new", savedJson.toString()).commit()

                            context?.let { ctx -> SchemeUtilsProxy.getInstance().openRecommendVipRoyalActivity(ctx) }
                        }
                    },
                    false
                ) {
                    isLoadAristocracy = false
                }
            }
        }
    }

    /**
     * Reports the entertainment page show only for the first successful load of this view.
     */
    override fun notifyLoadRoomDataSuccess() {
        if (isFirstLoadRoomData) {
            isFirstLoadRoomData = false
            liveEvent(requireContext(), "show", "home_page_entertainment")
        }
    }

    /**
     * Hides loading only if the kind that resolved is on the current page; reports from other
     * pages are ignored.
     */
    override fun notifyRoomInitialContentResolved(kindId: Int) {
        if (!HomepageStartupRuntime.isOptimized()) return
        val currentIndex = optimizedViewPager?.currentItem ?: return
        if (optimizedTopTabs.getOrNull(currentIndex)?.kind_id != kindId) return
        optimizedBinding?.wfRoomContentLoading?.hideEmpty()
    }

    /**
     * Recreates the page for that kind. A posted step then restores the previously current item if
     * recreation moved the pager. A kind not in the tabs does nothing.
     */
    override fun requestRecreateKindFragment(kindId: Int) {
        val adapter = optimizedPagerAdapter ?: return
        val position = optimizedTopTabs.indexOfFirst { it.kind_id == kindId }
        if (position < 0) return
        val currentItem = optimizedViewPager?.currentItem ?: position
        adapter.recreateItemByKindId(kindId)
        optimizedViewPager?.post {
            if (optimizedViewPager?.currentItem == currentItem) return@post
            optimizedViewPager?.setCurrentItem(currentItem, false)
        }
    }

    /**
     * Optimized path: refreshes only KindFragment or HotFragment children that are user-visible,
     * not hidden and refreshable. Plain path: delegates to each BottomTabRoomSubFragment.
     */
    private fun refreshChildFragmentData() {
        if (!isAdded) {
            return
        }
        if (HomepageStartupRuntime.isOptimized()) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is KindFragment && fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                    fragment.onRefresh("refresh")
                }
                if (fragment is HotFragment && fragment.userVisibleHint && !fragment.isHidden && fragment.isRefreshable()) {
                    fragment.onRefresh("refresh")
                }
            }
            return
        }
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BottomTabRoomSubFragment) {
                fragment.refreshChildFragmentData()
            }
        }
    }

    /**
     * Records the request and tries at once; if paused, hidden or not on the hot page, it is
     * retried on resume, on show or on page selection.
     */
    fun refreshRoomListAfterNetworkRecovery() {
        if (!HomepageStartupRuntime.isOptimized()) return
        pendingNetworkRecoveryRoomListRefresh = true
        tryDispatchNetworkRecoveryRoomListRefresh()
    }

    /**
     * Only the hot page at the current position receives the refresh. The flag clears only when
     * that page's HotFragment is found, so the request survives until then.
     */
    private fun tryDispatchNetworkRecoveryRoomListRefresh() {
        if (!pendingNetworkRecoveryRoomListRefresh || !isAdded || isDetached || !isResumed || isHidden) {
            return
        }
        val currentIndex = optimizedViewPager?.currentItem ?: return
        if (optimizedTopTabs.getOrNull(currentIndex)?.kind_id != 100002) return
        val fragment = optimizedPagerAdapter?.getFragmentByPosition(currentIndex) as? HotFragment ?: return
        pendingNetworkRecoveryRoomListRefresh = false
        fragment.refreshAfterNetworkRecovery()
    }

    /**
     * Removes the splash idle handler, stops the newcomer retry, detaches pager callback and tab
     * layout, and resets the optimized scheduling flags so a new view repeats the sequence.
     * optimizedRoomViewGeneration is kept, so late responses from this view fail the session
     * check. Registrations are undone after super, and both bindings are cleared last.
     */
    override fun onDestroyView() {
        splashIdleHandler?.let {
            Looper.getMainLooper().queue.removeIdleHandler(it)
        }
        splashIdleHandler = null
        binding?.newcomerFloatingEntranceView?.setHostVisible(false)
        newcomerHomeEntryRetryJob?.cancel()
        newcomerHomeEntryRetryJob = null
        optimizedPageCallback?.let { optimizedViewPager?.unregisterOnPageChangeCallback(it) }
        optimizedBinding?.wfRoomTopTabLayout?.release()
        optimizedPagerAdapter?.clearFragmentMap()
        optimizedPageCallback = null
        optimizedPagerAdapter = null
        optimizedViewPager = null
        optimizedTopBackground = null
        optimizedTopTabs.clear()
        pendingOnlineTopTabs = null
        onlineTopTabsHandled = false
        canApplyOnlineDefaultKindId = false
        optimizedMainFirstFrameReached = false
        optimizedContentScheduled = false
        optimizedContentAttached = false
        optimizedPostFirstFrameWorkScheduled = false
        optimizedPostFirstFrameWorkStarted = false
        optimizedChromeScheduled = false
        optimizedChromeInflated = false
        isFirstLoadRoomData = true
        super.onDestroyView()
        FirstRechargeRewardCloseAnimationAnchorRegistry.unregister(
            scene = "home_tab_1",
            provider = firstRechargeRewardCloseAnchorProvider,
        )
        FirstRechargeRewardPopupRegistry.removeShowingListener(firstRechargeRewardPopupShowingListener)
        EntertainmentPageTopEntranceRedDotHelper.setCallback(null)
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        roomHomeFloatingBallHelper.unbind()
        entranceFlipController?.release()
        entranceFlipController = null
        binding = null
        optimizedBinding = null
    }

    /**
     * Dispatches by identity against the binding's views.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding?.ivLive -> {
                gotoMyOwnRoom()
            }

            binding?.ivRank -> {
                reportEvent(requireContext(), "click", "total_fortune_ranking")
                goToCharmRank()
            }

            binding?.ivSearch, binding?.fclSearchArea -> {
                MainSearchActivity.open(requireContext())
            }

            binding?.flVipContainer -> {
                processVipEntranceClick()
            }
        }
    }

    /**
     * flVipContainer hosts both the VIP and the weekly-card entrances; the entrance currently
     * shown by the flip controller decides what a click does.
     */
    private fun processVipEntranceClick() {
        val controller = entranceFlipController
        // Without a flip controller the container acts as a plain VIP entrance and opens the
        // configured vip_card URL.
        if (controller == null) {
            context?.let { VipManager.clickVipEvent(it, 1, "home_tab") }
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.vip_card, "home_tab")
            return
        }

        val currentConfig = controller.getCurrentEntranceList()
            .getOrNull(controller.getCurrentIndex())
        if (currentConfig == null) {
            HyLog.w("BottomTabRoomFragment", "onClick flVipContainer: currentConfig is null, skip jump to avoid wrong navigation")
            return
        }

        if (currentConfig.entranceType == "vip") {
            context?.let { VipManager.clickVipEvent(it, 1, "home_tab") }
        } else if (currentConfig.entranceType == "weekly_card") {
            // The weekly-card preference flag is cleared before the red dot state is read again
            // and shown.
            AppInstances.getCommonPreference().edit()
                .putBoolean("weekly_card_home_page_top_entrance_red_hot", false)
                .apply()
            if (EntertainmentPageTopEntranceRedDotHelper.getCurrentRedDotState(
                    "weekly_card"
                )) {
                binding?.ivVipReddot?.letVisible()
            } else {
                binding?.ivVipReddot?.letGone()
            }
        }

        // The controller's own click action runs for every non-null entrance, after the
        // type-specific handling above.
        controller.getClickAction()?.invoke()
    }

    /**
     * With an own room, a non-negative templateId first updates the room template and opens the
     * room only if the response has no err_msg. Otherwise the room opens through tryOpenRoom. With
     * no room id (null or 0) the create screen opens with the template id.
     */
    internal fun gotoMyOwnRoom(templateId: Int? = null, whereFrom: String? = null) {
        reportEvent(requireContext(), "click", "homepage_create_room")
        val roomId = LiveConfig.getLiveConfig().user_create_room_id
        if (roomId != null && roomId != 0L) {
            if (this.context == null) {
                ToastUtil.showShort(2131954751)
                return
            }
            if (templateId != null && templateId >= 0) {
                ApiServiceUtil.gLiveApi
                    .updateRoomTemplateAndTag(
                        roomId = roomId,
                        mid = AccountManager.getInstance().getCurrentUserId(),
                        templateId = templateId,
                        tagName = ""
                    )
                    .mainThread()
                    .compose(bindUntilEvent())
                    .subscribe({
                        val errMsg = it.getString("err_msg")
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showShort(errMsg)
                        } else {
                            tryOpenRoom(whereFrom ?: "", roomId)
                        }
                    }) {
                        ToastUtil.showShort(it.message)
                    }
            } else {
                tryOpenRoom(whereFrom ?: "", roomId)
            }
        } else {
            LiveCreateActivityOpenHelper.startLiveCreate(requireContext(), templateId)
        }
    }

    /**
     * quick_start and game_float_ball start the stream without the dialog, each under its own
     * source. Any other source goes through the start-live dialog, and an empty one becomes
     * we_home_page_create.
     */
    private fun tryOpenRoom(whereFrom: String = "", roomId: Long) {
        if (whereFrom == "quick_start") {
            confirmOpenRoom(roomId, "we_fast_enter_room_recommend")
        } else if (whereFrom == "game_float_ball") {
            confirmOpenRoom(roomId, "entertainment_page")
        } else {
            tryShowStartLiveStreamingDialogIfNeed(roomId, from = whereFrom.ifEmpty { "we_home_page_create" })
        }
    }

    /**
     * The dialog helper either confirms, which starts the stream and then enters, or enters the
     * room directly.
     */
    private fun tryShowStartLiveStreamingDialogIfNeed(roomId: Long, from: String) {
        OpenRoomUtils.tryShowStartLiveStreamingDialogIfNeed(
            context = requireContext(),
            roomId = roomId,
            onConfirmCallBack = { confirmOpenRoom(roomId, from) },
            onDirectRoomCallBack = { enterRoomDirectly(roomId, from) }
        )
    }

    /**
     * Enters the room only after the gatekeeper reports success; a failure leaves the user where
     * they are.
     */
    private fun confirmOpenRoom(roomId: Long, from: String) {
        RoomGatekeeper.startLiveStream(
            roomId = roomId,
            onSuccess = {
                HyLog.d("OpenRoomUtils", "tryStartLiveStreaming success")
                enterRoomDirectly(roomId, from)
            },
            onFailure = { },
        )
    }

    /**
     * Starts streaming for the room, then opens it as host.
     */
    private fun tryStartLiveStreaming(roomId: Long) {
        ApiServiceUtil.gLiveApi
            .startLiveStreaming(roomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                ToastUtil.showShort("开播接口 成功")
                OpenRoomUtils.openRoom(context, roomId, "host_enter")
            }) {
                ToastUtil.showShort(it.message)
            }
    }

    // 直接进房间
    private fun enterRoomDirectly(roomId: Long, from: String?) {
        // A null source opens the room as host_enter.
        OpenRoomUtils.openRoom(context, roomId, from ?: "host_enter")
    }

    /**
     * Uses rank_platform from the web URL config, falling back to rank_charm_url when that is null
     * or empty.
     */
    private fun goToCharmRank() {
        var openUrl = ConfigManager.webUrlConfigContentJson?.rank_platform
        if (TextUtils.isEmpty(openUrl)) {
            openUrl = LiveConfig.getLiveConfig().web_url_config?.rank_charm_url
        }
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, openUrl, "banner")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignUpSuccessEvent(event: SignUpSuccessEvent) {
        onEntryVisibilityChanged(false, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homePageCreateRoomEvent(event: HomePageCreateRoomEvent?) {
        gotoMyOwnRoom(event?.templateId, event?.whereFrom)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameFloatBallWeltEvent(event: GameFloatBallWeltEvent) {
        // Collapses both floating entries together; GameFloatBallShowEvent expands both.
        roomHomeFloatingBallHelper.tryCollapse()
        binding?.newcomerFloatingEntranceView?.tryCollapse()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameFloatBallWeltEvent(event: HomeFloatRefreshEvent) {
        roomHomeFloatingBallHelper.onPullRefresh(isResumed && !isHidden)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameFloatBallShowEvent(event: GameFloatBallShowEvent) {
        roomHomeFloatingBallHelper.tryExpand()
        binding?.newcomerFloatingEntranceView?.tryExpand()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBelongAreaUpdateEvent(event: BelongAreaUpdateEvent? = null) {
        HyLog.i(TAG, "BelongAreaUpdateEvent")
        EntertainmentPageTopEntranceRedDotHelper.onContentRegionChanged()
        if (ContentRegionHelper.shouldShowRank()) {
            binding?.ivRank?.visibility = View.VISIBLE
        } else {
            binding?.ivRank?.visibility = View.GONE
        }
        if (isResumed && !isHidden) {
            EntertainmentPageTopEntranceRedDotHelper.refreshIfNeeded(
                trigger = "BelongAreaUpdateEvent",
                coroutineScope = lifecycleScope
            ) {
                isAdded && !isDetached && isResumed && !isHidden
            }
        }
    }

    /**
     * Created in initializeDeferredRoomUi only when both VIP image views exist; released and set
     * to null in onDestroyView.
     */
    private var entranceFlipController: EntertainmentPageTopEntranceFlipController? = null

    fun onEntryVisibilityChanged(visible: Boolean, icon: String?) {
    }
}
