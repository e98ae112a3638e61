/*
 * Handles taps on a mic seat from the host-side view. onClick checks the seat type, the auction
 * state, the room template and whether the current user is on a mic, then fills a
 * SelectBottomSheet with option items keyed by string resource ids. The sheet's listener maps the
 * chosen id back to an action. onClick stores the tapped seat in the inherited micJson field, and
 * the listener and toggleMicVoice read it later. Lock, unlock and voice changes go through
 * RoomHeartManager, and their callbacks update both the tapped MicJson and RoomInstance's copy
 * before redrawing micView.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardManager
import com.cyvarel.live.roomsdk.room.biz.room.InviteMicUpUserListActivity
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class ClickEmptyMicHostHandler(val micView: BaseMicrophoneView) :
    ClickEmptyMicBaseHandler() {

    /**
     * Each option was created with a string resource id, so imgResId carries that string id and is
     * matched against the same constants used when building the list.
     */
    protected val bottomSheetOnClickListener: BaseSelectBottomSheet.OnSheetItemClickListener =
        object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(imgResId: Int, data: JSONObject?) {
                if (imgResId == RoomResources.string.xlvs_hy_live_mic_option_voice_on || imgResId == RoomResources.string.xlvs_hy_live_mic_option_voice_off) {
                    // Voice-on and voice-off both lead to the same toggle, which reads the seat's
                    // current mute state to choose the new value.
                    toggleMicVoice()
                } else if (imgResId == RoomResources.string.xlvs_hy_live_mic_option_invite_mic_up) {
                    //邀请连麦（选人）
                    InviteMicUpUserListActivity.start(
                        micView.context,
                        micJson?.pos ?: -1
                    )
                } else if (imgResId == RoomResources.string.xlvs_hy_lock_the_seat) {
                    //锁麦
                    lockMic(micJson)
                } else if (imgResId == RoomResources.string.xlvs_hy_live_mic_invite_playmates) {
                    //邀请玩伴（选人）
                    val builder = MemberChooseBuilder()
                        .setFrom("post_create")
                        .setTitle(
                            micView.context?.getString(
                                RoomResources.string.xlvs_hy_choose_members_title_invite
                            )
                        )
                        .setMaxNum(
                            10,
                            micView.context?.getString(
                                RoomResources.string.xlvs_hy_at_member_over_maxnum_hint_invite,
                                10
                            )
                        )
                        .setRequestCode(102)
                        .setActivityType(2)
                        .setCallback { mentionUserJsons -> }
                    // The chooser caps the selection at 10, and the same 10 is formatted into the
                    // over-limit hint text.
                    builder.build(micView.context)
                } else if (imgResId == RoomResources.string.xlvs_hy_open_the_seat) {
                    //解锁麦位
                    unlockMic(micJson)
                } else if (imgResId == RoomResources.string.xlvs_hy_take_the_seat) {
                    upMic(micView.context as Activity, micJson)
                } else if (imgResId == RoomResources.string.guad_new_tips) {
                    //守护
                    val activity = micView.context as? Activity ?: return
                    // The guard sheet opens only when a seat has been stored; the cast above
                    // silently ends the click if the context is not an Activity.
                    micJson?.let {
                        GuardManager.showMicGuardOpenedSheet(activity, it.pos)
                    }
                }
            }
        }

    /**
     * Sends "cancel" for the seat position, and only in the callback clears the blocked flag
     * locally.
     */
    private fun unlockMic(micJson: MicJson?) {
        val json = micJson ?: return
        RoomHeartManager.getInstance()
            .liveBlockMic(json.pos, "cancel") {
                json.is_blocked = false
                // 切换解锁麦成功后，麦位刷新数据，这里同步下RoomInstance中对应的麦位
                val pos =
                    RoomInstance.getInstance().getMicPos(json.pos)
                // getMicPos can return null, and then only the tapped MicJson is updated;
                // updateData redraws from the new flags.
                pos?.is_blocked = false
                micView.updateData()
            }
    }

    /**
     * Mirrors unlockMic but sends "block" and sets is_blocked to true in both copies.
     */
    private fun lockMic(micJson: MicJson?) {
        val json = micJson ?: return
        RoomHeartManager.getInstance().liveBlockMic(
            json.pos,
            "block"
        ) {
            json.is_blocked = true
            // 切换锁麦成功后，麦位刷新数据
            val pos =
                RoomInstance.getInstance().getMicPos(json.pos)
            pos?.is_blocked = true
            micView.updateData()
        }
        // The analytics event is sent right after the request is issued, whatever its outcome.
        liveEvent(micView.context, "live_show", "seat")
    }

    /**
     * The checks run in order, and the auction checks can return before any sheet is built.
     */
    override fun onClick(activity: Activity, micJson: MicJson) {
        // Must be set first, because the sheet listener and toggleMicVoice read micJson after this
        // call has returned.
        this.micJson = micJson
        // 拍卖嘉宾座位：非拍卖管理者在拍卖阶段1点击时打开卖家设置
        if (micJson.isAuctionGuestSeat()
            && !AuctionHelper.isAuctionManager()
            && AuctionHelper.auctionStage == 1
        ) {
            // At auction stage 1, a non-manager who taps a guest seat gets the seller settings
            // instead of a menu.
            AuctionHelper.openAuctionSellerSetting(activity)
            return
        }

        // 拍品座位仅当前嘉宾可以上（拍卖管理者除外）
        if (
            micJson.isAuctionGuestSeat()
        ) {
            // At stage 3, a non-manager whose id differs from the auction user's id gets a toast
            // and nothing more; for example, current user 42 with auction user 7 is stopped. A
            // missing auction or user counts as a mismatch.
            val currentAuction = AuctionHelper.mRoomAuctionInfoJson
            val currentItem = currentAuction?.user
            if (
                currentAuction == null
                || currentItem == null
                || currentItem.id != AccountManager.getInstance().currentUserId
            ) {
                if (!AuctionHelper.isAuctionManager() && AuctionHelper.auctionStage == 3) {
                    ToastUtil.showShort(RoomResources.string.guest_only_seat)
                    return
                }
            }

        }


        // 竞拍座位，仅bidder（竞拍成功的人）拥有使用权限（拍卖管理者除外）
        if (
            micJson.isAuctionMatchSeat()
        ) {
            // Same rule for match seats, compared against pair.winner_mid; a null pair or winner
            // also counts as a mismatch.
            val pair = AuctionHelper.mRoomAuctionInfoJson?.pair
            if (pair == null
                || pair.winner_mid == null
                || pair.winner_mid != AccountManager.getInstance().currentUserId
            ) {
                if (!AuctionHelper.isAuctionManager() && AuctionHelper.auctionStage == 3) {
                    ToastUtil.showShort(RoomResources.string.bidder_only_seat)
                    return
                }
            }
        }

        // 我没有上麦
        if (micJson.isHostSeat() && !RoomData.isInMic(AccountManager.getInstance().currentUserId)) {
            // A host seat tapped by a user who is not on any mic offers only "take the seat".
            val makeUpFaceBottomSheet = SelectBottomSheet(activity, bottomSheetOnClickListener)
            val lists: ArrayList<BaseSelectBottomSheet.OptionItem> = ArrayList()
            lists.add(newOptionItem(activity, RoomResources.string.xlvs_hy_take_the_seat))
            if (lists.isNotEmpty()) {
                makeUpFaceBottomSheet.addItems(lists)
                makeUpFaceBottomSheet.showOption()
            }
        } else {

            val makeUpFaceBottomSheet = SelectBottomSheet(activity, bottomSheetOnClickListener)
            val lists: MutableList<BaseSelectBottomSheet.OptionItem> = ArrayList()
            // is_blocked of null or false both count as unlocked here, so take-seat is offered
            // unless the seat is explicitly blocked.
            if (micJson.is_blocked != true) {
                // A host-v2 user already on the host mic in a guard radio room gets no take-seat
                // option.
                if (RoomData.isGuardRadioTemplate()
                    && RoomData.isHostV2()
                    && RoomData.isInHostMic(AccountManager.getInstance().currentUserId)
                ) {
                    HyLog.d(TAG, "host guard seat, nothing to do")
                } else if (RoomData.isAuctionTemplate() && micJson.isAuctionSeat()
                    && !AuctionHelper.hasPermissionGoSeat(micJson)
                ) {
                    // Auction seats in an auction room need hasPermissionGoSeat to offer
                    // take-seat.
                    HyLog.d(TAG, "auction seat, nothing to do")
                } else {
                    lists.add(newOptionItem(activity, RoomResources.string.xlvs_hy_take_the_seat))
                }
            }
            // Invite, guard, lock and voice options apply only to non-host seats.
            if (!micJson.isHostSeat()) {

                // 拍卖房的拍卖座位不显示邀请选项
                if (!RoomData.isAuctionTemplate() || !micJson.isAuctionSeat()) {
                    // Guard radio rooms replace the invite option with the guard option.
                    if (!RoomData.isGuardRadioTemplate()) {
                        lists.add(
                            newOptionItem(
                                activity,
                                RoomResources.string.xlvs_hy_live_mic_option_invite_mic_up
                            )
                        )
                    } else { // 守护直播房间
                        // 自己在主持麦上时不显示守护选项
                        if (!RoomData.isHostV2() || !RoomData.isInHostMic(AccountManager.getInstance().currentUserId)) {
                            lists.add(newOptionItem(activity, RoomResources.string.guad_new_tips))
                        }
                    }
                }

                // Lock/unlock and voice controls are shown only when RoomData.isHostV2 is true.
                if (RoomData.isHostV2()) {
                    // 拍卖座位不显示锁麦/解锁麦
                    if (!RoomData.isAuctionTemplate() || !micJson.isAuctionSeat()) {
                        // The label follows the current state: blocked shows "open", false or null
                        // shows "lock".
                        if (micJson.is_blocked == true) {
                            lists.add(newOptionItem(activity, RoomResources.string.xlvs_hy_open_the_seat))
                        } else {
                            lists.add(newOptionItem(activity, RoomResources.string.xlvs_hy_lock_the_seat))
                        }
                    }

                    //主播按钮
                    if (micJson.is_blocked == false && micJson.is_leave == false) {
                        if (micJson.isVoiceOffByHost) {
                            lists.add(
                                newOptionItem(
                                    activity,
                                    RoomResources.string.xlvs_hy_live_mic_option_voice_on
                                )
                            )
                        } else {
                            lists.add(
                                newOptionItem(
                                    activity,
                                    RoomResources.string.xlvs_hy_live_mic_option_voice_off
                                )
                            )
                        }
                    }
                }
            }
            // The list can end up empty, for example on a blocked host seat tapped by a user
            // already on a mic; then no sheet appears.
            if (lists.isNotEmpty()) {
                makeUpFaceBottomSheet.addItems(lists)
                makeUpFaceBottomSheet.showOption()
            }
        }
    }

    private fun toggleMicVoice() {
        micJson?.let { micJson ->
            val newStatus = if (micJson.isVoiceOffByHost) 0 else 1
            RoomHeartManager.getInstance()
                .roomChangeVoice(0, "anchor", micJson.pos, newStatus) {
                    // Status and source "anchor" are written to both the local and RoomInstance
                    // copies only after the call succeeds, keeping isVoiceOffByHost consistent for
                    // the next toggle.
                    micJson.close_status = newStatus
                    micJson.close_source = "anchor"

                    val pos =
                        RoomInstance.getInstance().getMicPos(micJson.pos)
                    pos?.close_status = newStatus
                    pos?.close_source = "anchor"
                    micView.updateData()
                }
        }
    }

    companion object{
        /**
         * Tag for the debug logs written when onClick skips the take-seat option.
         */
        private const val TAG  = "ClickEmptyMicHostHandle"
    }
}
