/*
 * Retrofit interface that POSTs a JSON body to the break-up path and returns an RxJava Observable.
 */
package com.cyvarel.live.roomsdk.base.biz.cp

import com.cyvarel.live.roomsdk.bean.other.CpBreakUpJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

internal interface RelationService {

    @POST(RelationServer.breakRelation)
    fun breakRelation(@Body json: JSONObject): Observable<CpBreakUpJson>

}
