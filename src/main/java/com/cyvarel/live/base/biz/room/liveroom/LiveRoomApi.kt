/*
 * Builds the JSON request bodies for live-room calls and passes each one to a single service
 * created on first use, returning that service's Observable unchanged. Every method starts a new
 * JSONObject, copies its arguments into snake_case keys, adds some constant or optional fields,
 * and makes exactly one service call with the same name. The only state shared between methods is
 * the lazily built service, so the methods do not depend on each other or on call order. Optional
 * fields follow one of a few patterns: they are skipped when null, skipped when null or empty, or
 * given a default value.
 */
package com.cyvarel.live.base.biz.room.liveroom

import com.cyvarel.live.base.biz.account.event.BreakPopsRoomResponse
import com.cyvarel.live.base.infra.common.BroadCastCreateJson
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteCouponJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson2
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson3
import com.cyvarel.live.roomsdk.bean.other.BlackListDataJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.GuardPriceJson
import com.cyvarel.live.roomsdk.bean.other.GuardStatusJson
import com.cyvarel.live.roomsdk.bean.other.JoinGroupJson
import com.cyvarel.live.roomsdk.bean.other.KickOutDataJson
import com.cyvarel.live.roomsdk.bean.other.QuitJson
import com.cyvarel.live.roomsdk.bean.other.RankItemDataJson
import com.cyvarel.live.roomsdk.bean.recharge.BuyGuardJson
import com.cyvarel.live.roomsdk.bean.room.BannerDataJson
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.bean.room.DmkDataJson
import com.cyvarel.live.roomsdk.bean.room.JoinRoomListDataJson
import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson
import com.cyvarel.live.roomsdk.bean.room.LiveTagJson
import com.cyvarel.live.roomsdk.bean.room.MicApplyListJson
import com.cyvarel.live.roomsdk.bean.room.MicGuardApplyListJson
import com.cyvarel.live.roomsdk.bean.room.PkMemberDataJson
import com.cyvarel.live.roomsdk.bean.room.RecommendOnQuitJson
import com.cyvarel.live.roomsdk.bean.room.RoomBillConfigJson
import com.cyvarel.live.roomsdk.bean.room.RoomBillData
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomExitGuessYouLikeItemList
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItemList
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV3Json
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV4Json
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.RoomMicDataJson
import com.cyvarel.live.roomsdk.bean.room.RoomMicListJson
import com.cyvarel.live.roomsdk.bean.room.RoomMicScoreJson
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineDataJson
import com.cyvarel.live.roomsdk.bean.room.RoomStopJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp
import com.cyvarel.live.roomsdk.bean.room.auction.GuestsListRespJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionFinishRespJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.util.json.GsonUtil
import com.cyvarel.live.util.log.HyLog

import java.util.HashMap

import org.json.JSONObject

import rx.Observable

/**
 * Holds no per-room state. Callers pass every room id, member id and position on each call, so one
 * instance can serve any room.
 */
class LiveRoomApi {
    /**
     * Created by HttpEngine.createAPI the first time a method reads it, so building a LiveRoomApi
     * costs nothing until a request is made. Every method after that reuses the same service
     * instance.
     */
    private val service: LiveRoomService by lazyFast {
        HttpEngine.createAPI(LiveRoomService::class.java)
    }

    /**
     * The body carries only sdk_type = 1. The same constant is added by roomDetail, roomMicScore,
     * liveMyRoomList, roomCreate and roomPreview, so keep them in step if it ever changes.
     */
    fun roomStartConfig(): Observable<LiveStartConfigJson> {
        val jsonObject = JSONObject()
        jsonObject.put("sdk_type", 1)
        return service.roomStartConfig(jsonObject)
    }

    /**
     * roomId is nullable and is put as an object. Under org.json, putting a null value removes the
     * key, so a null roomId sends a body with no room_id instead of a null field. The same holds
     * for every nullable argument put this way in this class.
     */
    fun roomStart(roomId: Long?, source: String): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("source", source)
        return service.roomStart(jsonObject)
    }

    /**
     * The body has sdk_type and room_id, plus source and template_ext only when they apply. The
     * result is the same RoomDetailJson type returned by liveJoin2, roomUserHeartBeat, roomCreate
     * and roomPreview.
     */
    fun roomDetail(roomId: Long?, source: String? = null, templateId: Int = 0, templateExt: JSONObject? = null): Observable<RoomDetailJson> {
        val jsonObject = JSONObject()
        jsonObject.put("sdk_type", 1)
        jsonObject.put("room_id", roomId)

        // A null source and an empty source are both left out, so the server never receives source
        // = "".
        if (source?.isNotEmpty() == true) {
            jsonObject.put("source", source)
        }

        // template_ext is added only when both conditions hold. For example, templateId = 0 with a
        // non-null templateExt sends nothing, and templateId = 5 with a null templateExt also
        // sends nothing.
        if (templateId > 0 && templateExt != null) {
            // The map has a single entry keyed by the id as a string. templateId 12 gives the key
            // "12", which maps to templateExt.
            val map = HashMap<String, JSONObject>()
            map[templateId.toString()] = templateExt
            jsonObject.put("template_ext", map)
        }

        return service.roomDetail(jsonObject)
    }

    /**
     * no_mic_info is always sent and defaults to false. source follows the same rule as in
     * roomDetail and is skipped when null or empty.
     */
    fun roomMicScore(roomId: Long?, source: String? = null, noMicInfo: Boolean = false): Observable<RoomMicScoreJson> {
        val jsonObject = JSONObject()
        jsonObject.put("sdk_type", 1)
        jsonObject.put("room_id", roomId)
        jsonObject.put("no_mic_info", noMicInfo)
        if (source?.isNotEmpty() == true) {
            jsonObject.put("source", source)
        }

        return service.roomMicScore(jsonObject)
    }

    /**
     * roomId defaults to null, so calling roomStop() with no argument sends a body without
     * room_id.
     */
    fun roomStop(roomId: Long? = null): Observable<RoomStopJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.roomStop(jsonObject)
    }

    /**
     * offset is the paging cursor and is passed through as given. A null offset drops the key.
     * theme_id is always 0 here.
     */
    fun liveMyRoomList(offset: String?): Observable<RoomListJson> {
        val jsonObject = JSONObject()
        jsonObject.put("offset", offset)
        jsonObject.put("theme_id", 0)
        jsonObject.put("sdk_type", 1)
        return service.liveMyRoomList(jsonObject)
    }

    fun liveUserInfo(targetMid: Long?, roomId: Long?): Observable<GiftUserJson> {
        val jsonObject = JSONObject()
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("room_id", roomId)
        return service.liveUserInfo(jsonObject)
    }

    /**
     * All five values are copied as given. offset, from and source are non-null Strings, so an
     * empty string is still sent as "". roomId and sid may be null, and then they are omitted.
     */
    fun roomMicList(offset: String, from: String, source: String, roomId: Long?, sid: Long?): Observable<RoomMicListJson> {
        val jsonObject = JSONObject()
        jsonObject.put("offset", offset)
        jsonObject.put("source", source)
        jsonObject.put("room_id", roomId)
        jsonObject.put("from", from)
        jsonObject.put("sid", sid)
        return service.roomMiclist(jsonObject)
    }

    /**
     * The response is returned as a raw String and is not mapped to a bean, so callers parse it
     * themselves. roomUpMic, roomDownMic, roomChangeVoice, liveDmkGame, liveDmkClear and
     * roomAuctionTitle return String in the same way.
     */
    fun roomApplyMic(action: String, roomId: Long?): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("action", action)
        jsonObject.put("room_id", roomId)
        return service.roomApplyMic(jsonObject)
    }

    /**
     * Every parameter is non-null, so target_mid, action, room_id and pos are always present. This
     * differs from roomChangeVoice, where targetMid and roomId may be left out.
     */
    fun roomUpdateMic(targetMid: Long, action: String, roomId: Long, pos: Int): Observable<RoomMicDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("action", action)
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        return service.roomUpdateMic(jsonObject)
    }

    fun roomUpMic(roomId: Long, pos: Int): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        return service.roomUpMic(jsonObject)
    }

    /**
     * source is a non-null String, so it is always sent, even when empty. This differs from
     * roomDetail, which skips an empty source.
     */
    fun roomDownMic(targetMid: Long, source: String, roomId: Long, pos: Int): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("source", source)
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        return service.roomDownMic(jsonObject)
    }

    /**
     * close_status and pos are plain Ints and are always written. target_mid and room_id disappear
     * when null.
     */
    fun roomChangeVoice(targetMid: Long?, source: String, roomId: Long?, pos: Int, closeStatus: Int): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("source", source)
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        jsonObject.put("close_status", closeStatus)
        return service.roomChangeVoice(jsonObject)
    }

    /**
     * Three of the join calls share the same parameters, and this one is the only one that logs
     * its caller and fills in a default from. For example, from = null gives a warning log
     * followed by from = "join_room_normal".
     */
    fun liveJoin2(roomId: Long?, from: String?, password: String? = null, ext: String? = null): Observable<RoomDetailJson> {
        // The stack trace is collected only for a missing or empty from, or for the value
        // "we_scheme". Any other non-empty from skips the log completely.
        if (from.isNullOrEmpty() || from == "we_scheme") {
            val callStack = Thread.currentThread().stackTrace
                .drop(2) // 跳过 liveJoin2 和 getStackTrace 本身
                .take(15) // 只取前15层
                .joinToString("\n") {
                    "  at ${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})"
                }
            // The log line holds the original from (null, empty or "we_scheme") and not the
            // default put into the body below, so it shows what the caller actually passed.
            HyLog.w("LiveRoomApi", "liveJoin2 from=$from, roomId=$roomId\nCallStack:\n$callStack", true)
        }

        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        // Unlike liveJoin3 and liveJoin4, this call never leaves from out. An empty or null value
        // is replaced with "join_room_normal".
        if (from?.isNotEmpty() == true) {
            jsonObject.put("from", from)
        } else {
            jsonObject.put("from", "join_room_normal")
        }

        // An empty password is treated as no password and is left out, so "" cannot be sent as a
        // real password.
        if (password?.isNotEmpty() == true) {
            jsonObject.put("password", password)
        }

        // ext is put without a check. A null ext removes the key, and any non-null string,
        // including "", is sent as it is.
        jsonObject.put("ext", ext)

        return service.liveJoin2(jsonObject)
    }

    /**
     * Builds the same body as liveJoin2 but without the default from or the stack-trace log. A
     * null or empty from is simply left out, and the response type is RoomJoinV3Json.
     */
    fun liveJoin3(roomId: Long?, from: String?, password: String? = null, ext: String? = null): Observable<RoomJoinV3Json> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        if (from?.isNotEmpty() == true) {
            jsonObject.put("from", from)
        }

        if (password?.isNotEmpty() == true) {
            jsonObject.put("password", password)
        }

        jsonObject.put("ext", ext)

        return service.liveJoin3(jsonObject)
    }

    /**
     * Identical in body to liveJoin3, including the omitted from when it is null or empty. Only
     * the endpoint and the RoomJoinV4Json response type differ.
     */
    fun liveJoin4(roomId: Long?, from: String?, password: String? = null, ext: String? = null): Observable<RoomJoinV4Json> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        if (from?.isNotEmpty() == true) {
            jsonObject.put("from", from)
        }

        if (password?.isNotEmpty() == true) {
            jsonObject.put("password", password)
        }

        jsonObject.put("ext", ext)

        return service.liveJoin4(jsonObject)
    }

    fun liveQuit(roomId: Long?): Observable<QuitJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.liveQuit(jsonObject)
    }

    /**
     * Nests the client's music state inside room_user_data and adds the same optional template_ext
     * block as roomDetail. The reply is a full RoomDetailJson.
     */
    fun roomUserHeartBeat(roomId: Long?, isPlayingMusic: Boolean, templateId: Int = 0, templateExt: JSONObject? = null): Observable<RoomDetailJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)

        // A separate nested object, so the body looks like {"room_id": …, "room_user_data":
        // {"playing_music": true}}. playing_music is always present, either true or false.
        val userData = JSONObject()
        userData.put("playing_music", isPlayingMusic)
        jsonObject.put("room_user_data", userData)

        // Same rule as in roomDetail: both templateId > 0 and a non-null templateExt are needed.
        // The single map key is the id as text.
        if (templateId > 0 && templateExt != null) {
            val map = HashMap<String, JSONObject>()
            map[templateId.toString()] = templateExt
            jsonObject.put("template_ext", map)
        }

        return service.roomUserHeartBeat(jsonObject)
    }

    /**
     * 强制上麦
     */
    fun liveForceUpMic(roomId: Long?, pos: Int?, source: String? = null, followMid: Long?): Observable<EmptyJson> {
        // pos and followMid are nullable and are omitted when null. follow_mid is written last,
        // after the optional source.
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        // Only null is checked here, so an empty source is still sent as "". roomDetail and
        // roomPreview would skip it.
        if (source != null) {
            jsonObject.put("source", source)
        }

        jsonObject.put("follow_mid", followMid)
        return service.liveForceUpMic(jsonObject)
    }

    /**
     * room_id and pos only. With a null pos, the key is dropped.
     */
    fun liveChangeMic(roomId: Long?, pos: Int?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        return service.liveChangeMic(jsonObject)
    }

    /**
     * 要求上麦
     */
    fun liveApplyMic(roomId: Long?, pos: Int?, action: String): Observable<EmptyJson> {
        // action is non-null and always sent. The values it can take are set by callers.
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        jsonObject.put("action", action)

        return service.liveApplyMic(jsonObject)
    }

    /**
     * 要求上麦列表
     */
    fun liveApplyMicList(roomId: Long?, page: Int?, pageNum: Int?): Observable<MicApplyListJson> {
        // page is written to page_num and pageNum is written to page_size. Callers must pass the
        // page index first and the page size second.
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("page_size", pageNum)
        jsonObject.put("page_num", page)
        // The current user's id is read from AccountManager when the call is made, so it reflects
        // whoever is logged in at that moment. guardApplyList does the same.
        jsonObject.put("mid", AccountManager.getInstance().getCurrentUserId())

        return service.liveApplyMicList(jsonObject)
    }

    /**
     * Uses the same paging keys and current-user mid as liveApplyMicList, and adds anchor and
     * type. Each of them is dropped when null.
     */
    fun guardApplyList(roomId: Long?, page: Int?, pageNum: Int?, anchor: Long?, type: String?): Observable<MicGuardApplyListJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("page_size", pageNum)
        jsonObject.put("page_num", page)
        jsonObject.put("mid", AccountManager.getInstance().getCurrentUserId())
        jsonObject.put("anchor", anchor)
        jsonObject.put("type", type)

        return service.guardApplyList(jsonObject)
    }

    /**
     * targetMid is non-null and is always sent. The reply uses the same MicApplyListJson type as
     * liveApplyMicList.
     */
    fun liveUpdateMicApply(roomId: Long?, pos: Int?, action: String, targetMid: Long): Observable<MicApplyListJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        jsonObject.put("action", action)
        jsonObject.put("target_mid", targetMid)
        return service.liveUpdateMicApply(jsonObject)
    }

    /**
     * is_open is an Int and not a Boolean, so callers pass the numeric value the endpoint expects.
     */
    fun liveUpdateRoomBillConfig(roomId: Long?, isOpen: Int): Observable<RoomBillConfigJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("is_open", isOpen)
        return service.liveUpdateRoomBillConfig(jsonObject)
    }

    /**
     * pos defaults to -1 when the caller gives no position, and it is always sent.
     */
    fun liveInviteMic(roomId: Long?, targetMid: Long?, pos: Int = -1): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("pos", pos)
        return service.liveInviteMic(jsonObject)
    }

    fun liveInviteMicMsg(roomId: Long?, targetMid: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("target_mid", targetMid)
        return service.liveInviteMicMsg(jsonObject)
    }

    /**
     * Sends both mid and target_mid along with name. Each one is dropped when null.
     */
    fun liveRefuseInviteMic(roomId: Long?, mid: Long?, name: String?, targetMid: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("mid", mid)
        jsonObject.put("name", name)
        jsonObject.put("target_mid", targetMid)
        return service.liveRefuseInviteMic(jsonObject)
    }

    fun liveUpdateAnnouncements(roomId: Long?, title: String?, content: String?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("title", title)
        jsonObject.put("content", content)
        return service.liveUpdateAnnouncements(jsonObject)
    }

    /**
     * searchText defaults to "", so the user_selecter key is present unless the caller passes null
     * explicitly. is_collect defaults to false.
     */
    fun liveOnlineUserList(roomId: Long?, offset: String?, searchText: String? = "", isCollect: Boolean = false): Observable<RoomOnlineDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("offset", offset)
        jsonObject.put("user_selecter", searchText)
        jsonObject.put("is_collect", isCollect)
        return service.liveOnlineUserList(jsonObject)
    }

    fun secretCandidates(roomId: Long?): Observable<RoomMic> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.secretCandidates(jsonObject)
    }

    /**
     * Takes two member ids, boss_mid and play_girl_mid, for the same room. Each one is omitted
     * when null.
     */
    fun secretInvite(roomId: Long?, bossMid: Long?, playGirlMid: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("boss_mid", bossMid)
        jsonObject.put("play_girl_mid", playGirlMid)
        return service.secretInvite(jsonObject)
    }

    /**
     * reply is a plain Int and is always sent. secret_id may be left out when null.
     */
    fun secretReply(roomId: Long?, secretId: Long?, reply: Int): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("secret_id", secretId)
        jsonObject.put("reply", reply)
        return service.secretReply(jsonObject)
    }

    fun liveDmkHistory(roomId: Long?): Observable<DmkDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.liveDmkHistory(jsonObject)
    }

    /**
     * Uses the same room_id, pos and action layout as liveApplyMic, but calls a different service
     * method.
     */
    fun liveBlockMic(roomId: Long?, pos: Int?, action: String): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        jsonObject.put("action", action)

        return service.liveBlockMic(jsonObject)
    }

    /**
     * offset pages through the list and kind filters it. Either one is dropped when null. The
     * reply is wrapped in BaseDataJson2.
     */
    fun liveBgCoverList(roomId: Long?, offset: String?, kind: Int?): Observable<BaseDataJson2<BgCoverJson>> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("offset", offset)
        jsonObject.put("kind", kind)
        return service.liveBgCoverList(jsonObject)
    }

    fun liveBannerList(roomId: Long?): Observable<BannerDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.liveBannerList(jsonObject)
    }

    /**
     * type defaults to 2 when the caller does not set it, and it is always sent.
     */
    fun liveShutUp(targetMid: Long?, action: String, roomId: Long?, type: Int = 2): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("action", action)
        jsonObject.put("room_id", roomId)
        jsonObject.put("type", type)
        return service.liveShutUp(jsonObject)
    }

    /**
     * mid is a non-null Long and is always present. target_mid and room_id are dropped when null.
     */
    fun liveKickOut(mid: Long, targetMid: Long?, roomId: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("mid", mid)
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("room_id", roomId)

        return service.liveKickOut(jsonObject)
    }

    /**
     * targetMid is sent under the key mid, not target_mid. id is the nullable second value and is
     * dropped when null.
     */
    fun liveRestoreKickOut(id: Long?, targetMid: Long, roomId: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("mid", targetMid)
        jsonObject.put("id", id)
        jsonObject.put("room_id", roomId)

        return service.liveRestoreKickOut(jsonObject)
    }

    fun liveDmkGame(roomId: Long?, type: Int): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("type", type)
        return service.liveDmkGame(jsonObject)
    }

    /**
     * Every field is required. sdk_type = 1 is added, and themeList is turned into JSON before it
     * is sent.
     */
    fun roomCreate(
        title: String, coverId: Long, bgCoverId: Long, themeList: List<LiveTagJson>
    ): Observable<RoomDetailJson> {
        val jsonObject = JSONObject()
        jsonObject.put("sdk_type", 1)
        jsonObject.put("title", title)
        jsonObject.put("bg_cover_id", bgCoverId)
        jsonObject.put("cover_id", coverId)
        // The tag beans are serialized with GsonUtil and the string is parsed straight back.
        // theme_list therefore holds the parsed form of Gson's output, not the LiveTagJson objects
        // themselves.
        val array = GsonUtil.toJSONString(themeList)
        jsonObject.put("theme_list", GsonUtil.parseArray(array))
        return service.roomCreate(jsonObject)
    }

    /**
     * Pages through the list with offset. The result is wrapped in BaseDataJson3, the same wrapper
     * that liveKickOutList uses.
     */
    fun shutUpList(roomId: Long?, offset: String?): Observable<BaseDataJson3<BlackListDataJson>> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("offset", offset)
        return service.shutUpList(jsonObject)
    }

    fun liveKickOutList(roomId: Long?, offset: String?): Observable<BaseDataJson3<KickOutDataJson>> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("offset", offset)
        return service.liveKickOutList(jsonObject)
    }

    fun liveDmkClear(roomId: Long?): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.liveDmkClear(jsonObject)
    }

    /**
     * type is a plain Int and is always sent. offset pages through the results.
     */
    fun liveContributionList(roomId: Long?, offset: String?, type: Int): Observable<RankItemDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("offset", offset)
        jsonObject.put("type", type)
        return service.liveContributionList(jsonObject)
    }

    /**
     * role is an Int and is always written. The meaning of each value is set by callers.
     */
    fun liveUpdateGroupManager(roomId: Long?, targetMid: Long?, role: Int): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("role", role)
        return service.liveUpdateGroupManager(jsonObject)
    }

    fun updateScoreboardStatus(roomId: Long?, status: Int?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("status", status)
        return service.updateScoreboardStatus(jsonObject)
    }

    /**
     * The parameter name target_mid is used both as the argument and as the key. Both fields are
     * dropped when null.
     */
    fun joinRoomList(offset: String?, target_mid: Long?): Observable<JoinRoomListDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("offset", offset)
        jsonObject.put("target_mid", target_mid)
        return service.joinRoomList(jsonObject)
    }

    /**
     * Unlike the join calls, password is put without an empty check. A null password removes the
     * key, and "" is sent as it is.
     */
    fun updatePassword(roomId: Long?, password: String?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("password", password)
        return service.updatePassword(jsonObject)
    }

    /**
     * up_mic_status is nullable and is left out when null.
     */
    fun updateVisitorSetting(roomId: Long?, upMicStatus: Int?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("up_mic_status", upMicStatus)
        return service.updateVisitorSetting(jsonObject)
    }

    fun shareRoom(roomId: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.shareRoom(jsonObject)
    }

    fun liveReadUpgradeMsg(roomId: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.liveReadUpgradeMsg(jsonObject)
    }

    /**
     * 订阅活动
     */
    fun liveSubActivity(aid: Long?, kind: Int?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("aid", aid)
        jsonObject.put("kind", kind)
        return service.liveSubActivity(jsonObject)
    }

    /**
     * The only field is kind, so an explicit null sends an empty body.
     */
    fun roomBuyLock(kind: Int?): Observable<JoinGroupJson> {
        val jsonObject = JSONObject()
        jsonObject.put("kind", kind)
        return service.roomBuyLock(jsonObject)
    }

    /**
     * 购买直播间自定义背景
     */
    fun buyCustomBgCover(gid: Long?, roomId: Long?): Observable<JoinGroupJson> {
        val jsonObject = JSONObject()
        jsonObject.put("gid", gid)
        jsonObject.put("room_id", roomId)
        return service.buyCustomBgCover(jsonObject)
    }

    /**
     * 创建房间跑马灯
     */
    fun liveBroadcastCreate(content: String?, roomId: Long?): Observable<BroadCastCreateJson> {
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        jsonObject.put("room_id", roomId)
        return service.liveBroadcastCreate(jsonObject)
    }

    /**
     * 获取房间跑马灯
     */
    fun liveGetBroadcast(action: Int?, roomId: Long?): Observable<BroadCastCreateJson> {
        val jsonObject = JSONObject()
        jsonObject.put("action", action)
        jsonObject.put("room_id", roomId)
        return service.liveGetBroadcast(jsonObject)
    }

    /**
     * Both action and limit may be null, and each is dropped on its own.
     */
    fun liveUserFeedList(action: Int?, limit: Int?): Observable<RoomListJson> {
        val jsonObject = JSONObject()
        jsonObject.put("action", action)
        jsonObject.put("limit", limit)
        return service.liveUserFeedList(jsonObject)
    }

    /**
     * 离开房间后推荐
     */
    fun recommendOnQuit(roomId: Long?): Observable<RecommendOnQuitJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.recommendOnQuit(jsonObject)
    }

    /**
     * team is a plain Int and is always present. pk_id is dropped when null.
     */
    fun pkUserList(roomId: Long?, pkId: Long?, team: Int): Observable<PkMemberDataJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pk_id", pkId)
        jsonObject.put("team", team)
        return service.pkUserList(jsonObject)
    }

    /**
     * duration is nullable. When it is null, the body holds only room_id.
     */
    fun pkStartPk(roomId: Long?, duration: Long?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("duration", duration)
        return service.pkStartPk(jsonObject)
    }

    /**
     * Builds the same body as roomDetail without the template_ext block, and returns the same
     * RoomDetailJson type.
     */
    fun roomPreview(roomId: Long?, source: String? = null): Observable<RoomDetailJson> {
        val jsonObject = JSONObject()
        jsonObject.put("sdk_type", 1)
        jsonObject.put("room_id", roomId)

        // A null or empty source is left out.
        if (source?.isNotEmpty() == true) {
            jsonObject.put("source", source)
        }

        return service.roomPreview(jsonObject)
    }

    /**
     * type, anchor and room_id are each omitted when null.
     */
    fun guardStatus(type: String?, anchor: Long?, roomId: Long?): Observable<GuardStatusJson> {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("anchor", anchor)
        jsonObject.put("room_id", roomId)
        return service.guardStatus(jsonObject)
    }

    fun guardLevelList(type: String?, anchor: Long?, roomId: Long?): Observable<GuardPriceJson> {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("room_id", roomId)
        return service.guardLevelList(jsonObject)
    }

    /**
     * If the caller gives only the first three values, pos is sent as -1 and action as "apply".
     * Both are always present.
     */
    fun guardApplyMic(
        type: String?, anchor: Long?, roomId: Long?, pos: Int = -1, action: String = "apply"
    ): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("anchor", anchor)
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        jsonObject.put("action", action)
        return service.guardApplyMic(jsonObject)
    }

    fun buyGuard(type: String?, anchor: Long?, roomId: Long?, costCount: Int, coupon: List<IntimacyInviteCouponJson>): Observable<BuyGuardJson> {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("anchor", anchor)
        jsonObject.put("room_id", roomId)
        jsonObject.put("cost_count", costCount)
        jsonObject.put("guard_cards", coupon)
        return service.buyGuard(jsonObject)
    }

    fun guardUpdateMicApply(roomId: Long?, pos: Int?, action: String, targetMid: Long, type: String?): Observable<EmptyJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("pos", pos)
        jsonObject.put("action", action)
        jsonObject.put("target_mid", targetMid)
        jsonObject.put("type", type)

        return service.guardUpdateMicApply(jsonObject)
    }

    fun getRoomBill(roomId: Long?): Observable<RoomBillData> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)

        return service.getRoomBill(jsonObject)
    }

    /**
     * op and title_id are added only when non-null. titleId defaults to null, so callers that
     * leave it out send no title_id.
     */
    fun roomAuctionApply(auctionId: Long?, op: Int?, roomId: Long?, titleId: Long? = null): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("auction_id", auctionId)
        if (op != null) {
            jsonObject.put("op", op)
        }
        jsonObject.put("room_id", roomId)
        if (titleId != null) {
            jsonObject.put("title_id", titleId)
        }

        return service.roomAuctionApply(jsonObject)
    }

    /**
     * 嘉宾名单
     */
    fun roomAuctionGuestList(roomId: Long?): Observable<GuestsListRespJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)

        return service.roomAuctionGuestList(jsonObject)
    }

    fun roomAuctionTitle(roomId: Long?): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)

        return service.roomAuctionTitle(jsonObject)
    }

    /**
     * res is added only when the caller supplies it. auction_id and room_id are always put.
     */
    fun roomAuctionFinish(roomId: Long?, auctionId: Long?, res: Int?): Observable<RoomAuctionFinishRespJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("auction_id", auctionId)
        if (res != null) {
            jsonObject.put("res", res)
        }
        return service.roomAuctionFinish(jsonObject)
    }

    /**
     * Same layout as roomAuctionSetTop: auction_id and room_id first, then op and target_mid only
     * when they are non-null.
     */
    fun roomAuctionHandle(auctionId: Long?, op: Int?, roomId: Long?, targetMid: Long?): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("auction_id", auctionId)
        if (op != null) {
            jsonObject.put("op", op)
        }
        jsonObject.put("room_id", roomId)
        if (targetMid != null) {
            jsonObject.put("target_mid", targetMid)
        }
        return service.roomAuctionHandle(jsonObject)
    }

    fun roomAuctionSetTop(auctionId: Long?, op: Int?, roomId: Long?, targetMid: Long?): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("auction_id", auctionId)
        if (op != null) {
            jsonObject.put("op", op)
        }
        jsonObject.put("room_id", roomId)
        if (targetMid != null) {
            jsonObject.put("target_mid", targetMid)
        }
        return service.roomAuctionSetTop(jsonObject)
    }

    fun roomAuctionDetail(roomId: Long?): Observable<RoomAuctionInfoJson> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)

        return service.roomAuctionDetail(jsonObject)
    }

    fun roomAuctionProfile(targetMid: Long?): Observable<AuctionProfileResp> {
        val jsonObject = JSONObject()
        jsonObject.put("target_mid", targetMid)

        return service.roomAuctionProfile(jsonObject)
    }

    /**
     * The body is the single op value.
     */
    fun wearAuctionRelationship(
        op: Int
    ): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("op", op)
        return service.wearAuctionRelationship(jsonObject)
    }

    /**
     * Both arguments are non-null, so pair_id and op are always present.
     */
    fun setTopAuctionRelationship(pairId: Long, op: Int): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("pair_id", pairId)
        jsonObject.put("op", op)
        return service.setTopAuctionRelationship(jsonObject)
    }

    fun updateAuctionRelationshipPrefix(pairId: Long, text: String): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("pair_id", pairId)
        jsonObject.put("text", text)
        return service.updateAuctionRelationshipPrefix(jsonObject)
    }

    /**
     * All three values are non-null and always sent. setting_key names the setting applied to the
     * member pair mid1 and mid2.
     */
    fun updateAuctionRelationshipSetting(settingKey: String, mid1: Long, mid2: Long): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("setting_key", settingKey)
        jsonObject.put("mid1", mid1)
        jsonObject.put("mid2", mid2)
        return service.updateAuctionRelationshipSetting(jsonObject)
    }

    /**
     * Sends only room_id and auction_id. Use roomAuctionFinish when a res value is needed.
     */
    fun roomAuctionEnd(roomId: Long?, auctionId: Long?): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("auction_id", auctionId)

        return service.roomAuctionEnd(jsonObject)
    }

    /**
     * Each field is added only when non-null. With all three null, the body is an empty object.
     */
    fun handleHitUser(op: Int?, targetMid: Long?, roomId: Long?): Observable<JSONObject> {
        val jsonObject = JSONObject()
        if (op != null) {
            jsonObject.put("op", op)
        }
        if (targetMid != null) {
            jsonObject.put("target_mid", targetMid)
        }
        if (roomId != null) {
            jsonObject.put("room_id", roomId)
        }

        return service.handleHitUser(jsonObject)
    }

    /**
     * op defaults to 0, so it is omitted only when a caller passes null explicitly. anchor and
     * room_id follow the same non-null check.
     */
    fun reportBreakPop(op: Int? = 0, anchor: Long?, roomId: Long?): Observable<JSONObject> {
        val jsonObject = JSONObject()
        if (op != null) {
            jsonObject.put("op", op)
        }
        if (anchor != null) {
            jsonObject.put("anchor", anchor)
        }
        if (roomId != null) {
            jsonObject.put("room_id", roomId)
        }
        return service.reportBreakPop(jsonObject)
    }

    /**
     * Both ids are non-null Longs, so mid and room_id are always present.
     */
    fun checkHitUser(mid: Long, roomId: Long): Observable<JSONObject> {
        val jsonObject = JSONObject()
        jsonObject.put("mid", mid)
        jsonObject.put("room_id", roomId)

        return service.checkHitUser(jsonObject)
    }

    /**
     * roomId is non-null here, so room_id is always present. roomExitRecommend builds the same
     * body.
     */
    fun roomExitGuessYouLike(roomId: Long): Observable<RoomExitGuessYouLikeItemList> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.roomExitGuessYouLike(jsonObject)
    }

    fun roomExitRecommend(roomId: Long): Observable<RoomExitRecommendItemList> {
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        return service.roomExitRecommend(jsonObject)
    }

    /**
     * Sends an empty JSON object. The call carries no parameters, and everything the server needs
     * must come from outside this body.
     */
    fun breakPopsRoom(): Observable<BreakPopsRoomResponse> {
        val jsonObject = JSONObject()
        return service.breakPopsRoom(jsonObject)
    }
}
