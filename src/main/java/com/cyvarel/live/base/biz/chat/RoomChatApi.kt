/*
 * Wraps the room-chat and accost-chat HTTP calls behind plain Kotlin methods. Each method fills a
 * JSONObject body from its arguments and passes it to RoomChatService, which HttpEngine creates
 * lazily. The reply comes back as an RxJava Observable, either typed to a bean class or left as a
 * JSONObject. Several calls send an empty body, and getRoomChatList takes the user id from
 * AccountManager instead of from a parameter.
 */
package com.cyvarel.live.base.biz.chat

import android.text.TextUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.bean.EmptyData
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.chat.QuickMessageListJson
import com.cyvarel.live.roomsdk.bean.chat.auto_strike_up.SessionReadStatus
import com.cyvarel.live.roomsdk.bean.chat.breakwhite.BreakWhitePendantDetailJson
import com.cyvarel.live.roomsdk.bean.chat.breakwhite.BreakWhitePendantJson
import com.cyvarel.live.roomsdk.bean.chat.social1v1.ChatCardInfoJson
import com.cyvarel.live.roomsdk.bean.gift.ChatQuickGiftJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.room.RoomChatJson
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class RoomChatApi {

    /**
     * Created on the first call of any method and then shared by all of them.
     */
    private val roomChatService: RoomChatService by lazyFast {
        HttpEngine.createAPI(RoomChatService::class.java)
    }

    /**
     * 聊天收藏
     */
    fun toggleCollect(roomId: Long?, mid: Long?, isCollect: Boolean): Observable<EmptyJson> {
        val json = JSONObject()
        // The ids have no fallback here, so a null id removes its key from the body, as org.json's
        // put does for null.
        json.put("room_id", roomId)
        json.put("mid", mid)
        // isCollect true sends "type": "collect", and false sends "type": "cancel".
        json.put("type", if (isCollect) {
            "collect"
        } else {
            "cancel"
        })
        return roomChatService.toggleCollect(json)
    }

    /**
     * 是否已收藏
     */
    fun isCollect(roomId: Long?, mid: Long?): Observable<JSONObject> {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("mid", mid)
        return roomChatService.isCollect(json)
    }

    /**
     * 历史聊天信息
     */
    fun getRoomChatList(): Observable<List<RoomChatJson>> {
        val json = JSONObject()
        // The mid comes from the currently signed-in user that AccountManager reports.
        json.put("mid", AccountManager.getInstance().getCurrentUserId())
        return roomChatService.getRoomChatList(json)
    }

    /**
     * 检查是否在白名单
     */
    fun checkAutoSkipUpWhiteList(): Observable<JSONObject> {
        // The request sends an empty JSON object, so it carries no arguments of its own.
        val json = JSONObject()
        return roomChatService.checkAutoSkipUpWhiteList(json)
    }

    /**
     * 检查会话是否可聊天
     *
     * @param sessionIdList 会话id列表
     */
    fun describeSessionChatStatus(sessionIdList: List<Long>): Observable<SessionReadStatus> {
        val json = JSONObject()
        // The ids are sent as a JSON array under "session_id"; for example, [11, 12] becomes
        // {"session_id":[11,12]}, and an empty list sends [].
        json.put("session_id", JSONArray(sessionIdList))
        return roomChatService.describeSessionChatStatus(json)
    }

    /**
     * 上报主播App内生命周期
     */
    fun anchorInAppLiftCycleAction(action: String): Observable<EmptyData> {
        val json = JSONObject()
        json.put("action", action)
        return roomChatService.anchorInAppLiftCycleAction(json)
    }

    /**
     * 获取私聊名片
     */
    fun pickChatCard(): Observable<ChatCardInfoJson> {
        val json = JSONObject()
        return roomChatService.pickChatCard(json)
    }

    /**
     * 检查用户权限
     */
    fun checkAutoStrikeUpPermissionNotCs(): Observable<JSONObject> {
        val json = JSONObject()
        return roomChatService.checkUserPermission(json)
    }

    /**
     * 女大配对状态
     */
    fun getFemaleMatchStatus(): Observable<JSONObject> {
        val json = JSONObject()
        return roomChatService.getFemaleMatchStatus(json)
    }

    /**
     * 获取快捷语列表
     * @param from 消息来源
     */
    fun queryQuickMessage(from: String): Observable<QuickMessageListJson> {
        val json = JSONObject()
        json.put("from", from)
        return roomChatService.queryQuickMessage(json)
    }

    fun chatBreakWhitePendant(friendMid: Long): Observable<BreakWhitePendantJson> {
        // The body is built inline with apply, holding only "friend_mid".
        return roomChatService.chatBreakWhitePendant(JSONObject().apply {
            put("friend_mid", friendMid)
        })
    }

    fun chatBreakWhitePendantDetail(friendMid: Long): Observable<BreakWhitePendantDetailJson> {
        return roomChatService.chatBreakWhitePendantDetail(JSONObject().apply {
            put("friend_mid", friendMid)
        })
    }

    fun chatQuickGift(): Observable<ChatQuickGiftJson> {
        // The request sends an empty JSON object as its body.
        return roomChatService.chatQuickGift(JSONObject())
    }

    fun userConfig(op: String, path: String, value: String = ""): Observable<JSONObject> {
        val json = JSONObject()
        json.put("op", op)
        json.put("path", path)
        // An empty value, which is the default, leaves out the "value" key, so userConfig(op,
        // path) sends only "op" and "path".
        if (!TextUtils.isEmpty(value)) {
            json.put("value", value)
        }
        return roomChatService.userConfig(json)
    }
}
