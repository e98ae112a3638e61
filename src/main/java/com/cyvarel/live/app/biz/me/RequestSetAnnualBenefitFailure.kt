/*
 * Failure handler that shows the switch in the opposite of the requested isChecked state, then
 * toasts the error.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class RequestSetAnnualBenefitFailure(
    private val updateSwitchUI: (Boolean) -> Unit,
    private val isChecked: Boolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        updateSwitchUI(!isChecked)
        ToastUtil.showShort(it)
    }
}
