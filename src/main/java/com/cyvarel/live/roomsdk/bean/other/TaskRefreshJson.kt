/*
 * Bundles two optional parts, each defaulting to null, so either may be absent.
 */
package com.cyvarel.live.roomsdk.bean.other

data class TaskRefreshJson(
    var user_mission: ActivityEnterJson?=null,//mission index的返回体
    var toast: TaskDialogJson?=null//弹窗返回体
)
