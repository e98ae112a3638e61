package com.cyvarel.live.roomsdk.room.biz.relationship

internal class CloseFriendRetry(
    private val activity: PairRelationshipsActivity,
) : () -> Unit {
    /**
     * Reads isCloseFriendOwner at retry time, so the current role is passed.
     */
    override fun invoke() = activity.closeFriendViewModel.retry(activity.isCloseFriendOwner)
}
