/*
 * Wraps StrategyService. uploadStrategyAction sends the action code as the only body field, while
 * the dialog-info and config calls send an empty JSONObject. Each method returns the service
 * Observable without subscribing to it.
 */
package com.cyvarel.live.base.biz.strategy

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.strategy.StrategyConfigJson
import com.cyvarel.live.roomsdk.bean.strategy.StrategyDialogInfoJson
import org.json.JSONObject
import rx.Observable

class StrategyApi {

    private val service: StrategyService by lazyFast { HttpEngine.createAPI(StrategyService::class.java) }

    fun uploadStrategyAction(action: Long): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("action", action)
        return service.uploadStrategyAction(json)
    }

    fun getTodayStrategyDialogInfo(): Observable<StrategyDialogInfoJson> {
        // The body stays empty but is still passed, because the service method takes a JSONObject
        // argument.
        val json = JSONObject()
        return service.getTodayStrategyDialogInfo(json)
    }

    fun getStrategyConfig(): Observable<StrategyConfigJson> {
        val json = JSONObject()
        return service.getStrategyConfig(json)
    }
}
