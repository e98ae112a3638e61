/*
 * Decides what happens when the user taps an empty mic seat in a normal room. Host seats are
 * refused, and an auction guest seat opens the seller settings while the auction is in stage 1.
 * Otherwise auction seats are checked against the current user and locked seats are refused. In
 * every other case a bottom sheet of options is shown. The sheet's listener runs later, matches
 * the tapped item's tag against string resource ids, and acts on the micJson stored at the start
 * of onClick.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class ClickEmptyMicNormalHandler(micView: BaseMicrophoneView) : ClickEmptyMicBaseHandler() {
    override fun onClick(activity: Activity, micJson: MicJson) {
        // Kept in the field so the sheet listener, which fires after onClick returns, acts on the
        // seat that was tapped.
        this.micJson = micJson
        // 主持位，无权限上麦
        if (micJson.isHostSeat()) {
            ToastUtil.showShort(R.string.xlvs_hy_Sorry_you_don_have_permission)
            return
        }
        // 拍卖嘉宾位且拍卖阶段为 1 时，打开卖家设置
        if (micJson.isAuctionGuestSeat() && AuctionHelper.auctionStage == 1) {
            AuctionHelper.openAuctionSellerSetting(activity)
            return
        }
        // 拍卖专场模式，判断这个座位是否自己的嘉宾位
        if (micJson.isAuctionGuestSeat()) {
            // Missing auction info gets the same refusal as a guest seat that belongs to another
            // user.
            val auctionInfoJson = AuctionHelper.mRoomAuctionInfoJson ?: run {
                ToastUtil.showShort(R.string.guest_only_seat)
                return
            }
            if (auctionInfoJson.user?.id != AccountManager.getInstance().currentUserId) {
                ToastUtil.showShort(R.string.guest_only_seat)
                return
            }
        }
        // 拍卖专场模式，判断这个座位是否自己的竞拍位
        if (micJson.isAuctionMatchSeat()) {
            val auctionInfoJson = AuctionHelper.mRoomAuctionInfoJson ?: run {
                ToastUtil.showShort(R.string.bidder_only_seat)
                return
            }
            // Without a pair there is no winner to compare, so every user is refused.
            val pair = auctionInfoJson.pair ?: run {
                ToastUtil.showShort(R.string.bidder_only_seat)
                return
            }
            val winnerMid = pair.winner_mid
            val currentUserId = AccountManager.getInstance().currentUserId
            // A null winner_mid refuses every user, whatever the current user id is.
            if (winnerMid == null || winnerMid != currentUserId) {
                ToastUtil.showShort(R.string.bidder_only_seat)
                return
            }
        }

        // 如果座位被锁定，则不弹底部栏
        if (micJson.is_blocked == true) {
            ToastUtil.showShort(R.string.xlvs_hy_Seat_locked_by_owner)
            return
        }
        // Each option's tag is its string resource id, which is the value the listener compares
        // against.
        val sheet = SelectBottomSheet(activity, clickListener)
        val items = ArrayList<BaseSelectBottomSheet.OptionItem>()

        items.add(newOptionItem(activity, R.string.xlvs_hy_take_the_seat))
        if (RoomData.isGuardRadioTemplate()) {
            items.add(newOptionItem(activity, R.string.guad_new_tips))
        }

        if (items.isNotEmpty()) {
            sheet.addItems(items)
            sheet.showOption()
        }
    }

    private val clickListener = BaseSelectBottomSheet.OnSheetItemClickListener { tag, _ ->
        (micView.context as? Activity?)?.let { activity ->
            if (tag == R.string.xlvs_hy_take_the_seat) {
                upMic(activity, micJson)
            } else if (tag == R.string.guad_new_tips) {
                micJson?.run {
                    GuardManager.showMicGuardOpenedSheet(activity, this.pos)
                }
            }
        }
    }
}
