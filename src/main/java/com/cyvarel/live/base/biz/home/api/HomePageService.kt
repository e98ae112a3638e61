/*
 * Declares the Retrofit endpoints that HomePageApi calls. Each method POSTs its JSONObject
 * argument as the request body to the annotated path and returns an rx Observable of the reply.
 * Replies are typed as room SDK beans where a bean exists, and as raw JSONObject otherwise, which
 * leaves parsing to the caller. The interface holds no state. HttpEngine.createAPI turns it into
 * the service that HomePageApi uses, and all body fields are assembled there.
 */
package com.cyvarel.live.base.biz.home.api

import com.cyvarel.live.roomsdk.bean.home.FloatingBallForYouRecommendJson
import com.cyvarel.live.roomsdk.bean.home.FloatingBallRecentPlayedJson
import com.cyvarel.live.roomsdk.bean.home.FloatingBallRecommendPayload
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingJson
import com.cyvarel.live.roomsdk.bean.home.GameCenterListJson
import com.cyvarel.live.roomsdk.bean.home.GameRoomListJson
import com.cyvarel.live.roomsdk.bean.home.GameTabListJson
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardFindResponse
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardGetResponse
import com.cyvarel.live.roomsdk.bean.home.GenderRoomResponse
import com.cyvarel.live.roomsdk.bean.home.HomePageConfigJson
import com.cyvarel.live.roomsdk.bean.home.HomePagePlaymateJson
import com.cyvarel.live.roomsdk.bean.home.IndexTabListJson
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherPartyListResp
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateV2
import com.cyvarel.live.roomsdk.bean.home.RoomHomeFloatingConfigJson
import com.cyvarel.live.roomsdk.bean.room.HotPersonalRoomListJson
import com.cyvarel.live.roomsdk.bean.room.LiveGiftConfigJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.bean.room.anchortask.AnchorTaskJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface HomePageService {
    @POST("/room_system/app/game_mode/get_tab_list")
    fun getGameTabList(@Body json: JSONObject): Observable<GameTabListJson>

    @POST("/recommend_app/app/v1/gameroomlist")
    fun getGameRoomList(@Body json: JSONObject): Observable<GameRoomListJson>

    @POST("/recommend_app/app/v1/game_center/list")
    fun getGameCenterList(@Body json: JSONObject): Observable<GameCenterListJson>

    @POST("/room_v2/app/room/kind/list")
    fun getTabConfig(@Body json: JSONObject): Observable<IndexTabListJson>

    @POST("/recommend_app/app/v1/get_app_index_conf")
    fun getHomePageConfig(@Body json: JSONObject): Observable<HomePageConfigJson>

    /**
     * Current room list endpoint. Both deprecated list methods below name it as their replacement,
     * and getRoomListV2 shares its RoomListJson reply type.
     */
    @POST("/recommend_app/app/v1/roomlist")
    fun getHomePageRoomList(@Body json: JSONObject): Observable<RoomListJson>

    @POST("/recommend_app/app/v1/party_list")
    fun getPartyList(@Body body: JSONObject): Observable<PlayTogetherPartyListResp>

    /**
     * Returns its own HotPersonalRoomListJson type rather than RoomListJson, so moving callers to
     * getHomePageRoomList also changes the reply they parse.
     */
    @Deprecated(message = "instead of [getHomePageRoomList()]")
    @POST("/recommend_app/app/v1/hot_personal_room")
    fun getHotPersonalRoomList(@Body json: JSONObject): Observable<HotPersonalRoomListJson>

    @Deprecated(message = "Replace with [getHomePageRoomList]")
    @POST("/live/room/list_v2")
    fun getRoomListV2(@Body json: JSONObject): Observable<RoomListJson>

    /**
     * Returns raw JSONObject. HomePageApi never reaches this call when link type 100 has no usable
     * game id.
     */
    @POST("/recommend_app/app/v1/get_quick_url")
    fun getQuickEntryRoom(@Body json: JSONObject): Observable<JSONObject>

    /**
     * The body carries only set_finish, and the reply is read as raw JSON by the caller.
     */
    @POST("/recommend_app/app/v1/is_ver_newuser")
    fun isVerNewUser(@Body json: JSONObject): Observable<JSONObject>

    @POST("/recommend_app/app/v1/pop_msg")
    fun getRecommendPopMsg(@Body body: JSONObject): Observable<JSONObject>

    @POST("/recommend_app/out/v1/find_list")
    fun getFindList(@Body body: JSONObject): Observable<HomePagePlaymateJson>

    @POST("/room_system/app/anchor_task/room_entrance")
    fun getAnchorTaskRoomEntrance(@Body json: JSONObject): Observable<AnchorTaskJson>

    @POST("/room_system/app/anchor_task/my_task_entrance")
    fun getAnchorTaskMyTaskEntrance(@Body json: JSONObject): Observable<JSONObject>

    /**
     * Shared by both friendPlayingList overloads, which differ only in how cursor and limit are
     * filled before posting.
     */
    @POST("/recommend_app/app/v1/friend_list")
    fun getFriendPlayingList(@Body json: JSONObject): Observable<FriendPlayingJson>

    /**
     * The three floating_ball endpoints each take an empty body from HomePageApi and return a
     * different bean type, so each reply must be handled on its own.
     */
    @POST("/recommend_app/app/v1/floating_ball/get_for_you_recommend")
    fun getFloatingBallForYouRecommend(@Body json: JSONObject): Observable<FloatingBallForYouRecommendJson>

    @POST("/recommend_app/app/v1/floating_ball/get_recommend")
    fun getFloatingBallRecommendEntry(@Body json: JSONObject): Observable<FloatingBallRecommendPayload>

    @POST("/recommend_app/app/v1/floating_ball/get_online_history_rooms")
    fun getFloatingBallRecentPlayed(@Body json: JSONObject): Observable<FloatingBallRecentPlayedJson>

    @POST("/recommend_app/app/v1/quick_template_list")
    fun getQuickTemplateList(@Body json: JSONObject): Observable<QuickTemplateV2>

    //群推送引导权限
    @POST("/hiya_push_strategy/app/v1/chat_tab_push")
    fun pushPermissionGuideClickMsgList(@Body json: JSONObject): Observable<JSONObject>

    //群推送引导关闭推送开关
    @POST("hiya_push/app/close_push_pop")
    fun pushPermissionGuideBeforeClosePushSwitch(@Body json: JSONObject): Observable<JSONObject>

    //群推送点击相册
    @POST("account_v2/app/album/view")
    fun pushPermissionGuideClickAlbum(@Body json: JSONObject): Observable<JSONObject>

    /**
     * Posted with an empty body from HomePageApi.getGiftsAll, and replies with the gift
     * configuration bean.
     */
    @POST("/live/room/get_gifts_all")
    fun getGiftsAll(@Body json: JSONObject): Observable<LiveGiftConfigJson>

    @POST("/recommend_app/app/v1/floating_layer_entry")
    fun getFloatingLayerEntry(@Body json: JSONObject): Observable<RoomHomeFloatingConfigJson>

    /**
     * The get endpoint takes an empty body. The find endpoint below takes card, tab and tag keys
     * plus optional fields, and the action endpoint takes action_type with an optional card_type.
     * Of the three, only action replies with raw JSON.
     */
    @POST("/recommend_app/app/v1/gender_profile_tag_card/get")
    fun getGenderProfileTagCard(@Body json: JSONObject): Observable<GenderProfileTagCardGetResponse>

    @POST("/recommend_app/app/v1/gender_profile_tag_card/find")
    fun findGenderProfileTagCard(@Body json: JSONObject): Observable<GenderProfileTagCardFindResponse>

    @POST("/recommend_app/app/v1/gender_profile_tag_card/action")
    fun genderProfileTagCardAction(@Body json: JSONObject): Observable<JSONObject>

    /**
     * The body holds only count, which defaults to 1 in HomePageApi.
     */
    @POST("/recommend_app/app/v1/get_gender_room")
    fun getGenderRoom(@Body json: JSONObject): Observable<GenderRoomResponse>
}
