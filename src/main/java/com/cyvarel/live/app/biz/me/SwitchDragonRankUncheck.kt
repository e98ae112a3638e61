/*
 * Action that unchecks the dragon ranking switch on the activity's binding.
 */
package com.cyvarel.live.app.biz.me

class SwitchDragonRankUncheck(private val activity: NoblePrivilegeSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.switchDragonRanking.isChecked = false
    }
}
