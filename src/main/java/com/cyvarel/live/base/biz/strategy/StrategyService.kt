/*
 * Declares the strategy backend's three POST endpoints for Retrofit. Each one takes a JSONObject
 * body and returns an RxJava Observable of its response bean. The paths are companion constants so
 * the annotations can refer to them.
 */
package com.cyvarel.live.base.biz.strategy

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.strategy.StrategyConfigJson
import com.cyvarel.live.roomsdk.bean.strategy.StrategyDialogInfoJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface StrategyService {
    companion object {
        /**
         * 策略服务配置
         */
        const val GET_STRATEGY_CONFIG = "/strategic/app/v1/config"

        /**
         * 用户动作上报
         */
        const val STRATEGY_ACTION_UPLOAD = "/strategic/app/v1/action"

        /**
         * 获取首次登入
         */
        const val GET_TODAY_STRATEGY_DIALOG_INFO = "/strategic/app/v1/userDailyFirstOpenAPP"
    }

    /**
     * The response feeds StrategyConfigJson, whose needful_action list controls which actions are
     * active.
     */
    @POST(GET_STRATEGY_CONFIG)
    fun getStrategyConfig(@Body jsonObj: JSONObject): Observable<StrategyConfigJson>

    /**
     * Returns EmptyJson, so callers only learn whether the upload succeeded or failed.
     */
    @POST(STRATEGY_ACTION_UPLOAD)
    fun uploadStrategyAction(@Body jsonObj: JSONObject): Observable<EmptyJson>

    @POST(GET_TODAY_STRATEGY_DIALOG_INFO)
    fun getTodayStrategyDialogInfo(@Body jsonObj: JSONObject): Observable<StrategyDialogInfoJson>
}
