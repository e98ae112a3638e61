/*
 * Result handler for the colored public chat switch. An empty or missing msg applies isChecked and
 * stores it locally under color_dmk.
 */
package com.cyvarel.live.app.biz.me

import android.text.TextUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.SetAnnualBenefitsSwitchSwitchJson

class SwitchColoredPublicChatResult(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (SetAnnualBenefitsSwitchSwitchJson?) -> Unit {
    override fun invoke(json: SetAnnualBenefitsSwitchSwitchJson?) {
        // A null json counts as success here as well.
        if (TextUtils.isEmpty(json?.msg)) {
            activity.binding.switchColoredPublicChat.isChecked = isChecked
            activity.updateAnnualSwitchLocal("color_dmk", isChecked)
        } else {
            // Any non-empty msg is toasted, and the switch is set to the opposite of isChecked.
            ToastUtil.showShort(json!!.msg)
            activity.binding.switchColoredPublicChat.isChecked = !isChecked
        }
    }
}
