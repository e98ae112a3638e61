/*
 * Delegates a flag and optional id to the bond display view model's submit and returns its Boolean
 * result unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDisplayViewModel

private class SubmitBondDisplayAction(
    private val receiver: BondRelationshipDisplayViewModel,
) : (Boolean, Long?) -> Boolean {
    override fun invoke(p1: Boolean, p2: Long?): Boolean {
        return receiver.submit(p1, p2)
    }
}
