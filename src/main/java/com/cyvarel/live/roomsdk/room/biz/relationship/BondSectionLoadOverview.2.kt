package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondSectionLoadOverview(
    private val activity: PairRelationshipsActivity,
) : () -> Unit {
    /**
     * Identical to the auction section's overview load; both call loadOverview(true).
     */
    override fun invoke() = activity.pairViewModel.loadOverview(true)
}
