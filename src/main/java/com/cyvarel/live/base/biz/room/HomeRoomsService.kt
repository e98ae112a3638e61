/*
 * Declares the Retrofit endpoints used by HomeRoomsApi: each method POSTs its JSONObject argument
 * as the request body to the path constant named in its annotation and emits the decoded reply as
 * an RxJava 1 Observable.
 */
package com.cyvarel.live.base.biz.room

import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomJson
import com.cyvarel.live.roomsdk.bean.home.HomeQuickEntryRoomJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface HomeRoomsService {
    @POST(HOT_ROOMS)
    fun hotRooms(@Body jsonObject: JSONObject): Observable<HomeHotRoomJson>

    @POST(RECOMMEND_QUICK_ROOM)
    fun quickEntryRoom(@Body jsonObject: JSONObject): Observable<HomeQuickEntryRoomJson>

    @POST(ROOM_BULLET_BOX)
    fun roomBulletBox(@Body jsonObject: JSONObject): Observable<EnterRoomPopupJson>

    /**
     * The reply stays a raw JSONObject, so callers read its fields by key.
     */
    @POST(ROOM_BULLET_BOX_SUCCESS)
    fun roomBulletBoxSuccess(@Body jsonObject: JSONObject): Observable<JSONObject>

    @POST(ROOM_BULLET_BOX_REFUSE)
    fun roomBulletBoxRefuse(@Body jsonObject: JSONObject): Observable<EmptyJson>

    /**
     * Kept const because annotation arguments must be compile-time constants; the leading slash
     * makes each path resolve from the base URL's host root.
     */
    companion object {
        const val HOT_ROOMS = "/recommend_app/app/v1/hot_room"
        const val RECOMMEND_QUICK_ROOM = "/recommend_app/app/v1/quick_entry_room"
        const val ROOM_BULLET_BOX = "/recommend_app/app/v1/room_bullet_box"
        const val ROOM_BULLET_BOX_SUCCESS = "/recommend_app/app/v1/room_bullet_box_success"
        const val ROOM_BULLET_BOX_REFUSE = "/recommend_app/app/v1/room_bullet_box_refuse"
    }

}
