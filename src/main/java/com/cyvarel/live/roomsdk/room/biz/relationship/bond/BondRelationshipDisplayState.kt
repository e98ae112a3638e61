/*
 * Immutable state for a relationship's ring list: loaded rings with a paging token and hasMore
 * flag, the displayed and worn rings, and separate busy and error flags for first load, paging and
 * saving.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingInfo
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import java.math.BigInteger

/**
 * Every field has a default, so an empty instance means nothing is loaded yet, and currentRing is
 * then null.
 */
data class BondRelationshipDisplayState(
    val relationshipId: BigInteger? = null,
    val rings: List<CpRelationshipRingInfo> = emptyList(),
    val displayRing: RingCp? = null,
    val defaultRing: CpRelationshipRingInfo? = null,
    val wornRingId: Long? = null,
    val pageToken: String? = null,
    val hasMore: Boolean = false,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val saving: Boolean = false,
    val initialError: Boolean = false,
    val loadMoreError: Boolean = false
) {
    // Prefers the displayed ring, then the worn ring, then the first ring.
    val currentRing: CpRelationshipRingInfo?
        get() = rings.firstOrNull { it.ring_id == displayRing?.ring_id }
            ?: rings.firstOrNull { it.ring_id == wornRingId }
            ?: rings.firstOrNull()
}
