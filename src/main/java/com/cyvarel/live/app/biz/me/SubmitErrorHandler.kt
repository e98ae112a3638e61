/*
 * On a failed submit, lets the activity reset its submitting state, then shows the error message
 * as a toast.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

internal class SubmitErrorHandler(
    private val activity: LoginPasswordRetrieveActivity
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        activity.resetSubmittingStateIfNeeded()
        ToastUtil.showShort(it.message)
    }
}
