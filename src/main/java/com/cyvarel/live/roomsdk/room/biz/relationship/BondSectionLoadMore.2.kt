package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondSectionLoadMore(
    private val viewModel: PairRelationshipsViewModel,
) : (String) -> Unit {
    /**
     * The String argument, named failureCallback, reaches loadMoreBond unchanged.
     */
    override fun invoke(failureCallback: String) = viewModel.loadMoreBond(failureCallback)
}
