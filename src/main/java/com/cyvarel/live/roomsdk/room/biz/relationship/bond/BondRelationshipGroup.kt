/*
 * Bond items grouped under a stable id, with a count and an optional coin total.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

data class BondRelationshipGroup(
    val stableId: Long,
    val totalCoinPrice: Long? = null,
    val totalBondCount: Int,
    val bonds: List<BondRelationshipItem>
)
