/*
 * Declares the Retrofit endpoint that posts a JSON body to update the coin password and returns an
 * Observable of EmptyJson.
 */
package com.cyvarel.live.base.biz.pay

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PwdService {
    @POST("/partner/app/v2/account/security/update")
    fun changeCoinsPassword(@Body obj: JSONObject): Observable<EmptyJson>
}
