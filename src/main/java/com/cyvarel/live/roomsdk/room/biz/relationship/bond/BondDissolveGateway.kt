/*
 * Declares a suspending call that force-dissolves a relationship by id and returns a Result
 * wrapping EmptyJson.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import java.math.BigInteger

interface BondDissolveGateway {
    suspend fun forceDissolve(relationshipId: BigInteger): Result<EmptyJson>
}
