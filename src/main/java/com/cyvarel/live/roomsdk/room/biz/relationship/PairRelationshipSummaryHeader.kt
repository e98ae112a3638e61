/*
 * Holds the fields of a pair relationship summary header; only countText is required, and every
 * other field defaults to null.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import java.math.BigInteger

data class PairRelationshipSummaryHeader(
    val leftAvatar: String? = null,
    val rightAvatar: String? = null,
    val primaryValue: Long? = null,
    val countText: String,
    val relationshipId: BigInteger? = null,
)
