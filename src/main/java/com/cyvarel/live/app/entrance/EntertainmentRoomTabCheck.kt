/*
 * Predicate that reports whether MainActivity is resumed, focused and not closing while the Room
 * bottom tab is selected.
 */
package com.cyvarel.live.app.entrance

import androidx.lifecycle.Lifecycle

import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst

internal class EntertainmentRoomTabCheck(private val activity: MainActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        // Activity 正在结束、已销毁、无焦点或未处于 RESUMED 时返回 false
        if (activity.isFinishing || activity.isDestroyed
            || !activity.hasWindowFocus()
            || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return false
        }
        // 当前选中的 tab 必须是 Room tab
        val curData = BottomTabData.list?.getOrNull(activity.getBottomTabHelper().selectedTabPosition)
        return curData?.module == BottomTabConst.Room.mode
    }
}
