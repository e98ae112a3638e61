/*
 * Result handler for the interaction privacy switch that decides by code rather than msg. Code 0
 * applies isChecked and stores it locally, and any other code reverts the switch.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.EnterRoomInvisibleSwitchJson

class SwitchInteractionPrivacyResult(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (EnterRoomInvisibleSwitchJson?) -> Unit {
    override fun invoke(json: EnterRoomInvisibleSwitchJson?) {
        // A non-empty msg is toasted on success and failure alike.
        if (!json?.msg.isNullOrEmpty()) {
            ToastUtil.showShort(json!!.msg)
        }
        // A null json gives a null code, so it takes the revert branch.
        if (json?.code == 0) {
            activity.binding.switchInteractionPrivacy.isChecked = isChecked
            // The noble setting is stored as an integer, 1 for checked and 0 for unchecked.
            activity.updateNobleSwitchLocal("interaction_privacy", if (isChecked) 1 else 0)
        } else {
            activity.binding.switchInteractionPrivacy.isChecked = !isChecked
        }
    }
}
