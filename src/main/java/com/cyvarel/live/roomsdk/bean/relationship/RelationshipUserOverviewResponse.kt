/*
 * Groups four relationship pages plus visible_tabs in one immutable response; every property
 * defaults to null, so any omitted section stays null.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipUserOverviewResponse(
    val cp_relationship: RelationshipCpGroupsPage? = null,
    val qualify_relationship: RelationshipQualifyGroupsPage? = null,
    val intimate_relationship: RelationshipIntimateListPage? = null,
    val auction_relationship: RelationshipAuctionGroupsPage? = null,
    val visible_tabs: List<String>? = null,
)
