/*
 * Unchecks switchEnterRoomInvisible when invoked, taking no arguments and touching no other
 * switch.
 */
package com.cyvarel.live.app.biz.me

class StealthSwitchOff(
    private val activity: NoblePrivilegeSettingActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.switchEnterRoomInvisible.isChecked = false
    }
}
