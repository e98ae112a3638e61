/*
 * Declares Retrofit POST endpoints for chat groups: the hot list, a user's favorite groups,
 * joining and leaving, notices and their recommendations, resources and base group info. Each
 * method takes a ready JSONObject body, built by ChatGroupApi, and returns an RxJava 1 Observable
 * of the decoded bean. Paths live as constants in the companion object, so the annotations and any
 * other code share one string.
 */
package com.cyvarel.live.base.biz.chat.chatgroup

import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupBaseInfoJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupNoticeListJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupRecommendJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupResourceJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.CollectedChatGroupJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.HomeHotChatGroupJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface ChatGroupService {

    @POST(HOT_CHAT_GROUP)
    fun hotChatGroup(@Body json: JSONObject): Observable<HomeHotChatGroupJson>

    @POST(GET_MY_CHAT_GROUPS)
    fun getMyChatGroups(@Body json: JSONObject): Observable<CollectedChatGroupJson>

    @POST(JOIN_CHAT_GROUP)
    fun joinChatGroup(@Body json: JSONObject): Observable<EmptyJson>

    @POST(LEAVE_CHAT_GROUP)
    fun leaveChatGroup(@Body json: JSONObject): Observable<EmptyJson>

    @POST(GET_CHAT_GROUP_NOTICES)
    fun getChatGroupNotices(@Body json: JSONObject): Observable<ChatGroupNoticeListJson>

    @POST(GET_CHAT_GROUP_NOTICES_RECOMMEND)
    fun getChatGroupNoticesRecommend(@Body json: JSONObject): Observable<ChatGroupRecommendJson>

    @POST(CHAT_GROUP_RESOURCES)
    fun chatGroupResources(@Body json: JSONObject): Observable<ChatGroupResourceJson>

    @POST(CHAT_GROUP_INFO)
    fun chatGroupInfo(@Body json: JSONObject): Observable<ChatGroupBaseInfoJson>

    /**
     * These must be const val because annotation arguments have to be compile-time constants.
     */
    companion object {
        // Unlike the others, this path belongs to recommend_app rather than community.
        const val HOT_CHAT_GROUP = "/recommend_app/app/v1/hot_community"

        // Paged with the nextId key that ChatGroupApi sends.
        const val GET_MY_CHAT_GROUPS = "/community/app/v1/group/favorite_list"

        const val JOIN_CHAT_GROUP = "/community/app/v1/group/join"

        const val LEAVE_CHAT_GROUP = "/community/app/v1/group/leave"

        const val GET_CHAT_GROUP_NOTICES = "/community/app/v1/notices/get"

        const val GET_CHAT_GROUP_NOTICES_RECOMMEND = "/community/app/v1/notices/recommend"

        const val CHAT_GROUP_RESOURCES = "/community/app/v1/resources/list"

        const val CHAT_GROUP_INFO = "/community/app/v1/group/info"
    }

}
