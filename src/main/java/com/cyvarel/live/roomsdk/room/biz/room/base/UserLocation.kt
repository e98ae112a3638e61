package com.cyvarel.live.roomsdk.room.biz.room.base

/**
 * A point on screen, in pixels: where a mic seat (or another target) sits, so room animations can
 * fly to it. x and y are the target's centre in the coordinates of the container that measured it.
 */
data class UserLocation(var x: Int, var y: Int)
