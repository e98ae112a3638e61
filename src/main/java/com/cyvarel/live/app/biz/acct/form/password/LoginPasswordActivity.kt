/*
 * Runs a sign-in screen for a numeric user ID and password, with a dropdown of recently used
 * accounts and a row of other sign-in options. initView binds the views, reads the optional
 * account extra, then sets up the recent-account load, the input watchers, the click handlers and
 * the other-option row, in that order. The record list, the normalized current account and the
 * dropdown-expanded flag are shared state: after each change the decoration and dropdown are
 * redrawn from it. Login and forgot-password both check the ID, show Loading and call the account
 * API. Receiving a LoginEvent on the main thread finishes the activity.
 */
package com.cyvarel.live.app.biz.acct.form.password

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.id.ForgetPasswordActivity
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOption
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionProvider
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsBottomSheet
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.databinding.ActivityLoginPasswordBinding
import com.cyvarel.live.app.databinding.ItemLoginPasswordRecentAccountBinding
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class LoginPasswordActivity : BaseThirdActivity() {

    /**
     * False means the password is masked; the eye button flips it.
     */
    private var isShowPassword = false
    /**
     * When present, this wins over the first recent record as the value used to prefill an empty
     * account field.
     */
    private var accountFromIntent: String? = null
    /**
     * Starts empty and is replaced once the IO load returns. The first entry drives the
     * recent-login tag and the fallback prefill. The toggle and dropdown appear only when the list
     * holds more than one entry.
     */
    private var recentAccountRecords: List<LoginHelper.RecentPasswordAccountRecord> = emptyList()
    /**
     * Normalized account text, recomputed by the account watcher and by
     * renderRecentAccountInputDecoration; the dropdown highlights the row whose account equals it.
     */
    private var currentSelectedAccount: String = ""
    private var isRecentAccountDropdownExpanded = false

    private lateinit var binding: ActivityLoginPasswordBinding
    private var otherLoginOptions: List<OtherLoginOption> = emptyList()
    /**
     * Built only when the more button first shows it. Clicks inside the sheet go through the same
     * handler as the inline option row.
     */
    private val otherLoginOptionsBottomSheet by lazy(LazyThreadSafetyMode.NONE) {
        OtherLoginOptionsBottomSheet(this).apply {
            onOptionClickListener = { option -> handleOtherLoginOptionClick(option) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_login_password
    }

    override fun needHideSoft(): Boolean = true

    override fun initView() {
        // The layout from getLayoutResId is already set, so the binding attaches to its existing
        // root instead of inflating a new one.
        binding = ActivityLoginPasswordBinding.bind(findViewById(R.id.activity_root))
        // Read before either prefill path (the async recent-account load or the delayed callback
        // in initInput) can use it.
        accountFromIntent = intent.getStringExtra(KEY_ACCOUNT)
        initRecentAccounts()
        initInput()
        initClicks()
        setupOtherLoginOptions()
    }

    private fun initRecentAccounts() {
        // Rendering once with an empty list keeps the tag and toggle hidden until the stored
        // records arrive.
        recentAccountRecords = emptyList()
        renderRecentAccountInputDecoration()
        renderRecentAccountDropdown()

        lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) {
                LoginHelper.getRecentPasswordLoginAccounts()
            }
            // The activity may have closed during the IO load, so its views are left alone.
            if (isFinishing || isDestroyed) {
                return@launch
            }
            recentAccountRecords = records
            // This only fills the field if it is still empty, so text the user typed during the
            // load is kept.
            maybeApplyInitialAccountFromRecentRecords()
            renderRecentAccountInputDecoration()
            renderRecentAccountDropdown()
        }
    }

    private fun initInput() {
        // This also fires for programmatic setText calls from the prefill and from
        // selectRecentAccount, so those paths refresh the tag, clear buttons and login button too.
        binding.etAccount.addTextChangedListener(simpleWatcher {
            currentSelectedAccount = LoginHelper.normalizePasswordLoginAccount(binding.etAccount.text?.toString())
            renderAccountHintMarquee()
            collapseRecentAccountDropdown()
            renderRecentAccountInputDecoration()
            renderInputClearButtons()
            updateLoginButtonState()
        })
        // Gaining focus hides the marquee hint and closes an open dropdown.
        binding.etAccount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            renderAccountHintMarquee()
            if (hasFocus) {
                collapseRecentAccountDropdown()
            }
        }
        binding.etPassword.addTextChangedListener(simpleWatcher {
            renderPasswordHintMarquee()
            renderInputClearButtons()
            updateLoginButtonState()
        })
        binding.etPassword.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            renderPasswordHintMarquee()
        }
        renderAccountHintMarquee()
        renderPasswordHintMarquee()
        renderInputClearButtons()
        // This is a second chance to prefill after 300 ms. Whichever of this and the async load
        // runs first fills the field, and the other returns early because the field is no longer
        // empty.
        binding.etAccount.postDelayed({
            maybeApplyInitialAccountFromRecentRecords()
            AndroidPlatformUtil.showSoftInput(binding.etAccount, this)
            updateLoginButtonState()
        }, 300)
    }

    private fun maybeApplyInitialAccountFromRecentRecords() {
        if (!binding.etAccount.text.isNullOrEmpty()) {
            return
        }
        // Example: an intent extra "123" wins over a first record "456". An extra that is an empty
        // string does not fall through to the records, so nothing is filled in that case.
        val initialAccount = accountFromIntent ?: recentAccountRecords.firstOrNull()?.account.orEmpty()
        if (initialAccount.isNotEmpty()) {
            binding.etAccount.setText(initialAccount)
            binding.etAccount.setSelection(initialAccount.length)
            currentSelectedAccount = initialAccount
        }
    }

    private fun initClicks() {
        binding.rootView.setOnClickListener {
            collapseRecentAccountDropdown()
        }
        binding.ivRecentAccountToggle.setOnSingleClickListener {
            toggleRecentAccountDropdown()
        }
        binding.flAccountContent.setOnSingleClickListener {
            focusEditText(binding.etAccount)
        }
        binding.ivAccountClear.setOnSingleClickListener {
            binding.etAccount.setText("")
        }
        binding.ivPasswordClear.setOnSingleClickListener {
            binding.etPassword.setText("")
        }
        // Toggling visibility closes the dropdown and the keyboard. The cursor is then moved back
        // to the end after the transformation is swapped.
        binding.ivPasswordShow.setOnClickListener {
            collapseRecentAccountDropdown()
            AndroidPlatformUtil.hideSoftInput(this)
            isShowPassword = !isShowPassword
            // Both branches assign visibleIcon, so it can be a val set inside the if.
            val visibleIcon: Int
            val transformation = if (isShowPassword) {
                visibleIcon = R.drawable.icon_password_visible
                HideReturnsTransformationMethod.getInstance()
            } else {
                visibleIcon = R.drawable.icon_password_hide
                PasswordTransformationMethod.getInstance()
            }
            binding.ivPasswordShow.setImageResource(visibleIcon)
            binding.etPassword.transformationMethod = transformation
            binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
        }

        //账号密码输入框提示点击
        binding.tvAccountHintMarquee.setOnClickListener {
            focusEditText(binding.etAccount)
        }
        binding.tvPasswordHintMarquee.setOnClickListener {
            focusEditText(binding.etPassword)
        }

        binding.tvForgetPassword.setOnSingleClickListener {
            openForgetPassword()
        }
        binding.btnLogin.setOnSingleClickListener {
            login()
        }
    }

    /**
     * Used by the field containers and the hint marquees so that tapping near a field acts like
     * tapping into it.
     */
    private fun focusEditText(editText: EditText) {
        collapseRecentAccountDropdown()
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
        AndroidPlatformUtil.showSoftInput(editText, this)
    }

    private fun toggleRecentAccountDropdown() {
        // With zero or one record there is nothing to choose, which matches the toggle being
        // hidden in that case.
        if (recentAccountRecords.size <= 1) {
            return
        }
        isRecentAccountDropdownExpanded = !isRecentAccountDropdownExpanded
        if (isRecentAccountDropdownExpanded) {
            AndroidPlatformUtil.hideSoftInput(this)
            // With focus cleared, tapping the field again fires the focus listener, which closes
            // the list.
            binding.etAccount.clearFocus()
        }
        renderRecentAccountInputDecoration()
        renderRecentAccountDropdown()
    }

    private fun collapseRecentAccountDropdown() {
        // Called from many event paths, so it does nothing unless the list is open.
        if (!isRecentAccountDropdownExpanded) {
            return
        }
        isRecentAccountDropdownExpanded = false
        renderRecentAccountInputDecoration()
        renderRecentAccountDropdown()
    }

    private fun renderRecentAccountInputDecoration() {
        val firstRecentAccount = recentAccountRecords.firstOrNull()?.account.orEmpty()
        // Refreshes currentSelectedAccount as a side effect. Example: records ["1001","1002"] with
        // input "1001" show the tag and the toggle; input "1002" shows only the toggle.
        currentSelectedAccount = LoginHelper.normalizePasswordLoginAccount(binding.etAccount.text?.toString())
        binding.tvRecentLoginTag.visibility = if (currentSelectedAccount.isNotEmpty() && currentSelectedAccount == firstRecentAccount) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivRecentAccountToggle.visibility = if (recentAccountRecords.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The arrow is turned 180 degrees while the list is open.
        binding.ivRecentAccountToggle.rotation = if (isRecentAccountDropdownExpanded) 180f else 0f
    }

    private fun renderRecentAccountDropdown() {
        val shouldShowDropdown = isRecentAccountDropdownExpanded && recentAccountRecords.size > 1
        binding.llRecentAccountDropdown.visibility = if (shouldShowDropdown) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Rows are rebuilt from scratch on every render. Clearing them before the early return
        // means a closed list holds no stale rows.
        binding.llRecentAccountDropdown.removeAllViews()

        if (!shouldShowDropdown) {
            return
        }

        recentAccountRecords.forEachIndexed { index, record ->
            val itemBinding = ItemLoginPasswordRecentAccountBinding.inflate(
                layoutInflater,
                binding.llRecentAccountDropdown,
                false
            )
            // Without a nickname the account becomes the title and the second line is hidden, so
            // the ID is not shown twice.
            val displayName = if (record.nickname.isNotEmpty()) {
                record.nickname
            } else {
                record.account
            }
            itemBinding.tvNickname.text = displayName
            itemBinding.tvAccountId.text = record.account
            itemBinding.tvAccountId.visibility = if (record.nickname.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Compares the stored account with the normalized current text.
            itemBinding.clRecentAccountItem.setBackgroundResource(
                if (record.account == currentSelectedAccount) {
                    R.drawable.bg_login_password_recent_account_selected
                } else {
                    android.R.color.transparent
                }
            )
            // The default avatar is set first so rows with no URL still show an image; Glide is
            // only used when a URL exists.
            itemBinding.ivAvatar.setImageResource(R.drawable.img_lobby_avatar_default)
            if (record.avatar.isNotEmpty()) {
                WfGlide.load(
                    itemBinding.ivAvatar,
                    url = record.avatar,
                    placeholder = R.drawable.img_lobby_avatar_default
                )
            }
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Puts a 2dp gap between rows, with none after the last one.
                if (index < recentAccountRecords.lastIndex) {
                    bottomMargin = 2.getDp()
                }
            }
            itemBinding.root.setOnClickListener {
                selectRecentAccount(record.account)
            }
            binding.llRecentAccountDropdown.addView(itemBinding.root)
        }
    }

    private fun selectRecentAccount(account: String) {
        // The flag is cleared before setText, so the watcher's collapse call does nothing and the
        // explicit renders below do the redraw.
        isRecentAccountDropdownExpanded = false
        // setText runs only when the text differs, which avoids an extra watcher pass and cursor
        // reset.
        if (binding.etAccount.text?.toString() != account) {
            binding.etAccount.setText(account)
        }
        currentSelectedAccount = account
        renderRecentAccountInputDecoration()
        renderRecentAccountDropdown()
        binding.etAccount.setSelection(account.length)
        updateLoginButtonState()
    }

    private fun setupOtherLoginOptions() {
        // The "new_mid" type is left out here; if nothing remains, the whole bottom container is
        // hidden.
        otherLoginOptions = OtherLoginOptionProvider.buildEntranceOtherLoginOptions(
            context = this,
            excludedTypes = setOf("new_mid"),
        )
        binding.loginBottomContainer.visibility = if (otherLoginOptions.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (otherLoginOptions.isEmpty()) {
            return
        }
        binding.otherLoginOptionsView.setOptions(otherLoginOptions)
        binding.otherLoginOptionsView.onOptionClickListener = { option -> handleOtherLoginOptionClick(option) }
        binding.otherLoginOptionsView.onMoreClickListener = {
            otherLoginOptionsBottomSheet.show(otherLoginOptions)
        }
    }

    /**
     * Maps each option type to its analytics label and a sign-in method inherited from the base
     * activity. Types not listed do nothing.
     */
    fun handleOtherLoginOptionClick(option: OtherLoginOption) {
        when (option.type) {
            "google" -> {
                reportOtherLoginClick("google")
                loginByGoogle()
            }

            "tiktok" -> {
                reportOtherLoginClick("tt")
                loginByTiktok()
            }

            "line" -> {
                reportOtherLoginClick("LINE")
                loginByLine()
            }

            "email" -> {
                reportOtherLoginClick("e_mail")
                loginByEmail()
            }

            "facebook" -> {
                reportOtherLoginClick("FB")
                loginByFacebook()
            }
        }
    }

    private fun reportOtherLoginClick(clickElement: String) {
        // Every other-login tap is reported as a "click" on "select_registerpop" with its own
        // element label.
        reportEvent(
            "click",
            "select_registerpop",
            mapOf("click_element" to clickElement)
        )
    }

    private fun updateLoginButtonState() {
        val account = binding.etAccount.text?.toString()?.trim().orEmpty()
        val pwd = binding.etPassword.text?.toString()?.trim().orEmpty()
        // The account is only trimmed here, while login normalizes it with LoginHelper. The
        // password counts as present if anything remains after trimming.
        binding.btnLogin.isEnabled = LoginHelper.checkIsNumeric(account) && pwd.isNotEmpty()
    }

    private fun renderPasswordHintMarquee() {
        renderHintMarquee(binding.etPassword, binding.tvPasswordHintMarquee)
    }

    private fun renderInputClearButtons() {
        binding.ivAccountClear.visibility = if (binding.etAccount.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivPasswordClear.visibility = if (binding.etPassword.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun renderAccountHintMarquee() {
        renderHintMarquee(binding.etAccount, binding.tvAccountHintMarquee)
    }

    private fun renderHintMarquee(editText: EditText, hintView: TextView) {
        // The marquee hint shows only when the field is blank and unfocused. isSelected must be
        // true for a TextView marquee to scroll.
        val shouldAnimate = editText.text?.toString()?.trim().isNullOrEmpty() && !editText.hasFocus()
        hintView.visibility = if (shouldAnimate) View.VISIBLE else View.GONE
        hintView.isSelected = shouldAnimate
    }

    private fun login() {
        val account = LoginHelper.normalizePasswordLoginAccount(binding.etAccount.text?.toString())
        val pwd = binding.etPassword.text?.toString()?.trim().orEmpty()

        // toLongOrNull also returns null for digit strings past Long.MAX_VALUE, so the null check
        // below still rejects those after checkIsNumeric.
        var userId = account.toLongOrNull()
        if (!LoginHelper.checkIsNumeric(account)) {
            ToastUtil.showShort(getString(R.string.login_enter_correct_account_tip2))
            return
        }
        if (userId == null) {
            ToastUtil.showShort(getString(R.string.login_enter_correct_account_tip2))
            return
        }
        if (pwd.isEmpty()) {
            ToastUtil.showShort(getString(R.string.account_enter_password))
            return
        }

        // Loading is dismissed in both the error and the success callback.
        Loading.showLoading(this)
        // On failure the error text is shown and the password field is cleared for another
        // attempt.
        yourLaunch2(observable = ApiServiceUtil.gAccountApi.userIdLogin(userId, pwd), onError = {
            Loading.dismiss(this)
            ToastUtil.showShort(it)
            binding.etPassword.setText("")
        }) {
            Loading.dismiss(this)
            // Stores the account for the recent list, preferring the low-resolution avatar URL and
            // falling back to the plain avatar.
            LoginHelper.rememberRecentLoginAccount(
                account = account,
                nickname = it?.member?.name,
                avatar = it?.member?.avatar_urls?.lowResolution ?: it?.member?.avatar
            )
            loginByEmailOrId(it?.token, it?.mid?.toString(), null, it?.member, "login_by_password", it?.is_need_init) // 调用现有的账号登录流程
            // The screen closes here only when register_status is 0; otherwise it stays open until
            // a LoginEvent arrives.
            if (it?.member?.register_status == 0) {
                finish()
            }
        }
    }

    //忘记密码
    private fun openForgetPassword() {
        // Uses the same ID checks as login, then asks the server whether the account exists before
        // opening recovery.
        val phoneInputText = LoginHelper.normalizePasswordLoginAccount(binding.etAccount.text?.toString())

        var userId = phoneInputText.toLongOrNull()
        if (!LoginHelper.checkIsNumeric(phoneInputText) || userId == null) {
            ToastUtil.showShort(R.string.login_input_userid_error)
            return
        }

        Loading.showLoading(this)
        yourLaunch2(observable = ApiServiceUtil.gAccountApi.checkUserAccountStatus(userId), onError = {
            Loading.dismiss(this)
            ToastUtil.showShort(it)
        }) {
            Loading.dismiss(this)
            // A null body and a missing account both show the not-exist message. For an existing
            // account, its email and phone binding flags are passed on to the recovery screen.
            if (it != null && it.is_exist) {
                val isBindEmail: Boolean = it.is_bind_email
                val isBindPhone: Boolean = it.is_bind_phone
                ForgetPasswordActivity.open(
                    this, phoneInputText, null, null, true, isBindEmail, isBindPhone, true
                )
            } else {
                ToastUtil.showShort(R.string.login_account_not_exist)
            }
        }
    }

    /**
     * Only afterTextChanged is forwarded, so the callback sees the final text after each edit.
     */
    private fun simpleWatcher(afterChanged: () -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterChanged()
        }
    }

    /**
     * Any LoginEvent posted on the main thread closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        finish()
    }

    companion object {
        private const val KEY_ACCOUNT = "account"

        /**
         * A null account still goes into the intent; getStringExtra then returns null and the
         * prefill falls back to the first recent record.
         */
        fun open(context: Context, account: String? = null) {
            val intent = Intent(context, LoginPasswordActivity::class.java)
            intent.putExtra(KEY_ACCOUNT, account)
            context.startActivity(intent)
            HyLog.i("wfLogin", "open LoginPasswordActivity", true)
        }
    }
}
