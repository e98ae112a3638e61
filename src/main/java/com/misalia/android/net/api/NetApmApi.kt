/*
 * Puts fixed reason and mid values and the caller's text into a JSON body, then posts it through a
 * lazily created service.
 */
package com.misalia.android.net.api

import com.cyvarel.live.base.net.HttpEngine
import org.json.JSONObject
import rx.Observable

class NetApmApi {

    /**
     * Built on first use without locking, so it must first be touched from a single thread.
     */
    private val service: NetApmService by lazy(LazyThreadSafetyMode.NONE) {
        HttpEngine.createAPI(NetApmService::class.java)
    }

    fun feedback(text: String): Observable<JSONObject> {
        val json = JSONObject()
        json.put("reason", 1004)
        json.put("mid", 1389184110)
        json.put("text", text)
        return service.feedback(json)
    }
}
