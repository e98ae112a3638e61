/*
 * Declares the Retrofit POST endpoints for push registration and message-count flushing. Each one
 * takes a JSONObject as the request body and returns an Rx Observable of PushJson.
 */
package com.cyvarel.live.app.infra.push.net

import com.cyvarel.live.app.infra.push.bean.PushJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PushService {

    @POST(register_client)
    fun regUmeng(@Body json: JSONObject): Observable<PushJson>

    @POST(unregister_client)
    fun antiRegUmeng(@Body json: JSONObject): Observable<PushJson>

    @POST(register_channel_client)
    fun regChannel(@Body json: JSONObject): Observable<PushJson>

    @POST(unregister_channel_client)
    fun antiRegChannel(@Body json: JSONObject): Observable<PushJson>

    @POST(flush_message_count)
    fun flushMsgCount(@Body json: JSONObject): Observable<PushJson>

    /**
     * Each path starts with "/", so Retrofit resolves it against the host root and drops any path
     * segment in the base URL.
     */
    companion object {
        // The plain register/deregister pair carries no device type; the channel variants under
        // "/channel/" do.
        const val register_client = "/hiya_push/app/register_client"
        const val unregister_client = "/hiya_push/app/deregister_client"
        const val register_channel_client = "/hiya_push/app/channel/register_client"
        const val unregister_channel_client = "/hiya_push/app/channel/deregister_client"
        const val flush_message_count = "/hiya_push/app/channel/flush_message_count"
    }
}
