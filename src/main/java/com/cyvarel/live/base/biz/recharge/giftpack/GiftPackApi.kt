/*
 * Builds the JSON request bodies for the gift-pack, sign-in, recharge-reward, card and banner
 * endpoints and passes each one to the matching GiftPackService method, returning its Observable
 * unchanged. Requests without parameters send an empty JSONObject. Nullable arguments given to
 * JSONObject.put drop their key from the body, because org.json removes a key that is put with
 * null, so passing null leaves that field out.
 */
package com.cyvarel.live.base.biz.recharge.giftpack

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.acct.ChatUserBannerJson
import com.cyvarel.live.roomsdk.bean.coupon.CouponListJson
import com.cyvarel.live.roomsdk.bean.gift.GetCardsByWarehouseRsp
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.recharge.ExhaustedChargeJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeCheckResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeGiftPackJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardCheckGiftSendHistoryResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardConfirmPopupResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardReportPacketExposureResult
import com.cyvarel.live.roomsdk.bean.recharge.GiftPackEntranceBanners
import com.cyvarel.live.roomsdk.bean.recharge.NewBieGiftPackJson
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class GiftPackApi {
    /**
     * The Retrofit service comes from HttpEngine.createAPI, wrapped in the lazyFast delegate
     * instead of being built in a constructor.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(GiftPackService::class.java)
    }

    fun banner(): Observable<GiftPackEntranceBanners> {
        val obj = JSONObject().apply {

        }
        return service.banner(obj)
    }

    fun stepDay(): Observable<NewBieGiftPackJson> {
        val obj = JSONObject().apply {

        }
        return service.stepDay(obj)
    }

    fun stepDayReceive(
        packId: Int?,
        signInThreshold: Long?,
        roomId: Long?
    ): Observable<EmptyJson> {
        val obj = JSONObject().apply {
            // A null packId or signInThreshold drops that key; room_id is likewise sent only when
            // roomId is non-null.
            put("pack_id", packId)
            put("sign_in_threshold", signInThreshold)
            if (roomId != null) {
                put("room_id", roomId)
            }
        }
        return service.stepDayReceive(obj)
    }

    fun frPack(): Observable<FirstRechargeGiftPackJson> {
        val obj = JSONObject().apply {

        }
        return service.frPack(obj)
    }

    fun arPack(): Observable<ExhaustedChargeJson> {
        val obj = JSONObject().apply {

        }
        return service.arPack(obj)
    }

    fun checkFirstRecharge(): Observable<FirstRechargeCheckResult> {
        return service.checkFirstRecharge(JSONObject())
    }

    fun finishEvent(mid: Long?, taskType: Int?): Observable<EmptyJson> {
        val obj = JSONObject().apply {
            // With mid null and taskType 3, the body is {"task_type":3}.
            put("mid", mid)
            put("task_type", taskType)
        }
        return service.finishEvent(obj)
    }

    fun getCardsByCost(cardCost: Int?, cardType: String?): Observable<CouponListJson> {
        val obj = JSONObject().apply {
            put("card_cost", cardCost)
            // The single card type goes into a one-element card_types array, and from is always
            // relation.
            put("card_types", JSONArray().apply {
                put(cardType)
            })
            put("from", "relation")
        }
        return service.getCardsByCost(obj)
    }

    fun getCardsByWarehouse(
        roomId: Long,
        cardType: String? = null,
        cardCost: Long? = null,
        from: String
    ): Observable<GetCardsByWarehouseRsp> {
        val obj = JSONObject().apply {
            // Unlike getCardsByCost, this sends card_type as a plain string; room_id and from are
            // always present, while card_type and card_cost appear only when given.
            put("room_id", roomId)
            if (cardType != null) {
                put("card_type", cardType)
            }
            if (cardCost != null) {
                put("card_cost", cardCost)
            }
            put("from", from)
        }
        return service.getCardsByWarehouse(obj)
    }

    fun chatBanner(): Observable<ChatUserBannerJson> {
        return service.chatBanner(JSONObject())
    }

    fun firstRechargeRewardConfirmPopup(triggerType: Int): Observable<FirstRechargeRewardConfirmPopupResult> {
        return service.firstRechargeRewardConfirmPopup(
            JSONObject().apply {
                put("trigger_type", triggerType)
            }
        )
    }

    fun firstRechargeRewardReportPacketExposure(phase: Int): Observable<FirstRechargeRewardReportPacketExposureResult> {
        return service.firstRechargeRewardReportPacketExposure(
            JSONObject().apply {
                put("phase", phase)
            }
        )
    }

    /**
     * Takes no arguments and posts an empty object, as checkFirstRecharge and chatBanner also do.
     */
    fun firstRechargeRewardCheckGiftSendHistory(): Observable<FirstRechargeRewardCheckGiftSendHistoryResult> {
        return service.firstRechargeRewardCheckGiftSendHistory(JSONObject())
    }
}
