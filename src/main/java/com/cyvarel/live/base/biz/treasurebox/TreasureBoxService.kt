/*
 * Declares the two POST calls that HttpEngine.createAPI turns into an implementation. Each call
 * sends the whole JSONObject as the request body and emits the parsed response bean as an
 * Observable.
 */
package com.cyvarel.live.base.biz.treasurebox

import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxInfoJson
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxListJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface TreasureBoxService {

    @POST(TreasureBoxServer.GET_COMMON_BOX_LIST)
    fun getCommonBoxList(@Body jsonObject: JSONObject): Observable<CommonBoxListJson>

    @POST(TreasureBoxServer.GET_COMMON_BOX_INFO)
    fun getCommonBoxInfo(@Body jsonObject: JSONObject): Observable<CommonBoxInfoJson>
}
