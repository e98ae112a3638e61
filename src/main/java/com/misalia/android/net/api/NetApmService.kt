/*
 * Declares a Retrofit POST that sends a JSON body to the feedback path and emits the reply as
 * JSON.
 */
package com.misalia.android.net.api

import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface NetApmService {

    @POST(FEEDBACK)
    fun feedback(@Body body: JSONObject): Observable<JSONObject>
}

const val FEEDBACK = "/live/misc/feedback"
