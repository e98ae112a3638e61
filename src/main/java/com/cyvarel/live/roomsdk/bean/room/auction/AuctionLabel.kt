/*
 * Groups nickname text, a list of background colors, an icon and a CustomerPrefix, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class AuctionLabel(
    val nickname: String?,
    val nickname_highlight: String?,
    val bg_color: List<String>?,
    val icon: String?,
    val name_i18n: String?,
    val customer_prefix: CustomerPrefix?
)
