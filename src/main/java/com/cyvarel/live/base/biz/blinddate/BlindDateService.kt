/*
 * Declares the blind-date HTTP calls as a Retrofit interface. Each method POSTs a JSONObject body
 * to a path from BlindDateServer and exposes the reply as an RxJava Observable. BlindDateApi
 * builds the bodies and gets an implementation from HttpEngine.createAPI. The detail call maps its
 * reply to BlindDateDetailJson, and the others return the reply as a raw JSONObject.
 */
package com.cyvarel.live.base.biz.blinddate

import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface BlindDateService {

    /**
     * 配对详情
     */
    @POST(BlindDateServer.BLIND_DATE_DETAIL)
    fun blindDateDetail(@Body json: JSONObject): Observable<BlindDateDetailJson>

    /**
     * 开始配对
     */
    @POST(BlindDateServer.BLIND_DATE_START)
    fun startBlindDate(@Body json: JSONObject): Observable<JSONObject>

    /**
     * 下一个配对
     */
    @POST(BlindDateServer.BLIND_DATE_NEXT_STEP)
    fun blindDateNextStep(@Body json: JSONObject): Observable<JSONObject>

    /**
     * 结束配对
     */
    @POST(BlindDateServer.BLIND_DATE_STOP)
    fun stopBlindDate(@Body json: JSONObject): Observable<JSONObject>

    /**
     * 开麦大厅, 女主播选择
     */
    @POST(BlindDateServer.BLIND_DATE_CHOICE)
    fun blindDateChoice(@Body json: JSONObject): Observable<JSONObject>

    /**
     * 开麦大厅, 取消选择
     */
    @POST(BlindDateServer.BLIND_DATE_CANCEL_CHOICE)
    fun blindDateCancelChoice(@Body json: JSONObject): Observable<JSONObject>

    /**
     * 开麦大厅, 加时
     */
    @POST(BlindDateServer.BLIND_DATE_ADD_TIME)
    fun blindDateAddTime(@Body json: JSONObject): Observable<JSONObject>
}
