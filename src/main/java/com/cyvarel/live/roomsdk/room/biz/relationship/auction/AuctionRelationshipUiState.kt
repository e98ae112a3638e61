/*
 * Immutable snapshot of a paged relationship list screen, covering paging, load-more and an
 * in-progress operation flag. Its defaults describe the first load: LOADING, no items, no next
 * token, every count zero and every flag false.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair

data class AuctionRelationshipUiState(
    val loadState: AuctionRelationshipLoadState = AuctionRelationshipLoadState.LOADING,
    val items: List<AuctionRelationshipPair> = emptyList(),
    val visibleCount: Int = 0,
    val enableWear: Boolean = false,
    val isSelf: Boolean = false,
    val hasMore: Boolean = false,
    val nextPageToken: String? = null,
    val defaultVisibleCount: Int = 0,
    val footerEnabled: Boolean = false,
    val loadingMore: Boolean = false,
    val loadMoreError: Boolean = false,
    val operationInProgress: Boolean = false,
    val prefixMaxLength: Int = 0,
    val roomRenewRatio: Double = 0.0,
    val customPrefixUnlockLevel: Int = 0,
)
