/*
 * Combines the bond, limited and auction pages for one pair; visibleTabs is null unless it is
 * given.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

data class RelationshipPairOverview(
    val bond: BondRelationshipPage,
    val limited: RelationshipLimitedPage,
    val auction: RelationshipAuctionPage,
    val visibleTabs: List<String>? = null
)
