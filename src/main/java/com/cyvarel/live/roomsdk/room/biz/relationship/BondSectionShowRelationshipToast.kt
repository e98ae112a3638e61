/*
 * Shows the same relationship toast as the auction section, but for a tapped ring pair, whose
 * value is ignored.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.room.RoomResources

internal class BondSectionShowRelationshipToast(
    private val activity: PairRelationshipsActivity,
) : (RingCp) -> Unit {
    override fun invoke(it: RingCp) {
        ToastUtil.showShort(
            if (activity.isOurRelationship) {
                getToLocalString(RoomResources.string.show_all_your_relationship)
            } else {
                getToLocalString(RoomResources.string.show_all_their_relationship)
            },
        )
    }
}
