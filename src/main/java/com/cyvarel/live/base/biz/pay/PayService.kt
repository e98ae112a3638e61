/*
 * Declares the Retrofit interface for the payment calls used by PayApi. Every call is a POST whose
 * body is a JSONObject, and its response comes as an RxJava Observable. The endpoint paths are
 * kept as constants in the companion object.
 */
package com.cyvarel.live.base.biz.pay

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.StatusJson
import com.cyvarel.live.roomsdk.bean.pay.RechargeDataJson
import com.cyvarel.live.roomsdk.bean.pay.WcConfigJson
import com.cyvarel.live.roomsdk.bean.recharge.OrderJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PayService {
    /**
     * Each annotation takes a constant path from the companion object below, so renaming a
     * constant means updating it here as well.
     */
    @POST(rechargeProductList)
    fun liveProductList(@Body obj: JSONObject): Observable<RechargeDataJson>

    @POST(liveCreateOrder)
    fun liveCreateOrder(@Body obj: JSONObject): Observable<OrderJson>

    @POST(liveOrderConfirm)
    fun liveOrderConfirm(@Body obj: JSONObject): Observable<StatusJson>

    @POST(payErrUpload)
    fun payErrUpload(@Body obj: JSONObject):Observable<EmptyJson>

    @POST(welfareCenterConfig)
    fun welfareCenterConfig(@Body obj: JSONObject): Observable<WcConfigJson>

    /**
     * Unlike the other calls, which return typed beans, this one declares a raw JSONObject as its
     * response type.
     */
    @POST(enableRecharge)
    fun enableRecharge(@Body obj: JSONObject): Observable<JSONObject>

    /**
     * The paths are relative, so they are resolved against whatever base URL HttpEngine gives the
     * Retrofit instance.
     */
    companion object {
        const val rechargeProductList = "/live/pay/get_products_list"
        const val liveCreateOrder = "/live/pay/create_order"
        const val liveOrderConfirm = "/live/pay/order_confirm"
        const val welfareCenterConfig = "/welfare_center/app/v1/base_config"

        // These two paths sit under the commerce prefix, not /live/pay, even though they serve the
        // same recharge flow.
        const val enableRecharge = "/commerce/app/v1/checkout/availability"
        const val payErrUpload="/commerce/app/v1/checkout/client_diagnostics"
    }
}
