/*
 * Lets the signed-in user set a login password by typing it twice into masked fields. The confirm
 * button is enabled only while both trimmed entries pass LoginPasswordHelper's check and match
 * each other. Text watchers recolor each tip line and call renderButton on every edit, and submit
 * sets isSubmitting so the button stays disabled while the request runs. A successful request
 * swaps the form for the success panel. A failed one clears isSubmitting, re-renders the button
 * and toasts the error message. initView must run before any watcher fires, because the watchers
 * and renderButton read the lateinit binding.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.biz.acct.form.TextWatcherAdapter
import com.cyvarel.live.app.biz.acct.form.id.ForgetPasswordActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.ActivityLoginPasswordSettingBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import kotlinx.coroutines.launch

class LoginPasswordSettingActivity : BaseActivity() {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, LoginPasswordSettingActivity::class.java)
            // A context that is not an Activity has no task to start into, so
            // FLAG_ACTIVITY_NEW_TASK is added; from an Activity the screen joins the caller's
            // task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLoginPasswordSettingBinding

    /**
     * submit sets this before the request and only the error branch clears it, so after a success
     * the button stays disabled.
     */
    var isSubmitting = false

    private var showPassword = false
    private var showConfirmPassword = false

    override fun getLayoutResId(): Int = 2131558485

    override fun initView() {
        // The binding wraps an existing root view looked up by id rather than inflating a new
        // layout.
        binding = ActivityLoginPasswordSettingBinding.bind(findViewById(2131365699))

        val hint = LoginPasswordHelper.passwordMinLengthHintText
        binding.etPassword.hint = hint
        binding.etConfirmPassword.hint = hint
        binding.tvPasswordTips.text = LoginPasswordHelper.passwordRuleText
        binding.tvConfirmTips.text = LoginPasswordHelper.confirmRuleText

        binding.tvConfirm.setOnClickListener { submit() }
        binding.ivPasswordShow.setOnClickListener { togglePassword(true) }
        binding.ivConfirmPasswordShow.setOnClickListener { togglePassword(false) }

        // Phone counts as bound when isbind is 1 or when either phone field is non-empty; email
        // counts as bound only when is_bind is exactly true, so a null status counts as unbound.
        binding.tvForgotPassword.setOnClickListener {
            val user = AccountManager.getInstance().userInfo
            ForgetPasswordActivity.open(
                this,
                user?.id?.toString(),
                AccountManager.getInstance().emailBindStatusJson?.email,
                user?.phone,
                true,
                AccountManager.getInstance().emailBindStatusJson?.is_bind == true,
                user?.isbind == 1 || !user?.user_phone.isNullOrEmpty() || !user?.phone.isNullOrEmpty()
            )
        }

        binding.etPassword.addTextChangedListener(passwordWatcher)
        binding.etConfirmPassword.addTextChangedListener(confirmWatcher)
        renderButton()
    }

    private val passwordWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            val value = s.toString().trim()
            val invalid = LoginPasswordHelper.isPasswordInvalid(value)
            // The first color id applies only when the field has text and fails the check, so
            // clearing the field resets the tip to the second color.
            binding.tvPasswordTips.setTextColor(
                getToLocalColor(if (invalid && s.isNotEmpty()) 2131100097 else 2131100131)
            )
            renderButton()
        }
    }

    private val confirmWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            val password = binding.etPassword.text.toString().trim()
            val value = s.toString().trim()
            // An empty confirm field is never flagged; for example, "abc123" typed against
            // "abc124" is flagged because the trimmed values differ.
            val invalid = value.isNotEmpty() &&
                    (LoginPasswordHelper.isPasswordInvalid(value) || password != value)
            binding.tvConfirmTips.setTextColor(
                getToLocalColor(if (invalid) 2131100097 else 2131100131)
            )
            renderButton()
        }
    }

    /**
     * isFirst chooses the first password field; otherwise the confirm field is toggled, each with
     * its own visibility flag and icon.
     */
    private fun togglePassword(isFirst: Boolean) {
        if (isFirst) {
            showPassword = !showPassword
            binding.etPassword.transformationMethod = if (showPassword) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.ivPasswordShow.setImageResource(
                if (showPassword) 2131231375 else 2131231374
            )
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
        } else {
            showConfirmPassword = !showConfirmPassword
            binding.etConfirmPassword.transformationMethod = if (showConfirmPassword) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.ivConfirmPasswordShow.setImageResource(
                if (showConfirmPassword) 2131231375 else 2131231374
            )
            binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text?.length ?: 0)
        }
    }

    fun renderButton() {
        // Called from initView, from both watchers, from submit and from the error branch, so the
        // button always reflects both the form and the request state.
        val enabled = !isSubmitting && isFormValid()
        binding.tvConfirm.isEnabled = enabled
        binding.tvConfirm.setTextColor(getToLocalColor(if (enabled) 2131100128 else 2131100131))
        binding.tvConfirm.filletViewModel.setFillColor(
            resources.getColor(if (enabled) 2131100209 else 2131100099)
        )
    }

    private fun isFormValid(): Boolean {
        // Both values are trimmed, so " pass1234" and "pass1234" count as a match.
        val password = binding.etPassword.text.toString().trim()
        val confirm = binding.etConfirmPassword.text.toString().trim()
        return password.isNotEmpty() &&
                confirm.isNotEmpty() &&
                !LoginPasswordHelper.isPasswordInvalid(password) &&
                !LoginPasswordHelper.isPasswordInvalid(confirm) &&
                password == confirm
    }

    private fun submit() {
        // Ignores further taps while a request is in flight.
        if (isSubmitting) return
        isSubmitting = true
        renderButton()

        lifecycleScope.launch {
            // Only the first field is sent; isFormValid has already required the confirm field to
            // equal it.
            getResult(LoginPasswordHelper.setPassword(binding.etPassword.text.toString().trim()))
                .onSuccess {
                    showSuccess()
                }
                .onError {
                    // Re-enables the button so the user can retry once the message is shown.
                    isSubmitting = false
                    renderButton()
                    ToastUtil.showShort(it.message)
                }
        }
    }

    fun showSuccess() {
        // isSubmitting is not reset here, so the hidden button would stay disabled even if it were
        // shown again.
        binding.editContent.visibility = View.GONE
        binding.tvConfirm.visibility = View.GONE
        binding.successContent.visibility = View.VISIBLE
    }
}
