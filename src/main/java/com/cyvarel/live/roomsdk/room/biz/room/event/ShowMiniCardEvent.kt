/*
 * Carries a Long mid and a from string, both fixed at construction.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class ShowMiniCardEvent(val mid: Long, val from: String)
