/*
 * Runs an account screen with two modes, chosen by the register flag in the intent. Invite mode
 * checks a typed invite code and moves on to BindUserInfoActivity. Registered mode logs in with a
 * numeric ID or an email plus a password. initView reads the extras, wires the listeners, then
 * calls selectRegisteredPage and initBindEmailRemindCardView, which both need binding to be set
 * first. onClick picks its action by comparing the clicked view with binding fields and runs each
 * network call in the lifecycle coroutine scope.
 */
package com.cyvarel.live.app.biz.acct.form.id

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.TextWatcherAdapter
import com.cyvarel.live.app.biz.acct.form.email.LoginEmailActivity
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView
import com.cyvarel.live.app.biz.acct.reg.BindUserInfoActivity
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.databinding.ActivityLoginDeviceIdBinding
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlinx.coroutines.launch

class LoginDeviceIdActivity : BaseThirdActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginDeviceIdBinding

    /**
     * Prefilled ID: it fills the input in registered mode and is the key for the reminder card's
     * bind-status lookup.
     */
    private var mid: String? = null
    /**
     * Customer-service URL, passed to SchemeUtils when an account has no email or phone bound.
     */
    private var kf: String? = null
    /**
     * Selects the mode; the right title button can switch it from false to true, but nothing shown
     * here switches it back.
     */
    private var isRegistered = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_login_device_id
    }

    override fun needHideSoft(): Boolean {
        return true
    }

    override fun initView() {
        // bind attaches to a view that already exists, so the content view must be in place;
        // binding is lateinit and throws if read before this line.
        binding = ActivityLoginDeviceIdBinding.bind(findViewById(2131365699))
        val isRtl = RtlUtils.isRtl()
        if (isRtl) {
            binding.flPhoneInputView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        mid = intent.getStringExtra(KET_MID)
        kf = intent.getStringExtra(KET_KF)
        isRegistered = intent.getBooleanExtra(KET_REGISTER, false)
        // The next arrow stays disabled until the text watcher sees a non-empty field.
        binding.ivLoginNext.isEnabled = false
        binding.ivLoginNext.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.ivPasswordShow.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        // The input is cleared before the mode switch; selectRegisteredPage then refills it with
        // mid when mid is present.
        binding.titleView.tvRight.setOnClickListener {
            // 切换到已注册状态
            binding.etPhone.setText("")
            isRegistered = true
            selectRegisteredPage(isRegistered)
            initBindEmailRemindCardView()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                // Uses the raw length, so a field holding only spaces still enables the arrow,
                // while clearing the field disables it again.
                binding.ivLoginNext.isEnabled = checkPhoneLengthIsValid(s.length)
            }
        })
        selectRegisteredPage(isRegistered)
        initBindEmailRemindCardView()
    }

    private fun initBindEmailRemindCardView() {
        // The card is hidden first, so it stays hidden in invite mode or when the config fetch
        // turns it down.
        binding.bindEmailReminderCardView.visibility = View.GONE
        if (isRegistered) {
            AcctBindHelper.fetchLoginConfig(this) {
                // The card shows only when a config arrives and pop_tips_status is exactly 0.
                if (it == null || it.pop_tips_status != 0) {
                    return@fetchLoginConfig
                }
                binding.bindEmailReminderCardView.visibility = View.VISIBLE
                // The lambda is the card's click action: it fetches the bind status for mid.
                binding.bindEmailReminderCardView.setData(2) {
                    getLifecycleCoroutineScope()?.launch {
                        ApiServiceUtil.gAccountApi.userBindStatus(mid?.toLong(), "")
                            .getResult()
                            .onSuccess {
                                // With a bound email, the click is reported, the email login
                                // screen opens, and this screen finishes; otherwise a long toast
                                // appears and the user stays here.
                                if (!TextUtils.isEmpty(it?.email)) {
                                    // 有邮箱绑定，跳转邮箱登录页面
                                    BindEmailReminderCardView.reportClickEvent(this@LoginDeviceIdActivity, "email")
                                    LoginEmailActivity.open(this@LoginDeviceIdActivity, it?.email!!)
                                    finish()
                                } else {
                                    // 未绑定返回ID
                                    ToastUtil.showLong("未獲取到該賬號的郵箱綁定信息，繼續ID登錄後驗證或完成郵箱綁定")
                                }
                            }.onError {
                                ToastUtil.showShort(it)
                            }
                    }
                }
                // A show event is reported each time the card becomes visible.
                BindEmailReminderCardView.reportShowEvent(this)
            }
        }
    }

    /**
     * Registered mode shows the password field, the login text and the forgot-password link, and
     * hides the next arrow and the right title button; invite mode swaps these.
     */
    private fun selectRegisteredPage(isRegistered: Boolean) {
        if (isRegistered) {
            binding.ivLoginNext.visibility = View.GONE
            binding.flPassword.visibility = View.VISIBLE
            binding.tvLogin.visibility = View.VISIBLE

            binding.tvInputTitle.text = getString(R.string.str_please_enter_your_principal_id_or_email)
            binding.etPhone.hint = getString(R.string.str_id_lang_position_1)
            binding.titleView.tvRight.visibility = View.GONE
            binding.tvForgetPassword.visibility = View.VISIBLE

            if (!mid.isNullOrEmpty()) {
                binding.etPhone.setText(mid)
            }
        } else {
            binding.ivLoginNext.visibility = View.VISIBLE
            binding.flPassword.visibility = View.GONE
            binding.tvLogin.visibility = View.GONE

            binding.etPhone.hint = getString(R.string.str_enter_invite_code)
            binding.tvInputTitle.text = getString(R.string.str_enter_invite_code_to_start_using)
            // Focusability is set only on the invite branch; the registered branch leaves it as it
            // was.
            binding.etPhone.isFocusable = true
            binding.etPhone.isFocusableInTouchMode = true
            binding.titleView.tvRight.visibility = View.VISIBLE
            binding.tvForgetPassword.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.ivLoginNext) {
            // The request uses trimmed text, but on success BindUserInfoActivity gets the field
            // text as typed, plus the mid from the response as a Long.
            val id = binding.etPhone.text.toString().trim()
            getLifecycleCoroutineScope(this)?.launch {
                ApiServiceUtil.gAccountApi.verifyInviteCode(id)
                    .getResult()
                    .onSuccess {
                        BindUserInfoActivity.open(this@LoginDeviceIdActivity, binding.etPhone.text.toString(), it?.mid?.toLong(), 8)
                    }
                    .onError {
                        ToastUtil.showShort(it.message)
                    }
            }
        } else if (v == binding.tvLogin) {
            val userName = binding.etPhone.text.toString().trim()
            if (userName.isEmpty()) {
                ToastUtil.showShort(getString(R.string.str_id_lang_position_1))
                return
            }

            val userId = userName.toLongOrNull()
            val userEmail = if (userId == null && LoginHelper.checkEmailIsValid(userName)) userName else null
            if (userId == null && userEmail == null) {
                ToastUtil.showShort(getString(R.string.str_please_enter_the_correct_id_or_email))
                return
            }

            // The password is trimmed, so one made only of spaces is rejected.
            val password = binding.etPassword.text.toString().trim()
            if (password.isEmpty()) {
                ToastUtil.showShort(getString(R.string.str_please_enter_the_password))
                return
            }

            // The loading dialog is dismissed in both onSuccess and onError.
            Loading.showLoading(this)
            getLifecycleCoroutineScope(this)?.launch {
                ApiServiceUtil.gAccountApi.deviceLogin(userId, userEmail, password)
                    .getResult()
                    .onSuccess {
                        Loading.dismiss(this@LoginDeviceIdActivity)

                        // When interceptLoginErrTip returns true, the login stops; otherwise
                        // loginByEmailOrId continues with the source tag "login_by_id".
                        if (!interceptLoginErrTip(it?.err_tip)) {
                            loginByEmailOrId(it?.token, it?.mid, it?.register, it?.member, "login_by_id", it?.is_need_init)
                        }
                    }
                    .onError {
                        ToastUtil.showShort(it.message)
                        // A failed login clears the password so it must be typed again.
                        binding.etPassword.setText("")
                        Loading.dismiss(this@LoginDeviceIdActivity)
                    }
            }
        } else if (v == binding.ivPasswordShow) {
            AndroidPlatformUtil.hideSoftInput(this)
            // Switches between masked and plain text and sets the icon to match; isShowPassword
            // starts false, so the first tap reveals the password.
            if (isShowPassword) {
                isShowPassword = false
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPasswordShow.setImageResource(R.drawable.ic_login_hide_password)
            } else {
                isShowPassword = true
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPasswordShow.setImageResource(R.drawable.ic_login_show_password)
            }
        } else if (v == findViewById<TextView>(R.id.tv_forget_password)) {
            // Sends the trimmed input to the bind-status lookup that leads to password recovery.
            getBindInfoData(binding.etPhone.text.toString().trim())
        }
    }

    private var isShowPassword = false

    private fun getBindInfoData(input: String) {
        // With a null local mid, the lookup uses only the typed input. An empty input stops with a
        // toast, and ForgetPasswordActivity receives a null mid.
        val mid: String? = null
        if (TextUtils.isEmpty(mid) && TextUtils.isEmpty(input)) {
            ToastUtil.showShort("${getString(R.string.str_id_lang_position_1)} !")
            return
        }
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi.userBindStatus(mid?.toLong(), input)
                .getResult()
                .onSuccess {
                    // With neither email nor phone bound, customer service opens; otherwise
                    // ForgetPasswordActivity gets whatever is bound.
                    if (TextUtils.isEmpty(it?.email) && TextUtils.isEmpty(it?.phone)) {
                        intoCustomerService()
                    } else {
                        intoForgetPassword(it?.email, it?.phone, mid)
                    }
                }.onError {
                    ToastUtil.showShort(it)
                }
        }
    }

    private fun intoForgetPassword(email: String?, phone: String?, mid: String?) {
        ForgetPasswordActivity.open(this@LoginDeviceIdActivity, mid, email, phone)
    }

    private fun intoCustomerService() {
        // Opens on the current activity from ActivityInstanceUtils, not on this one; if there is
        // none, nothing opens.
        ActivityInstanceUtils.getCurrentActivity()?.let {
            SchemeUtils.openActivityByUrl(it, kf)
        }

    }

    /**
     * For example, a length of 1 returns true and 0 returns false.
     */
    private fun checkPhoneLengthIsValid(currentLength: Int): Boolean {
        return currentLength > 0
    }

    companion object {
        /**
         * Intent extra keys: open writes all three, and initView reads them back, with register
         * defaulting to false.
         */
        const val KET_MID = "mid"
        const val KET_KF = "kf"
        const val KET_REGISTER = "register"

        /**
         * With the defaults, the screen opens in invite mode with no mid and no kf.
         */
        fun open(context: Context, register: Boolean = false, mid: String? = null, kf: String? = null) {
            val intent = Intent(context, LoginDeviceIdActivity::class.java)
            intent.putExtra(KET_MID, mid)
            intent.putExtra(KET_REGISTER, register)
            intent.putExtra(KET_KF, kf)
            context.startActivity(intent)
        }
    }
}
