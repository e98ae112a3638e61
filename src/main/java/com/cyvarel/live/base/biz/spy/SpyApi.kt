/*
 * Builds JSON request bodies for the room game endpoints and passes each one to the matching
 * SpyService POST call. The Observable comes back to the caller as is, without being subscribed
 * here. Every body carries room_id and mid, and the ready and vote calls each add one more field.
 */
package com.cyvarel.live.base.biz.spy

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import org.json.JSONObject
import rx.Observable

class SpyApi {
    /**
     * The Retrofit proxy comes from HttpEngine.createAPI inside lazyFast and is shared by all five
     * calls on this instance.
     */
    private val spyService: SpyService by lazyFast {
        HttpEngine.createAPI(SpyService::class.java)
    }

    fun spyDetailInfo(roomId: Long?, mid: Long?): Observable<SpyDetailJson> {
        val json = JSONObject().apply {
            // A null roomId or mid resolves to put(String, Object), and org.json removes the key
            // for a null value. The body then leaves the key out rather than sending null.
            put("room_id", roomId)
            put("mid", mid)
        }
        return spyService.spyDetailInfo(json)
    }

    fun toggleReady(roomId: Long?, mid: Long?, isReady: Boolean): Observable<EmptyJson> {
        val json = JSONObject().apply {
            put("room_id", roomId)
            put("mid", mid)
            //1：准备
            //2：取消准备
            put("is_ready", if (isReady) 1 else 2)
        }
        return spyService.ready(json)
    }

    /**
     * Unlike the other calls, the reply is not mapped to a bean and is handed back as a raw
     * JSONObject.
     */
    fun startGame(roomId: Long?, mid: Long?): Observable<JSONObject> {
        val json = JSONObject().apply {
            put("room_id", roomId)
            put("mid", mid)
        }
        return spyService.startGame(json)
    }

    fun endSpeak(roomId: Long?, mid: Long?): Observable<EmptyJson> {
        val json = JSONObject().apply {
            put("room_id", roomId)
            put("mid", mid)
        }
        return spyService.endSpeak(json)
    }

    fun vote(roomId: Long?, mid: Long?, targetId: Long?): Observable<EmptyJson> {
        val json = JSONObject().apply {
            put("room_id", roomId)
            put("mid", mid)
            // target_mid is the member being voted for. A null targetId drops the key the same way
            // room_id does.
            put("target_mid", targetId)
        }
        return spyService.vote(json)
    }
}
