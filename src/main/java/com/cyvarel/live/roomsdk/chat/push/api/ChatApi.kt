/*
 * Wraps the chat, chat mission and swipe card endpoints of ChatService, turning Kotlin arguments
 * into org.json request bodies. Each method builds a fresh JSONObject with snake_case keys and
 * passes it to the matching service call. It returns that Observable unchanged, so threading,
 * subscription and error handling are left to the caller. The only shared state is the service
 * proxy, created once on first use.
 */
package com.cyvarel.live.roomsdk.chat.push.api

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.chat.ChatTaskDataJson
import com.cyvarel.live.roomsdk.bean.chat.ChatTaskEnterJson
import com.cyvarel.live.roomsdk.bean.chat.RewardJson
import com.cyvarel.live.roomsdk.bean.chat.SwipeCardDispatchCardListJson
import com.cyvarel.live.roomsdk.bean.other.TaskMidsJson
import com.cyvarel.live.roomsdk.bean.other.UserStatusJson
import com.cyvarel.live.roomsdk.chat.push.api.service.ChatService
import com.cyvarel.live.roomsdk.chat.push.api.service.QuickChatWordsResponse
import com.cyvarel.live.roomsdk.chat.push.api.service.SwipeCardPushInviteResponse
import com.cyvarel.live.roomsdk.chat.push.api.service.SwipeCardPushUserInfoResponse
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class ChatApi {

    /**
     * Built on first access rather than at construction, so creating a ChatApi does no HttpEngine
     * work, and later calls reuse the same proxy.
     */
    private val service by lazyFast { HttpEngine.createAPI(ChatService::class.java) }

    /**
     * Ids keep the list's order and duplicates, so [3, 7] becomes {"mids":[3,7]}; an empty list
     * still sends {"mids":[]}.
     */
    fun fetchBatchUserStatus(mids: List<Long>): Observable<UserStatusJson> {
        val param = JSONObject().apply {
            val midsJsonArray = JSONArray().apply {
                mids.forEach {
                    put(it)
                }
            }
            put("mids", midsJsonArray)
        }
        return service.fetchUserStatusByBatch(param)
    }

    fun liveChatMission(to_mid: Long?): Observable<ChatTaskDataJson> {
        val parameter = JSONObject()
        // With org.json, putting a null value removes the key, so a null to_mid sends {} rather
        // than "to_mid": null.
        parameter.put("to_mid", to_mid)
        return service.liveChatMission(parameter)
    }

    fun liveTaskEnter(to_mid: Long?): Observable<ChatTaskEnterJson> {
        val parameter = JSONObject()
        parameter.put("to_mid", to_mid)
        return service.liveTaskEnter(parameter)
    }

    fun liveTaskReward(to_mid: Long?, mission_id: Int?): Observable<RewardJson> {
        val parameter = JSONObject()
        parameter.put("to_mid", to_mid)
        // The same null rule applies here: a null mission_id with to_mid 5 yields {"to_mid":5}.
        parameter.put("mission_id", mission_id)
        return service.liveTaskReward(parameter)
    }

    fun liveTaskMids(): Observable<TaskMidsJson> {
        // No fields are set, so the posted body is {}; fetchQuickChatWords does the same.
        val parameter = JSONObject()
        return service.liveTaskMids(parameter)
    }

    fun fetchSwipeCardPushNotificationCards(dispatchIds: List<Int>): Observable<SwipeCardDispatchCardListJson> {
        val parameter = JSONObject()
        val dispatchIdArray = JSONArray()
        // For example, [4, 9] gives {"dispatch_ids":[4,9]}.
        dispatchIds.forEach { dispatchIdArray.put(it) }
        parameter.put("dispatch_ids", dispatchIdArray)
        return service.fetchSwipeCardPushNotificationCards(parameter)
    }

    fun inviteSwipeCardPush(dispatchId: Int, targetMid: Long): Observable<SwipeCardPushInviteResponse> {
        val parameter = JSONObject().apply {
            put("dispatch_id", dispatchId)
            put("target_mid", targetMid)
        }
        return service.inviteSwipeCardPush(parameter)
    }

    fun fetchSwipeCardUserInfo(dispatchId: Int): Observable<SwipeCardPushUserInfoResponse> {
        val parameter = JSONObject().apply {
            put("dispatch_id", dispatchId)
        }
        return service.fetchSwipeCardUserInfo(parameter)
    }

    fun fetchQuickChatWords(): Observable<QuickChatWordsResponse> {
        val parameter = JSONObject()
        return service.fetchQuickChatWords(parameter)
    }
}
