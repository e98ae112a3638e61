/*
 * Bundles a Long roomId with an isMute flag; both are read-only after construction.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class RoomVoiceToggleEvent(val roomId: Long, val isMute: Boolean)
