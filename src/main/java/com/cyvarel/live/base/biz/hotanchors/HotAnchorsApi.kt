/*
 * Fetches hot anchors by posting an empty JSON body through HotAnchorsService and returning its
 * Observable unchanged for the caller to subscribe to.
 */
package com.cyvarel.live.base.biz.hotanchors

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import org.json.JSONObject
import rx.Observable

class HotAnchorsApi {
    private val service by lazyFast {
        HttpEngine.createAPI(HotAnchorsService::class.java)
    }

    fun hotAnchors(): Observable<HotAnchorJson> {
        val json = JSONObject()
        return service.hotAnchors(json)
    }
}
