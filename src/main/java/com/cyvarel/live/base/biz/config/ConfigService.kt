/*
 * Retrofit interface returning Rx Observables. Both config loads call one GET endpoint, picked
 * apart only by query parameters, and parse the reply into different types.
 */
package com.cyvarel.live.base.biz.config

import com.cyvarel.live.roomsdk.bean.other.WebUrlConfigJson
import com.cyvarel.live.roomsdk.bean.other.WebUrlRuleJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rx.Observable

interface ConfigService {
    @GET(WEB_URL_CONFIG)
    fun loadWebUrlConfig(@QueryMap params: Map<String, String>): Observable<WebUrlConfigJson>

    @GET(WEB_URL_CONFIG)
    fun loadWebUrlRule(@QueryMap params: Map<String, String>): Observable<WebUrlRuleJson>

    /**
     * Sends the JSONObject as the POST body.
     */
    @POST("/account_system/rpc/v1/get_base_config")
    fun routingSwitch(@Body jsonObject: JSONObject): Observable<JSONObject>

    companion object {

        const val WEB_URL_CONFIG = "/activity/api/common_store/v2/get"
    }

}
