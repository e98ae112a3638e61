/*
 * Pairs a request token with the bond page fetched for it, which may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

data class RelationshipBondMoreResult(
    val requestToken: String,
    val page: BondRelationshipPage?,
)
