/*
 * Callback with no arguments that forwards to the stepSpace method of the close-friend view model
 * bound at construction.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendViewModel

internal class CloseFriendStepSpace(
    private val viewModel: PairCloseFriendViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.stepSpace()
}
