/*
 * Declares the Retrofit endpoint that POSTs a JSONObject body to the client report path and maps
 * the reply to EmptyJson.
 */
package com.cyvarel.live.app.infra.adjust.api

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface AdjustService {

    @POST(clientReport)
    fun clientReport(@Body body: JSONObject): Observable<EmptyJson>

    companion object {
        // Retrofit resolves this path against its base URL. The leading slash makes it start at
        // the host root.
        const val clientReport = "/misc_v2/app/adjust/client_report"
    }
}
