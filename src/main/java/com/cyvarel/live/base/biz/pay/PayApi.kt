/*
 * Builds the JSON request bodies for the recharge endpoints and sends them through a lazily
 * created PayService. Each method returns the service's Observable directly, so subscription and
 * threading are left to the caller. The recharge endpoints cover listing products, creating and
 * confirming orders, uploading payment errors, fetching the welfare centre config and checking
 * whether recharge is available.
 */
package com.cyvarel.live.base.biz.pay

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.StatusJson
import com.cyvarel.live.roomsdk.bean.pay.RechargeDataJson
import com.cyvarel.live.roomsdk.bean.pay.WcConfigJson
import com.cyvarel.live.roomsdk.bean.recharge.OrderJson
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

class PayApi {
    /**
     * The Retrofit proxy is built on first use and then reused by every call on this instance.
     */
    private val service by lazyFast { HttpEngine.createAPI(PayService::class.java) }

    fun liveProductList(from: String? = null): Observable<RechargeDataJson> {
        val obj = JSONObject()
        // from is left out when it is null or empty, so the server never sees an empty value here.
        if (!from.isNullOrEmpty()) {
            obj.put("from", from)
        }
        return service.liveProductList(obj)
    }

    /**
     * 充值相关
     */
    @Throws(JSONException::class)
    fun liveCreateOrder(
        product: String, payType: String,
        from: String?,
    ): Observable<OrderJson> {
        val obj = JSONObject()
        obj.put("product", product)
        obj.put("pay_type", payType)
        // org.json removes a key whose value is null, so a null from is simply left out. An empty
        // string, unlike in liveProductList, is still sent.
        obj.put("from", from)
        return service.liveCreateOrder(obj)
    }

    fun liveOrderConfirm(
        order_id: String?,
        out_order_id: String?,
        pay_type: String?,
        purchase_token: String?,
        productId: String?,
    ): Observable<StatusJson> {
        val obj = JSONObject()
        // Any of these nullable ids that is null is omitted from the body rather than sent as JSON
        // null.
        obj.put("order_id", order_id)
        obj.put("out_order_id", out_order_id)
        obj.put("pay_type", pay_type)
        obj.put("purchase_token", purchase_token)
        obj.put("productId", productId)
        return service.liveOrderConfirm(obj)
    }

    fun payErrUpload(
        payType: String?,
        orderId: String?,
        errCode: String?,
        errMsg: String?,
    ): Observable<EmptyJson> {
        val obj = JSONObject()
        obj.put("pay_type", payType)
        obj.put("order_id", orderId)
        // The error code and message go in a nested info object, not at the top level.
        val info = JSONObject()
        info.put("err_code", errCode)
        info.put("err_msg", errMsg)
        obj.put("info", info)
        return service.payErrUpload(obj)
    }

    fun welfareCenterConfig(): Observable<WcConfigJson> {
        val json = JSONObject()
        // The endpoint takes an empty JSON object as its body.
        return service.welfareCenterConfig(json)
    }

    fun enableRecharge(mid: Long): Observable<JSONObject> {
        val json = JSONObject()
        json.put("mid", mid)
        // dt is always sent as 0. Callers cannot change it.
        json.put("dt", 0)
        return service.enableRecharge(json)
    }
}
