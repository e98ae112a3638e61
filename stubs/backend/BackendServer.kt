/*
 * Stand-in for the app's backend HTTP API (the product's server can't be had), on 127.0.0.1 at a
 * port chosen at start: the endpoints of the start path (phone code and device-ID login, the
 * user's info and content region, the bottom tab config, the Room tab's kinds and room list) and
 * of the jobs (ID + password, LINE and e-mail login, password reset, a new account's
 * profile, invite codes, logout ...),
 * answered from BackendStore. Requests come as the app's RequestInterceptor sends them: a JSON
 * body (the NetCrypto stand-in leaves it unencrypted) holding the call's fields plus the public
 * header fields, among them "token" and "h_m" once logged in. Answers are {"ret":1,"data":...},
 * or {"ret":<code>,"msg":...} for a refusal, as WfGsonConverterFactory unwraps them. The app
 * reaches the server through [hostConfig] (VariantsWorker's live.hostConfig property).
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import imserver.ImServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class BackendServer(port: Int = 0) {

    val store = BackendStore()

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }

    val port: Int get() = http.address.port

    /** The room websocket, on a port of its own. */
    val roomSocket = RoomSocket(store)

    /** "host:port" the app's API host is set to. */
    val apiHost: String get() = "127.0.0.1:$port"

    /** The host config JSON (HostBean) that points the app at this server. */
    val hostConfig: String
        get() = JSONObject().put("domain", JSONObject()
            .put("api", JSONArray().put(apiHost))
            .put("websocket_url", JSONArray().put("ws://127.0.0.1:${roomSocket.port}/ws"))
            .put("im_websocket_url", JSONArray().put(im.wsUrl))).toString()

    /**
     * The IM stand-in beside this server, with its accounts, tokens and translations: its HTTP API
     * is answered here, on the API host, where the app's IM SDK calls it; its websocket is in [hostConfig].
     */
    val im = ImServer(tokenOf = { uid -> uid.toLongOrNull()?.let { store.tokenOf(it) } }, translate = store::translation)
        .also { http.createContext("/api/app/im/v1/", it::handle) }

    /** The sound upload, a multipart form, and the uploaded clips. */
    val sounds = SoundUploads(store) { "http://$apiHost" }.also { http.createContext("/upload/audio", it::handle) }

    init {
        // the songs' lyrics (LRC text), where the music centre's lyric addresses point (KTV)
        store.lyricBase = "http://$apiHost/music/lyric/"
        http.createContext("/music/lyric/") { ex ->
            val lyric = ex.requestURI.path.substringAfterLast('/').removeSuffix(".lrc").toLongOrNull()?.let { store.songLyric(it) }
            val bytes = lyric?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            ex.sendResponseHeaders(if (lyric == null) 404 else 200, if (lyric == null) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }

    init {
        http.createContext("/") { ex -> handle(ex) }
        http.executor = pool
        http.start()
    }

    fun stop() {
        http.stop(0)
        im.stop()
        roomSocket.stop()
        pool.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val reply = try {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JSONObject() else JSONObject(text)
            // a GET's fields come in its query
            ex.requestURI.rawQuery?.split('&')?.forEach { body.put(it.substringBefore('='), java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")) }
            val data = route(path, body)
            if (data == null) {
                System.err.println("backend: not served ${ex.requestMethod} $path")
                JSONObject().put("ret", 404).put("msg", "unknown api $path")
            } else {
                JSONObject().put("ret", 1).put("msg", "").put("data", data)
            }
        } catch (e: BackendError) {
            JSONObject().put("ret", e.ret).put("msg", e.message)
        } catch (e: Exception) {
            JSONObject().put("ret", 400).put("msg", e.message ?: e.javaClass.simpleName)
        }
        val bytes = reply.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The answer's data, or null for a path this stand-in doesn't serve. */
    private fun route(path: String, b: JSONObject): Any? = when (path) {
        // AccountService: phone code and device-ID login (public)
        "/live/account/get_vcode" -> store.sendCode(b)
        "/live/account/login_by_verify_code" -> store.loginByCode(b)
        "/account_system/out/v1/get_login_config" -> store.loginConfig()
        "/account_system/out/v1/device_register_status" -> store.deviceRegisterStatus(b)
        "/account_system/out/v1/verify_invite_code" -> store.verifyInviteCode(b)
        "/account_system/out/v1/device_register" -> store.deviceRegister(b)
        "/account_system/out/v1/device_login" -> store.deviceLogin(b)
        "/account_system/out/v1/user_id_login" -> store.userIdLogin(b)
        "/live/account/login_third" -> store.loginThird(b)
        "/account_system/out/v1/send_ver_email" -> store.sendEmailCode(b)
        "/account_system/out/v1/user_bind_status" -> store.userBindStatus(b)
        "/account_system/out/v1/reset_userpwd" -> store.resetPassword(b)
        // LiveService / UserService GETs of the phone form's region (public)
        "/hiya_app_config/app/v1/country/vcode" -> store.areaList()
        "/hiya_app_config/app/v1/area" -> store.userArea()
        // BottomTabService, HomePageService kinds (public: fetched before login too)
        "/live/config/tabs" -> store.tabs()
        "/room_v2/app/room/kind/list" -> store.kindList()
        // the logged-in user's calls
        "/live/account/profile" -> store.profile(store.authorize(b))
        "/live/account/info" -> store.authorize(b).let { store.info(b.optLong("id", it), it) }
        "/account_system/app/account/v1/belong_area",
        "/account_system/app/account/v1/init_belong_area" -> store.belongArea(store.authorize(b))
        "/rank_v2/app/register_code/need_enter_code" -> store.needInviteCode(store.authorize(b))
        "/rank_v2/app/register_code/build_relation" -> store.buildInviteCode(store.authorize(b), b)
        "/live/account/login_sign_out" -> store.logout(store.authorize(b))
        "/live/account/init_info" -> store.initInfo(store.authorize(b), b)
        "/account_v2/app/user/get_random_nickname" -> store.authorize(b).let { store.randomNickname() }
        "/recommend_app/app/v1/roomlist" -> store.roomList(store.authorize(b), b)
        "/room_system/app/game_mode/get_tab_list" -> store.authorize(b).let { store.gameTabs() }
        "/recommend_app/app/v1/gameroomlist" -> store.authorize(b).let { store.gameRoomList(b) }
        "/live/room/join_room_list" -> store.joinRoomList(store.authorize(b), b)
        "/recommend_app/app/v1/friend_list" -> store.friendPlayingList(store.authorize(b), b)
        // SearchService, SignUpService: search by id or name, the daily check-in
        "/recommend_app/app/v1/research_all" -> store.authorize(b).let { store.search(b) }
        "/user_v2/app/sign_in/tasks" -> store.checkInTasks(store.authorize(b))
        "/user_v2/app/sign_in/sign_in" -> store.checkIn(store.authorize(b))
        "/user_v2/app/sign_in/reminder" -> store.checkInReminder(store.authorize(b), b)
        "/user_v2/app/sign_in/corner" -> store.checkInCorner(store.authorize(b))
        // PostService: the Play tab's feed
        "/live/feed/feed_list" -> store.feedList(store.authorize(b), b)
        "/live/feed/user_feed_list" -> store.userFeedList(store.authorize(b), b)
        "/live/feed/detail" -> store.feedDetail(store.authorize(b), b)
        "/live/feed/feed_like" -> store.feedLike(store.authorize(b), b)
        "/live/feed/feed_like_list" -> store.authorize(b).let { store.feedLikeList(b) }
        "/live/feed_comment/list" -> store.authorize(b).let { store.commentList(b) }
        "/live/feed_comment/add" -> store.commentAdd(store.authorize(b), b)
        // UserService attention: follow, unfollow, an account's followings and fans
        "/live/misc/switch_ctl" -> store.switchCtl(store.authorize(b), b)
        "/hiya_push/app/get_message_push_switch" -> store.pushSetting(store.authorize(b))
        "/hiya_push/app/update_message_push_switch" -> store.updatePushSetting(store.authorize(b), b)
        "/rights_center/app/annual/unique_name_check" -> store.uniqueNameCheck(store.authorize(b), b)
        "/account_v2/app/users/update/info" -> store.updateInfo(store.authorize(b), b)
        "/live/attention/add" -> store.follow(store.authorize(b), b.optLong("uid"))
        "/live/attention/cancel" -> store.unfollow(store.authorize(b), b.optLong("uid"))
        "/live/attention/my_atts" -> store.authorize(b).let { store.followList(b.optLong("mid", it), it, false, b) }
        "/live/attention/my_fans" -> store.authorize(b).let { store.followList(b.optLong("mid", it), it, true, b) }
        // PwdService: the coin-transfer password; SettingService: noble privileges, annual benefits
        "/partner/app/v2/account/security/update" -> store.changeTransferPassword(store.authorize(b), b)
        "/privilege_v2/app/noble_user/set_privilege" -> store.setNoblePrivilege(store.authorize(b), b)
        "/rights_center/app/annual/switch_get" -> store.annualSwitches(store.authorize(b))
        "/rights_center/app/annual/switch_set" -> store.setAnnualSwitch(store.authorize(b), b)
        // PostService publish and say hi; UserService blocks and visitors, an annual member's unblock (AccountService)
        "/live/feed/publish" -> store.feedPublish(store.authorize(b), b)
        "/live/feed/accost" -> store.feedAccost(store.authorize(b), b)
        "/live/user/block" -> store.block(store.authorize(b), b)
        "/live/user/unblock" -> store.unblock(store.authorize(b), b)
        "/rights_center/app/annual/unblock_check" -> store.unblockCheck(store.authorize(b), b)
        "/rights_center/app/annual/unblock" -> store.annualUnblock(store.authorize(b), b)
        "/live/user/my_blocks" -> store.blockList(store.authorize(b), b)
        "/live/user/my_visitors" -> store.visitorList(store.authorize(b), b)
        // ChatGroupService: a group's info, join and leave
        "/community/app/v1/group/info" -> store.chatGroupInfo(store.authorize(b), b)
        "/community/app/v1/group/join" -> store.joinChatGroup(store.authorize(b), b)
        "/community/app/v1/group/leave" -> store.leaveChatGroup(store.authorize(b), b)
        // EntertainmentOrderService: the companion services and their hosts
        "/anchor_service/app/anchor/v1/anchor_index" -> store.authorize(b).let { store.orderIndex() }
        "/anchor_service/app/anchor/v1/anchor_list" -> store.authorize(b).let { store.orderHostList(b) }
        // VipService: the VIP sign-in
        "/welfare_center/app/sign_in/v1/vip_step_day" -> store.vipStepDay(store.authorize(b))
        "/welfare_center/app/sign_in/v1/vip_step_day_receive" -> store.vipStepDayReceive(store.authorize(b), b)
        // PayService: recharge products, orders and their Play purchases, pay errors
        "/live/pay/get_products_list" -> store.rechargeProductList(store.authorize(b))
        "/commerce/app/v1/checkout/availability" -> store.rechargeAvailability(store.authorize(b))
        "/live/pay/create_order" -> store.createPayOrder(store.authorize(b), b)
        "/live/pay/order_confirm" -> store.confirmPayOrder(store.authorize(b), b)
        "/commerce/app/v1/checkout/client_diagnostics" -> store.payError(store.authorize(b), b)
        // NewcomerEntranceService: the first-recharge offer
        "/newcomer_task/app/get_entrance_target" -> store.entranceTarget(store.authorize(b))
        "/newcomer_task/app/get_entrance" -> store.entrance(store.authorize(b))
        // LiveService gift wall and gift series (the illustrated book)
        "/live/gift/get_gift_wall" -> store.authorize(b).let { store.giftWall(b) }
        "/live/gift/get_gift_series" -> store.authorize(b).let { store.giftSeriesList(b) }
        // HomeRoomsService, LiveService, HomePageService: the home pop-ups
        "/recommend_app/app/v1/room_bullet_box" -> store.roomBulletBox(store.authorize(b))
        "/recommend_app/app/v1/room_bullet_box_success" -> store.answerRoomPopup(store.authorize(b), "shown")
        "/recommend_app/app/v1/room_bullet_box_refuse" -> store.answerRoomPopup(store.authorize(b), "refused")
        "/room_v2/app/room/get_room_status" -> store.authorize(b).let { store.roomStatus(b) }
        "/recommend_app/app/v1/pop_msg" -> store.reportPopMsg(store.authorize(b))
        "/hiya_app_config/app/v1/pop_ups/get" -> store.authorize(b).let { store.activityPopUp() }
        // HomePageService: the Play tab's play-together parties
        "/recommend_app/app/v1/party_list" -> store.authorize(b).let { store.partyList(b) }
        // HomePageService: the play-together quick entries and quick match
        "/recommend_app/app/v1/quick_template_list" -> store.authorize(b).let { store.quickTemplates() }
        "/recommend_app/app/v1/get_quick_url" -> store.quickEntryRoom(store.authorize(b), b)
        // NewImService: the chat's users
        "/account_system/app/v1/get_account_by_mids" -> store.authorize(b).let { store.accountsByMids(b) }
        // Me, VIP and orders: AccountService account security (e-mail bind status, login password) and
        // revoking a deletion; LiveService the store; EntertainmentOrderService placing, paying and reviewing orders;
        // ConfigService the web pages the app links to
        "/account_system/app/v1/email_bind_status" -> store.emailBindStatus(store.authorize(b))
        "/account_system/app/v1/user_password_status" -> store.passwordStatus(store.authorize(b))
        "/account_system/app/v1/set_user_password" -> store.setUserPassword(store.authorize(b), b)
        "/account_v2/app/deregister/revoke_deregister" -> store.revokeDeregister(store.authorize(b))
        "/live/privilege/get_equip_list" -> store.shopList(store.authorize(b), b)
        "/live/privilege/equip_buy" -> store.equipBuy(store.authorize(b), b)
        "/live/privilege/urge" -> store.authorize(b).let { store.urge(b) }
        // UpgradeService: the app update check
        "/hiya_cfg/app/cfg/check_version_v2" -> store.checkVersion()
        // AccountService: a code for a web app the user authorizes
        "/account_v2/app/user/get_web_oauth_token" -> store.webOauthToken(store.authorize(b))
        // Impressions: the tag tabs and lists, setting the caller's tags
        "/live/user/impressions_preview" -> store.impressionsPreview(store.authorize(b))
        "/live/user/impression_list" -> store.authorize(b).let { store.impressionTabList(b) }
        "/live/user/impressions_set" -> store.impressionsSet(store.authorize(b), b)
        // Voice cards: get, delete
        "/account_system/app/v1/voice_card" -> store.authorize(b).let { store.voiceCard(b) }
        "/account_system/app/v1/del_card" -> store.deleteVoiceCard(store.authorize(b), b)
        // Intimacy: answer an invitation
        "/social_contact/app/relation/accept" -> store.answerIntimacy(store.authorize(b), b, true)
        "/social_contact/app/relation/reject" -> store.answerIntimacy(store.authorize(b), b, false)
        // Relationships: a user's overview, the relation rule
        "/social_contact/app/relationships/overview" -> store.authorize(b).let { store.relationshipOverview(b) }
        "/social_contact/app/relation/get_rule" -> store.authorize(b).let { store.intimacyRule() }
        // Rings: the region's modules, a ring wall, wearing a tail ring
        "/account_system/app/account/v1/get_user_belong_area_config" -> store.authorize(b).let { store.areaConfig() }
        "/social_contact/app/ring/base/user_ring_wall" -> store.authorize(b).let { store.userRingWall(b) }
        "/social_contact/app/ring/base/use_ring" -> store.useTailRing(store.authorize(b), b)
        // Guilds: search by id, members' guilds, invitations
        "/live/room/search_by_id" -> store.authorize(b).let { store.searchById(b) }
        "/hiya_guild/misc/member_list_by_mids" -> store.authorize(b).let { store.guildMembersByMids(b) }
        "/hiya_guild/invitation/add" -> store.inviteToGuild(store.authorize(b), b)
        // UploadService: the storage token, request signatures and media ids of an upload
        "/upload/oss_config" -> store.ossConfig(store.authorize(b), b)
        "/upload/custom_auth" -> store.authorize(b).let { store.ossSign(b) }
        "/upload/genid" -> store.authorize(b).let { store.mediaIdsFor(b) }
        // AccountService: which host app an account of the room SDK belongs to
        "/account_v2/hiya_sdk/user_detect" -> store.authorize(b).let { store.accountType(b) }
        // IntimacyService: a contact's remark name
        "/social_contact/app/favor_ability/nick_remark" -> store.nickRemark(store.authorize(b), b)
        "/social_contact/app/favor_ability/nick_remark_list" -> store.nickRemarkList(store.authorize(b))
        "/anchor_service/app/anchor/v1/anchor_info" -> store.authorize(b).let { store.orderAnchorInfo(b) }
        "/anchor_service/app/v1/order/check" -> store.orderCheck(store.authorize(b), b)
        "/anchor_service/app/v1/order/pay" -> store.orderPay(store.authorize(b), b)
        "/anchor_service/app/v1/order/latest_unreviewed" -> store.latestUnreviewedOrder(store.authorize(b))
        "/anchor_service/app/v1/order/review" -> store.reviewOrder(store.authorize(b), b)
        "/activity/api/common_store/v2/get" -> store.webConfig(b)
        // PushService: the device's push token
        "/hiya_push/app/channel/register_client" -> store.registerPushToken(store.authorize(b), b)
        // AccountService: registering with e-mail (public)
        "/account_v2/app/user/is_mainland_by_not_login" -> store.ipLocation()
        "/account_system/out/v1/email_register" -> store.emailRegister(b)
        // LiveRoomService: voice rooms (start config, join, heartbeat, quit, mic seats)
        "/live/room/start_config" -> store.roomStartConfig(b)
        "/live/room/join_v2" -> store.joinRoom(store.authorize(b), b)
        "/live/room/user_heartbeat" -> store.roomHeartbeat(store.authorize(b), b)
        "/live/room/quit" -> store.quitRoom(store.authorize(b), b)
        "/live/room/detail" -> store.roomInfo(store.authorize(b), b)
        "/live/room/user_info" -> store.roomUserInfo(store.authorize(b), b)
        "/live/room/up_mic" -> store.upMic(store.authorize(b), b)
        "/live/room/force_up_mic" -> store.upMic(store.authorize(b), b).let { JSONObject() }
        "/live/room/down_mic" -> store.downMic(store.authorize(b), b)
        "/live/room/change_mic_setting" -> store.changeMic(store.authorize(b), b)
        "/live/misc/send_text" -> store.sendText(store.authorize(b), b)
        "/room_system/app/live/translate_text" -> store.authorize(b).let { store.translateTexts(b) }
        // ---- AccountService the signature, avatar and album photos (UserService's album too); VoiceCardService recording a card ----
        "/account_v2/app/users/update/sign", "/live/account/update_sign" -> store.updateSign(store.authorize(b), b)
        "/account_v2/app/users/update/avatar" -> store.updateAvatar(store.authorize(b), b)
        "/account_v2/app/users/update/arty_photos", "/live/account/update_arty_photos" -> store.updateArtyPhotos(store.authorize(b), b)
        "/account_v2/app/users/update/remove_arty_photos" -> store.removeArtyPhotos(store.authorize(b), b)
        "/account_v2/app/album/like_count" -> store.albumLikeCount(store.authorize(b), b)
        "/account_system/app/v1/voice_text" -> store.authorize(b).let { store.voiceText() }
        "/account_system/app/v1/create_card" -> store.createVoiceCard(store.authorize(b), b)
        "/account_v2/user/get_user_default_status" -> store.userDefaultStatus(store.authorize(b))
        // LiveService the phone form's region picker (public), AccountService an account's status (public), ConfigService the routing switch
        "/hiya_app_config/app/v2/country/vcode" -> store.areaListByLetter()
        "/account_system/out/v1/hot_country" -> store.hotRegions()
        // Edit profile's country picker
        "/live/account/get_flag_list" -> store.authorize(b).let { store.flagList() }
        "/account_system/out/v1/check_user_account_status" -> store.userAccountStatus(b)
        "/account_system/rpc/v1/get_base_config" -> store.baseConfig()
        // PostService deleting a post or a comment; AccountService the contact card's types; the feedback (AccountService, the net tool's NetApmService)
        "/live/feed/delete" -> store.feedDelete(store.authorize(b), b)
        "/live/feed_comment/remove" -> store.commentRemove(store.authorize(b), b)
        "/account_system/app/account/v1/contact_list" -> store.authorize(b).let { store.contactTypeList() }
        "/live/misc/feedback" -> store.feedback(b)
        // ChatGroupService: a chat group's album
        "/community/app/v1/resources/list" -> store.authorize(b).let { store.chatGroupResources(b) }
        // AccountTransferService: a web page's coin transfer
        "/partner/app/v2/member_allocations", "/partner/app/v2/managed_account_allocations" -> store.transferCoins(store.authorize(b), b)
        // ---- room admin: LiveRoomService create, password; RoomSettingService the owner's room info ----
        "/live/room/create" -> store.createOwnRoom(store.authorize(b), b)
        "/room_v2/app/control/config" -> store.roomBaseConfig(store.authorize(b), b)
        "/live/room/update_room_info_by_anchor" -> store.updateRoomInfo(store.authorize(b), b)
        "/live/room/update_password" -> store.updateRoomPassword(store.authorize(b), b)
        "/live/room/kick_out" -> store.kickOut(store.authorize(b), b.optLong("room_id"), b.optLong("target_mid")).let { JSONObject() }
        "/live/room/kick_out_list" -> store.kickOutList(store.authorize(b), b)
        "/live/room/restore_kick_out" -> store.restoreKickOut(store.authorize(b), b)
        "/live/room/shut_up" -> store.shutUp(store.authorize(b), b)
        "/live/room/shut_up_list_v2" -> store.shutUpList(store.authorize(b), b)
        "/room_v2/app/room/get_welcome_word_list" -> store.authorize(b).let { store.welcomeWordList() }
        "/room_v2/app/room/set_host_v2" -> store.setHost(store.authorize(b), b)
        "/room_v2/app/room/delete_host" -> store.deleteHost(store.authorize(b), b)
        "/room_v2/app/room/get_room_template_and_tag_config" -> store.authorize(b).let { store.templateConfig() }
        "/room_v2/app/room/update_room_template_and_tag" -> store.updateTemplateAndTag(store.authorize(b), b)
        // RoomServicePlayService: the announcement and the room's services
        "/room_v2/app/room_service/get" -> store.authorize(b).let { store.roomServiceInfo(b) }
        "/live/room/update_announcements" -> store.updateAnnouncements(store.authorize(b), b)
        // LiveService, LiveRoomService: the room's money flow
        "/live/room/check_room_bill_v2" -> store.checkRoomBill(store.authorize(b), b)
        "/live/room/get_room_bill" -> store.roomBill(store.authorize(b), b)
        "/live/room/update_room_bill_config" -> store.updateRoomBillConfig(store.authorize(b), b)
        // LiveRoomService: the room backgrounds
        "/live/room/bg_cover_list" -> store.authorize(b).let { store.bgCoverList(b) }
        // LiveRoomService: requests to take a seat, reviewed by the owner
        "/live/room/new_apply_mic" -> store.applyMic(store.authorize(b), b)
        "/live/room/new_apply_mic_list" -> store.micApplyList(store.authorize(b), b)
        "/live/room/new_update_mic_apply" -> store.updateMicApply(store.authorize(b), b)
        // ---- rooms: seat invitations, collect a room, online users ----
        "/room_v2/app/room/is_master" -> store.isRoomMaster(store.authorize(b), b)
        "/live/room/online_user_list" -> store.authorize(b).let { store.onlineUsers(b) }
        "/live/attention/had_attentions" -> store.hadAttentions(store.authorize(b), b)
        "/live/room/invite_mic" -> store.inviteMic(store.authorize(b), b)
        "/live/room/refuse_invite_mic" -> store.refuseInviteMic(store.authorize(b), b)
        "/room_v2/app/room/collect" -> store.collectRoom(store.authorize(b), b)
        // ---- play modes ----
        // LiveService game mode calls
        "/room_system/app/game_mode/get_config" -> store.authorize(b).let { store.gameModeConfig(b) }
        "/room_system/app/game_mode/open" -> store.openGameMode(store.authorize(b), b)
        "/room_system/app/game_mode/get_status" -> store.authorize(b).let { store.gameModeStatusOf(b) }
        "/room_system/app/game_mode/update_room_game_mode" -> store.authorize(b).let { store.updateRoomGameMode(b) }
        "/room_system/app/game_mode/close" -> store.closeGameMode(store.authorize(b), b)
        // BlindDateService
        "/room_v2/app/blind_date/detail" -> store.authorize(b).let { store.blindDateDetail(b) }
        "/room_v2/app/blind_date/start" -> store.blindDateStart(store.authorize(b), b)
        "/room_v2/app/blind_date/next_step" -> store.blindDateNextStep(store.authorize(b), b)
        "/room_v2/app/blind_date/stop" -> store.blindDateStop(store.authorize(b), b)
        "/room_v2/app/blind_date/choice" -> store.blindDateChoice(store.authorize(b), b)
        "/room_v2/app/blind_date/cancel" -> store.blindDateCancelChoice(store.authorize(b), b)
        "/room_v2/app/blind_date/add_time" -> store.blindDateAddTime(store.authorize(b), b)
        // ---- gifts: GiftService's panel, balance, checks, diamonds and chat rewards; GiftWishService; LiveService send_gift and the backpack
        "/live/gift/get_gifts_list" -> store.giftPanel(store.authorize(b), b)
        "/activity/api/ndj/v1/user" -> store.balance(store.authorize(b))
        "/commerce/app/v1/account/summary" -> store.tradeInfo(store.authorize(b))
        "/gift_v2/app/v1/send_gift_check" -> store.sendGiftCheck(store.authorize(b), b)
        "/commerce/app/v1/reward_points/convert" -> store.diamondsToCoins(store.authorize(b), b)
        "/commerce/app/v3/account_preference/update_reward_mode" -> store.setRewardMode(store.authorize(b), b)
        "/live/gift/send_gift" -> store.sendGift(store.authorize(b), b)
        "/live/privilege/backpack" -> store.backpack(store.authorize(b))
        "/gift_v2/app/v1/send_all_bag" -> store.sendAllBag(store.authorize(b), b)
        "/live/misc/send_gift_reward_check" -> store.authorize(b).let { store.giftRewardCheck(b) }
        "/live/misc/send_gift_reward" -> store.sendGiftReward(store.authorize(b), b)
        "/wish_gift/app/v1/detail" -> store.authorize(b).let { store.wishDetail(b) }
        "/wish_gift/app/v1/anchor/update_wish_gift" -> store.updateWishes(store.authorize(b), b)
        // Special packs and wish lamps (LiveService special_pack, wish_lamp); CP gifts' love texts (GiftService), noble gifts (NobleService)
        "/activity/api/special_pack/v2/send_preview" -> store.specialPackPreview(store.authorize(b), b)
        "/activity/api/special_pack/v2/send" -> store.sendSpecialPack(store.authorize(b), b)
        "/activity_center/app/wish_lamp/v1/get_card_info" -> store.specialPackPreview(store.authorize(b), b)
        "/activity_center/app/wish_lamp/v2/send" -> store.sendSpecialPack(store.authorize(b), b)
        "/gift_v2/app/v1/cp_gift_text" -> store.cpLoveTextList() // a GET: the same texts for everyone, no token
        "/privilege_v2/app/noble_user/check_gift_noble" -> store.checkGiftNoble(store.authorize(b), b)
        // ---- SearchService the address book's searches; IntimacyService the favourability address book;
        // RingService CP rings (use, wear, a relation's rings, dissolve); RelationshipService a pair's relationships ----
        "/live/attention/my_friends_search" -> store.searchContacts(store.authorize(b), null, b)
        "/live/attention/my_atts_search" -> store.searchContacts(store.authorize(b), false, b)
        "/live/attention/my_fans_search" -> store.searchContacts(store.authorize(b), true, b)
        "/social_contact/app/favor_ability/favor_list" -> store.favorList(store.authorize(b), b)
        "/social_contact/app/favor_ability/clear_favor" -> store.clearFavor(store.authorize(b), b)
        "/social_contact/app/ring/cp/use_ring" -> store.useCpRing(store.authorize(b), b)
        "/social_contact/app/ring/cp/get_user_cp" -> store.userCp(store.authorize(b), b)
        "/social_contact/app/ring/cp/relationship_rings" -> store.authorize(b).let { store.cpRelationshipRings(b) }
        "/social_contact/app/ring/cp/get_wear_ring" -> store.authorize(b).let { store.cpWearRing(b) }
        "/social_contact/app/ring/cp/wear_ring" -> store.wearCpRing(store.authorize(b), b)
        "/social_contact/app/ring/cp/force_dissolve" -> store.forceDissolveCp(store.authorize(b), b)
        "/social_contact/app/relationships/more" -> store.authorize(b).let { store.relationshipOverview(b) } // all comes in the overview's one page
        "/social_contact/app/relationships/pair_overview", "/social_contact/app/relationships/pair_more" -> store.authorize(b).let { store.pairOverview(b) }
        // IntimacyService a close-friend pair's space: tasks, the day's step, the wall's qualifications; dissolving
        "/social_contact/app/relation/list_tasks" -> store.closeFriendTaskList(store.authorize(b), b)
        "/social_contact/app/relation/step_space" -> store.stepSpace(store.authorize(b), b)
        "/social_contact/app/relation/get_qualify_rule" -> store.authorize(b).let { store.closeFriendQualifyRule() }
        "/social_contact/app/relation/list_space_qualifys" -> store.authorize(b).let { store.spaceQualifys(b) }
        "/social_contact/app/relation/dissolve" -> store.dissolveIntimacy(store.authorize(b), b)
        // IntimacyService limited relations (list, pin) and a pair's mic line setting
        "/social_contact/app/relation/list" -> store.authorize(b).let { store.intimacyList(b) }
        "/social_contact/app/relation/list_qualifys" -> store.authorize(b).let { store.listQualifys(b) }
        "/social_contact/app/relation/top_qualify" -> store.topQualify(store.authorize(b), b)
        "/social_contact/app/relation/get_mic_effect_setting" -> store.authorize(b).let { store.micEffectSetting(b) }
        // ---- messages: ChatService, the chat users' states ----
        "/account_v2/app/user/batch_status" -> store.authorize(b).let {
            store.batchStatus(b) { mid -> im.connectionCount(mid.toString()) > 0 }
        }
        // LiveService: the notifications page
        "/push/list_sys" -> store.notifyList(store.authorize(b), b)
        // RoomChatService: the user's quick phrases
        "/accost_strategy/app/v1/quick_msg_list" -> store.quickMessageList(store.authorize(b))
        // ChatService: the ice-breaker card's words in a chat
        "/accost_strategy/app/v1/quick_chat" -> store.authorize(b).let { store.quickChatWords() }
        // StrategyService: the day's first open brings a waiting strategy letter
        "/strategic/app/v1/userDailyFirstOpenAPP" -> store.dailyFirstOpen(store.authorize(b))
        // AccountService: contact cards
        "/account_system/app/account/v1/my_id_card" -> store.myContactCards(store.authorize(b))
        "/account_system/app/account/v1/contact_update" -> store.updateContactCard(store.authorize(b), b)
        "/account_system/app/account/v1/delete_contact" -> store.deleteContactCard(store.authorize(b), b)
        "/account_system/app/account/v1/send_contact" -> store.sendContactCard(store.authorize(b), b)
        // IntimacyService: the chat task's master (who started the chat) and a task done
        "/social_contact/app/favor_ability/task_master_user" -> store.authorize(b).let {
            store.taskMasterUser(b) { mid, guest ->
                im.store.history(mid.toString(), guest.toString(), "", Int.MAX_VALUE).getJSONArray("items")
                    .let { if (it.length() == 0) null else it.getJSONObject(it.length() - 1).getString("from_user_id").toLong() }
            }
        }
        "/social_contact/app/favor_ability/task_finish_report" -> store.taskFinishReport(store.authorize(b), b)
        // RoomChatService: a female user's match status, which shows the auto strike-up entrance
        "/accost_chat/app/v1/get_female_match_status" -> store.femaleMatchStatus(store.authorize(b))
        // RoomChatService: collected room chats, listed in the Message tab
        "/room_v2/app/v1/room_chat/collect" -> store.collectRoomChat(store.authorize(b), b)
        "/room_v2/app/v1/room_chat/is_collect" -> store.isRoomChatCollected(store.authorize(b), b)
        "/room_v2/app/v1/room_chat/list" -> store.roomChatList(store.authorize(b))
        // social/VIP/orders: EntertainmentOrderService the order card, a host's answer to an order; NobleService
        // the nobles in a room; VipService the weekly card's entrance; AccountService a host's service permission;
        // IntimacyService joining a family; ChatService users' online status;
        // EntertainmentOrderService 1:1 order calls
        "/anchor_service/app/v1/order/card" -> store.orderCard(store.authorize(b), b)
        "/anchor_service/app/v1/anchor/order/accept_reject" -> store.answerOrder(store.authorize(b), b)
        "/live/room/online_nobel_user_list" -> store.authorize(b).let { store.onlineNobles(b) }
        "/privilege_v2/app/noble/auto_renew" -> store.setNobleAutoRenew(store.authorize(b), b)
        "/rights_center/app/weekly_card/red_hot" -> store.weeklyCardRedHot(store.authorize(b))
        "/anchor_service/app/v1/user/service_permission" -> store.servicePermission(store.authorize(b))
        "/social_contact/app/family_base/join_family" -> store.joinFamily(store.authorize(b), b)
        // PostService: the heart-match cards
        "/recommend_app/app/v1/heartbeat_card/status" -> store.heartMatchStatus(store.authorize(b))
        "/recommend_app/app/v1/heartbeat_card/recommend" -> store.heartMatchRecommend(store.authorize(b), b)
        "/recommend_app/app/v1/heartbeat_card/operate" -> store.heartMatchOperate(store.authorize(b), b)
        "/recommend_app/app/v1/heartbeat_card/exposure" -> store.heartMatchExposure(store.authorize(b), b)
        "/recommend_app/app/v1/heartbeat_card/favorite_list" -> store.heartMatchFavorites(store.authorize(b), b)
        // LiveService: a noble experience card from the backpack
        "/privilege_v2/app/noble_user/use_exp_card" -> store.useNobleExpCard(store.authorize(b), b)
        // ---- sign-in/shell ----
        "/account_system/app/v1/bind_remind" -> store.bindRemind(store.authorize(b))
        "/account_v2/app/bind_fb/find" -> store.bindFbFind(b)
        "/misc_v2/app/get_splash_list" -> store.authorize(b).let { store.splashList() }
        "/account_v2/app/bind_fb/notify" -> store.bindFbNotify(store.authorize(b))
        "/live/account/bind_phone" -> store.bindPhone(store.authorize(b), b)
        "/account_system/app/v1/setting" -> store.userSetting(store.authorize(b), b)
        "/account_system/app/v1/reset_userpwd" -> store.authorize(b).let { store.resetPassword(b) }
        "/recommend_app/app/v1/gender_profile_tag_card/get" -> store.authorize(b).let { store.femaleMatchCard() }
        "/recommend_app/app/v1/gender_profile_tag_card/find" -> store.authorize(b).let { store.femaleMatchFind(b) }
        "/anchor_service/app/anchor/v1/room_invitation" -> store.answerOrderCall(store.authorize(b), b)
        "/anchor_service/app/anchor/v1/join_room" -> store.joinOrderCall(store.authorize(b), b, true)
        "/anchor_service/app/anchor/v1/room_heartbeat" -> store.joinOrderCall(store.authorize(b), b, false)
        "/anchor_service/app/anchor/v1/quit_room" -> store.quitOrderCall(store.authorize(b), b)
        // ---- newbie gift packs: GiftPackService
        "/welfare_center/app/activity/v1/banner" -> store.giftPackBanner(store.authorize(b))
        "/welfare_center/app/sign_in/v1/step_day" -> store.newbieSteps(store.authorize(b))
        "/welfare_center/app/sign_in/v1/step_day_receive" -> store.claimNewbiePack(store.authorize(b), b)
        // SpyService
        "/room_template/who_is_undercover/v1/app/detail" -> store.spyDetail(store.authorize(b), b)
        "/room_template/who_is_undercover/v1/app/user_ready" -> store.spyReady(store.authorize(b), b)
        "/room_template/who_is_undercover/v1/app/start_game" -> store.spyStart(store.authorize(b), b)
        "/room_template/who_is_undercover/v1/app/early_end_speak" -> store.spyEndSpeak(store.authorize(b), b)
        "/room_template/who_is_undercover/v1/app/vote" -> store.spyVote(store.authorize(b), b)
        // LiveRoomService auction calls
        "/room_system/app/auction/v1/auction_info" -> store.authorize(b).let { store.auctionInfo(b) }
        "/room_system/app/auction/v1/finish" -> store.auctionFinish(store.authorize(b), b)
        // ---- rooms: LiveService big emojis and flying danmus; GameService calling users to a room; PrivateRoomService settling in a personal room; LiveRoomService newbie invites (break pops) ----
        "/room_system/app/personal_room/settle_panel" -> store.settlePanel(store.authorize(b), b)
        "/room_system/app/personal_room/settle" -> store.settle(store.authorize(b), b)
        "/recommend_app/app/v1/break_pops_room" -> store.breakPopsRoom(store.authorize(b))
        "/recommend_app/app/v1/handle_hit_user" -> store.handleHitUser(store.authorize(b), b)
        "/recommend_app/app/v1/report_break_pops" -> store.reportBreakPop(store.authorize(b), b)
        "/room_system/app/game/invite_users" -> store.inviteUsers(store.authorize(b), b)
        "/live/misc/get_emojis_list" -> store.authorize(b).let { store.emojiList() }
        "/live/misc/send_emojis" -> store.sendEmoji(store.authorize(b), b)
        "/privilege_v2/app/noble_user/send_dmk" -> store.sendFlyDanmu(store.authorize(b), b)
        "/room_system/app/auction/v1/find_member" -> store.authorize(b).let { store.auctionGuestList(b) }
        "/room_system/app/auction/v1/apply_auction" -> store.auctionApply(store.authorize(b), b)
        "/room_system/app/auction/v1/handle_apply" -> store.auctionHandleApply(store.authorize(b), b)
        // LiveRoomService mic guard calls
        "/live/room/user_guard_status_list" -> store.guardStatus(store.authorize(b), b)
        "/live/room/guard_level_list" -> store.authorize(b).let { store.guardLevelList(b) }
        "/live/room/buy_guard" -> store.buyGuard(store.authorize(b), b)
        // GameService, LiveService: the H5 games
        "/casual_game/app/fairy_game/game_list" -> store.authorize(b).let { store.h5GameList(b) }
        "/casual_game/app/fairy_game/v1/change_open_from" -> store.changeOpenFrom(store.authorize(b), b)
        // LiveService declarations
        "/social_contact/app/announce/publish_announce" -> store.publishDeclaration(store.authorize(b), b)
        // NiudanService: inviting to the capsule machine
        "/activity/api/ndj/v1/many/invite" -> store.niudanInvite(store.authorize(b), b)
        "/activity/api/ndj/v1/many/invite_status" -> store.niudanInviteStatus(store.authorize(b), b)
        // IntimacyService red envelopes
        "/social_contact/app/red_packet/get_red_packet_list" -> store.redPacketList(store.authorize(b), b)
        "/social_contact/app/red_packet/recv_red_packet" -> store.recvRedPacket(store.authorize(b), b)
        "/social_contact/app/red_packet/get_one_rp_recv_record" -> store.redPacketRecord(store.authorize(b), b)
        // GamePropsService: the game props' catalogue, sending them
        "/room_system/app/game_props/get_by_ids" -> store.authorize(b).let { store.gamePropsByIds(b) }
        "/room_system/app/game_props/send_in_gift" -> store.sendGameProp(store.authorize(b), b)
        "/room_system/app/game_props/consumable_items/get" -> store.gameConsumables(store.authorize(b), b)
        "/room_system/app/game_props/consumable_items/use" -> store.useGameProp(store.authorize(b), b)
        "/room_system/app/game_props/skins/get" -> store.authorize(b).let { store.gameSkins(b) }
        // AlbumService room albums
        "/room_v2/app/room_album/public_screen", "/room_v2/app/room_album/list" -> store.roomAlbum(store.authorize(b), b)
        "/account_v2/app/album/access" -> store.albumAccess(store.authorize(b), b)
        "/account_v2/app/album/like" -> store.likePhoto(store.authorize(b), b, true)
        "/account_v2/app/album/unlike" -> store.likePhoto(store.authorize(b), b, false)
        "/account_v2/app/album/access_list" -> store.authorize(b).let { store.albumVisitorList(b, false) }
        "/account_v2/app/album/like_list" -> store.authorize(b).let { store.albumVisitorList(b, true) }
        // ---- gifts: lucky gifts (DedicatedStrategyService's config, AccountService is_mainland, GiftService special_item); musician gifts (LiveService musician) ----
        "/activity/api/common_store/v1/get" -> store.luckyGiftConfig(b) ?: store.clientStrategyConfig(b)
        "/rpc/account_v2/account/is_mainland" -> store.placeOfOrigin(store.authorize(b))
        "/activity_center/app/special_item/v2/send" -> store.sendLuckyGift(store.authorize(b), b)
        "/musician/app/musician/v1/get_card_info" -> store.specialPackPreview(store.authorize(b), store.musicianAsPack(b))
        "/musician/app/musician/v2/send" -> store.sendSpecialPack(store.authorize(b), store.musicianAsPack(b))
        // ---- home: HomePageService the Play tab's config, the other gender's room; LiveService hot rooms for a link, starting a live; ChatService the swipe-card pushes; GiftPackService the first-recharge reward's pop-up ----
        "/recommend_app/app/v1/get_app_index_conf" -> store.homePageConfig(store.authorize(b))
        "/recommend_app/app/v1/get_gender_room" -> store.genderRoom(store.authorize(b), b)
        "/room_v2/app/hot_room/get_top_n" -> store.authorize(b).let { store.hotRoomTopN(b) }
        "/room_v2/app/control/start_live" -> store.startLive(store.authorize(b), b)
        "/recommend_app/app/v1/dispatch_card" -> store.swipeCards(store.authorize(b), b)
        "/recommend_app/app/v1/invite" -> store.swipeCardInvite(store.authorize(b), b)
        "/recommend_app/app/v1/user_card_info" -> store.swipeCardUserInfo(store.authorize(b), b)
        // GiftPackService: the first-recharge reward's pop-up
        "/recommend_app/app/v1/gift_package/confirm_popup" -> store.firstRechargeConfirmPopup(store.authorize(b), b)
        "/recommend_app/app/v1/gift_package/report_packet_exposure" -> store.firstRechargePacketSeen(store.authorize(b), b)
        "/recommend_app/app/v1/gift_package/check_gift_send_history" -> store.firstRechargeGiftHistory(store.authorize(b))
        // ---- KTV: KtvService, LiveService's RTM token for the music centre ----
        "/music/v2/misc/rtm_token" -> store.rtmToken(store.authorize(b))
        "/music/v2/room/init" -> store.authorize(b).let { store.ktvTemplate(b) }
        "/music/v2/hot/category" -> store.authorize(b).let { store.songCategories() }
        "/music/v2/hot/songs" -> store.hotSongs(store.authorize(b), b)
        "/music/v2/playlist/list" -> store.playlist(store.authorize(b), b)
        "/music/v2/playlist/quota" -> store.playlistQuota(store.authorize(b), b)
        "/music/v2/playlist/add" -> store.addToPlaylist(store.authorize(b), b)
        "/music/v2/playlist/remove" -> store.removeFromPlaylist(store.authorize(b), b)
        "/music/v2/playlist/up2top" -> store.topOfPlaylist(store.authorize(b), b)
        "/music/v2/singing/start" -> store.startSinging(store.authorize(b), b)
        "/music/v2/singing/finish" -> store.finishSinging(store.authorize(b), b)
        "/music/v2/singing/next", "/music/v2/singing/abort" -> store.skipSinging(store.authorize(b), b)
        "/music/v2/songs/my_singing_history" -> store.singHistory(store.authorize(b), b)
        // ---- rooms: LiveService images, global danmus and super chats; GameService the activity panel's game entries; TreasureBoxService the common boxes, LiveService the duration rewards ----
        "/live/misc/send_img" -> store.sendImage(store.authorize(b), b)
        "/privilege_v2/app/noble_user/send_global_dmk" -> store.sendGlobalDanmu(store.authorize(b), b)
        "/rights_center/app/annual/super_chat_check" -> store.superChatCheck(store.authorize(b))
        "/rights_center/app/annual/super_chat_send" -> store.superChatSend(store.authorize(b), b)
        "/rights_center/app/annual/super_chat_list" -> store.authorize(b).let { store.superChatList() }
        "/activity_center/app/game_entry/v1/game_list" -> store.authorize(b).let { store.gameEntryList() }
        "/misc_v2/app/common_box/list" -> store.commonBoxList(store.authorize(b), b)
        "/misc_v2/app/common_box/info" -> store.commonBoxInfo(store.authorize(b), b)
        "/user_v2/app/duration/info" -> store.durationInfo(store.authorize(b))
        // PkService cross-room PK
        "/room_pk/app/v1/room_list" -> store.pkRooms(store.authorize(b))
        "/room_pk/app/v1/search_room_by_id" -> store.pkSearchRoom(store.authorize(b), b)
        "/room_pk/app/v1/invite" -> store.pkInvite(store.authorize(b), b)
        "/room_pk/app/v1/op_invitation" -> store.pkInviteOp(store.authorize(b), b)
        "/room_pk/app/v1/detail" -> store.authorize(b).let { store.pkDetail(b) }
        // ---- RoomSettingService the welcome sent; LiveRoomService a seat locked, the owner's room open or closed, the visitors' seats, the number and dice games, a new user invited to a seat; LiveService a new user welcomed; PrivateRoomService the duration gift's panel, the exit's note, the settlers; LiveService the kick-out check; RoomServicePlayService a room's own services ----
        "/room_v2/app/room/send_welcome_message" -> store.sendWelcome(store.authorize(b), b)
        "/live/room/block_mic" -> store.blockMic(store.authorize(b), b)
        // LiveRoomService the seats' scores; LiveService clear charm
        "/live/room/get_room_mic_info" -> store.authorize(b).let { store.roomMicScore(b) }
        "/room_v2/app/room/clear_score_broad" -> store.clearScoreBoard(store.authorize(b), b)
        "/room_system/app/personal_room/time_gift_panel" -> store.timeGiftPanel(store.authorize(b), b)
        "/room_system/app/personal_room/exit_msg" -> store.exitMsg(store.authorize(b), b)
        "/room_system/app/personal_room/room_panel" -> store.roomPanel(store.authorize(b), b)
        "/room_v2/app/room/is_kick_out" -> store.isKickOut(store.authorize(b), b)
        "/live/room/start" -> store.roomStart(store.authorize(b), b)
        "/live/room/stop" -> store.roomStop(store.authorize(b), b)
        "/live/room/update_visitor_setting" -> store.updateVisitorSetting(store.authorize(b), b)
        "/live/room/dmk_game" -> store.dmkGame(store.authorize(b), b)
        "/live/activity/natural_new_user_welcome" -> store.welcomeNewUser(store.authorize(b), b)
        "/live/room/invite_natural_new_user_mic" -> store.inviteMic(store.authorize(b), b)
        "/room_v2/app/room_service/gift_list" -> store.authorize(b).let { store.roomServiceGifts(b) }
        "/room_v2/app/room_service/add" -> store.addRoomService(store.authorize(b), b)
        "/room_v2/app/room_service/delete" -> store.deleteRoomService(store.authorize(b), b)
        // ---- GameService the seat games of a Ludo or billiards room: their state, a player ready, the round started or aborted, the Ludo rule ----
        "/room_system/app/game/get_detail" -> store.authorize(b).let { store.seatGameDetail(b) }
        "/room_system/app/game/ready_set" -> store.seatGameReady(store.authorize(b), b)
        "/room_system/app/game/quick_start" -> store.seatGameStart(store.authorize(b), b)
        "/room_system/app/game/abort" -> store.seatGameAbort(store.authorize(b), b)
        "/room_system/app/game/set_rule" -> store.seatGameRule(store.authorize(b), b)
        // ---- PostService read posts and voice prompts; MakeFriendsService the Meet list; HomePageService the floating ball; VipService the VIP dot; SearchService hot rooms and hosts; SignUpService hot exchanges; NewImService the stranger limit; RoomChatService the strike-up white list; AccountService hosts ----
        "/feed_v2/app/read_post" -> store.readPosts(store.authorize(b), b)
        "/feed_v2/app/random_audio_text" -> store.authorize(b).let { store.randomAudioText() }
        "/recommend_app/app/v1/dynamic_user_and_room" -> store.meetList(store.authorize(b), b) { mid -> im.connectionCount(mid.toString()) > 0 }
        "/recommend_app/app/v1/floating_layer_entry" -> store.floatingLayerEntry(store.authorize(b))
        "/welfare_center/app/sign_in/v1/red_hot" -> store.vipRedHot(store.authorize(b))
        "/recommend_app/app/v1/search_hot_room" -> store.authorize(b).let { store.searchHotRooms() }
        "/recommend_app/app/v1/search_hot_anchor" -> store.authorize(b).let { store.searchHotAnchors() }
        "/user_v2/app/sign_in/hot_exchanges" -> store.authorize(b).let { store.hotExchanges() }
        "/easy_chat/app/v1/send_stranger_check" -> store.strangerCheck(store.authorize(b), b) { from, to ->
            im.store.history(from.toString(), to.toString(), "", Int.MAX_VALUE).getJSONArray("items")
                .let { items -> (0 until items.length()).count { items.getJSONObject(it).getString("from_user_id") == from.toString() } }
        }
        "/accost_strategy/app/v1/describe_anchor_accost_white_by_mid" -> store.accostWhite(store.authorize(b)) { mid ->
            val since = System.currentTimeMillis() - 24 * 3600_000L
            im.store.list(mid.toString(), "accost", "", Int.MAX_VALUE).getJSONArray("items")
                .let { items -> (0 until items.length()).count { items.getJSONObject(it).getLong("ct_mills") >= since } }
        }
        "/account_system/app/v1/is_anchor" -> store.authorize(b).let { store.isAnchor(b) }
        // ---- social parts: AttentionV2 contact counts, VipService the visitors' weekly-card privilege,
        // IntimacyService the record's dot, lines between seats and favourability, ChatGroupService notices ----
        "/attention_v2/app/contact_count" -> store.contactCount(store.authorize(b))
        "/rights_center/app/weekly_card/visitor" -> store.weeklyCardVisitor(store.authorize(b))
        "/social_contact/app/relation/get_record_prompt" -> store.intimacyRecordPrompt(store.authorize(b))
        "/social_contact/app/relation/clear_record_prompt" -> store.clearIntimacyRecordPrompt(store.authorize(b))
        "/social_contact/app/relation/list_mic_effects" -> store.authorize(b).let { store.micEffects(b) }
        "/social_contact/app/favor_ability/native_privilege_list" -> store.authorize(b).let { store.favorPrivileges() }
        "/social_contact/app/favor_ability/single_favor_ability" -> store.singleFavorAbility(store.authorize(b), b)
        "/social_contact/app/favor_ability/favor_ability_notify" -> store.favorAbilityNotify(store.authorize(b), b)
        "/community/app/v1/notices/get" -> store.authorize(b).let { store.chatGroupNotices(b) }
        // ---- the task pendant, the duration gift, changing seats, the gift catalogue, dots read, the client strategy, user roles and identities ----
        "/room_system/app/anchor_task/room_entrance" -> store.anchorTaskEntrance(store.authorize(b), b)
        "/room_system/app/personal_room/time_gift_init", "/room_system/app/personal_room/time_gift_update" -> store.timeGift(store.authorize(b), b)
        "/live/room/change_mic" -> store.changeSeat(store.authorize(b), b)
        "/live/room/get_gifts_all" -> store.allGifts() // the same catalogue for everyone, asked for at start too
        "/live/privilege/read_dot_msg" -> store.readDot(store.authorize(b), b)
        "/account_v2/app/users/role" -> store.userRole(store.authorize(b))
        "/room_system/app/live/user_identity" -> store.userIdentity(store.authorize(b), b)
        // ---- the Me tab's entries and banner (AccountService), its annual entrance (SettingService); the nobles' daily page, honour titles (LiveService); follow state, users' banners (UserService) ----
        "/activity/api/user_acceptance/v1/enter" -> store.novaUserListEntry(store.authorize(b))
        "/account_system/app/v1/mine_banner" -> store.authorize(b).let { store.meTabBanner() }
        "/account_system/app/v1/show_profile_pop" -> store.showProfilePop(store.authorize(b))
        "/rights_center/app/annual/entrance" -> store.annualEntrance(store.authorize(b), b)
        "/live/aristocracy/info" -> store.aristocracyInfo(store.authorize(b))
        "/live/privilege/get_user_medal_history" -> store.authorize(b).let { store.userMedalHistory(b) }
        "/live/attention/had" -> store.attentionHad(store.authorize(b), b)
        "/account_v2/app/users/banner_list" -> store.authorize(b).let { store.userBannerList(b) }
        // ---- GiftService gift notes; LiveService first recharge, lucky bags, wish lamps, musicians, the global danmu's description; GiftPackService coupons and recharge chests; VipService VIP, pass level and tasks; LiveRoomService rooms on leaving; PkService tips; IntimacyService a red envelope ----
        "/gift_v2/app/v1/gift_annotate" -> store.giftAnnotationList() // a GET: the same notes for everyone, no token
        "/activity/api/first_charge/v1/info" -> store.firstChargeInfo(store.authorize(b))
        "/welfare_center/app/prop/v1/get_cards_by_warehouse" -> store.cardsByWarehouse(store.authorize(b), b)
        "/activity/api/special_pack/v2/detail" -> store.specialPackDetail(store.authorize(b), b)
        "/welfare_center/app/vip/v1/get_light_vip_info" -> store.lightVipInfo(store.authorize(b))
        "/welfare_center/app/pass/v1/get_user_track_level" -> store.passTrackLevel(store.authorize(b))
        "/welfare_center/app/pass/v1/submit_task" -> store.submitPassTask(store.authorize(b), b)
        "/welfare_center/app/recharge_reward/v1/ar_pack" -> store.rechargeChestProgress(store.authorize(b))
        "/recommend_app/app/resource/exit_room_guess_you_like" -> store.exitRoomGuessYouLike(store.authorize(b), b)
        "/recommend_app/app/resource/exit_room_recommend_for_you" -> store.authorize(b).let { store.exitRoomRecommend(b) }
        "/activity_center/app/wish_lamp/v1/product_info" -> store.authorize(b).let { store.wishLampProducts(b) }
        "/musician/app/musician/v1/musician_info" -> store.authorize(b).let { store.musicianProducts(b) }
        "/room_pk/app/v1/tips" -> store.authorize(b).let { store.pkTips() }
        "/social_contact/app/red_packet/get_one_red_packet" -> store.oneRedPacket(store.authorize(b), b)
        "/privilege_v2/rpc/noble_user/get_content" -> store.globalDanmuContent(store.authorize(b))
        // ---- calls that showed an error toast: HomePageService anchor task, LiveService guild check and identity, MakeFriendsService recommendation switches, official accounts, SettingService stranger tag, UserService friends, IntimacyService a pair's relation ----
        "/room_system/app/anchor_task/my_task_entrance" -> store.myAnchorTaskEntrance(store.authorize(b))
        "/hiya_guild/guild/contract/check" -> store.guildCheck(store.authorize(b))
        "/recommend_app/app/v1/get_recommend_switch" -> store.recommendSwitch(store.authorize(b))
        "/recommend_app/app/v1/set_recommend_switch" -> store.setRecommendSwitch(store.authorize(b), b)
        "/live/account/get_all_privileged_white" -> store.authorize(b).let { store.officialAccounts() }
        "/commerce/app/v3/identity/status" -> store.identityStatus(store.authorize(b))
        "/live/account/get_user_stranger_tag" -> store.strangerTag(store.authorize(b))
        "/live/account/update_user_stranger_tag" -> store.updateStrangerTag(store.authorize(b), b)
        "/live/attention/my_friends" -> store.authorize(b).let { store.followList(it, it, null, b) }
        "/social_contact/app/relation/get" -> store.relationGet(store.authorize(b), b)
        // ---- play, gifts and shop, orders: PkService matching and settings; LiveRoomService an auction's end, its guests' turn and
        // the users' auction pairs; EntertainmentOrderService a call's mic, an order's review; GameService calling up players; VipService the weekly
        // card pack's entry; GiftPackService the first-recharge pack, coupon cards; LiveService sending a shop item, wearing a title, an item's preview, the relation cards on sale; KtvService the audio and singing modes ----
        "/room_pk/app/v1/start_matching" -> store.pkStartMatch(store.authorize(b), b)
        "/room_pk/app/v1/stop_matching" -> store.pkCancelMatch(store.authorize(b), b)
        "/room_pk/app/v1/setting_status" -> store.pkSettingStatus(store.authorize(b), b)
        "/room_pk/app/v1/change_auto_matching" -> store.pkSwitchAutoMatch(store.authorize(b), b)
        "/room_pk/app/v1/switch_today_not_invited" -> store.pkSwitchTodayNotInvited(store.authorize(b), b)
        "/room_system/app/auction/v1/auction_end" -> store.auctionEnd(store.authorize(b), b)
        "/room_system/app/auction/v1/set_top" -> store.auctionSetTop(store.authorize(b), b)
        "/room_system/app/auction/v1/auction_profile" -> store.authorize(b).let { store.auctionProfile(b) }
        "/anchor_service/app/anchor/v1/change_mic_setting" -> store.changeOrderCallMic(store.authorize(b), b)
        "/anchor_service/app/v1/order/review/get" -> store.orderReview(store.authorize(b), b)
        "/room_system/app/game/set_room_call_up" -> store.setRoomCallUp(store.authorize(b), b)
        "/rights_center/app/weekly_card/card_pack/show_entry" -> store.weeklyCardPackShowEntry(store.authorize(b), b)
        "/rights_center/app/weekly_card/card_pack/close_entry" -> store.weeklyCardPackCloseEntry(store.authorize(b), b)
        "/welfare_center/app/recharge_reward/v1/fr_pack" -> store.firstRechargeGiftPack(store.authorize(b))
        "/welfare_center/app/prop/v1/get_cards_by_cost" -> store.cardsByCost(store.authorize(b), b)
        "/live/privilege/equip_send" -> store.equipSend(store.authorize(b), b)
        "/shopping_mall/app/trade/send", "/activity/api/wish/v1/send_card" -> store.tradeSend(store.authorize(b), b)
        "/live/privilege/update_wear_status" -> store.updateWear(store.authorize(b), b)
        "/live/privilege/privilege_detail" -> store.privilegeDetail(store.authorize(b), b)
        "/live/privilege/store_list" -> store.authorize(b).let { store.relationCardList(b) }
        "/music/v2/singing/set_audio_mode" -> store.setKtvAudioMode(store.authorize(b), b)
        "/music/v2/singing/set_singing_mode" -> store.setKtvSingingMode(store.authorize(b), b)
        // ---- IntimacyService a close friend upgraded with props, close-friend requests (their card reaches the chat) and the relation built from one ----
        "/social_contact/app/relation/cost_upgrade_props" -> store.costUpgradeProps(store.authorize(b), b)
        "/social_contact/app/relation/request" -> store.authorize(b).let { mid ->
            store.intimacyRequest(mid, b) { to, msg -> im.store.send(mid.toString(), to.toString(), msg) }
        }
        "/social_contact/app/relation/build" -> store.intimacyBuild(store.authorize(b), b)
        // ---- IntimacyService a relation invite sent from the invite sheet (its card reaches the chat) ----
        "/social_contact/app/relation/invite" -> store.authorize(b).let { mid ->
            store.sendIntimacyInvite(mid, b) { to, msg -> im.store.send(mid.toString(), to.toString(), msg) }
        }
        // ---- relations: LiveService a relation card sent (its card reaches the chat) and answered, the relation-count limit, breaking up and rebuilding; UserService the lists of both; LiveRoomService an auction pair's mic line ----
        "/live/relation/relationship_helper" -> store.relationshipHelper(store.authorize(b))
        "/live/relation/send_relation" -> store.authorize(b).let { mid ->
            store.sendRelation(mid, b) { to, msg -> im.store.send(mid.toString(), to.toString(), msg) }
        }
        "/live/relation/handle_relation" -> store.handleRelation(store.authorize(b), b)
        "/live/relation/inc_relation_cnt_limit" -> store.incRelationCountLimit(store.authorize(b))
        "/live/relation/breakup_relation" -> store.breakupRelation(store.authorize(b), b)
        "/live/relation/rebuild_relation" -> store.rebuildRelation(store.authorize(b), b)
        "/live/relation/get_breakup_relation_list" -> store.relationMembers(store.authorize(b), false)
        "/live/relation/get_rebuild_relation_list" -> store.relationMembers(store.authorize(b), true)
        "/room_system/app/auction/v1/update_setting" -> store.updateAuctionPairSetting(store.authorize(b), b)
        // ---- auction pairs worn, guard seats asked for, game themes: LiveRoomService wearing one's auction pairs; a guard's request for its seat, the requests
        // and the owner's answer; LiveService the theme of a room's game ----
        "/room_system/app/auction/v1/wear" -> store.wearAuctionPairs(store.authorize(b), b)
        "/live/room/board_cast_apply_mic" -> store.guardApplyMic(store.authorize(b), b)
        "/live/room/board_cast_apply_mic_list" -> store.guardApplyList(store.authorize(b), b)
        "/live/room/board_cast_update_mic_apply" -> store.guardUpdateMicApply(store.authorize(b), b)
        "/room_system/app/game_mode/get_game_theme" -> store.authorize(b).let { store.gameTheme(b) }
        else -> null
    }
}
