/*
 * Data class whose giftId can be reassigned or null, and equality follows that value.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

data class UpdateSpecialPackListEvent(var giftId: Long?)
