/*
 * Declares the Retrofit interface for room-setting endpoints: each method POSTs the given
 * JSONObject as the body to a path from RoomSettingServer and returns an rx Observable of the
 * response.
 */
package com.cyvarel.live.base.biz.room.roomsetting

import com.cyvarel.live.roomsdk.bean.room.room_setting.WelcomeWorldList
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface RoomSettingService {

    @POST(RoomSettingServer.roomUpdate)
    fun roomUpdate(@Body json: JSONObject): Observable<String>

    @POST(RoomSettingServer.GET_WELCOME_WORD_LIST)
    fun getWelcomeWordList(@Body json: JSONObject): Observable<WelcomeWorldList>

    @POST(RoomSettingServer.SEND_WELCOME_MESSAGE)
    fun sendWelcomeMessage(@Body json: JSONObject): Observable<JSONObject>
}
