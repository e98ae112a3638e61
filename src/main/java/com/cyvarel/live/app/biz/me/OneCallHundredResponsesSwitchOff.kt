/*
 * Unchecks switchOneCallHundredResponses when invoked, taking no arguments and touching no other
 * switch.
 */
package com.cyvarel.live.app.biz.me

class OneCallHundredResponsesSwitchOff(
    private val activity: NoblePrivilegeSettingActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.switchOneCallHundredResponses.isChecked = false
    }
}
