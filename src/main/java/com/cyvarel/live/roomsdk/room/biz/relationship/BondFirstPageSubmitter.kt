/*
 * A deferred action that hands a loaded first page of bond relationships to the activity's bond
 * section adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

internal class BondFirstPageSubmitter(
    private val activity: AllRelationshipsActivity,
    private val state: RelationshipLoadState<BondRelationshipPage>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The cast throws unless the state is Content, so this may only be built for loaded
        // states; the action always returns true.
        activity.bondSectionAdapter.submitFirstPage((state as RelationshipLoadState.Content).data)
        return true
    }
}
