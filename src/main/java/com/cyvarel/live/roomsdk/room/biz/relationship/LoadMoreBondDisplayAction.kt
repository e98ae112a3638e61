/*
 * Zero-argument callback that triggers loading more entries in the bond relationship display view
 * model.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDisplayViewModel

private class LoadMoreBondDisplayAction(
    private val receiver: BondRelationshipDisplayViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.loadMore()
    }
}
