/*
 * Wraps the entertainment-order endpoints of EntertainmentOrderService in typed methods. Each
 * public method checks its arguments with require, builds a JSONObject body (itself or through
 * purchaseBody, actionBody or callBody) and returns the service's Observable. The require checks
 * throw IllegalArgumentException when the method is called, before any Observable exists, so
 * callers get these failures outside onError. The five call-room methods also go through
 * withCallErrors, which logs server error fields and still passes the error on.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api

import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.exception.ClientErrorException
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
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import retrofit2.HttpException
import rx.Observable

class EntertainmentOrderApi {
    /**
     * One proxy from HttpEngine.createAPI, held by the lazyFast delegate; every request in this
     * class goes through it.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(EntertainmentOrderService::class.java)
    }

    fun getAnchorIndex(): Observable<EntertainmentOrderIndexResponse> =
        service.getAnchorIndex(JSONObject())

    fun getAnchorList(
        serviceId: Long,
        gender: Int,
        cursor: Long,
        limit: Int = 20
    ): Observable<EntertainmentOrderListResponse> =
        service.getAnchorList(JSONObject().apply {
            put("service_id", serviceId)
            put("gender", gender)
            put("cursor", cursor)
            put("limit", limit)
        })

    fun getAnchorInfo(mid: Long): Observable<EntertainmentOrderAnchorInfoResponse> {
        require(mid > 0)
        return service.getAnchorInfo(JSONObject().apply { put("mid", mid) })
    }

    /**
     * A null item becomes an empty OrderStatusPush, and a stream that completes with no items
     * emits one empty OrderStatusPush, so subscribers never receive null.
     */
    fun getOrderCard(targetMid: Long): Observable<OrderStatusPush> {
        require(targetMid > 0)
        return service.getOrderCard(JSONObject().apply { put("target_mid", targetMid) })
            .map { it ?: OrderStatusPush() }
            .defaultIfEmpty(OrderStatusPush())
    }

    /**
     * checkOrder and payOrder share purchaseBody, so both send the same field names and both
     * require positive ids.
     */
    fun checkOrder(
        anchorMid: Long,
        serviceId: Long
    ): Observable<EntertainmentOrderCheckResponse> =
        service.checkOrder(purchaseBody(anchorMid, serviceId))

    fun payOrder(anchorMid: Long, serviceId: Long): Observable<EntertainmentOrderPayResponse> =
        service.payOrder(purchaseBody(anchorMid, serviceId))

    fun performUserOrderAction(
        orderId: Long,
        version: Long,
        action: Int
    ): Observable<EmptyJson> {
        // The three order-action methods send the same actionBody and differ only in endpoint and
        // allowed action: 1..3 here and for anchor actions, 1..2 for accept/reject.
        require(action in 1..3)
        return service.performUserOrderAction(actionBody(orderId, version, action))
    }

    fun acceptOrRejectOrder(
        orderId: Long,
        version: Long,
        action: Int
    ): Observable<EmptyJson> {
        require(action in 1..2)
        return service.acceptOrRejectOrder(actionBody(orderId, version, action))
    }

    fun performAnchorOrderAction(
        orderId: Long,
        version: Long,
        action: Int
    ): Observable<EmptyJson> {
        require(action in 1..3)
        return service.performAnchorOrderAction(actionBody(orderId, version, action))
    }

    /**
     * callBody runs first, so its order and room id checks fail before from and is_invitation are
     * added.
     */
    fun joinCall(
        orderId: Long,
        roomId: Long,
        from: String,
        isInvitation: Boolean
    ): Observable<OrderCallResponse> = withCallErrors(
        service.joinCall(callBody(orderId, roomId).apply {
            put("from", from)
            put("is_invitation", isInvitation)
        }),
        operation = "join_room"
    )

    fun respondCallInvitation(orderId: Long, accept: Boolean): Observable<EmptyJson> {
        require(orderId > 0)
        // decision is 1 for accept and 2 otherwise; callBody is not used, so no room_id is sent
        // and only orderId > 0 is checked.
        val body = JSONObject()
            .put("order_id", orderId)
            .put("decision", if (accept) 1 else 2)
        return withCallErrors(
            service.respondCallInvitation(body),
            operation = "room_invitation"
        )
    }

    fun heartbeatCall(orderId: Long, roomId: Long): Observable<OrderCallResponse> =
        withCallErrors(
            service.heartbeatCall(callBody(orderId, roomId)),
            operation = "room_heartbeat"
        )

    fun quitCall(orderId: Long, roomId: Long): Observable<OrderCallOperationResponse> =
        withCallErrors(
            service.quitCall(callBody(orderId, roomId)),
            operation = "quit_room"
        )

    fun changeCallMicrophone(
        orderId: Long,
        roomId: Long,
        targetMid: Long,
        pos: Int,
        muted: Boolean
    ): Observable<OrderCallOperationResponse> {
        // targetMid may be 0; pos must be 1 or 2; mic_status is 2 when muted and 1 otherwise.
        require(targetMid >= 0 && pos in 1..2)
        return withCallErrors(
            service.changeCallMicrophone(callBody(orderId, roomId).apply {
                put("target_mid", targetMid)
                put("pos", pos)
                put("mic_status", if (muted) 2 else 1)
            }),
            operation = "change_mic_setting"
        )
    }

    // On call errors, logs only the ret, request_id and msg fields of the error
    // payload, each with line breaks flattened and cut to 512 characters.
    private fun <T> withCallErrors(
        call: Observable<T>,
        operation: String
    ): Observable<T> = call.doOnError { error ->
        val payload = runCatching {
            // A ClientErrorException message, or an HttpException error body read through peek so
            // the buffered body is not consumed, is parsed as JSON; any other error, a missing
            // body or non-JSON text leaves payload null and skips the log.
            when (error) {
                is ClientErrorException -> error.message
                is HttpException -> error.response()?.errorBody()?.source()?.peek()?.readUtf8()
                else -> null
            }?.let(::JSONObject)
        }.getOrNull()
            ?: return@doOnError

        HyLog.w(
            "OrderCall",
            "$operation ret=${payload.readField("ret")} " +
                "request_id=${payload.readField("request_id")} " +
                "msg=${payload.readField("msg")}"
        )
    }

    /**
     * optString returns an empty string for a missing field, so absent fields log as blank instead
     * of throwing.
     */
    private fun JSONObject.readField(name: String): String =
        optString(name).replace('\n', ' ').replace('\r', ' ').take(512)

    private fun callBody(orderId: Long, roomId: Long): JSONObject {
        // Upper bound keeps the derived room id (80_000_000 + orderId) within Long range.
        require(orderId in 1..9_223_372_036_774_775_807L)
        // For orderId 5, only roomId 0 or 80_000_005 passes; any other value throws.
        require(roomId == 0L || roomId == 80_000_000L + orderId)
        return JSONObject()
            .put("order_id", orderId)
            .put("room_id", roomId)
    }
    
    fun getOrderReview(orderId: Long): Observable<OrderReviewDetail> {
        require(orderId > 0)
        val body = JSONObject().apply { put("order_id", orderId) }
        return service.getOrderReview(body)
    }

    fun submitOrderReview(orderId: Long, rating: Int, content: String): Observable<EmptyJson> {
        require(orderId > 0)
        require(rating in 1..5)
        // Counts code points, not UTF-16 chars, so 500 emoji (1000 chars) pass while 501 fail.
        require(content.codePointCount(0, content.length) <= 500)
        val body = JSONObject().apply {
            put("order_id", orderId)
            put("rating", rating)
            put("content", content)
        }
        return service.submitOrderReview(body)
    }

    fun getLatestUnreviewedOrder(): Observable<OrderReviewResponse> =
        service.getLatestUnreviewedOrder(JSONObject())

    private fun purchaseBody(anchorMid: Long, serviceId: Long): JSONObject {
        require(anchorMid > 0 && serviceId > 0)
        return JSONObject().apply {
            put("anchor_mid", anchorMid)
            put("service_id", serviceId)
        }
    }

    private fun actionBody(orderId: Long, version: Long, action: Int): JSONObject {
        // version may be 0 but not negative; action is not checked here, since each caller checks
        // its own range first.
        require(orderId > 0 && version >= 0)
        return JSONObject().apply {
            put("order_id", orderId)
            put("version", version)
            put("action", action)
        }
    }
}
