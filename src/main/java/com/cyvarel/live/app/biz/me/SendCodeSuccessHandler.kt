/*
 * Handles a successful send-code request by clearing the activity's sending flag, starting its
 * countdown and showing a confirmation toast.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

internal class SendCodeSuccessHandler(
    private val activity: LoginPasswordRetrieveActivity
) : Function1<EmptyJson?, Unit> {
    override fun invoke(json: EmptyJson?) {
        activity.isSendingCode = false
        activity.startCountDown()
        // The toast text follows the activity's current mode: the verify-code tip in phone mode,
        // the email tip otherwise.
        val message = if (activity.isPhoneMode) {
            R.string.verify_code_sent_tips.toLocalString
        } else {
            activity.getString(R.string.email_sent_tips)
        }
        ToastUtil.showShort(message)
    }
}
