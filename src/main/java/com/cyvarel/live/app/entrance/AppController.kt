/*
 * Runs the application's startup in two stages: steps that need no user consent run on every
 * launch, and the main SDK, network and reporting setup runs only once the stored
 * privacy-agreement flag is true. attachBaseContext sets the flavor and the live-room SDK base
 * context before onCreate, so later steps can read them. onCreate records cold-start times and
 * then calls the consent-free stage. Only if the preference is already set does it call initComm.
 * initComm is public and synchronized, and a volatile flag makes every call after the first return
 * at once. Some steps run inline, some on XLThreadPool, and some are posted to a handler, so their
 * finish order is not fixed.
 */
package com.cyvarel.live.app.entrance

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.bytedance.apm.agent.v2.InstructOperationSwitch
import com.bytedance.apm.agent.v2.instrumentation.AppAgent
import com.bytedance.apm.insight.ApmInsightAgent
import com.facebook.FacebookSdk
import com.cyvarel.live.base.infra.media.player.DataSourceCache
import com.solvevio.common.BaseApplication
import com.cyvarel.live.app.biz.acct.heartbeat.AccountHeartbeatManager
import com.cyvarel.live.app.biz.live.service.ForegroundTrackerHelper
import com.cyvarel.live.app.biz.main.startup.HomepageStartupBootstrap
import com.cyvarel.live.app.biz.test.LaunchTimeLogger
import com.cyvarel.live.app.entrance.application.LaunchParamsHelper
import com.cyvarel.live.app.entrance.application.notification.HYAppNotificationProxyImp
import com.cyvarel.live.app.entrance.init.analytic.WfAppAnalyticInit
import com.cyvarel.live.app.entrance.init.bugly.BuglyInit
import com.cyvarel.live.app.entrance.init.config.WfConfigInit
import com.cyvarel.live.app.entrance.init.network.WfNetworkInit
import com.cyvarel.live.app.entrance.init.push.WfAppMessagePushInit
import com.cyvarel.live.app.entrance.init.screenshot.ScreenShotInit
import com.cyvarel.live.app.entrance.init.volcengine.VolcngineInit
import com.cyvarel.live.app.infra.adjust.AdjustHelper
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.app.infra.utils.WfExceptionHelper
import com.cyvarel.live.app.sdk.LiveRoomSdkApp
import com.cyvarel.live.app.sdk.ShuMeiSdk
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.report.ReportHelper
import com.cyvarel.live.base.infra.report.ReportHelperImpl
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.base.net.util.HttpProvider
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.notification.HYNotificationProxy
import com.cyvarel.live.util.notification.IHYNotificationProxy
import com.cyvarel.live.util.statusbar.ROM
import com.cyvarel.live.util.storage.PathManagerV2
import com.tencent.mars.xlog.Log
import com.xl.basic.coreutils.application.XLApplicationBase
import com.xl.basic.coreutils.concurrent.XLThreadPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppController : BaseApplication() {

    /**
     * Written only inside the synchronized initComm; volatile makes the new value visible to other
     * threads at once.
     */
    @Volatile
    private var initialized = false
    /**
     * SupervisorJob keeps one failing child from cancelling the others in this scope; no shown
     * code cancels the scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    companion object {
        const val TAG = "AppController"
        // Stays null until onCreate assigns it.
        @JvmField
        var instance: AppController? = null

    }

    /**
     * Runs before attachBaseContext, so the page-load switch is already on when the later trace
     * calls run.
     */
    init {
        InstructOperationSwitch.sPageLoadSwitch = true
        AppAgent.onTrace("<init>", true)
        AppAgent.onTrace("<init>", false)
    }

    private var mHiyaAppAnalyticInit: WfAppAnalyticInit = WfAppAnalyticInit

    override fun attachBaseContext(base: Context?) {
        AppAgent.onTrace("attachBaseContext", true)
        super.attachBaseContext(base)
        FacebookSdk.setGraphApiVersion("v26.0")
        VariantsWorker.setCurrentFlavor("pkg_wefun")
        // Passes baseContext, which is only set once super.attachBaseContext has run, and not the
        // nullable base argument.
        LiveRoomSdkApp.attachBaseContext(baseContext)
        WfExceptionHelper.fixTimeoutException()
        AppAgent.onTrace("attachBaseContext", false)
    }

    override fun onCreate() {
        // Both values use the elapsed-realtime clock, so their difference is the time spent before
        // onCreate.
        val startRealUpTime = android.os.Process.getStartElapsedRealtime()
        val onCreateRealUpTime = SystemClock.elapsedRealtime()
        AppAgent.onTrace("onCreate", true)

        super.onCreate()
        // Assigned before any init step, so code inside those steps can reach
        // AppController.instance.
        instance = this
        initNoNeedUserAgreement()
        VolcReport.recordColdStartProcessStartTime(startRealUpTime)

        VolcReport.recordColdStartAppStartTime(onCreateRealUpTime)
        // Without consent, the full setup is left for a later initComm call; the flag makes a
        // repeat call do nothing.
        val userPrivacyAgreement =
            AppInstances.getCommonPreference().getBoolean("key_user_privacy_agreement", false)
        if (userPrivacyAgreement) {
            initComm()
        }
        AppAgent.onTrace("onCreate", false)
    }

    /**
     * Runs in every process on every launch, with or without consent.
     */
    private fun initNoNeedUserAgreement() {
        XLApplicationBase.init(this)
        ToastUtil.init(this)
        // The channel domain is set here, before initComm reaches HostWorker.init.
        processChannelInfo()
        // Runs on the pool and nothing waits for it, so onCreate goes on before the server
        // environment is ready.
        XLThreadPool.execute {
            WfNetworkInit.initServerApiEnv()
        }
        LaunchParamsHelper.init()
        if (ProcessDelegate.getInstance().isMainProcess) {
            LaunchTimeLogger.logMainProcessApplicationCreate()
        }
        LiveRoomSdkApp.onCreateApplication(this)
        initAntiDebug()

        ROM.initContext(BaseApplication.getAppContext())
        UIUtil.initialize(this)
        ReportHelper.get().setReportUploader(ReportHelperImpl())
    }

    @Synchronized
    fun initComm() {
        // The flag is set before the work runs, so if a step throws, later calls still return here
        // and do not retry.
        if (initialized) {
            return
        }
        VolcReport.recordColdStartHomepageBeginTime()
        VolcReport.recordProcessStartBeginTime()
        initialized = true
        HomepageStartupBootstrap.preloadForAppStartup()

        VolcngineInit.init(this)
        initMyDevice()
        XLThreadPool.execute {
            BuglyInit.initBugly(this)
        }
        // Runs on the calling thread, so the network hosts are set up before the analytics and
        // launch report that follow.
        initNetwork(WfEnvImpl.isTestEnv)
        // Posted through the handler instead of run inline, so content region and live-start
        // config may finish after initComm returns.
        ApiServiceUtil.gWeakHandler.post {
            ContentRegionHelper.init()
            initLiveStartConfig()
        }
        AdjustHelper.initAndReportFirstOpen()
        initMessageService()
        initMediaDataSourceCache()
        initAnalytic()
        initScreenShot()
        initNotification()
        reportAppLaunch()

        // One pool task, so doRoomInit always runs after LiveRoomSdkApp.init has returned.
        XLThreadPool.execute {
            LiveRoomSdkApp.init(this, WfEnvImpl.isTestEnv)
            LiveRoomSdkApp.doRoomInit()
        }
        MyPushUtil.tryInitPush(this)

        // Heartbeat, ShuMei and file logging start only in the main process.
        if (LiveRoomSdkApp.isMainProcess()) {
            ForegroundTrackerHelper.reset()
            AccountHeartbeatManager.init(this)
            ShuMeiSdk.init(this)

            LiveRoomSdkApp.initFileLog()
        }
    }

    private fun processChannelInfo() {
        initChannelInfo()
        tryParseChannelInfo()
    }

    private fun initChannelInfo() {
        ChannelWorker.init(this)
    }

    /**
     * Returns early unless the channel check passes and channel_host is non-empty; for example, a
     * null extraInfo gives a null host and the method ends there.
     */
    private fun tryParseChannelInfo() {
        // 渠道包
        if (!ChannelWorker.isSjgyChannel()) {
            HyLog.d("ChannelWorker", "not sjgy channel")
            return
        }
        val map = ChannelWorker.extraInfo
        val specificHost = map?.get("channel_host")
        if (specificHost.isNullOrEmpty()) {
            HyLog.d("ChannelWorker", "specificHost is null")
            return
        }
        HyLog.d("ChannelWorker", "channel_host is [$specificHost]")
        // 设置指定域名
        HostWorker.setSpecificDomainByChannel(specificHost)
    }

    private fun initMyDevice() {
        HyLog.i("DeviceHelper", "SysInfo:${Log.getSysInfo()}\n ", true)
        MyDeviceHelper.init()
        // Apm设备标签
        ApmInsightAgent.addPerfTag("custom_model", MyDeviceHelper.myMode)
    }


    private fun reportAppLaunch() {
        reportEvent(this, "launch", "app")
    }

    private fun initMediaDataSourceCache() {
        val cacheDir = PathManagerV2.getInstance().getCacheDir("videos")
        // 512 * 1024 * 1024 = 536,870,912 bytes, which fits in Int before it is widened to Long.
        val maxCacheSize = 512 * 1024 * 1024
        DataSourceCache.initialize(
            cacheDir, maxCacheSize.toLong(), HttpProvider.getInstance().userAgent
        )
    }

    private fun initMessageService() {
        WfAppMessagePushInit.initMessageService()
    }

    private fun initScreenShot() {
        ScreenShotInit.initScreenShot(this)
    }

    private fun initNotification() {
        HYNotificationProxy.instance.setNotificationImp(HYAppNotificationProxyImp())
    }

    private fun initNetwork(isTestEnv: Boolean) {
        HostWorker.init(isTestEnv)
        WfNetworkInit.initNetwork(this)
        KtorWorker.init()
    }

    private fun initAntiDebug() {
    }

    /**
     * Callers get the same long-lived IO scope each time.
     */
    fun getScope() : CoroutineScope {
        return appScope
    }

    private fun initAnalytic() {
        // The check is on the process, not the thread, so in the main process this runs on
        // whatever thread calls initComm.
        if (!ProcessDelegate.getInstance().isMainProcess) {
            HyLog.d("WfStatAnalyticsKit", "Initialize only in the main thread")
            return
        }
        WfAppAnalyticInit.initAnalytic(this)
        mHiyaAppAnalyticInit = WfAppAnalyticInit

    }


    private fun initLiveStartConfig() {
        val delegate = ProcessDelegate.getInstance()
        // Live-start config is loaded only in the main process, so other processes skip it.
        if (delegate.isMainProcess) {
            WfConfigInit.initLiveStartConfig(this)
        }
    }

}
