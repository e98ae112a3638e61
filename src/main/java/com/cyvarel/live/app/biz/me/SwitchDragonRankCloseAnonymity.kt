/*
 * Action that asks the activity to close list anonymity and open the dragon rank.
 */
package com.cyvarel.live.app.biz.me

class SwitchDragonRankCloseAnonymity(private val activity: NoblePrivilegeSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.closeListAnonymityAndOpenDragonRank()
    }
}
