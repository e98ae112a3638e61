/*
 * One page holding a single group; page_token and has_more carry paging state, and every field
 * defaults to null except has_more, which defaults to false.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipAuctionGroupPage(
    val group: RelationshipAuctionGroup? = null,
    val page_token: String? = null,
    val has_more: Boolean = false,
    val enable_wear: Boolean? = null,
    val privilege_info: Map<String, Int>? = null,
    val prefix_max_length: Int? = null,
    val room_renew: Double? = null,
    val upgrade_tip_pair: List<RelationshipAuctionItem>? = null,
)
