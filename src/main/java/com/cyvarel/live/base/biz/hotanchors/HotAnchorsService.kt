/*
 * Retrofit contract with one POST to HOT_ANCHORS that sends a JSON object as the request body and
 * reads a HotAnchorJson reply.
 */
package com.cyvarel.live.base.biz.hotanchors

import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface HotAnchorsService {
    companion object {
        const val HOT_ANCHORS = "/recommend_app/app/v1/hot_anchor"
    }

    @POST(HOT_ANCHORS)
    fun hotAnchors(@Body json: JSONObject): Observable<HotAnchorJson>

}
