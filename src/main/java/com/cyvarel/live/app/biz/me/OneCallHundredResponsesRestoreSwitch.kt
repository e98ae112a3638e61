/*
 * Sets switchOneCallHundredResponses to the given checked state, serving as the callback handed to
 * closeStealthAndOpenAnnualBenefit.
 */
package com.cyvarel.live.app.biz.me

class OneCallHundredResponsesRestoreSwitch(
    private val activity: NoblePrivilegeSettingActivity
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.binding.switchOneCallHundredResponses.isChecked = isChecked
    }
}
