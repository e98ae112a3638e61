/*
 * Callback that sets the arrival broadcast switch to whatever checked state it receives.
 */
package com.cyvarel.live.app.biz.me

class SwitchArrivalBroadcastUpdate(private val activity: NoblePrivilegeSettingActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.binding.switchArrivalBroadcast.isChecked = isChecked
    }
}
