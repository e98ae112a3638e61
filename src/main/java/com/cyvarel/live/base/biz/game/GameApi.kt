/*
 * Builds JSON request bodies for the game endpoints and passes each one to the matching
 * GameService call, returning its Rx Observable. Only gameEntryList changes the result before
 * returning it. Each method creates a fresh JSONObject and fills it with snake_case keys. The only
 * state kept is the service obtained through the lazyFast delegate. With org.json's put, a null
 * value removes the key, so a nullable argument passed as null is simply left out of the body.
 * Lists become JSONArrays. Bean objects are serialized by JsonUtil and parsed back, so they nest
 * as JSON rather than as quoted strings.
 */
package com.cyvarel.live.base.biz.game

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.bean.EmptyData
import com.cyvarel.live.roomsdk.bean.game.GameDetailJson
import com.cyvarel.live.roomsdk.bean.game.GameEntryItem
import com.cyvarel.live.roomsdk.bean.game.GameLoginJson
import com.cyvarel.live.roomsdk.bean.game.GameMatchJson
import com.cyvarel.live.roomsdk.bean.game.GameRule
import com.cyvarel.live.roomsdk.bean.game.GameUserInfo
import com.cyvarel.live.roomsdk.bean.game.H5GameItemJson
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class GameApi {

    private val service by lazyFast { HttpEngine.createAPI(GameService::class.java) }

    fun readySet(uids: List<String?>?, roomId: Long?, templateId: Int?, ready: Boolean): Observable<EmptyData> {
        return JSONObject().also {
            // A null uids list leaves out the key; otherwise each id becomes one entry of the
            // array.
            it.put("uids", uids?.let { ids -> JSONArray(ids) })
            it.put("room_id", roomId)
            it.put("template_id", templateId)
            it.put("ready", ready)
        }
        .let { service.readySet(it) }
    }

    fun quickStart(roomId: Long?, templateId: Int?, mid: Long?, aiUsers: List<GameUserInfo>?, leftAllAi: Boolean): Observable<EmptyData> {
        return JSONObject().also {
            it.put("room_id", roomId)
            it.put("template_id", templateId)
            it.put("source_mid", mid)
            // The users are serialized to a JSON string and parsed back into a JSONArray, so
            // ai_users is sent as an array, not as one string value.
            it.put("ai_users", aiUsers?.let { users -> JSONArray(JsonUtil.toJSONString(users)) })
            it.put("left_all_ai", leftAllAi)
        }
        .let { service.quickStart(it) }
    }

    fun detail(roomId: Long?, templateId: Int?): Observable<GameDetailJson> {
        return JSONObject().also {
            it.put("room_id", roomId)
            it.put("template_id", templateId)
        }
        .let { service.detail(it) }
    }

    fun abort(uids: List<String?>?, roomId: Long?, templateId: Int?): Observable<EmptyData> {
        return JSONObject().also {
            it.put("uids", uids?.let { ids -> JSONArray(ids) })
            it.put("room_id", roomId)
            it.put("template_id", templateId)
        }
        .let { service.abort(it) }
    }

    fun login(mid: String?): Observable<GameLoginJson> {
        return JSONObject().also {
            // The uid is sent as the given string; a null mid leaves the body as an empty object.
            it.put("uid", mid)
        }
            .let { service.login(it) }
    }

    fun setRule(roomId: Long?, templateId: Int?, rule: GameRule): Observable<EmptyData> {
        return JSONObject().also {
            // The rule must serialize to a JSON object. Text that does not parse as an object
            // makes JSONObject throw JSONException here, before any request is built.
            it.put("rule", JSONObject(JsonUtil.toJSONString(rule)))
            it.put("room_id", roomId)
            it.put("template_id", templateId)
        }
            .let { service.setRule(it) }
    }

    fun inviteUsers(inviteType: Int?, mids: List<Long?>?, roomId: Long?, templateId: Int?, roomTitle: String?): Observable<GameMatchJson> {
        return JSONObject().also {
            it.put("invite_type", inviteType)
            // Same list handling as uids: a null mids list leaves out the key, and otherwise each
            // id becomes one array entry.
            it.put("mids", mids?.let { ids -> JSONArray(ids) })
            it.put("room_id", roomId)
            it.put("template_id", templateId)
            it.put("room_title", roomTitle)
        }
            .let { service.inviteUsers(it) }
    }

    fun setRoomCallUp(roomId: Long): Observable<GameMatchJson> {
        return JSONObject().also {
            // roomId is non-nullable here, so room_id is always present in this body.
            it.put("room_id", roomId)
        }
            .let { service.setRoomCallUp(it) }
    }

    fun gameList(roomId: Long?, from: String?): Observable<H5GameItemJson> {
        return JSONObject().also {
            // room_id is added only for a non-null roomId, so a call without a room sends only
            // from, or an empty body if from is also null.
            if (roomId != null) {
                it.put("room_id", roomId)
            }
            it.put("from", from)
        }.let { service.gameList(it) }
    }

    fun gameEntryList(from: String): Observable<List<GameEntryItem>> {
        return JSONObject().also {
            it.put("from", from)
        }.let { service.gameEntryList(it).map { json -> json?.list } }
    }

}
