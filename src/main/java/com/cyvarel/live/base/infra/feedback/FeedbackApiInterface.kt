/*
 * Declares the Retrofit endpoint that POSTs a JSONObject body to FeedbackApi's path constant,
 * returning an Observable of AddUserLogJson.
 */
package com.cyvarel.live.base.infra.feedback

import com.cyvarel.live.roomsdk.bean.other.AddUserLogJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface FeedbackApiInterface {

    @POST(FeedbackApi.addUserLog)
    fun addUserLog(@Body param: JSONObject): Observable<AddUserLogJson>

}
