/*
 * A Retrofit interface for the two newcomer entrance calls. Each posts a JSONObject body to a
 * NewcomerEntranceServer path and returns an RxJava 1 Observable of the decoded response.
 * NewcomerEntranceApi sends the target query with an empty body.
 */
package com.cyvarel.live.base.biz.newcomer.entrance

import com.cyvarel.live.roomsdk.bean.newcomer_task.GetCardEntranceDataResp
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetEntranceTargetResult

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface NewcomerEntranceService {

    @POST(NewcomerEntranceServer.GET_ENTRANCE_TARGET)
    fun getEntranceTarget(@Body body: JSONObject): Observable<GetEntranceTargetResult>

    @POST(NewcomerEntranceServer.GET_CARD_ENTRANCE_DATA)
    fun getCardEntranceData(@Body body: JSONObject): Observable<GetCardEntranceDataResp>

}
