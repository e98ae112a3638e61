/*
 * Declares the HTTP contract a client uses for live-room features: room lifecycle, mic seats,
 * moderation, rankings, PK, broadcasts, guards, billing, exit recommendations and auctions. Each
 * path string lives in the companion object as a const val, and each method points its @POST
 * annotation at one of those constants, so a path is edited in one place. Retrofit builds the
 * implementation at runtime. Every call sends a JSONObject as the request body and returns an
 * rx.Observable of the response type named on the method. No state is kept here and no call order
 * is enforced, so any ordering, such as start before stop, rests with the callers.
 */
package com.cyvarel.live.base.biz.room.liveroom

import com.cyvarel.live.base.biz.account.event.BreakPopsRoomResponse
import com.cyvarel.live.base.infra.common.BroadCastCreateJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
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

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface LiveRoomService {
    companion object {
        //创建直播间
        const val roomCreate = "/live/room/create"
        //获取直播间配置
        const val roomStartConfig = "/live/room/start_config"
        //开始直播
        const val roomStart = "/live/room/start"
        //停止直播
        const val roomStop = "/live/room/stop"
        //直播间详情
        const val roomDetail = "/live/room/detail"
        //直播间详情V2
        const val liveJoin2 = "/live/room/join_v2"
        //直播间详情V3
        const val liveJoin3 = "/live/room/join_v3"
        //直播间详情V4
        const val liveJoin4 = "/live/room/join_v4"
        //退出直播接口间
        const val liveQuit = "/live/room/quit"
        //上麦申请列表
        const val liveApplyMicList = "/live/room/new_apply_mic_list"
        //我的直播间
        const val liveMyRoomList = "/live/room/my_room_list"
        //直播间用户信息
        const val liveUserInfo = "/live/room/user_info"
        //上麦申请
        const val liveApplyMic = "/live/room/new_apply_mic"
        //横幅列表
        const val liveBannerList = "/live/room/banner_list"
        //关闭麦克风
        const val liveBlockMic = "/live/room/block_mic"
        //上麦
        const val roomUpMic = "/live/room/up_mic"
        //下麦
        const val roomDownMic = "/live/room/down_mic"
        //变声接口
        const val roomChangeVoice = "/live/room/change_mic_setting"
        //锁定房间
        const val roomBuyLock = "/live/room/buy_lock"
        //改变直播mode
        const val roomChangeMod = "/live/room/change_mod"
        //订阅活动
        const val liveSubActivity = "/live/room/subscribe_activity"
        //房间详情心跳
        const val roomUserHeartBeat = "/live/room/user_heartbeat"

        //抢麦
        const val roomApplyMic = "/live/room/apply_mic"

        //更新上麦申请
        const val roomUpdateMic = "/live/room/update_mic_apply"

        // 更新上麦申请
        const val liveUpdateMicApply = "/live/room/new_update_mic_apply"

        //更新访客设置
        const val updateVisitorSetting = "/live/room/update_visitor_setting"

        //设置密码接口
        const val updatePassword = "/live/room/update_password"

        //标记升级消息已读
        const val liveReadUpgradeMsg = "/live/room/read_upgrade_msg"

        // 强制用户上麦
        const val liveForceUpMic = "/live/room/force_up_mic"
        // 拒绝邀请上麦
        const val liveRefuseInviteMic = "/live/room/refuse_invite_mic"
        // 邀请用户上麦
        const val liveInviteMic = "/live/room/invite_mic"
        // 邀请新用户上麦
        const val liveInviteMicMsg = "/live/room/invite_natural_new_user_mic"
        //获取在线列表
        const val liveOnlineUserList = "/live/room/online_user_list"
        // 用户被踢信息查看
        const val liveKickOutList = "/live/room/kick_out_list"
        // 被踢用户解禁
        const val liveRestoreKickOut = "/live/room/restore_kick_out"

        // 禁言
        const val liveShutUp = "/live/room/shut_up"
        // 用户被设置禁言信息列表
        const val shutUpList = "/live/room/shut_up_list_v2"
        // 用户被踢
        const val liveKickOut = "/live/room/kick_out"

        // 转麦接口
        const val liveChangeMic = "/live/room/change_mic"

        // 弹幕游戏
        const val liveDmkGame = "/live/room/dmk_game"

        // 清空弹幕
        const val liveDmkClear = "/live/room/dmk_clear"

        // 弹幕历史
        const val liveDmkHistory = "/live/room/dmk_history"

        // 直播间贡献榜
        const val liveContributionList = "/live/room/contribution_list"
        // pk用户贡献榜
        const val pkUserList = "/live/room/pk_contribution_list"
        // 发起pk
        const val pkStartPk = "/live/room/start_pk"

        // 发送广播
        const val liveBroadcastCreate = "/live/room/post_broadcast"
        // 拉取广播
        const val liveGetBroadcast = "/live/room/get_broadcast"

        // 秘密候选人
        const val secretCandidates = "/live/room/secret_candidates"
        // 秘密邀请
        const val secretInvite = "/live/room/secret_invite"
        // 秘密回复
        const val secretReply = "/live/room/secret_reply"

        // 上麦申请列表
        const val roomMiclist = "/live/room/apply_mic_list"
        //用户守护状态列表
        const val GUARD_STATUS = "/live/room/user_guard_status_list"
        // 房间背景
        const val liveBgCoverList = "/live/room/bg_cover_list"
        // 获取guard相关的配置
        const val guardLevelList = "/live/room/guard_level_list"
        //上麦申请列表
        const val guardApplyList = "/live/room/board_cast_apply_mic_list"
        //广播房间上麦申请
        const val guardApplyMic = "/live/room/board_cast_apply_mic"
        //购买守护
        const val buyGuard = "/live/room/buy_guard"
        //更新广播房间上麦申请
        const val guardUpdateMicApply = "/live/room/board_cast_update_mic_apply"

        //获取房间麦位信息
        const val roomMicScore = "/live/room/get_room_mic_info"

        //更新语音房计分板状态
        const val updateScoreboardStatus = "/live/room/update_scoreboard_status"

        //分享直播间
        const val shareRoom = "/live/room/share_room"
        //房间信息卡
        const val ROOM_PREVIEW = "/live/room/preview_detail"
        //群组公告
        const val liveUpdateAnnouncements = "/live/room/update_announcements"
        //更新管理员
        const val liveUpdateGroupManager = "/live/room/update_group_manager"
        //推荐给你
        const val ROOM_EXIT_RECOMMEND = "/recommend_app/app/resource/exit_room_recommend_for_you"
        //猜你喜欢
        const val ROOM_EXIT_GUESS_YOU_LIKE = "/recommend_app/app/resource/exit_room_guess_you_like"
        //获取直播间扣费
        const val ROOM_BILL = "/live/room/get_room_bill"
        //主播更新直播间扣费方式接口
        const val UPDATE_ROOM_BILL_CONFIG = "/live/room/update_room_bill_config"
        // 退出时的推荐
        const val recommendOnQuit = "/live/room/get_recommend_on_quit"
        // 用户推荐列表
        const val liveUserFeedList = "/live/room/user_feed_list"

        /**
         * Read by the joinRoomList method near the end of the interface, which decodes the reply
         * as JoinRoomListDataJson.
         */
        const val joinRoomList = "/live/room/join_room_list"

        //上报 break pops
        const val REPORT_BREAK_POP = "/recommend_app/app/v1/report_break_pops"
        //break pops 房间
        const val BREAK_POPS_ROOM = "/recommend_app/app/v1/break_pops_room"
        // 检查骚扰用户
        const val CHECK_HIT_USER = "/live/room/check_hit_user"
        //处理骚扰用户信息
        const val HANDLE_HIT_USER = "/recommend_app/app/v1/handle_hit_user"

        // 购买自定义背景
        const val buyCustomBgCover = "/live/room/buy_custom_bg_cover"

        //拍卖资料
        const val ROOM_AUCTION_PROFILE = "/room_system/app/auction/v1/auction_profile"
        //房间拍卖信息
        const val ROOM_AUCTION_DETAIL = "/room_system/app/auction/v1/auction_info"
        //结束拍卖
        const val ROOM_AUCTION_FINISH = "/room_system/app/auction/v1/finish"
        //申请拍卖
        const val ROOM_AUCTION_APPLY = "/room_system/app/auction/v1/apply_auction"
        //拍卖嘉宾列表
        const val ROOM_AUCTION_GUEST_LIST = "/room_system/app/auction/v1/find_member"
        //拍卖称号
        const val ROOM_AUCTION_TITLE = "/room_system/app/auction/v1/find_title"
        //拍卖拒绝或者同意
        const val ROOM_AUCTION_HANDLE = "/room_system/app/auction/v1/handle_apply"
        //停止拍卖倒计时
        const val ROOM_AUCTION_END = "/room_system/app/auction/v1/auction_end"
        //拍卖置顶
        const val ROOM_AUCTION_SET_TOP = "/room_system/app/auction/v1/set_top"
        // 设置拍卖亲密关系
        const val ROOM_AUCTION_RELATIONSHIP_UPDATE_SETTING = "/room_system/app/auction/v1/update_setting"
        //拍卖亲密关系置顶
        const val ROOM_AUCTION_RELATIONSHIP_SET_TOP = "/room_system/app/auction/v1/pair_set_top"
        // 修改拍卖亲密关系称号
        const val ROOM_AUCTION_RELATIONSHIP_UPDATE_PREFIX = "/room_system/app/auction/v1/update_prefix"
        //佩戴拍卖亲密关系
        const val ROOM_AUCTION_RELATIONSHIP_WEAR = "/room_system/app/auction/v1/wear"

    }

    /**
     * Create, detail, preview, heartbeat and join_v2 all decode into RoomDetailJson, so a field
     * added to or removed from that bean affects all five responses at once.
     */
    @POST(roomCreate)
    fun roomCreate(@Body json: JSONObject): Observable<RoomDetailJson>

    @POST(roomStartConfig)
    fun roomStartConfig(@Body json: JSONObject): Observable<LiveStartConfigJson>

    /**
     * The reply stays an untyped JSONObject and callers read its fields by key. A server-side
     * rename therefore shows up only at runtime, not at compile time.
     */
    @POST(roomStart)
    fun roomStart(@Body json: JSONObject): Observable<JSONObject>

    /**
     * Stopping decodes into its own RoomStopJson rather than the shared room detail type.
     */
    @POST(roomStop)
    fun roomStop(@Body json: JSONObject): Observable<RoomStopJson>

    @POST(roomDetail)
    fun roomDetail(@Body json: JSONObject): Observable<RoomDetailJson>

    @POST(ROOM_PREVIEW)
    fun roomPreview(@Body json: JSONObject): Observable<RoomDetailJson>

    /**
     * Each heartbeat reply is decoded as the full RoomDetailJson, so the caller receives room
     * detail with every beat, not just an acknowledgement.
     */
    @POST(roomUserHeartBeat)
    fun roomUserHeartBeat(@Body json: JSONObject): Observable<RoomDetailJson>

    /**
     * Reads new_apply_mic_list into MicApplyListJson. By contrast, roomMiclist further down reads
     * apply_mic_list and decodes into RoomMicListJson.
     */
    @POST(liveApplyMicList)
    fun liveApplyMicList(@Body json: JSONObject): Observable<MicApplyListJson>

    /**
     * EmptyJson marks calls where only success or failure matters. The Observable's error path is
     * the signal callers must check.
     */
    @POST(liveApplyMic)
    fun liveApplyMic(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveBannerList)
    fun liveBannerList(@Body json: JSONObject): Observable<BannerDataJson>

    @POST(liveBlockMic)
    fun liveBlockMic(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveMyRoomList)
    fun liveMyRoomList(@Body json: JSONObject): Observable<RoomListJson>

    @POST(liveUserInfo)
    fun liveUserInfo(@Body json: JSONObject): Observable<GiftUserJson>

    /**
     * Up mic, down mic, voice change, mode change and apply_mic declare String, so the body is
     * delivered as text with no bean mapping. This needs a converter able to produce String, and
     * any structure inside the text must be parsed by the caller.
     */
    @POST(roomUpMic)
    fun roomUpMic(@Body json: JSONObject): Observable<String>

    @POST(roomDownMic)
    fun roomDownMic(@Body json: JSONObject): Observable<String>

    @POST(roomChangeVoice)
    fun roomChangeVoice(@Body json: JSONObject): Observable<String>

    /**
     * The lock purchase and buyCustomBgCover share JoinGroupJson as their reply type, so a change
     * to that bean touches both purchases.
     */
    @POST(roomBuyLock)
    fun roomBuyLock(@Body body: JSONObject): Observable<JoinGroupJson>

    @POST(roomChangeMod)
    fun roomChangeMod(@Body json: JSONObject): Observable<String>

    @POST(liveSubActivity)
    fun liveSubActivity(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Retrofit reads the full generic return type, so the converter sees BaseDataJson2 with
     * BgCoverJson as its element type. Dropping the type argument would lose the element mapping.
     */
    @POST(liveBgCoverList)
    fun liveBgCoverList(@Body json: JSONObject): Observable<BaseDataJson2<BgCoverJson>>

    /**
     * Updating an application returns the same MicApplyListJson shape that liveApplyMicList
     * returns.
     */
    @POST(liveUpdateMicApply)
    fun liveUpdateMicApply(@Body json: JSONObject): Observable<MicApplyListJson>

    @POST(updateVisitorSetting)
    fun updateVisitorSetting(@Body body: JSONObject): Observable<EmptyJson>

    @POST(updatePassword)
    fun updatePassword(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Three join versions sit side by side on separate paths with separate reply types:
     * RoomDetailJson, RoomJoinV3Json and RoomJoinV4Json. Moving a caller between versions changes
     * the bean it must read.
     */
    @POST(liveJoin2)
    fun liveJoin2(@Body json: JSONObject): Observable<RoomDetailJson>

    @POST(liveJoin3)
    fun liveJoin3(@Body json: JSONObject): Observable<RoomJoinV3Json>

    @POST(liveJoin4)
    fun liveJoin4(@Body json: JSONObject): Observable<RoomJoinV4Json>

    @POST(roomApplyMic)
    fun roomApplyMic(@Body json: JSONObject): Observable<String>

    /**
     * Leaving decodes into QuitJson, which is distinct from the recommendation types the
     * exit-related calls below return.
     */
    @POST(liveQuit)
    fun liveQuit(@Body json: JSONObject): Observable<QuitJson>

    /**
     * update_mic_apply decodes into RoomMicDataJson. liveUpdateMicApply, on new_update_mic_apply,
     * decodes into MicApplyListJson instead, so the two are not interchangeable.
     */
    @POST(roomUpdateMic)
    fun roomUpdateMic(@Body json: JSONObject): Observable<RoomMicDataJson>

    @POST(liveReadUpgradeMsg)
    fun liveReadUpgradeMsg(@Body body: JSONObject): Observable<EmptyJson>

    @POST(liveForceUpMic)
    fun liveForceUpMic(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveRefuseInviteMic)
    fun liveRefuseInviteMic(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveInviteMic)
    fun liveInviteMic(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveInviteMicMsg)
    fun liveInviteMicMsg(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveOnlineUserList)
    fun liveOnlineUserList(@Body json: JSONObject): Observable<RoomOnlineDataJson>

    /**
     * The kick-out list and shutUpList both wrap their items in BaseDataJson3, with
     * KickOutDataJson and BlackListDataJson as the element types.
     */
    @POST(liveKickOutList)
    fun liveKickOutList(@Body body: JSONObject): Observable<BaseDataJson3<KickOutDataJson>>

    @POST(liveRestoreKickOut)
    fun liveRestoreKickOut(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveShutUp)
    fun liveShutUp(@Body json: JSONObject): Observable<EmptyJson>

    @POST(shutUpList)
    fun shutUpList(@Body body: JSONObject): Observable<BaseDataJson3<BlackListDataJson>>

    @POST(liveKickOut)
    fun liveKickOut(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveChangeMic)
    fun liveChangeMic(@Body json: JSONObject): Observable<EmptyJson>

    /**
     * Both the bullet-comment game call and the clear call return raw String text. Only the
     * history call is decoded into a bean, DmkDataJson.
     */
    @POST(liveDmkGame)
    fun liveDmkGame(@Body json: JSONObject): Observable<String>

    @POST(liveDmkClear)
    fun liveDmkClear(@Body body: JSONObject): Observable<String>

    @POST(liveDmkHistory)
    fun liveDmkHistory(@Body json: JSONObject): Observable<DmkDataJson>

    /**
     * The contribution ranking decodes into RankItemDataJson, while the PK contribution list below
     * uses PkMemberDataJson.
     */
    @POST(liveContributionList)
    fun liveContributionList(@Body body: JSONObject): Observable<RankItemDataJson>


    /**
     * PK相关接口
     */
    @POST(pkUserList)
    fun pkUserList(@Body body: JSONObject): Observable<PkMemberDataJson>

    /**
     * The template holds only a const, so it is still a compile-time constant and resolves to
     * exactly the same path as writing pkStartPk directly.
     */
    @POST("${pkStartPk}")
    fun pkStartPk(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Posting and fetching a broadcast decode into the same BroadCastCreateJson type.
     */
    @POST(liveBroadcastCreate)
    fun liveBroadcastCreate(@Body body: JSONObject): Observable<BroadCastCreateJson>

    @POST(liveGetBroadcast)
    fun liveGetBroadcast(@Body body: JSONObject): Observable<BroadCastCreateJson>

    /**
     * Candidates come back as a single RoomMic bean rather than a list wrapper type.
     */
    @POST(secretCandidates)
    fun secretCandidates(@Body json: JSONObject): Observable<RoomMic>

    @POST(secretInvite)
    fun secretInvite(@Body json: JSONObject): Observable<EmptyJson>

    @POST(secretReply)
    fun secretReply(@Body json: JSONObject): Observable<EmptyJson>

    @POST(roomMiclist)
    fun roomMiclist(@Body json: JSONObject): Observable<RoomMicListJson>

    /**
     * Uses the board_cast paths, which are separate from the ordinary mic-application paths, and
     * decodes into MicGuardApplyListJson.
     */
    @POST(guardApplyList)
    fun guardApplyList(@Body json: JSONObject): Observable<MicGuardApplyListJson>

    @POST(guardApplyMic)
    fun guardApplyMic(@Body body: JSONObject): Observable<EmptyJson>

    @POST(guardUpdateMicApply)
    fun guardUpdateMicApply(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * The guard purchase returns BuyGuardJson, while guardLevelList supplies the GuardPriceJson
     * configuration.
     */
    @POST(buyGuard)
    fun buyGuard(@Body body: JSONObject): Observable<BuyGuardJson>

    /**
     * The method name guardStatus differs from its constant GUARD_STATUS, and the path is
     * user_guard_status_list.
     */
    @POST(GUARD_STATUS)
    fun guardStatus(@Body body: JSONObject): Observable<GuardStatusJson>

    @POST(guardLevelList)
    fun guardLevelList(@Body body: JSONObject): Observable<GuardPriceJson>

    /**
     * Calls get_room_mic_info and decodes it as RoomMicScoreJson. The scoreboard status update
     * that follows only reports success or failure.
     */
    @POST(roomMicScore)
    fun roomMicScore(@Body json: JSONObject): Observable<RoomMicScoreJson>

    @POST(updateScoreboardStatus)
    fun updateScoreboardStatus(@Body body: JSONObject): Observable<EmptyJson>

    @POST(shareRoom)
    fun shareRoom(@Body body: JSONObject): Observable<EmptyJson>

    @Deprecated(message = "Use RoomServicePlayService.updateAnnouncements for room service play announcement save.")
    @POST(liveUpdateAnnouncements)
    fun liveUpdateAnnouncements(@Body json: JSONObject): Observable<EmptyJson>

    /**
     * Manager updates return EmptyJson, so any refreshed manager state has to come from a separate
     * fetch.
     */
    @POST(liveUpdateGroupManager)
    fun liveUpdateGroupManager(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Both exit-recommendation calls use /recommend_app paths rather than /live/room, and each has
     * its own item-list reply type.
     */
    @POST(ROOM_EXIT_RECOMMEND)
    fun roomExitRecommend(@Body json: JSONObject): Observable<RoomExitRecommendItemList>

    /**
     * The guess-you-like reply decodes into RoomExitGuessYouLikeItemList, which is a separate type
     * from the recommend-for-you list above.
     */
    @POST(ROOM_EXIT_GUESS_YOU_LIKE)
    fun roomExitGuessYouLike(@Body json: JSONObject): Observable<RoomExitGuessYouLikeItemList>

    /**
     * The method name getRoomBill differs from its constant ROOM_BILL. The update call below
     * returns RoomBillConfigJson, not RoomBillData.
     */
    @POST(ROOM_BILL)
    fun getRoomBill(@Body body: JSONObject): Observable<RoomBillData>

    /**
     * The billing-config update answers with RoomBillConfigJson, so callers can read the stored
     * configuration from the reply.
     */
    @POST(UPDATE_ROOM_BILL_CONFIG)
    fun liveUpdateRoomBillConfig(@Body json: JSONObject): Observable<RoomBillConfigJson>

    // 推荐页
    @POST(liveUserFeedList)
    fun liveUserFeedList(@Body body: JSONObject): Observable<RoomListJson>

    // 退出时的推荐
    @POST(recommendOnQuit)
    fun recommendOnQuit(@Body body: JSONObject): Observable<RecommendOnQuitJson>




    //上报 break pops
    @POST(REPORT_BREAK_POP)
    fun reportBreakPop(@Body json: JSONObject): Observable<JSONObject>
    //break pops 房间
    @POST(BREAK_POPS_ROOM)
    fun breakPopsRoom(@Body json: JSONObject): Observable<BreakPopsRoomResponse>
    // 检查骚扰用户
    @POST(CHECK_HIT_USER)
    fun checkHitUser(@Body json: JSONObject): Observable<JSONObject>
    //处理骚扰用户信息
    @POST(HANDLE_HIT_USER)
    fun handleHitUser(@Body json: JSONObject): Observable<JSONObject>


    /**
     * Reads join_room_list and decodes the reply into JoinRoomListDataJson.
     */
    @POST(joinRoomList)
    fun joinRoomList(@Body body: JSONObject): Observable<JoinRoomListDataJson>

    // 购买自定义背景
    @POST(buyCustomBgCover)
    fun buyCustomBgCover(@Body body: JSONObject): Observable<JoinGroupJson>

    //拍卖资料
    @POST(ROOM_AUCTION_PROFILE)
    fun roomAuctionProfile(@Body json: JSONObject): Observable<AuctionProfileResp>

    //房间拍卖信息
    @POST(ROOM_AUCTION_DETAIL)
    fun roomAuctionDetail(@Body json: JSONObject): Observable<RoomAuctionInfoJson>

    //结束拍卖
    @POST(ROOM_AUCTION_FINISH)
    fun roomAuctionFinish(@Body body: JSONObject): Observable<RoomAuctionFinishRespJson>

    // 申请拍卖
    @POST(ROOM_AUCTION_APPLY)
    fun roomAuctionApply(@Body body: JSONObject): Observable<JSONObject>

    // 拍卖嘉宾列表
    @POST(ROOM_AUCTION_GUEST_LIST)
    fun roomAuctionGuestList(@Body body: JSONObject): Observable<GuestsListRespJson>

    // 拍卖称号
    @POST(ROOM_AUCTION_TITLE)
    fun roomAuctionTitle(@Body body: JSONObject): Observable<String>

    // 拍卖拒绝或者同意
    @POST(ROOM_AUCTION_HANDLE)
    fun roomAuctionHandle(@Body body: JSONObject): Observable<JSONObject>

    //停止拍卖倒计时
    @POST(ROOM_AUCTION_END)
    fun roomAuctionEnd(@Body body: JSONObject): Observable<JSONObject>

    //拍卖置顶
    @POST(ROOM_AUCTION_SET_TOP)
    fun roomAuctionSetTop(@Body body: JSONObject): Observable<JSONObject>

    //设置拍卖亲密关系
    @POST(ROOM_AUCTION_RELATIONSHIP_UPDATE_SETTING)
    fun updateAuctionRelationshipSetting(@Body json: JSONObject): Observable<JSONObject>

    //拍卖亲密关系置顶
    @POST(ROOM_AUCTION_RELATIONSHIP_SET_TOP)
    fun setTopAuctionRelationship(@Body json: JSONObject): Observable<JSONObject>

    //修改拍卖亲密关系称号
    @POST(ROOM_AUCTION_RELATIONSHIP_UPDATE_PREFIX)
    fun updateAuctionRelationshipPrefix(@Body json: JSONObject): Observable<JSONObject>

    //佩戴拍卖亲密关系
    @POST(ROOM_AUCTION_RELATIONSHIP_WEAR)
    fun wearAuctionRelationship(@Body json: JSONObject): Observable<JSONObject>
}
