/*
 * Four mutable push sub-switch flags, each false by default, nested under NewPushSettingJson.
 */
package com.cyvarel.live.roomsdk.bean.setting

data class NewPushSettingSubSwitch(
    var friend_switch: Boolean = false,
    var interactive_switch: Boolean = false,
    var recommend_switch: Boolean = false,
    var ban_disturb_switch: Boolean = false
)
