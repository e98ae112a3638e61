/*
 * Turns a bond id into the view model's dissolve request and returns its Boolean result unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import java.math.BigInteger

internal class BondDissolveDissolveBond(
    private val viewModel: PairRelationshipsViewModel,
) : (BigInteger) -> Boolean {
    override fun invoke(bondId: BigInteger): Boolean = viewModel.dissolveBond(bondId)
}
