/*
 * Declares a Retrofit endpoint that POSTs a JSON body to the privilege-detail path and emits the
 * parsed PrivilegeJson as an Observable.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.service

import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PreviewService {


    /**
     * 获取载具特权详情
     */
    @POST(PREVIEW_PRIVILEGE_PRIVILEGE_DETAIL)
    fun fetchCarPrivilegeDetail(
        @Body json: JSONObject?
    ): Observable<PrivilegeJson>

}
