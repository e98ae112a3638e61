/*
 * Outcome of a dissolve: the relationship id on success, or a failure message.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import java.math.BigInteger

sealed interface BondDissolveResult {
    data class Success(val relationshipId: BigInteger) : BondDissolveResult
    data class Failure(val message: String) : BondDissolveResult
}
