/*
 * Builds event parameter maps for private chat analytics and passes them to reportEvent. Send
 * results and message arrivals are logged and then reported through the current activity. Card and
 * room-state events go through the caller's Context and carry the current user id as mid.
 */
package com.cyvarel.live.im.biz.detail.util

import android.content.Context

import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog

object NimReport {

    const val TAG = "NimReport"

    const val ROOM_STATE_INFO_PRIVATE_CHAT = "private_chat" //私聊页进入
    const val ROOM_STATE_INFO_PROFILE = "profile"

    const val PRIVATE_CHAT_CARD_PROFILE = "profile"
    const val PRIVATE_CHAT_CARD_FOLLOW = "follow"
    const val PRIVATE_CHAT_CARD_PHOTO = "photo"
    const val PRIVATE_CHAT_CARD_HEAD_SCULPTURE = "head_sculpture"

    //私聊发送上报
    fun reportSend(mid: Long, toMid: Long, clientMsgId: String, imType: String, isSuccess: Boolean, error: String) {
        // Ids and the success flag are stored as strings. room_id is read from the live room proxy
        // at the moment of the call. If no activity is current, the event is dropped after it has
        // been logged.
        val map = HashMap<String, Any>(7)
        map["mid"] = mid.toString()
        map["to_mid"] = toMid.toString()
        map["client_msgid"] = clientMsgId
        map["im_type"] = imType
        map["is_success"] = isSuccess.toString()
        map["error"] = error
        map["room_id"] = RoomInstanceProxy.getInstance().getRoomId().toString()
        HyLog.d(TAG, "reportSend [$map]")
        ActivityInstanceUtils.getCurrentActivity()?.reportEvent("click", "client_user_send_msg", map)
    }

    //私聊消息抵达埋点
    fun reportMsgReach(mid: Long, fromMid: Long, scene: String, imType: String, serverMsgId: String) {
        // This map is built the same way as in reportSend but has no room_id, and it is likewise
        // dropped when no activity is current.
        val map = HashMap<String, Any>(5)
        map["mid"] = mid.toString()
        map["from_mid"] = fromMid.toString()
        map["scene"] = scene
        map["im_type"] = imType
        map["server_msgid"] = serverMsgId
        HyLog.d(TAG, "reportMsgReach [$map]")
        ActivityInstanceUtils.getCurrentActivity()?.reportEvent("show", "private_msg_reach", map)
    }

    //展示私聊页名片
    fun showPrivateChatCard(context: Context, userMid: Long) {
        val map = HashMap<String, Any>()
        // Unlike the send and reach events, the ids here are put as raw Long values rather than
        // strings.
        map["mid"] = AccountManager.getInstance().currentUserId
        map["user_mid"] = userMid
        context.reportEvent("show", "private_chat_card", map)
    }

    //点击私聊页名片某个位置
    fun clickPrivateChatCard(context: Context, userMid: Long, button: String) {
        val map = HashMap<String, Any>()
        map["mid"] = AccountManager.getInstance().currentUserId
        map["user_mid"] = userMid
        map["button"] = button
        context.reportEvent("click", "private_chat_card", map)
    }

    //展示房间状态信息
    fun showRoomStateInfo(context: Context, userMid: Long, button: String) {
        val map = HashMap<String, Any>()
        map["mid"] = AccountManager.getInstance().currentUserId
        map["user_mid"] = userMid
        // The button argument is reported under the key scene_from, not button.
        map["scene_from"] = button
        context.reportEvent("show", "room_state_info", map)
    }

    //点击房间状态信息
    fun clickRoomStateInfo(context: Context, userMid: Long, roomId: Long, button: String) {
        val map = HashMap<String, Any>()
        map["mid"] = AccountManager.getInstance().currentUserId
        map["user_mid"] = userMid
        map["room_id"] = roomId
        map["scene_from"] = button
        context.reportEvent("click", "room_state_info", map)
    }

}
