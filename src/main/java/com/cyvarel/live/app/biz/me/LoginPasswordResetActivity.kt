/*
 * Lets a signed-in user change the login password by typing the current password and a new one
 * twice. initView wires the three text fields, their show/hide toggles and their hint marquees.
 * Every text change re-renders that field's marquee and re-checks the form, so the confirm button
 * is enabled only when all fields are filled, both new entries pass LoginPasswordHelper's rule and
 * match, and no request is running. submit sends the old and new password through
 * LoginPasswordHelper and, on success, hands off to its logout-after-reset step; on error it
 * unlocks the button and shows the message.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.TextWatcherAdapter
import com.cyvarel.live.app.biz.acct.form.id.ForgetPasswordActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.ActivityLoginPasswordResetBinding
import com.cyvarel.live.app.databinding.LoginPasswordNewPasswordBlockBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlinx.coroutines.launch

class LoginPasswordResetActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginPasswordResetBinding
    /**
     * Binds the shared new-password block onto binding.rootView, so the password, confirm, tip and
     * marquee views are reached through this second binding rather than the activity binding.
     */
    private lateinit var passwordBinding: LoginPasswordNewPasswordBlockBinding
    private var showOldPassword = false
    private var showPassword = false
    private var showConfirmPassword = false
    /**
     * Blocks duplicate submits. It is cleared only in the error branch, so after a successful
     * reset the button stays disabled.
     */
    private var isSubmitting = false

    /**
     * All three inputs are trimmed, so a whitespace-only entry counts as empty and "  abc  " is
     * checked and sent as "abc".
     */
    private val oldPasswordInput: String
        get() = binding.etOldPassword.text.toString().trim()

    private val passwordInput: String
        get() = passwordBinding.etPassword.text.toString().trim()

    private val confirmPasswordInput: String
        get() = passwordBinding.etConfirmPassword.text.toString().trim()

    override fun getLayoutResId(): Int {
        return R.layout.activity_login_password_reset
    }

    /**
     * bindViews must run first because every later step reads the lateinit bindings. The last two
     * calls set the initial marquee and button state, since watchers fire only on later edits.
     */
    override fun initView() {
        bindViews()
        initStaticContent()
        initClickListeners()
        initFocusListeners()
        initWatchers()
        renderHintMarquees()
        renderButton()
    }

    private fun bindViews() {
        binding = ActivityLoginPasswordResetBinding.bind(findViewById<View>(R.id.ll_root))
        passwordBinding = LoginPasswordNewPasswordBlockBinding.bind(binding.rootView)
    }

    private fun initStaticContent() {
        val hintText = LoginPasswordHelper.passwordMinLengthHintText
        passwordBinding.etPassword.hint = hintText
        passwordBinding.etConfirmPassword.hint = hintText
        passwordBinding.tvPasswordHintMarquee.text = hintText
        passwordBinding.tvConfirmPasswordHintMarquee.text = hintText
        passwordBinding.tvPasswordTips.text = LoginPasswordHelper.passwordRuleText
        passwordBinding.tvConfirmTips.text = LoginPasswordHelper.confirmRuleText
    }

    private fun initClickListeners() {
        binding.ivOldPasswordShow.setOnClickListener { toggleOldPassword() }
        passwordBinding.ivPasswordShow.setOnClickListener { togglePassword(first = true) }
        passwordBinding.ivConfirmPasswordShow.setOnClickListener { togglePassword(first = false) }
        // Each marquee overlays its field, so a tap on it moves focus and the keyboard to the
        // field underneath.
        binding.tvOldPasswordHintMarquee.setOnClickListener { binding.etOldPassword.focusAndShowKeyboard() }
        passwordBinding.tvPasswordHintMarquee.setOnClickListener { passwordBinding.etPassword.focusAndShowKeyboard() }
        passwordBinding.tvConfirmPasswordHintMarquee.setOnClickListener { passwordBinding.etConfirmPassword.focusAndShowKeyboard() }
        binding.tvConfirm.setOnClickListener { submit() }
        binding.tvForgotPassword.setOnClickListener { openForgetPassword() }
    }

    private fun initFocusListeners() {
        // Marquee visibility depends on focus as well as text, so a focus change alone must
        // re-render it.
        binding.etOldPassword.setOnFocusChangeListener { _, _ -> renderOldPasswordHintMarquee() }
        passwordBinding.etPassword.setOnFocusChangeListener { _, _ -> renderPasswordHintMarquee() }
        passwordBinding.etConfirmPassword.setOnFocusChangeListener { _, _ -> renderConfirmPasswordHintMarquee() }
    }

    private fun initWatchers() {
        binding.etOldPassword.addTextChangedListener(buttonWatcher)
        passwordBinding.etPassword.addTextChangedListener(passwordWatcher)
        passwordBinding.etConfirmPassword.addTextChangedListener(confirmWatcher)
    }

    /**
     * These watchers are property initializers, so they are created during construction and
     * already exist when initWatchers attaches them.
     */
    private val buttonWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            renderOldPasswordHintMarquee()
            renderButton()
        }
    }

    private val passwordWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            renderPasswordHintMarquee()
            // The rule tip turns red only for a non-empty invalid entry, so a cleared field goes
            // back to grey.
            val invalid = LoginPasswordHelper.isPasswordInvalid(passwordInput)
            passwordBinding.tvPasswordTips.setTextColor(
                getToLocalColor(if (invalid && s.isNotEmpty()) R.color.cFF2055 else R.color.c999999)
            )
            renderButton()
        }
    }

    private val confirmWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            renderConfirmPasswordHintMarquee()
            // Red when the confirm text is non-empty and either fails the rule or differs from the
            // first field; for example "abc12345" against "abc1234" is red. Only edits to the
            // confirm field recolor this tip, while edits to the first field leave it as is.
            val invalid = confirmPasswordInput.isNotEmpty() &&
                (LoginPasswordHelper.isPasswordInvalid(confirmPasswordInput) || passwordInput != confirmPasswordInput)
            passwordBinding.tvConfirmTips.setTextColor(
                getToLocalColor(if (invalid) R.color.cFF2055 else R.color.c999999)
            )
            renderButton()
        }
    }

    private fun openForgetPassword() {
        // Passes whatever account and email-binding data AccountManager holds, with null ids,
        // email or phone when nothing is loaded.
        val user = AccountManager.getInstance().userInfo
        val emailBind = AccountManager.getInstance().emailBindStatusJson
        ForgetPasswordActivity.open(
            this,
            user?.id?.toString(),
            emailBind?.email,
            user?.phone,
            true,
            emailBind?.is_bind == true,
            user?.isbind == 1 || !user?.user_phone.isNullOrEmpty() || !user?.phone.isNullOrEmpty()
        )
    }

    private fun toggleOldPassword() {
        showOldPassword = !showOldPassword
        updatePasswordVisibility(binding.etOldPassword, binding.ivOldPasswordShow, showOldPassword)
    }

    private fun togglePassword(first: Boolean) {
        if (first) {
            showPassword = !showPassword
            updatePasswordVisibility(passwordBinding.etPassword, passwordBinding.ivPasswordShow, showPassword)
        } else {
            showConfirmPassword = !showConfirmPassword
            updatePasswordVisibility(passwordBinding.etConfirmPassword, passwordBinding.ivConfirmPasswordShow, showConfirmPassword)
        }
    }

    /**
     * Combines the in-flight flag with form validity, so the button is both disabled and recolored
     * to grey while a request runs.
     */
    internal fun renderButton() {
        val enabled = !isSubmitting && isFormValid()
        binding.tvConfirm.isEnabled = enabled
        binding.tvConfirm.setTextColor(getToLocalColor(if (enabled) R.color.cFFFFFF else R.color.c999999))
        binding.tvConfirm.filletViewModel.setFillColor(getToLocalColor(if (enabled) R.color.c0FD598 else R.color.cEBEBEB))
    }

    private fun isFormValid(): Boolean {
        return oldPasswordInput.isNotEmpty() &&
            passwordInput.isNotEmpty() &&
            confirmPasswordInput.isNotEmpty() &&
            !LoginPasswordHelper.isPasswordInvalid(passwordInput) &&
            !LoginPasswordHelper.isPasswordInvalid(confirmPasswordInput) &&
            passwordInput == confirmPasswordInput
    }

    private fun submit() {
        // A second tap that arrives before the button repaints returns here, so only one request
        // is ever launched per attempt.
        if (isSubmitting) return
        isSubmitting = true
        renderButton()

        lifecycleScope.launch {
            // The inputs are read when the coroutine starts, after the button has already been
            // disabled.
            getResult(LoginPasswordHelper.resetByOldPassword(oldPasswordInput, passwordInput))
                .onSuccess {
                    LoginPasswordHelper.logoutAfterResetPasswordSuccess(this@LoginPasswordResetActivity)
                }
                .onError { error ->
                    isSubmitting = false
                    renderButton()
                    ToastUtil.showShort(error.message)
                }
        }
    }

    /**
     * HideReturnsTransformationMethod shows the text in plain form, and
     * PasswordTransformationMethod masks it.
     */
    private fun updatePasswordVisibility(editText: EditText, imageView: ImageView, showPassword: Boolean) {
        editText.transformationMethod = if (showPassword) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        imageView.setImageResource(if (showPassword) R.drawable.vector_drawable_icon_pass_show else R.drawable.vector_drawable_icon_pass_hidden)
        // Keeps the caret at the end after the transformation is swapped; null text falls back to
        // position 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    private fun renderHintMarquees() {
        renderOldPasswordHintMarquee()
        renderPasswordHintMarquee()
        renderConfirmPasswordHintMarquee()
    }

    private fun renderOldPasswordHintMarquee() {
        renderHintMarquee(binding.etOldPassword, binding.tvOldPasswordHintMarquee)
    }

    private fun renderPasswordHintMarquee() {
        renderHintMarquee(passwordBinding.etPassword, passwordBinding.tvPasswordHintMarquee)
    }

    private fun renderConfirmPasswordHintMarquee() {
        renderHintMarquee(passwordBinding.etConfirmPassword, passwordBinding.tvConfirmPasswordHintMarquee)
    }

    // The hint marquee only shows while the field is empty and unfocused.
    private fun renderHintMarquee(editText: EditText, hintView: TextView) {
        // The hint shows only while the field is empty after trimming and has no focus, so spaces
        // alone still show it.
        val showHint = editText.text.toString().trim().isEmpty() && !editText.hasFocus()
        hintView.visibility = if (showHint) View.VISIBLE else View.GONE
        // A TextView set to marquee ellipsizing scrolls only while selected, so selection follows
        // visibility.
        hintView.isSelected = showHint
    }

    private fun EditText.focusAndShowKeyboard() {
        requestFocus()
        // Moves the caret to the end of any existing text before the keyboard opens.
        setSelection(text?.length ?: 0)
        showSoftInput()
    }

    private fun View.showSoftInput() {
        // Delegates to AndroidPlatformUtil with this activity as the second argument.
        AndroidPlatformUtil.showSoftInput(this, this@LoginPasswordResetActivity)
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, LoginPasswordResetActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // while an Activity context opens it in its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
