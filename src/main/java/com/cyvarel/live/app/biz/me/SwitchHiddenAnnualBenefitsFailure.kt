/*
 * Failure handler for the hidden annual benefits switch. It sets the switch to the opposite of
 * isChecked, then toasts the error.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class SwitchHiddenAnnualBenefitsFailure(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity. binding.switchHiddenAnnualBenefits.isChecked = !isChecked
        ToastUtil.showShort(it)
    }
}
