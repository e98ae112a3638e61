/*
 * Nullable form of the room experience data, plus a status value and a LanguageJson unlock_map.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.LanguageJson

data class RoomExpInfoJson(
    var room_id: Long?,
    var exp: Long?,
    var cur_exp: Long?,
    var upgrade_exp: Long?,
    var level: Int?,
    var cur_rate: Int?,
    var status: Int?,
    var unlock_map: LanguageJson?
) {
}
