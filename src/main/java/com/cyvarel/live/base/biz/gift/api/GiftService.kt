/*
 * Retrofit contract behind GiftApi, where each method maps one gift or account endpoint to an
 * RxJava 1 Observable. Most calls post a JSON body built by GiftApi, and two are GET requests.
 * Responses arrive either as typed beans or as raw JSONObject, which callers must read by key
 * themselves.
 */
package com.cyvarel.live.base.biz.gift.api

import com.cyvarel.live.roomsdk.bean.gift.CpGiftLoveTextJson
import com.cyvarel.live.roomsdk.bean.gift.GiftAnnotationJson
import com.cyvarel.live.roomsdk.bean.gift.GiftBubbleJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftCheckJson
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult
import com.cyvarel.live.roomsdk.bean.gift.TicketToGoldJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

import rx.Observable

/**
 * Unlike the other calls, the gift list path is written inline instead of taken from GiftServer.
 * The love text call is a GET with no parameters and returns a bare list. The annotation call is a
 * GET in which each map entry becomes one query parameter; GiftApi fills these with mid and
 * h_language. The diamond-to-gold config read still uses POST, with an empty body supplied by
 * GiftApi.
 */
interface GiftService {

	/**
	 * 礼物列表
	 */
	@POST("/live/gift/get_gifts_list")
	fun giftList(@Body json: JSONObject): Observable<GiftUserJson>

	/**
	 * 我的余额
	 */
	@POST(MY_BALANCE)
	fun myBalance(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 全麦送礼
	 */
	@POST(SEND_ALL_BAG)
	fun sendAllBag(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 发送礼物预检测
	 */
	@POST(SEND_GIFT_PRE_DETECTION)
	fun sendGiftPreDetection(@Body json: JSONObject): Observable<SendGiftCheckJson>

	/**
	 * 礼物气泡文案
	 */
	@POST(GIFT_BUBBLE)
	fun giftBubble(@Body json: JSONObject): Observable<GiftBubbleJson>

	/**
	 * 攻略文案
	 */
	@GET(GET_CP_GIFT_LOVE_TEXT)
	fun getCpGiftLoveText(): Observable<List<CpGiftLoveTextJson>>

	/**
	 * 角标列表
	 */
	@GET(GIFT_ANNOTATION)
	fun getGiftAnnotation(@QueryMap queryMap: Map<String, String>): Observable<GiftAnnotationJson>

	/**
	 * 设置钻石转金币
	 */
	@POST(SET_DIAMOND_TO_GOLD)
	fun setDiamondToGold(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 获取钻石转金币配置
	 */
	@POST(GET_DIAMOND_TO_GOLD_CONFIG)
	fun getDiamondToGoldConfig(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 获取交易信息
	 */
	@POST(GET_TRADE_INFO)
	fun getTradeInfo(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 送礼奖励
	 */
	@POST(CHAT_SEND_GIFT_REWARD)
	fun chatSendGiftReward(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 是否展示奖励
	 */
	@POST(CHAT_SEND_GIFT_REWARD_CHECK)
	fun chatSendGiftRewardCheck(@Body json: JSONObject): Observable<JSONObject>

	/**
	 * 送限定礼物
	 */
	@POST(CREATE_TICKET)
	fun createTicket(@Body json: JSONObject): Observable<SendLuckyGiftResult>

	/**
	 * 礼物转金币
	 */
	@POST(TICKET_TO_GOLD)
	fun ticketToGold(@Body json: JSONObject): Observable<TicketToGoldJson>
}
