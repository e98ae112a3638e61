/*
 * Builds JSON bodies for the two niudan invite calls and sends them through a service interface
 * created on first use via HttpEngine. Both calls put the ids into a "mids" array; invite also
 * adds the room and any shared ext_data.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.room.NiudanInviteRespJson
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class NiudanApi {
    private val niudanService by lazyFast {
        HttpEngine.createAPI(NiudanService::class.java)
    }

    fun invite(roomId: Long?, ids: List<Long>): Observable<NiudanInviteRespJson> {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        ids.forEach {
            jsonArray.put(it)
        }
        jsonObject.put("mids", jsonArray)
        // A null roomId leaves room_id out, since JSONObject.put with a null value removes the
        // key.
        jsonObject.put("room_id", roomId)
        // ext_data is read from NiudanInviteManager at call time and added only when non-null.
        NiudanInviteManager.extData?.let {
            jsonObject.put("ext_data", it)
        }
        return niudanService.invite(jsonObject)
    }

    fun getInviteStatus(ids: List<Long>): Observable<NiudanInviteRespJson> {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        ids.forEach {
            jsonArray.put(it)
        }
        jsonObject.put("mids", jsonArray)
        return niudanService.getInviteStatus(jsonObject)
    }
}
