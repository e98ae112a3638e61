/*
 * Declares Retrofit endpoints for chat features: break-white pendants, quick messages, the room
 * chat list and its collect state, quick gifts, accost session and whitelist checks, match status,
 * chat cards and user permission. Every method posts its JSONObject argument as the request body
 * and returns an RxJava 1 Observable of the decoded reply. Retrofit supplies the implementation at
 * runtime, and with its RxJava adapter no request is sent until the Observable is subscribed.
 */
package com.cyvarel.live.base.biz.chat

import com.cyvarel.live.base.net.bean.EmptyData
import com.cyvarel.live.roomsdk.bean.chat.QuickMessageListJson
import com.cyvarel.live.roomsdk.bean.chat.auto_strike_up.SessionReadStatus
import com.cyvarel.live.roomsdk.bean.chat.breakwhite.BreakWhitePendantDetailJson
import com.cyvarel.live.roomsdk.bean.chat.breakwhite.BreakWhitePendantJson
import com.cyvarel.live.roomsdk.bean.chat.social1v1.ChatCardInfoJson
import com.cyvarel.live.roomsdk.bean.gift.ChatQuickGiftJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.room.RoomChatJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface RoomChatService {

    @POST("/room_system/app/anchor_task/break_pendant")
    fun chatBreakWhitePendant(@Body json: JSONObject): Observable<BreakWhitePendantJson>

    @POST("/room_system/app/anchor_task/break_pendant_detail")
    fun chatBreakWhitePendantDetail(@Body json: JSONObject): Observable<BreakWhitePendantDetailJson>

    @POST("/accost_strategy/app/v1/quick_msg_list")
    fun queryQuickMessage(@Body json: JSONObject): Observable<QuickMessageListJson>

    /**
     * The reply type is a bare list of RoomChatJson, not a wrapper bean like the other calls here.
     */
    @POST("/room_v2/app/v1/room_chat/list")
    fun getRoomChatList(@Body json: JSONObject): Observable<List<RoomChatJson>>

    /**
     * Returns an untyped JSONObject, as do isCollect, checkAutoSkipUpWhiteList, updateMessage,
     * getFemaleMatchStatus and checkUserPermission, so callers must read those fields by key
     * themselves.
     */
    @POST("/account_system/app/v1/setting")
    fun userConfig(@Body json: JSONObject): Observable<JSONObject>

    /**
     * Only success or failure matters here, since the reply body is EmptyJson.
     */
    @POST("/room_v2/app/v1/room_chat/collect")
    fun toggleCollect(@Body json: JSONObject): Observable<EmptyJson>

    @POST("/room_v2/app/v1/room_chat/is_collect")
    fun isCollect(@Body json: JSONObject): Observable<JSONObject>

    @POST("/live/gift/get_chat_gift")
    fun chatQuickGift(@Body json: JSONObject): Observable<ChatQuickGiftJson>

    @POST("/accost_strategy/app/v1/describe_session_chat_status")
    fun describeSessionChatStatus(@Body json: JSONObject): Observable<SessionReadStatus>

    @POST("/accost_strategy/app/v1/describe_anchor_accost_white_by_mid")
    fun checkAutoSkipUpWhiteList(@Body json: JSONObject): Observable<JSONObject>

    @POST("/accost_strategy/app/v1/anchor_in_app_lift_cycle_action")
    fun anchorInAppLiftCycleAction(@Body body: JSONObject): Observable<EmptyData>

    /**
     * 更新对话的最近读取的消息id
     */
    @POST("/accost_strategy/rpc/v1/update_message")
    fun updateMessage(@Body body: JSONObject): Observable<JSONObject>

    @POST("/accost_chat/app/v1/get_female_match_status")
    fun getFemaleMatchStatus(@Body json: JSONObject): Observable<JSONObject>

    @POST("/accost_chat/app/v1/pick_chat_card")
    fun pickChatCard(@Body json: JSONObject): Observable<ChatCardInfoJson>

    @POST("/accost_chat/app/v1/check_user_permission")
    fun checkUserPermission(@Body body: JSONObject): Observable<JSONObject>

}
