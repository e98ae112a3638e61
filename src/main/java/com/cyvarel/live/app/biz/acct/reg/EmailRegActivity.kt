/*
 * Runs an email sign-up screen where the user enters an email, asks for a verification code, sets
 * a password twice and submits. Every field's text watcher calls checkRegBtnStatus, which is the
 * only place the register button gets enabled. The password watchers call updatePasswordTips,
 * which sets the pwdIsValid and pwdConfirmValid flags that checkRegBtnStatus reads. A successful
 * code request starts a 60-second coroutine countdown that keeps the send button disabled. A
 * successful registration hands off to BindUserInfoActivity, and any LoginEvent closes this
 * screen.
 */
package com.cyvarel.live.app.biz.acct.reg

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.LoginReportHelper
import com.cyvarel.live.app.biz.acct.form.TextWatcherAdapter
import com.cyvarel.live.app.biz.acct.form.email.LoginEmailActivity
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.databinding.ActivityRegAccountByEmailBinding
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.base.infra.report.reportInfo
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The View.OnClickListener override is empty; every click here is handled by lambdas set in the
 * init methods.
 */
class EmailRegActivity : BaseThirdActivity(),
    View.OnClickListener {

    /**
     * This stays null until initView binds it, so each safe call made before then does nothing.
     */
    private var binding: ActivityRegAccountByEmailBinding? = null

    private var extraHeight: Int = 0

    override fun getLayoutResId() = R.layout.activity_reg_account_by_email
    override fun needHideSoft() = true

    override fun initView() {
        extraHeight = StatusBarHeightUtil.getStatusBarHeight(this)

        // Binds to the rootView of the layout named by getLayoutResId.
        binding = ActivityRegAccountByEmailBinding.bind(findViewById(R.id.rootView))

        initEdittextEmail()
        initTextviewGoToLogin()
        initVerifyCode()
        initPassword()
        initBtnReg()

        reportInfo(
            "show",
            "register_information_verification",
            mapOf(
                "scene" to "e_mail"
            )
        )
        LoginReportHelper.reportShowVerificationCodeFillIn(this, "e_mail")
    }

    override fun onClick(v: View?) {
    }

    private fun initBtnReg() {
        // The button starts disabled, and only a full pass through checkRegBtnStatus turns it on.
        binding?.btnReg?.isEnabled = false
        binding?.btnReg?.setOnClickListener {
            // Runs the checks again with tips on, so the first failing rule shows its toast and no
            // request is sent.
            if (!checkRegBtnStatus(true)) return@setOnClickListener
            Loading.showLoading(this)
            val email = binding?.etEmail?.text?.toString()?.trim() ?: ""
            val vcode = binding?.etVerifyCode?.text?.toString()?.trim() ?: ""
            val password = binding?.etPassword?.text?.toString()?.trim() ?: ""
            var mid = 0L
            try {
                // The user id comes in as a string extra and is parsed here. A missing extra gives
                // 0, and so does the default "" from open, because "".toLong() throws
                // NumberFormatException and the catch keeps mid at 0.
                mid = intent.getStringExtra(KET_USER_ID)?.toLong() ?: 0
            } catch (e: NumberFormatException) {
            }
            // Sends the email registration request with the parsed mid, trimmed email, code and
            // password; both callbacks dismiss the loading dialog first.
            yourLaunch2(observable = ApiServiceUtil.gAccountApi.emailRegister(mid, email, vcode, password), onSuccess = {
                Loading.dismiss(this)
                var registeredMid = 0L
                try {
                    // The response mid decides the result. For example, "12345" becomes 12345 and
                    // opens the bind screen, while a null or non-numeric mid stays 0 and leads to
                    // the failure toast.
                    registeredMid = it?.mid?.toLong() ?: 0
                } catch (e: NumberFormatException) {
                }
                if (registeredMid > 0) {
                    LoginReportHelper.reportClickVerifyTheVerificationCode(
                        this,
                        "success",
                        9,
                        "verification"
                    )
                    // Passes the new mid and the returned token on to the next screen, together
                    // with the same literal 9 used in the report calls.
                    BindUserInfoActivity.open(this, registeredMid, it?.token, true, 9)
                } else {
                    ToastUtil.showShort(R.string.str_load_failed.toLocalString("[99]"))
                    LoginReportHelper.reportClickVerifyTheVerificationCode(
                        this,
                        "fail",
                        9,
                        "verification"
                    )
                }
            }, onError = {
                Loading.dismiss(this)
                ToastUtil.showShort(it?.message)
                LoginReportHelper.reportClickVerifyTheVerificationCode(
                    this,
                    "fail",
                    9,
                    "verification"
                )
            })
        }
    }

    private fun initTextviewGoToLogin() {
        binding?.tvGoToLogin?.setOnClickListener {
            LoginEmailActivity.open(this)
        }
    }

    private fun initEdittextEmail() {
        binding?.etEmail?.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                checkRegBtnStatus()
            }
        })
        // Opens the soft keyboard on the email field 300 ms after initView, not right away.
        binding?.etEmail?.postDelayed({
            AndroidPlatformUtil.showSoftInput(binding?.etEmail, this)
        }, 300)
    }

    /**
     * Holds the running countdown so that a restart or onDestroy can cancel it.
     */
    private var mCountdownJob: Job? = null
    /**
     * Holds the seconds left during a countdown; it is reset to 60 whenever a countdown finishes
     * or is cancelled.
     */
    private var mCountDownTick = 0

    private fun initVerifyCode() {
        binding?.etVerifyCode?.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                checkRegBtnStatus()
            }
        })


        binding?.ftvSendVerifyCode?.setOnClickListener {
            reportInfo(
                "click",
                "register_information_verification",
                mapOf(
                    "click_element" to "send_verification_code",
                    "registe_type" to "e_mail"
                )
            )
            val email = binding?.etEmail?.text?.toString()?.trim() ?: ""
            // Checks the email before any request, so a bad address only shows a toast.
            if (!LoginHelper.checkEmailIsValid(email)) {
                ToastUtil.showShort(R.string.str_email_incorrect.toLocalString)
                return@setOnClickListener
            }
            Loading.showLoading(this)
            yourLaunch2(observable = ApiServiceUtil.gAccountApi.sendEmailCodeByOut(0, email, 4), onSuccess = {
                Loading.dismiss(this)
                ToastUtil.showShort(R.string.str_email_code_send_success.toLocalString)
                startCountDown()
            }, onError = {
                Loading.dismiss(this)
                ToastUtil.showShort(it)
            })
        }
    }

    /**
     * Locks the send button and counts down from 60, showing the seconds left on it.
     */
    private fun startCountDown() {
        // Stops any earlier countdown so that two jobs never write to the button together.
        cancelCountDown()
        mCountDownTick = 60
        val tv = binding?.ftvSendVerifyCode
        tv?.setBackgroundResource(R.drawable.shape_white_solid_20)
        tv?.setTextColor(R.color.Grey5.toLocalColor)
        // Shows 60 at once rather than waiting for the first emitted tick.
        tv?.text = getString(R.string.str_count_down_sec, mCountDownTick.toString())
        tv?.isEnabled = false
        // If no lifecycle scope is available, no job starts and the button keeps the locked look
        // set above.
        getLifecycleCoroutineScope()?.let { scope ->
            mCountdownJob =
                countDownCoroutines(mCountDownTick, scope,
                    onTick = {
                        mCountDownTick = it
                        tv?.text = getString(R.string.str_count_down_sec, mCountDownTick.toString())
                    },
                    onFinish = {
                        if (mCountDownTick <= 1) {
                            tv?.isEnabled = true
                            tv?.text = getString(R.string.str_send_again)
                            tv?.setBackgroundResource(R.drawable.shape_white_solid_20_enable)
                            tv?.setTextColor(R.color.Brand_gradient_69.toLocalColor)
                        }
                        mCountDownTick = 60
                    })
        }
    }

    /**
     * Checks the email, the code, both password flags and then whether the two passwords match, in
     * that order. The button is disabled first, so any early return leaves it off.
     */
    fun checkRegBtnStatus(needTips: Boolean = false): Boolean {
        binding?.btnReg?.isEnabled = false
        val email = binding?.etEmail?.text?.toString()?.trim() ?: ""
        if (!LoginHelper.checkEmailIsValid(email)) {
            if (needTips) {
                ToastUtil.showShort(R.string.str_email_incorrect.toLocalString)
            }
            return false
        }

        val vcode = binding?.etVerifyCode?.text?.toString()?.trim() ?: ""
        if (vcode.isEmpty()) {
            if (needTips) {
                ToastUtil.showShort(R.string.wf_input_verification_code_tips.toLocalString)
            }
            return false
        }

        // These flags are written only by updatePasswordTips, so they show the last result the
        // watchers computed.
        if (!pwdIsValid) {
            if (needTips) {
                ToastUtil.showShort(R.string.str_please_input_valid_pwd.toLocalString)
            }
            return false
        }

        if (!pwdConfirmValid) {
            if (needTips) {
                ToastUtil.showShort(R.string.str_please_input_valid_pwd.toLocalString)
            }
            return false
        }
        // A mismatch also marks the confirm field invalid through checkPasswordAreDifferent.
        if (checkPasswordAreDifferent(needTips)) return false

        binding?.btnReg?.isEnabled = true
        return true
    }

    /**
     * Returns true when the trimmed passwords differ, and false when they match.
     */
    private fun checkPasswordAreDifferent(needTips: Boolean = false): Boolean {
        val password = binding?.etPassword?.text?.toString()?.trim() ?: ""
        val passwordConfirm = binding?.etPasswordConfirm?.text?.toString()?.trim() ?: ""
        if (password != passwordConfirm) {
            if (needTips) {
                ToastUtil.showShort(R.string.str_pwd_no_equals.toLocalString)
            }
            // Beyond reporting a mismatch, this clears pwdConfirmValid. Either password field's
            // watcher can set it back to true.
            updatePasswordTips(PASSWORD_STEP_2, true, R.string.str_pwd_no_equals.toLocalString)
            return true
        }
        return false
    }

    private fun initPassword() {
        binding?.etPassword?.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                val password = binding?.etPassword?.text.toString().trim()
                // Fewer than 6 characters gets the first tip. A true result from
                // verifyPasswordFormat is treated as a format error and gets the second tip.
                // Otherwise the password counts as valid.
                if (password.length < 6) {
                    updatePasswordTips(PASSWORD_STEP_1, true, R.string.new_sign_in_password_tips1.toLocalString)
                } else if (LoginHelper.verifyPasswordFormat(password)) {
                    updatePasswordTips(PASSWORD_STEP_1, true, R.string.new_sign_in_password_tips2.toLocalString)
                } else {
                    updatePasswordTips(PASSWORD_STEP_1)
                }
                val passwordConfirm = binding?.etPasswordConfirm?.text.toString().trim()
                // Re-checks the confirm field whenever the main password changes. For example,
                // typing "abc123" here when the confirm field already holds "abc123" makes the
                // confirm field valid again without editing it.
                if (passwordConfirm.length >= 6 && !LoginHelper.verifyPasswordFormat(passwordConfirm) && !checkPasswordAreDifferent()) {
                    updatePasswordTips(PASSWORD_STEP_2)
                }
                checkRegBtnStatus()
            }
        })
        // Toggles between masked and plain text. The keyboard is hidden first so the change
        // happens with the field out of focus.
        binding?.ivPasswordShow?.setOnClickListener {
            AndroidPlatformUtil.hideSoftInput(this)
            if (isShowPassword) {
                isShowPassword = false
                binding?.etPassword?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding?.ivPasswordShow?.setImageResource(R.drawable.ic_password_hide)
            } else {
                isShowPassword = true
                binding?.etPassword?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                binding?.ivPasswordShow?.setImageResource(R.drawable.ic_password_show)
            }
        }


        binding?.etPasswordConfirm?.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                val passwordConfirm = binding?.etPasswordConfirm?.text.toString().trim()
                if (passwordConfirm.length < 6) {
                    // Applies the same length and format rules to the confirm field as to the main
                    // one.
                    updatePasswordTips(PASSWORD_STEP_2, true, R.string.new_sign_in_password_tips1.toLocalString)
                } else if (LoginHelper.verifyPasswordFormat(passwordConfirm)) {
                    updatePasswordTips(PASSWORD_STEP_2, true, R.string.new_sign_in_password_tips2.toLocalString)
                } else if (!checkPasswordAreDifferent()) {
                    updatePasswordTips(PASSWORD_STEP_2)
                }
                checkRegBtnStatus()
            }
        })
        binding?.ivPasswordShowConfirm?.setOnClickListener {
            AndroidPlatformUtil.hideSoftInput(this)
            if (isShowPasswordConfirm) {
                isShowPasswordConfirm = false
                binding?.etPasswordConfirm?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding?.ivPasswordShowConfirm?.setImageResource(R.drawable.ic_password_hide)
            } else {
                isShowPasswordConfirm = true
                binding?.etPasswordConfirm?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                binding?.ivPasswordShowConfirm?.setImageResource(R.drawable.ic_password_show)
            }
        }
    }

    private var pwdIsValid = false
    private var pwdConfirmValid = false

    /**
     * Chooses the tip view for the given step. An invalid result clears that step's flag and shows
     * the given tip in red, then returns. A valid result sets the flag and shows the neutral tip
     * in grey. Any other step string matches no view and changes nothing.
     */
    private fun updatePasswordTips(passwordStep: String, invalidPassword: Boolean = false, tips: String? = null) {
        val et: WfTextView? = when (passwordStep) {
            PASSWORD_STEP_1 -> binding?.tvPasswordSetTips
            PASSWORD_STEP_2 -> binding?.tvPasswordConfirmTips
            else -> null
        }
        et?.let {
            if (invalidPassword) {
                when (passwordStep) {
                    PASSWORD_STEP_1 -> pwdIsValid = false
                    PASSWORD_STEP_2 -> pwdConfirmValid = false
                }
                et.text = tips
                et.setTextColor(R.color.Red.toLocalColor)
                return
            }

            when (passwordStep) {
                PASSWORD_STEP_1 -> pwdIsValid = true
                PASSWORD_STEP_2 -> pwdConfirmValid = true
            }
            it.text = getString(R.string.new_sign_in_password_tips3)
            it.setTextColor(R.color.Grey5.toLocalColor)
        }
    }

    private var isShowPassword = false
    private var isShowPasswordConfirm = false

    /**
     * Closes this screen when any LoginEvent is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        finish()
    }

    private fun cancelCountDown() {
        mCountdownJob?.let {
            it.cancel()
        }
    }

    /**
     * Emits [total] down to 0 once per second on the main dispatcher, running the callbacks in [scope].
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits every value from total down to 0, with a one-second pause after each. For a total
        // of 60, that is 61 ticks over about 61 seconds.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so that no further ticks update the views after the screen is
        // destroyed.
        cancelCountDown()
    }

    companion object {
        const val PASSWORD_STEP_1 = "password_step_1"
        const val PASSWORD_STEP_2 = "password_step_2"

        /**
         * Extra key for the user id that the register request parses.
         */
        private const val KET_USER_ID = "user_id"

        /**
         * Starts the screen with the given id as a string extra. With the default "", the register
         * request falls back to a mid of 0.
         */
        fun open(context: Context, mid: String? = "") {
            Intent(context, EmailRegActivity::class.java).apply {
                putExtra(KET_USER_ID, mid)
            }.also {
                context.startActivity(it)
                HyLog.i("wfLogin", "open EmailRegActivity", true)
            }
        }
    }
}
