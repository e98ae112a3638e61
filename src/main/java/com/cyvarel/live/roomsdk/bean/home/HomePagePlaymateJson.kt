/*
 * Wraps an optional list of RoomJson entries; the list defaults to null, not to empty.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.room.RoomJson

data class HomePagePlaymateJson(val list: List<RoomJson>? = null)
