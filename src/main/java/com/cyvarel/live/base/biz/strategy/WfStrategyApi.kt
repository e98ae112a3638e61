/*
 * Wraps DedicatedStrategyService and returns its raw JSONObject responses without parsing them.
 */
package com.cyvarel.live.base.biz.strategy

import com.cyvarel.live.base.net.HttpEngine
import org.json.JSONObject
import rx.Observable

class WfStrategyApi {
    /**
     * The service is created through HttpEngine on first use and reused after that.
     */
    private val service by lazy {
        HttpEngine.createAPI(DedicatedStrategyService::class.java)
    }

    fun getStrategy(): Observable<JSONObject> = service.getStrategy()

    fun getLuckyGiftStrategy(): Observable<JSONObject> = service.getLuckyGiftStrategy()

}
