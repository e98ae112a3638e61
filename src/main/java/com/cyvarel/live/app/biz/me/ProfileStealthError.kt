/*
 * Undoes a failed profile-stealth change by setting switchAccessProfileStealth to the opposite of
 * the requested state, then toasts the throwable.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class ProfileStealthError(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.binding.switchAccessProfileStealth.isChecked = !isChecked
        ToastUtil.showShort(throwable)
    }
}
