/*
 * Posted when a box countdown reaches zero, carrying the box id and has_next.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox

data class CommonBoxUpdateEvent(var boxId: Long,var has_next:Boolean)
