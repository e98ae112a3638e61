/*
 * Captures the three annual-benefit switch states at creation and, when invoked, passes them
 * unchanged to the activity's closeAnnualBenefitsAndOpenStealth.
 */
package com.cyvarel.live.app.biz.me

class StealthCloseAnnualBenefits(
    private val activity: NoblePrivilegeSettingActivity,
    private val isMicThroneOn: Boolean,
    private val isAllWelcomeOn: Boolean,
    private val isArrivalBroadcastOn: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.closeAnnualBenefitsAndOpenStealth(
            isMicThroneOn,
            isAllWelcomeOn,
            isArrivalBroadcastOn
        )
    }
}
