/*
 * Builds the JSON request bodies for chat group calls and forwards them to the ChatGroupService
 * endpoints, returning each Observable unchanged. Each method starts from a fresh JSONObject and
 * adds its arguments under the keys the server reads. No scheduling or error handling is done
 * here, so subscribers choose threads and handle failures.
 */
package com.cyvarel.live.base.biz.chat.chatgroup

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupBaseInfoJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupNoticeListJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupRecommendJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupResourceJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.CollectedChatGroupJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.HomeHotChatGroupJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import rx.Observable

class ChatGroupApi {
    /**
     * Created through the lazyFast delegate rather than in a constructor; HttpEngine.createAPI
     * turns the ChatGroupService interface into the object that every method here calls.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(ChatGroupService::class.java)
    }

    fun hotChatGroup(): Observable<HomeHotChatGroupJson> {
        val json = JSONObject()
        return service.hotChatGroup(json)
    }

    fun getMyChatGroups(nextId: Long): Observable<CollectedChatGroupJson> {
        val json = JSONObject()
        // The cursor is sent under camelCase nextId, while join and leave send snake_case group_id
        // and chatGroupInfo sends groupId, so each key must match what its endpoint expects.
        json.put("nextId", nextId)
        return service.getMyChatGroups(json)
    }

    fun joinChatGroup(groupId: Long): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("group_id", groupId)
        return service.joinChatGroup(json)
    }

    fun leaveChatGroup(groupId: Long): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("group_id", groupId)
        return service.leaveChatGroup(json)
    }

    /**
     * Notices and resources both page with prevId and pageSize inside one community, and both
     * methods build the same three-key body.
     */
    fun getChatGroupNotices(communityId: Long, pageSize: Long, prevId: Long): Observable<ChatGroupNoticeListJson> {
        val json = JSONObject()
        json.put("communityId", communityId)
        json.put("pageSize", pageSize)
        json.put("prevId", prevId)
        return service.getChatGroupNotices(json)
    }

    fun getChatGroupNoticesRecommend(): Observable<ChatGroupRecommendJson> {
        val json = JSONObject()
        return service.getChatGroupNoticesRecommend(json)
    }

    fun chatGroupResources(communityId: Long, pageSize: Long, prevId: Long): Observable<ChatGroupResourceJson> {
        val json = JSONObject()
        json.put("communityId", communityId)
        json.put("pageSize", pageSize)
        json.put("prevId", prevId)
        return service.chatGroupResources(json)
    }

    fun chatGroupInfo(groupId: Long): Observable<ChatGroupBaseInfoJson> {
        val json = JSONObject()
        json.put("groupId", groupId)
        return service.chatGroupInfo(json)
    }

}
