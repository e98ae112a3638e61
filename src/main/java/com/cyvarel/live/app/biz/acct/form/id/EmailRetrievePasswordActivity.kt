/*
 * Runs a reset-password-by-email screen. The caller passes an email and a mid string in the
 * intent. The user then requests a verification code, types it with a new password and submits.
 * All three text watchers call updateBindViewStatus, which enables the confirm button only when
 * email and code are non-blank and the flag set by updatePasswordTips is true. A successful code
 * request starts a coroutine countdown that disables the send button, and its Job is kept so a
 * later countdown or onDestroy can cancel it. A successful reset shows a toast, finishes the
 * activity and posts ForgetPasswordFinishEvent.
 */
package com.cyvarel.live.app.biz.acct.form.id

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.databinding.ActivityEmailRetrievePasswordBinding
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.event.ForgetPasswordFinishEvent
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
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
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Email retrieve password page
 */
class EmailRetrievePasswordActivity : BaseThirdActivity() {

    /**
     * Seconds shown on the send button. It is set to 60 at start, updated on every tick and set
     * back to 60 when the countdown completes.
     */
    private var mCountDownTick: Int = 0
    /**
     * The running countdown, replaced by each startCountDown call; null until the first one
     * starts.
     */
    private var mCountdownJob: Job? = null

    /**
     * Null until initView binds it, so every access uses safe calls.
     */
    internal var binding: ActivityEmailRetrievePasswordBinding? = null

    /**
     * Only updatePasswordTips writes this, so it stays false until the password field is first
     * edited, and the confirm button starts disabled.
     */
    private var pwdReasonable: Boolean = false//密码复合

    /**
     * Records which transformation the password field currently uses; the eye icon flips it.
     */
    private var isShowPassword: Boolean = false

    private var email: String? = null

    /**
     * Kept as a string. sendEmailCode converts it to a Long, and resetPwd submits only when it is
     * non-empty.
     */
    private var mid: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_email_retrieve_password
    }

    override fun initView() {
        // Binds to the root view of the layout returned by getLayoutResId.
        binding = ActivityEmailRetrievePasswordBinding.bind(findViewById(R.id.layout_root))

        mid = intent.getStringExtra(KEY_MID)
        email = intent.getStringExtra(KEY_EMAIL)

        binding?.edtEmail?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBindViewStatus()
            }
        })

        binding?.edtVcode?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBindViewStatus()
            }
        })

        binding?.etPassword?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed before checking, so surrounding spaces do not count toward the length.
                val password = binding?.etPassword?.text.toString().trim()
                // The length is checked first, so a short password never reaches the format check.
                // For example, "abc12" has 5 characters and shows the length tip with the flag
                // false.
                when {
                    password.length < 6 -> {
                        updatePasswordTips(true, getString(R.string.pwd_6_digit_tips))
                    }
                    // When verifyPasswordFormat returns true, the format tip shows and the flag
                    // becomes false. Any other input gets the default tip and sets the flag true.
                    LoginHelper.verifyPasswordFormat(password) -> {
                        updatePasswordTips(true, getString(R.string.id_password_format_tips_1))
                    }
                    else -> updatePasswordTips()
                }
                // Runs after the tip update so the button reflects the newly set flag.
                updateBindViewStatus()
            }
        })

        // Prefills the email from the intent, which also fires the email watcher above.
        binding?.edtEmail?.setText(email)

        // Sets the initial button state, which is disabled here because pwdReasonable is still
        // false.
        updateBindViewStatus()

        binding?.tvSendEmailVerifyCode?.setOnClickListener {
            HyLog.d("BaseActivity", "click tv_send_email_verify_code")
            sendEmailCode()
        }
        binding?.tvOk?.setOnClickListener {
            resetPwd()
        }
        // Hides the keyboard, then toggles between masked and plain text and swaps the icon to
        // match.
        binding?.ivPasswordShow?.setOnClickListener {
            AndroidPlatformUtil.hideSoftInput(this)
            if (isShowPassword) {
                isShowPassword = false
                binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.ivPasswordShow?.setImageResource(R.drawable.password_invisible)
            } else {
                isShowPassword = true
                binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.ivPasswordShow?.setImageResource(R.drawable.password_visible)
            }
        }
    }

    /**
     * 更新密码提示
     */
    private fun updatePasswordTips(isError: Boolean = false, tips: String? = null) {
        // If the tips view is absent, the flag is left unchanged as well.
        binding?.tvPasswordTips?.let {
            if (isError) {
                pwdReasonable = false

                it.text = tips
                it.setTextColor(it.resources.getColor(R.color.color_FE2837))
            } else {
                pwdReasonable = true

                it.text = getString(R.string.pwd_tips)
                it.setTextColor(it.resources.getColor(R.color.color_8C8C8C))
            }
        }
    }

    private fun updateBindViewStatus() {
        // Trimming means whitespace-only input counts as empty.
        if (binding?.edtEmail?.text.toString().trim().isNotEmpty()
            && binding?.edtVcode?.text.toString().trim().isNotEmpty()
            && pwdReasonable
        ) {
            binding?.tvOk?.filletViewModel?.setFillColor(resources.getColor(R.color.color_04BFBB))
            binding?.tvOk?.setTextColor(resources.getColor(R.color.color_141417))
            binding?.tvOk?.isEnabled = true
        } else {
            binding?.tvOk?.filletViewModel?.setFillColor(resources.getColor(R.color.color_67676A))
            binding?.tvOk?.setTextColor(resources.getColor(R.color.color_8C8C8C))
            binding?.tvOk?.isEnabled = false
        }
    }

    private fun sendEmailCode() {
        val email = binding?.edtEmail?.text.toString().trim()
        if (TextUtils.isEmpty(email) || !email.contains("@") || !email.contains(".")) {
            ToastUtil.showShort(getString(R.string.string_common_empty_email))
            return
        }

        // An empty mid is replaced by "0" after a toast, so the request still goes out.
        if (TextUtils.isEmpty(mid)) {
            ToastUtil.showShort("mid is null")
            mid = "0"
        }

        // This local shadows the field. The non-null assertion follows from the field having just
        // been filled when it was empty.
        val mid = mid!!.toLong()
        getLifecycleCoroutineScope()?.launch {
            // The email is read from the field again here. The countdown starts only on success;
            // on error the message is toasted and the send button stays enabled.
            ApiServiceUtil.gAccountApi.sendEmailCodeByOut(mid, binding?.edtEmail?.text.toString().trim(), 3)
                    .getResult()
                    .onSuccess {
                        ToastUtil.showShort(getString(R.string.string_tip_send_vcode_success))
                        startCountDown()
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
        }
    }

    //修改密码
    private fun resetPwd() {
        // mid only gates the call here and is not sent to the API.
        if (!TextUtils.isEmpty(mid)) {
            getLifecycleCoroutineScope()?.launch {
                // The field texts are sent untrimmed, unlike the trimmed checks that enabled the
                // button.
                ApiServiceUtil.gAccountApi.resetUserPwdByEmail(false, binding?.edtEmail?.text.toString(),
                        binding?.edtVcode?.text.toString(), binding?.etPassword?.text.toString())
                        .getResult()
                        .onSuccess {
                            ToastUtil.showShort(getString(R.string.password_reset_success))
                            finish()
                            // Posted after finish so other screens in the flow can react to the
                            // completed reset.
                            EventBus.getDefault().post(ForgetPasswordFinishEvent())
                        }
                        .onError {
                            ToastUtil.showShort(it)
                        }
            }
        }
    }

    internal fun startCountDown() {
        // Stops any earlier countdown so two flows do not write to the same button.
        cancelCountDown()
        // The send button is disabled and shows 60 before the first tick arrives.
        mCountDownTick = 60
        binding?.tvSendEmailVerifyCode?.setBackgroundResource(R.drawable.shape_seccode_button_bg)
        binding?.tvSendEmailVerifyCode?.setTextColor(resources.getColor(R.color.color_8C8C8C))
        binding?.tvSendEmailVerifyCode?.text = getString(R.string.string_tips_seconds, mCountDownTick.toString())
        binding?.tvSendEmailVerifyCode?.isEnabled = false
        // Without a lifecycle scope no countdown runs, and the button keeps the disabled state set
        // above.
        getLifecycleCoroutineScope()?.let { scope ->
            mCountdownJob = countDownCoroutines(
                    total = mCountDownTick,
                    scope = scope,
                    onTick = {
                        mCountDownTick = it
                        binding?.tvSendEmailVerifyCode?.text = getString(R.string.string_tips_seconds, mCountDownTick.toString())
                    },
                    onFinish = {
                        if (mCountDownTick <= 1) {
                            // Reached after the final tick of 0. A run cancelled early still has a
                            // higher tick, so it does not re-enable the button here.
                            binding?.tvSendEmailVerifyCode?.isEnabled = true
                            binding?.tvSendEmailVerifyCode?.text = getString(R.string.string_common_resend)
                            binding?.tvSendEmailVerifyCode?.setBackgroundResource(R.drawable.shape_seccode_click_bg)
                            binding?.tvSendEmailVerifyCode?.setTextColor(resources.getColor(R.color.color_141417))

                        }
                        mCountDownTick = 60
                    }

            )
        }
    }

    /**
     * Builds a cold flow counting from total down to 0 and launches it in scope, returning the Job
     * that cancelCountDown uses.
     */
    private fun countDownCoroutines(
            total: Int,
            scope: CoroutineScope,
            onTick: (Int) -> Unit,
            onStart: (() -> Unit)? = null,
            onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // With total 60 this emits 61 values, from 60 down to 0, with a delay after each one
            // including 0, so it completes about 61 seconds after the start.
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
                .onStart {
                    onStart?.invoke()
                }.onCompletion {
                    // onCompletion runs on normal completion and also on cancellation.
                    onFinish?.invoke()
                }.onEach {
                    // Each emitted value reaches the tick callback, which updates the button
                    // label.
                    onTick.invoke(it)
                }.launchIn(scope)
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        // Does nothing when no countdown has been started.
        mCountdownJob?.cancel()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from touching views after the activity is destroyed.
        this.cancelCountDown()
    }

    companion object {
        const val KEY_MID = "mid"
        const val KEY_EMAIL = "email"
        /**
         * Entry point. The extras are read back in initView under the keys above, and mid travels
         * as a String.
         */
        fun open(context: Context, email: String?, mid: String?) {
            val intent = Intent(context, EmailRetrievePasswordActivity::class.java)
            intent.putExtra(KEY_EMAIL, email)
            intent.putExtra(KEY_MID, mid)
            context.startActivity(intent)
        }
    }
}
