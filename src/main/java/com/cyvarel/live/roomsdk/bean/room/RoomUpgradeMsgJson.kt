/*
 * Pairs a required level number with a nullable LanguageJson unlock map.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.LanguageJson

data class RoomUpgradeMsgJson(
    var level: Int,
    var unlock_map: LanguageJson?
)
