/*
 * Retrofit interface for the three noble POST calls. Each call sends the given JSONObject as the
 * request body and returns an RxJava Observable of the typed response. NobleApi builds the bodies
 * and calls it.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.api

import com.cyvarel.live.roomsdk.bean.noble.CheckGiftNobleJson
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineDataJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface NobleService {

    @POST(NobleServer.ONLINE_NOBLE_LIST)
    fun onlineNobleList(
        @Body body: JSONObject
    ): Observable<RoomOnlineDataJson>

    @POST(NobleServer.AUTO_RENEW)
    fun autoRenew(
        @Body body: JSONObject
    ): Observable<JSONObject>

    @POST(NobleServer.CHECK_GIFT_NOBLE)
    fun checkGiftNoble(
        @Body body: JSONObject
    ): Observable<CheckGiftNobleJson>
}
