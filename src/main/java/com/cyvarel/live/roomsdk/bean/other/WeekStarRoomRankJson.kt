/*
 * Carries one mutable integer, rank_no, as a data class.
 */
package com.cyvarel.live.roomsdk.bean.other

data class WeekStarRoomRankJson(var rank_no: Int)
