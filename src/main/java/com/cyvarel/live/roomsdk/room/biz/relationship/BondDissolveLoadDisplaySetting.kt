/*
 * Hands a bond id to the activity so that it loads that bond's display setting.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import java.math.BigInteger

internal class BondDissolveLoadDisplaySetting(
    private val activity: PairRelationshipsActivity,
) : (BigInteger) -> Unit {
    override fun invoke(bondId: BigInteger) = activity.loadBondDisplaySetting(bondId)
}
