/*
 * Shows the account deregistration screen and runs a server check of the deregistration conditions
 * each time the screen resumes. While the check runs, spinners are shown and the button is
 * disabled. The result then marks three condition rows and sets the isCanDeRegister flag. Tapping
 * the button reads that flag and shows either a not-met notice or a confirmation dialog whose
 * confirm action calls the deregister API. handleDeRegisterResult then either logs out, starts
 * login, posts LogoutEvent and finishes, or reports the failure. All dialogs share the
 * deRegisterConfirmDialog field, which each clears in its dismiss listener and onDestroy
 * dismisses.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.DeRegisterCheckDataJson
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent

import kotlinx.android.synthetic.main.pico_activity_account_de_register.*

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AccountDeRegisterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds whichever dialog is currently shown, so the dialog's own buttons and onDestroy can
     * dismiss it; each dialog's dismiss listener sets it back to null.
     */
    var deRegisterConfirmDialog: NormalAlertDialog? = null
    /**
     * Written only when a check result arrives with non-null data; until then it keeps its
     * previous value, starting at false, so an early tap shows the not-met dialog.
     */
    var isCanDeRegister = false

    companion object {
        fun open(context: Context) {
            // Opens the screen only for a logged-in user; otherwise the call does nothing.
            if (AccountManager.getInstance().isLogin(context)) {
                val intent = Intent(context, AccountDeRegisterActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.pico_activity_account_de_register

    override fun initView() {
        vg_cancellation_btn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so the condition rows are refreshed whenever the user returns
        // to this screen.
        deRegisterCheck()
    }

    private fun deRegisterCheck() {
        setAccountCheckingView()

        // Results are delivered on the main thread and tied to the lifecycle through
        // bindUntilEvent. On error a toast is shown and a newly constructed
        // DeRegisterCheckDataJson is passed on, so the spinners still stop and the button is
        // re-enabled.
        ApiServiceUtil.gAccountApi.deRegisterCheck()
                ?.subscribeOn(Schedulers.io())
                ?.mainThread()
                ?.compose(bindUntilEvent())
                ?.subscribe({ data ->
                    updateViewByCancellationCon(data)
                }, { throwable ->
                    ToastUtil.showShort(getString(R.string.pico_request_fail))
                    updateViewByCancellationCon(DeRegisterCheckDataJson())
                })
    }

    private fun setAccountCheckingView() {
        tv_cancellation_btn.text = getString(R.string.pico_account_get_cancel)
        // Disabled while checking so that a tap cannot act on the verdict of an earlier check.
        vg_cancellation_btn.isEnabled = false
        pb_login_number.apply {
            visibility = View.VISIBLE
            pb_asset_number.visibility = View.VISIBLE
            pb_work_number.visibility = View.VISIBLE
        }
    }

    private fun updateViewByCancellationCon(data: DeRegisterCheckDataJson?) {
        pb_login_number.apply {
            visibility = View.GONE
            pb_asset_number.visibility = View.GONE
            pb_work_number.visibility = View.GONE
            clearAnimation()
            pb_asset_number.clearAnimation()
            pb_work_number.clearAnimation()
        }
        tv_cancellation_btn.text = getString(R.string.pico_account_cancel)
        vg_cancellation_btn.isEnabled = true
        // Deregistration is allowed only when the account is not forbidden and has no pending trades or withdrawals
        data?.let {
            isCanDeRegister = !(it.is_forbidden || it.trade_left || it.withdraw_pedding)
        }
        // Each row's end icon is the selected one only when its flag is explicitly false, so null
        // data leaves all three rows unselected. For example, withdraw_pedding=true gives the work
        // row the unselected icon.
        tv_number_forbid.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.pico_cancellation_condition_bg),
                null,
                ContextCompat.getDrawable(this, if (data?.is_forbidden == false) R.drawable.pico_cancellation_condition_sel else R.drawable.pico_cancellation_condition_unsel),
                null
        )
        tv_number_work.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.pico_cancellation_condition_bg),
                null,
                ContextCompat.getDrawable(this, if (data?.withdraw_pedding == false) R.drawable.pico_cancellation_condition_sel else R.drawable.pico_cancellation_condition_unsel),
                null
        )
        tv_number_asset.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.pico_cancellation_condition_bg),
                null,
                ContextCompat.getDrawable(this, if (data?.trade_left == false) R.drawable.pico_cancellation_condition_sel else R.drawable.pico_cancellation_condition_unsel),
                null
        )
    }

    override fun onClick(v: View?) {
        if (v == vg_cancellation_btn) {
            if (isCanDeRegister) {
                showCancellationDialog()
            } else {
                showCancellationNotMetDialog()
            }
        }
    }

    private fun showCancellationNotMetDialog() {
        // Notice-only dialog: the confirm button is hidden and the cancel button just dismisses
        // it.
        deRegisterConfirmDialog = NormalAlertDialog.Builder(this)
                .setTitle(R.string.pico_account_de_register_not_met_title)
                .setMessage(R.string.pico_account_de_register_not_met_tips)
                .setCancelable(false)
                .setConfirmVisibility(View.GONE)
                .setCancel(R.string.pico_dialog_ok_got_it) { deRegisterConfirmDialog?.dismiss() }
                .setDismissListener {
                    deRegisterConfirmDialog = null
                }
                .build()
        deRegisterConfirmDialog?.show()
    }

    private fun showCancellationDialog() {
        deRegisterConfirmDialog = NormalAlertDialog.Builder(this)
                .setTitle(R.string.pico_cancellation_dialog_title)
                .setMessage(R.string.pico_cancellation_dialog_tips)
                .setCancelable(false)
                .setCancel(R.string.pico_think_am)
                .setConfirm(R.string.pico_cancellation_dialog_confirm_tv) {
                    deRegisterConfirmDialog?.dismiss()
                    // The response is read inversely: a non-empty msg is treated as failure and
                    // shown to the user, while an empty or null msg, or a null response, counts as
                    // success. A network error fails with no message, which leads to a toast.
                    ApiServiceUtil.gAccountApi.deRegister()
                            .subscribeOn(Schedulers.io())
                            .compose(bindUntilEvent())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ data ->
                                data?.takeIf { !TextUtils.isEmpty(it.msg) }
                                        ?.run { handleDeRegisterResult(false, msg) }
                                        ?: run { handleDeRegisterResult(true, data?.msg) }
                            }, { throwable ->
                                handleDeRegisterResult(false, null)
                            })
                }
                .setDismissListener { deRegisterConfirmDialog = null }
                .build()
        deRegisterConfirmDialog?.show()
    }

    /**
     * On success the session is logged out, login is started from this activity, LogoutEvent is
     * posted to other subscribers and the screen finishes. On failure an empty msg gives a short
     * toast, while a non-empty msg is shown in a dismiss-only dialog stored in
     * deRegisterConfirmDialog.
     */
    fun handleDeRegisterResult(isSuccess: Boolean, msg: String?) {
        if (isSuccess) {
            ToastUtil.showShort(getString(R.string.pico_cancellation_dialog_success))
            AccountManager.getInstance().logout()
            AccountManager.getInstance().login(this)
            EventBus.getDefault().post(LogoutEvent())
            finish()
        } else {
            if (msg.isNullOrEmpty()) {
                ToastUtil.showShort(R.string.pico_cancellation_dialog_failed)
            } else {
                deRegisterConfirmDialog = NormalAlertDialog.Builder(this)
                        .setTitle(R.string.pico_cancellation_dialog_failed)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setConfirmVisibility(View.GONE)
                        .setCancel(R.string.pico_dialog_ok_got_it) { deRegisterConfirmDialog?.dismiss() }
                        .setDismissListener {
                            deRegisterConfirmDialog = null
                        }
                        .build()
                deRegisterConfirmDialog?.show()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open dialog and stops the spinner animations when the activity is
        // destroyed.
        deRegisterConfirmDialog?.dismiss()
        pb_login_number.clearAnimation()
        pb_asset_number.clearAnimation()
        pb_work_number.clearAnimation()
    }
}
