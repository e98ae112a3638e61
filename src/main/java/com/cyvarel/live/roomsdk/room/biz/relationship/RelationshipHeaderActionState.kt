/*
 * Holds the header red-dot flag and whether its fetch is still running.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal data class RelationshipHeaderActionState(
    val notificationRedDot: Boolean = false,
    val redDotLoading: Boolean = false,
)
