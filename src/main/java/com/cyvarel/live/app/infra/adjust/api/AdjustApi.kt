/*
 * Builds the JSON body for the client report and posts it through the Retrofit AdjustService,
 * returning the call's Observable to the caller. Nothing in this class subscribes to it.
 */
package com.cyvarel.live.app.infra.adjust.api

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

import org.json.JSONObject

import rx.Observable

class AdjustApi {

    private val service by lazyFast {
        HttpEngine.createAPI(AdjustService::class.java)
    }

    /**
     * @param gaid gps_adid
     */
    fun clientReport(adjustToken: String, gaid: String?, adid: String?): Observable<EmptyJson> {
        val root = JSONObject()

        val jsonAdjustInfo = JSONObject()
        jsonAdjustInfo.put("adjust_token", adjustToken)
        // Null gaid or adid leaves its key out of the body rather than sending a null value.
        gaid?.let {
            jsonAdjustInfo.put("gps_adid", it)
        }
        adid?.let {
            jsonAdjustInfo.put("adid", it)
        }

        // The body shape is {"adjust_info": {"adjust_token": …, "gps_adid": …, "adid": …}}.
        root.put("adjust_info", jsonAdjustInfo)
        return service.clientReport(root)
    }

}
