/*
 * Bundles the cp, qualify and auction relationship pages with the visible tab names; any part may
 * be null.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipPairOverviewResponse(
    val cp_relationship: RelationshipCpGroupPage? = null,
    val qualify_relationship: RelationshipQualifyGroupPage? = null,
    val auction_relationship: RelationshipAuctionGroupPage? = null,
    val visible_tabs: List<String>? = null,
)
