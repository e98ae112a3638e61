/*
 * Declares the Retrofit interface behind GiftPackApi. Each method POSTs its JSONObject argument as
 * the request body to a path from GiftPackServer and returns an RxJava Observable of the typed
 * response. GiftPackApi builds every body and calls these methods one to one. How the JSONObject
 * is written to the wire depends on the converters of the Retrofit instance that creates this
 * interface.
 */
package com.cyvarel.live.base.biz.recharge.giftpack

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
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface GiftPackService {
    @POST(GiftPackServer.STEP_DAY)
    fun stepDay(@Body obj: JSONObject): Observable<NewBieGiftPackJson>

    /**
     * Answers with EmptyJson, as finishEvent does; the body carries pack_id, sign_in_threshold and
     * an optional room_id.
     */
    @POST(GiftPackServer.STEP_DAY_RECEIVE)
    fun stepDayReceive(@Body obj: JSONObject): Observable<EmptyJson>

    @POST(GiftPackServer.BANNER)
    fun banner(@Body obj: JSONObject): Observable<GiftPackEntranceBanners>

    @POST(GiftPackServer.FR_PACK)
    fun frPack(@Body obj: JSONObject): Observable<FirstRechargeGiftPackJson>

    @POST(GiftPackServer.AR_PACK)
    fun arPack(@Body obj: JSONObject): Observable<ExhaustedChargeJson>

    @POST(GiftPackServer.CHECK_FIRST_RECHARGE)
    fun checkFirstRecharge(@Body obj: JSONObject): Observable<FirstRechargeCheckResult>

    @POST(GiftPackServer.FINISH_EVENT)
    fun finishEvent(@Body obj: JSONObject): Observable<EmptyJson>

    /**
     * The body holds card_cost, a card_types array and from fixed to relation; the warehouse call
     * below uses a single card_type instead.
     */
    @POST(GiftPackServer.GET_CARDS_BY_COST)
    fun getCardsByCost(@Body obj: JSONObject): Observable<CouponListJson>

    @POST(GiftPackServer.GET_CARDS_BY_WAREHOUSE)
    fun getCardsByWarehouse(@Body obj: JSONObject): Observable<GetCardsByWarehouseRsp>

    @POST(GiftPackServer.CHAT_BANNER)
    fun chatBanner(@Body obj: JSONObject): Observable<ChatUserBannerJson>

    /**
     * This method and the two after it go to the recommend_app paths; all the earlier methods go
     * to welfare_center.
     */
    @POST(GiftPackServer.FIRST_RECHARGE_REWARD_CONFIRM_POPUP)
    fun firstRechargeRewardConfirmPopup(@Body obj: JSONObject): Observable<FirstRechargeRewardConfirmPopupResult>

    @POST(GiftPackServer.FIRST_RECHARGE_REWARD_REPORT_PACKET_EXPOSURE)
    fun firstRechargeRewardReportPacketExposure(@Body obj: JSONObject): Observable<FirstRechargeRewardReportPacketExposureResult>

    @POST(GiftPackServer.FIRST_RECHARGE_REWARD_CHECK_GIFT_SEND_HISTORY)
    fun firstRechargeRewardCheckGiftSendHistory(@Body obj: JSONObject): Observable<FirstRechargeRewardCheckGiftSendHistoryResult>
}
