/*
 * Event with a required from string; mid defaults to -1 and type to 0.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class AddHostEvent(
    val from: String,
    val mid: Long = -1,
    val type: Int = 0)
