/*
 * Declares Retrofit endpoints that POST a caller-built JSON body to a NiudanUrl path and return an
 * RxJava Observable of the parsed response.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import com.cyvarel.live.roomsdk.bean.room.NiudanInviteRespJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface NiudanService {

    @POST(NiudanUrl.NIUDAN_INVITE_STATUS)
    fun getInviteStatus(@Body json: JSONObject): Observable<NiudanInviteRespJson>

    @POST(NiudanUrl.NIUDAN_INVITE)
    fun invite(@Body json: JSONObject): Observable<NiudanInviteRespJson>

    @POST(NiudanUrl.NIUDAN_ENTRY_PRODUCT_LIST)
    fun loadNiudanEntryProductList(@Body json: JSONObject): Observable<NiudanEntryData>
}
