/*
 * Declares the Retrofit endpoints used by RoomServicePlayApi. Each one POSTs the JSONObject it is
 * given as the request body and emits the response through an RxJava Observable. The paths are
 * taken from RoomServicePlayServer, and callers are expected to pass bodies already built and
 * checked.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.api

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface RoomServicePlayService {
    @POST(RoomServicePlayServer.GET_ROOM_SERVICE)
    fun getRoomService(@Body json: JSONObject): Observable<JSONObject>

    @POST(RoomServicePlayServer.ADD_ROOM_SERVICE)
    fun addRoomService(@Body json: JSONObject): Observable<JSONObject>

    @POST(RoomServicePlayServer.DELETE_ROOM_SERVICE)
    fun deleteRoomService(@Body json: JSONObject): Observable<JSONObject>

    @POST(RoomServicePlayServer.ROOM_SERVICE_GIFT_LIST)
    fun getRoomServiceGiftList(@Body json: JSONObject): Observable<JSONObject>

    @POST(RoomServicePlayServer.ROOM_SERVICE_IS_ONLINE)
    fun isRoomServiceOnline(@Body json: JSONObject): Observable<JSONObject>

    /**
     * The only endpoint whose response is typed as EmptyJson instead of JSONObject.
     */
    @POST(RoomServicePlayServer.ANNOUNCE_POP_UP)
    fun announcePopUp(@Body json: JSONObject): Observable<EmptyJson>

    @POST(RoomServicePlayServer.UPDATE_ANNOUNCEMENTS)
    fun updateAnnouncements(@Body json: JSONObject): Observable<JSONObject>
}
