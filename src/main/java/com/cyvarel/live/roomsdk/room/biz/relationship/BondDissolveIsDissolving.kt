/*
 * Reports whether the view model currently considers a bond dissolve in progress.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondDissolveIsDissolving(
    private val viewModel: PairRelationshipsViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isBondDissolving()
}
