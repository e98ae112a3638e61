/*
 * Reacts to an auction apply-result message only when it targets the current account. It shows a
 * toast for res 1 or res 2, then refreshes the room detail.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionApplyResultJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager

internal val AuctionApplyResultHandler = { it: RoomAuctionApplyResultJson ->
    if (AccountManager.getInstance().isSelf(it.target_mid)) {
        if (it.res == 1) {
            com.cyvarel.live.base.infra.util.toast.ToastUtil.showShort(
                RoomResources.string.host_approve_apply
            )
        }

        if (it.res == 2) {
            com.cyvarel.live.base.infra.util.toast.ToastUtil.showShort(
                RoomResources.string.host_reject_apply
            )
        }

        // This runs for any res value, including ones that show no toast, as long as the target is
        // self.
        RoomHeartManager.getInstance().refreshDetail(false)
    }
}
