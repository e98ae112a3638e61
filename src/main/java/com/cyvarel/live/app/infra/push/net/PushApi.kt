/*
 * Builds JSON request bodies for the push endpoints and sends them through a PushService that
 * HttpEngine creates on first use. Each method returns the Rx Observable untouched, so callers
 * decide subscription and threading. Only the two Umeng methods declare JSONException.
 */
package com.cyvarel.live.app.infra.push.net

import com.cyvarel.live.app.infra.push.bean.PushJson
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

class PushApi {

    /**
     * The Retrofit service is created once, on the first request.
     */
    private val service by lazyFast { newService() }

    private fun newService(): PushService {
        return HttpEngine.createAPI(PushService::class.java)
    }

    @Throws(JSONException::class)
    fun regUmeng(mid: String, deviceToken: String): Observable<PushJson> {
        val json = JSONObject().apply {
            // mid must parse as a Long: "123" is sent as the number 123, and a non-numeric string
            // throws NumberFormatException before any request is built.
            put("mid", mid.toLong())
            put("device_token", deviceToken)
        }
        return service.regUmeng(json)
    }

    @Throws(JSONException::class)
    fun antiRegUmeng(mid: String, deviceToken: String): Observable<PushJson> {
        val json = JSONObject().apply {
            put("mid", mid.toLong())
            put("device_token", deviceToken)
        }
        return service.antiRegUmeng(json)
    }

    /**
     * Same body as the Umeng call plus device_type, and it goes to the channel endpoint.
     */
    fun regChannel(mid: String, deviceType: String, deviceToken: String): Observable<PushJson> {
        val json = JSONObject().apply {
            put("mid", mid.toLong())
            put("device_type", deviceType)
            put("device_token", deviceToken)
        }
        return service.regChannel(json)
    }

    fun antiRegChannel(mid: String, deviceType: String, deviceToken: String): Observable<PushJson> {
        val json = JSONObject().apply {
            put("mid", mid.toLong())
            put("device_type", deviceType)
            put("device_token", deviceToken)
        }
        return service.antiRegChannel(json)
    }

    /**
     * This body carries no mid, only the device type and token.
     */
    fun flushMsgCount(deviceType: String, deviceToken: String): Observable<PushJson> {
        val json = JSONObject().apply {
            put("device_type", deviceType)
            put("device_token", deviceToken)
        }
        return service.flushMsgCount(json)
    }
}
