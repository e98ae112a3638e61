/*
 * Runs a sign-in screen where the user enters an email address or a numeric ID plus a password.
 * initView binds the layout, reads an optional email passed in the intent, and then wires up the
 * login button, the email field, the registration link and the password field. Text watchers on
 * both fields re-check the input on every edit and switch the login button on or off. A click on
 * the button validates the input again, calls deviceLogin and passes the result to
 * loginByEmailOrId. The screen closes when the user is not sent on to another step, or when a
 * LoginEvent arrives.
 */
package com.cyvarel.live.app.biz.acct.form.email

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.binding.getLoginSuccessEmailDataStore
import com.cyvarel.live.app.biz.acct.binding.saveLoginSuccessEmailDataStore
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.id.ForgetPasswordActivity
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.biz.acct.login.InputInviteCodeActivity
import com.cyvarel.live.app.biz.acct.reg.EmailRegActivity
import com.cyvarel.live.app.databinding.ActivityLoginEmailBinding
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.UserBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class LoginEmailActivity : BaseThirdActivity(), View.OnClickListener {

    /**
     * Stays null until initView binds it, so every use goes through safe calls and does nothing
     * before then.
     */
    public var binding: ActivityLoginEmailBinding? = null

    private var isShowPassword = false
    private var email: String? = null
    override fun initView() {
        extraHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        // Binding has to come before the init calls below, because each of them only acts through
        // binding.
        binding = ActivityLoginEmailBinding.bind(findViewById<View?>(R.id.cl_login_root))

        // Read before initEditViewEmail, which uses it to decide whether to fill the field from
        // the intent or from the stored email.
        email = intent.getStringExtra(KET_EMAIL)

        initBtnLogin()
        initEditViewEmail()
        initTextViewReg()
        initEditViewPassword()
    }

    override fun getLayoutResId(): Int = R.layout.activity_login_email
    private var extraHeight = 0
    override fun onClick(id: View) {
    }

    override fun needHideSoft(): Boolean {
        return true
    }

    private fun initTextViewReg() {
        binding?.tvGoToReg?.setOnClickListener {
            if (MyDeviceHelper.isEmulator) {
                ToastUtil.showShort(R.string.emulator_can_not_login.toLocalString)
                return@setOnClickListener
            }
            Loading.showLoading(this)
            val api = ApiServiceUtil.gAccountApi.isMainlandByNotLogin()
            // The request runs with the loading dialog showing, and both the error path and the
            // success path dismiss it.
            yourLaunch2(observable = api, onError = {
                Loading.dismiss(this)
                ToastUtil.showShort(it)
            }) {
                Loading.dismiss(this)
                // A country of "ZZ" or "CN" leads to the invite-code screen. Any other value, or a
                // null response, leads to email registration.
                if (it?.country == "ZZ" || it?.country == "CN") {
                    InputInviteCodeActivity.open(this, "input_invite_code_from_reg_email")
                } else {
                    EmailRegActivity.open(this)
                }
            }
        }
    }

    private fun initEditViewPassword() {
        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val tempEmail = binding?.etEmail?.text?.toString()?.trim()
                checkLoginBtnStatus(tempEmail, s?.toString())
            }
        })

        // Uses whatever is currently in the email field, even if it is empty.
        binding?.tvForgetPassword?.setOnClickListener {
            Loading.showLoading(this)
            val text = binding?.etEmail?.text
            getBindInfoData(text.toString().trim())
        }

        binding?.ivPasswordShow?.setOnClickListener {
            // 针对密码关闭软键盘
            AndroidPlatformUtil.hideSoftInput(this)

            // Swaps between masked and plain password text and keeps the icon in step. The flag
            // records which mode is showing now.
            isShowPassword = if (isShowPassword) {
                // 隐藏密码
                binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.ivPasswordShow?.setImageResource(R.drawable.text_pwd_close)
                false
            } else {
                // 显示密码
                binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.ivPasswordShow?.setImageResource(R.drawable.text_pwd_show)
                true
            }
        }
    }

    private fun initBtnLogin() {
        binding?.btnLogin?.apply {
            // 初始禁用
            this.isEnabled = false
            this.setOnClickListener {
                Loading.showLoading(this@LoginEmailActivity)
                val email = binding?.etEmail?.text?.toString()?.trim() ?: ""
                // Input containing "@" is checked as an email. Anything else must pass the numeric
                // check instead.
                if (email.contains("@")) {
                    // 邮箱
                    if (!LoginHelper.checkEmailIsValid(email)) {
                        ToastUtil.showShort(R.string.login_error_email.toLocalString)
                        Loading.dismiss(this@LoginEmailActivity)
                        // Each early return first dismisses the loading dialog that was shown at
                        // the start of the click.
                        return@setOnClickListener
                    }
                } else {
                    // picoId
                    if (!LoginHelper.checkIsNumeric(email)) {
                        ToastUtil.showShort(R.string.login_error_email.toLocalString)
                        Loading.dismiss(this@LoginEmailActivity)
                        return@setOnClickListener
                    }
                }
                val pwd = binding?.etPassword?.text?.toString()?.trim() ?: ""
                // The button only needs a non-empty password, so short passwords reach this check.
                // For example, "abcd" (4 characters after trimming) is rejected, while "abcde"
                // goes ahead.
                if(pwd.length < 5) {
                    ToastUtil.showShort(R.string.login_error_pwd.toLocalString)
                    Loading.dismiss(this@LoginEmailActivity)
                    return@setOnClickListener
                }

                val device_type = 0L
                val observerRet = ApiServiceUtil.gAccountApi.deviceLogin(device_type, email, pwd)
                yourLaunch2(observable = observerRet, onError = {
                    Loading.dismiss(this@LoginEmailActivity)
                    ToastUtil.showShort(it)
                    binding?.etPassword?.setText("")
                }) {
                    Loading.dismiss(this@LoginEmailActivity)
                    // 判断是否是账号被封/注销提示
                    if (interceptLoginErrTip(it?.err_tip)) return@yourLaunch2
                    loginByEmailOrId(token = it?.token, mid = it?.mid, register = it?.register, memberJson = it?.member, errorPlatform = "login_by_email",isNeedInit = it?.is_need_init)
                    lifecycleScope.launch {
                        // Saves the trimmed text that was sent as the login name, so the next
                        // visit can fill it in again.
                        saveLoginSuccessEmailDataStore(this@LoginEmailActivity, email)
                    }

                    // Only a member register_status of 0 closes this screen here. Other values, or
                    // a missing member, leave it open.
                    if (it?.member?.register_status == 0) {
                        finish()
                    }
                }
            }
        }
    }

    private fun initEditViewEmail() {
        // The watcher is added before any setText below, so filling the field from the intent or
        // from storage also updates the button state.
        binding?.etEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val tempPwd = binding?.etPassword?.text
                checkLoginBtnStatus(s?.toString(), tempPwd.toString().trim())
            }
        })

        // Shows the keyboard after a 300 ms delay rather than right away.
        binding?.etEmail?.postDelayed({
            AndroidPlatformUtil.showSoftInput(binding?.etEmail, this)
        },300)
        // An email from the intent wins, and the stored value is not read at all.
        if (!this.email.isNullOrEmpty()) {
            binding?.etEmail?.setText(this.email)
            return
        }
        lifecycleScope.launch {
            // 回填上次登录成功的邮箱
            getLoginSuccessEmailDataStore(this@LoginEmailActivity).collect(FlowCollector<String> { value  ->
                if(value.isNotEmpty()) {
                    // Collection keeps running while the lifecycle scope is alive, so every later
                    // non-empty value, such as one saved after a login, overwrites the field.
                    binding?.etEmail?.setText(value)
                }
            })
        }

    }

    private fun checkLoginBtnStatus(email: String?, pwd: String?) {
        binding?.btnLogin?.apply {
            // A null email becomes the text "null" before it is checked. The button turns on when
            // the email passes either the email check or the numeric check and the password is
            // non-empty.
            this.isEnabled = (LoginHelper.checkEmailIsValid(email.toString()) || LoginHelper.checkIsNumeric(
                email.toString()
            )) && !pwd.isNullOrEmpty()
        }
    }

    private fun getBindInfoData(email: String) {
        val observable: Observable<UserBindStatusJson> =
            ApiServiceUtil.gAccountApi.userBindStatus(0, email)
        yourLaunch2(observable = observable, onError = {
            Loading.dismiss(this)
            ToastUtil.showShort(it)
        }) {
            Loading.dismiss(this)
            // Opens the reset screen with the email and phone from the response, either of which
            // may be null, and a fixed mid of "0".
            intoForgetPassword(it?.email, it?.phone, "0")
        }
    }


    /**
     * 打开忘记密码页面
     */
    private fun intoForgetPassword(email: String?, phone: String?, mid: String) {
        ForgetPasswordActivity.open(context = this@LoginEmailActivity, mid = mid, email = email, phone = phone)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(msg: LoginEvent) {
        // Closes this screen whenever a LoginEvent is delivered, on the main thread.
        finish()
    }

    companion object {
        const val KET_EMAIL = "email"
        fun open(context: Context, email: String? = null) {
            val intent = Intent(context, LoginEmailActivity::class.java)
            // The extra is added even when email is null. getStringExtra then returns null, and
            // the screen falls back to the stored email.
            intent.putExtra(KET_EMAIL, email)
            context.startActivity(intent)
            HyLog.i("wfLogin", "open LoginEmailActivity", true)
        }

    }
}
