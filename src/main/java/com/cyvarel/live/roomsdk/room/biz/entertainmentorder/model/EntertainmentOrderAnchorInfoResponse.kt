/*
 * Wraps a single optional anchor entry, which stays null when none is given.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderAnchorInfoResponse(
    val anchor: EntertainmentOrderAnchorInfoItem? = null,
)
