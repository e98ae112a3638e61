/*
 * Action that unchecks the arrival broadcast switch on the activity's binding.
 */
package com.cyvarel.live.app.biz.me

class SwitchArrivalBroadcastUncheck(private val activity: NoblePrivilegeSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.switchArrivalBroadcast.isChecked = false
    }
}
