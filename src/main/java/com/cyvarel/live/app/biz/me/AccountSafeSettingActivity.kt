/*
 * Drives the account security screen, with rows for phone, email, login password and account
 * cancellation, plus a remove-account row that is always hidden. Each onResume starts three
 * independent asynchronous refreshes: the email reminder card and email row, the password row, and
 * the profile that fills in the phone number. Clicks either open a native flow or a scheme URL
 * taken from ConfigManager's web URL config. The password row relies on the cached
 * hasLoginPassword from the last status fetch. A phone-bind success event reloads the profile so
 * the phone row catches up.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneUtils
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.BindPhoneSuccessEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

class AccountSafeSettingActivity : BaseActivity(), View.OnClickListener {

    override fun getLayoutResId(): Int = R.layout.activity_account_safe_setting

    /**
     * Tri-state cache of the last password status fetch: null means unknown (no successful fetch
     * yet), which makes a password-row click fetch first and then open the right page.
     */
    private var hasLoginPassword: Boolean? = null

    override fun initView() {
        // Initial phone text only; refreshUI overwrites it once accountProfile returns.
        findViewById<MenuItemView3>(R.id.phoneView).rightText =
            if (BindPhoneUtils.needBindPhone()) getString(R.string.phone_number) else BindPhoneUtils.getUserPhone()
        // The phone and cancellation rows are hidden when their H5 URL is null or empty, including
        // when the whole config object is null, so clicks never open a missing URL from those
        // rows.
        findViewById<MenuItemView3>(R.id.phoneView).visibility =
            if (ConfigManager.webUrlConfigContentJson?.hiya_h5_bind_phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<MenuItemView3>(R.id.accountCancellationView).visibility =
            if (ConfigManager.webUrlConfigContentJson?.hiya_h5_cancel_account.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<MenuItemView3>(R.id.phoneView).apply {
            setOnClickListener(this@AccountSafeSettingActivity)
        }
        // Kept GONE unconditionally; the listener is attached but onClick has no branch for this
        // view, so a click would do nothing.
        findViewById<MenuItemView3>(R.id.removeAccountView).apply {
            visibility = View.GONE
            setOnClickListener(this@AccountSafeSettingActivity)
        }
        findViewById<MenuItemView3>(R.id.accountCancellationView).apply {
            setOnClickListener(this@AccountSafeSettingActivity)
        }
        findViewById<MenuItemView3>(R.id.emailView).apply {
            setOnClickListener(this@AccountSafeSettingActivity)
        }
        findViewById<MenuItemView3>(R.id.passwordView).apply {
            setOnClickListener(this@AccountSafeSettingActivity)
        }
    }

    override fun onClick(v: View?) {
        // Each branch looks the view up again and compares it with the clicked view; only one
        // branch runs per click.
        if (v == findViewById<MenuItemView3>(R.id.phoneView)) {
            // needBindPhoneV2 chooses between the native bind-phone flow and the configured H5
            // bind page.
            if (AccountManager.getInstance().needBindPhoneV2()) {
                BindPhoneUtils.bindPhone(this, getString(R.string.my_security), 0)
            } else {
                SchemeUtils.openActivityBySchemeUrl(
                    this,
                    ConfigManager.webUrlConfigContentJson?.hiya_h5_bind_phone,
                    "account_safe"
                )
            }
        } else
        if (v == findViewById<MenuItemView3>(R.id.accountCancellationView)) {
            SchemeUtils.openActivityBySchemeUrl(
                this,
                ConfigManager.webUrlConfigContentJson?.hiya_h5_cancel_account,
                "account_safe"
            )
        } else
        if (v == findViewById<MenuItemView3>(R.id.emailView)) {
            // A failed fetch ends silently. A non-null response with is_support_bind false only
            // shows a toast. Otherwise bind_status picks the page scene: 0 gives "bind", 1 gives
            // "set", and anything else gives "entry". That includes a successful call with a null
            // response, because resp?.bind_status is then null.
            AcctBindHelper.fetchEmailBindStatus(this) { resp, success ->
                if (!success) {
                    return@fetchEmailBindStatus
                }
                if (resp != null && !resp.is_support_bind) {
                    ToastUtil.showShort(getString(R.string.acct_email_bind_unsupported))
                    return@fetchEmailBindStatus
                }

                val params = hashMapOf<String, Any>()
                when (resp?.bind_status) {
                    0 -> {
                        params["scene"] = "bind"
                    }
                    1 -> {
                        params["scene"] = "set"
                    }
                    else -> {
                        params["scene"] = "entry"
                    }
                }
                SchemeUtils.openActivityBySchemeUrl(
                    this@AccountSafeSettingActivity,
                    ConfigManager.webUrlConfigContentJson?.email_bind,
                    "account_safe",
                    SchemeOpenUrlExtras(
                        extMap = params,
                    )
                )
            }
        } else
        if (v == findViewById<MenuItemView3>(R.id.passwordView)) {
            // null triggers a fetch that opens the page itself once the status arrives, so a
            // single click is enough even before the first onResume fetch completes.
            when (hasLoginPassword) {
                null -> requestPasswordStatus(openPage = true)
                true -> LoginPasswordResetActivity.open(this)
                false -> openPasswordSettingIfAccountBound()
            }
        }
    }

    companion object {
        /**
         * Extra key under which the optional caller tag is passed; a null from is still put into
         * the intent.
         */
        private const val KEY_FROM = "key_from"
        /**
         * Starts the screen only for a logged-in user; otherwise the call does nothing and shows
         * nothing.
         */
        fun open(context: Context, from: String? = null) {
            if (AccountManager.getInstance().isLogin(context)) {
                val intent = Intent(context, AccountSafeSettingActivity::class.java)
                intent.putExtra(KEY_FROM, from)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs two unrelated fetch chains, the login config that drives the reminder card and the
     * email status that drives the email row. Their callbacks can arrive in either order, and each
     * writes only its own views.
     */
    private fun updateBindEmailStatus() {
        AcctBindHelper.fetchLoginConfig(this) {
            // Only an explicit pop_tips_status of 0 hides the card. A null config gives null,
            // which is not 0, so the card is shown and the email status decides what happens next.
            if (it?.pop_tips_status == 0) {
                findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.visibility =
                    View.GONE
                return@fetchLoginConfig
            }

            findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.visibility =
                View.VISIBLE
            // If this fetch fails the card stays visible but receives no data. For bind_status 0
            // the card links to the email page without a scene; for 1 it passes scene "set"; any
            // other status hides the card again.
            AcctBindHelper.fetchEmailBindStatus(this) { resp, success ->
                if (success) {
                    when (resp?.bind_status) {
                        0 -> {
                            // setData is called only while the card is still visible, checked at
                            // callback time rather than when the fetch started.
                            if (findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.visibility == View.VISIBLE) {
                                findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.setData(
                                    0
                                ) {
                                    SchemeUtils.openActivityBySchemeUrl(
                                        this@AccountSafeSettingActivity,
                                        ConfigManager.webUrlConfigContentJson?.email_bind,
                                        "account_safe"
                                    )
                                }
                            }
                        }
                        1 -> {
                            if (findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.visibility == View.VISIBLE) {
                                findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.setData(
                                    1
                                ) {
                                    val params = hashMapOf<String, Any>()
                                    params["scene"] = "set"
                                    SchemeUtils.openActivityBySchemeUrl(
                                        this@AccountSafeSettingActivity,
                                        ConfigManager.webUrlConfigContentJson?.email_bind,
                                        "account_safe",
                                        SchemeOpenUrlExtras(
                                            extMap = params,
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            findViewById<BindEmailReminderCardView>(R.id.bind_email_reminder_card_view)?.visibility =
                                View.GONE
                        }
                    }
                }
            }
        }

        // Email row rendering: with binding unsupported, it shows the email in the neutral color
        // with no status badge. Status 0 shows "not bound" and status 1 shows "password not set",
        // both in red with a "1" badge. Any other status shows the email in the neutral color. On
        // failure the row keeps its previous state.
        AcctBindHelper.fetchEmailBindStatus(this) { resp, success ->
            if (!success) {
                return@fetchEmailBindStatus
            }
            if (resp != null && !resp.is_support_bind) {
                findViewById<MenuItemView3>(R.id.emailView)?.rightText = resp.email
                findViewById<MenuItemView3>(R.id.emailView)?.rightTextColor =
                    getToLocalColor(R.color.gray_4d4d4d_f7f7f7)
                findViewById<MenuItemView3>(R.id.emailView)?.setLeftStatusText(null)
                return@fetchEmailBindStatus
            }

            when(resp?.bind_status) {
                0 -> {
                    findViewById<MenuItemView3>(R.id.emailView)?.rightText = getToLocalString(R.string.acct_not_bind)
                    findViewById<MenuItemView3>(R.id.emailView)?.rightTextColor = getToLocalColor(R.color.red_ff3b3b)
                    findViewById<MenuItemView3>(R.id.emailView)?.setLeftStatusText("1")
                }
                1 -> {
                    findViewById<MenuItemView3>(R.id.emailView)?.rightText = getToLocalString(R.string.acct_not_set_pwd)
                    findViewById<MenuItemView3>(R.id.emailView)?.rightTextColor = getToLocalColor(R.color.red_ff3b3b)
                    findViewById<MenuItemView3>(R.id.emailView)?.setLeftStatusText("1")
                }
                else -> {
                    findViewById<MenuItemView3>(R.id.emailView)?.rightText = resp?.email
                    findViewById<MenuItemView3>(R.id.emailView)?.rightTextColor =
                        getToLocalColor(R.color.gray_4d4d4d_f7f7f7)
                    findViewById<MenuItemView3>(R.id.emailView)?.setLeftStatusText(null)
                }
            }
        }
    }

    /**
     * Fetches on the IO scheduler, delivers on the main thread, and is tied to the activity
     * lifecycle through bindUntilEvent. Only is_set == true counts as having a password, so a null
     * status renders "unset" and caches false. openPage is true only when the call comes from a
     * row click. That is why errors raise a toast only then, and why a failure leaves
     * hasLoginPassword unchanged.
     */
    private fun requestPasswordStatus(openPage: Boolean = false) {
        LoginPasswordHelper.fetchPasswordStatus()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(this.bindUntilEvent())
            .subscribe({ status ->
                val hasPassword = status?.is_set == true
                hasLoginPassword = hasPassword
                renderPasswordStatus(hasPassword)
                if (openPage) {
                    if (hasPassword) {
                        LoginPasswordResetActivity.open(this)
                    } else {
                        openPasswordSettingIfAccountBound()
                    }
                }
            }, { e ->
                if (openPage) {
                    ToastUtil.showShort(e.message)
                }
            })
    }

    // A password can only be set once a phone or an email is bound to the account.
    private fun openPasswordSettingIfAccountBound() {
        // A phone counts as bound if isbind is 1 or either phone field is non-empty. A null
        // userInfo makes all three checks false, so only a bound email can allow password setup.
        val userInfo = AccountManager.getInstance().getUserInfo()
        val hasBoundPhone = userInfo?.isbind == 1 ||
            !userInfo?.user_phone.isNullOrEmpty() ||
            !userInfo?.phone.isNullOrEmpty()
        // The email check is fetched fresh on every call; if it fails, nothing opens and no toast
        // is shown, even when a phone is already bound.
        AcctBindHelper.fetchEmailBindStatus(this) { resp, success ->
            if (!success) {
                return@fetchEmailBindStatus
            }
            if (hasBoundPhone || resp?.is_bind == true) {
                LoginPasswordSettingActivity.open(this)
            } else {
                ToastUtil.showShort(R.string.login_bind_phone_before_password)
            }
        }
    }

    /**
     * Set shows the neutral color and unset shows red, matching the email row's "needs action"
     * styling.
     */
    private fun renderPasswordStatus(hasPassword: Boolean) {
        if (hasPassword) {
            findViewById<MenuItemView3>(R.id.passwordView)?.rightText =
                getToLocalString(R.string.acct_password_set)
            findViewById<MenuItemView3>(R.id.passwordView)?.rightTextColor =
                getToLocalColor(R.color.gray_4d4d4d_f7f7f7)
        } else {
            findViewById<MenuItemView3>(R.id.passwordView)?.rightText =
                getToLocalString(R.string.acct_password_unset)
            findViewById<MenuItemView3>(R.id.passwordView)?.rightTextColor =
                getToLocalColor(R.color.red_ff3b3b)
        }
    }

    /**
     * Logged-out users get no request, and the phone row keeps the text from initView.
     */
    private fun getData() {
        if (!AccountManager.getInstance().isLogin) {
            return
        }
        // The profile response goes straight to refreshUI, which currently updates only the phone
        // row.
        ApiServiceUtil.gAccountApi.accountProfile()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(this.bindUntilEvent())
            .progressSubscribe({ t ->
                refreshUI(t)
            })
    }

    private fun refreshUI(memberJson: MemberJson?) {
        // An empty or null user_phone falls back to the generic label. Otherwise region code and
        // number are joined, e.g. region_code 1 and user_phone 5550100 give "+1 5550100".
        val phoneNumberText = if (memberJson?.user_phone.isNullOrEmpty()) {
            getString(R.string.phone_number)
        } else {
            "+${memberJson?.region_code} ${memberJson?.user_phone}"
        }
        findViewById<MenuItemView3>(R.id.phoneView).rightText = phoneNumberText
    }

    /**
     * Runs on the main thread for each bind-phone success event and reloads the profile so the
     * phone row shows the newly bound number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneEvent(event: BindPhoneSuccessEvent?) {
        getData()
    }

    /**
     * Refreshes all status rows every time the screen becomes visible again, such as on returning
     * from the bind, email or password pages opened from here. The fetches are started
     * independently and may finish in any order.
     */
    override fun onResume() {
        super.onResume()
        updateBindEmailStatus()
        requestPasswordStatus()
        getData()
    }
}
