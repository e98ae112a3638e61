/*
 * Shows a short toast when an auction relationship pair is tapped; the pair itself is ignored, and
 * only the activity's isOurRelationship flag chooses the text.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources

internal class AuctionSectionShowRelationshipToast(
    private val activity: PairRelationshipsActivity,
) : (AuctionRelationshipPair) -> Unit {
    override fun invoke(it: AuctionRelationshipPair) {
        ToastUtil.showShort(
            if (activity.isOurRelationship) {
                getToLocalString(RoomResources.string.show_all_your_relationship)
            } else {
                getToLocalString(RoomResources.string.show_all_their_relationship)
            },
        )
    }
}
