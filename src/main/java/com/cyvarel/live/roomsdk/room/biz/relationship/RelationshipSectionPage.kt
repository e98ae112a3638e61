/*
 * Wraps each section's page data in a sealed type, so callers can branch over the four sections
 * exhaustively with a when expression.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

sealed interface RelationshipSectionPage {
    data class Bond(val value: BondRelationshipPage) : RelationshipSectionPage
    data class Auction(val value: RelationshipAuctionPage) : RelationshipSectionPage
    data class Limited(val value: RelationshipLimitedPage) : RelationshipSectionPage
    data class CloseFriend(val value: RelationshipCloseFriendPage) : RelationshipSectionPage
}
