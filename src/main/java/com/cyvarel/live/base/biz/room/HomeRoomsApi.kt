/*
 * Exposes the five home-room POST calls of HomeRoomsService, each sent with a new empty JSONObject
 * body and handed back as the service's Observable without mapping or threading changes.
 */
package com.cyvarel.live.base.biz.room

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomJson
import com.cyvarel.live.roomsdk.bean.home.HomeQuickEntryRoomJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import rx.Observable

class HomeRoomsApi {
    /**
     * Built on first access through HttpEngine.createAPI and then reused by every method of this
     * instance.
     */
    private val service: HomeRoomsService by lazyFast { HttpEngine.createAPI(HomeRoomsService::class.java) }

    /**
     * No request fields are set; to send parameters, put them into this object before passing it
     * on.
     */
    fun hotRooms(): Observable<HomeHotRoomJson> {
        val jsonObject = JSONObject()
        return service.hotRooms(jsonObject)
    }

    fun quickEntryRoom(): Observable<HomeQuickEntryRoomJson> {
        val jsonObject = JSONObject()
        return service.quickEntryRoom(jsonObject)
    }

    fun roomBulletBox(): Observable<EnterRoomPopupJson> {
        val jsonObject = JSONObject()
        return service.roomBulletBox(jsonObject)
    }

    fun roomBulletBoxSuccess(): Observable<JSONObject> {
        val jsonObject = JSONObject()
        return service.roomBulletBoxSuccess(jsonObject)
    }

    fun roomBulletBoxRefuse(): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        return service.roomBulletBoxRefuse(jsonObject)
    }
}
