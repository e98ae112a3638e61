/*
 * Result handler for a set-annual-benefit request, judged only by msg. A missing or empty msg
 * means success, and any other msg means rejection.
 */
package com.cyvarel.live.app.biz.me

import android.text.TextUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.SetAnnualBenefitsSwitchSwitchJson

class RequestSetAnnualBenefitResult(
    private val updateSwitchUI: (Boolean) -> Unit,
    private val isChecked: Boolean,
    private val activity: NoblePrivilegeSettingActivity,
    private val rightType: String
) : (SetAnnualBenefitsSwitchSwitchJson?) -> Unit {
    override fun invoke(json: SetAnnualBenefitsSwitchSwitchJson?) {
        // A null json also gives an empty msg, so it takes the success path.
        if (TextUtils.isEmpty(json?.msg)) {
            updateSwitchUI(isChecked)
            // Records the new state for rightType in the activity.
            activity.updateAnnualSwitchLocal(rightType, isChecked)
        } else {
            // msg is non-empty here, so json cannot be null and the !! holds. The switch is then
            // set back to the opposite of isChecked.
            ToastUtil.showShort(json!!.msg)
            updateSwitchUI(!isChecked)
        }
    }
}
