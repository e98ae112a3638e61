/*
 * Undoes a failed online-list-hide change by setting switchOnlineListHide to the opposite of the
 * requested state, then toasts the throwable.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class OnlineListHideError(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.binding.switchOnlineListHide.isChecked = !isChecked
        ToastUtil.showShort(throwable)
    }
}
