/*
 * Failure handler that sets the switch UI to false through updateSwitchUI and then toasts the
 * error.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class CloseStealthAndOpenAnnualBenefitFailure(
    private val updateSwitchUI: (Boolean) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        this.updateSwitchUI(false)
        ToastUtil.showShort(it)
    }
}
