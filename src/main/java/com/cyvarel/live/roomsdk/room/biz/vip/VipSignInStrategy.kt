/*
 * Picks the sign-in sheet when the dialog is shown. A user_tag of 1 opens the newbie sheet, and
 * any other value, or null data, opens the regular sheet. Nothing is shown when activity is null.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.app.Activity
import com.cyvarel.live.base.biz.utils.MainBusinessDialogStrategy
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData

class VipSignInStrategy(
    var activity: Activity?, var data: VipSignInData?,
) : MainBusinessDialogStrategy {
    override fun onShow() {
        if (data?.user_tag == 1) {
            activity?.run {
                VipNewbieSignInSheet(this, data).showOption()
            }
        } else {
            activity?.run {
                VipSignInSheet(this, data).showOption()
            }
        }
    }

}
