/*
 * Action that unchecks the list anonymous switch on the activity's binding.
 */
package com.cyvarel.live.app.biz.me

class SwitchListAnonymousUncheck(private val activity: NoblePrivilegeSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.switchListAnonymous.isChecked = false
    }
}
