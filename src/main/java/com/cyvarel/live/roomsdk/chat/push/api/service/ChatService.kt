/*
 * Declares the Retrofit POST endpoints behind ChatApi. Each one takes a JSONObject as the request
 * body and returns an rx Observable of the parsed response type. The paths fall into account
 * status, live chat mission, swipe card dispatch and quick chat groups.
 */
package com.cyvarel.live.roomsdk.chat.push.api.service

import com.cyvarel.live.roomsdk.bean.chat.ChatTaskDataJson
import com.cyvarel.live.roomsdk.bean.chat.ChatTaskEnterJson
import com.cyvarel.live.roomsdk.bean.chat.RewardJson
import com.cyvarel.live.roomsdk.bean.chat.SwipeCardDispatchCardListJson
import com.cyvarel.live.roomsdk.bean.other.TaskMidsJson
import com.cyvarel.live.roomsdk.bean.other.UserOnlineStatusJson
import com.cyvarel.live.roomsdk.bean.other.UserStatusJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface ChatService {
    //获取列表里用户状态
    @POST("/account_v2/app/user/batch_status")
    fun fetchUserStatusByBatch(@Body json: JSONObject): Observable<UserStatusJson>

    /**
     * ChatApi sends batch status through fetchUserStatusByBatch, and this online-only variant is
     * not called from ChatApi.
     */
    @Deprecated("use getUserStatusByBatch() instead")
    //获取列表里用户在线状态
    @POST("/account_v2/app/user/batch_online_status")
    fun fetchUserOnLineStatusByBatch(@Body json: JSONObject): Observable<UserOnlineStatusJson>

    /**
     * The four chat mission calls share the /live/activity prefix, and the first three are keyed
     * by the peer's to_mid.
     */
    @POST("/live/activity/chat_mission_detail")
    fun liveChatMission(@Body body: JSONObject): Observable<ChatTaskDataJson>

    @POST("/live/activity/chat_mission_entrance")
    fun liveTaskEnter(@Body body: JSONObject): Observable<ChatTaskEnterJson>

    @POST("/live/activity/chat_mission_reward")
    fun liveTaskReward(@Body body: JSONObject): Observable<RewardJson>

    @POST("/live/activity/chat_mission_coins_mids")
    fun liveTaskMids(@Body body: JSONObject): Observable<TaskMidsJson>

    /**
     * The swipe card calls are keyed by dispatch id: a list for dispatch_card and a single id for
     * invite and user_card_info.
     */
    @POST("/recommend_app/app/v1/dispatch_card")
    fun fetchSwipeCardPushNotificationCards(@Body body: JSONObject): Observable<SwipeCardDispatchCardListJson>

    @POST("/recommend_app/app/v1/invite")
    fun inviteSwipeCardPush(@Body body: JSONObject): Observable<SwipeCardPushInviteResponse>

    @POST("/recommend_app/app/v1/user_card_info")
    fun fetchSwipeCardUserInfo(@Body body: JSONObject): Observable<SwipeCardPushUserInfoResponse>

    @POST("/accost_strategy/app/v1/quick_chat")
    fun fetchQuickChatWords(@Body body: JSONObject): Observable<QuickChatWordsResponse>
}
