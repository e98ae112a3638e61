/*
 * Retrofit interface whose five POST methods each send a caller-built JSONObject as the request
 * body to a SpyServer path. SpyApi builds those bodies.
 */
package com.cyvarel.live.base.biz.spy

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface SpyService {
    @POST(SpyServer.DETAIL)
    fun spyDetailInfo(@Body json: JSONObject): Observable<SpyDetailJson>

    @POST(SpyServer.READY)
    fun ready(@Body json: JSONObject): Observable<EmptyJson>

    /**
     * The only call here whose reply is neither SpyDetailJson nor EmptyJson.
     */
    @POST(SpyServer.START_GAME)
    fun startGame(@Body json: JSONObject): Observable<JSONObject>

    @POST(SpyServer.END_SPEAK)
    fun endSpeak(@Body json: JSONObject): Observable<EmptyJson>

    @POST(SpyServer.VOTE)
    fun vote(@Body json: JSONObject): Observable<EmptyJson>
}
