/*
 * Builds the JSON body for a user-log upload and hands it to a lazily created service, which POSTs
 * it to the path in the companion constant.
 */
package com.cyvarel.live.base.infra.feedback

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.AddUserLogJson
import org.json.JSONObject
import rx.Observable

class FeedbackApi {

    private val apiService: FeedbackApiInterface by lazyFast {
        HttpEngine.createAPI(FeedbackApiInterface::class.java)
    }

    fun addUserLog(buckName: String, path: String, event_ts: String? = "-1", id: String?,
                   from: String? = "feedback"): Observable<AddUserLogJson> {
        val tts = System.currentTimeMillis() / 1000
        val payload = JSONObject().apply {
            put("from", from)
            // A non-numeric event_ts throws NumberFormatException here. The default "-1" becomes
            // -1, and any null value drops its key from the body.
            put("event_ts", event_ts?.toLong())
            put("upload_ts", tts)
            put("bucket", buckName)
            put("path", path)
            put("id", id)
        }

        return apiService.addUserLog(payload)
    }

    companion object {
        const val addUserLog = "/live/misc/add_user_log"
    }
}
