/*
 * Applies a profile-stealth switch response: code 0 keeps the requested state and saves it locally
 * as 1 or 0, while a null response or any other code flips the switch back.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.EnterRoomInvisibleSwitchJson

class ProfileStealthResult(
    private val activity: NoblePrivilegeSettingActivity,
    private val isChecked: Boolean
) : (EnterRoomInvisibleSwitchJson?) -> Unit {
    override fun invoke(json: EnterRoomInvisibleSwitchJson?) {
        // The message is toasted before the code check, so it shows on success and failure alike.
        if (!json?.msg.isNullOrEmpty()) {
            ToastUtil.showShort(json!!.msg)
        }
        if (json == null || json.code != 0) {
            activity.binding.switchAccessProfileStealth.isChecked = !isChecked
            return
        }
        activity.binding.switchAccessProfileStealth.isChecked = isChecked
        activity.updateNobleSwitchLocal(
            "profile_stealth",
            if (isChecked) 1 else 0
        )
    }
}
