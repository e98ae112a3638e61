/*
 * Builds JSON bodies for room-setting calls and passes each one to a service created through
 * HttpEngine, returning its rx Observable. Optional arguments are written only when non-null, so
 * omitting one drops the field instead of sending a JSON null.
 */
package com.cyvarel.live.base.biz.room.roomsetting

import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.room.room_setting.WelcomeWorldList
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class RoomSettingApi {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so two threads that read this first at the same
     * moment could each create a service.
     */
    private val service: RoomSettingService by lazy(LazyThreadSafetyMode.NONE) {
        HttpEngine.createAPI(RoomSettingService::class.java)
    }

    fun roomUpdate(
        room_id: Long?,
        title: String? = null,
        cover_id: Long? = null,
        theme_list: ArrayList<Int>? = null,
        bg_cover_id: Long? = null,
        bg_cover: String? = null,
        ticket: Long? = null,
        type: Int,
        welcomeMsg: String? = null,
        welcomeSwitch: Int = 0,
    ): Observable<String> {
        val obj = JSONObject()
        // A null room_id still reaches put, and org.json then stores no room_id key.
        obj.put("room_id", room_id)
        title?.let { obj.put("title", title) }
        cover_id?.let { obj.put("cover_id", cover_id) }
        // Wrapped in a JSONArray so the ints are sent as an array, e.g. [1, 3]; an empty list
        // sends [].
        theme_list?.let { obj.put("theme_list", JSONArray(theme_list)) }
        bg_cover_id?.let { obj.put("bg_cover_id", bg_cover_id) }
        bg_cover?.let { obj.put("bg_cover", bg_cover) }
        ticket?.let { obj.put("ticket", ticket) }
        obj.put("type", type)
        welcomeMsg?.let { obj.put("welcome_msg", welcomeMsg) }
        obj.put("welcome_switch", welcomeSwitch)
        return service.roomUpdate(obj)
    }

    fun getWelcomeWordList(): Observable<WelcomeWorldList> {
        val params = JSONObject()
        return service.getWelcomeWordList(params)
    }

    fun sendWelcomeMessage(
        from_mid: Long?,
        is_add: Boolean? = false,
        msg: String? = null,
        room_id: Long? = null,
        to_mid: Long? = null,
    ): Observable<JSONObject> {
        val obj = JSONObject()
        from_mid?.let { obj.put("from_mid", from_mid) }
        // is_add defaults to false, so it is sent unless the caller explicitly passes null.
        is_add?.let { obj.put("is_add", is_add) }
        msg?.let { obj.put("msg", msg) }
        room_id?.let { obj.put("room_id", room_id) }
        to_mid?.let { obj.put("to_mid", to_mid) }
        return service.sendWelcomeMessage(obj)
    }

}
