/*
 * A main-business dialog strategy that, on show, opens the room whose id AutoInRoomHelper holds
 * and then may record today's date; with no id it calls showFinish(5) and returns early.
 */
package com.cyvarel.live.app.biz.main.helper

import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper
import com.cyvarel.live.base.biz.utils.MainBusinessDialogStrategy
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils

class AutoInRoomStrategy(
    var activity: Activity
) : MainBusinessDialogStrategy {
    override fun onShow() {
        val roomId = AutoInRoomHelper.roomId ?: kotlin.run {
            MainBusinessDialogHelper.showFinish(5)
            return
        }
        OpenRoomUtils.openRoom(activity, roomId, "we_straight_pull")
        // Runs only after openRoom, so the date is saved only when a room id existed and shielding
        // is on.
        setShowDay()
    }

    private fun setShowDay() {
        if(AutoInRoomHelper.isShieldRoomRecommend) {
            DspUtils.saveString(activity, AutoInRoomHelper.actionSpKey, AutoInRoomHelper.todayDate)
        }
    }
}
