/*
 * Builds request bodies for the gift, balance and reward endpoints and forwards them to
 * GiftService, returning the service's Observables unchanged. Each method packs its arguments into
 * a fresh JSONObject keyed with the server's snake_case names. The gift annotation call instead
 * sends a query map built from the current user and activity. The Retrofit service is created
 * lazily, so building a GiftApi costs nothing until the first request is made.
 */
package com.cyvarel.live.base.biz.gift.api

import android.content.Context

import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.CpGiftLoveTextJson
import com.cyvarel.live.roomsdk.bean.gift.GiftAnnotationJson
import com.cyvarel.live.roomsdk.bean.gift.GiftBubbleJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftCheckJson
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult
import com.cyvarel.live.roomsdk.bean.gift.TicketToGoldJson

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import rx.Observable

class GiftApi {

    /**
     * Created once per GiftApi instance, on the first method call.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(GiftService::class.java)
    }

    /**
     * 获取礼物列表
     */
    fun giftList(targetMid: Long?, roomId: Long?, ): Observable<GiftUserJson> {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so a null targetMid or roomId is
        // simply left out of the body.
        json.put("target_mid", targetMid)
        json.put("room_id", roomId)
        return service.giftList(json)
    }

    /**
     * 我的余额
     */
    fun myBalance(roomId: Long?): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId)
        // The activity id is fixed for every balance query.
        json.put("activity_id", 4)
        return service.myBalance(json)
    }

    /**
     * 全麦送礼
     */
    fun sendAllBag(
        roomId: Long?,
        toMidList: JSONArray?,
        from: String? = null,
        source: String? = null,
        auction_id: Long? = null,
        to_mids_mic_pos: HashMap<String, Int>? = null,
        from_mid_mic_pos : Int? = null,
    ): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("to_mids", toMidList)
        json.put("from", from)
        json.put("source", source)
        // auction_id is sent only when it is positive; a null, zero or negative value leaves the
        // key out.
        if(auction_id != null && auction_id > 0){
            json.put("auction_id", auction_id)
        }
        if(to_mids_mic_pos != null){
            // Copies the mic position map into a nested JSON object and skips any key whose value
            // is null. For example, a map from 1001 to 3 becomes {"1001":3}. An empty map still
            // sends an empty object.
            val mids = JSONObject()
            for (key in to_mids_mic_pos.keys) {
                to_mids_mic_pos[key]?.let { mids.put(key, it) }
            }
            json.put("to_mids_mic_pos", mids)
        }

        // A mic position of 0 is treated as absent and is not sent.
        if(from_mid_mic_pos != null && from_mid_mic_pos > 0){
            json.put("from_mid_mic_pos", from_mid_mic_pos)
        }
        return service.sendAllBag(json)
    }

    /**
     * 礼物气泡文案
     */
    fun giftBubble(roomId: Long?, scene: String?): Observable<GiftBubbleJson> {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("scene", scene)
        return service.giftBubble(json)
    }

    /**
     * 攻略文案
     */
    fun getCpGiftLoveText(): Observable<List<CpGiftLoveTextJson>> {
        return service.getCpGiftLoveText()
    }

    fun getGiftAnnotation(): Observable<GiftAnnotationJson> {
        // The language comes from whichever activity is current when the call is made. It is sent
        // as a query parameter along with the current user id as text.
        val countryLanguage = LanguageHelper.getInstance().getCountryLanguage(ActivityInstanceUtils.getCurrentActivity() as Context)
        return service.getGiftAnnotation(mapOf(
            "mid" to AccountManager.getInstance().currentUserId.toString(),
            "h_language" to countryLanguage
        ))
    }

    /**
     * 发送礼物预检测
     */
    fun sendGiftPreDetection(
        giftId: Long,
        toMidList: JSONArray,
        cnt: Int,
        type: String,
        roomId: Long?
    ): Observable<SendGiftCheckJson> {
        // Carries the same gift, recipients and count that a real send would use. The type string
        // is passed through as given.
        val json = JSONObject()
        json.put("gift_id", giftId)
        json.put("to_mids", toMidList)
        json.put("cnt", cnt)
        json.put("type", type)
        json.put("room_id", roomId)
        return service.sendGiftPreDetection(json)
    }

    fun setDiamondToGold(enabled: Boolean): Observable<JSONObject> {
        val json = JSONObject()
        json.put("enabled", enabled)
        return service.setDiamondToGold(json)
    }

    fun getDiamondToGoldConfig(): Observable<JSONObject> {
        // This call and getTradeInfo both post an empty JSON object as the body.
        val json = JSONObject()
        return service.getDiamondToGoldConfig(json)
    }

    fun getTradeInfo(): Observable<JSONObject> {
        val json = JSONObject()
        return service.getTradeInfo(json)
    }

    /**
     * 送礼奖励
     * @param from 入口
     * @param lastMessageId 最后一条会话消息id
     */
    fun chatSendGiftReward(
        giftId: Long,
        toMidList: JSONArray,
        cnt: Int,
        from: String = "chat",
        lastMessageId: String
    ): Observable<JSONObject> {
        val json = JSONObject()
        json.put("gift_id", giftId)
        json.put("to_mids", toMidList)
        json.put("cnt", cnt)
        // from defaults to chat, so chat callers only need to pass the gift, targets, count and
        // last message id.
        json.put("from", from)
        json.put("last_message_id", lastMessageId)
        return service.chatSendGiftReward(json)
    }

    /**
     * 是否展示奖励
     */
    fun chatSendGiftRewardCheck(
        giftId: Long,
    ): Observable<JSONObject> {
        val json = JSONObject()
        json.put("gift_id", giftId)
        return service.chatSendGiftRewardCheck(json)
    }

    /**
     * 送礼物
     */
    fun createTicket(
        roomId: Long?,
        giftId: Long,
        toMidList: JSONArray?,
        cnt: Int,
        from: String? = null,
        tabId: Long?,
        consecutiveTimes : Int = 1,
        auction_id: Long? = null,
        to_mids_mic_pos: HashMap<String, Int>? = null,
        from_mid_mic_pos : Int? = null,
    ): Observable<SendLuckyGiftResult> {
        // Built the same way as sendAllBag, with the gift id, count, tab id and combo index added.
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("gift_id", giftId)
        json.put("to_mids", toMidList)
        json.put("cnt", cnt)
        json.put("from", from)
        json.put("tab_id", tabId)
        json.put("consecutive_times", consecutiveTimes) /** 连送第多少次*/
        if(auction_id != null && auction_id > 0){
            json.put("auction_id", auction_id)
        }
        // Uses the same mic position copy as sendAllBag: null values are skipped and an empty map
        // sends an empty object.
        if(to_mids_mic_pos != null){
            val mids = JSONObject()
            for (key in to_mids_mic_pos.keys) {
                to_mids_mic_pos[key]?.let { mids.put(key, it) }
            }
            json.put("to_mids_mic_pos", mids)
        }

        if(from_mid_mic_pos != null && from_mid_mic_pos > 0){
            json.put("from_mid_mic_pos", from_mid_mic_pos)
        }
        return service.createTicket(json)
    }

    /**
     * 礼物转金币
     */
    fun ticketToGold(
        tickets: Long
    ): Observable<TicketToGoldJson> {
        val json = JSONObject()
        // The ticket count is sent as a single field, and the conversion result is parsed into
        // TicketToGoldJson.
        json.put("tickets", tickets)
        return service.ticketToGold(json)
    }
}
