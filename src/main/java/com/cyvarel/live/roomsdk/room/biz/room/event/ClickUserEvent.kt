/*
 * Event pairing a required Long mid with a required from string.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class ClickUserEvent(val mid: Long, val from: String)
