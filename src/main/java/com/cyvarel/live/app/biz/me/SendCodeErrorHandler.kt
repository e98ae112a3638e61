/*
 * Handles a failed send-code request: clears the activity's sending flag, restores its send button
 * and shows the error message as a toast.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

internal class SendCodeErrorHandler(
    private val activity: LoginPasswordRetrieveActivity
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        activity.isSendingCode = false
        activity.restoreSendCodeButton()
        ToastUtil.showShort(it.message)
    }
}
