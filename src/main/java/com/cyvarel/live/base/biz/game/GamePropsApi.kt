/*
 * Builds org.json request bodies for the game-props endpoints, posts them through GamePropsService
 * and turns each Gson envelope into a typed result. Read calls decode directly, while setSkin,
 * send and use also pass through normalizeResult. Every path ends in decodeResponse, so a missing
 * body, a non-zero code or a bad payload arrives as an Observable error.
 */
package com.cyvarel.live.base.biz.game

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.base.net.exception.VerifyErrorException
import com.cyvarel.live.roomsdk.bean.game.GameConsumablesJson
import com.cyvarel.live.roomsdk.bean.game.GamePropsByIdsJson
import com.cyvarel.live.roomsdk.bean.game.GamePropsResultJson
import com.cyvarel.live.roomsdk.bean.game.GameSkinsJson
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

object GamePropsApi {
    private val service by lazyFast { HttpEngine.createAPI(GamePropsService::class.java) }

    /**
     * Duplicate ids are dropped, so [5, 5, 7] is sent as [5, 7].
     */
    fun byIds(gameId: String?, propIds: List<Long>): Observable<GamePropsByIdsJson> =
        service.byIds(
            JSONObject()
                .put("game_id", gameId)
                .put("prop_ids", JSONArray(propIds.distinct())),
        ).decode()

    fun consumables(roomId: Long, gameId: String, matchId: String?): Observable<GameConsumablesJson> =
        service.consumables(
            JSONObject()
                .put("room_id", roomId)
                .put("game_id", gameId)
                .put("game_match_id", matchId),
        ).decode()

    fun skins(
        roomId: Long,
        gameId: String,
        page: Long = 1,
        pageSize: Long = 20,
    ): Observable<GameSkinsJson> =
        service.skins(
            JSONObject()
                .put("room_id", roomId)
                .put("game_id", gameId)
                .put("page", page)
                .put("page_size", pageSize),
        ).decode()

    fun setSkin(roomId: Long, gameId: String, propId: Long): Observable<GamePropsResultJson> =
        service.setSkin(
            JSONObject()
                .put("room_id", roomId)
                .put("game_id", gameId)
                .put("prop_id", propId),
        ).decodeResult()

    /**
     * Unlike byIds, targetMids keeps its duplicates. requestUuid is forwarded unchanged, so a
     * retry reuses it only if the caller passes the same one.
     */
    fun send(
        roomId: Long,
        gameId: String,
        propId: Long,
        count: Long,
        targetMids: List<Long>,
        requestUuid: String,
        consecutiveTimes: Int = 1,
    ): Observable<GamePropsResultJson> =
        service.send(
            JSONObject()
                .put("room_id", roomId)
                .put("game_id", gameId)
                .put("prop_id", propId)
                .put("count", count)
                .put("target_mids", JSONArray(targetMids))
                .put("request_uuid", requestUuid)
                .put("consecutive_times", consecutiveTimes),
        ).decodeResult()

    fun use(
        roomId: Long,
        gameId: String,
        propId: Long,
        matchId: String?,
        roundId: String?,
        targetMid: Long?,
        requestUuid: String,
        payload: String? = null,
    ): Observable<GamePropsResultJson> =
        service.use(
            JSONObject()
                .put("room_id", roomId)
                .put("game_id", gameId)
                .put("prop_id", propId)
                .put("request_uuid", requestUuid)
                .also { json ->
                    if (!matchId.isNullOrBlank()) json.put("game_match_id", matchId)
                    if (!roundId.isNullOrBlank()) json.put("game_round_id", roundId)
                    // A targetMid of 0 or below is treated like null and is not sent.
                    if (targetMid != null && targetMid > 0) json.put("target_mid", targetMid)
                    // Payload only has to be non-empty, so a blank string is still sent, unlike
                    // the blank checks on the match and round ids.
                    if (!payload.isNullOrEmpty()) json.put("payload", payload)
                },
        ).decodeResult()

    /**
     * Reified so T::class.java is known at the call site; a throw inside map becomes the
     * Observable's error.
     */
    private inline fun <reified T> Observable<JsonObject>.decode(): Observable<T> =
        map { decodeResponse(it, T::class.java) }

    internal fun Observable<JsonObject>.decodeResult(): Observable<GamePropsResultJson> =
        map(::normalizeResult)

    /**
     * Returns a data-class copy whose first constructor property is set to 0.
     */
    internal fun normalizeResult(data: JsonObject?): GamePropsResultJson =
        decodeResponse(data, GamePropsResultJson::class.java).copy(0)

    internal fun <T> decodeResponse(data: JsonObject?, type: Class<T>): T {
        // A null envelope is invalid, while an absent code counts as success.
        val envelope = data ?: throw VerifyErrorException("")
        val code = if (envelope.has("code")) {
            val value = envelope["code"]
            // The code must be a primitive whose text parses as an Int: 0 and "0" pass, while
            // "ok", an object or JSON null are invalid.
            if (value.isJsonPrimitive) {
                value.asString.toIntOrNull() ?: throw VerifyErrorException("")
            } else throw VerifyErrorException("")
        } else 0
        if (code != 0) {
            // A non-zero code such as 401 becomes ClientErrorException carrying msg, or an empty
            // message when msg is absent or not primitive.
            val message = envelope["msg"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            throw ClientErrorException(code, message, null)
        }
        return try {
            // The whole envelope, code and msg included, is mapped onto the target type; a null
            // result or a Gson parse failure is invalid.
            JsonUtil.getGson().fromJson(envelope, type) ?: throw VerifyErrorException("")
        } catch (e: JsonParseException) {
            throw VerifyErrorException("")
        }
    }
}
