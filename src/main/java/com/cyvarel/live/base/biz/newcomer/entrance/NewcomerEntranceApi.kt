/*
 * Wraps the newcomer entrance Retrofit service, which HttpEngine creates on first use, and turns
 * plain arguments into the JSONObject bodies that the service posts.
 */
package com.cyvarel.live.base.biz.newcomer.entrance

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetCardEntranceDataResp
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetEntranceTargetResult

import org.json.JSONObject

import rx.Observable

class NewcomerEntranceApi {

    /**
     * The service is built once, on the first read of service, rather than when this class is
     * constructed.
     */
    private val serviceLazy = lazyFast { HttpEngine.createAPI(NewcomerEntranceService::class.java) }
    private val service: NewcomerEntranceService get() = serviceLazy.value

    fun getEntranceTarget(): Observable<GetEntranceTargetResult> {
        return service.getEntranceTarget(JSONObject())
    }

    fun getCardEntranceData(from: String): Observable<GetCardEntranceDataResp> {
        return service.getCardEntranceData(JSONObject().apply {
            put("from", from)
        })
    }
}
