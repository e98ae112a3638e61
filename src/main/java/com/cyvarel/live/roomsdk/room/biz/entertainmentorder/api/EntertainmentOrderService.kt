/*
 * Declares the Retrofit interface behind EntertainmentOrderApi. Each method POSTs its JSONObject
 * argument as the request body to a fixed path and returns an rx Observable of the typed response.
 * EntertainmentOrderApi builds and checks every body, so these methods take any JSONObject as it
 * is. The first nine paths come from EntertainmentOrderServer; the call-room and review paths are
 * written inline. Changing a path here changes only the request URL. The body fields are still set
 * in EntertainmentOrderApi.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api

import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallOperationResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderAnchorInfoResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderCheckResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderIndexResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderListResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderPayResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.OrderReviewDetail
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.OrderReviewResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface EntertainmentOrderService {
    /**
     * Anchor home, list and profile endpoints; the wrapper sends an empty body for the index and
     * service_id, gender, cursor and limit for the list.
     */
    @POST(EntertainmentOrderServer.ANCHOR_INDEX)
    fun getAnchorIndex(@Body body: JSONObject): Observable<EntertainmentOrderIndexResponse>

    @POST(EntertainmentOrderServer.ANCHOR_LIST)
    fun getAnchorList(@Body body: JSONObject): Observable<EntertainmentOrderListResponse>

    @POST(EntertainmentOrderServer.ANCHOR_INFO)
    fun getAnchorInfo(@Body body: JSONObject): Observable<EntertainmentOrderAnchorInfoResponse>

    /**
     * The wrapper replaces a null or empty result from this call with an empty OrderStatusPush.
     */
    @POST(EntertainmentOrderServer.ORDER_CARD)
    fun getOrderCard(@Body body: JSONObject): Observable<OrderStatusPush>

    @POST(EntertainmentOrderServer.ORDER_CHECK)
    fun checkOrder(@Body body: JSONObject): Observable<EntertainmentOrderCheckResponse>

    @POST(EntertainmentOrderServer.ORDER_PAY)
    fun payOrder(@Body body: JSONObject): Observable<EntertainmentOrderPayResponse>

    @POST(EntertainmentOrderServer.ORDER_ACTION)
    fun performUserOrderAction(@Body body: JSONObject): Observable<EmptyJson>

    @POST(EntertainmentOrderServer.ANCHOR_ORDER_ACCEPT_REJECT)
    fun acceptOrRejectOrder(@Body body: JSONObject): Observable<EmptyJson>

    @POST(EntertainmentOrderServer.ANCHOR_ORDER_ACTION)
    fun performAnchorOrderAction(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * The last path segment of each call-room endpoint matches the operation tag
     * EntertainmentOrderApi logs on error, e.g. join_room.
     */
    @POST("/anchor_service/app/anchor/v1/join_room")
    fun joinCall(@Body body: JSONObject): Observable<OrderCallResponse>

    @POST("/anchor_service/app/anchor/v1/room_invitation")
    fun respondCallInvitation(@Body body: JSONObject): Observable<EmptyJson>

    @POST("/anchor_service/app/anchor/v1/room_heartbeat")
    fun heartbeatCall(@Body body: JSONObject): Observable<OrderCallResponse>

    @POST("/anchor_service/app/anchor/v1/quit_room")
    fun quitCall(@Body body: JSONObject): Observable<OrderCallOperationResponse>

    @POST("/anchor_service/app/anchor/v1/change_mic_setting")
    fun changeCallMicrophone(
        @Body body: JSONObject
    ): Observable<OrderCallOperationResponse>

    /**
     * Review fetch, review submit and the unreviewed-order lookup share the order/review path
     * family apart from latest_unreviewed.
     */
    @POST("/anchor_service/app/v1/order/review/get")
    fun getOrderReview(@Body body: JSONObject): Observable<OrderReviewDetail>

    @POST("/anchor_service/app/v1/order/review")
    fun submitOrderReview(@Body body: JSONObject): Observable<EmptyJson>

    @POST("/anchor_service/app/v1/order/latest_unreviewed")
    fun getLatestUnreviewedOrder(@Body body: JSONObject): Observable<OrderReviewResponse>
    
}
