package com.cyvarel.live.roomsdk.room.biz.relationship.auction

/**
 * Display state for a load: in progress, has data, empty, or failed.
 */
internal enum class AuctionRelationshipLoadState {
    LOADING,
    CONTENT,
    EMPTY,
    ERROR,
}
