/*
 * Action that asks the activity to close stealth and open the annual benefit for
 * arrival_broadcast. It passes a callback that sets the arrival broadcast switch.
 */
package com.cyvarel.live.app.biz.me

class SwitchArrivalBroadcastCloseStealth(private val activity: NoblePrivilegeSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.closeStealthAndOpenAnnualBenefit(
            "arrival_broadcast",
            SwitchArrivalBroadcastUpdate(activity)
        )
    }
}
