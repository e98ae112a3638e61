/*
 * Pack entry fields are all optional, and the entry visibility flag defaults to false when unset.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

data class WeeklyCardPackEntryJson(
    val count: Long? = null,
    val expire: Long? = null,
    val icon: String? = null,
    val is_show_entry: Boolean = false,
    val jump_url: String? = null,
    val original_coins: Long? = null,
    val sale_coins: Long? = null,
    val game_name: String? = null
)
