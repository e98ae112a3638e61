/*
 * Applies a loaded bond page: stores the summary header's relationship id, then submits the header
 * and first page to the bond adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

private class UpdateBondSectionAction(
    private val activity: PairRelationshipsActivity,
    private val state: RelationshipLoadState<BondRelationshipPage>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The state must be Content; any other load state makes the cast throw ClassCastException.
        val header = activity.pairViewModel.bondSummary(
            (state as RelationshipLoadState.Content<BondRelationshipPage>).data
        )
        activity.bondSummaryRelationshipId = header?.relationshipId
        activity.bondSectionAdapter.submitPairSummaryHeader(header)
        activity.bondSectionAdapter.submitFirstPage(
            (state as RelationshipLoadState.Content<BondRelationshipPage>).data
        )
        return true
    }

}
