/*
 * Action that asks the activity to close the dragon rank and open list anonymity.
 */
package com.cyvarel.live.app.biz.me

class SwitchListAnonymousOpenDragonRank(private val activity: NoblePrivilegeSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.closeDragonRankAndOpenListAnonymity()
    }
}
