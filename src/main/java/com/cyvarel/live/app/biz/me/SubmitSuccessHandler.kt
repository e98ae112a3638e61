/*
 * Handles a successful password reset, and what happens next depends on whether the user is logged
 * in.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.event.ForgetPasswordFinishEvent
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.greenrobot.eventbus.EventBus

internal class SubmitSuccessHandler(
    private val activity: LoginPasswordRetrieveActivity
) : Function1<EmptyJson?, Unit> {
    override fun invoke(json: EmptyJson?) {
        // A logged-in user is logged out through the helper, which passes on the success text;
        // otherwise a toast meant to outlive the activity is shown, ForgetPasswordFinishEvent is
        // posted and the activity finishes.
        if (AccountManager.getInstance().isLogin()) {
            LoginPasswordHelper.logoutAfterResetPasswordSuccess(activity)
        } else {
            ToastUtil.showShortAfterDestroy(
                activity,
                R.string.forget_password_toast_success.toLocalString
            )
            EventBus.getDefault().post(ForgetPasswordFinishEvent())
            activity.finish()
        }
        // Runs on both paths; on the logged-out path it comes after finish().
        activity.resetSubmittingStateIfNeeded()
    }
}
