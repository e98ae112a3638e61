/*
 * Builds JSON request bodies for the three belong-area endpoints and passes them to
 * ContentRegionService, which is created lazily on the first call.
 */
package com.cyvarel.live.base.biz.contentregion

import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

import org.json.JSONObject

import rx.Observable

class ContentRegionApi {
    private val service: ContentRegionService by lazy {
        HttpEngine.createAPI(ContentRegionService::class.java)
    }

    fun initBelongArea(): Observable<JSONObject> {
        // Sends an empty JSON object as the body.
        val body = JSONObject().apply {
        }

        return service.initBelongArea(body)
    }

    fun belongArea(): Observable<JSONObject> {
        val body = JSONObject().apply {
            // Only this request carries the current user id, under the key h_m.
            put("h_m", AccountManager.getInstance().currentUserId)
        }

        return service.belongArea(body)
    }

    fun getUserBelongAreaConfig(): Observable<JSONObject> {
        val body = JSONObject().apply {
        }

        return service.getUserBelongAreaConfig(body)
    }
}
