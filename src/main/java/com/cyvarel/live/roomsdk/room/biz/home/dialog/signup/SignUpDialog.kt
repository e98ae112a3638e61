/*
 * Shows a daily sign-up dialog with seven day slots, a sign-up button and an optional next-day
 * reminder switch. Creating the dialog binds the views and then requests the task list, which
 * fills the day slots and enables or disables the button. A sign-up request shows a success
 * dialog, posts a SignUpSuccessEvent and closes this dialog, and a failed request closes it too.
 * Toggling the reminder sends the new state to the server and rolls the switch back if that call
 * fails. Every dismiss reports to the optional listener whether sign-up succeeded here.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup

import android.app.Activity
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.account.service.SignUpApi
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.notification.TBBaseUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpTask
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpTasksJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpItemView
import com.cyvarel.live.roomsdk.room.biz.room.event.SignUpSuccessEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogSignUpBinding
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

internal class SignUpDialog(var activity: Activity, from: String = "") :
    BaseCenterSheet(activity), View.OnClickListener {
    /**
     * Created on first use, which is the loadData call made during construction.
     */
    private val signUpApi: SignUpApi by lazyFast { SignUpApi() }

    lateinit var binding: XlvsHyDialogSignUpBinding
    private val signUpItemList = arrayListOf<SignUpItemView>()

    private var mSignUpDialogDismissListener: OnSignUpDialogDismissListener? = null
    /**
     * Set while a sign-up call is in flight so that repeated taps cannot send a second request;
     * both result callbacks clear it.
     */
    private var mSignUpRequesting = false
    /**
     * Set only on sign-up success, before dismiss runs, so that dismiss reports 1 to the listener.
     */
    private var mSignUpSuccessInDialog = false

    /**
     * initView must run first because it assigns binding, which the clicks and the loadData
     * callbacks both read.
     */
    init {
        initView()
        loadData()
    }

    override fun getLayoutResId() = R_2.layout.xlvs_hy_dialog_sign_up

    private fun initView() {
        // Back press and outside taps do not close the dialog; it closes through ivClose or the
        // dismiss calls in the request callbacks.
        setCancelable(false)
        binding = XlvsHyDialogSignUpBinding.bind(findViewById(R_2.id.rootView))
        binding.apply {
            ivNotifyNextDaySwitcher.setOnClickListener(this@SignUpDialog)
            tvSignUp.setOnClickListener(this@SignUpDialog)
            tvTitleSub.setOnClickListener(this@SignUpDialog)
            ivClose.setOnClickListener(this@SignUpDialog)

            // List order maps a task's day n to index n - 1, which updateDialogView relies on.
            signUpItemList.apply {
                add(itemViewDay1)
                add(itemViewDay2)
                add(itemViewDay3)
                add(itemViewDay4)
                add(itemViewDay5)
                add(itemViewDay6)
                add(itemViewDay7)
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps that come too close together are dropped before any branch runs.
        if (!FastClickUtils.isNotFastClick()) return
        when (v) {
            binding.ivNotifyNextDaySwitcher -> {
                // The switch flips at once and the server is told afterwards; if that call fails,
                // setSignUpReminderToServer flips it back.
                if (TBBaseUtils.isNotificationEnabled(activity)) {
                    binding.ivNotifyNextDaySwitcher.isSelected = !binding.ivNotifyNextDaySwitcher.isSelected
                    setSignUpReminderToServer(binding.ivNotifyNextDaySwitcher.isSelected)
                } else {
                    NormalAlertDialog.Builder(activity).setMessage(R_2.string.xlvs_hy_notification_permission_open_hint)
                        .setCancel(R_2.string.xlvs_hy_cancel).setConfirm(R_2.string.xlvs_hy_to_open) {
                            TBBaseUtils.openNotificationPermission(mActivity)
                        }.setCancelable(false).build()?.show()
                }
            }

            binding.tvSignUp -> {
                context.reportEvent("click", "sign_up")
                signUp()
            }

            binding.tvTitleSub -> {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context,
                    ConfigManager.webUrlConfigContentJson?.signin_rule
                )
            }

            binding.ivClose -> dismiss()
        }
    }

    private fun signUp() {
        if (mSignUpRequesting) return
        mSignUpRequesting = true
        signUpApi.signUp().subscribeOn(Schedulers.io()).mainThread()
            .subscribe({
                // Order matters: the flag is set before dismiss so the listener receives 1 rather
                // than 0.
                SignUpSuccessDialog(activity, it).showOption()
                EventBus.getDefault().post(SignUpSuccessEvent())
                mSignUpSuccessInDialog = true
                mSignUpRequesting = false
                dismiss()
            }, {
                // On failure the dialog still closes, and the listener receives 0 unless an
                // earlier sign-up succeeded.
                ToastUtil.showShort(it)
                mSignUpRequesting = false
                dismiss()
            })
    }

    private fun setSignUpReminderToServer(open: Boolean) {
        signUpApi.setSignUpReminder(open).subscribeOn(Schedulers.io()).mainThread()
            .subscribe({
                // Only turning the reminder on shows a success toast; turning it off succeeds
                // silently.
                if (open) {
                    ToastUtil.showShort(R_2.string.xlvs_hy_set_success)
                }
            }, {
                // Restores the state the switch had before the tap.
                binding.ivNotifyNextDaySwitcher.isSelected = !open
                ToastUtil.showShort(it)
            })
    }

    private fun loadData() {
        signUpApi.getSignUpTasks().subscribeOn(Schedulers.io()).mainThread()
            .subscribe({
                // A null or empty task list shows a toast and closes the dialog, while a request
                // error only shows a toast and leaves the dialog open.
                if (!it.tasks.isNullOrEmpty()) {
                    context.reportEvent("show", "sign_up")
                    updateDialogView(it)
                } else {
                    ToastUtil.showShort(context.getString(R_2.string.xlvs_no_check_in_gifts))
                    dismiss()
                }
            }, {
                ToastUtil.showShort(it)
            })
    }

    private fun updateDialogView(signUpTasksJson: SignUpTasksJson) {
        binding.tvTitleSub.text = signUpTasksJson.sub_title

        if (signUpTasksJson.show_reminder == true) {
            binding.apply {
                tvNotifyNextDay.visibility = View.VISIBLE
                ivNotifyNextDaySwitcher.visibility = View.VISIBLE

                // When system notifications are off, the switch shows off, and a reminder that the
                // server still has enabled is turned off there as well.
                if (TBBaseUtils.isNotificationEnabled(activity)) {
                    ivNotifyNextDaySwitcher.isSelected = signUpTasksJson.reminder_status ?: false
                } else {
                    ivNotifyNextDaySwitcher.isSelected = false
                    if (signUpTasksJson.reminder_status == true) {
                        setSignUpReminderToServer(false)
                    }
                }
            }
        } else {
            binding.apply {
                tvNotifyNextDay.visibility = View.GONE
                ivNotifyNextDaySwitcher.visibility = View.GONE
            }
        }

        // Despite its name, this flag becomes true as soon as any task with a day from 1 to 7 is
        // signable, and it enables the button.
        var hasNotSignUpTask = false    // 一条可领取也没有
        signUpTasksJson.tasks?.forEach{
            // Days outside 1..7 are skipped, which keeps the index inside the seven-item list.
            if (it.day in 1..7) {
                signUpItemList[it.day - 1].setSignUpTaskInfo(it)
                if (it.isSignEnable() && !hasNotSignUpTask) {
                    hasNotSignUpTask = true
                }
                // Only tasks with more than one reward open a detail dialog on tap, and a null
                // rewards list counts as 0.
                if ((it.rewards?.size ?: 0) > 1) {
                    signUpItemList[it.day - 1].setOnItemClickListener(object :
                        SignUpItemView.OnSignUpItemClickListener {
                        override fun onItemClick(signUpTask: SignUpTask?) {
                            showSignUpTaskDetailDialog(signUpTask)
                        }
                    })
                }
            }
        }

        binding.tvSignUp.apply {
            isEnabled = hasNotSignUpTask
            // Example: if no task is signable, the button is disabled, drawn at 0.4 alpha, and
            // shows the already-received text.
            alpha = if (hasNotSignUpTask) 1f else 0.4f
            if (!hasNotSignUpTask) {
                text = context.getString(R_2.string.xlvs_hy_has_received)
            }
        }
    }

    private fun showSignUpTaskDetailDialog(signUpTask: SignUpTask?) {
        signUpTask ?: return
        SignUpTaskDetailDialog(activity, signUpTask).showOption()
    }

    fun setOnDismissListener(listener: OnSignUpDialogDismissListener) {
        this.mSignUpDialogDismissListener = listener
    }

    override fun dismiss() {
        // The listener is notified on every call, after the dialog itself has closed.
        super.dismiss()
        mSignUpDialogDismissListener?.onDismiss(if (mSignUpSuccessInDialog) 1 else 0)
    }

    interface OnSignUpDialogDismissListener {
        fun onDismiss(status: Int)  // 1: 签到成功  0: 没有签到
    }

}
