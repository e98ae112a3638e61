/*
 * Holds four mutable integer push settings as one data class value.
 */
package com.cyvarel.live.roomsdk.bean.push

data class PushSettingJson(
    var friend_msg_push: Int,
    var live_reminder_push: Int,
    var show_preview_text: Int,
    var app_inside_push: Int
)
