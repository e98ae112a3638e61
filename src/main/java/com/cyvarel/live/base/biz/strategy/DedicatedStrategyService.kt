/*
 * Retrofit interface with two argument-free GET calls that read client configs from a common
 * store. config_type and config_id are fixed in each constant path's query string, and both calls
 * return the raw JSONObject.
 */
package com.cyvarel.live.base.biz.strategy

import org.json.JSONObject
import retrofit2.http.GET
import rx.Observable

interface DedicatedStrategyService {
    @GET(ANDROID_STRATEGY_SWITCH)
    fun getStrategy(): Observable<JSONObject>

    @GET(LUCKY_GIFT_STRATEGY_SWITCH)
    fun getLuckyGiftStrategy(): Observable<JSONObject>

    companion object {
        const val ANDROID_STRATEGY_SWITCH = "/activity/api/common_store/v1/get?config_type=xl_activity_admin_json_config_by_zbj&config_id=android_strategy_switch"
        const val LUCKY_GIFT_STRATEGY_SWITCH = "/activity/api/common_store/v1/get?config_type=xl_activity_admin_json_config_by_zbj&config_id=lucky_gift_for_client_config"
    }
}
