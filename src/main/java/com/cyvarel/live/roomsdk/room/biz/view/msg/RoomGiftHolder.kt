/*
 * Lets a viewer send one more of the gift shown in a room gift message. sendGift reads the gift
 * message from the inherited item and builds the recipient id array. It then calls the live API's
 * sendGift with the room, mic, auction and in-game context, and observes the result on the main
 * thread, bound to the view context's lifecycle. Statuses 2, 3 and 4 each lead to a toast or a
 * follow-up screen, and other statuses produce no UI here.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.rxjava.bindLifecycle
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.noble.coins.NobleCoinsHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import org.json.JSONArray

class RoomGiftHolder(
    view: View,
    msgMaxWidth: Int
) : BulletViewHolder(view, msgMaxWidth) {

    fun sendGift() {
        // Continues only if the message went to everyone or named at least one member; otherwise
        // the tap does nothing. A missing gift_id also returns silently.
        if ((item?.giftMsgJson?.is_all == true || !item?.giftMsgJson?.to_members.isNullOrEmpty())) {
            val gift_id = item?.giftMsgJson?.gift_id ?: return

            val ids = JSONArray()
            val isAll = item?.giftMsgJson?.is_all == true
            // For an all-member gift the id array stays empty and the isAll flag carries the
            // target instead; otherwise the member ids are added in list order.
            if (!isAll) {
                item?.giftMsgJson?.to_members!!.forEach {
                    ids.put(it.id)
                }
            }

            // The mic map is derived from the same ids array, and the in-game flag is resolved for
            // the current room id.
            ApiServiceUtil.gLiveApi.sendGift(
                ids,
                RoomData.roomIdV3,
                item?.giftMsgJson?.gift_id!!,
                1,
                0,
                isAll,
                null,
                "live_danmaku_+1",
                true,
                null,
                0,
                null,
                AuctionHelper.getAuctionId(),
                RoomData.getMicMap(ids),
                RoomData.getMicIndex(),
                null,
                EmbeddedGameRoomRuntime.resolveInGameFlag(RoomData.roomIdV3)
            )
                .mainThread()
                .bindLifecycle(getContext())
                .progressSubscribe({
                    // Any status other than 2, 3 or 4 falls through without a toast.
                    when (it.status) {
                        //余额不足
                        2 -> {
                            // A shortage_status of 2 opens the noble-coin unfreeze prompt, and
                            // nothing is shown if the coin info is null. A null or other
                            // shortage_status takes the recharge path.
                            if (it.shortage_status != null && it.shortage_status == 2) {
                                it.new_noble_coins_info?.let {
                                    NobleCoinsHelper.showNobleCoinsUnfreeze(getContext(), it)
                                }
                            } else {
                                ToastUtil.showShort(R.string.xlvs_hy_Insufficient_balance)
                                // Passes "other" as the source together with the response's
                                // recharge_num.
                                OpenWalletUtils.openRechargeOrWallet(
                                    getContext(),
                                    "other",
                                    it.recharge_num
                                )
                            }
                        }

                        //礼物房间不可用
                        3 -> {
                            ToastUtil.showLong(R.string.xlvs_hy_gifts_current_gift_unavailable)
                        }

                        4 -> {
                            // Status 4 shows the backpack-send failure text.
                            ToastUtil.showShort(R.string.xlvs_hy_faild_send_backpack)
                        }
                    }
                }, getContext())
        }
    }

    fun onViewDetachedFromWindow() {
    }

    companion object {
        fun create(
            parent: ViewGroup,
            msgMaxWidth: Int
        ): RoomGiftHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.xlvs_view_live_bullet_item_room_gift, parent, false)
            return RoomGiftHolder(view, msgMaxWidth)
        }
    }
}
