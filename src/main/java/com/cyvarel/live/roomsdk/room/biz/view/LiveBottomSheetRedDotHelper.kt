/*
 * Keeps red-dot flags for the room's bottom sheet in the common preferences. Each isShow call
 * reads a flag, which is true by default except for the welcome message. The matching hide call
 * writes false with apply, so a dot stays gone once hidden.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

object LiveBottomSheetRedDotHelper {
    const val KEY_BOTTOM_ACTIVITY_SET = "key_bottom_activity_set"

    //房间页底部 BottomSheet 红点
    const val KEY_RED_BOTTOM_SHEET = "key_red_bottom_sheet"
    const val KEY_RED_ROOM_TEMPLATE = "key_red_room_template" //房间主题
    const val KEY_RED_ROOM_TEMPLATE_SPY = "key_red_room_template_spy" //谁是卧底主题
    const val KEY_RED_ROOM_TASKS_CENTER = "key_red_room_tasks_center"
    const val KEY_RED_ROOM_WELCOME_MSG = "key_red_room_welcome_msg"

    fun isShowBottomSheetRedDot(): Boolean {
        val signInRoom = ConfigManager.webUrlConfigContentJson?.signin_room
        // Example: with signin_room configured and both flags never written, the dot shows. Hiding
        // either the tasks center dot or the welcome message dot hides it.
        return !signInRoom.isNullOrEmpty() && isShowRoomTasksCenterRedDot() && isShowRoomWelcomeMsg()
    }

    fun isShowRoomTemplateRedDot() =
        AppInstances.getCommonPreference().getBoolean(KEY_RED_ROOM_TEMPLATE, true)

    fun hideRoomTemplateRedDot() {
        AppInstances.getCommonPreference().edit().putBoolean(KEY_RED_ROOM_TEMPLATE, false).apply()
    }

    fun isShowRoomTemplateSpyRedDot() =
        AppInstances.getCommonPreference().getBoolean(KEY_RED_ROOM_TEMPLATE_SPY, true)

    fun hideRoomTemplateSpyRedDot() {
        AppInstances.getCommonPreference().edit().putBoolean(KEY_RED_ROOM_TEMPLATE_SPY, false).apply()
    }

    fun isShowRoomTasksCenterRedDot() =
        AppInstances.getCommonPreference().getBoolean(KEY_RED_ROOM_TASKS_CENTER, true)

    fun hideRoomTasksCenterRedDot() {
        AppInstances.getCommonPreference().edit().putBoolean(KEY_RED_ROOM_TASKS_CENTER, false).apply()
    }

    fun isShowRoomWelcomeMsg() =
        AppInstances.getCommonPreference().getBoolean(KEY_RED_ROOM_WELCOME_MSG, RoomData.isHostV2())

    fun hideShowRoomWelcomeMsg() {
        AppInstances.getCommonPreference().edit().putBoolean(KEY_RED_ROOM_WELCOME_MSG, false).apply()
    }
}
