/*
 * Singleton entry point of the live-room SDK. It owns an IO coroutine scope and a lazily built
 * room database and background-music repository, and it drives startup in stages.
 * onCreateApplication checks the lifecycle and impls kits, and preInit records the strategy early.
 * The main body of init runs once, in the main process only: it sets the test environment, checks
 * the start kits and posts SdkInitEvent(true). Lifecycle callbacks keep a weak reference to the
 * resumed activity, clear it on pause, and forward events to the order-call session and floating
 * entry.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.cyvarel.live.api.biz.VoiceRoomSdkKit
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.SdkRuntimeUtils
import com.cyvarel.live.base.infra.internal.WfSdkInitStatus
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.sdk.SdkInitEvent
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.DownloadedMusicRepository
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.HiyaRoomDatabase
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallFloatingEntry
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallSession
import com.cyvarel.live.roomsdk.room.infra.base.RoomBaseActivityAttach
import com.cyvarel.live.roomsdk.room.sdk.internal.WfLiveRoomSdkImpl
import com.cyvarel.live.roomsdk.room.sdk.internal.net_config.SdkEnvImpl
import com.xl.basic.coreutils.application.XLApplicationBase

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.greenrobot.eventbus.EventBus

/**
 * RoomModule
 */
object WfLiveRoomModule : WfLiveRoomSdkImpl(), WfSdkInitStatus.SdkInitStatus {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; work runs on
     * Dispatchers.IO, and the scope is handed to the database builder.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built on first access from the global application object rather than from a passed context.
     */
    val database by lazyFast { HiyaRoomDatabase.getDatabase(XLApplicationBase.getApplication(), applicationScope) }

    /**
     * Reads database, so the first access here also builds the database.
     */
    val liveRoomBgMusicRepository by lazyFast { DownloadedMusicRepository(database.bgMusicDao()) }

    @JvmStatic
    fun getInstance(): WfLiveRoomModule = this

    /**
     * Lets Kotlin callers write WfLiveRoomModule[context]; the context is only checked, and the
     * same singleton comes back for any argument.
     */
    @JvmStatic
    operator fun get(context: Context?): WfLiveRoomModule {
        ContextInternal.checkInitContext(context)
        return getInstance()
    }

    private val mInternalKits = InternalKits

    /**
     * Runs when the object is first touched: it publishes this singleton as a global object keyed
     * by its class and installs it as the init-status implementation before any init call.
     */
    init {
        XLApplicationBase.getInstance().putGlobalObject(WfLiveRoomModule::class.java, this)

        WfSdkInitStatus.setImpl(this)
    }

    fun init(context: Context?, strategy: VoiceRoomSdkKit.Strategy?) {
        ContextInternal.checkInitContext(context)
        // Checked before the process test below, so non-main processes still get the proxy impls.
        InternalKits.mImplsInitKit.checkInit(context)

        // Comes before both early returns, so every call refreshes the strategy, including
        // repeated calls and calls from other processes.
        updateStrategy(strategy)

        // context must be non-null, because !! throws otherwise; other processes stop here and no
        // event is posted.
        if (SdkRuntimeUtils.isNotRunningInMainProcess(context!!)) {
            return
        }

        // A second call returns here after only the impls check and the strategy refresh.
        if (mInited.get()) {
            return
        }
        mInited.set(true)

        // Only a true isTestEnv is copied, so a false value leaves SdkEnvImpl and AgoraManager
        // unchanged.
        this.strategy?.let {
            if (it.isTestEnv) {
                SdkEnvImpl.isTestEnv = it.isTestEnv
                AgoraManager.getInstance().isTestEnv = it.isTestEnv
            }
        }

        // Checks each start kit in list order with the same context.
        for (kit in mInternalKits.startInitKits) {
            kit.checkInit(context)
        }

        // Posted on the default EventBus only after every start kit has been checked.
        EventBus.getDefault().post(SdkInitEvent(true))
    }

    /**
     * 预先初始构建的SDK依赖项，以便SDK在正式初始化的时候能够快速响应
     * @param context
     * @param strategy [VoiceRoomSdkKit.Strategy] 可以自定义某些能力; null for default
     */
    fun preInit(context: Context?, strategy: VoiceRoomSdkKit.Strategy?, initCallback: Runnable?) {
        ContextInternal.checkInitContext(context)
        // Outside the main process the callback still runs, but neither the kit nor the strategy
        // is touched.
        if (SdkRuntimeUtils.isNotRunningInMainProcess(context!!)) {
            initCallback?.run()
            return
        }

        InternalKits.mImplsInitKit.checkInit(context)

        updateStrategy(strategy)

        // Runs synchronously, after the impls kit and the strategy are in place.
        initCallback?.run()
    }

    @JvmStatic
    fun onCreateApplication(application: Application) {
        // Context setup happens before the kits, which receive the application itself.
        ContextInternal.onCreateApplication(application)
        InternalKits.mLifecycleInitKit.checkInit(application)

        // to pre init sdk base impls
        InternalKits.mImplsInitKit.checkInit(application)
    }

    /**
     * Only checks the impls kit; WfSdkInitConfig.init calls this before its network request.
     */
    fun initSdkNetwork(context: Context) {
        ContextInternal.checkInitContext(context)

        // init network dependencies if need
        InternalKits.mImplsInitKit.checkInit(context)
    }

    /**
     * Weak, so a paused activity is not held; set on resume and cleared on pause, it is null
     * between activities.
     */
    @Suppress("ObjectPropertyName")
    private var mCurrentActivity: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = mCurrentActivity?.get()

    /**
     * Returns the same activity as currentActivity.
     */
    fun currentSelfActivityInPlugin(): Activity? {
        return currentActivity
    }

    internal fun initApplicationLifecycleInternal(application: Application) {
        // base activity init
        RoomBaseActivityAttach.initBaseActivityHooks()

        // order call initial
        OrderCallSession.install()

        // Registered after the base-activity hooks and order-call session are installed; each call
        // adds another callback set, so repeated calls deliver events twice.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // order call entry, created for calculate current activity
                OrderCallFloatingEntry.created(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Replaced on each resume, so it follows the foreground activity.
                mCurrentActivity = WeakReference(activity)
                RoomBaseActivityAttach.setupActivity(activity)

                OrderCallSession.onResume(activity)

                // order call entry
                OrderCallFloatingEntry.resume(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // order call session
                OrderCallSession.onPause(activity)

                // order call entry
                OrderCallFloatingEntry.pause(activity)
                // Cleared last, after the order-call handlers have seen the pausing activity.
                mCurrentActivity = null
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Destroy reuses pause on the floating entry; OrderCallSession gets no call here.
            override fun onActivityDestroyed(activity: Activity) {
                // order call entry
                OrderCallFloatingEntry.pause(activity)
            }
        })
    }

    /**
     * Checks each live-room kit with the given context, which may be null; unlike init, there is
     * no process or once-only guard.
     */
    fun checkLiveRoomInitKits(context: Context?) {
        for (kit in InternalKits.liveRoomInitKits) {
            kit.checkInit(context)
        }
    }
}
