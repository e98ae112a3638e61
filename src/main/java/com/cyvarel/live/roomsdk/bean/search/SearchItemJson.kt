/*
 * Holds one search hit: a nullable member and room, a type code, a shortcut flag and an optional
 * short id.
 */
package com.cyvarel.live.roomsdk.bean.search

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson

data class SearchItemJson(var member: MemberJson?, var room_info: RoomJson?, var type: Int, var is_shortcut: Boolean, var short_id: String?)
