/*
 * Retrofit interface for the private room endpoints. Each method is a POST whose body is the given
 * JSONObject, and its reply arrives as an RxJava 1 Observable of the mapped bean. PrivateRoomApi
 * obtains an instance through HttpEngine.createAPI and builds the request bodies.
 */
package com.cyvarel.live.base.biz.room.privateroom

import com.cyvarel.live.roomsdk.bean.acct.UserIdentityJson
import com.cyvarel.live.roomsdk.bean.room.EnterDirectRoomJson
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGift
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGiftPanel
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespPrivateRoomExitMsg
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespRoomPanel
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespSettledInPanel
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PrivateRoomService {
    @POST("/room_system/app/personal_room/room_panel")
    fun roomPanel(@Body params: JSONObject): Observable<RespRoomPanel>

    /**
     * Returns a raw JSONObject instead of a typed bean, so callers must read the response fields
     * themselves.
     */
    @POST("/room_system/app/personal_room/settle")
    fun settle(@Body params: JSONObject): Observable<JSONObject>

    @POST("/room_system/app/personal_room/settle_panel")
    fun settlePanel(@Body params: JSONObject): Observable<RespSettledInPanel>

    @POST("/room_system/app/personal_room/time_gift_init")
    fun timeGiftInit(@Body params: JSONObject): Observable<RespDurationGift>

    @POST("/room_system/app/personal_room/time_gift_update")
    fun timeGiftUpdate(@Body params: JSONObject): Observable<RespDurationGift>

    @POST("/room_system/app/personal_room/time_gift_panel")
    fun timeGiftPanel(@Body params: JSONObject): Observable<RespDurationGiftPanel>

    @POST("/room_system/app/personal_room/exit_msg")
    fun exitMsg(@Body params: JSONObject): Observable<RespPrivateRoomExitMsg>

    /**
     * This path and user_identity sit under live rather than personal_room; they share only the
     * room_system prefix with the others.
     */
    @POST("/room_system/app/live/enter_direct_room")
    fun enterDirectRoom(@Body params: JSONObject): Observable<EnterDirectRoomJson>

    @POST("/room_system/app/live/user_identity")
    fun userIdentity(@Body params: JSONObject): Observable<UserIdentityJson>
}
