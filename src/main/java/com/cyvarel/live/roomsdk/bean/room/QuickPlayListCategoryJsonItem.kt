/*
 * Describes one category by icon, integer id and name, all non-null and required.
 */
package com.cyvarel.live.roomsdk.bean.room

data class QuickPlayListCategoryJsonItem(
    val icon: String,
    val id: Int,
    val name: String
)
