/*
 * Builds the JSON request bodies for the blind-date room actions and sends each one through a
 * BlindDateService created by HttpEngine. Each method returns the service's Observable unchanged
 * to the caller. Only the detail call is typed (BlindDateDetailJson); every other call yields a
 * raw JSONObject.
 */
package com.cyvarel.live.base.biz.blinddate

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import org.json.JSONObject
import rx.Observable

class BlindDateApi {

    /**
     * Created on the first call of any method below and then reused by all of them.
     */
    private val blindDateService by lazyFast {
        HttpEngine.createAPI(BlindDateService::class.java)
    }

    fun blindDateDetail(roomId: Long?, mid: Long?): Observable<BlindDateDetailJson> {
        val json = JSONObject()
        // org.json's put removes the key when the value is null, so a null roomId or mid leaves
        // the key out of the body here and in start.
        json.put("room_id", roomId)
        json.put("mid", mid)
        return blindDateService.blindDateDetail(json)
    }

    fun start(roomId: Long, mid: Long): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("mid", mid)
        return blindDateService.startBlindDate(json)
    }

    fun nextStep(roomId: Long?, mid: Long?, state: Int): Observable<JSONObject> {
        val json = JSONObject()
        // From here on, null ids are sent as 0 instead of being left out; for example, a null
        // roomId sends "room_id": 0.
        json.put("room_id", roomId ?: 0)
        json.put("mid", mid ?: 0)
        json.put("state", state)
        return blindDateService.blindDateNextStep(json)
    }

    fun stop(roomId: Long?, mid: Long?): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId ?: 0)
        json.put("mid", mid ?: 0)
        return blindDateService.stopBlindDate(json)
    }

    fun choice(roomId: Long?, mid: Long?, midPos: Int?, targetMid: Long?, targetMidPos: Int?): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId ?: 0)
        json.put("mid", mid ?: 0)
        // Unlike the ids, a null midPos is not defaulted, so the "mid_pos" key is simply absent
        // from the body.
        json.put("mid_pos", midPos)
        json.put("target_mid", targetMid ?: 0)
        // The key is "target_pos", not "target_mid_pos"; a null targetMidPos leaves it out.
        json.put("target_pos", targetMidPos)
        return blindDateService.blindDateChoice(json)
    }

    fun cancelChoice(roomId: Long?, mid: Long?): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId ?: 0)
        json.put("mid", mid ?: 0)
        return blindDateService.blindDateCancelChoice(json)
    }

    fun addTime(roomId: Long?, mid: Long?, minute: Int): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId ?: 0)
        json.put("mid", mid ?: 0)
        json.put("minutes", minute)
        return blindDateService.blindDateAddTime(json)
    }
}
