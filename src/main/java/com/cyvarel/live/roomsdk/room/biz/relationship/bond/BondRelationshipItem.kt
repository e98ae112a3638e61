/*
 * Value holder for one bond relationship entry; only stableId and ringCp are required, and the
 * display, id and pricing fields default to null.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import com.cyvarel.live.roomsdk.bean.ring.RingCp
import java.math.BigInteger

data class BondRelationshipItem(
    val stableId: Long,
    val name: String? = null,
    val ringStaticUrl: String? = null,
    val relationshipId: BigInteger? = null,
    val ringCp: RingCp,
    val quantity: Int? = null,
    val coinPrice: Long? = null,
    val totalCoinPrice: Long? = null,
)
