/*
 * Bundles one user's page data for all four sections; visibleTabs defaults to null, which
 * filterVisible treats as no filtering.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

data class RelationshipUserOverview(
    val bond: BondRelationshipPage,
    val limited: RelationshipLimitedPage,
    val closeFriend: RelationshipCloseFriendPage,
    val auction: RelationshipAuctionPage,
    val visibleTabs: List<String>? = null
)
