/*
 * Screen for entering a four-character login verification code sent to a phone number. A text
 * watcher on one edit field feeds handleVerifyCode, which copies each typed character into four
 * boxes. Once all four are filled, it calls the account login API and passes the result to the
 * inherited login(). A countdown runnable posted on a WeakHandler keeps the resend button disabled
 * until cdTimeMillis reaches zero, and a successful resend restarts the countdown. Other sign-in
 * methods come from OtherLoginOptionProvider and appear in a bottom sheet and in a retain sheet
 * shown on back press, while retainSheetBypassed and retainSheetShown decide whether back is
 * intercepted.
 */
package com.cyvarel.live.app.biz.acct.login

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.acct.form.LoginErrorEvent
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.LoginReportHelper
import com.cyvarel.live.app.biz.acct.form.password.LoginPasswordActivity
import com.cyvarel.live.app.biz.acct.form.phone.widget.LoginRetainSheet
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOption
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionProvider
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsBottomSheet
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.bean.acct.LoginBindJson
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import kotlinx.android.synthetic.main.activity_login_input_verify_code.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

class InputVerifyCodeActivity : BaseThirdActivity(), View.OnClickListener {

    /**
     * Format string for the countdown label, loaded in initView; cdRunnable fills its single
     * placeholder with the remaining seconds.
     */
    private var resendStr = ""
    /**
     * Remaining countdown in milliseconds. It starts from the intent extra, becomes 60000 when
     * zero or negative, drops by 1000 on each tick, and resetCodeAction sets it back to 0.
     */
    private var cdTimeMillis = 0L
    /**
     * Runs cdRunnable; removeCountDownRunnable in onDestroy removes any tick still queued when the
     * screen is torn down.
     */
    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) {
        WeakHandler()
    }
    /**
     * Number the code was sent to, read from the KEY_EMAIL extra; used for login, for resend and
     * for remembering the last phone login.
     */
    private var myPhoneNum = ""
    /**
     * Region from the intent, 0 when absent; a non-positive value is passed as null to
     * rememberLastPhoneLogin.
     */
    private var region = 0
    private var loginBindJson: LoginBindJson? = null
    /**
     * Replaced by LiveConfig.default_flag in parseIntentData when the intent carries none, and
     * passed to login() on success.
     */
    private var flagJson: FlagJson? = null
    private var otherLoginOptionsBottomSheet: OtherLoginOptionsBottomSheet? = null
    private var loginRetainSheet: LoginRetainSheet? = null
    /**
     * Cached login options, filled lazily by ensureOtherLoginOptions and rebuilt only while the
     * list is still empty.
     */
    private var otherLoginOptions: List<OtherLoginOption> = emptyList()
    /**
     * True once back presses should go straight to base handling without the retain sheet; every
     * assignment calls refreshBackNavigationState.
     */
    private var retainSheetBypassed = false
        set(value) {
            field = value
            refreshBackNavigationState()
        }
    /**
     * Set once the retain sheet has been shown; it stops showLoginRetainSheet from running again
     * and turns off isBackInterceptionEnabled.
     */
    private var retainSheetShown = false
        set(value) {
            field = value
            refreshBackNavigationState()
        }

    /**
     * Countdown text colour while resend is disabled; enableTextColor is applied by
     * resetCodeAction when resend becomes available.
     */
    private val disableTextColor by lazyFast {
        ContextCompat.getColor(applicationContext, R.color.color_8A8AA0)
    }
    private val enableTextColor by lazyFast {
        ContextCompat.getColor(applicationContext, R.color.color_F54A45)
    }

    override fun getLayoutResId() = R.layout.activity_login_input_verify_code

    /**
     * Resend starts disabled and unselected. parseIntentData must run before
     * initCountDownTimeValue, because the latter adjusts the cdTimeMillis read from the intent.
     * postCountDownRunnable(false) then posts the first tick with no delay.
     */
    override fun initView() {
        resendStr = getString(R.string.vst_string_resend)

        tvResendVerifyCode.isSelected = false
        tvResendVerifyCode.isEnabled = false

        if (RtlUtils.isRtl()) {
            llLoginVerifyContent.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        parseIntentData()
        initCountDownTimeValue()
        initClick()
        initEditTextData()
        postCountDownRunnable(false)
        LoginReportHelper.reportShowVerificationCodeFillIn(this, "phone_number")
    }

    private fun parseIntentData() {
        intent?.run {
            myPhoneNum = getStringExtra(KEY_EMAIL) ?: ""
            // The detail line inserts the number into the verify-code string resource. When the
            // intent is null, the whole block is skipped and every field keeps its default.
            tvVerifyCodeDetail.text = String.format(
                getString(R.string.pico_live_account_verify_code_detail),
                myPhoneNum
            )
            region = getIntExtra(KEY_REGION, 0)
            loginBindJson = getParcelableExtra<LoginBindJson>(KEY_BIND_JSON)
            flagJson = getParcelableExtra<FlagJson>(KEY_FLAG)
            cdTimeMillis = getLongExtra(KEY_COUNT_DOWN_TIME, 0L)
        }
        if (flagJson == null) {
            flagJson = LiveConfig.default_flag
        }
    }

    /**
     * Focus is requested at once, but the keyboard and the first-box animation wait 300 ms in a
     * posted block. The synchronous handleVerifyCode call below fills the boxes from any text the
     * field already holds.
     */
    private fun initEditTextData() {
        etVerifyCode.requestFocus()
        etVerifyCode.postDelayed({
            AndroidPlatformUtil.showSoftInput(etVerifyCode, this)
            lav1.run {
                visibility = View.VISIBLE
                playAnimation()
            }
            lav2.run {
                visibility = View.GONE
                cancelAnimation()
            }
            lav3.run {
                visibility = View.GONE
                cancelAnimation()
            }
            lav4.run {
                visibility = View.GONE
                cancelAnimation()
            }
        }, 300L)

        // 根据当前输入刷新验证码格子
        val verifyCodeStr = etVerifyCode.editableText
        handleVerifyCode(verifyCodeStr)
    }

    private fun initClick() {
        tv1.setOnClickListener(this)
        tv2.setOnClickListener(this)
        tv3.setOnClickListener(this)
        tv4.setOnClickListener(this)
        tvResendVerifyCode.setOnClickListener(this)
        // Opens the feedback URL from the web URL config through the scheme router; the URL is
        // read at click time and may be null.
        tvDidNotReceive.setOnSingleClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                this,
                ConfigManager.webUrlConfigContentJson?.unlogin_feedback,
                "InputVerifyCodeActivity"
            )
        }
        tvTryAnotherWay.setOnSingleClickListener {
            showOtherLoginOptionsBottomSheet()
        }
        etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit goes through handleVerifyCode, including the programmatic clear after a
            // failed login.
            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    handleVerifyCode(this)
                }
            }
        })
    }

    /**
     * Shows nothing when no options can be built. The sheet is created once, with clicks routed to
     * handleOtherLoginOptionClick, and reused on later taps.
     */
    private fun showOtherLoginOptionsBottomSheet() {
        if (!ensureOtherLoginOptions()) {
            return
        }
        val bottomSheet = otherLoginOptionsBottomSheet ?: OtherLoginOptionsBottomSheet(this).apply {
            onOptionClickListener = { option -> handleOtherLoginOptionClick(option) }
            otherLoginOptionsBottomSheet = this
        }
        bottomSheet.show(otherLoginOptions)
    }

    /**
     * Builds options only while the cache is empty, so an empty result is retried on the next
     * call; returns whether any options are available.
     */
    private fun ensureOtherLoginOptions(): Boolean {
        if (otherLoginOptions.isEmpty()) {
            otherLoginOptions = OtherLoginOptionProvider.buildEntranceOtherLoginOptions(this)
        }
        return otherLoginOptions.isNotEmpty()
    }

    /**
     * Types not known to handleOtherLoginType only produce a debug log.
     */
    internal fun handleOtherLoginOptionClick(option: OtherLoginOption) {
        if (!handleOtherLoginType(option.type)) {
            HyLog.d(TAG, "click login btn by ${option.type}", true)
        }
    }

    /**
     * Maps an option type to its handler and returns false for any other value; for example "sms"
     * returns false and nothing runs.
     */
    private fun handleOtherLoginType(type: String): Boolean {
        when (type) {
            "google" -> handleGoogleLogin()
            "line" -> handleLineLogin()
            "tiktok" -> handleTiktokLogin()
            "email" -> handleEmailLogin()
            "facebook" -> handleFacebookLogin()
            "new_mid" -> handlePasswordLogin()
            else -> return false
        }
        return true
    }

    /**
     * The click is reported before anything else. When VariantsWorker.isMiGuoApp() is true, Google
     * sign-in ends with a short unavailable toast after that report.
     */
    private fun handleGoogleLogin() {
        reportOtherLoginClick("google")
        if (VariantsWorker.isMiGuoApp()) {
            ToastUtil.showShort(getString(R.string.string_function_unavailable))
            return
        }
        HyLog.i(TAG, "click login btn by google", true)
        loginByGoogle()
    }

    private fun handleFacebookLogin() {
        reportOtherLoginClick("FB")
        HyLog.i(TAG, "click login btn by facebook", true)
        loginByFacebook()
    }

    private fun handleEmailLogin() {
        reportOtherLoginClick("e_mail")
        HyLog.i(TAG, "click login btn by email", true)
        loginByEmail()
    }

    /**
     * Opens LoginPasswordActivity without finishing this screen.
     */
    private fun handlePasswordLogin() {
        reportOtherLoginClick("account_password")
        HyLog.i(TAG, "click login btn by account password", true)
        LoginPasswordActivity.open(this)
    }

    private fun handleTiktokLogin() {
        reportOtherLoginClick("tt")
        HyLog.i(TAG, "click login btn by tiktok", true)
        loginByTiktok()
    }

    private fun handleLineLogin() {
        reportOtherLoginClick("LINE")
        HyLog.i(TAG, "click login btn by line", true)
        loginByLine()
    }

    /**
     * Sends one click event on select_registerpop, with click_element set to the given name, for
     * example "tt" for TikTok.
     */
    private fun reportOtherLoginClick(clickElement: String) {
        reportEvent(
            this,
            "click",
            "select_registerpop",
            mapOf("click_element" to clickElement)
        )
    }

    /**
     * Mirrors the edit text into boxes tv1..tv4 by its length. For 0 to 3 characters, it fills the
     * first n boxes, puts the animation and stroke only on box n+1, and clears the rest; for
     * example "73" fills boxes 1 and 2 and highlights box 3. Four characters fill every box, stop
     * every animation and start login. A length with no branch leaves the boxes unchanged.
     */
    private fun handleVerifyCode(editable: Editable) {
        val verifyText = editable.toString()

        when (editable.length) {
            0 -> {
                tv1.text = ""
                tv2.text = ""
                tv3.text = ""
                tv4.text = ""

                lav1.run {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                lav2.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav3.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav4.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                flTv1.getFilletViewModel().isStrokeVisible = true
                flTv2.getFilletViewModel().isStrokeVisible = false
                flTv3.getFilletViewModel().isStrokeVisible = false
                flTv4.getFilletViewModel().isStrokeVisible = false
            }

            1 -> {
                tv1.text = verifyText.substring(0, 1)
                tv2.text = ""
                tv3.text = ""
                tv4.text = ""

                lav1.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav2.run {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                lav3.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav4.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                flTv1.getFilletViewModel().isStrokeVisible = false
                flTv2.getFilletViewModel().isStrokeVisible = true
                flTv3.getFilletViewModel().isStrokeVisible = false
                flTv4.getFilletViewModel().isStrokeVisible = false
            }

            2 -> {
                tv1.text = verifyText.substring(0, 1)
                tv2.text = verifyText.substring(1, 2)
                tv3.text = ""
                tv4.text = ""

                lav1.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav2.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav3.run {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                lav4.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                flTv1.getFilletViewModel().isStrokeVisible = false
                flTv2.getFilletViewModel().isStrokeVisible = false
                flTv3.getFilletViewModel().isStrokeVisible = true
                flTv4.getFilletViewModel().isStrokeVisible = false
            }

            3 -> {
                tv1.text = verifyText.substring(0, 1)
                tv2.text = verifyText.substring(1, 2)
                tv3.text = verifyText.substring(2, 3)
                tv4.text = ""

                lav1.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav2.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav3.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav4.run {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                flTv1.getFilletViewModel().isStrokeVisible = false
                flTv2.getFilletViewModel().isStrokeVisible = false
                flTv3.getFilletViewModel().isStrokeVisible = false
                flTv4.getFilletViewModel().isStrokeVisible = true
            }

            // Stroke flags are not touched here, so box 4 keeps the stroke set in the length-3
            // branch.
            4 -> {
                tv1.text = verifyText.substring(0, 1)
                tv2.text = verifyText.substring(1, 2)
                tv3.text = verifyText.substring(2, 3)
                tv4.text = verifyText.substring(3, 4)

                lav1.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav2.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav3.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                lav4.run {
                    visibility = View.GONE
                    cancelAnimation()
                }

                HyLog.i(TAG, "try login by verify code", true)

                // Loading is shown first and both callbacks dismiss it. The call runs on the IO
                // scheduler, delivers on the main thread, and is composed with bindUntilEvent.
                Loading.showLoading(this)
                ApiServiceUtil.gAccountApi.login(myPhoneNum, region, verifyText)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .compose(bindUntilEvent())
                    .subscribe({
                        reportEvent(
                            this,
                            "click_input_verifycode",
                            "next"
                        )
                        LoginReportHelper.reportClickVerifyTheVerificationCode(
                            this,
                            "success",
                            1,
                            "verification"
                        )

                        Loading.dismiss(this)
                        HyLog.i(TAG, "verify code success", true)

                        // A non-positive region becomes null; for example region 7 is remembered
                        // as "7" and region 0 as null.
                        val region = region.takeIf { it > 0 }?.toString()
                        LoginHelper.rememberLastPhoneLogin(myPhoneNum, region)
                        // Passes the login response to the inherited login(), using the flag
                        // settled in parseIntentData.
                        login(it, "login_by_verify_code", flagJson, "phoneLogin")
                    }, {
                        val errorMsg = it.message
                        HyLog.i(TAG, "login by verify code failed, error msg [$errorMsg]", true)
                        LoginReportHelper.reportClickVerifyTheVerificationCode(
                            this,
                            "fail",
                            1,
                            "verification"
                        )
                        Loading.dismiss(this)
                        // Shows the error message when it has text; otherwise passes the Throwable
                        // itself to ToastUtil.
                        if (!TextUtils.isEmpty(it?.message)) {
                            ToastUtil.showShort(it.message)
                        } else {
                            ToastUtil.showShort(it)
                        }

                        // 清空输入框，重新输入
                        etVerifyCode.setText("")
                        // The setText("") above re-enters handleVerifyCode with length 0, which
                        // clears the boxes and moves the highlight back to box 1. The keyboard is
                        // shown again so the user can retype before the failure is reported.
                        AndroidPlatformUtil.showSoftInput(etVerifyCode, this)

                        // 上报登录失败
                        LoginErrorEvent.loginErrorEvent(
                            this,
                            "login_by_verify_code",
                            it
                        )
                    })

                // Runs right after subscribing, so the keyboard is hidden while the request is in
                // flight.
                AndroidPlatformUtil.hideSoftInput(this)
            }
        }
    }

    /**
     * Zero or negative durations become 60000 ms. Any duration above 59000 ms, including that
     * default, also shows the vst_str_adjust_cancel toast.
     */
    private fun initCountDownTimeValue() {
        if (cdTimeMillis <= 0L) {
            cdTimeMillis = 60 * 1000L
        }

        if (cdTimeMillis > 59 * 1000L) {
            ToastUtil.showShort(R.string.vst_str_adjust_cancel)
        }
    }

    /**
     * FastClickUtils drops a tap that comes too soon after the previous one. Tapping any of the
     * four boxes only reopens the keyboard on etVerifyCode.
     */
    override fun onClick(v: View?) {
        if (!FastClickUtils.isNotFastClick()) {
            return
        }

        if (v == tv1 || v == tv2 || v == tv3 || v == tv4) {
            AndroidPlatformUtil.showSoftInput(etVerifyCode, this)
            return
        }

        if (v == tvResendVerifyCode) {
            if (tvResendVerifyCode.isEnabled) {
                // Sends only while the button is enabled, which is after resetCodeAction. On
                // success the button is disabled again, and because resetCodeAction left
                // cdTimeMillis at 0, initCountDownTimeValue restarts it at 60000. The send time is
                // also stored for this number.
                ApiServiceUtil.gAccountApi.sendCode(myPhoneNum, region, "login")
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .compose(bindUntilEvent())
                    .progressSubscribe({
                        tvResendVerifyCode.isSelected = false
                        tvResendVerifyCode.isEnabled = false
                        initCountDownTimeValue()
                        postCountDownRunnable(false)

                        LoginHelper.updateVerifyCodeTimeMillis(myPhoneNum, System.currentTimeMillis())
                    }, this)
            }
        }
    }

    /**
     * Makes resend available: zero countdown, enabled colour, word_resend label, and the button
     * both selected and enabled.
     */
    private fun resetCodeAction() {
        cdTimeMillis = 0
        tvResendVerifyCode.setTextColor(enableTextColor)
        tvResendVerifyCode.text = getString(R.string.word_resend)
        tvResendVerifyCode.isSelected = true
        tvResendVerifyCode.isEnabled = true
    }

    /**
     * Each tick shows the remaining whole seconds, subtracts 1000, and reposts after 1 s while
     * time remains. Starting at 60000 it shows (60000+15)/1000 = 60, then 59, down to 1; the tick
     * that leaves 0 calls resetCodeAction and removes any pending tick.
     */
    private val cdRunnable = Runnable {
        tvResendVerifyCode?.setTextColor(disableTextColor)
        tvResendVerifyCode?.apply {
            text = String.format(resendStr, ((cdTimeMillis + 15) / 1000).toString())
        }

        cdTimeMillis -= 1000

        if (cdTimeMillis > 0) {
            postCountDownRunnable()
        } else {
            resetCodeAction()
            removeCountDownRunnable()
        }
    }

    /**
     * Any LoginEvent delivered through the event bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        finish()
    }

    /**
     * Removes pending countdown ticks, dismisses whichever sheets are showing and hides the
     * keyboard before base teardown.
     */
    override fun onDestroy() {
        removeCountDownRunnable()
        otherLoginOptionsBottomSheet?.takeIf { it.isShowing }?.dismiss()
        loginRetainSheet?.takeIf { it.isShowing() }?.dismiss()
        AndroidPlatformUtil.hideSoftInput(this)
        super.onDestroy()
    }

    override fun onPostResume() {
        // 预热选项供退出弹窗使用
        ensureOtherLoginOptions()
        super.onPostResume()
    }

    /**
     * Back is intercepted only while the retain sheet has been neither bypassed nor shown and
     * there are login options to offer.
     */
    override fun isBackInterceptionEnabled(): Boolean {
        return !retainSheetBypassed
                && !retainSheetShown
                && otherLoginOptions.isNotEmpty()
    }

    /**
     * Back presses pass straight through when bypassed or when the activity is closing. Otherwise
     * dismissDialogIfNeeded may consume the press, and next the retain sheet is tried. If the
     * sheet cannot be shown, the bypass is set so this press and later ones use base handling.
     */
    override fun handleBackNavigation() {
        if (retainSheetBypassed || isFinishing || isDestroyed) {
            super.handleBackNavigation()
            return
        }
        if (dismissDialogIfNeeded()) {
            return
        }
        if (showLoginRetainSheet()) {
            return
        }
        retainSheetBypassed = true
        super.handleBackNavigation()
    }

    /**
     * Later ticks use the default 1000 ms delay; passing false posts the first tick immediately.
     */
    private fun postCountDownRunnable(delay: Boolean = true) {
        weakHandler.postDelayed(cdRunnable, if (delay) 1000L else 0L)
    }

    private fun removeCountDownRunnable() {
        weakHandler.removeCallbacks(cdRunnable)
    }

    /**
     * Returns false when the sheet was already shown, no options exist, or the activity is
     * closing, so the caller falls back. The sheet is created once with exit, option and stay
     * callbacks, and options are rebound on each call. retainSheetShown becomes true only if
     * showOption succeeds or the sheet is already showing.
     */
    private fun showLoginRetainSheet(): Boolean {
        if (retainSheetShown || !ensureOtherLoginOptions() || isFinishing || isDestroyed) {
            return false
        }
        val retainSheet = loginRetainSheet ?: LoginRetainSheet(
            activity = this,
            onConfirmExit = { handleRetainSheetExit() },
            onSocialOptionClick = { option -> handleRetainSheetOptionClick(option) },
            onCancelExit = { handleRetainSheetStay() },
        ).also {
            loginRetainSheet = it
        }
        retainSheet.bindOptions(otherLoginOptions)
        if (!retainSheet.isShowing()) {
            if (retainSheet.showOption()) {
                retainSheetShown = true
            } else {
                return false
            }
        } else {
            retainSheetShown = true
        }
        return true
    }

    /**
     * Uses the same type mapping as the bottom sheet; an unknown type is only logged.
     */
    internal fun handleRetainSheetOptionClick(option: OtherLoginOption) {
        if (!handleOtherLoginType(option.type)) {
            HyLog.d(TAG, "click login retain option by ${option.type}", true)
        }
    }

    /**
     * Staying clears the bypass; retainSheetShown is left as it was.
     */
    internal fun handleRetainSheetStay() {
        retainSheetBypassed = false
    }

    /**
     * The bypass is set before finish, so back handling reached during teardown goes straight to
     * the base class.
     */
    internal fun handleRetainSheetExit() {
        retainSheetBypassed = true
        finish()
    }

    override fun needHideSoft(): Boolean = true

    companion object {

        /**
         * Starts the screen with the number under KEY_EMAIL plus the other extras. A countDownTime
         * of 0, the default, turns into 60 s through initCountDownTimeValue.
         */
        fun open(
            context: Context,
            email: String? = null,
            region: Int? = 0,
            loginBindJson: LoginBindJson? = null,
            flagJson: FlagJson? = null,
            countDownTime:Long? = 0L
        ) {
            val i = Intent(context, InputVerifyCodeActivity::class.java)
            i.putExtra(KEY_EMAIL, email)
            i.putExtra(KEY_REGION, region)
            i.putExtra(KEY_BIND_JSON, loginBindJson)
            i.putExtra(KEY_FLAG, flagJson)
            i.putExtra(KEY_COUNT_DOWN_TIME, countDownTime)
            context.startActivity(i)
            HyLog.i(TAG, "open LoginInputCodeActivity", true)
        }

        /**
         * Extra keys written by open() and read by parseIntentData; both sides must use the same
         * names.
         */
        const val TAG = "InputVerifyCodeActivity"
        const val KEY_EMAIL = "email"
        const val KEY_BIND_JSON = "loginBindJson"
        const val KEY_REGION = "region"
        const val KEY_FLAG = "flag"
        const val KEY_COUNT_DOWN_TIME = "countDownTime"
    }
}
