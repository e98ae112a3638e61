/*
 * Builds the network requests and local chat messages for sending special pack, light-up and
 * musician gifts from the gift sheet. Every builder reads shared state at call time, so that state
 * must be set first: the current gift, count, tab and selected members in GiftBizHelper, the room
 * id and mic positions in RoomData, and the combo count in GiftComboButton. The send builders
 * return observables for the purchase itself. The card builders fetch card info for the same
 * selection. trySendComboSpecialPack checks and deducts the locally tracked coin balance before a
 * combo send, and makeLocalSpecialPackMsg turns pack send results into gift messages built on the
 * client.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper

import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult
import com.cyvarel.live.roomsdk.bean.gift.SendSpecialPackResult
import com.cyvarel.live.roomsdk.bean.lightup.BuyLightUpJson
import com.cyvarel.live.roomsdk.bean.lightup.BuyMusicianJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackCardInfo
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import rx.Observable

object SpecialPackBizHelper {

    fun makeSendSpecialPackObservable(
        isMySelf: Boolean = false,
        from: String,
        pageFrom: String? = null
    ): Observable<SendGiftResult> {
        // With isMySelf the only recipient is the current user's id from the room detail;
        // otherwise it is every selected member's id, in list order. The same array goes to
        // getMicMap, so the recipients and their mic positions describe the same members.
        val toMembers = JSONArray()
        if (isMySelf) toMembers.put(RoomInstance.instance.roomDetailJson?.self_member?.id)
        else GiftBizHelper.selectedMemberList.forEach { toMembers.put(it.id) }

        // A missing current gift is sent as gift id 0. The combo count, auction id, sender mic
        // index and in-game flag are read when this builder runs, not when the observable is
        // subscribed.
        return ApiServiceUtil.gLiveApi.sendSpecialPack(
            toMembers,
            RoomData.getRoomIdV3(),
            GiftBizHelper.curGift?.id ?: 0,
            GiftBizHelper.curCount,
            GiftComboButton.getComboTimes(),
            GiftBizHelper.wantSelectTabId,
            from = from,
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(toMembers),
            from_mid_mic_pos = RoomData.getMicIndex(),
            pageFrom = pageFrom,
            inGame = EmbeddedGameRoomRuntime.resolveInGameFlag(RoomData.getRoomIdV3())
        )
    }

    /**
     * Uses the same recipient rule and inputs as makeSendSpecialPackObservable. It calls
     * createLottery instead, which takes the room id and gift id before the recipients.
     */
    fun makeSendLightUpObservable(
        isMySelf: Boolean = false,
        from: String,
        pageFrom: String? = null
    ): Observable<SendLightUpResult> {
        val toMembers = JSONArray()
        if (isMySelf) toMembers.put(RoomInstance.instance.roomDetailJson?.self_member?.id)
        else GiftBizHelper.selectedMemberList.forEach { toMembers.put(it.id) }

        return ApiServiceUtil.gLiveApi.createLottery(
            RoomData.getRoomIdV3(),
            GiftBizHelper.curGift?.id ?: 0,
            toMembers,
            GiftBizHelper.curCount,
            from,
            tabId = GiftBizHelper.wantSelectTabId,
            consecutiveTimes = GiftComboButton.getComboTimes(),
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(toMembers),
            from_mid_mic_pos = RoomData.getMicIndex(),
            pageFrom = pageFrom,
            inGame = EmbeddedGameRoomRuntime.resolveInGameFlag(RoomData.getRoomIdV3())
        )
    }


    /**
     * Musician variant of makeSendLightUpObservable; only the endpoint and the result type differ.
     */
    fun makeSendMusicianCardObservable(
        isMySelf: Boolean = false,
        from: String,
        pageFrom: String? = null
    ): Observable<SendMusicianResult> {
        val toMembers = JSONArray()
        if (isMySelf) toMembers.put(RoomInstance.instance.roomDetailJson?.self_member?.id)
        else GiftBizHelper.selectedMemberList.forEach { toMembers.put(it.id) }

        return ApiServiceUtil.gLiveApi.musicianCreateLottery(
            RoomData.getRoomIdV3(),
            GiftBizHelper.curGift?.id ?: 0,
            toMembers,
            GiftBizHelper.curCount,
            from,
            tabId = GiftBizHelper.wantSelectTabId,
            consecutiveTimes = GiftComboButton.getComboTimes(),
            auction_id = AuctionHelper.getAuctionId(),
            to_mids_mic_pos = RoomData.getMicMap(toMembers),
            from_mid_mic_pos = RoomData.getMicIndex(),
            pageFrom = pageFrom,
            inGame = EmbeddedGameRoomRuntime.resolveInGameFlag(RoomData.getRoomIdV3())
        )
    }

    /**
     * Sends only the recipients, room, gift id (0 if there is none), count and tab. There is no
     * combo count, auction or mic data.
     */
    fun makeGetSpecialPackCardObservable(
        isMySelf: Boolean = false
    ): Observable<SpecialPackCardInfo> {
        val toMembers = JSONArray()
        if (isMySelf) toMembers.put(RoomInstance.instance.roomDetailJson?.self_member?.id)
        else GiftBizHelper.selectedMemberList.forEach { toMembers.put(it.id) }

        return ApiServiceUtil.gLiveApi.getSpecialPackCardInfo(
            toMembers,
            RoomData.getRoomIdV3(),
            GiftBizHelper.curGift?.id ?: 0,
            GiftBizHelper.curCount,
            GiftBizHelper.wantSelectTabId
        )
    }

    fun makeGetLightUpCardObservable(
        isMySelf: Boolean = false
    ): Observable<BuyLightUpJson> {
        val toMembers = JSONArray()
        if (isMySelf) toMembers.put(RoomInstance.instance.roomDetailJson?.self_member?.id)
        else GiftBizHelper.selectedMemberList.forEach { toMembers.put(it.id) }

        return ApiServiceUtil.gLiveApi.getCardInfo(
            RoomData.getRoomIdV3(),
            GiftBizHelper.curGift?.id ?: 0,
            toMembers,
            GiftBizHelper.curCount,
            GiftBizHelper.wantSelectTabId
        )
    }

    fun makeGetMusicianCardObservable(
        isMySelf: Boolean = false
    ): Observable<BuyMusicianJson> {
        val toMembers = JSONArray()
        if (isMySelf) toMembers.put(RoomInstance.instance.roomDetailJson?.self_member?.id)
        else GiftBizHelper.selectedMemberList.forEach { toMembers.put(it.id) }

        return ApiServiceUtil.gLiveApi.musicianGetCardInfo(
            RoomData.getRoomIdV3(),
            GiftBizHelper.curGift?.id ?: 0,
            toMembers,
            GiftBizHelper.curCount,
            GiftBizHelper.wantSelectTabId
        )
    }

    /**
     * Called before each combo send. With enough coins it deducts the price from
     * GiftBizHelper.myLeftCoins and calls sufficientBalance; otherwise it hides the combo button
     * and calls noSufficientBalance.
     */
    fun trySendComboSpecialPack(
        sufficientBalance: (() -> Unit)? = null,
        noSufficientBalance: ((isNewUserGift: Boolean) -> Unit)? = null
    ) {
        // Extra spendable value from the gift's corner badge is bottom_num times cost. It is 0
        // when the gift, the subscript or bottom_num is missing. Example: bottom_num 2 and cost
        // 100 give 200.
        val myTmpLeftCoins =
            GiftBizHelper.curGift?.left_up_subscript?.bottom_num?.let {
                it * (GiftBizHelper.curGift?.cost ?: 0)
            } ?: 0
        // The price ignores isMySelf and always uses the selected-member count. Example: cost 100,
        // 2 members and count 1 give 200.
        val myNeedCoins = (GiftBizHelper.curGift?.cost
            ?: 0) * GiftBizHelper.selectedMemberList.size * GiftBizHelper.curCount
        // Fails when the combined balance is zero or less, even if the price is 0, or when the
        // balance is below the price. Example: 300 left plus a badge value of 200 gives 500, which
        // covers 200.
        if (GiftBizHelper.myLeftCoins + myTmpLeftCoins <= 0 || GiftBizHelper.myLeftCoins + myTmpLeftCoins < myNeedCoins) {
            EventBus.getDefault().post(HideComboSendBtnEvent())
            // Always false here, so the callback is never told that this is a new-user gift.
            val isNewUserGift = false
            noSufficientBalance?.invoke(isNewUserGift)
            return
        }
        // Only myLeftCoins is reduced, not the badge value. With 300 left, a badge value of 200
        // and a price of 200, the balance becomes 100.
        GiftBizHelper.myLeftCoins = GiftBizHelper.myLeftCoins - myNeedCoins
        sufficientBalance?.invoke()
    }

    /**
     * 连续弹出福袋消息自己直接做
     */
    fun makeLocalSpecialPackMsg(
        specialPackGifts: ArrayList<SendSpecialPackResult>? = null
    ): List<GiftMsgJson>? {
        // Returns null without a current gift. A null or empty input gives an empty list.
        val curGift = GiftBizHelper.curGift ?: return null
        val msgResult = ArrayList<GiftMsgJson>()
        specialPackGifts?.forEach {
            // Results whose product_id checkSupport cannot resolve are skipped, so the output can
            // be shorter than the input.
            val curGiftJson = checkSupport(it.product_id.toLong()) ?: return@forEach
            val msg = GiftMsgJson(type = curGiftJson.type).apply {
                member = AccountManagerImpl.getInstance().userInfo
                this.msg = "continuous-send-lucky-bag"
                // The from_gift fields describe the pack gift that was sent. gift_id, name and the
                // URLs below describe the product that came out of it.
                from_gift_id = curGift.id
                from_gift_url = curGift.url
                show_effect_avatar = false
                room_id = RoomData.getRoomIdV3()
                consecutive_times = GiftComboButton.getComboTimes()
                public_screen_show = true
                banner_show = true
                vfx_show = true
                is_open_lucky_bag = true
                is_all_mic = false
                to_members = ArrayList<MemberJson>()
                // Recipients are the selected members whose id equals this result's to_mid. If
                // none match, the list stays empty, but to_members_num is still 1.
                GiftBizHelper.selectedMemberList.forEach { member ->
                    if (member.id == it.to_mid) {
                        to_members?.add(member)
                    }
                }
                gift_id = curGiftJson.id

                thumbUrl = curGiftJson.thumb_url
                show_url = curGiftJson.show_url
                name = curGiftJson.name
                // The count is this result's product amount, not curCount.
                cnt = it.product_num
                to_members_num = 1
                avatar_location = curGiftJson.avatar_location
                svga_avatar_key = curGiftJson.svga_avatar_key

                // Runs after the other fields are set, because it receives the filled message. The
                // two backgrounds come from the second and third values of the returned triple.
                // They are set only when a triple is returned.
                GiftBizHelper.obtainGiftBannerBg(this)?.let { banners ->
                    this.background = banners.second.toString()
                    this.cnt_background = banners.third.toString()
                }
            }
            msgResult.add(msg)
        }
        return msgResult
    }

}
