/*
 * Loading, content, empty and error states of an auction relationship load.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

enum class AuctionRelationshipLoadState {
    LOADING,
    CONTENT,
    EMPTY,
    ERROR,
}
