/*
 * Holds a title's icon, name, colors, category, cost and duration; any field may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class Title(
    val icon: String?,
    val id: Long?,
    val name: String?,
    val background_color: String?,
    val category: Long?,
    val color: String?,
    val cost: Long?,
    val duration: Long?,
)
