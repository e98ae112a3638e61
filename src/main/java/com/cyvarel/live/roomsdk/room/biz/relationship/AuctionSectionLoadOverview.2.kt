package com.cyvarel.live.roomsdk.room.biz.relationship

internal class AuctionSectionLoadOverview(
    private val activity: PairRelationshipsActivity,
) : () -> Unit {
    /**
     * Delegates to the pair view model's overview load, not the auction view model.
     */
    override fun invoke() = activity.pairViewModel.loadOverview(true)
}
