/*
 * Zero-argument callback that asks the pair view model to expand its limited relations list.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

private class ExpandLimitedRelationsAction(
    private val receiver: PairRelationshipsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.expandLimitedRelations()
    }
}
