/*
 * Wraps a close-friend upgrade quote so that a completion callback passes the quote and any error
 * to the activity's upgrade result handler.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradeQuote

private class CloseFriendUpgradeStartedAction(
    private val activity: PairRelationshipsActivity,
    private val quote: PairCloseFriendUpgradeQuote,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        activity.handleCloseFriendUpgradeResult(quote, throwable)
    }
}
