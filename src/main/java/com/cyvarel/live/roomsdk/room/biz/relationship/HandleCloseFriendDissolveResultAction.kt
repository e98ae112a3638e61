/*
 * Completion callback that passes its possibly null throwable straight to the activity's
 * close-friend dissolve result handler.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

private class HandleCloseFriendDissolveResultAction(
    private val receiver: PairRelationshipsActivity,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        receiver.handleCloseFriendDissolveResult(throwable)
    }
}
