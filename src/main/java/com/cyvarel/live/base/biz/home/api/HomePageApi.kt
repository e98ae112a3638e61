/*
 * Builds the JSON request bodies for home-page, game, party, friend, floating-ball, push-guide,
 * gift and gender-profile-tag-card calls, and passes each one to the matching HomePageService
 * method, returning that Observable unchanged. HomePageApi keeps one service instance and reuses
 * it for every call. Several bodies add the current user id from AccountManager under "h_m", and
 * some send only an empty object. Nullable arguments are filtered or defaulted per call.
 * getQuickEntryRoom is the only method that can fail before it reaches the service.
 */
package com.cyvarel.live.base.biz.home.api

import android.text.TextUtils

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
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

import rx.Observable

/**
 * Card type for which findGenderProfileTagCard also sends recommend_mid. Any other card type never
 * sends that field.
 */
private const val GENDER_PROFILE_TAG_CARD_TYPE_VOICE = 1

class HomePageApi {
    /**
     * Service proxy built from HomePageService by HttpEngine.createAPI inside lazyFast, and shared
     * by every method of this instance.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(HomePageService::class.java)
    }

    fun getGameTabList(): Observable<GameTabListJson> {
        val json = JSONObject()
        // h_m carries the current user id, read when the body is built, so each request picks up
        // whichever account is active at that moment.
        json.put("h_m", AccountManager.getInstance().getCurrentUserId())
        return service.getGameTabList(json)
    }

    fun getGameRoomList(gameId: String, pageToken: String): Observable<GameRoomListJson> {
        val json = JSONObject()
        json.put("game_id", gameId)
        json.put("page_token", pageToken)
        json.put("h_m", AccountManager.getInstance().getCurrentUserId())
        return service.getGameRoomList(json)
    }

    fun getGameCenterList(): Observable<GameCenterListJson> {
        val json = JSONObject()
        json.put("h_m", AccountManager.getInstance().getCurrentUserId())
        return service.getGameCenterList(json)
    }

    fun getTabConfig(): Observable<IndexTabListJson> {
        return service.getTabConfig(JSONObject())
    }

    fun getHomePageConfig(): Observable<HomePageConfigJson> {
        return service.getHomePageConfig(JSONObject())
    }

    /**
     * Nullable arguments are put as they are. With org.json's put(String, Object), a null value
     * removes the key. For example, leaving subKindId at its default null sends no sub_kind_id,
     * while a tabId of 0 is sent as 0.
     */
    fun getHomePageRoomList(
        offset: String?,
        direction: String?,
        tabId: Int?,
        kindId: Int?,
        subKindId: Int? = null,
    ): Observable<RoomListJson> {
        val json = JSONObject()
        json.put("tab_id", tabId)
        json.put("kind_id", kindId)
        json.put("offset", offset)
        json.put("direction", direction)
        json.put("h_m", AccountManager.getInstance().getCurrentUserId())
        json.put("sub_kind_id", subKindId)
        return service.getHomePageRoomList(json)
    }

    fun getPartyList(page: Int, pageSize: Int): Observable<PlayTogetherPartyListResp> {
        val json = JSONObject()
        json.put("page", page)
        json.put("page_size", pageSize)
        return service.getPartyList(json)
    }

    /**
     * Sends the same page and page_size body as getPartyList but posts it to the hot personal room
     * path. A null page or pageSize leaves that field out of the body.
     */
    @Deprecated(message = "instead of [getHomePageRoomList()]")
    fun hotPersonalRoomList(
        page: Int?,
        pageSize: Int?
    ): Observable<HotPersonalRoomListJson> {
        val json = JSONObject()
        json.put("page", page)
        json.put("page_size", pageSize)
        return service.getHotPersonalRoomList(json)
    }

    /**
     * Differs from getHomePageRoomList: it posts to the list_v2 path with fixed theme_id 0 and
     * sdk_type 1, and sends no h_m or sub_kind_id.
     */
    @Deprecated(message = "Replace with [getHomePageRoomList]")
    fun roomList(
        offset: String?,
        direction: String?,
        tabId: Int?,
        kindId: Int?
    ): Observable<RoomListJson> {
        val json = JSONObject()
        json.put("offset", offset)
        json.put("direction", direction)
        json.put("theme_id", 0)
        json.put("sdk_type", 1)
        json.put("tab_id", tabId)
        json.put("kind_id", kindId)
        return service.getRoomListV2(json)
    }

    // [strategyId] default to [0]
    fun getQuickEntryRoom(
        linkType: Int?,
        strategyId: Int? = null,
        from: String? = null,
        gameId: String? = null,
    ): Observable<JSONObject> {
        val json = JSONObject()

        // A missing strategyId becomes 0. sId is used only in the else branch, because the
        // room_switch branch hard-codes its own values.
        val sId = strategyId ?: 0

        // "room_switch" always requests link type 1 with strategy 0
        if (from.equals("room_switch")) {
            json.put("link_type", 1)
            json.put("from", "room_switch")
            json.put("strategy_id", 0)
        } else {
            json.put("link_type", linkType)
            json.put("strategy_id", sId)
            // Link type 100 needs a game id. A null, empty or whitespace-only gameId returns an
            // Observable.error carrying an IllegalArgumentException, and nothing is posted.
            // Example: linkType 100 with gameId " " gives the error, while linkType 100 with
            // gameId "7" sends link_type 100, strategy_id 0, game_id 7 and from.
            if (linkType == 100) {
                if (gameId.isNullOrBlank()) {
                    return Observable.error(IllegalArgumentException("游戏暂不可用"))
                } else {
                    json.put("game_id", gameId)
                    json.put("from", from)
                }
            }
        }

        // h_m is added on both branches, but only if the early error return was not taken.
        json.put("h_m", AccountManager.getInstance().getCurrentUserId())
        return service.getQuickEntryRoom(json)
    }

    /**
     * setFinish defaults to 0 and is always sent as set_finish.
     */
    fun isVerNewUser(setFinish: Int = 0): Observable<JSONObject> {
        val json = JSONObject()
        json.put("set_finish", setFinish)
        return service.isVerNewUser(json)
    }

    fun recommendPopMsg(): Observable<JSONObject> {
        val json = JSONObject()
        return service.getRecommendPopMsg(json)
    }

    fun findList(): Observable<HomePagePlaymateJson> {
        val json = JSONObject()
        return service.getFindList(json)
    }

    fun anchorTaskRoomEntrance(roomId: Long): Observable<AnchorTaskJson> {
        val json = JSONObject()
        json.put("room_id", roomId)
        return service.getAnchorTaskRoomEntrance(json)
    }

    fun anchorTaskMyTaskEntrance(): Observable<JSONObject> {
        val json = JSONObject()
        return service.getAnchorTaskMyTaskEntrance(json)
    }

    /**
     * Requests a fixed first page: cursor 0 and limit 20. TextUtils.isEmpty is true for null and
     * "", so from is sent only when it has at least one character.
     */
    fun friendPlayingList(from: String? = null): Observable<FriendPlayingJson> {
        val json = JSONObject()
        json.put("cursor", 0L)
        json.put("limit", 20)
        if (!TextUtils.isEmpty(from)) {
            json.put("from", from)
        }
        return service.getFriendPlayingList(json)
    }

    /**
     * Paged variant. A null cursor is sent as 0, the same starting point the no-cursor overload
     * uses, and limit is sent unchanged.
     */
    fun friendPlayingList(
        cursor: Long?,
        limit: Int,
        from: String? = null
    ): Observable<FriendPlayingJson> {
        val json = JSONObject()
        json.put("cursor", cursor ?: 0L)
        json.put("limit", limit)
        if (!TextUtils.isEmpty(from)) {
            json.put("from", from)
        }
        return service.getFriendPlayingList(json)
    }

    fun floatingBallForYouRecommend(): Observable<FloatingBallForYouRecommendJson> {
        return service.getFloatingBallForYouRecommend(JSONObject())
    }

    fun floatingBallRecommendEntry(): Observable<FloatingBallRecommendPayload> {
        return service.getFloatingBallRecommendEntry(JSONObject())
    }

    fun floatingBallRecentPlayed(): Observable<FloatingBallRecentPlayedJson> {
        return service.getFloatingBallRecentPlayed(JSONObject())
    }

    fun getQuickTemplateList(): Observable<QuickTemplateV2> {
        val json = JSONObject()
        return service.getQuickTemplateList(json)
    }

    //群推送引导权限
    fun pushPermissionGuideClickMsgList(): Observable<JSONObject> {
        val json = JSONObject()
        return service.pushPermissionGuideClickMsgList(json)
    }

    //群推送引导关闭推送开关
    fun pushPermissionGuideBeforeClosePushSwitch(): Observable<JSONObject> {
        val json = JSONObject()
        return service.pushPermissionGuideBeforeClosePushSwitch(json)
    }

    //群推送点击相册
    fun pushPermissionGuideClickAlbum(mid: Long): Observable<JSONObject> {
        val json = JSONObject()

        // mid is the only field in this body.
        json.put("mid", mid)
        return service.pushPermissionGuideClickAlbum(json)
    }

    fun getGiftsAll(): Observable<LiveGiftConfigJson> {
        val json = JSONObject()
        return service.getGiftsAll(json)
    }

    fun getFloatingLayerEntry(): Observable<RoomHomeFloatingConfigJson> {
        return service.getFloatingLayerEntry(JSONObject())
    }

    fun getGenderProfileTagCard(): Observable<GenderProfileTagCardGetResponse> {
        return service.getGenderProfileTagCard(JSONObject())
    }

    fun findGenderProfileTagCard(
        cardType: Int,
        tabKey: String?,
        tagKey: String?,
        recommendMid: Long?,
        tagOptionIndex: Int?,
    ): Observable<GenderProfileTagCardFindResponse> {
        val json = JSONObject()
        json.put("card_type", cardType)
        // tab_key and tag_key are always present. orEmpty turns a null into an empty string
        // instead of dropping the key.
        json.put("tab_key", tabKey.orEmpty())
        json.put("tag_key", tagKey.orEmpty())
        // recommend_mid is sent only with the voice card type and a positive id. cardType 1 with
        // recommendMid 0 or null leaves it out, and cardType 2 with recommendMid 55 also leaves it
        // out.
        if (cardType == GENDER_PROFILE_TAG_CARD_TYPE_VOICE && (recommendMid ?: 0L) > 0L) {
            json.put("recommend_mid", recommendMid)
        }
        // A null index counts as 0, and only values from 1 through 4 are sent. So 0 and 5 are
        // dropped, while 4 goes through.
        if ((tagOptionIndex ?: 0) in 1..4) {
            json.put("tag_option_index", tagOptionIndex)
        }
        return service.findGenderProfileTagCard(json)
    }

    fun genderProfileTagCardAction(
        actionType: Int,
        cardType: Int?,
    ): Observable<JSONObject> {
        val json = JSONObject()
        json.put("action_type", actionType)
        // card_type is added only when it is positive. A null, 0 or negative value leaves
        // action_type as the only field in the body.
        if ((cardType ?: 0) > 0) {
            json.put("card_type", cardType)
        }
        return service.genderProfileTagCardAction(json)
    }

    /**
     * count defaults to 1 and is sent without any range check.
     */
    fun getGenderRoom(count: Int = 1): Observable<GenderRoomResponse> {
        val json = JSONObject()
        json.put("count", count)
        return service.getGenderRoom(json)
    }
}
