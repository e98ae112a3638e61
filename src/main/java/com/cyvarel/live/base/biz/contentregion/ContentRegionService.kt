/*
 * Declares three Retrofit POST endpoints under the account v1 path. Each endpoint takes a JSON
 * body and returns an RxJava Observable of the JSON response.
 */
package com.cyvarel.live.base.biz.contentregion

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface ContentRegionService {

    @POST("/account_system/app/account/v1/init_belong_area")
    fun initBelongArea(
        @Body body: JSONObject
    ): Observable<JSONObject>

    @POST("/account_system/app/account/v1/belong_area")
    fun belongArea(
        @Body body: JSONObject
    ): Observable<JSONObject>

    @POST("/account_system/app/account/v1/get_user_belong_area_config")
    fun getUserBelongAreaConfig(
        @Body body: JSONObject
    ): Observable<JSONObject>
}
