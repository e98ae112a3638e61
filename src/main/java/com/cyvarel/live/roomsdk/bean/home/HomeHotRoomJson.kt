/*
 * Wraps the hot room list, and rooms defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.home

import java.util.ArrayList

data class HomeHotRoomJson(
    val rooms: ArrayList<HomeHotRoomItemJson>? = null,
)
