/*
 * Runs the app's home screen: a bottom tab bar whose tabs come from BottomTabData, fragments for
 * those tabs in the fl_content container, back-press exit handling, and many EventBus subscribers
 * for dialogs, reports and navigation. In onCreate a HomepageStartupRuntime snapshot picks LEGACY
 * or OPTIMIZED mode. LEGACY builds every tab fragment at once when the tab config arrives.
 * OPTIMIZED creates fragments on demand, keyed by tab id, and times the first one around the first
 * drawn frame. The tab-config callback (initSuccessTabConfig) feeds scheduleInitialFragments,
 * which meets the first-frame pre-draw gate through shared flags such as mainFirstFrameReached and
 * pendingInitialFragmentPosition. Non-critical setup waits for an idle main queue or a 10 second
 * backup, and a network listener replays tab icon and room list loads after connectivity returns.
 */
package com.cyvarel.live.app.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.adjust.sdk.Adjust
import com.misalia.android.net.step.UploadLogEvent
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.BuildConfig
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.heartbeat.AccountHeartbeatManager
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.breakwhite.BreakWhiteHelper
import com.cyvarel.live.app.biz.dialog.BindEmailHelper
import com.cyvarel.live.app.biz.dialog.NewcomerTaskNotifySheet
import com.cyvarel.live.app.biz.live.service.ForegroundServiceHelper
import com.cyvarel.live.app.biz.live.service.ForegroundTrackerHelper
import com.cyvarel.live.app.biz.main.entrance.BottomTabMeFragment
import com.cyvarel.live.app.biz.main.entrance.BottomTabPostFragment
import com.cyvarel.live.app.biz.main.entrance.BottomTabRoomFragment
import com.cyvarel.live.app.biz.main.entrance.bottomtab.AppHomeTabThemeProvider
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabHelper
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.main.entrance.bottomtab.InitSuccessTabConfigEvent
import com.cyvarel.live.app.biz.main.guide.EntertainmentOrderMigrationGuideHelper
import com.cyvarel.live.app.biz.main.helper.EnterRoomPopupHelper
import com.cyvarel.live.app.biz.main.sheet.ExitAppSheet
import com.cyvarel.live.app.biz.main.startup.HomepageAccountSessionCoordinator
import com.cyvarel.live.app.biz.main.startup.HomepageLoadOptGatekeeper
import com.cyvarel.live.app.biz.main.startup.HomepageSessionInitializer
import com.cyvarel.live.app.biz.main.startup.HomepageTabStartupCoordinator
import com.cyvarel.live.app.biz.me.event.MeTabRedPotEvent
import com.cyvarel.live.app.biz.me.setting.push.OfflinePushJumpHomeEvent
import com.cyvarel.live.app.biz.me.teenMode.TeenModeHelper
import com.cyvarel.live.app.biz.me.teenMode.TeenModeOpenActivity
import com.cyvarel.live.app.biz.pay.GooglePaySearchHelper
import com.cyvarel.live.app.biz.post.api.MakeFriendsApi
import com.cyvarel.live.app.biz.post.event.PostMenuIconChangeEvent
import com.cyvarel.live.app.biz.search.ResearchSheet
import com.cyvarel.live.app.biz.test.LaunchTimeLogger
import com.cyvarel.live.app.biz.update.UpdateHelper
import com.cyvarel.live.app.biz.voice.TabEnableEvent
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.biz.webview.WebTabFragment
import com.cyvarel.live.app.databinding.ActivityMainBinding
import com.cyvarel.live.app.entrance.application.LaunchParamsHelper
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.app.entrance.init.config.WfConfigInit
import com.cyvarel.live.app.entrance.init.log.WfAppLogInit
import com.cyvarel.live.app.infra.adjust.AdjustHelper
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.app.infra.push.firebase.MyFirebaseReportHelper
import com.cyvarel.live.app.infra.push.mgr.MyPushServiceHelper
import com.cyvarel.live.app.infra.push.mgr.MyPushUiHelper
import com.cyvarel.live.app.infra.utils.PreloadAnimSourceHelper
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.biz.account.event.BreakUserRequestEvent
import com.cyvarel.live.base.biz.animation.bean.PlayEffectEvent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.breakwhite.BreakWhiteSheetEvent
import com.cyvarel.live.base.biz.chat.event.ClickForFriendPlayingItemEvent
import com.cyvarel.live.base.biz.chat.event.ClickForFriendPlayingMoreEvent
import com.cyvarel.live.base.biz.chat.newim.ChatDetailInputInterface
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.event.AppGoBackstageEvent
import com.cyvarel.live.base.biz.event.AppGoForegroundEvent
import com.cyvarel.live.base.biz.event.OfflinePushJumpHomeEvent2
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.family.ActiveTaskHelper
import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.favorability.NicknameManager
import com.cyvarel.live.base.biz.gift.event.GiftNewUserMainActivitySheetEvent
import com.cyvarel.live.base.biz.home.RoomRecommendDialogEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskNotifySheetEvent
import com.cyvarel.live.base.biz.push.PushPermissionEvent
import com.cyvarel.live.base.biz.push.PushPermissionGuideActionHelper
import com.cyvarel.live.base.biz.push.PushPermissionSheet
import com.cyvarel.live.base.biz.push.PushSettingSyncHelper
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardLegacyRecoveryRegistry
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.strategy.StrategyConfigHelper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.image.crop.Crop
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.language.LanguageUpload
import com.cyvarel.live.base.infra.report.ReportHelper
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.theme.HomeTabThemeProviderRegistry
import com.cyvarel.live.base.infra.upload.LogFileUploader
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.base.net.utils.NetworkReachabilityCenter
import com.cyvarel.live.im.biz.conversation.BottomTabChatFragment
import com.cyvarel.live.im.biz.conversation.MessageTabConversationPreloader
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.conversation.event.ConvRefreshReadCountEvent
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.im.biz.detail.util.ChatDetailInputHelper
import com.cyvarel.live.im.infra.AppImSdk
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockEvent
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.attention.event.OpenGiftSheetAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.event.RefreshConfigEvent
import com.cyvarel.live.roomsdk.bean.gift.SendGiftSuccessAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabType
import com.cyvarel.live.roomsdk.bean.other.JsAdjustReportEvent
import com.cyvarel.live.roomsdk.chat.lib.ChatMessageClient
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser
import com.cyvarel.live.roomsdk.chat.push.event.ReloadMainActivityEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardPrepareDialogEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardSuccessCheckEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardTryShowEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.sheet.StrategyLetterSheet
import com.cyvarel.live.roomsdk.room.biz.bullet.UserRoleHelper
import com.cyvarel.live.roomsdk.room.biz.chat.ChatDetailInputImpl
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.gift.event.ClickLiveRoomSendGiftButton
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftGameClickReportEvent
import com.cyvarel.live.roomsdk.room.biz.gift.luckybagdiscount.GiftGameAcquisitionDiscountCouponSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.ShowGiftSheetEvent
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallGuideBottomSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallRewardPrepareSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallRewardSuccessSheet
import com.cyvarel.live.roomsdk.room.biz.home.FindFriendPlayingActivity
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomePageRecordHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomeRecommendPopupsHelper
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import com.cyvarel.live.roomsdk.room.biz.home.event.GoToMeetFragmentEvent
import com.cyvarel.live.roomsdk.room.biz.home.event.GoToMeetFragmentStep2Event
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.recharge.frr.RoomFirstRechargeRewardPopupDelegate
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.event.SearchGooglePayResultEvent
import com.cyvarel.live.roomsdk.room.infra.utils.CacheUtils
import com.cyvarel.live.roomsdk.room.infra.utils.LocalLocationManager
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.json.GsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.LogMgr
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.concurrent.XLThreadPool
import com.xxx.voice.social.common.im.core.util.log.ILogcat
import com.xxx.voice.social.common.im.core.util.log.VscLog

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.schedulers.Schedulers

import kotlin.system.exitProcess

class MainActivity : BaseActivity() {
    /**
     * Bound in onCreate from the cl_main_root view and null before that, so every use goes through
     * a safe call.
     */
    private var mBinding: ActivityMainBinding? = null
    /**
     * url, scheme and messageId are read from the launching intent once, in onCreate. onNewIntent
     * runs dispatchIntent but does not re-read these three fields, so only the first intent's link
     * is opened from them.
     */
    var url: String? = ""

    private var scheme: String? = ""

    private var messageId: String? = ""

    override fun getLayoutResId() = R.layout.activity_main

    /**
     * Time of the back press that showed the exit hint toast, with 0 meaning none. tryShowDialog
     * and isBackInterceptionEnabled both measure a 3000 ms double-press window from it, and the
     * API 36 system back observer resets it to 0.
     */
    private var lastBackPress = 0L

    /**
     * Legacy-mode fragments, indexed like BottomTabData.list after filtering, with null where a
     * tab got no fragment. It is lateinit and assigned only in initFragments. Optimized mode sizes
     * it but tracks its fragments in bottomFragmentsById instead.
     */
    private lateinit var mFragments: Array<BaseFragment?>
    /**
     * While this exit sheet is added, the next back press exits the app instead of showing
     * anything new.
     */
    var sheet: ExitAppSheet? = null
    var researchSheet: ResearchSheet? = null
    private var homePageThemeController: HomePageThemeController? = null
    /**
     * Built when the activity object is constructed, from AppController's application context, so
     * that instance must already exist. onCreate stamps the start time and onDestroy resets it to
     * 0.
     */
    val foregroundServiceHelper = ForegroundServiceHelper(AppController.instance?.applicationContext!!)
    /**
     * The lazy block reads mBinding?.tabLayout on first access, so the first getBottomTabHelper
     * call must come after the binding is set. In onCreate that first call is
     * setInitTabDataCallback, which runs after bind.
     */
    private val bottomTabHelper = lazyFast { BottomTabHelper(mBinding?.tabLayout) }
    private val entertainmentOrderMigrationGuideHelper by lazyFast {
        EntertainmentOrderMigrationGuideHelper(
            activity = this,
            targetViewProvider = EntertainmentTabAnchor(this),
            isRoomHomeVisible = EntertainmentRoomTabCheck(this)
        )
    }
    /**
     * Re-read from the background-playback setting on every process start and stop. true moves
     * work into the foreground service while the app is in the background.
     */
    var foregroundServiceSwitch = false

    /**
     * Set when the process goes to the background and cleared by tryCheckUpdateOnAppForeground.
     * The foreground update check therefore runs once per return from the background, and not on
     * the first start.
     */
    private var shouldCheckUpdateWhenForeground = false

    /**
     * Time from which the research sheet may be offered on back press; -1 once it has been shown.
     */
    private var isShowResearchSheetTime: Long = 0L
        set(value) {
            // Every write also calls refreshBackNavigationState. isBackInterceptionEnabled reads
            // this field, so the back handling can follow the change at once, for example when it
            // becomes -1.
            field = value
            refreshBackNavigationState()
        }

    /**
     * Exists only on API 36 and up. It is registered in onStart and unregistered and cleared in
     * onStop, so at most one callback is registered at a time.
     */
    private var systemBackObserver: OnBackInvokedCallback? = null

    /**
     * Makes loadNonCriticalData run once per instance, whichever of the idle handler or the 10
     * second backup gets there first.
     */
    internal var isIdleLoaded: Boolean = false

    /**
     * Set at the end of initSuccessTabConfig. Until then, resumePendingInitialFragmentIfSafe does
     * nothing, because no tab list exists to build from.
     */
    internal var initialTabConfigReady = false

    /**
     * Kept so onDestroy can remove the first-frame listener if no frame was ever drawn. The
     * listener clears this field itself once it fires.
     */
    internal var mainFirstFramePreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    /**
     * Becomes true in the first pre-draw callback and never goes back to false. It decides whether
     * initial fragments are committed at once or posted, and whether the room fragment is told
     * about the first frame.
     */
    internal var mainFirstFrameReached = false

    /**
     * True while a posted initial-fragment creation is waiting to run. It keeps
     * dispatchPendingInitialFragments from posting a second one.
     */
    private var initialFragmentsScheduled = false
    /**
     * Becomes true once the first tab fragment is committed. From then on, optimized showFragment
     * goes straight to showFragmentOnDemand.
     */
    private var initialFragmentsCreated = false
    /**
     * The tab position waiting for initial fragment creation. showFragment also overwrites it when
     * the user picks a tab before creation, so the latest choice is the one that gets built.
     */
    private var pendingInitialFragmentPosition: Int? = null
    /**
     * Optimized-mode fragments keyed by tab id. Each fragment is tagged BOTTOM_FRAGMENT_TAG_PREFIX
     * plus that id, which lets restoreBottomFragmentsByStableId rebuild this map after a restore.
     * A linked map keeps insertion order for the hide loop.
     */
    internal val bottomFragmentsById = linkedMapOf<Int, BaseFragment>()
    /**
     * The runtime snapshot created in onCreate. onDestroy compares it with
     * HomepageStartupRuntime.current() to decide whether this instance still owns the shared tab
     * data.
     */
    private var activityHomepageRuntime: HomepageStartupRuntime.Snapshot? = null
    /**
     * Set on a Down report and cleared on the following Up report. Only that Down-to-Up change
     * triggers the recovery reloads.
     */
    private var homepageNetworkWasUnavailable = false
    /**
     * The two pending flags survive until their work can actually run. If the tab layout or room
     * fragment isn't ready, initSuccessTabConfig retries them later.
     */
    private var pendingBottomTabIconReload = false
    private var pendingRoomListNetworkRecoveryRefresh = false

    /**
     * Posted 3000 ms after the exit hint toast. By then the double-press window has closed, so
     * refreshing makes isBackInterceptionEnabled return true again.
     */
    private val refreshExitBackState = Runnable { refreshBackNavigationState() }

    /**
     * The 10 second backup for the idle load. cancelBackupTask removes it from the handler and
     * clears it.
     */
    private var idleLoadRunnable: Runnable? = null
    /**
     * Created the first time a chat or feed square tab is shown. onResume dismisses its dialog
     * once notifications are enabled.
     */
    private var myPushUiHelper: MyPushUiHelper? = null
    private val breakWhiteHandler: BreakWhiteHelper by lazy {
        BreakWhiteHelper()
    }

    /**
     * Runs as a posted task, so it checks the tab layout again instead of trusting the earlier
     * check. It rebuilds the tabs through initTabsRun, then reapplies the icon theme with the
     * second argument true.
     */
    private val reloadBottomTabIconsAfterNetworkRecoveryRun = Runnable {
        val tabLayout = mBinding?.tabLayout
        if (tabLayout == null) {
            HyLog.d(NETWORK_RECOVERY_LOG_TAG, "icon_retry aborted reason=tab_layout_null", true)
            return@Runnable
        }
        if (tabLayout.tabCount <= 0) {
            HyLog.d(NETWORK_RECOVERY_LOG_TAG, "icon_retry aborted reason=tab_empty", true)
            return@Runnable
        }

        HyLog.d(
            NETWORK_RECOVERY_LOG_TAG,
            "icon_retry executing tabCount=${tabLayout.tabCount} " +
                "themeController=${homePageThemeController != null}",
            true
        )
        getBottomTabHelper().initTabsRun.run()
        homePageThemeController?.applyTabIconTheme(tabLayout, true)
    }

    /**
     * A Down report only records that the network was lost. An Up report after a Down sets both
     * pending flags and tries both retries at once. Any retry that can't run yet stays pending. An
     * Up with no Down before it, and every other availability value, does nothing.
     */
    private val homepageNetworkStateListener: (NetworkReachabilityCenter.State) -> Unit = { state ->
        when (state.availability) {
            NetworkReachabilityCenter.Availability.Down -> {
                homepageNetworkWasUnavailable = true
            }
            NetworkReachabilityCenter.Availability.Up -> {
                if (homepageNetworkWasUnavailable) {
                    homepageNetworkWasUnavailable = false
                    pendingBottomTabIconReload = true
                    pendingRoomListNetworkRecoveryRefresh = true
                    val runtimeMode = HomepageStartupRuntime.current()?.mode
                    val tabCount = mBinding?.tabLayout?.tabCount ?: -1
                    HyLog.d(
                        NETWORK_RECOVERY_LOG_TAG,
                        "network_up recovery_detected mode=$runtimeMode tabCount=$tabCount " +
                            "bottomFragmentCount=${bottomFragmentsById.size}",
                        true
                    )
                    tryReloadBottomTabIconsAfterNetworkRecovery()
                    dispatchPendingRoomListNetworkRecoveryRefresh()
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so the cold-start timing also covers the base class's
        // creation work.
        VolcReport.recordColdStartMainOnCreateStart()
        super.onCreate(savedInstanceState)
        HomepageAccountSessionCoordinator.onMainCreated()
        // The snapshot is taken for the current user id, and its mode decides the rest of startup.
        // It is stored so onDestroy can tell whether this instance's runtime is still the current
        // one.
        val runtimeSnapshot = HomepageLoadOptGatekeeper.createColdStartSnapshot(
            AccountManager.getInstance().currentUserId
        )
        activityHomepageRuntime = runtimeSnapshot
        VolcReport.recordColdStartHomepageLoadOptEnabled(
            runtimeSnapshot.mode == HomepageStartupRuntime.Mode.OPTIMIZED
        )
        if (runtimeSnapshot.mode == HomepageStartupRuntime.Mode.LEGACY) {
            // Only LEGACY mode activates the homepage session here, with the snapshot's uid,
            // generation and the current content region. OPTIMIZED mode does not make this call in
            // onCreate.
            HomepageSessionRegistry.activate(
                uid = runtimeSnapshot.uid,
                contentRegion = ContentRegionHelper.theArea,
                requestGeneration = runtimeSnapshot.generation,
            )
        }
        // Installed before the first layout so the first pre-draw is seen. Only OPTIMIZED mode
        // makes the gate release pending initial fragments.
        installMainFirstFrameGate(
            waitInitialTabs = runtimeSnapshot.mode == HomepageStartupRuntime.Mode.OPTIMIZED
        )
        A15FullScreenHelper.adapter(this)
        if (runtimeSnapshot.mode == HomepageStartupRuntime.Mode.LEGACY) {
            // LEGACY mode starts the IM client on a pool thread. No session token is passed, so
            // initImModuleEntry runs all its steps without staleness checks.
            XLThreadPool.execute {
                initImModuleEntry(this@MainActivity)
            }
        }
        // Keeps a binding that already exists and binds to cl_main_root otherwise.
        mBinding = mBinding ?: ActivityMainBinding.bind(findViewById(R.id.cl_main_root))
        mBinding?.let {
            // The theme controller exists only when the layout has ivNavBarTransitionBg. When it
            // is null, every later theme call is skipped by its safe call.
            it.ivNavBarTransitionBg?.let { imageView ->
                homePageThemeController = HomePageThemeController(
                    navBgView = imageView,
                    defaultBgResId = R.drawable.layer_home_page,
                )
            }
        }
        // The success callback is registered before tryInitTabData, so it is already in place
        // whenever the tab config succeeds.
        setInitTabDataCallback()
        // The network state is seeded before the tab data load starts, so a launch without a
        // network counts as a Down for later recovery.
        observeHomepageNetworkRecovery()
        getBottomTabHelper().tryInitTabData()
        // LEGACY mode preloads the hot room cache now, with whatever session is current. OPTIMIZED
        // mode preloads it in initSuccessTabConfig, with a session token.
        if (!HomepageStartupRuntime.isOptimized()) {
            HomeHotRoomDataCacheHelper.preload(HomepageSessionRegistry.current())
        }
        showHomeDialog()

        BaseActivityUtils.applyDisableScreenCapture(this)
        LaunchTimeLogger.logActivityCreate(javaClass)
        AreaIdentificationHelper.fetchIsMainland(this)
        if (LiveConstants.isNewRegist) {
            // A fresh registration starts the research-sheet window from now. The global flag is
            // cleared so the window is only ever opened once.
            isShowResearchSheetTime = System.currentTimeMillis()
            LiveConstants.isNewRegist = false
        }

        url = intent.getStringExtra("url")
        scheme = intent.getStringExtra("scheme")
        messageId = intent.getStringExtra("message_id")
        val actionId = intent.getStringExtra("action_id")
        val types = intent.getIntExtra("message_types", 0)

        // Restored after process death: drop the restored fragments and rebuild the tabs
        if (savedInstanceState != null) {
            // OPTIMIZED mode keeps only restored fl_content fragments that carry the stable tag
            // prefix, and initFragments re-adopts them by id. LEGACY mode removes every restored
            // fragment, ignores errors while doing so, clears the tabs and rebuilds them 500 ms
            // later.
            if (HomepageStartupRuntime.isOptimized()) {
                removeIncompatibleRestoredBottomFragments()
            } else {
                try {
                    supportFragmentManager.fragments.forEach {
                        supportFragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                    }
                } catch (e: Exception) {
                }
                mBinding?.tabLayout?.removeAllTabs()
                mBinding?.tabLayout?.postDelayed(getBottomTabHelper().initTabsRun, 500)
            }
        }

        // dispatchIntent may finish this activity for an auth refresh or teen mode. onCreate still
        // runs to the end in that case.
        dispatchIntent()
        requestFirstRechargeRewardInit()
        // The first matching branch wins. url plus message_id counts as a push click: it is logged
        // and opened with the "push" source. A url alone opens as "external". scheme is only used
        // when url is null or empty.
        when {
            url?.isNotEmpty() == true && !messageId.isNullOrEmpty() -> {
                val map = hashMapOf<String, Any?>()
                map["url"] = url
                map["message_id"] = messageId
                map["action_id"] = actionId
                map["types"] = types
                liveEvent("click", "hiya_push", map)
                SchemeUtils.openActivityBySchemeUrl(
                    context = this,
                    alterUrl = url,
                    schemeOpenUrlExtras = SchemeOpenUrlExtras("push")
                )
            }
            url?.isNotEmpty() == true -> {
                SchemeUtils.openActivityBySchemeUrl(
                    context = this,
                    alterUrl = url,
                    schemeOpenUrlExtras = SchemeOpenUrlExtras("external")
                )
            }
            scheme?.isNotEmpty() == true -> {
                SchemeUtils.openActivityBySchemeUrl(
                    context = this,
                    alterUrl = scheme,
                    from = "shanping"
                )
            }
        }

        foregroundServiceHelper.setStartTime(System.currentTimeMillis())
        // The same ensureStarted call is repeated in onResume and on login. Each call passes a
        // reason label that says which caller it came from.
        AccountHeartbeatManager.ensureStarted("MainActivity.onCreate")
        // Crop's labels are static, so they are set from this activity's resources and follow the
        // current locale.
        Crop.scaleText = resources.getString(R.string.str_scale)
        Crop.rotationText = resources.getString(R.string.str_rotation)
        Crop.resetText = resources.getString(R.string.str_reset)
        Crop.carryText = resources.getString(R.string.str_ok)

        // Still inside a room: bring the floating window back
        if (RoomInstance.getInstance().isJoin) {
            FloatingView.get().add()
        }

        // The foreground tracker is set up before the process lifecycle observer is added. That
        // observer's start and stop callbacks call into the same helpers.
        ForegroundTrackerHelper.init(this)
        ForegroundTrackerHelper.reportAutoShowUserActive()
        addForegroundObserver()

        val beatManager = RoomHeartManager.getInstance()
        // The room heartbeat is initialised here. onDestroy stops it only when no live room
        // activity remains.
        beatManager.initData()

        // Registers this activity with the main-page dialog queue. The resume and destroy hooks
        // below keep it informed.
        MainPageDialogManager.onMainActivityCreate(this)

        checkUpdateAndOperation()
        makeGrayIfNeed()

        StrategyConfigHelper.getStrategyConfig(this)
        // The day's first open may bring a strategy letter, shown in its place among the main page's dialogs.
        StrategyConfigHelper.mStrategyApi.getTodayStrategyDialogInfo()
            .subscribeOn(Schedulers.io())
            .mainThread().subscribe({
                // Errors from this request are ignored, and no letter is offered for that open.
                if (it.needPop) MainPageDialogManager.tryShowDialog(MainPageDialogManager.PRIORITY_STRATEGY_LETTER, StrategyLetterSheet(this, it))
            }, {})

        LanguageUpload.uploadLanguageChange(this, AccountManager.getInstance().currentUserId)
        // Scheduled last, so the idle handler only runs once all the work queued during onCreate
        // has drained.
        scheduleIdleLoad()
    }

    private fun requestFirstRechargeRewardInit() {
        // Both delegates are registered before the init starts. loginStateChange repeats the whole
        // sequence after a login.
        FirstRechargeRewardPopupRegistry.register(RoomFirstRechargeRewardPopupDelegate)
        FirstRechargeRewardLegacyRecoveryRegistry.register(GiftPackManager)
        FirstRechargeRewardCoordinator.startInitIfNeeded()
    }

    /**
     * The idle handler returns false, so it runs at most once. It and the backup both launch
     * loadNonCriticalData with launchWhenStarted, so the load waits until the activity is at least
     * STARTED. The idle path cancels the backup. The backup, 10,000 ms later, removes the idle
     * handler.
     */
    private fun scheduleIdleLoad() {
        val activity = this
        // Declared lateinit so the backup runnable can remove this exact handler instance.
        lateinit var idleHandler: MessageQueue.IdleHandler
        idleHandler = MessageQueue.IdleHandler {
            if (!activity.isIdleLoaded) {
                activity.lifecycleScope.launchWhenStarted {
                    activity.loadNonCriticalData()
                    // Cancelled from inside the coroutine, so if the coroutine is still waiting
                    // for STARTED when the 10 second backup fires, the backup can run too.
                    activity.cancelBackupTask()
                    activity.isIdleLoaded = true
                }
            }
            // Returning false removes the handler from the queue after this first run.
            false
        }
        Looper.myQueue().addIdleHandler(idleHandler)

        // Backup in case the main queue never becomes idle
        idleLoadRunnable = Runnable {
            if (!activity.isIdleLoaded) {
                activity.lifecycleScope.launchWhenStarted {
                    activity.loadNonCriticalData()
                    activity.isIdleLoaded = true
                }
            }
            Looper.myQueue().removeIdleHandler(idleHandler)
        }
        // Posted on the shared gWeakHandler rather than a view, so it still fires when no view of
        // this activity posts anything.
        ApiServiceUtil.gWeakHandler.postDelayed(idleLoadRunnable!!, 10_000)
    }

    internal fun cancelBackupTask() {
        // Inside run, this is the runnable itself, which is what removeCallbacks needs.
        idleLoadRunnable?.run {
            ApiServiceUtil.gWeakHandler.removeCallbacks(this)
            idleLoadRunnable = null
        }
    }

    /**
     * Runs once per instance, in lifecycleScope once STARTED. Nothing here gates the home tabs: it
     * covers logging, configs, reporting, the IM input delegate, the uncaught exception handler,
     * push settings and network reachability.
     */
    internal fun loadNonCriticalData() {
        logBasicInfo()
        initServiceResource()
        resetUserInRoomFlag()
        initAdjustForServer()
        MyPushServiceHelper().flushOfflineMsgCount()
        MyFirebaseReportHelper.initFirebaseAnalytics()
        FavorAbilityManager.favorStartReport()
        ActiveTaskHelper.initTask()
        val delegate: ChatDetailInputInterface = ChatDetailInputImpl()
        ChatDetailInputHelper.initDelegate(delegate)
        initAB()
        uncaughtException()
        innitReportInfo()
        ContentRegionHelper.init()
        WfConfigInit.initLiveStartConfig(this)
        PushSettingSyncHelper.syncPushSetting(this, forceUpdate = false)
        NetworkReachabilityCenter.init(applicationContext)
    }

    private fun observeHomepageNetworkRecovery() {
        // Seeds the flag from NetworkMonitor, so a launch with no connection is treated like an
        // earlier Down report.
        homepageNetworkWasUnavailable = !NetworkMonitor.isNetworkConnected()
        NetworkReachabilityCenter.addListener(homepageNetworkStateListener, false)
    }

    private fun tryReloadBottomTabIconsAfterNetworkRecovery() {
        // The flag stays set while the tab layout is missing or has no tabs yet.
        // initSuccessTabConfig calls this again once the tabs exist.
        if (!pendingBottomTabIconReload) return
        val tabLayout = mBinding?.tabLayout
        if (tabLayout == null) {
            HyLog.d(NETWORK_RECOVERY_LOG_TAG, "icon_retry deferred reason=tab_layout_null", true)
            return
        }
        if (tabLayout.tabCount <= 0) {
            HyLog.d(NETWORK_RECOVERY_LOG_TAG, "icon_retry deferred reason=tab_empty", true)
            return
        }

        pendingBottomTabIconReload = false
        // A queued initTabsRun and any earlier queued retry are removed first, so only one icon
        // reload is left in the layout's queue.
        tabLayout.removeCallbacks(getBottomTabHelper().initTabsRun)
        tabLayout.removeCallbacks(reloadBottomTabIconsAfterNetworkRecoveryRun)
        tabLayout.post(reloadBottomTabIconsAfterNetworkRecoveryRun)
    }

    private fun dispatchPendingRoomListNetworkRecoveryRefresh() {
        // In LEGACY mode the flag is simply dropped. In OPTIMIZED mode the flag is only cleared
        // once the room fragment exists and has been told to refresh.
        if (!pendingRoomListNetworkRecoveryRefresh) return
        if (!HomepageStartupRuntime.isOptimized()) {
            pendingRoomListNetworkRecoveryRefresh = false
            return
        }

        // For example, if the Room module has tab id 7, the fragment is looked up under key 7. If
        // no Room tab exists, or its fragment isn't created yet, the refresh stays pending for the
        // post in initSuccessTabConfig.
        val roomTabId = BottomTabData.list
            ?.find { it.module == BottomTabConst.Room.mode }
            ?.id ?: return
        val roomFragment = bottomFragmentsById[roomTabId] as? BottomTabRoomFragment ?: return
        pendingRoomListNetworkRecoveryRefresh = false
        roomFragment.refreshRoomListAfterNetworkRecovery()
    }

    private fun innitReportInfo() {
        // Clears report exposure records once per activity instance, as part of the idle load.
        ReportHelper.get().clearExposureRecords()
    }

    private fun resetUserInRoomFlag() {
        // The coroutine runs only when a lifecycle coroutine scope is available. With no scope,
        // the flag reset is skipped.
        lifecycleCoroutineScope?.launch { resetUserFlag() }
    }

    private fun showHomeDialog() {
        // The bind-email dialog is also tried again on every onResume.
        BindEmailHelper.tryShowBindEmailDialog(this)
        AutoInRoomHelper.autoInRoom(this)
    }

    private fun initServiceResource() {
        IntimacyManager.requestConfig()
        FavorAbilityManager.getConfig()
        NicknameManager.getNicknameList()
    }

    /**
     * The calls are nested: the Google ad id comes first, then the Adjust id. Only then are both
     * reported to the server, in a coroutine on this activity's scope.
     */
    private fun initAdjustForServer() {
        HyLog.d("AdjustReport", "initAdjustForServer")
        Adjust.getGoogleAdId(this) { gaid ->
            HyLog.d("AdjustReport", "gaid $gaid")
            Adjust.getAdid { adid ->
                lifecycleCoroutineScope?.launch { reportAdjustForServer(gaid, adid) }
            }
        }
    }

    /**
     * A zero-saturation color matrix is applied through a hardware layer on the decor view. This
     * turns the whole window gray while the live config's breaking_grey is true.
     */
    private fun makeGrayIfNeed() {
        if (LiveConfig.getLiveConfig().breaking_grey == true) {
            val paint = Paint()
            val grayscaleMatrix = ColorMatrix()
            grayscaleMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(grayscaleMatrix)
            window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
    }

    private fun uncaughtException() {
        // This replaces the process-wide default handler. It reports and logs; an exception on the
        // main thread, which can't go on, is then handed to the handler installed before it.
        Thread.setDefaultUncaughtExceptionHandler(CustomUncaughtExceptionHandler())
    }

    /**
     * Lazy and stored, so that onDestroy removes the same Runnable instance that
     * checkUpdateAndOperation posted.
     */
    private val checkUpdateRunnable: Runnable by lazyFast {
        Runnable {
            lifecycleCoroutineScope?.launch {
                runUpdateAndDialogChecks()
            }
        }
    }

    private fun checkUpdateAndOperation() {
        // The first launch and the first launch after an update wait 1000 ms. Otherwise the check
        // is posted to run after the current work on the decor view.
        if (LaunchParamsHelper.isFirstLaunch || LaunchParamsHelper.isFirstUpdateLaunch) {
            window.decorView.postDelayed(checkUpdateRunnable, 1000)
        } else {
            window.decorView.post(checkUpdateRunnable)
        }
    }

    private fun initAB() {
        // On success the AB result is stored in LiveConfig.abJson. Errors are ignored, so the
        // previous value stays.
        ApiServiceUtil.gLiveApi.liveAB()
            .subscribeOn(Schedulers.io())
            .mainThread().subscribe({
                LiveConfig.abJson = it
            }, {})
    }

    /**
     * Examples: 0 unread hides the IM badge, and so does any negative count. 42 shows "42". 150
     * shows "99+". INVISIBLE keeps the badge's space in the layout.
     */
    private fun refreshBadge() {
        val allUnreadCount = ConvManager.unreadMsgCount
        if (allUnreadCount in 1..99) {
            getBottomTabHelper().tvBadgeIm?.visibility = View.VISIBLE
            getBottomTabHelper().tvBadgeIm?.text = allUnreadCount.toString()
        } else if (allUnreadCount > 99) {
            getBottomTabHelper().tvBadgeIm?.visibility = View.VISIBLE
            getBottomTabHelper().tvBadgeIm?.text = "99+"
        } else {
            getBottomTabHelper().tvBadgeIm?.visibility = View.INVISIBLE
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        MyPushServiceHelper().flushOfflineMsgCount()
        // setIntent comes before dispatchIntent, because dispatchIntent reads the activity's
        // intent and must see the new one.
        setIntent(intent)
        dispatchIntent()
    }

    private fun dispatchIntent() {
        // An auth refresh finishes this activity and starts login with the message passed in the
        // intent. Teen mode opens its own screen and finishes this one. Each of these two cases
        // returns before the foreground-service check.
        if (intent.getBooleanExtra(IS_AUTH_REFRESH, false)) {
            finish()
            AccountManager.getInstance().login(this, intent.getStringExtra(AUTH_MESSAGE))
            return
        }
        if (TeenModeHelper.isTeenModeOpen()) {
            TeenModeOpenActivity.open(this)
            finish()
            return
        }
        if (intent.getStringExtra(EXTRA_KEY_FROM) == "foreground_service") {
            // Intents marked as coming from the foreground service take the user back into the
            // room they already joined.
            OpenRoomUtils.enterJoinedRoom(this)
        }
    }

    /**
     * Adds a one-shot pre-draw listener. On the first pre-draw it sets mainFirstFrameReached,
     * removes itself, tells an existing room fragment, releases pending initial fragments when
     * waitInitialTabs is set, and schedules the message conversation preload. It returns true so
     * that frame still draws.
     */
    private fun installMainFirstFrameGate(waitInitialTabs: Boolean) {
        val decorView = window.decorView
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // If the tree observer is no longer alive, the frame is allowed through and
                // nothing else runs.
                if (!decorView.viewTreeObserver.isAlive) return true

                mainFirstFrameReached = true
                decorView.viewTreeObserver.removeOnPreDrawListener(this)
                if (mainFirstFramePreDrawListener === this) {
                    mainFirstFramePreDrawListener = null
                }

                // At this point a room fragment exists only if it was committed synchronously
                // before the first frame. Room fragments created later are notified by runOnCommit
                // in showFragmentOnDemand instead.
                val roomFragment = bottomFragmentsById[BottomTabData.list
                    ?.find { it.module == BottomTabConst.Room.mode }
                    ?.id]
                if (roomFragment is BottomTabRoomFragment) {
                    roomFragment.onMainFirstFrameReached()
                }

                if (waitInitialTabs) {
                    dispatchPendingInitialFragments()
                }
                scheduleMessageConversationPreloadAfterMainFirstFrame()

                return true
            }
        }
        mainFirstFramePreDrawListener = listener
        decorView.viewTreeObserver.addOnPreDrawListener(listener)
    }

    /**
     * Only in OPTIMIZED mode, and only with a current session token. The token is captured now and
     * checked again in the posted block, so a session replaced in between gets no preload, and
     * neither does a finishing activity.
     */
    internal fun scheduleMessageConversationPreloadAfterMainFirstFrame() {
        if (!HomepageStartupRuntime.isOptimized()) return
        val host = this
        val token = HomepageSessionRegistry.current() ?: return
        window.decorView.post {
            if (
                !ActivityUtil.isActivityFinishingOrDestroyed(host) &&
                HomepageSessionRegistry.isCurrent(token)
            ) {
                MessageTabConversationPreloader.scheduleAfterMainFirstFrame(host, token)
            }
        }
    }

    /**
     * LEGACY mode switches at once. In OPTIMIZED mode, a position requested before the first
     * fragment exists is only remembered, and initial creation builds it later.
     */
    private fun showFragment(position: Int) {
        if (!HomepageStartupRuntime.isOptimized()) {
            showFragmentLegacy(position)
            return
        }
        if (!initialFragmentsCreated) {
            pendingInitialFragmentPosition = position
            return
        }
        showFragmentOnDemand(position)
    }

    /**
     * Uses separate transactions: the selected fragment is shown and capped at RESUMED, and every
     * other fragment is hidden and capped at STARTED.
     */
    private fun showFragmentLegacy(position: Int) {
        val menuItem = BottomTabData.list?.getOrNull(position)
        if (menuItem?.module == BottomTabConst.Room.mode) {
            VolcReport.recordColdStartHomepageMainShowRoomFragmentStart()
        }
        try {
            // forEachIndexed is inline, so each "?: return" leaves showFragmentLegacy itself. A
            // null slot stops the remaining transactions and also the dialog steps below.
            mFragments.forEachIndexed { index, _ ->
                if (position == index) {
                    supportFragmentManager.beginTransaction()
                        .show(mFragments.getOrNull(index) ?: return)
                        .setMaxLifecycle(mFragments.getOrNull(index) ?: return, Lifecycle.State.RESUMED)
                        .commitAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction()
                        .hide(mFragments.getOrNull(index) ?: return)
                        .setMaxLifecycle(mFragments.getOrNull(index) ?: return, Lifecycle.State.STARTED)
                        .commitAllowingStateLoss()
                }
            }

            // Position out of range: fall back to the first tab
            if (position >= (BottomTabData.list?.size ?: 0)) {
                supportFragmentManager.beginTransaction()
                    .show(mFragments.getOrNull(0) ?: return)
                    .setMaxLifecycle(mFragments.getOrNull(0) ?: return, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            mFragments.forEachIndexed { index, _ ->
                if (position == index) {
                    supportFragmentManager.beginTransaction()
                        .show(mFragments.getOrNull(index) ?: return)
                        .commitAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction()
                        .hide(mFragments.getOrNull(index) ?: return)
                        .commitAllowingStateLoss()
                }
            }
            // Position out of range: fall back to the first tab
            if (position >= (BottomTabData.list?.size ?: 0)) {
                supportFragmentManager.beginTransaction()
                    .show(mFragments.getOrNull(0) ?: return)
                    .commitAllowingStateLoss()
            }
            e.printStackTrace()

            HyLog.e(TAG, "MainActivity showFragment error: ${e.message}")
        }
        // Showing the chat or feed square tab may ask for notification permission. Showing the
        // room tab posts the migration guide after layout, and showing any other tab hides that
        // guide.
        if ((menuItem?.module == BottomTabConst.Chat.mode) || (menuItem?.module == BottomTabConst.FeedSquare.mode)) {
            if (myPushUiHelper == null) {
                myPushUiHelper = MyPushUiHelper()
            }
            myPushUiHelper?.tryShowNotifyPermissionDialog()
        }
        if (menuItem?.module == BottomTabConst.Room.mode) {
            mBinding?.clMainRoot?.post {
                entertainmentOrderMigrationGuideHelper.tryShow()
            }
        } else {
            entertainmentOrderMigrationGuideHelper.onHostHidden()
        }
    }

    /**
     * Returns false, and commits nothing, when the tab list is empty, when commitNow is asked for
     * but the state can't be committed, or when the tab's fragment type isn't supported. All hide,
     * add and show steps go into one transaction.
     */
    private fun showFragmentOnDemand(
        position: Int,
        commitNow: Boolean = false,
    ): Boolean {
        val menuItems = BottomTabData.list.orEmpty()
        if (menuItems.isEmpty()) return false
        // An out-of-range position falls back to the first tab. For example, position 5 with 4
        // tabs shows index 0.
        val index = position.takeIf { it in menuItems.indices } ?: 0
        val menuItem = menuItems[index]
        if (commitNow && !canCommitInitialFragmentNow()) return false
        if (menuItem.module == BottomTabConst.Room.mode) {
            VolcReport.recordColdStartHomepageMainShowRoomFragmentStart()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments that are already added are hidden and capped at STARTED. A fragment that
        // is still being created is skipped.
        bottomFragmentsById.forEach { (id, fragment) ->
            if (id != menuItem.id && fragment.isAdded) {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }

        var fragment = bottomFragmentsById[menuItem.id]
        if (fragment == null) {
            fragment = createBottomFragment(
                type = menuItem.type,
                module = menuItem.module,
                url = menuItem.url,
                deferUnselectedChildContent = commitNow && !mainFirstFrameReached
            )
            if (fragment == null) {
                HyLog.e(
                    TAG,
                    "unsupported bottom tab id=${menuItem.id}, module=${menuItem.module}"
                )
                return false
            }
            // The tag is the prefix plus the tab id, for example homepage_bottom_tab_3.
            // restoreBottomFragmentsByStableId and removeIncompatibleRestoredBottomFragments both
            // depend on this format.
            transaction.add(
                R.id.fl_content,
                fragment,
                "$BOTTOM_FRAGMENT_TAG_PREFIX${menuItem.id}"
            )
        } else {
            transaction.show(fragment)
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        if (fragment is BottomTabRoomFragment) {
            val roomFragment: BottomTabRoomFragment = fragment
            // Covers a room fragment created after the first frame, which the pre-draw listener no
            // longer reaches. It is notified once the commit applies.
            transaction.runOnCommit {
                if (mainFirstFrameReached) {
                    roomFragment.onMainFirstFrameReached()
                }
            }
        }
        if (commitNow) {
            // commitNow applies before the first frame draws. The normal path tolerates state loss
            // instead.
            transaction.commitNow()
        } else {
            transaction.commitAllowingStateLoss()
        }
        // The map and the selected position are updated only after a commit was issued.
        bottomFragmentsById[menuItem.id] = fragment

        getBottomTabHelper().selectedTabPosition = index

        if ((menuItem.module == BottomTabConst.Chat.mode) || (menuItem.module == BottomTabConst.FeedSquare.mode)) {
            if (myPushUiHelper == null) {
                myPushUiHelper = MyPushUiHelper()
            }
            myPushUiHelper?.tryShowNotifyPermissionDialog()
        }
        if (menuItem.module == BottomTabConst.Room.mode) {
            mBinding?.clMainRoot?.post {
                entertainmentOrderMigrationGuideHelper.tryShow()
            }
        } else {
            entertainmentOrderMigrationGuideHelper.onHostHidden()
        }
        return true
    }

    /**
     * A Web tab needs a non-blank url. An Inner tab maps Room, FeedSquare, Chat and Me to their
     * fragments. Any other module, including Voice and NewHome, and any other render type give
     * null.
     */
    private fun createBottomFragment(
        type: Int,
        module: Int?,
        url: String?,
        deferUnselectedChildContent: Boolean = false,
    ): BaseFragment? {
        if (type == BottomTabType.Web.renderType) {
            return url?.takeIf { !it.isBlank() }?.let { WebTabFragment.newInstance(it) }
        }
        if (type != BottomTabType.Inner.renderType) return null
        return when (module) {
            BottomTabConst.Room.mode -> BottomTabRoomFragment.newInstance()
            BottomTabConst.FeedSquare.mode -> BottomTabPostFragment.newInstance(deferUnselectedChildContent)
            BottomTabConst.Chat.mode -> BottomTabChatFragment.newInstance()
            BottomTabConst.Me.mode -> BottomTabMeFragment.newInstance()
            else -> null
        }
    }

    /**
     * Re-adopts restored fragments by parsing their tag. homepage_bottom_tab_12 maps to id 12.
     * Tags without the prefix, or whose suffix isn't a number, are skipped.
     */
    private fun restoreBottomFragmentsByStableId() {
        supportFragmentManager.fragments.forEach { fragment ->
            val tag = fragment.tag ?: return@forEach
            val id = tag
                .takeIf { it.startsWith(BOTTOM_FRAGMENT_TAG_PREFIX) }
                ?.removePrefix(BOTTOM_FRAGMENT_TAG_PREFIX)
                ?.toIntOrNull()
                ?: return@forEach
            (fragment as? BaseFragment)?.let { bottomFragmentsById[id] = it }
        }
    }

    /**
     * Restored fragments in fl_content whose tag lacks the stable prefix, such as LEGACY fragments
     * tagged with a tab name, are removed so OPTIMIZED mode can rebuild them by id.
     */
    private fun removeIncompatibleRestoredBottomFragments() {
        val fragmentsToRemove = supportFragmentManager.fragments.filter { fragment ->
            fragment.id == R.id.fl_content &&
                !(fragment.tag?.startsWith(BOTTOM_FRAGMENT_TAG_PREFIX) == true)
        }
        fragmentsToRemove.forEach { fragment ->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * LEGACY mode builds everything immediately. In OPTIMIZED mode, before the first frame, the
     * fragment is committed synchronously so it can appear in that frame. If that fails, the
     * position stays pending and the first-frame gate posts it. After the first frame, the
     * creation is always posted.
     */
    private fun scheduleInitialFragments(position: Int) {
        if (!HomepageStartupRuntime.isOptimized()) {
            initFragments(position, commitNow = false)
            return
        }

        pendingInitialFragmentPosition = position
        if (!mainFirstFrameReached) {
            if (initFragments(position, commitNow = true)) {
                pendingInitialFragmentPosition = null
            }
            return
        }

        dispatchPendingInitialFragments()
    }

    internal fun dispatchPendingInitialFragments() {
        if (!HomepageStartupRuntime.isOptimized()) return
        // Waits for the first frame, for no post to be in flight, and for no fragment to exist
        // yet.
        if (!mainFirstFrameReached || initialFragmentsScheduled || initialFragmentsCreated) return
        val position = pendingInitialFragmentPosition ?: return

        initialFragmentsScheduled = true
        // Posted to the decor view so creation runs after the current frame. The activity state
        // and the created flag are checked again because they may change before it runs.
        window.decorView.post {
            initialFragmentsScheduled = false
            if (
                !ActivityUtil.isActivityFinishingOrDestroyed(this) &&
                !initialFragmentsCreated &&
                initFragments(position, commitNow = false)
            ) {
                pendingInitialFragmentPosition = null
            }
        }
    }

    private fun canCommitInitialFragmentNow(): Boolean {
        // commitNow throws once the FragmentManager has saved state, so the synchronous path is
        // only tried while it hasn't.
        return !ActivityUtil.isActivityFinishingOrDestroyed(this) && !supportFragmentManager.isStateSaved
    }

    /**
     * Called from onResume so that an initial creation blocked while the state was saved is tried
     * again once the activity is back.
     */
    private fun resumePendingInitialFragmentIfSafe() {
        if (!HomepageStartupRuntime.isOptimized()) return
        if (!initialTabConfigReady || initialFragmentsCreated) return
        val position = pendingInitialFragmentPosition ?: return
        scheduleInitialFragments(position)
    }

    /**
     * Returns false, with nothing created, when BottomTabData.list is null. The list is filtered
     * in place, which changes the shared list every other reader sees. OPTIMIZED mode creates only
     * the selected tab's fragment. LEGACY mode creates them all.
     */
    private fun initFragments(
        position: Int,
        commitNow: Boolean = false,
    ): Boolean {
        VolcReport.recordColdStartHomepageMainInitFragmentsStart()
        HyLog.d("HomeBottomTabHelper", "start initFragments", true)
        if (BottomTabData.list == null) return false
        // Drop tabs with an unsupported render type
        BottomTabData.list?.removeAll { !checkAvailableTabType(it.type) }
        // Drop inner tabs with an unsupported module
        BottomTabData.list?.removeAll {
            it.type == BottomTabType.Inner.renderType && !checkAvailableModule(it.module)
        }
        // Web tabs with a null or empty url are dropped too, so indexes used after this point
        // refer to the filtered list.
        BottomTabData.list?.removeAll {
            it.type == BottomTabType.Web.renderType && TextUtils.isEmpty(it.url)
        }

        mFragments = arrayOfNulls(BottomTabData.list?.size ?: 0)
        if (HomepageStartupRuntime.isOptimized()) {
            // The fragment map is rebuilt from restored tags before the on-demand show, so a
            // restored fragment is shown again rather than added a second time.
            restoreBottomFragmentsByStableId()
            if (!showFragmentOnDemand(position, commitNow = commitNow)) return false
            initialFragmentsCreated = true
            VolcReport.recordColdStartHomepageMainInitFragmentsFinish()
            getBottomTabHelper().setTab(position)
            // When the selected tab is the Voice module, the tab mask stays visible. For every
            // other tab it is hidden.
            if (BottomTabData.list?.getOrNull(position)?.module == BottomTabConst.Voice.mode) {
                return true
            }
            mBinding?.viewTabMask?.visibility = View.GONE
            return true
        }
        // In LEGACY mode every tab gets its slot filled. Unknown Inner modules and Web tabs with
        // no url leave a null slot.
        BottomTabData.list?.forEachIndexed { index, menuTabItem ->
            HyLog.d("HomeBottomTabHelper", "menuTabItem.module ${menuTabItem.name} ${menuTabItem.module}")
            if (menuTabItem.type == BottomTabType.Inner.renderType) {
                mFragments[index] = when (menuTabItem.module) {
                    BottomTabConst.Room.mode -> {
                        BottomTabRoomFragment.newInstance()
                    }
                    BottomTabConst.FeedSquare.mode -> {
                        BottomTabPostFragment.newInstance()
                    }
                    BottomTabConst.Chat.mode -> {
                        BottomTabChatFragment.newInstance()
                    }
                    BottomTabConst.Me.mode -> {
                        BottomTabMeFragment.newInstance()
                    }
                    else -> {
                        null
                    }
                }
            } else if (menuTabItem.type == BottomTabType.Web.renderType) {
                menuTabItem.url?.let {
                    mFragments[index] = WebTabFragment.newInstance(it)
                }
            }
        }
        // Every fragment is added with its own transaction and tagged with its tab name, then
        // hidden in a second pass. showFragment then reveals the selected one.
        mFragments.forEachIndexed { index, fragment ->
            if (fragment == null) return@forEachIndexed
            supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment, BottomTabData.list?.getOrNull(index)?.name).commitAllowingStateLoss()
        }
        mFragments.forEachIndexed { _, fragment ->
            if (fragment == null) return@forEachIndexed
            supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }

        VolcReport.recordColdStartHomepageMainInitFragmentsFinish()
        showFragment(position)
        getBottomTabHelper().setTab(position)
        if (BottomTabData.list?.getOrNull(position)?.module == BottomTabConst.Voice.mode) {
            initialFragmentsCreated = true
            return true
        }
        mBinding?.viewTabMask?.visibility = View.GONE
        initialFragmentsCreated = true
        return true
    }

    private fun checkAvailableModule(moduleType: Int?): Boolean {
        // Accepts six modules. Room, FeedSquare, Chat and Me have fragments. Voice and NewHome
        // pass this check but get no fragment from either creation path.
        return moduleType == BottomTabConst.Room.mode ||
                moduleType == BottomTabConst.FeedSquare.mode ||
                moduleType == BottomTabConst.Chat.mode ||
                moduleType == BottomTabConst.Me.mode ||
                moduleType == BottomTabConst.Voice.mode ||
                moduleType == BottomTabConst.NewHome.mode
    }

    private fun checkAvailableTabType(type: Int?): Boolean {
        // Only Inner and Web render types stay in the tab list.
        return type == BottomTabType.Inner.renderType ||
                type == BottomTabType.Web.renderType
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= 36) { // Build.VERSION_CODES.BAKLAVA, past the compile SDK (35)
            // This callback only observes back gestures the system handles itself. It logs an exit
            // with way 0, tells the tracker, and resets lastBackPress so the next launch starts
            // with no double-press window open.
            systemBackObserver = OnBackInvokedCallback {
                liveEvent(
                    this, "exit", "app", mapOf(
                        "way" to 0
                    )
                )
                ForegroundTrackerHelper.exitApp()
                lastBackPress = 0L
            }
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                -2, // OnBackInvokedDispatcher.PRIORITY_SYSTEM_NAVIGATION_OBSERVER (API 36)
                systemBackObserver!!
            )
        }
        LaunchTimeLogger.logActivityStart(javaClass)
    }

    override fun onResume() {
        super.onResume()
        resumePendingInitialFragmentIfSafe()
        tryRefreshRoomSubTab()
        (BottomTabData.list?.indices ?: IntRange(0, 0)).forEach {
            mBinding?.tabLayout?.getTabAt(it)?.customView?.findViewById<SafeLottieAnimationView>(R.id.ivIcon)?.apply {
                if (isSelected) {
                    setProgress(1f)
                } else {
                    setProgress(0f)
                }
            }
        }
        LaunchTimeLogger.logActivityResume(javaClass)
        MainPageDialogManager.onMainActivityResume(this)
        if (TBUtils.isNotificationEnabled(this)) {
            myPushUiHelper?.dismissDialog()
        }
        GooglePaySearchHelper.searchGooglePayResult(this)
        UserRoleHelper.refreshUserRole()
        tryRecommendPopups()
        BindEmailHelper.tryShowBindEmailDialog(this)
        AppImSdk.tryReconnect()
        tryShowRoomRecommendDialogAfterDirectPull()
        AccountHeartbeatManager.ensureStarted("MainActivity.onResume")

        // After the direct-pull check, the recommendation dialog and break pop-ups are tried again
        // on each resume, and the migration guide is posted after layout.
        EnterRoomPopupHelper.tryShowRoomRecommendDialog(this)
        EnterRoomPopupHelper.tryShowBreakPops(this)
        mBinding?.clMainRoot?.post {
            entertainmentOrderMigrationGuideHelper.tryShow()
        }
    }

    private fun tryShowRoomRecommendDialogAfterDirectPull() {
        val stateName = AutoInRoomHelper.getDirectPullStateName()
        // While a direct pull is still running, the recommendation dialog waits and is retried
        // once the pull finishes. The retry only goes ahead if this instance is still the current,
        // non-finishing activity. Otherwise it is logged as skipped.
        if (AutoInRoomHelper.shouldWaitRoomRecommend()) {
            RoomRecommendPopupTrace.log(
                src = "direct_pull",
                step = "room_bullet_box_wait",
                state = stateName,
            )
            AutoInRoomHelper.runAfterDirectPullFinished {
                if (
                    ActivityInstanceUtils.getCurrentActivity() === this &&
                    !isFinishing
                ) {
                    RoomRecommendPopupTrace.log(
                        src = "direct_pull",
                        step = "room_bullet_box_retry",
                        state = AutoInRoomHelper.getDirectPullStateName(),
                    )
                    EnterRoomPopupHelper.tryShowRoomRecommendDialog(this)
                } else {
                    RoomRecommendPopupTrace.log(
                        src = "direct_pull",
                        step = "room_bullet_box_retry_skip",
                        state = AutoInRoomHelper.getDirectPullStateName(),
                        reason = "not_current_main",
                    )
                }
            }
        } else {
            RoomRecommendPopupTrace.log(
                src = "direct_pull",
                step = "room_bullet_box_allow",
                state = stateName,
            )
            EnterRoomPopupHelper.tryShowRoomRecommendDialog(this)
        }
    }

    private fun tryRecommendPopups() {
        // The recommend switch is fetched and passed to yourLaunch2 with separate success and
        // error handlers.
        val recommendSwitch = MakeFriendsApi().getRecommendSwitch()
        yourLaunch2(
            observable = recommendSwitch,
            onError = TryRecommendPopupsError(),
            onSuccess = TryRecommendPopupsSuccess(),
        )
    }

    private fun tryRefreshRoomSubTab() {
        // Only LEGACY mode refreshes room sub tabs here, and only while tab position 0 is
        // selected.
        if (HomepageStartupRuntime.isOptimized()) return
        // Only the room tab (position 0) needs its sub tabs refreshed
        val currentTabPos = getBottomTabHelper().selectedTabPosition
        if (currentTabPos != 0) {
            HyLog.d(TAG, "selectedTabPosition is [$currentTabPos], so return")
            return
        }
        HyLog.d(TAG, "selectedTabPosition is [0], start fetch room sub tabs")
        BottomTabHelper.refreshRoomSubTab()
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= 36) { // Build.VERSION_CODES.BAKLAVA, past the compile SDK (35)
            // Unregistered before super.onStop, mirroring its registration in onStart, so no back
            // observer outlives the visible period.
            systemBackObserver?.let {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
            }
            systemBackObserver = null
        }
        super.onStop()
    }

    override fun onPause() {
        // Recommendation pop-ups are torn down, and the migration guide is hidden, whenever the
        // activity leaves the foreground.
        HomeRecommendPopupsHelper.destroy()
        entertainmentOrderMigrationGuideHelper.onHostHidden()
        super.onPause()
    }

    override fun initView() {

    }

    override fun isPendingTransition() = false

    override fun onDestroy() {
        // Read before anything is released, and before activityHomepageRuntime is cleared below.
        // If a newer instance has installed a different snapshot, this instance leaves the shared
        // tab data and startup coordinators alone.
        val isCurrentRuntime = HomepageStartupRuntime.current() == activityHomepageRuntime
        NetworkReachabilityCenter.removeListener(homepageNetworkStateListener)
        window.decorView.removeCallbacks(refreshExitBackState)
        mBinding?.tabLayout?.removeCallbacks(getBottomTabHelper().initTabsRun)
        mBinding?.tabLayout?.removeCallbacks(reloadBottomTabIconsAfterNetworkRecoveryRun)
        getBottomTabHelper().initSuccessTabConfigCallback = null
        // Removes the first-frame listener only while the tree observer is alive, in case no frame
        // was ever drawn.
        mainFirstFramePreDrawListener?.let { listener ->
            window.decorView.viewTreeObserver
                .takeIf { it.isAlive }
                ?.removeOnPreDrawListener(listener)
        }
        mainFirstFramePreDrawListener = null
        foregroundServiceHelper.setStartTime(0)
        try {
            LocalLocationManager.getInstance().release()
            CacheUtils.clearExitCache()
            window?.decorView?.removeCallbacks(null)
        } catch (e: Exception) {
        }
        removeForegroundObserver()
        entertainmentOrderMigrationGuideHelper.release()
        MainPageDialogManager.onMainActivityDestroy()
        // The room heartbeat is stopped only when neither live room activity is open. Otherwise it
        // keeps running for the room.
        if (!ActivityInstanceUtils.containsActivity(LiveRoomActivity::class.java) &&
                !ActivityInstanceUtils.containsActivity(LiveRoomActivity2::class.java)) {
            HyLog.e("BaseRoomHeartManager", "MainActivity destroy", true)
            RoomHeartManager.getInstance().heartBeatStop("MainActivity destroy")
        } else {
            HyLog.e("BaseRoomHeartManager", "The conditions for ending the heartbeat are not met at present because the live broadcast room is running", true)
        }
        window.decorView.removeCallbacks(checkUpdateRunnable)
        if (isCurrentRuntime) {
            // Shared tab data is cleared only by the instance whose runtime is still current.
            BottomTabData.clear()
            TabData.home_tabs?.clear()
        }
        GooglePaySearchHelper.destroy()
        HostCdnHelper.release()
        HomeRecommendPopupsHelper.destroy()
        cancelBackupTask()
        WeDownloadUtil.clearAllCallbackCache()
        // The startup coordinators are reset only on a real finish, not on a configuration change,
        // and only by the current runtime's instance.
        if (isFinishing && !isChangingConfigurations && isCurrentRuntime) {
            HomepageLoadOptGatekeeper.resetForAccountChanged()
            HomepageTabStartupCoordinator.reset()
            HomepageSessionInitializer.resetForAccountChanged()
        }
        activityHomepageRuntime = null
        super.onDestroy()
    }

    /**
     * Below API 36 this always returns true. From API 36 it returns false once the research sheet
     * has been shown (-1), and for 3000 ms after the exit hint. For example, with a hint at
     * t=10,000 it is false at 11,500 and true again at 13,000.
     */
    override fun isBackInterceptionEnabled(): Boolean {
        if (Build.VERSION.SDK_INT < 36) { // Build.VERSION_CODES.BAKLAVA, past the compile SDK (35)
            return true
        }
        return isShowResearchSheetTime != -1L && (lastBackPress <= 0L || System.currentTimeMillis() - lastBackPress >= 3000L)
    }

    /**
     * The checks run in order: an open exit sheet exits, an open research sheet exits, the
     * research window shows the sheet, and after the research sheet every back exits. Otherwise it
     * looks for a chat with unread messages so the exit sheet can name its user.
     */
    override fun handleBackNavigation() {
        HyLog.d(TAG, "onBackPressed 1")

        // Exit sheet already showing: back exits the app
        if (sheet != null && sheet!!.isAdded) {
            HyLog.d(TAG, "onBackPressed 2")
            liveEvent(
                this, "exit", "app", mapOf(
                    "way" to 2
                )
            )
            ForegroundTrackerHelper.exitApp()
            super.handleBackNavigation()
            return
        }
        if (researchSheet != null && researchSheet!!.isAdded) {
            HyLog.d(TAG, "onBackPressed 3")
            liveEvent(
                this, "exit", "app", mapOf(
                    "way" to 4
                )
            )
            ForegroundTrackerHelper.exitApp()
            super.handleBackNavigation()
            return
        }
        val researchConfig = LiveConfig.getLiveConfig().question_naire_config
        // Example: the switch is on and registration was at time T. With duration_conds null, the
        // default of 300 gives a window of 300,000 ms, so a back press before T+300,000 shows the
        // sheet once and sets the time to -1.
        if (researchConfig?.switch_open == true && isShowResearchSheetTime > 0L &&
                (System.currentTimeMillis() - isShowResearchSheetTime < (researchConfig.duration_conds ?: 300L) * 1000L)
        ) {
            HyLog.d(TAG, "onBackPressed 4")
            isShowResearchSheetTime = -1L
            researchSheet = ResearchSheet(this, researchConfig)
            researchSheet?.addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
                override fun dismiss() {
                    researchSheet = null
                }

                override fun startDismiss() {}
            })
            researchSheet?.showOption()
            liveEvent("show", "research_popup")
            return
        } else if (isShowResearchSheetTime == -1L) {
            HyLog.d(TAG, "onBackPressed 5")
            liveEvent(
                this, "exit", "app", mapOf(
                    "way" to 0
                )
            )
            ForegroundTrackerHelper.exitApp()
            super.handleBackNavigation()
            return
        }
        HyLog.d(TAG, "onBackPressed 6")

        val chatUser = ChatUser()
        var chatId = 0L
        // The map is walked in full, so the last entry in iteration order with unread messages is
        // chosen. chatId stays 0 when there are no unread messages.
        if (ConvManager.unreadMsgCount > 0) {
            val chatMap = ConvManager.cacheMap
            for ((key, value) in chatMap) {
                if (value!!.unreadMsgCount > 0) {
                    //contains unread msg
                    chatId = key
                }
            }
        }
        // Runs whether or not a member was found. A missing member leaves the name null, and
        // tryShowDialog falls through to the double-press path.
        ChatMemberCache.getMemberInfo(chatId) { memberInfo ->
            chatUser.id = chatId
            chatUser.name = memberInfo?.name
            tryShowDialog(chatUser)
        }
    }

    internal fun tryShowDialog(chatUser: ChatUser) {
        // A known user name shows the exit sheet for that chat. Otherwise a press within 3000 ms
        // of the last hint exits, and any other press shows the hint and starts a new window.
        if (!TextUtils.isEmpty(chatUser.name)) {
            HyLog.d(TAG, "onBackPressed 7")
            sheet = ExitAppSheet(this, chatUser)
            sheet?.showOption()
            liveEvent("show", "exit_chat_popup", hashMapOf())
            return
        }
        val now = System.currentTimeMillis()
        if (now - lastBackPress < 3000L) {
            HyLog.d(TAG, "onBackPressed 8")
            liveEvent(
                this, "exit", "app", mapOf(
                    "way" to 0
                )
            )
            ForegroundTrackerHelper.exitApp()
            super.handleBackNavigation()
            return
        }
        HyLog.d(TAG, "onBackPressed 9")
        ToastUtil.showShort(R.string.str_back_hint)
        lastBackPress = now
        // The state is refreshed now so the window closes at once, and again 3000 ms later, by the
        // single queued refreshExitBackState, to reopen it.
        refreshBackNavigationState()
        window.decorView.removeCallbacks(refreshExitBackState)
        window.decorView.postDelayed(refreshExitBackState, 3000L)
    }

    /**
     * Observes the whole process through ProcessLifecycleOwner, so it reacts to the app entering
     * or leaving the foreground rather than to this activity.
     */
    private val foregroundLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            HyLog.d(TAG, "App is in the foreground", true)
            foregroundServiceSwitch =
                DspUtils.getBoolean(this@MainActivity, "KEY_SWITCH_BACKGROUND_PLAYBACK_SETTING")
            // With background playback on, the foreground service is closed. Otherwise
            // AppGoForegroundEvent is posted.
            if (foregroundServiceSwitch) {
                foregroundServiceHelper.closeForegroundService()
            } else {
                EventBus.getDefault().post(AppGoForegroundEvent())
            }

            CommonConditionManager.onAppStatusChanged(true)
            AppImSdk.onAppStatusChanged(true)
            AppBasicController.setInForeground(true)
            foregroundServiceHelper.closeForegroundService()
            ActiveTaskHelper.onStart()
            tryCheckUpdateOnAppForeground()
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            // Arms the foreground update check for the next time the app returns.
            shouldCheckUpdateWhenForeground = true
            foregroundServiceSwitch =
                DspUtils.getBoolean(this@MainActivity, "KEY_SWITCH_BACKGROUND_PLAYBACK_SETTING")
            HyLog.d(TAG, "App is in the background foregroundServiceSwitch:$foregroundServiceSwitch", true)
            // With background playback on, a foreground service is started. Otherwise
            // AppGoBackstageEvent is posted.
            if (foregroundServiceSwitch) {
                foregroundServiceHelper.startForegroundService()
            } else {
                EventBus.getDefault().post(AppGoBackstageEvent())
            }
            VolcReport.resetColdStartRecord("MainActivity_OnStop")

            CommonConditionManager.onAppStatusChanged(false)
            AppImSdk.onAppStatusChanged(false)
            AppBasicController.setInForeground(false)
            ActiveTaskHelper.onStop()
        }
    }

    private fun addForegroundObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundLifecycleObserver)
    }

    private fun removeForegroundObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(foregroundLifecycleObserver)
    }

    /**
     * hideTabLayout and showTabLayout set the visibility to GONE and VISIBLE, so the content above
     * reclaims or gives back the bar's space.
     */
    fun hideTabLayout() {
        mBinding?.tabLayout?.visibility = View.GONE
    }

    fun updateTabLayoutDark() {
    }

    fun updateTabLayoutBright() {
    }

    fun showTabLayout() {
        mBinding?.tabLayout?.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEntertainmentOrderConfigUpdated(event: UpdateLiveConfigEvent) {
        // A live config update gives the migration guide another chance to show.
        entertainmentOrderMigrationGuideHelper.tryShow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowGiftSheetEvent) {
        // The match is case-sensitive. Only the first gift sheet opened from "entrance" triggers
        // the animation preload, and markNotFirstPreload stops it from running again.
        if (event.fromWhere.equals("entrance", false)) {
            if (PreloadAnimSourceHelper.isFirstPreload()) {
                PreloadAnimSourceHelper.markNotFirstPreload()
                PreloadAnimSourceHelper.tryPreloadAnimSource()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OfflinePushJumpHomeEvent) {
        // The tab whose module equals the pushed tabId is selected and shown. For the Room module,
        // the sub and child tab are passed on through OfflinePushJumpHomeEvent2, with a null
        // subTabId becoming 0.
        BottomTabData.list?.forEachIndexed { index, menuTabItem ->
            if (menuTabItem.module == event.tabId) {
                getBottomTabHelper().setTab(index)
                showFragment(index)
                if (event.tabId == BottomTabConst.Room.mode) {
                    EventBus.getDefault()
                        .post(OfflinePushJumpHomeEvent2(event.subTabId?.toInt() ?: 0, event.childTabId))
                }
                return
            }
        }
        // No tab matches the pushed tabId: show the first tab
        showFragment(0)
    }

    /**
     * Logs device, OS, app version and user id for support logs, as part of the idle load.
     */
    private fun logBasicInfo() {
        HyLog.d(
            "DeviceBasicInfo",
            "Model:${MyDeviceHelper.myMode} OS:${Build.VERSION.SDK_INT}" +
                    "\nVersionName:${WfPackageInfo.VERSION_NAME} VersionCode:${WfPackageInfo.VERSION_CODE}" +
                    "\nUserId:${AccountManager.getInstance().currentUserId}\n", true
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InitSuccessTabConfigEvent) {
        // A second route into initSuccessTabConfig besides the helper callback, forced onto the UI
        // thread.
        XLThreadPool.executeOnUiThread {
            initSuccessTabConfig()
        }
    }

    private fun setInitTabDataCallback() {
        // The helper's success callback and its remote tab hit callback both lead back into this
        // activity.
        getBottomTabHelper().initSuccessTabConfigCallback = object : BottomTabHelper.InitSuccessTabConfigCallback {
            override fun onInitSuccess() {
                initSuccessTabConfig()
            }
        }
        getBottomTabHelper().remoteTabHitCallback = { tabId -> applyRemoteTabHit(tabId) }
    }

    internal fun applyRemoteTabHit(tabId: Int) {
        // The tab is found by id, not position. Nothing happens when the activity is finishing or
        // destroyed, when no tab has that id, or when that tab is already selected. Otherwise the
        // tab view itself is selected.
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) {
            return
        }
        val index = BottomTabData.list
            .orEmpty()
            .indexOfFirst { it.id == tabId }
            .takeIf { it >= 0 } ?: return
        if (index == getBottomTabHelper().selectedTabPosition) {
            return
        }
        mBinding?.tabLayout?.getTabAt(index)?.select()
    }

    private fun tryCheckUpdateOnAppForeground() {
        // Runs only for builds with self update enabled, and only after a background period. A
        // pending force update is resumed first, and the regular check runs only when none is
        // pending.
        if (!BuildConfig.appSelfUpdate || !shouldCheckUpdateWhenForeground) {
            return
        }
        shouldCheckUpdateWhenForeground = false
        val updateHelper = UpdateHelper()
        if (!updateHelper.resumePendingForceUpdateIfNeeded(this)) {
            updateHelper.checkUpdateOnAppForeground(this)
        }
    }

    private fun initSuccessTabConfig() {
        VolcReport.recordColdStartHomepageMainTabConfigCallbackStart()
        HyLog.d("HomeBottomTabHelper", "InitSuccessTabConfigEvent ${BottomTabData.list}")
        // Every tab selection shows its fragment and records the position. The chat tab also marks
        // the start of its IM list exposure. A reselect only shows the fragment again.
        getBottomTabHelper().initTabs(onTabSelected = {
            val menuItem = BottomTabData.list?.getOrNull(it)
            if (menuItem?.module == BottomTabConst.Chat.mode) {
                VolcReport.recordChatTabImListExposureBegin()
            }
            this.showFragment(it)
            HomePageRecordHelper.setCurrentShowMainActivityTabPosition(it)
            if (it == 2) {
                PushPermissionGuideActionHelper.clickMsgTab()
            }
        }, onTabReselected = {
            this.showFragment(it)
        })
        // Runs before fragment creation, so the cold-start record is released early when the
        // default tab isn't one it measures.
        releaseColdStartHomepageIfDefaultTabNotSupported()
        val runtimeToken = HomepageSessionRegistry.current()
            ?.takeIf { HomepageStartupRuntime.isOptimized() }
        runtimeToken?.let { HomeHotRoomDataCacheHelper.preload(it) }

        // The initial fragment is built for the helper's selected position. The two network
        // retries follow, with the room refresh posted so it runs after the fragment commit.
        scheduleInitialFragments(getBottomTabHelper().selectedTabPosition)
        tryReloadBottomTabIconsAfterNetworkRecovery()
        window.decorView.post { dispatchPendingRoomListNetworkRecoveryRefresh() }
        runtimeToken?.let { HomepageSessionInitializer.start(this, it) }
        initialTabConfigReady = true
        // Requests a draw on the next animation frame, which also lets the first-frame pre-draw
        // gate fire if no frame has been drawn yet.
        window.decorView.postInvalidateOnAnimation()

        // Returns false, so the tab and bottom bar themes are applied once, when the main queue is
        // next idle.
        Looper.getMainLooper().queue.addIdleHandler {
            mBinding?.tabLayout?.let { tabLayout ->
                homePageThemeController?.applyTabTextTheme(tabLayout)
                homePageThemeController?.applyTabIconTheme(tabLayout)
            }
            mBinding?.let { binding ->
                homePageThemeController?.applyBottomNavTheme(
                    barBgView = binding.ivNavBarBgTheme,
                    defaultBgView = binding.ivNavBarBgDefault,
                )
            }
            false
        }

        // A default theme provider is installed only when none is registered.
        if (HomeTabThemeProviderRegistry.provider == null) {
            HomeTabThemeProviderRegistry.provider = AppHomeTabThemeProvider()
        }
    }

    private fun releaseColdStartHomepageIfDefaultTabNotSupported() {
        // Only while the cold-start homepage record is still active. A Room or FeedSquare default
        // tab keeps it. Any other module releases it with a reason such as
        // cold_start_default_tab_not_room_3, and a position with no tab uses
        // cold_start_default_tab_invalid.
        if (!VolcReport.canRecordColdStartHomepage()) return
        val selectedPosition = getBottomTabHelper().selectedTabPosition
        val selectedModule = BottomTabData.list.orEmpty().getOrNull(selectedPosition)?.module
        if (
            selectedModule == BottomTabConst.Room.mode ||
            selectedModule == BottomTabConst.FeedSquare.mode
        ) {
            return
        }

        val reason = if (selectedModule == null) {
            VolcReport.recordColdStartHomepageDefaultTabType("unknown")
            "cold_start_default_tab_invalid"
        } else {
            VolcReport.recordColdStartHomepageDefaultTabType("non_room")
            "cold_start_default_tab_not_room_$selectedModule"
        }
        HyLog.i(TAG, "release cold start homepage exposure: $reason")
        VolcReport.releaseColdStartRecord(reason)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostMenuIconChangeEvent(event: PostMenuIconChangeEvent) {
        // The post and Me tab indicators are passed straight to the tab helper.
        getBottomTabHelper().updatePostMenuIcon(event.showRefresh)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeTabRedPotEvent(event: MeTabRedPotEvent) {
        getBottomTabHelper().setMeTabRedPotVisible(event.isVisible)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftSuccessAdjustReportEvent(event: SendGiftSuccessAdjustReportEvent) {
        // Each of these handlers reports a fixed Adjust event token and logs it.
        AdjustHelper.reportEvent("svpayv")
        HyLog.d("AdjustReport", "\u9001\u793c\u6210\u529f svpayv")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionAdjustReportEvent(event: AttentionAdjustReportEvent) {
        AdjustHelper.reportEvent("rxgnt9")
        HyLog.d("AdjustReport", "\u5173\u6ce8\u7528\u6237 rxgnt9")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsAdjustReportEvent(event: JsAdjustReportEvent) {
        // The JS-triggered report passes its own token through unchanged.
        AdjustHelper.reportEvent(event.token)
        HyLog.d("AdjustReport", "JS\u8c03\u8d77 ${event.token}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftWallForAskForRewardEvent(event: GiftWallRewardTryShowEvent) {
        // The gift wall sheets open on whatever activity is current, not necessarily this one.
        // Nothing is shown when there is no current activity.
        val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return
        GiftWallGuideBottomSheet(currentActivity, AccountManager.getInstance().currentUserId).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftWallRewardPrepareDialogEvent(event: GiftWallRewardPrepareDialogEvent) {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return
        GiftWallRewardPrepareSheet(
            activity = currentActivity,
            giftRewardJson = event.giftRewardJson,
            toMid = event.toMid,
            lastMessageId = event.lastMessageId
        ).showOption()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftWallRewardSuccessCheckEvent(event: GiftWallRewardSuccessCheckEvent) {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return
        GiftWallRewardSuccessSheet(
            activity = currentActivity,
            giftRewardJson = event.giftRewardJson,
            subTitle = event.subTitle,
            jObject = event.jObject
        ).showOption()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadLog(uploadLogEvent: UploadLogEvent) {
        // The upload is stamped with the current time in whole seconds, as a string.
        LogFileUploader.startUploadLog(uploadLogEvent.feedbackId, (System.currentTimeMillis() / 1000).toString(), "netApm")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStateChange(loginEvent: LoginEvent?) {
        // After any login event, the homepage session is dropped if it belongs to a different
        // account, and the per-account coordinators are reset. First-recharge and newcomer data
        // are requested again only when the event reports success or the account is already logged
        // in.
        HomepageAccountSessionCoordinator.invalidateIfRuntimeAccountDiffers(
            AccountManager.getInstance().currentUserId,
            "login_event"
        )
        AccountHeartbeatManager.ensureStarted("LoginEvent")
        ChatMessageClient.reloadBadge()
        FirstRechargeRewardCoordinator.resetForAccountChanged()
        NewcomerTaskEntranceCoordinator.resetForAccountChanged()
        FirstRechargeRewardPopupRegistry.markDismissed()
        HomepageSessionInitializer.resetForAccountChanged()
        if (loginEvent?.loginResult() == true ||
            AccountManager.getInstance().isLogin
        ) {
            requestFirstRechargeRewardInit()
            NewcomerTaskEntranceCoordinator.refreshFromLogin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStateChange(logoutEvent: LogoutEvent?) {
        // A logout drops the homepage session, stops the account heartbeat, and resets the same
        // per-account coordinators as login.
        HomepageAccountSessionCoordinator.invalidate("logout_event")
        AccountHeartbeatManager.stop("LogoutEvent")
        ChatMessageClient.reloadBadge()
        FirstRechargeRewardCoordinator.resetForAccountChanged()
        NewcomerTaskEntranceCoordinator.resetForAccountChanged()
        FirstRechargeRewardPopupRegistry.markDismissed()
        HomepageSessionInitializer.resetForAccountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshImReadCountEvent(event: ConvRefreshReadCountEvent) {
        HyLog.d(TAG, "refreshImReadCountEvent")
        refreshBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabEnable(tabEnableEvent: TabEnableEvent?) {
        // A null event or isShow false hides the tab mask. Only an event with isShow true shows
        // it.
        if (tabEnableEvent != null && tabEnableEvent.isShow) {
            mBinding?.viewTabMask?.visibility = View.VISIBLE
        } else {
            mBinding?.viewTabMask?.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToMeetFragmentEvent(event: GoToMeetFragmentEvent) {
        // Unlike the offline-push jump, this does nothing when no tab has the requested module. A
        // null subTabId becomes 0.
        BottomTabData.list?.forEachIndexed { index, menuTabItem ->
            if (menuTabItem.module == event.tabId) {
                getBottomTabHelper().setTab(index)
                showFragment(index)
                EventBus.getDefault().post(GoToMeetFragmentStep2Event(event.subTabId?.toInt() ?: 0, event.from))
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickLiveRoomSendGiftButton(event: ClickLiveRoomSendGiftButton) {
        // rt is in seconds, so it is multiplied by 1000 before being compared with DAY_OF_3. For
        // example, an account registered 2 days ago gives 172,800,000 ms, which is within
        // 259,200,000, so it is reported. A missing rt becomes 0 and lies far outside the window.
        val rt = AccountManager.getInstance().userInfo?.rt ?: 0L
        if (System.currentTimeMillis() - (rt * 1000) <= DAY_OF_3) {
            MyFirebaseReportHelper.report("gg_click_gift_3d")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenGiftSheetAdjustReportEvent(event: OpenGiftSheetAdjustReportEvent) {
        val rt = AccountManager.getInstance().userInfo?.rt ?: 0L
        if (System.currentTimeMillis() - (rt * 1000) <= DAY_OF_3) {
            AdjustHelper.reportEvent("5aj0sd")
            HyLog.d("AdjustReport", "\u6253\u5f00\u793c\u7269\u9762\u677f 5aj0sd")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchGooglePayResultEvent(event: SearchGooglePayResultEvent) {
        GooglePaySearchHelper.searchGooglePayResult(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBreakWhiteSheetEvent(event: BreakWhiteSheetEvent) {
        breakWhiteHandler.tryShow(event.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadMainActivityEvent(event: ReloadMainActivityEvent) {
        // Kills the whole process rather than recreating the activity.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRcvMsgEvent(event: ClickForFriendPlayingItemEvent) {
        OpenRoomUtils.openLiveRoomCheckLogin(event.context, event.roomId, event.from, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRcvMsgEvent(event: ClickForFriendPlayingMoreEvent) {
        FindFriendPlayingActivity.open(event.context)
    }

    fun getCurrentTabIndex(): Int {
        return getBottomTabHelper().selectedTabPosition
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomRecommendDialogEvent(event: RoomRecommendDialogEvent) {
        if (!AccountManager.getInstance().isSelf(event.toMid)) {
            RoomRecommendPopupTrace.log(
                src = "socket",
                step = "drop",
                reason = "socket_not_self",
            )
            HyLog.d(TAG, "received onRoomRecommendDialogEvent, But the recipient is not me. toMid[${event.toMid}]", true)
            return
        }
        // Events addressed to another user are dropped before parsing, and so is data that fails
        // to parse. Each drop is traced with its reason.
        val data = GsonUtil.parseObject(event.data, EnterRoomPopupJson::class.java)
        if (data == null) {
            RoomRecommendPopupTrace.log(
                src = "socket",
                step = "drop",
                reason = "parse_null",
            )
            return
        }
        EnterRoomPopupHelper.handleRoomBulletBoxData(
            currentActivity = this,
            data = data,
            source = "socket",
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLiveRoomRecommendDialogEvent(event: RefreshConfigEvent) {
        // A config refresh event reloads the live start config.
        WfConfigInit.initLiveStartConfig(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayEffectEvent(event: PlayEffectEvent?) {
        if (!AgoraPlayEffectHelper.isUseAgoraPlayEffect()) {
            HyLog.d("BaseLiveRoomActivity", "current user cant use agora play effect, return.", true)
            return
        }

        if (event != null) {
            // Gift effects are offset by 1024 so they don't collide with explicit effect ids
            val effectId = event.effectId
                ?: if ((event.giftId ?: 0L) > 0L) {
                    1024 + (event.giftId?.toInt() ?: 0)
                } else {
                    null
                }

            if (event.end) {
                effectId?.let {
                    AgoraManager.getInstance().rtcEngine()?.stopEffect(it)
                    HyLog.d("BaseLiveRoomActivity", "stop play effect by effectId[$it], return.", true)
                } ?: run {
                    AgoraManager.getInstance().rtcEngine()?.stopAllEffects()
                    HyLog.d("BaseLiveRoomActivity", "stop all play effect, return.", true)
                }
                return
            }

            // Nothing plays while an order call is active. Otherwise the Agora worker thread is
            // set up before the effect is played.
            if (!AgoraPlayEffectHelper.orderCallActive) {
                HyLog.d("BaseLiveRoomActivity", "play effect with agora.", true)
                AgoraManager.getInstance().initWorkerThread()
                AgoraManager.getInstance().rtcEngine()?.playEffect(effectId ?: 1024, event.path, 0, 1.0, 0.0, 100.0, false)
            }
        }
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPermissionDialogEvent(event: PushPermissionEvent) {
        // The sheet appears on the current activity. Its action opens the notification permission
        // settings for this activity.
        ActivityInstanceUtils.getCurrentActivity()?.let { currentActivity ->
            PushPermissionSheet(currentActivity).apply {
                showOption()
                fillData(event) {
                    TBUtils.openNotificationPermission(this@MainActivity)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowUserOnlineEvent(event: BreakUserRequestEvent) {
        EnterRoomPopupHelper.tryShowBreakPops(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftNewUserMainActivitySheetEvent(event: GiftNewUserMainActivitySheetEvent) {
        // Both newcomer and discount sheets need a logged-in account. They are queued rather than
        // shown at once.
        if (!AccountManager.getInstance().isLogin) return
        GiftGameAcquisitionDiscountCouponSheet().apply { setData(event) }.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewcomerTaskNotifySheetEvent(event: NewcomerTaskNotifySheetEvent) {
        if (!AccountManager.getInstance().isLogin) return
        NewcomerTaskNotifySheet().apply {
            setData(
                NewcomerTaskNotifySheet.NewcomerTaskNotifyData(
                    jumpUrl = event.jumpUrl.orEmpty(),
                    introText = event.content.orEmpty().ifBlank { event.title.orEmpty() },
                    rewardItems = event.rewards.map {
                        NewcomerTaskNotifySheet.RewardItem(iconUrl = it.icon.orEmpty(), name = it.name.orEmpty())
                    },
                    limitText = event.tag.orEmpty(),
                )
            )
        }.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftGameClickReportEvent(event: GiftGameClickReportEvent) {
        HyLog.d(TAG, "onGiftGameClickReportEvent")
        AdjustHelper.reportEvent("79fcw3")
        MyFirebaseReportHelper.report("gg_game_D1")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftGameClickReportEvent(event: AnnualUserUnblockEvent) {
        // Unblocking runs in the current activity's coroutine scope, so it is skipped when there
        // is no current activity or no scope.
        ActivityInstanceUtils.getCurrentActivity()?.let { activity ->
            activity.lifecycleCoroutineScope?.launch {
                annualUserUnblock(event)
            }
        }
    }

    class CustomUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
        /**
         * The handler installed before this one is captured when the object is built. If a second
         * instance installs another handler, the handlers chain. Exceptions on other threads are
         * logged but not passed on.
         */
        private val previousHandler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(t: Thread, e: Throwable) {
            ForegroundTrackerHelper.crashApp()
            HyLog.e(TAG, "uncaughtException:${e.message}", true)
            HyLog.e(TAG, e, true)
            if (t === Looper.getMainLooper().thread) previousHandler?.uncaughtException(t, e)
        }
    }

    internal fun getBottomTabHelper(): BottomTabHelper {
        return bottomTabHelper.value
    }

    companion object {
        @JvmStatic
        fun openNewTask(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Starts a fresh task holding only a new MainActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // From a non-Activity context a new task is required to start an activity. From an
            // Activity no flags are set.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, scheme: String?, isSplash: Boolean = true) {
            val intent = Intent(context, MainActivity::class.java)
            if (isSplash) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // The scheme extra is opened by onCreate unless a url extra is also present.
            intent.putExtra("scheme", scheme)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, url: String, messageId: String?, actionId: String?, types: Int?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // These extras make onCreate log a push click and open the url with the "push" source.
            intent.putExtra("url", url)
            intent.putExtra("message_id", messageId)
            intent.putExtra("action_id", actionId)
            intent.putExtra("message_types", types)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPush(context: Context, content: String) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("content", content)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openAuthRefresh(context: Context, isAuthRefresh: Boolean, authMessage: String? = null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // dispatchIntent sees the flag, finishes the new instance and starts login.
            // overridePendingTransition(0, 0) skips the transition animation when called from an
            // Activity.
            intent.putExtra(IS_AUTH_REFRESH, isAuthRefresh)
            intent.putExtra(AUTH_MESSAGE, authMessage)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        const val TAG = "HomeMainActivity"
        private const val NETWORK_RECOVERY_LOG_TAG = "HomeNetworkRecovery"
        /**
         * Three days in milliseconds: 259,200,000, which still fits in an Int.
         */
        const val DAY_OF_3 = 3 * 24 * 60 * 60 * 1000
        const val IS_AUTH_REFRESH = "isAuthRefresh"
        const val AUTH_MESSAGE = "authMessage"
        const val EXTRA_KEY_FROM = "extra_key_from"
        /**
         * Tags of OPTIMIZED-mode tab fragments are this prefix followed by the tab id.
         */
        private const val BOTTOM_FRAGMENT_TAG_PREFIX = "homepage_bottom_tab_"

        fun openTeenModePassWord(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity, which then gets the
            // intent through onNewIntent.
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("openTeenModePassWord", true)
            context.startActivity(intent)
        }

        /**
         * Opens the home page, then jumps to the given tab once it has had time to start.
         */
        @JvmStatic
        fun openOfflinePush(context: Context, tabId: Int, subTabId: Int? = null, childTabId: Int? = null, from: String? = null) {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            // The jump is posted 1000 ms after the start, so the activity has time to run and can
            // receive the event through its OfflinePushJumpHomeEvent handler.
            XLThreadPool.executeOnUiThreadDelayed({
                EventBus.getDefault().post(
                    OfflinePushJumpHomeEvent(tabId, subTabId, childTabId, from)
                )
            }, 1000)
        }

        /**
         * Initializes the IM module; stops early if the given homepage session is no longer current.
         */
        fun initImModuleEntry(
            context: Context,
            sessionToken: HomepageSessionToken? = null,
        ) {
            // A null token skips all three checks, which is how LEGACY onCreate calls it. With a
            // token, each step stops if the token is no longer current.
            if (sessionToken != null && !HomepageSessionRegistry.isCurrent(sessionToken)) {
                return
            }
            VscLog.setFileLogImpl(WfAppLogInit.AppLogImpl.sAppLogImpl as ILogcat?)
            VscLog.setHttpLogAvailable(LogMgr.available(AccountManager.getInstance().currentUserId))
            if (sessionToken != null && !HomepageSessionRegistry.isCurrent(sessionToken)) {
                return
            }
            AppImSdk.initClient(context, WfEnvImpl.isTestEnv)
            if (sessionToken != null && !HomepageSessionRegistry.isCurrent(sessionToken)) {
                return
            }
            AppImSdk.onUserLogin()
        }
    }
}
