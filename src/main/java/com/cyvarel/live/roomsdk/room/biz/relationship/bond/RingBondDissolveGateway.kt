/*
 * Implements `BondDissolveGateway` by forwarding a forced dissolve for the relationship id to
 * `RingApi`, with `getResult` turning the call into a `Result`.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import com.cyvarel.live.base.biz.ring.RingApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import java.math.BigInteger

internal class RingBondDissolveGateway(
    private val api: RingApi = RingApi()
) : BondDissolveGateway {

    override suspend fun forceDissolve(relationshipId: BigInteger): Result<EmptyJson> {
        return api.forceDissolve(relationshipId).getResult()
    }
}
