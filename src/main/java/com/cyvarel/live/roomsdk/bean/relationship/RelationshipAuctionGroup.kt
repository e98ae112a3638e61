/*
 * Immutable holder for one auction relationship group: left and right member ids with avatars, a
 * count kept as text, and its relationship items.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipAuctionGroup(
    val left_mid: String? = null,
    val left_avatar: String? = null,
    val right_mid: String? = null,
    val right_avatar: String? = null,
    val count: String? = null,
    val relationships: List<RelationshipAuctionItem>? = null,
)
