/*
 * Holds one loaded page of auction relationship pairs, with the token and flag for fetching the
 * next page and optional settings that default to null or empty.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair

data class RelationshipAuctionPage(
    val items: List<AuctionRelationshipPair>,
    val pageToken: String?,
    val hasMore: Boolean,
    val defaultUnitCount: Int,
    val enableWear: Boolean? = null,
    val prefixMaxLength: Int? = null,
    val roomRenewRatio: Double? = null,
    val customPrefixUnlockLevel: Int? = null,
    val upgradePairs: List<AuctionRelationshipPair> = emptyList(),
)
