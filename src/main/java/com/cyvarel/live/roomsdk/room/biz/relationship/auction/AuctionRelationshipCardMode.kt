/*
 * Display modes for auction relationship cards: list, or static renew.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

enum class AuctionRelationshipCardMode {
    LIST,
    RENEW_STATIC
}
