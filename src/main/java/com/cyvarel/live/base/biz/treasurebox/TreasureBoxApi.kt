/*
 * Wraps a lazily created HTTP service so callers get common treasure-box list and detail responses
 * as RxJava Observables. Each call builds a new JSON body from its arguments and posts it through
 * that service.
 */
package com.cyvarel.live.base.biz.treasurebox

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxInfoJson
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxListJson
import org.json.JSONObject
import rx.Observable

class TreasureBoxApi {

    private val service: TreasureBoxService by lazyFast {
        HttpEngine.createAPI(TreasureBoxService::class.java)
    }

    fun getCommonBoxList(room_id: Long? = null): Observable<CommonBoxListJson> {
        val postData = JSONObject()
        // With a null room_id, JSONObject.put removes the key instead of storing null, so the body
        // leaves out room_id.
        postData.put("room_id", room_id)
        return service.getCommonBoxList(jsonObject = postData)
    }

    fun getCommonBoxInfo(room_id: Long? = null, box_id: Long): Observable<CommonBoxInfoJson> {
        val postData = JSONObject()
        postData.put("room_id", room_id)
        postData.put("box_id", box_id)
        return service.getCommonBoxInfo(jsonObject = postData)
    }
}
