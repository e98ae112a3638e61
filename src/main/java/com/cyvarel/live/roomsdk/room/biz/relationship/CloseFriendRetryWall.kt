/*
 * Callback with no arguments that asks the close-friend view model, bound at construction, to
 * retry its wall.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendViewModel

internal class CloseFriendRetryWall(
    private val viewModel: PairCloseFriendViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.retryWall()
}
