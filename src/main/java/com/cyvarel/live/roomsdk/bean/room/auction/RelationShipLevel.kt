/*
 * Immutable holder of a nullable level and three display strings, none defaulted.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RelationShipLevel(
    val level: Long?,
    val avatar_shape_color: String?,
    val live_url: String?,
    val level_icon: String?,
)
