/*
 * Supplies the other party's name, which the pair view model works out from the logged-in user id.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondDissolveOtherUserName(
    private val activity: PairRelationshipsActivity,
) : () -> String {
    override fun invoke(): String = activity.pairViewModel.otherUserName(activity.loginUserId)
}
