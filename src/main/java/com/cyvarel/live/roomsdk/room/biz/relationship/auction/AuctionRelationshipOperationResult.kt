/*
 * Outcome of an operation: success flag, optional message, and a type that defaults to GENERAL.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

data class AuctionRelationshipOperationResult(
    val success: Boolean,
    val message: String? = null,
    val type: AuctionRelationshipOperationType = AuctionRelationshipOperationType.GENERAL,
)
