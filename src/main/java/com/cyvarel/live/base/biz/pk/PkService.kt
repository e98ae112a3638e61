/*
 * Declares the PK endpoints as a Retrofit interface, which PkApi turns into a proxy through
 * HttpEngine. Every method is a POST whose body is the JSONObject built by PkApi and whose path
 * comes from PkServer. The return type decides what the response is decoded into: either a raw
 * JSONObject or one of the RoomCrossPk beans.
 */
package com.cyvarel.live.base.biz.pk

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkInviteDetail
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomListJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkSettingStatusJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PkService {
    @POST(PkServer.START_MATCH)
    fun startMatch(@Body json: JSONObject): Observable<JSONObject>

    @POST(PkServer.CANCEL_MATCH)
    fun cancelMatch(@Body json: JSONObject): Observable<JSONObject>

    @POST(PkServer.PK_DETAIL)
    fun pkDetail(@Body json: JSONObject): Observable<RoomCrossPkDetailJson>

    @POST(PkServer.SWITCH_PK_AUTO_MATCH)
    fun switchPkAutoMatch(@Body json: JSONObject): Observable<JSONObject>

    @POST(PkServer.SWITCH_TODAY_NOT_INVITED)
    fun switchTodayNotInvited(@Body json: JSONObject): Observable<JSONObject>

    @POST(PkServer.PK_TIPS)
    fun pkTips(@Body json: JSONObject): Observable<RoomCrossPkTipsJson>

    @POST(PkServer.PK_INVITE_ROOM)
    fun inviteRoom(@Body json: JSONObject): Observable<RoomCrossPkInviteDetail>

    /**
     * A single method covers agree, regret and cancel; the action is chosen only by the answer
     * code that PkApi places in the body.
     */
    @POST(PkServer.PK_INVITE_ROOM_OP)
    fun inviteRoomOp(@Body json: JSONObject): Observable<JSONObject>

    @POST(PkServer.PK_ROOM_LIST)
    fun pkRoomList(@Body json: JSONObject): Observable<RoomCrossPkRoomListJson>

    @POST(PkServer.PK_SETTING_STATUS)
    fun pkSettingStatus(@Body json: JSONObject): Observable<RoomCrossPkSettingStatusJson>

    /**
     * Returns the same RoomCrossPkRoomListJson type as pkRoomList, so search results and the full
     * list decode into one shape.
     */
    @POST(PkServer.SEARCH_ROOM_BY_ID)
    fun searchRoomList(@Body json: JSONObject): Observable<RoomCrossPkRoomListJson>
}
