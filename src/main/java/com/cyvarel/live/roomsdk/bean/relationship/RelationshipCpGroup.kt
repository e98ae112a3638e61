/*
 * Describes a left and a right member with avatars, plus a count, a total coin price and their
 * relationship items, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipCpGroup(
    val left_mid: Long? = null,
    val left_avatar: String? = null,
    val right_mid: Long? = null,
    val right_avatar: String? = null,
    val count: Long? = null,
    val total_coin_price: Long? = null,
    val relationships: List<RelationshipCpItem>? = null
)
