/*
 * Keeps process-wide state for an H5 game: two registries of listeners keyed by string, the scene
 * and room id last passed to setOpenGameScene, and six app-info strings copied from a JSON object
 * into cacheMap. Callers subscribe under a key and unsubscribe with the same key; payFinish and
 * onClose fire every listener currently in the matching registry.
 */
package com.cyvarel.live.base.biz.utils

import org.json.JSONObject

object H5GameHelper {
    /**
     * One listener per key: subscribing again with an existing key replaces the earlier callback.
     */
    val payObservable = HashMap<String, PayCallBack>()
    val closeObservable = HashMap<String, CloseCallBack>()
    var cacheScene: String? = null
    var cacheRoomId: Long? = null

    val cacheMap = HashMap<String, Any>()

    fun subscribePay(key: String, payCallBack: PayCallBack) {
        payObservable[key] = payCallBack
    }

    fun unSubscribePay(key: String) {
        if (payObservable.containsKey(key)) {
            payObservable.remove(key)
        }
    }

    fun subscribeClose(key: String, closeCallBack: CloseCallBack) {
        closeObservable[key] = closeCallBack
    }

    fun unSubscribeClose(key: String) {
        if (closeObservable.containsKey(key)) {
            closeObservable.remove(key)
        }
    }

    /**
     * Iterates the map directly, so a callback that subscribes or unsubscribes during this loop
     * modifies the map mid-iteration.
     */
    fun payFinish() {
        payObservable.forEach {
            it.value.onFinish()
        }
    }

    fun onClose() {
        closeObservable.forEach {
            it.value.onFinish()
        }
    }

    fun setOpenGameScene(scene: String, roomId: Long) {
        cacheScene = scene
        cacheRoomId = roomId
    }

    /**
     * JSONObject.getString throws JSONException when a key is absent, so the keys before the
     * missing one remain stored and the rest are skipped.
     */
    fun setAppInfo(info: JSONObject) {
        cacheMap["h_av"] = info.getString("h_av")
        cacheMap["h_language"] = info.getString("h_language")
        cacheMap["h_did"] = info.getString("h_did")
        cacheMap["h_appid"] = info.getString("h_appid")
        cacheMap["h_area_region"] = info.getString("h_area_region")
        cacheMap["h_dt"] = info.getString("h_dt")
    }

    interface PayCallBack {

        fun onFinish()
    }

    interface CloseCallBack {
        fun onFinish()
    }
}
