/*
 * Declares the Retrofit contract for room game calls. Each method posts a caller-built JSON object
 * to one of the GameServer paths and returns an RxJava 1 Observable of the parsed response.
 * Nothing is sent until something subscribes.
 */
package com.cyvarel.live.base.biz.game

import com.cyvarel.live.base.net.bean.EmptyData
import com.cyvarel.live.roomsdk.bean.game.GameDetailJson
import com.cyvarel.live.roomsdk.bean.game.GameEntryListJson
import com.cyvarel.live.roomsdk.bean.game.GameLoginJson
import com.cyvarel.live.roomsdk.bean.game.GameMatchJson
import com.cyvarel.live.roomsdk.bean.game.H5GameItemJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface GameService {

    @POST(GameServer.LOGIN)
    fun login(@Body json: JSONObject): Observable<GameLoginJson>

    @POST(GameServer.DETAIL)
    fun detail(@Body json: JSONObject): Observable<GameDetailJson>

    @POST(GameServer.SET_ROOM_CALL_UP)
    fun setRoomCallUp(@Body json: JSONObject): Observable<GameMatchJson>

    /**
     * Quick start, ready, abort and set rule return EmptyData, so from these four calls a caller
     * learns only whether the request succeeded or failed.
     */
    @POST(GameServer.QUICK_START)
    fun quickStart(@Body json: JSONObject): Observable<EmptyData>

    @POST(GameServer.READY_SET)
    fun readySet(@Body json: JSONObject): Observable<EmptyData>

    @POST(GameServer.INVITE_USERS)
    fun inviteUsers(@Body json: JSONObject): Observable<GameMatchJson>

    @POST(GameServer.ABORT)
    fun abort(@Body json: JSONObject): Observable<EmptyData>

    @POST(GameServer.SET_RULE)
    fun setRule(@Body json: JSONObject): Observable<EmptyData>

    /**
     * The two game list calls go to different service prefixes and return different bean types.
     */
    @POST(GameServer.GAME_LIST)
    fun gameList(@Body json: JSONObject): Observable<H5GameItemJson>

    @POST(GameServer.GAME_ENTRY_LIST)
    fun gameEntryList(@Body json: JSONObject): Observable<GameEntryListJson>
}
