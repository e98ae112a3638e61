/*
 * Holds a nullable list of LiveRankJson entries alongside an integer pos.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveRankDataJson(
        var list: ArrayList<LiveRankJson>?,
        var pos: Int
)
