/*
 * Kinds of operation a result reports; GENERAL is the result's default.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

enum class AuctionRelationshipOperationType {
    GENERAL,
    WEAR,
    CP_LINE,
}
