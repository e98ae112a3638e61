/*
 * Runs the launch screen: it checks the app signature, starts networking, language and report
 * setup, and then sends the user to login or onward to the main screen. For a logged-in user, a
 * cached splash ad that is within its time window plays in the view, and a skip countdown driven
 * by a main-looper handler ticks once a second. The skip button, a tap on the ad, the countdown
 * reaching zero, or a close-dialogs or screen-off broadcast all lead to openMain. openMain first
 * handles the authorize deep link, then waits on an invite-code check before openMainReal picks
 * the target from the clicked scheme, the push URL or the launch intent.
 */
package com.cyvarel.live.app.entrance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misalia.android.net.NetApm
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.LoginEntranceActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.oauth.AppAuthorizeLoginHelper
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.splash.SplashPref
import com.cyvarel.live.app.biz.test.LaunchTimeLogger
import com.cyvarel.live.app.databinding.ActivitySplashBinding
import com.cyvarel.live.app.entrance.application.LaunchParamsHelper
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.app.infra.utils.LaunchHelper
import com.cyvarel.live.app.infra.utils.SignCheckHelper
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.bean.other.SplashJson
import com.cyvarel.live.roomsdk.room.infra.utils.CustomListViewHeaderAndFooterTips
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.StatusBarUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Entry activity whose every exit path calls finish(), so it never stays in the back stack once it
 * has routed the user.
 */
class SplashActivity : BaseActivity() {
    companion object {
        const val TAG = "SplashActivity"

        /**
         * NEW_TASK lets a non-activity context start it, and CLEAR_TOP with SINGLE_TOP reuses an
         * instance already on top, which then gets onNewIntent instead of a new onCreate.
         */
        fun open(context: Context) {
            val starter = Intent(context, SplashActivity::class.java)
            starter.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(starter)
        }
    }

    /**
     * Set only in tryJumpMainActivity, so it stays null on the login path and on the
     * signature-failure path, and initClick and showDynamic then do nothing.
     */
    private var binding: ActivitySplashBinding? = null

    /**
     * Seconds still to show on the skip button; the broadcast receiver treats a value above zero
     * as an ad still counting down.
     */
    private var skipCountdown = 0
    /**
     * Jump target taken from the launch or new intent, and second in priority in openMainReal
     * after a scheme from the ad tap.
     */
    private var offlinePushJumpUrl: String? = null

    /**
     * Every pending tick is cleared through removeCallbacksAndMessages(null) before any manual
     * jump, so the countdown cannot fire openMain a second time.
     */
    private val weakHandler = WeakHandler(Looper.getMainLooper())
    /**
     * For a duration of 3 it shows 3, then 2, then 1 at one-second steps and calls openMain on the
     * fourth run, when the count has reached 0.
     */
    private val skipCountdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // The single-pass loop lets a missing binding or view break straight to the repost
            // instead of returning.
            do {
                val binding: ActivitySplashBinding = binding ?: break
                val tvSkip: TextView = binding.tvSkip ?: break
                // openMain returns without reposting, so the chain of ticks stops here.
                if (skipCountdown < 1) {
                    openMain()
                    return
                }
                tvSkip.text = tvSkip.context.getString(R.string.vst_splash_skip, skipCountdown)
                tvSkip.visibility = View.VISIBLE
                skipCountdown -= 1
            } while (false)
            weakHandler.postDelayed(this, 1000)
        }
    }

    /**
     * The ad chosen by handleSplash; its scheme becomes the jump target when the animation view is
     * tapped.
     */
    private var splashJson: SplashJson? = null

    // Maps splash effect types to animation types
    private val supportType: SparseIntArray = SparseIntArray()

    /**
     * effect_type keys without an entry read back as 0 through SparseIntArray.get.
     */
    init {
        supportType.put(0, 3)
        supportType.put(2, 2)
        supportType.put(5, 21)
    }

    override fun initView() {
    }

    /**
     * The order matters: the signature check kills the process before any setup, and reports and
     * the intent parse run before the login branch so that both paths see them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        VolcReport.recordColdStartSplashOnCreateStart()
        super.onCreate(savedInstanceState)

        // On failure the process ends at once, and nothing below runs.
        if (!SignCheckHelper.signCheck(this)) {
            finish()
            Process.killProcess(Process.myPid())
            return
        }

        LanguageHelper.getInstance().initAppLanguage(this)

        NetConnectManager.init(application)
        StatusBarUtil.setStatusBarTransparent(this)

        //隐私协议同意后拉取底部Tab
        if (LaunchHelper.isAgreePrivacy()) {
            BottomTabData.fetchTabs()
        }

        //解析外部启动 scheme
        tryParseIntentIfNeed()

        //网络痊愈摇测设备
        initAppDetect()

        //custom refresh
        CustomListViewHeaderAndFooterTips.customListViewHeaderAndFooterTips()

        //打开App上报
        reportLaunchApp()

        reportBackgroundAppUse()

        //app激活上报
        reportActivate()

        //获取路由开关接口
        fetchRoutingSwitch()

        // The login state is read before the push report, but the push URL is stored either way;
        // only the main path later uses it.
        val login = AccountManager.getInstance().isLogin
        reportOfflinePush()

        // Users who are not logged in never get the content view or click handlers, because both
        // are set up only on the main path.
        if (!login) {
            tryJumpLoginActivity()
            return
        }

        tryJumpMainActivity()
        initClick()
    }

    /**
     * The field is set even when empty, and the click is reported only when a jump URL is present;
     * the to_mid value is read from the from_mid extra.
     */
    private fun reportOfflinePush() {
        offlinePushJumpUrl = intent.getStringExtra("offline_push_jump_url")
        if (!offlinePushJumpUrl.isNullOrEmpty()) {//上报推送点击
            val map = HashMap<String, Any?>()
            map["pushid"] = intent.getStringExtra("notify_type")
            map["mid"] = intent.getStringExtra("to_mid")
            map["to_mid"] = intent.getStringExtra("from_mid")
            map["son_push_id"] = intent.getStringExtra("sub_push_id")
            reportEvent(this, "click", "push_strategy", map)
        }
    }

    /**
     * If no lifecycle scope is available, the routing-switch fetch is silently skipped.
     */
    private fun fetchRoutingSwitch() {
        getLifecycleCoroutineScope()?.launch {
            fetchRoutingSwitchCoroutine()
        }
    }

    private fun tryJumpLoginActivity() {
        // The authorize scheme is passed on only when the stored jump URL contains openAuthorize,
        // matching the check in openMain.
        val scheme = if (AppAuthorizeLoginHelper.targetJumpUrl.contains("openAuthorize")) "openAuthorize" else null
        LoginEntranceActivity.open(this, null, scheme)
        finish()
    }

    /**
     * Both handlers clear the pending ticks first, and only the ad tap forwards the ad's scheme.
     */
    private fun initClick() {
        binding?.run {
            tvSkip.setOnClickListener {
                weakHandler.removeCallbacksAndMessages(null)
                openMain()
            }
            hiyaAnimView.setOnClickListener {
                weakHandler.removeCallbacksAndMessages(null)
                openMain(splashJson?.scheme)
            }
        }
    }

    /**
     * Builds the device context for NetApm from the mode, device id, SIM data and time-zone
     * fields, together with the API base URL and the domain list from the web URL config.
     */
    private fun initAppDetect() {
        val json = JSONObject().apply {
            put("mode", MyDeviceHelper.myMode)
            put("did", WfDeviceIdSolution.getInstance().deviceID())
            put("carrier", AppHeaderInfo.getSimData())
            put("zone_name", AppHeaderInfo.zoneName)
            put("zone_abbreviation", AppHeaderInfo.zoneAbbreviation)
        }
        NetApm.init(WfEnvImpl.getServerApiBaseUrl(),
            ConfigManager.webUrlConfigContentJson?.need_check_domain_list,
            json
        )
    }

    /**
     * The layout is inflated only here, so the ad view and skip button exist only for logged-in
     * users.
     */
    private fun tryJumpMainActivity() {
        binding = ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)

        // A true result means an ad was chosen and playback started; a duration of 0 or less still
        // jumps straight to main without a countdown.
        if (handleSplash()) {
            HyLog.d(TAG, "handleSplash()=true",true)
            splashJson?.run {
                val sec = this.duration
                if (sec > 0) {
                    binding?.run {
                        tvSkip.visibility = View.VISIBLE
                    }
                    skipCountdown = sec
                    weakHandler.post(skipCountdownRunnable)
                    return
                }
                // Reached only when the ad's duration is not positive.
                openMain()
            }
            return
        }
        HyLog.d(TAG, "handleSplash()=false",true)
        openMain()
    }

    /**
     * The dialog cannot be cancelled and hides its confirm button, so the only exit is to finish
     * and kill the process.
     */
    private fun showSignInvalidDialog() {
        NormalAlertDialog.Builder(this).setTitle(R.string.vst_security_title)
            .setMessage(R.string.vst_sdk_leave_quit)
            .setCancelable(false)
            .setConfirmVisibility(View.GONE)
            .setCancel(R.string.vst_base_exit) {
                finish()
                Process.killProcess(Process.myPid())
            }.setDismissListener {
            }.build()?.show()
    }

    /**
     * Stores the push URL from the new intent, so a later openMainReal uses it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        offlinePushJumpUrl = intent.getStringExtra("offline_push_jump_url")
        tryParseIntentIfNeed()
    }

    /**
     * A null Uri turns into the text "null" here, which does not contain openAuthorize, so the
     * authorize checks fail for plain launches.
     */
    private fun tryParseIntentIfNeed() {
        val intent = intent
        val data = intent.data
        AppAuthorizeLoginHelper.targetJumpUrl = data.toString()
        HyLog.d(TAG, "tryParseIntentIfNeed browser scheme ${AppAuthorizeLoginHelper.targetJumpUrl}")
    }

    /**
     * Reports a cold use together with whether notifications are enabled, as 1 or 0.
     */
    private fun reportBackgroundAppUse() {
        val map = HashMap<String, Any?>()
        map["use_mod"] = "cold"
        map["push"] = if (TBUtils.isNotificationEnabled(this)) 1 else 0
        reportEvent(this, "background", "appuse", map)
    }

    /**
     * The upgrade source is sent once and then cleared by saving an empty value, so later launches
     * leave out install_from.
     */
    private fun reportLaunchApp() {
        val map = HashMap<String, Any?>()
        if (LaunchParamsHelper.isFirstUpdateLaunch && !TextUtils.isEmpty(LaunchParamsHelper.getAppUpgradeFrom())) {
            map["install_from"] = LaunchParamsHelper.getAppUpgradeFrom()
            LaunchParamsHelper.saveAppUpgradeFrom("")
        }

        // A first launch wins over first_day; a launch on the same day as the stored time sends no
        // type at all.
        if (LaunchParamsHelper.isFirstLaunch) {
            map["type"] = "first"
        } else if (!TBTimeUtils.isSameDay(
                LaunchParamsHelper.getLastLauncherTime(),
                System.currentTimeMillis()
            )
        ) {
            map["type"] = "first_day"
        }
        map["form"] = "other"

        // Saved after the same-day comparison, so the next launch compares against this one.
        LaunchParamsHelper.saveLastLauncherTime(System.currentTimeMillis())
        reportEvent(this, "launch", "app", map)
    }

    /**
     * Guards against registering twice and against unregistering a receiver that is not
     * registered, across onResume and onPause.
     */
    private var isReceiverRegistered = false

    override fun onResume() {
        super.onResume()
        LaunchTimeLogger.logActivityResume(this::class.java)
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver()
    }

    /**
     * Registered only while the activity is resumed, so broadcasts that arrive during a pause are
     * not seen.
     */
    private fun registerReceiver() {
        if (!isReceiverRegistered) {
            try {
                val filter = IntentFilter().apply {
                    addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                    addAction(Intent.ACTION_SCREEN_OFF)
                }
                // The overload that takes RECEIVER_NOT_EXPORTED exists only from API 33, so older
                // versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(systemEventReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(systemEventReceiver, filter)
                }
                isReceiverRegistered = true
            } catch (e: Exception) {
                HyLog.e(TAG, "Failed to register receiver: ${e.message}")
            }
        }
    }

    /**
     * Every failure still clears the flag, so the next onResume tries a fresh registration.
     */
    private fun unregisterReceiver() {
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(systemEventReceiver)
                isReceiverRegistered = false
            } catch (e: IllegalArgumentException) {
                // Receiver not registered or already unregistered
                HyLog.w(TAG, "Receiver already unregistered: ${e.message}")
                isReceiverRegistered = false
            } catch (e: Exception) {
                HyLog.e(TAG, "Failed to unregister receiver: ${e.message}")
                isReceiverRegistered = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LaunchTimeLogger.logActivityStart(this::class.java)
    }

    /**
     * Created with the activity instance, so that onReceive can read the countdown and call
     * openMain.
     */
    private val systemEventReceiver = SystemEventReceiver()

    /**
     * Home, recent apps or screen off while the splash ad counts down: the ad counts as skipped,
     * so the pending ticks stop and main opens, as the skip button does.
     */
    private inner class SystemEventReceiver : BroadcastReceiver() {
        // During the last second of a countdown the count is already 0, so a broadcast then
        // changes nothing and the final tick opens main.
        override fun onReceive(context: Context?, intent: Intent?) {
            HyLog.d(TAG, "SystemEventReceiver action[${intent?.action}]")
            if (skipCountdown > 0) {
                weakHandler.removeCallbacksAndMessages(null)
                openMain()
            }
        }
    }

    /**
     * Leaves through the authorize flow or the main flow; the scheme is forwarded only from the ad
     * tap.
     */
    private fun openMain(clickScheme: String? = null) {

        VolcReport.recordColdStartOpenMainStart()

        // An authorize link without a token posts a logout and goes to login; with a token it
        // opens the authorize screen. Either way the cold-start record is released and main is not
        // opened.
        if (AppAuthorizeLoginHelper.targetJumpUrl.contains("openAuthorize")) {
            HyLog.d(TAG, "targetJumpUrl [" + AppAuthorizeLoginHelper.targetJumpUrl + "]",true)
            if (TextUtils.isEmpty(AccountManager.getInstance().getToken())) {
                EventBus.getDefault().post(LogoutEvent())
                LoginEntranceActivity.open(this, null, "openAuthorize")
            } else {
                AppAuthorizeLoginHelper.openAppAuthActivity(this)
            }
            VolcReport.releaseColdStartRecord(reason = "SplashActivity_OpenMain_Authorize")
            finish()
            return
        }

        // openMainReal runs whether the invite-code check succeeds or fails, or right away when
        // there is no lifecycle scope.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gUserApi.checkNeedInviteCode()?.getResult()?.onSuccess {
                openMainReal(clickScheme)
            }?.onError {
                openMainReal(clickScheme)
            }
        } ?: openMainReal(clickScheme)
    }

    /**
     * Priority order: the ad's scheme, then the push URL, then the intent's url extra or data
     * string, and otherwise the plain main screen.
     */
    fun openMainReal(clickScheme: String? = null) {
        HyLog.d(TAG, "openMain() scheme=$clickScheme",true)

        // Each branch that opens main records the real start time just before the open call.
        if (clickScheme != null && clickScheme.isNotEmpty()) {
            VolcReport.recordColdStartOpenMainRealStart() // 记录启动 MainActivity 时间
            MainActivity.open(this, clickScheme)
            finish()
            return
        }
        HyLog.d(TAG, "offlinePushJumpUrl[$offlinePushJumpUrl}]")
        if (offlinePushJumpUrl != null && offlinePushJumpUrl!!.isNotEmpty()) {
            VolcReport.recordColdStartOpenMainRealStart() // 记录启动 MainActivity 时间
            MainActivity.open(this, offlinePushJumpUrl!!)
            finish()
            return
        }

        // A non-empty url extra replaces the intent's data string, and message_id, action_id and
        // types travel with it.
        val url = intent.getStringExtra("url")
        val scheme = if (url.isNullOrEmpty()) {
            intent.dataString
        } else {
            url
        }
        if (scheme != null && scheme.isNotEmpty()) {
            val messageId = intent.getStringExtra("message_id")
            val actionId = intent.getStringExtra("action_id")
            val type = intent.getIntExtra("types", 0)
            VolcReport.recordColdStartOpenMainRealStart() // 记录启动 MainActivity 时间
            MainActivity.open(this, scheme, messageId, actionId, type)
        } else {
            // A launcher relaunch while this activity is not the task root just finishes, so the
            // existing task comes back instead of a second main screen.
            if (!isTaskRoot) {
                val intent = intent
                if (intent != null) {
                    val action = intent.action
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                        VolcReport.releaseColdStartRecord(reason = "SplashActivity_OpenMain_NotTaskRoot") // 启动路径取消，释放记录
                        finish()
                        return
                    }
                }
            }
            VolcReport.recordColdStartOpenMainRealStart() // 记录启动 MainActivity 时间
            MainActivity.open(this)
        }
        finish()
    }

    /**
     * app激活上报
     */
    private fun reportActivate() {
        // Keeps a first-launch time, then sets the flag on a launch that falls on the next day or
        // later in GMT+8; after that nothing more happens.
        if (!AppInstances.getCommonPreference().getBoolean(
                "key_is_report_activate", false
            )
        ) {
            val time = AppInstances.getCommonPreference().getLong("key_activate_time", 0)
            if (time == 0L) {
                //保存数据
                AppInstances.getCommonPreference().edit()
                    .putLong("key_activate_time", System.currentTimeMillis()).apply()
            } else {
                // Both branches store the same flag, so either later-day case ends the check for
                // good.
                if (DateUtils.isYesterdayByGMT8(time)) {
                    AppInstances.getCommonPreference().edit()
                        .putBoolean("key_is_report_activate", true).apply()
                } else if (DateUtils.isMoreDayByGMT8(time)) {
                    AppInstances.getCommonPreference().edit()
                        .putBoolean("key_is_report_activate", true).apply()
                }
            }
        }
    }

    /**
     * Plays the first cached ad whose window holds the current time and whose effect URL is not
     * blank; items with a blank URL are skipped and the search goes on.
     */
    private fun handleSplash(): Boolean {
        // 本地缓存的广告
        val splashData = SplashPref.getSplashData()
        if (splashData.isNullOrEmpty()) {
            return false
        }
        val ts = System.currentTimeMillis() / 1000 // 当前时间 秒
        // The cast assumes the parser returns an ArrayList.
        val list = JsonUtil.parseArray(splashData, SplashJson::class.java) as ArrayList<SplashJson>
        for (item in list) {
            // st and et are compared in seconds, and a missing et counts as 0, so that item never
            // matches.
            if (ts >= (item.st ?: 0L) && ts <= (item.et ?: 0L)) {//判断是否在时间范围内
                //是否在支持动画类型的范围内
                val type = supportType.get(item.effect_type ?: -1)

                // Recording the item before playback lets the tap handler and the countdown read
                // its scheme and duration.
                val effectUrl = item.effect_url
                if (!effectUrl.isNullOrBlank()) {
                    this.splashJson = item
                    HyLog.d(TAG, "handleSplash() scheme=${item.scheme}",true)
                    showDynamic(type, effectUrl)
                    return true
                }
                continue
            }
            HyLog.d(TAG, "handleSplash() ts=$ts st=${item.st} et=${item.et}")
        }
        return false
    }

    /**
     * Returns quietly without a binding or view; otherwise it plays the animation once,
     * center-cropped.
     */
    private fun showDynamic(type: Int, animUrl: String) {
        HyLog.d(TAG, "showDynamic() animUrl=$animUrl", true)
        val binding = binding ?: return
        val hiyaAnimView = binding.hiyaAnimView ?: return
        hiyaAnimView.visibility = View.VISIBLE
        val animBean = AnimBean(
            animType = type,
            showUrl = animUrl,
            repeatNum = 1,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
        hiyaAnimView.tryPlayAnim(animBean)
    }
}
