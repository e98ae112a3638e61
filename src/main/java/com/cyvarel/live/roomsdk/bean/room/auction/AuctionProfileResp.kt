/*
 * Bundles a nullable list of RelationshipPair with a nullable total and a nullable trace string.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class AuctionProfileResp(
    val pair: List<RelationshipPair>?,
    val total: Int?,
    val trace: String?
)
