/*
 * Runs the login entrance screen: it waits for privacy consent, builds the login-method buttons,
 * requires the user-agreement checkbox before any login starts, and closes once a LoginEvent
 * reports success. Control runs from initView through the privacy check into realInitView, then
 * through initLoginConfig, which fills the shared companion list finalOtherLoginTypes and adds the
 * top and bottom button views. Each button goes through handleClickLoginBtn; when the box is
 * unchecked, showPrivacyAgreeAnim shows a consent dialog and, on confirm, resumes the chosen login
 * by its LOGIN_BY key. The observable isChecked mirrors its value into the checkbox, and
 * isShowTip, set after a sub-login starts, leads to showTips, which animates a top banner that
 * onPause cancels. Everything that touches binding must run after initView assigns it.
 */
package com.cyvarel.live.app.biz.acct

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.misalia.android.net.utils.DetectEntranceHelper
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.id.LoginDeviceIdActivity
import com.cyvarel.live.app.biz.acct.form.password.LoginPasswordActivity
import com.cyvarel.live.app.biz.acct.form.phone.LoginPhoneActivity
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.biz.acct.form.third.LoginManagerImpl
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.acct.oauth.AppAuthorizeLoginHelper
import com.cyvarel.live.app.biz.acct.view.LoginTopView
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.main.startup.HomepageAccountSessionCoordinator
import com.cyvarel.live.app.biz.user.area.UserAreaHelper
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.databinding.ActivityLoginEntranceBinding
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.app.infra.utils.LaunchHelper
import com.cyvarel.live.base.biz.account.ILoginActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.base.infra.netbiz.handler.NetworkHandler
import com.cyvarel.live.base.infra.report.reportInfo
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.base.permission.PermissionTiramisuHelper
import com.cyvarel.live.login.TikTokAuthImpl
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.other.IpLocationJson
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.infra.utils.LocalLocationManager
import com.cyvarel.live.roomsdk.room.infra.widget.ViewWrapper
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import com.tiktok.open.sdk.auth.AuthApi
import com.xl.basic.coreutils.concurrent.XLThreadPool
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * Entry screen for every login method, extending BaseThirdActivity, from which the third-party
 * loginBy methods and isShowTip are inherited.
 */
class LoginEntranceActivity : BaseThirdActivity(), View.OnClickListener, ILoginActivity {

    companion object {
        private const val WHERE_FROM = "where_from"
        const val TAG = "wfLogin"
        /**
         * The LOGIN_BY keys record which login the consent dialog should resume once the user
         * agrees; showPrivacyAgreeAnim maps each one back to its loginBy call.
         */
        private const val LOGIN_BY_GOOGLE = "login_by_google"
        private const val LOGIN_BY_TIKTOK = "login_by_tiktok"
        private const val LOGIN_BY_EMAIL = "login_by_email"
        private const val LOGIN_BY_PHONE = "login_by_phone"
        private const val LOGIN_BY_LINE = "login_by_line"
        private const val LOGIN_BY_NEW_MID = "login_by_new_mid"
        private const val LOGIN_BY_DEVICE_ID = "login_by_device_id"
        private const val LOGIN_BY_FACEBOOK = "login_by_facebook"

        /**
         * The LOGIN_TYPE strings identify a button; the create and click methods switch on them. A
         * type with no branch in createLoginTypeBottomView adds no view, while
         * createLoginTypeTopView adds a LoginTopView for any type.
         */
        const val LOGIN_TYPE_ID = "mid"
        const val LOGIN_TYPE_NEW_MID = "new_mid"
        const val LOGIN_TYPE_EMAIL = "email"
        const val LOGIN_TYPE_PHONE = "phone"
        const val LOGIN_TYPE_GOOGLE = "google"
        const val LOGIN_TYPE_LINE = "line"
        const val LOGIN_TYPE_TIKTOK = "tiktok"
        const val LOGIN_TYPE_FACE_BOOk = "facebook"
        const val LOGIN_TYPE_APPLE_ID = "apple_id"
        const val LOGIN_TYPE_SNAPCHAT = "snapchat"

        private const val KEY_MESSAGE = "message"

        private const val KEY_CODE_VERIFIER = "key_code_verifier"

        /**
         * Public so another screen can pass a toast text in the launch intent; initMessageDialog
         * shows it once and then removes the extra.
         */
        const val KEY_RESET_PASSWORD_SUCCESS_TOAST = "key_reset_password_success_toast"

        /**
         * A process-wide list rewritten by parseOtherLoginTypes on each config load; it holds
         * every offered type except phone, in top-then-bottom order.
         */
        var finalOtherLoginTypes = mutableListOf<String>()

        @JvmStatic
        fun open(context: Context, message: String? = null, whereFrom: String? = null) {
            // Both extras are always put, even when null; readers treat a missing or null value
            // the same way.
            val intent = Intent(context, LoginEntranceActivity::class.java)
            intent.putExtra(KEY_MESSAGE, message)
            intent.putExtra(WHERE_FROM, whereFrom)
            if (context !is Activity) {
                // Starting an activity from a non-activity context needs NEW_TASK; CLEAR_TASK also
                // drops the existing task, so the login screen becomes its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, message: String? = null) {
            // Same as the three-argument form with whereFrom set to null, so the "openAuthorize"
            // follow-up in loginEvent never runs.
            open(context, message, null)
        }

        /**
         * Codes seen in this class: type 2 is device-id or password login and type 3 is phone. For
         * the device-id button, result is 2 when no device id is available and 1 otherwise.
         */
        fun reportLoginMethodCallbackEvent(
            context: Context,
            type: Int,
            result: Int,
            errorReason: String? = null
        ) {
            reportEvent(
                context,
                "login_method",
                "callback",
                hashMapOf(
                    "type" to type,
                    "result" to result,
                    "error_reason" to errorReason,
                )
            )
        }

        /**
         * Builds a JSON diagnostic string for the feedback page. Every missing value is replaced
         * by a placeholder, so all keys are always present; for example, whereFrom null gives
         * "where_from":"FROM_IS_NULL".
         */
        fun getExtraMessage(whereFrom: String?): String {
            val jsonObject = JSONObject()
            jsonObject.put(WHERE_FROM, whereFrom ?: "FROM_IS_NULL")
            jsonObject.put("mid", AccountManager.getInstance().currentUserId.toString())
            val userInfo = AccountManager.getInstance().userInfo
            val userName = userInfo?.name ?: "NAME_IS_NULL"

            jsonObject.put("name", userName)
            jsonObject.put("mode", MyDeviceHelper.myMode)
            jsonObject.put("channel", WfPackageInfo.getPackageChannel())
            jsonObject.put("did", WfDeviceIdSolution.getInstance().deviceID() ?: "DEVICE_ID_IS_NULL")

            val simData = AppHeaderInfo.getSimData()
            jsonObject.put("carrier", simData ?: "CARRIER_IS_NULL")
            val zoneName = AppHeaderInfo.zoneName
            jsonObject.put("zone_name", zoneName ?: "ZONE_NAME_IS_NULL")

            val zoneAb = AppHeaderInfo.zoneAbbreviation
            jsonObject.put("zone_abbreviation", zoneAb ?: "ZONE_ABBREVIATION_IS_NULL")

            return jsonObject.toString()
        }
    }

    /**
     * Text from the launch intent, shown by initMessageDialog in a dialog that can't be cancelled.
     */
    private var message: String? = null

    /**
     * Read in realInitView; the value "openAuthorize" makes loginEvent open the app authorization
     * screen after a successful login.
     */
    private var whereFrom: String? = null

    private var resetPasswordSuccessToast: String? = null

    /**
     * Status bar height in pixels, used both as the banner's top padding and as extra target
     * height in showTips.
     */
    private var extraHeight = 0

    private val detectEntranceHelper: DetectEntranceHelper by lazy(LazyThreadSafetyMode.NONE) {
        DetectEntranceHelper()
    }

    /**
     * Wraps the banner so an ObjectAnimator can drive its "trueHeight" property; the first access
     * reads binding, so it must come after initView.
     */
    private val viewWrapper: ViewWrapper by lazy(LazyThreadSafetyMode.NONE) {
        ViewWrapper(binding.llTopFeedback)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_login_entrance
    }

    /**
     * Kept in fields so onPause can cancel an animation that is still running.
     */
    private var showTipsObjectAnimator: ObjectAnimator? = null
    private var hideTipsObjectAnimator: ObjectAnimator? = null

    /**
     * Shrinks the banner to 1dp over 250ms and hides it when done. lazyFast keeps one Runnable
     * instance, so the removeCallbacks in onPause matches the one posted in showTips.
     */
    private val hideTipsRunnable by lazyFast {
        Runnable {
            hideTipsObjectAnimator = ObjectAnimator.ofInt(
                viewWrapper, "trueHeight", UIUtil.dpToPx(1f)
            ).setDuration(250).also {
                it?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.llTopFeedback.visibility = View.GONE
                    }
                })
            }

            hideTipsObjectAnimator?.start()
        }
    }

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginEntranceBinding

    /**
     * Binding and the consent check come first. The RTL and language setup below runs right after
     * checkPrivacyPermission returns, whether or not its callback has fired yet.
     */
    override fun initView() {
        if (VolcReport.canRecordColdStartHomepage()) {
            VolcReport.releaseColdStartRecord("LoginEntranceActivity_Entered")
        }
        // Clears the stored "last_mid" value each time the entrance screen opens.
        DspUtils.saveString(this, "last_mid", "")
        // Every later use of binding depends on this bind running first.
        binding = ActivityLoginEntranceBinding.bind(findViewById(2131365699))

        if (LaunchHelper.isAgreePrivacy()) {
            realInitView()
        } else {
            // On success, a first-time consent also runs the one-time app init before the screen
            // is built. On refusal, the activity finishes and the process is killed, so the app
            // can't be used without consent.
            LaunchHelper.checkPrivacyPermission(this, { success, isFirst ->
                if (success) {
                    if (isFirst) {
                        ActivityInstanceUtils.setInitStatus()
                        AppController.instance!!.initComm()
                    }

                    PermissionTiramisuHelper.checkNotificationPermission(this)
                    realInitView()
                } else {
                    finish()
                    Process.killProcess(Process.myPid())
                }
            })
        }

        if (RtlUtils.isRtl(this)) {
            binding.tvUserAgreement.textDirection = View.TEXT_DIRECTION_RTL
            binding.ivLoginFeedbackEn.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            binding.tvUserAgreement.textDirection = View.TEXT_DIRECTION_LTR
            binding.ivLoginFeedbackEn.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // English, Korean and RTL languages get the image feedback button and all others get the
        // text one; onResume checks the image button's visibility to decide whether to show its
        // popup.
        if (LanguageHelper.getInstance().isEn(this)
            || LanguageHelper.getInstance().isKr(this)
            || LanguageHelper.getInstance().isRtlLanguage(this)
        ) {
            binding.ivLoginFeedbackEn.visibility = View.VISIBLE
            binding.tvLoginFeedback.visibility = View.GONE
        } else {
            binding.ivLoginFeedbackEn.visibility = View.GONE
            binding.tvLoginFeedback.visibility = View.VISIBLE
        }

        reportInfo("show", "select_registerpop")

        // The auth API is created with this activity before the launch intent is passed on, with
        // request and result codes of 0, to LoginManagerImpl.
        TikTokAuthImpl.authApi = AuthApi(this)
        handleTikTokAuthResponse(intent)
    }

    /**
     * Only logs; the new intent does not replace getIntent() here and is not passed to the auth
     * handler.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HyLog.d(TAG, "onNewIntent() intent [$intent]", true)
    }

    /**
     * Runs only after consent. whereFrom is read at the end, but initLoginConfig only posts its
     * work, so whereFrom is already set before any button exists.
     */
    private fun realInitView() {
        initClick()
        adaptScreen()
        initMessageDialog()

        reportEvent(this, "show", "register")
        showAgreementText()
        UserAreaHelper.refreshUserArea(this)

        ConfigManager.loadWebUrlConfig(lifecycleScope)

        initLoginConfig()

        whereFrom = intent.getStringExtra(WHERE_FROM)
        HyLog.d(TAG, "realInitView() , whereFrom [$whereFrom]", true)
    }

    /**
     * The work is posted to the UI handler, and the buttons are built inside the fetchLoginConfig
     * callback from the fixed default lists. Top types go into llThirdLogin2 and bottom types into
     * llThirdLogin.
     */
    private fun initLoginConfig() {
        UiHandler.postAction {
            AcctBindHelper.fetchLoginConfig(this) {
                val topLoginTypes = defaultTopLoginType()
                val bottomLoginTypes = defaultBottomLoginType()
                parseOtherLoginTypes(topLoginTypes, bottomLoginTypes)
                topLoginTypes.forEach { type -> createLoginTypeTopView(type) }
                bottomLoginTypes.forEach { type -> createLoginTypeBottomView(type) }
            }
        }
    }

    /**
     * With the default lists, [google, phone] plus [tiktok, facebook, email, line] gives [google,
     * tiktok, facebook, email, line]. A null mainMap gives an empty list even when relatedMap has
     * entries.
     */
    internal fun parseOtherLoginTypes(
        mainMap: List<String>?,
        relatedMap: List<String>?
    ) {

        val list = mainMap?.plus(relatedMap ?: emptyList()) ?: emptyList()

        finalOtherLoginTypes.clear()
        finalOtherLoginTypes.addAll(list.filter { it != LOGIN_TYPE_PHONE })
    }

    /**
     * List order is the left-to-right order of the icon row.
     */
    internal fun defaultBottomLoginType(): List<String> {
        val typeList = mutableListOf<String>()

        typeList.add(LOGIN_TYPE_TIKTOK)
        typeList.add(LOGIN_TYPE_FACE_BOOk)
        typeList.add(LOGIN_TYPE_EMAIL)
        typeList.add(LOGIN_TYPE_LINE)

        return typeList
    }

    /**
     * List order is the top-to-bottom order of the full-width buttons.
     */
    internal fun defaultTopLoginType(): List<String> {
        val typeList = mutableListOf<String>()

        typeList.add(LOGIN_TYPE_GOOGLE)
        typeList.add(LOGIN_TYPE_PHONE)

        return typeList
    }

    /**
     * Every branch first reports or logs the click, then either starts the login directly or, when
     * the agreement box is unchecked, shows the consent dialog tagged with that login's key. Types
     * with no branch do nothing.
     */
    private fun handleClickLoginBtn(loginTypeBtnType: String) {
        when (loginTypeBtnType) {
            LOGIN_TYPE_ID -> {
                HyLog.i(TAG, "click login btn by id", true)
                // The choose and callback events are sent before the checkbox check, so they are
                // reported even if the user then declines consent.
                reportLoginMethodChooseEvent(2)
                if (WfDeviceIdSolution.getDeviceId(AppBasicController.instance).isNullOrEmpty()) {
                    reportLoginMethodCallbackEvent(this, 2, 2)
                } else {
                    reportLoginMethodCallbackEvent(this, 2, 1)
                }
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_DEVICE_ID)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByDeviceId()
                }
            }

            LOGIN_TYPE_PHONE -> {
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "phone_number"))
                HyLog.i(TAG, "click login btn by phone", true)
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_PHONE)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByPhone()
                }
            }

            LOGIN_TYPE_NEW_MID -> {
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "account_password"))
                HyLog.i(TAG, "click login btn by account password", true)
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_NEW_MID)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByPassword()
                }
            }

            LOGIN_TYPE_GOOGLE -> {
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "google"))

                // When VariantsWorker.isMiGuoApp() is true, Google login shows a toast and returns
                // before the consent check.
                if (VariantsWorker.isMiGuoApp()) {
                    ToastUtil.showShort(getString(R.string.mgec_payment_close_tips))
                    return
                }

                HyLog.i(TAG, "click login btn by google", true)
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_GOOGLE)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByGoogle()
                }
            }

            LOGIN_TYPE_TIKTOK -> {
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "tt"))
                HyLog.i(TAG, "click login btn by tiktok", true)
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_TIKTOK)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByTiktok()
                }
            }

            LOGIN_TYPE_EMAIL -> {
                HyLog.i(TAG, "click login btn by email", true)
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "e_mail"))
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_EMAIL)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByEmail()
                }
            }

            LOGIN_TYPE_LINE -> {
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "LINE"))
                HyLog.i(TAG, "click login btn by line", true)
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_LINE)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByLine()
                }
            }

            LOGIN_TYPE_FACE_BOOk -> {
                reportEvent(this, "click", "select_registerpop", mapOf("click_element" to "FB"))
                HyLog.i(TAG, "click login btn by facebook", true)
                if (!binding.cbUserAgreement.isChecked) {
                    showPrivacyAgreeAnim(LOGIN_BY_FACEBOOK)
                } else {
                    HyLog.i(TAG, "have agreed to the privacy agreement", true)
                    loginByFacebook()
                }
            }
        }
    }

    /**
     * Each icon is 40dp square with 10dp side margins, and every known type gets its own view id,
     * icon and click handler. LOGIN_TYPE_ID is added only after a network reply, so it lands after
     * the icons added synchronously before that.
     */
    internal fun createLoginTypeBottomView(loginTypeBtnType: String) {
        val mImageView = ImageView(this)
        val params = LinearLayout.LayoutParams(
            40.getDp(),
            40.getDp()
        )
        params.setMargins(10.getDp(), 0, 10.getDp(), 0)
        mImageView.layoutParams = params
        mImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        when (loginTypeBtnType) {
            LOGIN_TYPE_ID -> {
                // Besides deciding whether to show the icon, the reply updates
                // MyDeviceHelper.country, re-inits ChannelWorker and rebuilds the agreement text,
                // so the DATs link reflects the detected country. A failure shows a toast.
                ApiServiceUtil.gAccountApi.isMainlandByNotLogin()
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe(
                        { ipLocation: IpLocationJson? ->
                            HyLog.d(TAG, "updateDeviceLoginStatus ipLocation [$ipLocation]")
                            HyLog.d(
                                TAG,
                                "updateDeviceLoginStatus ipLocation ChannelWorker.getChannel() [${ChannelWorker.getChannel()}]"
                            )
                            MyDeviceHelper.country = ipLocation?.country
                            ChannelWorker.init(this)
                            showAgreementText()
                            // Only offered outside the google channel, for "ZZ" or "CN" locations
                            if (ChannelWorker.getChannel() != "google" && (ipLocation?.country == "ZZ" || ipLocation?.country == "CN")) {
                                mImageView.id = 2131365095
                                mImageView.setImageResource(R.drawable.ic_login_my_id)
                                mImageView.setOnClickListener {
                                    handleClickLoginBtn(loginTypeBtnType)
                                }
                                binding.llThirdLogin.addView(mImageView)
                            }
                        },
                        {
                            ToastUtil.showLong(it)
                        }
                    )
            }

            LOGIN_TYPE_PHONE -> {
                mImageView.id = R.id.btn_pn_login
                mImageView.setImageResource(R.drawable.ic_login_phone)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_NEW_MID -> {
                mImageView.id = R.id.btn_new_id_login
                mImageView.setImageResource(R.drawable.ic_login_my_id)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_TIKTOK -> {
                mImageView.id = R.id.btn_tiktok_entrance
                mImageView.setImageResource(R.drawable.ic_login_tiktok)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_GOOGLE -> {
                mImageView.id = R.id.btn_google_entrance
                mImageView.setImageResource(R.drawable.ic_login_google)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_FACE_BOOk -> {
                mImageView.id = R.id.btn_facebook_entrance
                mImageView.setImageResource(R.drawable.ic_login_facebook)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_LINE -> {
                mImageView.id = R.id.btn_line_entrance
                mImageView.setImageResource(R.drawable.ic_login_line)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_EMAIL -> {
                mImageView.id = R.id.btn_email_entrance
                mImageView.setImageResource(R.drawable.ic_login_email)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }

            LOGIN_TYPE_SNAPCHAT -> {
                mImageView.id = R.id.btn_snapchat_entrance
                mImageView.setImageResource(R.drawable.ic_login_snapchat)
                mImageView.setOnClickListener {
                    handleClickLoginBtn(loginTypeBtnType)
                }
                binding.llThirdLogin.addView(mImageView)
            }
        }
    }

    /**
     * Each button fills the width at 50dp high, with 30dp side and 12dp top margins. It is added
     * for every type, and LoginTopView receives the type through setLoginType.
     */
    internal fun createLoginTypeTopView(loginTypeBtnType: String) {
        val layout =
            LoginTopView(this)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 50.getDp()
        )
        lp.setMargins(30.getDp(), 12.getDp(), 30.getDp(), 0)
        layout.layoutParams = lp

        when (loginTypeBtnType) {
            LOGIN_TYPE_ID -> {
                // For LOGIN_TYPE_ID this only refreshes the country, the channel and the agreement
                // text; errors are ignored.
                ApiServiceUtil.gAccountApi.isMainlandByNotLogin()
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({

                        MyDeviceHelper.country = it?.country
                        ChannelWorker.init(this)
                        showAgreementText()
                        if (ChannelWorker.getChannel() != "google" && (it?.country == "ZZ" || it?.country == "CN")) {
                        }
                    }, {

                    })
            }
        }
        layout.setLoginType(loginTypeBtnType)
        layout.setOnClickListener {
            handleClickLoginBtn(loginTypeBtnType)
        }
        binding.llThirdLogin2.addView(layout)
    }

    /**
     * adapt screen
     */
    private fun adaptScreen() {
        // The padding keeps the banner content below the status bar, and showTips adds the same
        // height to its target.
        extraHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        binding.llTopFeedback.setPadding(0, extraHeight, 0, 0)
    }

    /**
     * The container click toggles the agreement through isChecked; the two feedback views open the
     * logged-out feedback page.
     */
    private fun initClick() {
        binding.clUserAgreement.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.ivLoginLogo.setOnClickListener(this)
        binding.tvLoginFeedback.setOnClickListener(this)
        binding.ivLoginFeedbackEn.setOnClickListener(this)
    }

    /**
     * 显示提示弹窗
     */
    private fun initMessageDialog() {
        // The reset-password toast is removed from the intent and the field after it is shown, so
        // recreating the activity with the same intent doesn't repeat it.
        message = intent.getStringExtra(KEY_MESSAGE)

        resetPasswordSuccessToast = intent.getStringExtra(KEY_RESET_PASSWORD_SUCCESS_TOAST)
        if (!resetPasswordSuccessToast.isNullOrEmpty()) {
            ToastUtil.showShort(resetPasswordSuccessToast)
            intent.removeExtra(KEY_RESET_PASSWORD_SUCCESS_TOAST)
            resetPasswordSuccessToast = null
        }

        if (!message.isNullOrEmpty() && message!!.isNotEmpty()) {
            // Turns off the enter transition so the dialog appears over the screen without an
            // animation.
            overridePendingTransition(0, 0)
            // With cancel disabled and the cancel button hidden, the confirm button is the only
            // way to close it.
            val dialog = NormalAlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setCancelVisibility(View.GONE)
                .setConfirm(2131953283) {

                }
                .build()
            dialog?.show()
        }
    }

    /**
     * Builds the user agreement text with its clickable links
     */
    private fun showAgreementText() {
        // Builds prefix, agreement link, joining text and privacy link, plus a DATs link when the
        // country qualifies. It runs again after each country lookup, so the text follows the
        // latest MyDeviceHelper.country.
        val showText = SpannableStringBuilder()
        showText.append(getString(R.string.voicelive_login_1))

        // 服务协议SpannableString
        val agreement = getString(R.string.sec_agreement)
        val agreementStr = SpannableString(agreement)
        agreementStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 跳转至服务协议
                val servicesUrl = WfEnvImpl.getH5SonarPageServer("/services")
                SchemeUtils.openActivityByUrl(this@LoginEntranceActivity, servicesUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 去掉点击文字后下划线的设置
                ds.color = resources.getColor(R.color.voice_color_10CAF8)
            }
        }, 0, agreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        showText.append(agreementStr)
        showText.append(getString(R.string.voicelive_login_3))

        // 隐私政策SpannableString
        val privacy = getString(R.string.sec_privacy)
        val privacyStr = SpannableString(privacy)
        privacyStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 跳转至隐私政策
                val privaceUrl = WfEnvImpl.getH5SonarPageServer("/privacy")
                SchemeUtils.openActivityByUrl(this@LoginEntranceActivity, privaceUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.voice_color_10CAF8)
            }
        }, 0, privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        showText.append(privacyStr)

        // DATs_Privacy_Requirements link, only shown for some European countries
        if (isDatsAgreementCountry()) {
            val datSpan = getString(R.string.term_DATs)
            val datStr = SpannableString(datSpan)
            datStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val datUrl = WfEnvImpl.getH5SonarPageServer("/data-cross")
                    SchemeUtils.openActivityByUrl(this@LoginEntranceActivity, datUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.voice_color_10CAF8)
                }

            }, 0, datSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            showText.append(datStr)
        }

        // The transparent highlight hides the tap flash, and LinkMovementMethod is needed for the
        // ClickableSpan onClick to fire at all.
        binding.tvUserAgreement.highlightColor = Color.TRANSPARENT
        binding.tvUserAgreement.setText(showText)
        binding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Exact, case-sensitive match on the stored code: "FR" gives true, while "fr" or a null
     * country gives false.
     */
    private fun isDatsAgreementCountry(): Boolean {
        val country = MyDeviceHelper.country
        return country == "FR" // France
                || country == "GB" // United Kingdom
                || country == "DE" // Germany
                || country == "IT" // Italy
                || country == "ES" // Spain
                || country == "AT" // Austria
                || country == "GR" // Greece
                || country == "SE" // Sweden
    }

    override fun onClick(v: View?) {
        // Clicks inside the FastClickUtils window are ignored, so a double tap doesn't toggle the
        // agreement twice or open a page twice.
        if (FastClickUtils.isNotFastClick()) {
            if (v === binding.clUserAgreement || v === binding.cbUserAgreement) {
                // Goes through the observable delegate, which also updates the checkbox.
                isChecked = !isChecked
            } else if (v === binding.tvFeedback) {
                // The feedback URL comes from the web URL config loaded in realInitView; the extra
                // JSON carries the device and account details from getExtraMessage.
                SchemeUtils.openActivityBySchemeUrl(
                    this,
                    ConfigManager.webUrlConfigContentJson?.feedback,
                    schemeOpenUrlExtras = SchemeOpenUrlExtras(
                        extMap = hashMapOf<String, Any>("extraMessage" to getExtraMessage("LoginActivity"))
                    )
                )
            } else if (v === binding.ivLoginFeedbackEn || v === binding.tvLoginFeedback) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    this,
                    ConfigManager.webUrlConfigContentJson?.unlogin_feedback,
                    "LoginActivity"
                )
            }
        }
        binding.ivLoginLogo.setOnClickListener {

        }
    }

    /**
     * Asks the server for the device's registration status. On an emulator, the device-id screen
     * is opened as registering with no mid; otherwise the server's register flag and mid are
     * passed, and kf is passed either way. isShowTip is set only when the reply is non-null.
     */
    private fun loginByDeviceId() {
        val api = ApiServiceUtil.gAccountApi
        api.deviceRegisterStatus()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                if (it != null) {
                    HyLog.i(TAG, "loginByDeviceId，$it", true)
                    MyDeviceHelper.init()
                    if (MyDeviceHelper.isEmulator) {
                        LoginDeviceIdActivity.open(
                            this@LoginEntranceActivity, true,
                            null, it.kf
                        )
                    } else {
                        LoginDeviceIdActivity.open(
                            this@LoginEntranceActivity, it.register,
                            it.mid, it.kf
                        )
                    }
                    isShowTip = true
                }
            }, {
                ToastUtil.showLong(it?.message)
            })
    }

    /**
     * The config decides whether mainland phone login is offered, and a null config means false.
     * isShowTip and the reports are set right away, before that callback runs.
     */
    private fun loginByPhone() {
        AcctBindHelper.fetchLoginConfig(this) {
            LoginPhoneActivity.open(this@LoginEntranceActivity, it?.is_open_mainland_phone_login ?: false)
        }
        isShowTip = true
        reportEvent(this, "click", "number_shouye_login")
        reportLoginMethodChooseEvent(3)
        reportLoginMethodCallbackEvent(this, 3, 1)
    }

    /**
     * Type 2 and result 1 are reported, the same codes as a successful device-id choice.
     */
    private fun loginByPassword() {
        LoginPasswordActivity.open(this)
        isShowTip = true
        reportLoginMethodChooseEvent(2)
        reportLoginMethodCallbackEvent(this, 2, 1)
    }

    /**
     * Shows a consent dialog whose text repeats the agreement links between the login_tips
     * strings, and shakes the agreement row to draw attention. Confirm sets isChecked to true and
     * resumes the login named by loginByWhere; cancel only reports.
     */
    private fun showPrivacyAgreeAnim(loginByWhere: String) {
        HyLog.i(TAG, "need to agree privacy first!", true)
        // 隐私协议认证弹窗
        val showText = SpannableStringBuilder()
        showText.append(getString(R.string.login_tips_3))

        // 服务协议SpannableString
        val agreement = getString(R.string.sec_agreement)
        val agreementStr = SpannableString(agreement)
        agreementStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 跳转至服务协议
                val servicesUrl = WfEnvImpl.getH5SonarPageServer("/services")
                SchemeUtils.openActivityByUrl(this@LoginEntranceActivity, servicesUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 去掉点击文字后下划线的设置
                ds.color = resources.getColor(R.color.voice_color_10CAF8)
            }
        }, 0, agreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        showText.append(agreementStr)
        showText.append(getString(R.string.voicelive_login_3))

        // 隐私政策SpannableString
        val privacy = getString(R.string.sec_privacy)
        val privacyStr = SpannableString(privacy)
        privacyStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 跳转至隐私政策
                val privaceUrl = WfEnvImpl.getH5SonarPageServer("/privacy")
                SchemeUtils.openActivityByUrl(this@LoginEntranceActivity, privaceUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.voice_color_10CAF8)
            }
        }, 0, privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        showText.append(privacyStr)

        // DATs_Privacy_Requirements link, only shown for some European countries
        if (isDatsAgreementCountry()) {
            val datSpan = getString(R.string.term_DATs)
            val datStr = SpannableString(datSpan)
            datStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val datUrl = WfEnvImpl.getH5SonarPageServer("/data-cross")
                    SchemeUtils.openActivityByUrl(this@LoginEntranceActivity, datUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.voice_color_10CAF8)
                }

            }, 0, datSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            showText.append(datStr)
            // The separator is added only when the DATs link is present, keeping it apart from the
            // closing tip text.
            showText.append("，")
        }

        showText.append(getString(R.string.login_tips_4))
        val dialog = NormalAlertDialog.Builder(this)
            .setTitle(R.string.sec_agreed)
            .setCanceledOnTouchOutside(false)
            .setCancel(getString(R.string.common_disagreed)) {
                HyLog.i(TAG, "click privacy agreement dialog cancel btn", true)
                reportUserPrivacyAgreementDialogClickEvent("disagree")
            }
            .setConfirm(getString(R.string.common_ok)) {
                HyLog.i(TAG, "click privacy agreement dialog confirm btn", true)
                reportUserPrivacyAgreementDialogClickEvent("agree")
                isChecked = true
                when (loginByWhere) {
                    LOGIN_BY_GOOGLE -> {
                        loginByGoogle()
                    }

                    LOGIN_BY_TIKTOK -> {
                        loginByTiktok()
                    }

                    LOGIN_BY_EMAIL -> {
                        loginByEmail()
                    }

                    LOGIN_BY_PHONE -> {
                        loginByPhone()
                    }

                    LOGIN_BY_LINE -> {
                        loginByLine()
                    }

                    LOGIN_BY_NEW_MID -> {
                        loginByPassword()
                    }

                    LOGIN_BY_DEVICE_ID -> {
                        loginByDeviceId()
                    }

                    LOGIN_BY_FACEBOOK -> {
                        loginByFacebook()
                    }
                }
            }
            .build()
        // The links are set on the dialog's message view after build; if that view isn't found,
        // the dialog keeps its own message.
        val textView = dialog?.contentView?.findViewById<TextView>(R.id.tv_dialog_message)
        if (textView != null) {
            textView.setText(showText)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        dialog?.show()
        HyLog.i(TAG, "display privacy agreement dialog", true)
        reportUserPrivacyAgreementDialogShowEvent()

        // 以下是抖动动画
        shakeKeyframe(binding.clUserAgreement, 10, 1000)
            .apply {
                // Resetting translationX at the end makes sure the row ends exactly at rest.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.clUserAgreement.translationX = 0f
                    }
                })
            }.start()
    }

    /**
     * h_did is the device id reported with each show and click of the consent dialog.
     */
    private fun reportUserPrivacyAgreementDialogShowEvent() {
        reportEvent(
            this,
            "user_privacy_agreement_pop",
            "show",
            HashMap<String, Any?>().apply {
                put("h_did", WfDeviceIdSolution.getDeviceId(AppController.instance))
            }
        )
    }

    private fun reportUserPrivacyAgreementDialogClickEvent(btn: String) {
        reportEvent(
            this,
            "user_privacy_agreement_pop",
            "click",
            HashMap<String, Any?>().apply {
                put("h_did", WfDeviceIdSolution.getDeviceId(AppController.instance))
                put("button", btn)
            }
        )
    }

    /**
     *  定义一个关键帧的抖动动画
     */
    private fun shakeKeyframe(
        target: View,
        trembleAmplitude: Int,//抖动幅度 单位像素
        trembleDuration: Int//抖动时长
    ): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),//初始状态
                Keyframe.ofFloat(0.1f, -trembleAmplitude.toFloat()),
                Keyframe.ofFloat(0.2f, trembleAmplitude.toFloat()),
                Keyframe.ofFloat(0.3f, -trembleAmplitude.toFloat()),
                Keyframe.ofFloat(0.5f, trembleAmplitude.toFloat()),
                Keyframe.ofFloat(0.7f, -trembleAmplitude.toFloat()),
                Keyframe.ofFloat(0.9f, trembleAmplitude.toFloat()),//运动到右侧
                Keyframe.ofFloat(1.0f, 0f)//复位
            )
        )
            .setDuration(trembleDuration.toLong())
    }

    /**
     * Plays one pulse of the given length at the device's default amplitude.
     */
    fun vibrate(activity: Activity, milliseconds: Long) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val effect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(effect)
    }

    /**
     * Delivered on the main thread. It clears the temporary id, token and flag and the bottom tab
     * data, resets LiveConfigHelper.requested before starting the config with reason
     * "login_success", rebuilds the main screen, tries push init and then finishes. The event
     * value itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent?) {
        HyLog.i(TAG, "login success, open MainActivity", true)
        NetworkHandler.getRequestErrorHandler()?.isRetrying = false
        AccountManager.getInstance().setTempId(0L)
        AccountManager.getInstance().setTempToken(null)
        AccountManager.getInstance().setFlag(null)
        BottomTabData.clear()
        ContentRegionHelper.fetchContentRegion { }
        LiveConfigHelper.requested = false
        LiveConfigHelper.startConfig("login_success")
        HomepageAccountSessionCoordinator.rebuildMain(this)
        MyPushUtil.tryInitPush(this)
        if ("openAuthorize" == whereFrom) {
            // Posted 500ms later on the UI thread, so it runs after finish() below.
            XLThreadPool.executeOnUiThreadDelayed({
                AppAuthorizeLoginHelper.openAppAuthActivity(this)
            }, 500)
        }
        finish()
    }

    /**
     * Cancels both animations and the pending hide, then hides the banner, so a tip never resumes
     * half-shown.
     */
    override fun onPause() {
        super.onPause()
        showTipsObjectAnimator?.cancel()
        hideTipsObjectAnimator?.cancel()
        binding.llTopFeedback?.apply {
            removeCallbacks(hideTipsRunnable)
            visibility = View.GONE
        }
    }

    /**
     * Clears isShowTip so the tip shows once for each time it is set. The banner starts at 1px and
     * grows over 250ms to 70dp plus the status bar height; at density 2 with a 48px status bar,
     * that is about 140 + 48 = 188px. It hides itself after 5000ms.
     */
    override fun showTips() {
        isShowTip = false
        binding.llTopFeedback?.apply {
            visibility = View.VISIBLE
        }
        viewWrapper.trueHeight = 1

        showTipsObjectAnimator =
            ObjectAnimator.ofInt(
                viewWrapper,
                "trueHeight",
                UIUtil.dpToPx(70f) + extraHeight
            ).setDuration(250).apply {
                start()
            }

        binding.llTopFeedback.postDelayed(hideTipsRunnable, 5_000)
    }

    override fun onResume() {
        super.onResume()
        if (binding.ivLoginFeedbackEn.visibility == View.VISIBLE) {
            // Runs only when the image feedback button is the visible variant, as chosen in
            // initView.
            WelcomeMsgHelper().initLogincallbackPopupShow(binding.ivLoginFeedbackEn)
        }
    }

    /**
     * The location manager and LoginManagerImpl are released and any pending toast is cancelled
     * before the framework teardown.
     */
    override fun onDestroy() {
        LocalLocationManager.getInstance().release()
        LoginManagerImpl.release()

        ToastUtil.cancel()
        super.onDestroy()
    }

    private fun handleTikTokAuthResponse(intent: Intent) {
        LoginManagerImpl.onActivityResult(this, 0, 0, intent)
    }

    /**
     * Starts false and pushes every new value into the checkbox; assigning it before binding
     * exists would throw.
     */
    private var isChecked: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.cbUserAgreement.isChecked = newValue
    }
}
