/*
 * Pairs mid with a main switch and nullable sub-switches, all defaulting off.
 */
package com.cyvarel.live.roomsdk.bean.setting

data class NewPushSettingJson(
    var mid: Long = 0,
    var main_switch: Boolean = false,
    var sub_switch: NewPushSettingSubSwitch? = null
)
