/*
 * When invoked, passes the all_welcome key and a switchOneCallHundredResponses restorer to the
 * activity's closeStealthAndOpenAnnualBenefit.
 */
package com.cyvarel.live.app.biz.me

class OneCallHundredResponsesOpenAnnualBenefit(
    private val activity: NoblePrivilegeSettingActivity
) : () -> Unit {
    override fun invoke() {
        activity.closeStealthAndOpenAnnualBenefit(
            "all_welcome",
            OneCallHundredResponsesRestoreSwitch(activity)
        )
    }
}
