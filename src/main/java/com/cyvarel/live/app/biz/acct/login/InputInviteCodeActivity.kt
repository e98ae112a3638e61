/*
 * Screen where the user enters an invite code and submits it to the server. The register button is
 * enabled only while the field holds text. A tap shows a loading dialog and branches on the
 * "from_where" extra. From email registration, the code is first verified to get a mid, then bound
 * with that mid, and EmailRegActivity opens. Any other caller binds the code alone and rebuilds
 * the main screen. Back and the title's left button lead to a logout confirmation, except from
 * email registration, where they simply close the screen.
 */
package com.cyvarel.live.app.biz.acct.login

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.reg.EmailRegActivity
import com.cyvarel.live.app.biz.main.startup.HomepageAccountSessionCoordinator
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class InputInviteCodeActivity : BaseThirdActivity(), View.OnClickListener {
    private var extraHeight = 0

    companion object {
        private const val FROM_WHERE = "from_where"
        private const val TAG = "InviteCode"

        /**
         * The "from" value defaults to an empty string. Only the exact value
         * "input_invite_code_from_reg_email" changes behaviour, and it is compared in three
         * places: the logout dialog, back interception and submission.
         */
        fun open(context: Context, from:String = "") {
            Intent(context, InputInviteCodeActivity::class.java).apply {
                putExtra(FROM_WHERE, from)
                context.startActivity(this)
                HyLog.i("wfLogin", "open InputInviteCodeActivity", true)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_inputinvitecode
    }

    override fun initView() {
        extraHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        findViewById<AlphaLinearLayout>(R.id.register).apply {
            // Starts disabled because the field starts empty; the watcher below toggles it from
            // then on.
            isEnabled = false
            setOnClickListener(this@InputInviteCodeActivity)
        }
        this.findViewById<CleanableEditText>(R.id.et_invite_code).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Any length above zero enables the button; the text is trimmed only later, in
                // reBuildInviteCode.
                findViewById<AlphaLinearLayout>(R.id.register).isEnabled = (s?.length ?: 0) > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        findViewById<CommonTitleView>(R.id.layout_title).setLeftClickListener {
            showLogOutDialog()

        }
        // Runs on the main thread 300 ms after initView, then requests the soft keyboard for the
        // invite field.
        findViewById<CleanableEditText>(R.id.et_invite_code).postDelayed({
                                                                             AndroidPlatformUtil.showSoftInput(
                                                                                 this.findViewById<CleanableEditText>(R.id.et_invite_code),
                                                                                 this@InputInviteCodeActivity
                                                                             )
                                                                         }, 300)
    }

    private fun showLogOutDialog() {
        // From email registration, leaving just finishes with no dialog. For every other caller,
        // leaving means confirming a logout.
        if (intent.getStringExtra(FROM_WHERE) == "input_invite_code_from_reg_email") {
            finish()
            return
        }
        NormalAlertDialog.Builder(this)
            .setMessage(R.string.str_log_out_content)
            .setCancel(R.string.str_cancel)
            .setConfirm(R.string.str_confirm) {
                // The push client id is unbound before the server logout starts, so this happens
                // even if the logout callback never succeeds.
                PushTraceManager.unbindClientId(PushTraceManager.getClientId())
                AccountManager.getInstance().logout(this, object : IAccountManager.AccountCallback {
                    override fun onSuccess(message: String) {
                        // After the server confirms, local logout and then login(this) run before
                        // LogoutEvent is posted. Subscribers therefore receive the event after
                        // both calls have returned.
                        AccountManager.getInstance().logout()
                        AccountManager.getInstance().login(this@InputInviteCodeActivity)
                        EventBus.getDefault().post(LogoutEvent())
                        reportEvent(this@InputInviteCodeActivity, "logout", "user")
                        finish()
                    }

                    override fun onError(message: String) {
                    }
                })
            }.build()?.show()
    }

    override fun isBackInterceptionEnabled(): Boolean {
        // Interception is off for the email-registration caller, so the default back handling
        // applies. For everyone else, back goes through handleBackNavigation and the dialog.
        return intent.getStringExtra(FROM_WHERE) != "input_invite_code_from_reg_email"
    }

    override fun handleBackNavigation() {
        showLogOutDialog()
    }

    override fun needHideSoft(): Boolean = true

    override fun onClick(v: View?) {
        // Throttles repeated taps, so the loading dialog and request are not started twice by a
        // quick double tap.
        if (FastClickUtils.isNotFastClick()) {
            when (v) {
                findViewById<AlphaLinearLayout>(R.id.register) -> {
                    if (this.findViewById<AlphaLinearLayout>(R.id.register).isEnabled) {
                        // The loading dialog shown here is dismissed in the success and error
                        // callbacks of reBuildInviteCode, verifyInviteCodeForEmailReg or
                        // bindInviteCodeForEmailReg.
                        Loading.showLoading(this)
                        reBuildInviteCode()
                    }
                }
            }
        }
    }

    private fun reBuildInviteCode() {
        // The trimmed code is what every later request receives. For example, "  AB12 " is sent as
        // "AB12".
        val inviteCode = this.findViewById<CleanableEditText>(R.id.et_invite_code)
            .text
            .toString()
            .trim()

        // Email registration needs a verify step that yields a mid before binding, so it takes a
        // separate path.
        if (intent.getStringExtra(FROM_WHERE) == "input_invite_code_from_reg_email") {
            verifyInviteCodeForEmailReg(inviteCode)
            return
        }

        getLifecycleCoroutineScope()?.launch {
            val source = ApiServiceUtil.gUserApi.buildInviteCode(inviteCode)
                ?: return@launch

            source.getResult()
                ?.onSuccess { json ->
                    HyLog.d(
                        TAG, "reBuildInviteCode success:${json}", true
                    )
                    // The main screen is rebuilt before this activity finishes, so the rebuild
                    // starts from a live Activity context.
                    HomepageAccountSessionCoordinator.rebuildMain(this@InputInviteCodeActivity)
                    finish()
                    Loading.dismiss(this@InputInviteCodeActivity)
                }
                ?.onError {
                    HyLog.d(
                        TAG, "reBuildInviteCode err:${it.message}", true
                    )
                    ToastUtil.showShort(it.message)
                    Loading.dismiss(this@InputInviteCodeActivity)
                }
        }
    }

    private fun verifyInviteCodeForEmailReg(inviteCode: String) {
        getLifecycleCoroutineScope()?.launch {
            // This only checks the code; binding happens afterwards in bindInviteCodeForEmailReg,
            // using the mid returned here.
            val source = ApiServiceUtil.gAccountApi.verifyInviteCode(inviteCode)
            source
                .getResult()
                .onSuccess {
                    Loading.dismiss(this@InputInviteCodeActivity)

                    // A null result or a null or empty mid is treated as a failure. A toast is
                    // shown and the bind request is never made.
                    val mid = it?.mid ?: ""
                    if (mid.isEmpty()) {
                        ToastUtil.showShort(getString(R.string.err_b90000_2))
                        return@onSuccess
                    }
                    bindInviteCodeForEmailReg(inviteCode, mid)

                }
                .onError {
                    Loading.dismiss(this@InputInviteCodeActivity)
                    ToastUtil.showShort(it.message)
                }
        }
    }

    private fun bindInviteCodeForEmailReg(inviteCode: String, mid: String) {
        getLifecycleCoroutineScope()?.launch {
            // The mid is sent as a Long together with the code. The caller has already ensured it
            // is non-empty.
            val source = ApiServiceUtil.gUserApi.buildInviteCode(inviteCode, mid.toLong())
                ?: return@launch

            source.getResult()
                ?.onSuccess { json ->
                    HyLog.d(TAG, "buildInviteCode success:${json}", true)
                    // EmailRegActivity receives the mid, and this screen finishes so back from
                    // registration does not return here.
                    EmailRegActivity.open(this@InputInviteCodeActivity, mid)
                    finish()
                    Loading.dismiss(this@InputInviteCodeActivity)
                }
                ?.onError {
                    HyLog.d(TAG, "buildInviteCode err:${it.message}", true)
                    ToastUtil.showShort(it.message)
                    Loading.dismiss(this@InputInviteCodeActivity)
                }
        }
    }
}
