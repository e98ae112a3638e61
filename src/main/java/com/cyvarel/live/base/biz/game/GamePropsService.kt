/*
 * Declares the game-props POST endpoints; each takes an org.json body and returns the raw Gson
 * envelope, which GamePropsApi checks and decodes.
 */
package com.cyvarel.live.base.biz.game

import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface GamePropsService {
    @POST("/room_system/app/game_props/get_by_ids")
    fun byIds(@Body body: JSONObject): Observable<JsonObject>

    @POST("/room_system/app/game_props/consumable_items/get")
    fun consumables(@Body body: JSONObject): Observable<JsonObject>

    @POST("/room_system/app/game_props/skins/get")
    fun skins(@Body body: JSONObject): Observable<JsonObject>

    @POST("/room_system/app/game_props/skin/set")
    fun setSkin(@Body body: JSONObject): Observable<JsonObject>

    /**
     * send and use are the two calls whose bodies carry request_uuid.
     */
    @POST("/room_system/app/game_props/send_in_gift")
    fun send(@Body body: JSONObject): Observable<JsonObject>

    @POST("/room_system/app/game_props/consumable_items/use")
    fun use(@Body body: JSONObject): Observable<JsonObject>
}
