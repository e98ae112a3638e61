/*
 * Undoes a failed list-stealth change by setting switchListStealth to the opposite of the
 * requested state, then toasts the throwable.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class ListStealthSwitchError(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.binding.switchListStealth.isChecked = !isChecked
        ToastUtil.showShort(throwable)
    }
}
