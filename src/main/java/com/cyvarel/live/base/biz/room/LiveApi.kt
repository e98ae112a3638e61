/*
 * Builds request bodies for live-room endpoints and hands them to a LiveService interface created
 * by HttpEngine.createAPI; each public method puts its arguments into a fresh JSONObject and
 * returns whatever the matching service call returns, usually an rx Observable. The only shared
 * state is the service instance, so methods can be called in any order and from any caller without
 * setup. A nullable argument passed straight to JSONObject.put leaves its key out when null,
 * because org.json removes a mapping whose value is null; other optional fields are guarded by
 * explicit positive or non-empty checks. The gift, lucky-bag, lottery and musician senders share
 * the same rules for page_from, auction_id and mic positions. Two methods read the current user id
 * from AccountManager at call time, and the region lookups pass a language string or nothing
 * instead of a JSON body.
 */
package com.cyvarel.live.base.biz.room

import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.bean.EmptyData
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.AristocracyInfoJson
import com.cyvarel.live.roomsdk.bean.acct.RegionHotJsonEnvelope
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTitleJson
import com.cyvarel.live.roomsdk.bean.base.ContentJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataGiftsJson
import com.cyvarel.live.roomsdk.bean.gift.GiftGuideListJson
import com.cyvarel.live.roomsdk.bean.gift.GiftWallListJson
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailJson
import com.cyvarel.live.roomsdk.bean.gift.MusicianRuleJson
import com.cyvarel.live.roomsdk.bean.gift.ReturnGiftDataJson
import com.cyvarel.live.roomsdk.bean.gift.SendDeclarationResult
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult
import com.cyvarel.live.roomsdk.bean.lightup.BuyLightUpJson
import com.cyvarel.live.roomsdk.bean.lightup.BuyMusicianJson
import com.cyvarel.live.roomsdk.bean.lightup.LightUpProductJson
import com.cyvarel.live.roomsdk.bean.lightup.MusicianProductJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackCardInfo
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.other.ABJson
import com.cyvarel.live.roomsdk.bean.other.AddHostJson
import com.cyvarel.live.roomsdk.bean.other.AnchorAlbumAccessCountJson
import com.cyvarel.live.roomsdk.bean.other.DataEmptyJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.MatchDataJson
import com.cyvarel.live.roomsdk.bean.other.NotifyDataJson
import com.cyvarel.live.roomsdk.bean.other.OnlineListPermission
import com.cyvarel.live.roomsdk.bean.other.PopUpJson
import com.cyvarel.live.roomsdk.bean.other.RecAttListJson
import com.cyvarel.live.roomsdk.bean.other.ShopDataJson
import com.cyvarel.live.roomsdk.bean.other.SplashDataJson
import com.cyvarel.live.roomsdk.bean.other.StatusJson
import com.cyvarel.live.roomsdk.bean.other.TaskMidsJson
import com.cyvarel.live.roomsdk.bean.other.WeekStarRoomRankJson
import com.cyvarel.live.roomsdk.bean.props.BackPackListJson
import com.cyvarel.live.roomsdk.bean.props.GuizuConfigDataJson
import com.cyvarel.live.roomsdk.bean.push.PushSettingJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDataJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDialogJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsDataJson
import com.cyvarel.live.roomsdk.bean.relation.RelationHandleJson
import com.cyvarel.live.roomsdk.bean.relation.RelationMemberJson
import com.cyvarel.live.roomsdk.bean.relation.RelationSendJson
import com.cyvarel.live.roomsdk.bean.relation.RelationSendJsonNew
import com.cyvarel.live.roomsdk.bean.room.BroadCastCardsJson
import com.cyvarel.live.roomsdk.bean.room.BroadCastDefaultWordsJson
import com.cyvarel.live.roomsdk.bean.room.BroadCastStateJson
import com.cyvarel.live.roomsdk.bean.room.CloseGameModeRsp
import com.cyvarel.live.roomsdk.bean.room.EmojiDataJson
import com.cyvarel.live.roomsdk.bean.room.EnterRoomInvisibleSwitchJson
import com.cyvarel.live.roomsdk.bean.room.FlyDmkJson
import com.cyvarel.live.roomsdk.bean.room.GameModeTheme
import com.cyvarel.live.roomsdk.bean.room.GetGameModeConfigRsp
import com.cyvarel.live.roomsdk.bean.room.GetGameModeStatusRsp
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.HotRoomJson
import com.cyvarel.live.roomsdk.bean.room.JoinRoomListDataJson
import com.cyvarel.live.roomsdk.bean.room.LiveTemplateConfigJson
import com.cyvarel.live.roomsdk.bean.room.MicHeartBeatJson
import com.cyvarel.live.roomsdk.bean.room.OpenGameModeRsp
import com.cyvarel.live.roomsdk.bean.room.QuickMsgListJson
import com.cyvarel.live.roomsdk.bean.room.QuickPlayListCategoryJson
import com.cyvarel.live.roomsdk.bean.room.QuickPlayRoomInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomDurationBoxInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomHotStatus
import com.cyvarel.live.roomsdk.bean.room.RoomKickOutStatusJson
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineUserListJson
import com.cyvarel.live.roomsdk.bean.room.RoomPermissionStatus
import com.cyvarel.live.roomsdk.bean.room.TabRoomCardJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatCheckJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatListJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatSendJson
import com.cyvarel.live.roomsdk.bean.sdk.HySdkConfigJson
import com.cyvarel.live.roomsdk.bean.sdk.SdkHomeBannersJson
import com.cyvarel.live.roomsdk.bean.search.SearchDataJson
import com.cyvarel.live.roomsdk.bean.union.InviteUnionResultJson
import com.cyvarel.live.roomsdk.bean.union.UserUnionDetails
import com.cyvarel.live.roomsdk.bean.union.UserUnionDetailsJson

import org.json.JSONArray
import org.json.JSONObject

import rx.Observable

class LiveApi {
    /**
     * Single service proxy used by every method below; it is built by HttpEngine.createAPI inside
     * the lazyFast delegate, not in the constructor, so creating a LiveApi does no network setup.
     */
    private val liveService by lazyFast {
        HttpEngine.createAPI(LiveService::class.java)
    }

    /**
     * Gift-sending body: fixed flags plus optional extras. to_mids, room_id, from, source,
     * bag_first and is_all_mic are put directly, so a null for any of them drops that key, while
     * isAllMic defaults to false and is sent as false unless the caller passes null.
     */
    @Deprecated(message = "use GiftApi instead")
    fun sendGift(
        toMidList: JSONArray?,
        roomId: Long?,
        giftId: Long,
        cnt: Int,
        isBag: Int,
        isAll: Boolean,
        from: String? = null,
        source: String? = null,
        bagFirst: Boolean? = null,
        isAllMic: Boolean? = false,
        consecutiveTimes: Int = 1,//连击次数
        cpTextId: Int? = null,//cp文案id
        auction_id: Long? = null,//拍卖礼物id
        to_mids_mic_pos: HashMap<String, Int>? = null,//收礼者对应麦位pos
        from_mid_mic_pos: Int? = null,//送礼者麦位pos
        pageFrom: String? = null,
        inGame: Int = 0
    ): Observable<SendGiftResult> {
        // gift_id, cnt, is_bag, is_all, consecutive_times and in_game are non-null parameters, so
        // these six keys are present in every request built here.
        val obj = JSONObject()
        obj.put("to_mids", toMidList)
        obj.put("room_id", roomId)
        obj.put("gift_id", giftId)
        obj.put("cnt", cnt)
        obj.put("is_bag", isBag)
        obj.put("is_all", isAll)
        obj.put("from", from)
        obj.put("source", source)
        obj.put("bag_first", bagFirst)
        obj.put("is_all_mic", isAllMic)
        obj.put("consecutive_times", consecutiveTimes)
        obj.put("in_game", inGame)
        // Both null and the empty string skip page_from, whereas a plain put would still send ""
        // for an empty string.
        if (!pageFrom.isNullOrEmpty()){
            obj.put("page_from", pageFrom)
        }
        if (cpTextId != null) {
            obj.put("cp_text_id", cpTextId)
        }
        // Only a positive auction id is sent: 0 or -5 leave auction_id out, 42 sends
        // "auction_id":42.
        if (auction_id != null && auction_id>0) {
            obj.put("auction_id", auction_id)
        }
        if (to_mids_mic_pos != null) {
            // The map is copied entry by entry into a nested object, for example {"1001": 2}
            // becomes "to_mids_mic_pos":{"1001":2}; a non-null empty map still sends an empty
            // object here.
            val mapToPos = JSONObject()
            for (x in to_mids_mic_pos) {
                mapToPos.put(x.key, x.value)
            }
            obj.put("to_mids_mic_pos", mapToPos)
        }
        // A position of 0 or below is handled like null and leaves from_mid_mic_pos out, so only
        // positions from 1 upward reach the request.
        if (from_mid_mic_pos != null && from_mid_mic_pos>0) {
            obj.put("from_mid_mic_pos", from_mid_mic_pos)
        }
        return liveService.sendGift(obj)
    }

    fun getEmojiList(): Observable<EmojiDataJson> {
        // The endpoint takes no parameters, so an empty object is sent as the body.
        return liveService.getEmojiList(JSONObject())
    }

    fun liveGiftReceived(targetMid:Long?): Observable<GiftDataGiftsJson> {
        // A null target_mid leaves the body empty.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        return liveService.liveGiftReceived(obj)
    }

    //直播间，拉取系统通知
    fun livePushSys(lastId: String, category: Int? = 0): Observable<NotifyDataJson> {
        // last_id is always present because lastId is non-null; category defaults to 0 and is
        // dropped only when a caller passes null explicitly.
        val obj = JSONObject()
        obj.put("last_id", lastId)
        obj.put("category", category)
        return liveService.livePushSys(obj)
    }

    fun liveBackPack(roomId: Long?): Observable<BackPackListJson> {
        // Nothing but the room id is sent; a null room id yields an empty body.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.liveBackPack(obj)
    }

    fun readDotMsg(dotType: Int): Observable<EmptyJson> {
        // dot_type is a non-null Int and is always sent.
        val obj = JSONObject()
        obj.put("dot_type", dotType)
        return liveService.readDotMsg(obj)
    }

    fun liveNewCharge(): Observable<FirstChargeDataJson> {
        // liveNewCharge and liveNewChargeV2 send the same empty body and differ only in the
        // service call they use, though both parse into FirstChargeDataJson.
        return liveService.liveNewCharge(JSONObject())
    }
    fun liveNewChargeV2(): Observable<FirstChargeDataJson> {
        return liveService.liveNewChargeV2(JSONObject())
    }


    fun liveUpdateWear(roomId:Long?, privilegeId:Long?, action:String?): Observable<String> {
        // Each of the three fields is independent; any null one is simply absent from the body.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("privilege_id", privilegeId)
        obj.put("action", action)
        return liveService.liveUpdateWear(obj)
    }

    fun liveShopList(from:String?, tabName:String?, offset:String?): Observable<ShopDataJson> {
        // offset is passed through as an opaque string, so paging state is whatever the caller got
        // from a previous response; null values drop their keys.
        val obj = JSONObject()
        obj.put("from", from)
        obj.put("tab_name", tabName)
        obj.put("offset", offset)
        return liveService.liveShopList(obj)
    }

    fun liveShopUrge(tabName:String?): Observable<String> {
        // The response is returned as a raw String rather than a parsed type.
        val obj = JSONObject()
        obj.put("tab_name", tabName)
        return liveService.liveShopUrge(obj)
    }

    fun liveEquipBuy(privilegeId:Long?, currencyType: Int? = null): Observable<StatusJson> {
        // currencyType defaults to null, so currency_type is absent unless the caller chooses one.
        val obj = JSONObject()
        obj.put("privilege_id", privilegeId)
        obj.put("currency_type", currencyType)
        return liveService.liveEquipBuy(obj)
    }

    fun getUserMedalHistory(targetMid:Long?): Observable<WfHonorTitleJson> {
        // without_member and all are fixed to true; only the target id varies between calls.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        obj.put("without_member", true)
        obj.put("all", true)
        return liveService.getUserMedalHistory(obj)
    }

    @Deprecated(message = "use [SearchApi] instead, after version 4.22")
    fun liveSearch(id: String?, type: Int= 0): Observable<SearchDataJson> {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("type", type)
        return liveService.liveSearch(obj)
    }

    fun liveMiscEvaluate(array: JSONArray?): Observable<String> {
        // The caller's array goes under the key reason unchanged; a null array produces an empty
        // body.
        val obj = JSONObject()
        obj.put("reason", array)
        return liveService.liveMiscEvaluate(obj)
    }


    fun liveMiscGetPushSetting(): Observable<PushSettingJson> {
        // Reads the settings with an empty body; liveMiscUpdatePushSetting writes the same four
        // settings back.
        val obj = JSONObject()
        return liveService.liveMiscGetPushSetting(obj)
    }

    fun liveMiscUpdatePushSetting(
        friendMsgPush:Int,
        liveReminderPush:Int,
        showPreviewText:Int,
        appInsidePush:Int
    ): Observable<String> {
        val obj = JSONObject()
        obj.put("friend_msg_push", friendMsgPush)
        obj.put("live_reminder_push", liveReminderPush)
        obj.put("show_preview_text", showPreviewText)
        obj.put("app_inside_push", appInsidePush)
        return liveService.liveMiscUpdatePushSetting(obj)
    }

    fun liveNewUserWelcome(welMid: Long?, roomId: Long?): Observable<EmptyJson> {
        // Both ids are nullable and each drops its key when null.
        val obj = JSONObject()
        obj.put("wel_mid", welMid)
        obj.put("room_id", roomId)
        return liveService.liveNewUserWelcome(obj)
    }

    fun liveNewRec(): Observable<RecAttListJson> {
        // liveNewRec and liveNewRecClose both send empty bodies and differ only in the endpoint.
        val obj = JSONObject()
        return liveService.liveNewRec(obj)
    }

    fun liveNewRecClose(): Observable<EmptyJson> {
        val obj = JSONObject()
        return liveService.liveNewRecClose(obj)
    }

    fun liveAddAtt(uids: JSONArray, from: String): Observable<EmptyJson> {
        // uids and from are non-null here, so both keys are always present; an empty array is
        // still sent as [].
        val obj = JSONObject()
        obj.put("uids", uids)
        obj.put("from", from)
        return liveService.liveAddAtts(obj)
    }

    fun joinRoomList(offset: String?, target_mid: Long?): Observable<JoinRoomListDataJson> {
        // Nulls in offset or target_mid drop those keys, leaving the server to apply its own
        // defaults.
        val obj = JSONObject()
        obj.put("offset", offset)
        obj.put("target_mid", target_mid)
        return liveService.joinRoomList(obj)
    }

    fun updatePassword(roomId: Long?, password: String?): Observable<EmptyJson> {
        // A null password drops the key rather than sending an empty value.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("password", password)
        return liveService.updatePassword(obj)
    }


    fun updateVisitorSetting(roomId: Long?, upMicStatus:Int?): Observable<EmptyJson> {
        // up_mic_status is nullable and omitted when null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("up_mic_status", upMicStatus)
        return liveService.updateVisitorSetting(obj)
    }


    fun shareRoom(roomId: Long?): Observable<EmptyJson> {
        // The body carries only the room id.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.shareRoom(obj)
    }


    fun liveReadUpgradeMsg(roomId: Long?): Observable<EmptyJson> {
        // Same shape as shareRoom: a single optional room id.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.liveReadUpgradeMsg(obj)
    }

    fun liveSendImg(
        mid: Long? = 0L,
        roomId: Long?,
        imgId:String?,
        imgW:Int?,
        imgH:Int?,
    ): Observable<DataEmptyJson> {
        // Body for an image message; the image fields are only considered when an image id is
        // given.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        // With imgId null, none of img, img_w or img_h is sent; with imgId set, a null width or
        // height still drops that one key.
        if (imgId != null){
            obj.put("img", imgId)
            obj.put("img_w", imgW)
            obj.put("img_h", imgH)
        }
        return liveService.liveSendImg(obj)
    }

    fun liveFlyDmk(roomId: Long?, content: String?, atMid: Long?): Observable<FlyDmkJson> {
        // Flying barrage body: content and room id, with an optional mention.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("content", content)
        // The mention is sent only for a positive id: null and 0 both leave at_mid out, and 777
        // sends "at_mid":777.
        if ((atMid ?: 0) > 0) {
            obj.put("at_mid", atMid)
        }
        return liveService.liveFlyDmk(obj)
    }

    fun liveFlyDmkV2(mid: Long?, roomId: Long?, content: String?, atMid: Long?): Observable<DataEmptyJson> {
        // Same mention rule as liveFlyDmk, with an extra mid field and a different service call
        // and result type.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        obj.put("content", content)
        if ((atMid ?: 0) > 0) {
            obj.put("at_mid", atMid)
        }
        return liveService.liveFlyDmkV2(obj)
    }


    //全房间飞屏发言
    fun liveGlobalDanmu(mid: Long?, roomId: Long?, content: String?, atMid: Long?): Observable<DataEmptyJson> {
        // The body is built field for field like liveFlyDmkV2; only the service call differs.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        obj.put("content", content)
        if ((atMid ?: 0) > 0) {
            obj.put("at_mid", atMid)
        }
        return liveService.liveGlobalDanmu(obj)
    }

    fun liveAristocracyInfo(): Observable<AristocracyInfoJson> {
        // Empty body; the result depends only on the request context the service adds.
        val obj = JSONObject()
        return liveService.liveAristocracyInfo(obj)
    }


    fun relationSendRelation(relationId:Long?, toMid:Long?): Observable<RelationSendJson> {
        // relation_id and to_mid are each dropped when null.
        val obj = JSONObject()
        obj.put("relation_id", relationId)
        obj.put("to_mid", toMid)
        return liveService.relationSendRelation(obj)
    }

    fun privilegeEquipSend(privilegeId:Long?, toMid:Long?, from:String?, currencyType:Int?): Observable<RelationSendJson> {
        // Unlike privilegeEquipSendNew, the receiver goes under to_mid and a currency type is
        // sent.
        val obj = JSONObject()
        obj.put("privilege_id", privilegeId)
        obj.put("currency_type", currencyType)
        obj.put("to_mid", toMid)
        obj.put("from", from)
        return liveService.privilegeEquipSend(obj)
    }

    fun privilegeEquipSendNew(goodsId: Int?, disCountId: Int?, count: Int?, toMid: Long?, isRing: Boolean? = null): Observable<RelationSendJsonNew> {
        // The receiver is sent as recv_mid, not to_mid, and the discount id as dis_count_id.
        val obj = JSONObject()
        obj.put("goods_id", goodsId)
        obj.put("dis_count_id", disCountId)
        obj.put("count", count)
        obj.put("recv_mid", toMid)
        // is_ring is added only when given; false is sent as false, and null leaves the key out.
        isRing?.let {
            obj.put("is_ring", it)
        }
        return liveService.privilegeEquipSendNew(obj)
    }

    fun sendActivityWishCard(from: String?, goodsId: Int?, count: Int?, toMid: Long?): Observable<RelationSendJsonNew> {
        // Same receiver key as privilegeEquipSendNew but with a from field and no discount or ring
        // option.
        val obj = JSONObject()
        obj.put("from", from)
        obj.put("count", count)
        obj.put("goods_id", goodsId)
        obj.put("recv_mid", toMid)
        return liveService.sendActivityWishCard(obj)
    }

    fun handleRelation(applyId: String?, status:Int?, msgId:Long?, sessionId:Long?, type:Int?): Observable<RelationHandleJson> {
        // The message id is sent under msgid with no underscore, unlike the other snake_case keys.
        val obj = JSONObject()
        obj.put("apply_id", applyId)
        obj.put("status", status)
        obj.put("msgid", msgId)
        obj.put("session_id", sessionId)
        obj.put("type", type)
        return liveService.handleRelation(obj)
    }


    fun privilegeStoreList(from:String?, offset:String?, targetMid:Long? = null, tabName:String = "relation_card"): Observable<RelationCardsDataJson> {
        // tabName defaults to relation_card and is always sent; targetMid defaults to null and is
        // then omitted.
        val obj = JSONObject()
        obj.put("from", from)
        obj.put("offset", offset)
        obj.put("target_mid", targetMid)
        obj.put("tab_name", tabName)
        return liveService.privilegeStoreList(obj)
    }

    fun liveRelationInRoom(roomId: Long?): Observable<RelationMemberJson> {
        // Looks up relations for one room; a null room id yields an empty body.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.liveRelationInRoom(obj)
    }

    fun incRelationCntLimit(): Observable<RelationSendJson> {
        // No parameters; the empty body is sent as is.
        val obj = JSONObject()
        return liveService.incRelationCntLimit(obj)
    }


    fun breakupRelation(targetMid: Long): Observable<RelationSendJson> {
        // targetMid is a non-null Long, so target_mid is always present; rebuildRelation sends the
        // identical body to a different endpoint.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        return liveService.breakupRelation(obj)
    }

    fun rebuildRelation(targetMid: Long): Observable<RelationSendJson> {
        // Same body as breakupRelation, routed to the rebuild call.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        return liveService.rebuildRelation(obj)
    }


    fun relationshipHelper(type: Int?, targetMid: Long?): Observable<EmptyJson> {
        // type and target_mid are each omitted when null.
        val obj = JSONObject()
        obj.put("type", type)
        obj.put("target_mid", targetMid)
        return liveService.relationshipHelper(obj)
    }

    fun liveSendEmojis(tabId: Int, url: String?, type: Int?, roomId: Long?): Observable<StatusJson> {
        // tab_id is always sent; url, type and room_id drop out when null.
        val obj = JSONObject()
        obj.put("tab_id", tabId)
        obj.put("url", url)
        obj.put("type", type)
        obj.put("room_id", roomId)
        return liveService.liveSendEmojis(obj)
    }

    fun liveSplash(): Observable<SplashDataJson> {
        // liveSplash and liveGuiZuConfig below both send empty bodies.
        return liveService.liveSplash(JSONObject())
    }

    fun liveGuiZuConfig(): Observable<GuizuConfigDataJson> {
        return liveService.liveGuizuConfig(JSONObject())
    }

    fun liveBuyImg(id: Int?): Observable<StatusJson> {
        // A null id yields an empty body.
        val obj = JSONObject()
        obj.put("id", id)
        return liveService.liveBuyImg(obj)
    }

    fun liveEnableShowFirstPay(rule: Int?): Observable<StatusJson> {
        // A null rule yields an empty body.
        val obj = JSONObject()
        obj.put("rule", rule)
        return liveService.liveEnableShowFirstPay(obj)
    }

    /**
     * The room's gift list with the user's coins and first-pay state (the wallet info the room
     * keeps in memory); waits for the answer and throws on failure.
     */
    suspend fun liveRoomGiftList(selfMid: String, roomId: String): GiftUserJson {
        // Both ids arrive as strings and are parsed with toLongOrNull, so "1001" is sent as 1001
        // while a non-numeric value such as "abc" becomes null and its key is left out instead of
        // throwing.
        val json = JSONObject()
        json.put("target_mid", selfMid.toLongOrNull())
        json.put("room_id", roomId.toLongOrNull())
        return liveService.giftList(json).awaitSingle()
    }

    fun getReturnGiftList(): Observable<ReturnGiftDataJson> {
        // Empty body; the result is the full return-gift list.
        return liveService.getReturnGiftList(JSONObject())
    }


    fun liveSendText(msg: String?, roomId: Long?, atMid: Long?): Observable<EmptyJson> {
        // Same positive-only mention rule as liveFlyDmk: at_mid is sent only when atMid is above
        // 0.
        val obj = JSONObject()
        obj.put("msg", msg)
        obj.put("room_id", roomId)
        if ((atMid ?: 0) > 0) {
            obj.put("at_mid", atMid)
        }
        return liveService.liveSendText(obj)
    }

    /**
     * 开关控制接口
     * @param switchName 开关名称
     * @param value 开关值
     * @param roomId 房间id
     * @param mid 用户mid
     */
    fun misSwitchCtl(switchName: String, value: Int, roomId: Long? = null, mid: Long? = null): Observable<EmptyJson> {
        // switch_name and value are always sent because both parameters are non-null.
        val obj = JSONObject()
        obj.put("switch_name", switchName)
        obj.put("value", value)
        // Both optional ids default to null and are then absent from the body.
        roomId?.let { obj.put("room_id", it) }
        mid?.let { obj.put("mid", it) }
        return liveService.misSwitchCtl(obj)
    }

    //约玩-邀请主播上麦
    fun inviteOpenMic(roomId: Long?, targetMid: Long?): Observable<EmptyJson> {
        // room_id and target_mid are each dropped when null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("target_mid", targetMid)
        return liveService.inviteOpenMic(obj)
    }

    fun liveAB(): Observable<ABJson> {
        // Empty body; the result type is ABJson.
        return liveService.liveAB(JSONObject())
    }

    fun quickMsgList(contactMid: Long?): Observable<QuickMsgListJson> {
        // A null contact id yields an empty body.
        val obj = JSONObject()
        obj.put("contact_mid", contactMid)
        return liveService.quickMsgList(obj)
    }

    fun readRedDot(targetMid: Long?): Observable<EmptyJson> {
        // type is fixed to 1 for every call; only the target id varies.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        obj.put("type", 1)
        return liveService.readRedDot(obj)
    }

    fun getBeckoningConfig(): Observable<MatchDataJson> {
        // getBeckoningConfig, startBeckoning and beckoningMidList all send empty bodies; nothing
        // in this class enforces calling them in order.
        return liveService.getBeckoningConfig(JSONObject())
    }

    fun startBeckoning(): Observable<StatusJson> {
        return liveService.startBeckoning(JSONObject())
    }

    fun beckoningMidList(): Observable<TaskMidsJson> {
        return liveService.beckoningMids(JSONObject())
    }

    fun stopBeckoning(cancelTime: Long): Observable<EmptyJson> {
        // cancel_time is a non-null Long and is always sent as given.
        val obj = JSONObject()
        obj.put("cancel_time", cancelTime)
        return liveService.stopBeckoning(obj)
    }

    fun liveRoomFavor(roomId: Long, isCancel: Boolean): Observable<EmptyJson> {
        // is_cancel is a plain Boolean, so the same call both favours and unfavours depending on
        // its value.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("is_cancel", isCancel)
        return liveService.liveRoomFavor(obj)
    }

    fun addHost(roomId: Long?, mid: Long?, targetMid: Long?): Observable<AddHostJson> {
        // All three ids are nullable and independently dropped when null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("mid", mid)
        obj.put("target_mid", targetMid)
        return liveService.addHost(obj)
    }

    fun getUserUnionDetails(midList: List<Long>): Observable<UserUnionDetailsJson> {
        // JSONArray(midList) copies the list, so an empty list is sent as "mid_list":[].
        val obj = JSONObject()
        obj.put("mid_list", JSONArray(midList))
        return liveService.getUserUnionDetails(obj)
    }

    fun inviteJoinUnion(guildId: Long?, hM: Long?, name: String?,
                        targetMid: Long?, targetName: String?): Observable<InviteUnionResultJson> {
        // The inviter is sent as h_m alongside the guild id; any null field is omitted.
        val obj = JSONObject()
        obj.put("guild_id", guildId)
        obj.put("h_m", hM)
        obj.put("name", name)
        obj.put("target_mid", targetMid)
        obj.put("target_name", targetName)
        return liveService.inviteJoinUnion(obj)
    }

    fun getSdkAutoEnterRoom(from: String?): Observable<JSONObject> {
        // is_hiya is always true and from falls back to room_rec when null; the reply is returned
        // as an unparsed JSONObject.
        val obj = JSONObject()
        obj.put("is_hiya", true)
        obj.put("from", from ?: "room_rec")
        return liveService.getSdkAutoEnterRoom(obj)
    }

    fun findPopUps(): Observable<PopUpJson> {
        val obj = JSONObject()
        return liveService.findPopUps(obj)
    }

    fun firstChargeInfo(): Observable<FirstChargeDialogJson> {
        val obj = JSONObject()
        return liveService.firstChargeInfo(obj)
    }

    fun luckyGiftDetailInfo(
        giftId: Long,
        roomId: Long,
        gId: Long? = null,
        tabId: Int? = null,
        toMids: List<Long>? = null,
        cnt: Long? = null
    ): Observable<LuckyGiftDetailJson> {
        // Builds a lucky-gift detail request keyed by either a group id or the gift id.
        val obj = JSONObject()
        // gId?.run returns the non-null result of put, so the elvis branch runs only when gId is
        // null: gId 7 sends "group_id":7 and no bag_id, while gId null with giftId 55 sends
        // "bag_id":55.
        gId?.run {
            obj.put("group_id", gId)
        } ?: run {
            obj.put("bag_id", giftId)
        }
        obj.put("room_id", roomId)
        tabId?.run {
            obj.put("tab_id", tabId)
        }

        // Both a null and an empty list skip to_mids entirely.
        if (!toMids.isNullOrEmpty()) {
            val toMidsJa = JSONArray()
            toMids.forEach {
                toMidsJa.put(it)
            }
            obj.put("to_mids", toMidsJa)
        }
        // cnt is added only when given.
        cnt?.run {
            obj.put("cnt", cnt)
        }
        return liveService.luckyGiftDetail(obj)
    }

    fun sendSpecialPack(
        toMidList: JSONArray?,
        roomId: Long?,
        giftId: Long,
        cnt: Int,
        consecutiveTimes:Int = 1,
        tabId: Int? = null,
        isBag: Int? = 0,
        from: String? = null,
        auction_id: Long? = null,
        to_mids_mic_pos: HashMap<String, Int>? = null,
        from_mid_mic_pos: Int? = null,
        pageFrom: String? = null,
        inGame: Int = 0
    ): Observable<SendGiftResult> {
        // Lucky-bag send: the same request shape as sendGift but with is_all, bag_first and
        // is_all_mic fixed to false and source fixed to source-send-lucky-bag.
        val obj = JSONObject()
        obj.put("to_mids", toMidList)
        obj.put("room_id", roomId)
        obj.put("gift_id", giftId)
        obj.put("cnt", cnt)
        // isBag defaults to 0 but is nullable; passing null leaves is_bag out.
        obj.put("is_bag", isBag)
        obj.put("is_all", false)
        obj.put("from", from)
        obj.put("source", "source-send-lucky-bag")
        obj.put("bag_first", false)
        obj.put("is_all_mic", false)
        obj.put("consecutive_times", consecutiveTimes)
        obj.put("in_game", inGame)
        if (!pageFrom.isNullOrEmpty()){
            obj.put("page_from", pageFrom)
        }
        // tab_id is added only when tabId is non-null.
        tabId?.run {
            obj.put("tab_id", tabId)
        }
        // page_from, auction_id and the mic positions follow the same rules as in sendGift:
        // non-empty page, positive auction id, and a mic map sent even when empty.
        if (auction_id != null && auction_id>0) {
            obj.put("auction_id", auction_id)
        }
        if (to_mids_mic_pos != null) {
            val mapToPos = JSONObject()
            for (x in to_mids_mic_pos) {
                mapToPos.put(x.key, x.value)
            }
            obj.put("to_mids_mic_pos", mapToPos)
        }
        if (from_mid_mic_pos != null && from_mid_mic_pos>0) {
            obj.put("from_mid_mic_pos", from_mid_mic_pos)
        }
        return liveService.sendSpecialPack(obj)
    }

    fun weekStarRoomRank(roomId: Long): Observable<WeekStarRoomRankJson> {
        // room_id is always present since roomId is non-null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.weekStarRoomRank(obj)
    }

    fun fetchSdkHomeBanners(): Observable<SdkHomeBannersJson> {
        // Empty body; no paging here, unlike pipiRecommendCards.
        val obj = JSONObject()
        return liveService.fetchSdkHomeBanners(obj)
    }

    fun pipiRecommendCards(nextCursor: String?): Observable<TabRoomCardJson> {
        // cursor is added only when nextCursor is non-null, so a null produces an empty body.
        val obj = JSONObject()
        nextCursor?.run {
            obj.put("cursor", this)
        }
        return liveService.pipiTabRoomCards(obj)
    }

    fun switchAnchorAlbum(mid: Long, roomId: Long, status: Int): Observable<JSONObject> {
        // All three fields are non-null and always sent; the reply is returned as a raw
        // JSONObject.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        obj.put("status", status)
        return liveService.switchAnchorAlbum(obj)
    }

    fun switchHat(mid: Long, roomId: Long? = 0, newSwitchValue: Boolean): Observable<EmptyJson> {
        // roomId defaults to 0 and is then sent as 0; only an explicit null removes room_id.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        obj.put("new_switch_value", newSwitchValue)
        return liveService.switchHat(obj)
    }

    fun hatDetails(mid: Long, roomId: Long? = 0): Observable<HatJson> {
        // Same room id default as switchHat: 0 unless the caller passes null.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        return liveService.hatDetails(obj)
    }

    //获取主播的相册访问次数
    fun getAnchorAlbumAccessCount(mid: Long): Observable<AnchorAlbumAccessCountJson> {
        // Only the anchor's mid is sent.
        val obj = JSONObject()
        obj.put("mid", mid)
        return liveService.getAnchorAlbumAccessCount(obj)
    }

    fun allowMicUp(roomId: Long?, isAllow: Boolean): Observable<JSONObject> {
        // The boolean is sent as a number: true becomes 1, false becomes 0.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("status", if(isAllow) 1 else 0)
        return liveService.allowMicUp(obj)
    }

    //获取开播弹窗中的心动卡片列表
    fun getBroadCastCardsList(endTime: Long, mid: Long?, offset: JSONObject? = null) : Observable<BroadCastCardsJson> {
        // offset is a nested object passed through unchanged; null drops it, which keeps the body
        // to end_time and mid.
        val obj = JSONObject()
        obj.put("end_time", endTime)
        obj.put("mid", mid)
        obj.put("offset", offset)
        return liveService.getBroadCastCardsList(obj)
    }

    //获取默认的开播话术列表
    fun getBroadCastDefaultWords(roomId: Long, roomTemplateId: Int = 0) : Observable<BroadCastDefaultWordsJson> {
        // roomTemplateId defaults to 0 and is always sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("room_template_id", roomTemplateId)
        return liveService.getBroadCastDefaultWords(obj)
    }

    //男用户点击表白卡片时告知后台
    fun publishBroadCastForBoy(
        mid: Long,
        roomId: Long,
        roomTemplateId: Int = 0,
        words: String,
        isDefaultWords: Boolean = false
    ): Observable<EmptyJson> {
        // All five fields are sent; isDefaultWords defaults to false.
        val obj = JSONObject()
        obj.put("mid", mid)
        obj.put("room_id", roomId)
        obj.put("room_template_id", roomTemplateId)
        obj.put("words", words)
        obj.put("is_default_words", isDefaultWords)
        return liveService.publishBroadCastForBoy(obj)
    }

    //获取是否能够发布开播话术
    fun getBroadCastPublishState(roomId: Long, roomTemplateId: Int = 0) : Observable<BroadCastStateJson> {
        // Same body as getBroadCastDefaultWords, sent to the publish-state endpoint.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("room_template_id", roomTemplateId)
        return liveService.getBroadCastPublishState(obj)
    }

    //获取直播间模板和标签设置配置列表
    fun getRoomTemplateAndTagConfig(roomId: Long?): Observable<LiveTemplateConfigJson> {
        // A null room id yields an empty body.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.getRoomTemplateAndTagConfig(obj)
    }

    //更新直播间的标签与模版
    fun updateRoomTemplateAndTag(roomId: Long?, mid: Long?, templateId: Int, tagName: String, pkDurationSec: Int? = null): Observable<JSONObject> {
        // templateId is sent under template, not template_id, and tagName under tag_name.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("mid", mid)
        obj.put("template", templateId)
        obj.put("tag_name", tagName)
        // pk_duration is added only when a duration is given; passing null keeps the key out
        // entirely.
        if (pkDurationSec != null) {
            obj.put("pk_duration", pkDurationSec)
        }
        return liveService.updateRoomTemplateAndTag(obj)
    }


    fun getGameModeConfig(roomId: Long?): Observable<GetGameModeConfigRsp> {
        // Game-mode calls here: fetch config, load a theme, open, update, close and read status;
        // each takes the room id, and none checks the others' results.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.getGameModeConfig(obj)
    }

    fun getGameTheme(roomId: Long, gameId:String, themeHash: String): Observable<GameModeTheme> {
        // All three fields are non-null and always sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("game_id", gameId)
        obj.put("theme_hash", themeHash)
        return liveService.getGameTheme(obj)
    }

    fun openGameMode(roomId: Long?, gameId: String?): Observable<OpenGameModeRsp> {
        // Either id is dropped from the body when null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("game_id", gameId)
        return liveService.openGameMode(obj)
    }

    fun updateRoomGameMode(roomId: Long, gameId:String, modeEx: Int): Observable<JSONObject> {
        // Besides the caller's values, h_m is filled from AccountManager's current user id at the
        // moment of the call.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("game_id", gameId)
        obj.put("game_mode_ex", modeEx)
        obj.put("h_m", AccountManager.getInstance().currentUserId)
        return liveService.updateRoomGameMode(obj)
    }

    fun closeGameMode(roomId: Long?): Observable<CloseGameModeRsp> {
        // Only the room id is sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.closeGameMode(obj)
    }

    fun getGameModeStatus(roomId: Long?): Observable<GetGameModeStatusRsp> {
        // Only the room id is sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.getGameModeStatus(obj)
    }

    fun translatePublicScreenText(
        texts: List<String>,
        sourceLanguage: String,
        targetLanguage: String,
        from: String,
        hLanguage: String): Observable<JSONObject> {
        // Translation request for up to ten public-screen texts plus language settings.
        val obj = JSONObject()
        val textItems = JSONArray()
        // take(10) caps the batch: with 15 texts only the first 10 are sent and the other five are
        // dropped without notice; an empty list sends an empty array.
        texts.take(10).forEach { item -> textItems.put(item) }
        obj.put("texts", textItems)
        obj.put("h_language", hLanguage)
        obj.put("source_language", sourceLanguage)
        obj.put("target_language", targetLanguage)
        obj.put("from", from)

        return liveService.translatePublicScreenText(obj)
    }

    //获取速配视频房分类
    fun getQuickRoomCategoryList():Observable<QuickPlayListCategoryJson> {
        // Empty body; the result is the category list.
        val obj = JSONObject()
        return liveService.getQuickRoomCategoryList(obj)
    }

    //获取速配视频房间信息
    fun getQuickRoomInfo(id: Int): Observable<QuickPlayRoomInfoJson> {
        // id is a non-null Int and is always sent.
        val obj = JSONObject()
        obj.put("id", id)
        return liveService.getQuickRoomInfo(obj)
    }

    //房间隐身开关
    @Deprecated(message = "use [/privilege_v2/app/noble_user/set_privilege] instead, after version 4.21")
    fun enterRoomInvisibleSwitch(isEnterRoomInVisible: Boolean): Observable<EnterRoomInvisibleSwitchJson> {
        val obj = JSONObject()
        // The flag is sent as status 1 for invisible and 0 otherwise.
        obj.put("status", if(isEnterRoomInVisible) 1 else 0)
        return liveService.enterRoomInvisibleSwitch(obj)
    }

    //查询房间热度状态
    fun fetchRoomHotStatus(roomId: Long?, mid: Long?): Observable<RoomHotStatus> {
        val obj = JSONObject()
        // The single room id is wrapped in a one-element list under room_ids.
        obj.put("room_ids", arrayListOf(roomId))
        obj.put("mid", mid)
        return liveService.fetchRoomHotStatus(obj)
    }

    //用户行为上报
    fun userViewAction(mid: Long?, action:String): Observable<EmptyJson> {
        val obj = JSONObject()
        // action is non-null and always sent; mid drops out when null.
        obj.put("mid", mid)
        obj.put("action", action)
        return liveService.userViewAction(obj)
    }

    //使用贵族体验卡
    fun userNobleExpCard(nobleId: Long?): Observable<EmptyJson> {
        val obj = JSONObject()
        // The noble id goes under noble_id and is omitted when null.
        obj.put("noble_id", nobleId)
        return liveService.useNobleExpCard(obj)
    }

    fun getUserNobleInfo(mid: Long): Observable<NobleInfo> {
        // mid is non-null and always sent.
        val obj = JSONObject()
        obj.put("mid", mid)
        return liveService.getUserNobleInfo(obj)
    }

    fun getRoomDurationInfo(): Observable<RoomDurationBoxInfoJson> {
        // Empty body; the result is RoomDurationBoxInfoJson.
        return liveService.getRoomDurationInfo(JSONObject())
    }

    fun getSdkConfig(mid: Long?):Observable<HySdkConfigJson> {
        // A null mid yields an empty body.
        val obj = JSONObject()
        obj.put("mid", mid)
        return liveService.getSdkConfig(obj)
    }

    fun setPostHasRead(fids: List<Long>?, from: String? = null): Observable<EmptyJson> {
        val obj = JSONObject()
        // A null list leaves fids out; a non-null list is copied into a JSONArray, so an empty
        // list sends [].
        obj.put("fids", fids?.let { JSONArray(it) })
        obj.put("from", from)
        return liveService.setPostHasRead(obj)
    }

    //获取权限状态
    fun getPermissionStatus(roomId: Long?, permissionType: Int):Observable<RoomPermissionStatus> {
        // permission_type is always sent; room_id drops out when null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("permission_type", permissionType)
        return liveService.getPermissionStatus(obj)
    }

    fun myGuildInfo(): Observable<UserUnionDetails> {
        // myGuildInfo and guildCheck both send empty bodies and share the result type
        // UserUnionDetails.
        val obj = JSONObject()
        return liveService.myGuildInfo(obj)
    }

    fun onlineListIsMaster(roomId: Long?): Observable<OnlineListPermission> {
        // Only the room id is sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.onlineListIsMaster(obj)
    }

    fun hotRoomTopN(kindId: Long?, topN: Int?): Observable<HotRoomJson> {
        val obj = JSONObject()
        // Each filter is added only when non-null, so a call with both null sends an empty body.
        kindId?.run { obj.put("kind_id", this) }
        topN?.run { obj.put("top_n", this) }
        return liveService.hotRoomTopN(obj)
    }

    fun clearScoreBroad(roomId: Long?,targetMid: Long?): Observable<JSONObject> {
        val obj = JSONObject()
        // Same pattern: each id is added only when given.
        roomId?.run { obj.put("room_id", this) }
        targetMid?.run { obj.put("target_mid", this) }
        return liveService.clearScoreBroad(obj)
    }

    fun getRtmToken(roomId: Long?): Observable<JSONObject> {
        val obj = JSONObject()
        // The reply is an unparsed JSONObject; the room id is optional.
        roomId?.run { obj.put("room_id", this) }
        return liveService.getRtmToken(obj)
    }


    /**
     * These two lookups pass the language string directly to the service rather than inside a JSON
     * body.
     */
    fun getAreaListForRegisterPhone(language: String) :Observable<List<RegionJson>> {
        return liveService.getAreaListForRegisterPhone(language)
    }

    /**
     * Same argument as getAreaListForRegisterPhone, but the result comes wrapped in
     * RegisterRegionEnvelope instead of a bare list.
     */
    fun getAreaListForRegisterPhoneV2(language: String) :Observable<RegisterRegionEnvelope> {
        return liveService.getAreaListForRegisterPhoneV2(language)
    }

    fun getRegionHotCountry(): Observable<RegionHotJsonEnvelope> {
        // Empty body; hot countries are returned in an envelope type.
        val obj = JSONObject()
        return liveService.getRegionHotCountry(obj)
    }

    /**
     * Takes no arguments and builds no body at all.
     */
    fun getAreaListForRecharge() :Observable<List<RegionJson>> {
        return liveService.getAreaListForRecharge()
    }


    // 开启直播
    fun startLiveStreaming(roomId: Long?): Observable<EmptyJson> {
        // startLiveStreaming and closeLiveStreaming send the same optional room_id to opposite
        // endpoints; nothing here tracks whether streaming is on.
        val obj = JSONObject()
        roomId?.run { obj.put("room_id", this) }
        return liveService.startLiveStreaming(obj)
    }

    // 关闭直播
    fun closeLiveStreaming(roomId: Long?): Observable<EmptyJson> {
        val obj = JSONObject()
        // Same body as startLiveStreaming.
        roomId?.run { obj.put("room_id", this) }
        return liveService.closeLiveStreaming(obj)
    }


    // 获取房间内基础配置信息
    fun roomBaseConfig(roomId: Long?): Observable<JSONObject> {
        // The reply is returned as an unparsed JSONObject.
        val obj = JSONObject()
        roomId?.run { obj.put("room_id", this) }
        return liveService.roomBaseConfig(obj)
    }

    fun getSpecialPackCardInfo(
        toMidList: JSONArray?,
        roomId: Long?,
        giftId: Long,
        cnt: Int,
        tabId: Int? = null
    ): Observable<SpecialPackCardInfo> {
        // Carries the same core fields as sendSpecialPack (targets, room, gift, count, optional
        // tab) but none of the fixed flags or mic positions.
        val obj = JSONObject()
        obj.put("to_mids", toMidList)
        obj.put("room_id", roomId)
        obj.put("gift_id", giftId)
        obj.put("cnt", cnt)
        tabId?.run { obj.put("tab_id", this) }
        return liveService.getSpecialPackCardInfo(obj)
    }

    // 实名检查
    fun realNameCheck(): Observable<JSONObject> {
        // Empty body; the reply is a raw JSONObject.
        val obj = JSONObject()
        return liveService.realNameCheck(obj)
    }

    // 公会检查
    fun guildCheck(): Observable<UserUnionDetails> {
        // Empty body; see myGuildInfo for the same result type.
        val obj = JSONObject()
        return liveService.guildCheck(obj)
    }

    // 连麦心跳
    fun roomMicHeartbeat(list: List<MicHeartBeatJson>, roomTemplateId: Int): Observable<EmptyJson> {
        // Each heartbeat entry is put into the array as given; an empty list still sends
        // "mics":[].
        val obj = JSONObject()
        val ja = JSONArray()
        list.forEach {
            ja.put(it)
        }
        obj.put("mics", ja)
        // room_template_id is a non-null Int and always sent.
        obj.put("room_template_id", roomTemplateId)
        return liveService.roomMicHeartbeat(obj)
    }

    fun checkRoomBillV2(roomId: Long?): Observable<JSONObject> {
        // Only the room id is sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.checkRoomBillV2(obj)
    }

    fun recruit(roomId: Long?): Observable<String> {
        // The reply is returned as a raw String.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        return liveService.recruit(obj)
    }

    fun invite(midList: List<Int>?, roomId: Long, infoType: String): Observable<EmptyData> {
        // mids is a list of Int ids; null leaves the key out while an empty list sends [].
        val obj = JSONObject()
        obj.put("mids", midList?.let { JSONArray(it) })
        obj.put("room_id", roomId)
        obj.put("info_type", infoType)
        return liveService.invite(obj)
    }

    fun getCardInfo(
        roomId: Long?,
            giftId: Long?,
            toMidList: JSONArray?,
            cnt: Int,
            tabId: Int
    ): Observable<BuyLightUpJson> {
        // All five fields are put directly; tab_id and cnt are non-null and always present.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("gift_id", giftId)
        obj.put("to_mids", toMidList)
        obj.put("cnt", cnt)
        obj.put("tab_id", tabId)
        return liveService.getCardInfo(obj)
    }

    fun productInfo(roomId:Long?, giftId:Long?): Observable<LightUpProductJson> {
        // Either id drops out when null.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("gift_id", giftId)
        return liveService.productInfo(obj)
    }

    fun createLottery(
        roomId: Long?,
        giftId: Long?,
        toMidList: JSONArray?,
        cnt: Int?,
        from: String?,
        tabId: Int?,
        consecutiveTimes:Int = 1,
        auction_id: Long? = null,
        to_mids_mic_pos: HashMap<String, Int>? = null,
        from_mid_mic_pos: Int? = null,
        pageFrom: String? = null,
        inGame: Int = 0
    ): Observable<SendLightUpResult> {
        // Lottery-style send: like sendGift but without is_bag, is_all, source or bag_first, and
        // with tab_id passed through as given.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("gift_id", giftId)
        obj.put("to_mids", toMidList)
        obj.put("cnt", cnt)
        obj.put("from", from)
        obj.put("tab_id", tabId)
        obj.put("consecutive_times", consecutiveTimes)
        obj.put("in_game", inGame)
        // page_from, auction_id and the mic positions use the same rules as sendGift, including
        // sending an empty mic map as {}.
        if (!pageFrom.isNullOrEmpty()){
            obj.put("page_from", pageFrom)
        }
        if (auction_id != null && auction_id>0) {
            obj.put("auction_id", auction_id)
        }
        if (to_mids_mic_pos != null) {
            val mapToPos = JSONObject()
            for (x in to_mids_mic_pos) {
                mapToPos.put(x.key, x.value)
            }
            obj.put("to_mids_mic_pos", mapToPos)
        }
        if (from_mid_mic_pos != null && from_mid_mic_pos>0) {
            obj.put("from_mid_mic_pos", from_mid_mic_pos)
        }
        return liveService.createLottery(obj)
    }

    fun getContent(nobleId: Long?): Observable<ContentJson> {
        // Only the noble id is sent.
        val obj = JSONObject()
        obj.put("noble_id", nobleId)
        return liveService.getContent(obj)
    }

    fun userLanguage(language: String? = null) : Observable<EmptyJson> {
        val obj = JSONObject()
        // Both null and the empty string leave h_language out, so either sends an empty body.
        if (!language.isNullOrEmpty()) {
            obj.put("h_language", language)
        }
        return liveService.userLanguage(obj)
    }

    fun getRoomStatus(roomId: Long) : Observable<JSONObject> {
        // roomId is non-null here, so room_id is always present.
        val obj = JSONObject().apply {
            put("room_id", roomId)
        }
        return liveService.getRoomStatus(obj)
    }

    /**
     * 房间踢出状态
     */
    fun roomIsKickOut(roomId:Long?) : Observable<RoomKickOutStatusJson> {
        // Unlike getRoomStatus, the room id is nullable and the body is empty when it is null.
        val json = JSONObject().apply {
            put("room_id", roomId)
        }
        return liveService.roomIsKickOut(json)
    }

    /**
     * 重置用户在房间内的标志位
     */
    fun resetUserInRoomFlag() : Observable<JSONObject> {
        // Empty body; the reply is a raw JSONObject.
        val obj = JSONObject()
        return liveService.resetUserInRoomFlag(obj)
    }

    fun musicianProductInfo(roomId: Long?,giftId: Long?,musicianNum: Int) : Observable<MusicianProductJson> {
        // The giftId argument is sent under musician_id, and the count under musician_num.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("musician_id", giftId)
        obj.put("musician_num", musicianNum)
        return liveService.getMusicianInfo(obj)
    }

    fun musicianGetCardInfo(
        roomId: Long?,
        giftId: Long?,
        toMidList: JSONArray?,
        cnt: Int,
        tabId: Int
    ): Observable<BuyMusicianJson> {
        // Same key renaming as musicianProductInfo: giftId becomes musician_id and cnt becomes
        // musician_num; tab_id is always sent.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("musician_id", giftId)
        obj.put("to_mids", toMidList)
        obj.put("musician_num", cnt)
        obj.put("tab_id", tabId)
        return liveService.getMusicianCardInfo(obj)
    }

    fun musicianCreateLottery(
        roomId: Long?,
        giftId: Long?,
        toMidList: JSONArray?,
        cnt: Int?,
        from: String?,
        tabId: Int?,
        consecutiveTimes:Int = 1,
        auction_id: Long? = null,
        to_mids_mic_pos: HashMap<String, Int>? = null,
        from_mid_mic_pos: Int? = null,
        pageFrom: String? = null,
        inGame: Int = 0
    ): Observable<SendMusicianResult> {
        // Mirrors createLottery with musician_id and musician_num in place of gift_id and cnt.
        val obj = JSONObject()
        obj.put("room_id", roomId)
        obj.put("musician_id", giftId)
        obj.put("to_mids", toMidList)
        obj.put("musician_num", cnt)
        obj.put("from", from)
        obj.put("tab_id", tabId)
        obj.put("consecutive_times", consecutiveTimes)
        obj.put("in_game", inGame)
        if (!pageFrom.isNullOrEmpty()){
            obj.put("page_from", pageFrom)
        }
        if (auction_id != null && auction_id>0) {
            obj.put("auction_id", auction_id)
        }
        // Unlike createLottery and sendGift, an empty map is skipped here, so {} is never sent as
        // to_mids_mic_pos.
        if (to_mids_mic_pos != null && to_mids_mic_pos.isNotEmpty()) {
            val mapToPos = JSONObject()
            for (x in to_mids_mic_pos) {
                mapToPos.put(x.key, x.value)
            }
            obj.put("to_mids_mic_pos", mapToPos)
        }
        if (from_mid_mic_pos != null && from_mid_mic_pos>0) {
            obj.put("from_mid_mic_pos", from_mid_mic_pos)
        }
        return liveService.musicianCreateLottery(obj)
    }

    fun publishDeclaration(publishMsg:String?, toMid:Long?): Observable<SendDeclarationResult> {
        val obj = JSONObject()
        // from_mid is taken from AccountManager's current user at call time, not from the caller.
        obj.put("from_mid", AccountManager.getInstance().currentUserId)
        obj.put("msg", publishMsg)
        // Only a positive target is kept: toMid 0 or null becomes null, which removes to_mid,
        // while 88 sends "to_mid":88.
        obj.put("to_mid", if (toMid != null && toMid>0) {
            toMid
        } else {
            null
        })
        return liveService.publishDeclaration(obj)
    }

    fun musicianRule(): Observable<MusicianRuleJson> {
        // Empty body; returns the musician rules.
        return liveService.musicianRule(JSONObject())
    }

    fun getGiftWallList(targetMid:Long, type:Int, page:Int, pageSize: Int = 40): Observable<GiftWallListJson> {
        // page_size defaults to 40 and every field is always sent.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        obj.put("type", type)
        obj.put("page", page)
        obj.put("page_size", pageSize)
        return liveService.getGiftWallList(obj)
    }

    fun getGiftGuideList(targetMid:Long, type:Int, page:Int, pageSize: Int = 40, cardLevel: Int = -1): Observable<GiftGuideListJson> {
        // Same paging as getGiftWallList; card_level defaults to -1 and is sent even then.
        val obj = JSONObject()
        obj.put("target_mid", targetMid)
        obj.put("type", type)
        obj.put("page", page)
        obj.put("page_size", pageSize)
        obj.put("card_level", cardLevel)
        return liveService.getGiftGuideList(obj)
    }

    fun changeOpenFrom(from: String): Observable<EmptyJson> {
        // from is non-null and always sent.
        val obj = JSONObject()
        obj.put("from", from)
        return liveService.changeOpenFrom(obj)
    }

    //超级弹幕：检测是否可发送
    fun superChatCheck(): Observable<SuperChatCheckJson> {
        // All three super-chat calls send business_type fixed to annual_right.
        val obj = JSONObject()
        obj.put("business_type", "annual_right")
        return liveService.superChatCheck(obj)
    }
    fun superChatSend(room_id: Long, msg: String): Observable<SuperChatSendJson> {
        // room_id and msg are non-null and always sent along with the fixed business type.
        val obj = JSONObject()
        obj.put("room_id", room_id)
        obj.put("msg", msg)
        obj.put("business_type", "annual_right")
        return liveService.superChatSend(obj)
    }

    fun superChatList(): Observable<SuperChatListJson> {
        // Only the fixed business type is sent.
        val obj = JSONObject()
        obj.put("business_type", "annual_right")
        return liveService.superChatList(obj)
    }

    fun getRoomOnlineUser(roomId: Long?): Observable<RoomOnlineUserListJson> {
        val obj = JSONObject()
        // room_id is added only when roomId is non-null, so a null id sends an empty body.
        roomId?.run {
            obj.put("room_id", roomId)
        }
        return liveService.getRoomOnlineUser(obj)
    }
}
