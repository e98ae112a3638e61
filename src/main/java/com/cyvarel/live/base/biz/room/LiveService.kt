/*
 * Declares the Retrofit service for the live-room backend. Each method binds one HTTP endpoint to
 * an RxJava 1 Observable that emits the decoded response type. Endpoint paths are kept as
 * compile-time constants in the companion object, so annotations and other code can share one
 * string; some methods instead spell the path out as a literal. All but three calls are POSTs that
 * send a JSONObject built by the caller, so the request fields are decided entirely by callers.
 * The three GET calls take either a language query or no argument. The interface holds no state
 * and requires no call order.
 */
package com.cyvarel.live.base.biz.room

import com.cyvarel.live.base.net.bean.EmptyData
import com.cyvarel.live.roomsdk.bean.acct.AristocracyInfoJson
import com.cyvarel.live.roomsdk.bean.acct.RegionHotJsonEnvelope
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTitleJson
import com.cyvarel.live.roomsdk.bean.base.ContentJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataGiftsJson
import com.cyvarel.live.roomsdk.bean.gift.GiftGuideListJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.GiftWallListJson
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailJson
import com.cyvarel.live.roomsdk.bean.gift.MusicianRuleJson
import com.cyvarel.live.roomsdk.bean.gift.ReturnGiftDataJson
import com.cyvarel.live.roomsdk.bean.gift.SendDeclarationResult
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult
import com.cyvarel.live.roomsdk.bean.lightup.BuyLightUpJson
import com.cyvarel.live.roomsdk.bean.lightup.BuyMusicianJson
import com.cyvarel.live.roomsdk.bean.lightup.LightUpProductJson
import com.cyvarel.live.roomsdk.bean.lightup.MusicianProductJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackCardInfo
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.other.ABJson
import com.cyvarel.live.roomsdk.bean.other.AddHostJson
import com.cyvarel.live.roomsdk.bean.other.AnchorAlbumAccessCountJson
import com.cyvarel.live.roomsdk.bean.other.DataEmptyJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.MatchDataJson
import com.cyvarel.live.roomsdk.bean.other.NotifyDataJson
import com.cyvarel.live.roomsdk.bean.other.OnlineListPermission
import com.cyvarel.live.roomsdk.bean.other.PopUpJson
import com.cyvarel.live.roomsdk.bean.other.RecAttListJson
import com.cyvarel.live.roomsdk.bean.other.ShopDataJson
import com.cyvarel.live.roomsdk.bean.other.SplashDataJson
import com.cyvarel.live.roomsdk.bean.other.StatusJson
import com.cyvarel.live.roomsdk.bean.other.TaskMidsJson
import com.cyvarel.live.roomsdk.bean.other.WeekStarRoomRankJson
import com.cyvarel.live.roomsdk.bean.props.BackPackListJson
import com.cyvarel.live.roomsdk.bean.props.GuizuConfigDataJson
import com.cyvarel.live.roomsdk.bean.push.PushSettingJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDataJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDialogJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsDataJson
import com.cyvarel.live.roomsdk.bean.relation.RelationHandleJson
import com.cyvarel.live.roomsdk.bean.relation.RelationMemberJson
import com.cyvarel.live.roomsdk.bean.relation.RelationSendJson
import com.cyvarel.live.roomsdk.bean.relation.RelationSendJsonNew
import com.cyvarel.live.roomsdk.bean.room.BroadCastCardsJson
import com.cyvarel.live.roomsdk.bean.room.BroadCastDefaultWordsJson
import com.cyvarel.live.roomsdk.bean.room.BroadCastStateJson
import com.cyvarel.live.roomsdk.bean.room.CloseGameModeRsp
import com.cyvarel.live.roomsdk.bean.room.EmojiDataJson
import com.cyvarel.live.roomsdk.bean.room.EnterRoomInvisibleSwitchJson
import com.cyvarel.live.roomsdk.bean.room.FlyDmkJson
import com.cyvarel.live.roomsdk.bean.room.GameModeTheme
import com.cyvarel.live.roomsdk.bean.room.GetGameModeConfigRsp
import com.cyvarel.live.roomsdk.bean.room.GetGameModeStatusRsp
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.HotRoomJson
import com.cyvarel.live.roomsdk.bean.room.JoinRoomListDataJson
import com.cyvarel.live.roomsdk.bean.room.LiveTemplateConfigJson
import com.cyvarel.live.roomsdk.bean.room.OpenGameModeRsp
import com.cyvarel.live.roomsdk.bean.room.QuickMsgListJson
import com.cyvarel.live.roomsdk.bean.room.QuickPlayListCategoryJson
import com.cyvarel.live.roomsdk.bean.room.QuickPlayRoomInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomDurationBoxInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomHotStatus
import com.cyvarel.live.roomsdk.bean.room.RoomKickOutStatusJson
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineUserListJson
import com.cyvarel.live.roomsdk.bean.room.RoomPermissionStatus
import com.cyvarel.live.roomsdk.bean.room.TabRoomCardJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatCheckJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatListJson
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatSendJson
import com.cyvarel.live.roomsdk.bean.sdk.HySdkConfigJson
import com.cyvarel.live.roomsdk.bean.sdk.SdkHomeBannersJson
import com.cyvarel.live.roomsdk.bean.search.SearchDataJson
import com.cyvarel.live.roomsdk.bean.union.InviteUnionResultJson
import com.cyvarel.live.roomsdk.bean.union.UserUnionDetails
import com.cyvarel.live.roomsdk.bean.union.UserUnionDetailsJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * Response types vary by endpoint. Many actions decode into EmptyJson, DataEmptyJson, EmptyData or
 * StatusJson. Where no bean class is declared, the method returns a raw JSONObject or String and
 * leaves parsing to the caller.
 */
interface LiveService {

    companion object {
        /**
         * Unlike the relative paths below, this is a full URL with a scheme. The backslashes keep
         * the two dollar characters literal, so Kotlin does not read them as the start of a string
         * template.
         */
        const val url_report = "https://\$\$/hybrid/newLive/report"

        /**
         * Region-list paths. The recharge list and the two phone-code variants are fetched with
         * GET, while the hot-country list is a POST with a body. The V1 and V2 phone-code paths
         * differ only in the version segment but are paired with different response types below: a
         * bare list for V1 and an envelope for V2.
         */
        const val AREA_LIST_RECHARGE = "/commerce/app/v1/checkout/provider_regions"
        const val AREA_LIST_REGISTER_HOT_COUNTRY = "/account_system/out/v1/hot_country"
        const val AREA_LIST_REGISTER_PHONE = "/hiya_app_config/app/v1/country/vcode"
        const val AREA_LIST_REGISTER_PHONE_V2 = "/hiya_app_config/app/v2/country/vcode"

        /**
         * Used only by checkRoomBillV2, which returns a raw JSONObject, so any field names the
         * caller reads are not checked by a bean class.
         */
        const val CHECK_ROOM_BILL_V2 = "/live/room/check_room_bill_v2"

        /**
         * The stop constant is named CLOSE_LIVE while its path ends in stop_live. Search by the
         * path value, not the name, when matching these calls to server-side routes. Both are
         * bound further down to startLiveStreaming and closeLiveStreaming, which decode into
         * EmptyJson.
         */
        const val START_LIVE = "/room_v2/app/control/start_live"
        const val CLOSE_LIVE = "/room_v2/app/control/stop_live"

        /**
         * ROOM_BASE_CONFIG and RESET_USER_IN_ROOM_FLAG both return raw JSONObject. The online-user
         * and kick-out paths decode into typed beans.
         */
        const val ROOM_BASE_CONFIG = "/room_v2/app/control/config"
        const val ROOM_ONLINE_USER = "/room_v2/app/room/room_online_user"
        const val RECRUIT = "/room_v2/app/recruit"
        const val INVITE = "/room_v2/app/invite"
        const val ROOM_IS_KICK_OUT = "/room_v2/app/room/is_kick_out"
        const val HOT_ROOM_TOP_N = "/room_v2/app/hot_room/get_top_n"
        const val USER_LANGUAGE = "/data_center/app/v1/user_language"
        const val USER_VIEW_ACTION = "/live/misc/view_action"
        const val ROOM_MIC_HEARTBEAT = "/data_center/app/v1/room_mic_heartbeat"

        /**
         * Kotlin flags every use of this deprecated constant with a warning. That includes
         * enterRoomInvisibleSwitch below, which carries the same deprecation message naming the
         * set_privilege path as its replacement.
         */
        @Deprecated("use [/privilege_v2/app/noble_user/set_privilege] instead, after version 4.21")
        const val ENTER_ROOM_INVISIBLE = "/privilege_v2/app/noble_user/stealth"
        /**
         * Noble-privilege paths under privilege_v2. GET_CONTENT sits under an rpc segment, whereas
         * its neighbours sit under app.
         */
        const val GET_USER_NOBLE_INFO = "/privilege_v2/app/noble_user/get"
        const val GET_CONTENT = "/privilege_v2/rpc/noble_user/get_content"
        const val USE_EXP_CARD = "/privilege_v2/app/noble_user/use_exp_card"

        /**
         * getRoomStatus returns this endpoint's body as a raw JSONObject rather than a bean.
         */
        const val GET_ROOM_STATUS = "/room_v2/app/room/get_room_status"

        // 获取房间热度数据
        const val FETCH_ROOM_HOT_STATUS = "/room_v2/test/hot_room_list_log"

        /**
         * In this template/tag pair, reading the config gives a typed LiveTemplateConfigJson,
         * while the update call returns a raw JSONObject that the caller inspects itself.
         */
        const val GET_ROOM_TEMPLATE_AND_TAG_CONFIG = "/room_v2/app/room/get_room_template_and_tag_config"
        const val UPDATE_ROOM_TEMPLATE_AND_TAG = "/room_v2/app/room/update_room_template_and_tag"

        // 获取房间房间权限状态
        const val PERMISSION_STATUS = "/room_v2/app/room/permission_status"
        /**
         * Bound to onlineListIsMaster, which decodes into OnlineListPermission.
         */
        const val ONLINE_LIST_IS_MASTER = "/room_v2/app/room/is_master"

        /**
         * The constant's name and the last segment of its path differ: resetUserInRoomFlag posts
         * to get_start.
         */
        const val RESET_USER_IN_ROOM_FLAG = "/room_v2/app/room/get_start"

        /**
         * SDK-related paths. The init-config and auto-enter-room calls return raw JSONObject,
         * whereas sdk_config and home_banners decode into HySdkConfigJson and SdkHomeBannersJson.
         * PP_TAB_ROOM_CARDS holds the same path that pipiTabRoomCards writes out as a literal.
         */
        const val GET_SDK_CONFIG = "/recommend/outer/v1/ppgx_recommend/home/sdk_config"
        const val HIYA_SDK_INIT_CONFIG = "/account_v2/hiya_sdk/ppgx/init_config"
        const val API_SDK_HOME_BANNERS = "/room_v2/app/sdk/home_banners"
        const val API_SDK_AUTO_ENTER_ROOM = "/room_v2/outer/hiya_sdk/ppgx/auto_enter_room"
        const val PP_TAB_ROOM_CARDS = "/recommend/app/v1/ppgx_recommend/tab/cards"

        const val getUserUnionDetails = "/hiya_guild/misc/member_list_by_mids"

        /*===================  房间管理  ==========================*/
        // 星秀房间操作
        const val CLEAR_SCORE_BROAD = "/room_v2/app/room/clear_score_broad"

        /**
         * What the request sets is decided by the body fields the caller puts in the JSONObject
         * passed to allowMicUp, not by this constant. That call returns a raw JSONObject.
         */
        const val ALLOW_MIC_UP = "/room_v2/app/room/forbidden_up_mic"

        /**
         * The addHost method below still references this deprecated constant, so every build
         * reports a deprecation warning there. The message names set_host_v2 as the replacement
         * path.
         */
        @Deprecated("use [/room_v2/app/room/set_host_v2] instead, after version 4.22")
        const val addHost = "/room_v2/app/room/set_host"

        /**
         * The hat switch and hat detail pair. switchHat decodes into EmptyJson, and hatDetails
         * decodes into HatJson.
         */
        const val SWITCH_HAT = "/room_v2/app/v1/hat/switch/change"
        const val HAT_DETAIL = "/room_v2/app/v1/hat/switch/detail"

        /**
         * quickMsgList is bound to a method of the same name, which decodes into QuickMsgListJson.
         */
        const val quickMsgList = "/live/misc/quick_msg_list"

        // 公屏翻译接口
        const val TRANSLATE_PUBLIC_SCREEN_TEXT = "/room_system/app/live/translate_text"

        /*===================  房间相亲  ==========================*/
        const val startBeckoning = "/live/misc/start_beckoning_match"
        /**
         * Start, stop, the mids lookup and the config lookup belong to one feature but return
         * different shapes. startBeckoning returns StatusJson, stopBeckoning returns EmptyJson,
         * beckoningMids returns TaskMidsJson and getBeckoningConfig returns MatchDataJson.
         */
        const val stopBeckoning = "/live/misc/stop_beckoning_match"
        const val beckoningMids = "/live/misc/beckoning_icon_mids"
        const val getBeckoningConfig = "/live/misc/get_beckoning_config"

        /*===================  房间相册  ==========================*/
        // 开关相册接口
        const val SWITCH_ALBUM = "/room_v2/app/room_album/open"
        /**
         * The album access count lives under account_v2, unlike SWITCH_ALBUM under room_v2.
         * getAnchorAlbumAccessCount decodes it into AnchorAlbumAccessCountJson, while
         * switchAnchorAlbum returns a raw JSONObject.
         */
        const val ANCHOR_ALBUM_ACCESS_COUNT = "/account_v2/app/album/get_access_count"

        /*===================  房间歌房  ==========================*/
        const val GET_RTM_TOKEN = "/music/v2/misc/rtm_token"

        /*===================  房间抽奖  ==========================*/
        const val CREATE_LOTTERY = "/activity_center/app/wish_lamp/v2/send" // 创建抽奖
        /**
         * The musician paths mirror the wish_lamp ones. Create, card info and product info each
         * have a musician counterpart with its own response type: SendMusicianResult,
         * BuyMusicianJson and MusicianProductJson versus SendLightUpResult, BuyLightUpJson and
         * LightUpProductJson. Callers cannot share one result handler across the two families.
         */
        const val MUSICIAN_CREATE_LOTTERY = "/musician/app/musician/v2/send" // 点唱创建抽奖
        const val PRODUCT_INFO = "/activity_center/app/wish_lamp/v1/product_info" // 抽奖卡片商品信息
        const val GET_CARD_INFO = "/activity_center/app/wish_lamp/v1/get_card_info" // 卡片属性信息
        const val MUSICIAN_GET_CARD_INFO = "/musician/app/musician/v1/get_card_info" // 点唱卡片属性信息
        const val MUSICIAN_INFO = "/musician/app/musician/v1/musician_info" // 点唱卡片商品信息
        const val MUSICIAN_RULE = "/musician/app/musician/v1/process_rule" // 点唱规则信息
        /**
         * The path ends in send_preview. getSpecialPackCardInfo uses it to fetch a
         * SpecialPackCardInfo, while sending itself goes through sendLuckyBag.
         */
        const val GET_LUCKY_BAG_CARD_INFO = "/activity/api/special_pack/v2/send_preview" // 福袋卡片属性信息
        /**
         * sendActivityWishCard decodes into RelationSendJsonNew, the same type
         * privilegeEquipSendNew returns.
         */
        const val ACTIVITY_WISH_SEND_CARD = "/activity/api/wish/v1/send_card"

        /*===================  房间超级赠言  ==========================*/

        // 超级赠言检查接口
        const val SUPER_CHAT_CHECK = "/rights_center/app/annual/super_chat_check"

        // 超级赠言接口
        const val SUPER_CHAT_SEND = "/rights_center/app/annual/super_chat_send"

        // 超级赠言榜单接口
        const val SUPER_CHAT_LIST = "/rights_center/app/annual/super_chat_list"

        /*===================  房间礼物墙  ==========================*/
        const val GIFT_WALL_LIST = "/live/gift/get_gift_wall"
        /**
         * The constant says guide while the path segment says gift_series. getGiftGuideList
         * decodes the result into GiftGuideListJson.
         */
        const val GIFT_GUIDE_LIST = "/live/gift/get_gift_series"

        // 房间开播板块
        const val BROADCAST_CARDS_LIST = "/call_in_broadcast/app/v1/index"
        /**
         * The broadcast publish call returns EmptyJson. The card list, default words and room
         * status calls each return a typed bean.
         */
        const val BROADCAST_PUBLISH = "/call_in_broadcast/app/v1/publish"
        const val BROADCAST_DEFAULT_WORDS = "/call_in_broadcast/app/v1/default_words"
        const val BROADCAST_STATE = "/call_in_broadcast/app/v1/room_status"

        /**
         * realNameCheck returns the identity-status body as a raw JSONObject.
         */
        const val REAL_NAME_CHECK = "/commerce/app/v3/identity/status"

        /**
         * publishDeclaration decodes this endpoint into SendDeclarationResult.
         */
        const val PUBLISH_DECLARATION = "/social_contact/app/announce/publish_announce"

        /*===================  房间公会  ==========================*/
        @Deprecated("")
        const val MY_GUILD_INFO = "/hiya_guild/guild/my/base/guild/info"

        /**
         * inviteJoinUnion returns InviteUnionResultJson. guildCheck returns UserUnionDetails, the
         * same type as the deprecated myGuildInfo, so existing handling of that type can be
         * reused.
         */
        const val inviteJoinUnion = "/hiya_guild/invitation/add"
        const val GUILD_CHECK = "/hiya_guild/guild/contract/check"

        /*===================  切换开启游戏方  ==========================*/

        // 切换开启游戏方
        const val CHANGE_OPEN_FROM = "/casual_game/app/fairy_game/v1/change_open_from"

        /**
         * Bound to setPostHasRead, which decodes into EmptyJson.
         */
        const val FEED_POST_READ = "/feed_v2/app/read_post"

        /*===================  房间游戏模式  ==========================*/

        /** 获取游戏模式配置 */
        const val GAME_MODE_GET_CONFIG = "/room_system/app/game_mode/get_config"

        /** 切换游戏模式信息 */
        const val GAME_MODE_UPDATE_ROOM = "/room_system/app/game_mode/update_room_game_mode"

        /** 获取游戏模式主题 */
        const val GAME_MODE_GET_GAME_THEME = "/room_system/app/game_mode/get_game_theme"

        /** 开启游戏模式 */
        const val GAME_MODE_OPEN = "/room_system/app/game_mode/open"

        /** 关闭游戏模式 */
        const val GAME_MODE_CLOSE = "/room_system/app/game_mode/close"

        /** 获取游戏模式状态 */
        const val GAME_MODE_GET_STATUS = "/room_system/app/game_mode/get_status"

        /*===================  其他功能  ==========================*/

        // 快速开始房间
        const val GET_QUICK_ROOM_CATEGORY_LIST = "/room_v2/app/room/quick_play_list_category"
        /**
         * The quick-play pair: one call lists categories as QuickPlayListCategoryJson, and the
         * other fetches a room as QuickPlayRoomInfoJson.
         */
        const val GET_QUICK_ROOM_INFO = "/room_v2/app/room/quick_play_get_room"

        /**
         * getRoomDurationInfo decodes this user_v2 path into RoomDurationBoxInfoJson.
         */
        const val GET_ROOM_DURATION_INFO = "/user_v2/app/duration/info"

        /**
         * From here to the end of the companion, entries are in alphabetical order of name rather
         * than grouped by path prefix. handleRelation, relationSendRelation, rebuildRelation,
         * breakupRelation, incRelationCntLimit, liveAristocracyInfo, liveBuyImg, liveFlyDmk,
         * liveNewRecClose, liveProductList, liveShopUrge and misSwitchCtl hold paths that the
         * matching methods below write again as string literals. A change to one of these values
         * must be mirrored in the literal.
         */
        const val breakupRelation = "/live/relation/breakup_relation"
        const val findPopUps = "/hiya_app_config/app/v1/pop_ups/get"
        const val firstChargeInfo = "/activity/api/first_charge/v1/info"
        const val getEmojiList = "/live/misc/get_emojis_list"
        /**
         * This path has no leading slash, and neither do inviteOpenMic, liveEnableShowFirstPay,
         * liveGiftReceived and misSwitchCtl. Retrofit appends such a path to the base URL's own
         * path, while slash-prefixed paths replace it. The two forms reach the same place only
         * when the base URL has nothing after the host.
         */
        const val getReturnGiftList = "live/gift/get_return_gift_list"
        const val getUserMedalHistory = "/live/privilege/get_user_medal_history"
        const val giftList = "/live/gift/get_gifts_list"
        const val handleRelation = "/live/relation/handle_relation"
        const val incRelationCntLimit = "/live/relation/inc_relation_cnt_limit"
        const val inviteOpenMic = "live/room/invite_open_mic"
        const val liveAB = "/live/misc/ab_ctl_v2"
        const val liveAddAtts = "/live/attention/add_mids"
        const val liveAristocracyInfo = "/live/aristocracy/info"
        const val liveBackPack = "/live/privilege/backpack"
        const val liveBuyImg = "/live/aristocracy/buy_send_img"
        const val liveEnableShowFirstPay = "live/misc/enable_show_first_pay"
        const val liveEquipBuy = "/live/privilege/equip_buy"
        const val liveFlyDmk = "/live/aristocracy/fly_dmk"
        /**
         * This is a separate privilege_v2 route, not a new version of the fly_dmk path. liveFlyDmk
         * returns FlyDmkJson, while liveFlyDmkV2 and liveGlobalDanmu both return DataEmptyJson.
         */
        const val liveFlyDmkV2 = "/privilege_v2/app/noble_user/send_dmk"
        const val liveGiftReceived = "live/gift/get_received_gifts"
        const val liveGlobalDanmu = "/privilege_v2/app/noble_user/send_global_dmk"
        const val liveGuizuConfig = "/live/aristocracy/config"
        const val liveMiscEvaluate = "/live/misc/evaluate"
        const val liveMiscGetPushSetting = "/live/misc/get_push_setting"
        const val liveMiscUpdatePushSetting = "/live/misc/update_push_setting"
        /**
         * Both charge-info versions decode into FirstChargeDataJson, so switching between them
         * needs no change to result handling.
         */
        const val liveNewCharge = "/live/activity/new_recharge_info"
        const val liveNewChargeV2 = "/live/activity/new_recharge_info_v2"
        const val liveNewRec = "/live/activity/natural_new_user_rec_atts"
        const val liveNewRecClose = "/live/activity/rec_atts_never_popup"
        const val liveNewUserWelcome = "/live/activity/natural_new_user_welcome"
        const val liveProductList = "/live/pay/get_products_list"
        const val livePushSys = "/push/list_sys"
        const val liveRelationInRoom = "/live/relation/get_relation_info_in_room"
        const val liveRoomFavor = "/room_v2/app/room/collect"
        const val liveSendEmojis = "/live/misc/send_emojis"
        const val liveSendImg = "/live/misc/send_img"
        const val liveSendText = "/live/misc/send_text"
        const val liveShopList = "/live/privilege/get_equip_list"
        const val liveShopUrge = "/live/privilege/urge"
        const val liveSplash = "/misc_v2/app/get_splash_list"
        const val liveTurntableCreate = "/live/turntable/create"
        const val liveTurntableInfo = "/live/turntable/info"
        const val liveTurntableJoin = "/live/turntable/join"
        const val liveTurntableStart = "/live/turntable/start"
        const val liveTurntableStop = "/live/turntable/stop"
        const val liveUpdateWear = "/live/privilege/update_wear_status"
        const val luckyGiftDetail = "/activity/api/special_pack/v2/detail"
        const val misSwitchCtl = "live/misc/switch_ctl"
        /**
         * The old equip_send path decodes into RelationSendJson. Its shopping_mall replacement
         * decodes into RelationSendJsonNew.
         */
        const val privilegeEquipSend = "/live/privilege/equip_send"
        const val privilegeEquipSendNew = "/shopping_mall/app/trade/send"
        const val privilegeStoreList = "/live/privilege/store_list"
        const val readDotMsg = "/live/privilege/read_dot_msg"
        const val readRedDot = "/live/relation/read_red_dot"
        const val rebuildRelation = "/live/relation/rebuild_relation"
        const val relationSendRelation = "/live/relation/send_relation"
        const val relationshipHelper = "/live/relation/relationship_helper"
        const val sendGift = "/live/gift/send_gift"
        /**
         * The constant is named for a lucky bag while the method using it is sendSpecialPack. It
         * returns SendGiftResult, the same type as sendGift.
         */
        const val sendLuckyBag = "/activity/api/special_pack/v2/send"
        const val weekStarRoomRank = "/activity/api/week_star/v1/room_rank"
    }

    /**
     * The method and the constant share the name addHost. The annotation picks up the companion
     * constant, so calls go to the deprecated set_host path.
     */
    @POST(addHost)
    fun addHost(@Body json: JSONObject): Observable<AddHostJson>

    /**
     * The path is a literal equal to the companion's handleRelation constant. Changing either one
     * does not change the other.
     */
    @POST("/live/relation/handle_relation")
    fun handleRelation(@Body body: JSONObject): Observable<RelationHandleJson>

    /**
     * Send, rebuild, break up and count-limit raise all decode into RelationSendJson, so one
     * handler type covers the four relation actions.
     */
    @POST("/live/relation/send_relation")
    fun relationSendRelation(@Body body: JSONObject): Observable<RelationSendJson>

    @POST("/live/relation/rebuild_relation")
    fun rebuildRelation(@Body body: JSONObject): Observable<RelationSendJson>

    @POST("/live/relation/breakup_relation")
    fun breakupRelation(@Body body: JSONObject): Observable<RelationSendJson>

    @POST("/live/relation/inc_relation_cnt_limit")
    fun incRelationCntLimit(@Body body: JSONObject): Observable<RelationSendJson>

    /**
     * relationshipHelper decodes into EmptyJson; only the body the caller builds decides what the
     * server does.
     */
    @POST(relationshipHelper)
    fun relationshipHelper(@Body body: JSONObject): Observable<EmptyJson>

    @POST("/live/aristocracy/info")
    fun liveAristocracyInfo(@Body body: JSONObject): Observable<AristocracyInfoJson>

    @POST("/live/aristocracy/buy_send_img")
    fun liveBuyImg(@Body body: JSONObject): Observable<StatusJson>

    @POST("/live/aristocracy/fly_dmk")
    fun liveFlyDmk(@Body body: JSONObject): Observable<FlyDmkJson>

    /**
     * Both danmaku sends decode into DataEmptyJson, unlike the older liveFlyDmk.
     */
    @POST(liveFlyDmkV2)
    fun liveFlyDmkV2(@Body body: JSONObject): Observable<DataEmptyJson>

    @POST(liveGlobalDanmu)
    fun liveGlobalDanmu(@Body body: JSONObject): Observable<DataEmptyJson>

    /**
     * Observable<String> leaves the body as text. How it becomes a String depends on the converter
     * factories registered with Retrofit.
     */
    @POST(liveMiscEvaluate)
    fun liveMiscEvaluate(@Body body: JSONObject): Observable<String>

    @POST(liveMiscGetPushSetting)
    fun liveMiscGetPushSetting(@Body body: JSONObject): Observable<PushSettingJson>

    @POST(liveMiscUpdatePushSetting)
    fun liveMiscUpdatePushSetting(@Body body: JSONObject): Observable<String>

    /**
     * This path has no constant in the companion, so the literal is the only place it is defined.
     */
    @POST("/live/room/read_upgrade_msg")
    fun liveReadUpgradeMsg(@Body body: JSONObject): Observable<EmptyJson>

    @POST("/live/privilege/urge")
    fun liveShopUrge(@Body json: JSONObject): Observable<String>

    @POST(quickMsgList)
    fun quickMsgList(@Body body: JSONObject): Observable<QuickMsgListJson>

    @POST(liveRoomFavor)
    fun liveRoomFavor(@Body body: JSONObject): Observable<EmptyJson>

    @POST(HOT_ROOM_TOP_N)
    fun hotRoomTopN(@Body body: JSONObject): Observable<HotRoomJson>

    /**
     * The literal repeats PP_TAB_ROOM_CARDS.
     */
    @POST("/recommend/app/v1/ppgx_recommend/tab/cards") // 刷房列表
    fun pipiTabRoomCards(
        @Body json: JSONObject
    ): Observable<TabRoomCardJson>

    @POST(GET_SDK_CONFIG)
    fun getSdkConfig(@Body json: JSONObject): Observable<HySdkConfigJson>

    /**
     * Both SDK bootstrap calls return raw JSONObject, so keys are read by the caller without a
     * bean class.
     */
    @POST(HIYA_SDK_INIT_CONFIG)
    fun getSdkInitConfig(@Body body: JSONObject): Observable<JSONObject>

    @POST(API_SDK_HOME_BANNERS)
    fun fetchSdkHomeBanners(@Body json: JSONObject): Observable<SdkHomeBannersJson>

    @POST(API_SDK_AUTO_ENTER_ROOM)
    fun getSdkAutoEnterRoom(@Body body: JSONObject): Observable<JSONObject>

    /**
     * Deprecated in favour of SearchService. The path is a literal with no companion constant.
     */
    @Deprecated("use [SearchService] instead, after version 4.22")
    @POST("/live/room/search_by_id")
    fun liveSearch(@Body json: JSONObject): Observable<SearchDataJson>

    @POST(liveAddAtts)
    fun liveAddAtts(@Body body: JSONObject): Observable<EmptyJson>

    @POST(liveNewRec)
    fun liveNewRec(@Body body: JSONObject): Observable<RecAttListJson>

    @POST("/live/activity/rec_atts_never_popup")
    fun liveNewRecClose(@Body body: JSONObject): Observable<EmptyJson>

    @POST(liveNewUserWelcome)
    fun liveNewUserWelcome(@Body body: JSONObject): Observable<EmptyJson>

    @POST(liveEquipBuy)
    fun liveEquipBuy(@Body json: JSONObject): Observable<StatusJson>

    /**
     * The v1 and v2 charge-info calls take the same body type and return the same bean.
     */
    @POST(liveNewCharge)
    fun liveNewCharge(
        @Body json: JSONObject,
    ): Observable<FirstChargeDataJson>

    @POST(liveNewChargeV2)
    fun liveNewChargeV2(
        @Body json: JSONObject,
    ): Observable<FirstChargeDataJson>

    @POST(liveEnableShowFirstPay)
    fun liveEnableShowFirstPay(@Body body: JSONObject): Observable<StatusJson>

    /**
     * The product list decodes into EmptyJson, so any product data in the response is not exposed
     * through this type.
     */
    @POST("/live/pay/get_products_list")
    fun liveProductList(@Body json: JSONObject): Observable<EmptyJson>

    @POST(ROOM_IS_KICK_OUT)
    fun roomIsKickOut(@Body body: JSONObject): Observable<RoomKickOutStatusJson>

    @POST("live/misc/switch_ctl")
    fun misSwitchCtl(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * The room base config comes back as a raw JSONObject.
     */
    @POST(ROOM_BASE_CONFIG)
    fun roomBaseConfig(@Body body: JSONObject): Observable<JSONObject>

    @POST(ROOM_MIC_HEARTBEAT)
    fun roomMicHeartbeat(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Returns the room's online users as RoomOnlineUserListJson; the body decides which room.
     */
    @POST(ROOM_ONLINE_USER) // 获取房间用户
    fun getRoomOnlineUser(@Body body: JSONObject): Observable<RoomOnlineUserListJson>

    @POST(RECRUIT) // 招募房间用户
    fun recruit(@Body body: JSONObject): Observable<String>

    /**
     * Returns a raw JSONObject for the room bill check.
     */
    @POST(CHECK_ROOM_BILL_V2)
    fun checkRoomBillV2(@Body body: JSONObject): Observable<JSONObject>

    /**
     * This is the only method here returning EmptyData, from the net.bean package, rather than the
     * roomsdk EmptyJson.
     */
    @POST(INVITE)
    fun invite(@Body body: JSONObject): Observable<EmptyData>

    @POST(inviteOpenMic)
    fun inviteOpenMic(@Body body: JSONObject): Observable<EmptyJson>

    @POST(RESET_USER_IN_ROOM_FLAG)
    fun resetUserInRoomFlag(@Body body: JSONObject): Observable<JSONObject>

    @POST(UPDATE_ROOM_TEMPLATE_AND_TAG)
    fun updateRoomTemplateAndTag(@Body json: JSONObject): Observable<JSONObject>

    @POST(GET_ROOM_TEMPLATE_AND_TAG_CONFIG)
    fun getRoomTemplateAndTagConfig(
        @Body json: JSONObject,
    ): Observable<LiveTemplateConfigJson>

    @POST(USER_LANGUAGE)
    fun userLanguage(@Body body: JSONObject): Observable<EmptyJson>

    @POST(USER_VIEW_ACTION)
    fun userViewAction(@Body json: JSONObject): Observable<EmptyJson>

    @POST(getEmojiList)
    fun getEmojiList(@Body json: JSONObject): Observable<EmojiDataJson>

    @POST(liveSendText)
    fun liveSendText(@Body body: JSONObject): Observable<EmptyJson>

    @POST(liveSendImg)
    fun liveSendImg(@Body body: JSONObject): Observable<DataEmptyJson>

    @POST(liveSendEmojis)
    fun liveSendEmojis(@Body body: JSONObject): Observable<StatusJson>

    @POST(readDotMsg)
    fun readDotMsg(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveShopList)
    fun liveShopList(@Body json: JSONObject): Observable<ShopDataJson>

    @POST(liveBackPack)
    fun liveBackPack(@Body json: JSONObject): Observable<BackPackListJson>

    @POST(GET_USER_NOBLE_INFO)
    fun getUserNobleInfo(@Body json: JSONObject): Observable<NobleInfo>

    @POST(GET_CONTENT)
    fun getContent(@Body body: JSONObject): Observable<ContentJson>

    @POST(liveUpdateWear)
    fun liveUpdateWear(@Body json: JSONObject): Observable<String>

    /**
     * Deprecated in favour of GiftService. It still decodes the gift list into GiftUserJson.
     */
    @Deprecated("use GiftService instead")
    @POST(giftList)
    fun giftList(@Body json: JSONObject): Observable<GiftUserJson>

    /**
     * sendGift and sendSpecialPack share SendGiftResult as their result type.
     */
    @POST(sendGift)
    fun sendGift(@Body json: JSONObject): Observable<SendGiftResult>

    @POST(getReturnGiftList)
    fun getReturnGiftList(@Body body: JSONObject): Observable<ReturnGiftDataJson>

    @POST(sendLuckyBag)
    fun sendSpecialPack(@Body json: JSONObject): Observable<SendGiftResult>

    @POST(liveGiftReceived)
    fun liveGiftReceived(@Body json: JSONObject): Observable<GiftDataGiftsJson>

    @POST(livePushSys)
    fun livePushSys(@Body json: JSONObject): Observable<NotifyDataJson>

    /**
     * This GET call takes no arguments and decodes the response directly into a list of
     * RegionJson, with no envelope.
     */
    @GET(AREA_LIST_RECHARGE)
    fun getAreaListForRecharge(): Observable<List<RegionJson>>

    /**
     * Retrofit appends the language as the h_language query parameter and URL-encodes its value.
     * Because the parameter is a non-null String, a value is always sent.
     */
    @GET(AREA_LIST_REGISTER_PHONE)
    fun getAreaListForRegisterPhone(
        @Query("h_language") language: String,
    ): Observable<List<RegionJson>>

    /**
     * Same query as the V1 call, but the result is wrapped in RegisterRegionEnvelope instead of a
     * bare list.
     */
    @GET(AREA_LIST_REGISTER_PHONE_V2)
    fun getAreaListForRegisterPhoneV2(
        @Query("h_language") language: String,
    ): Observable<RegisterRegionEnvelope>

    /**
     * Unlike the other region lists this is a POST, and its result is wrapped in
     * RegionHotJsonEnvelope.
     */
    @POST(AREA_LIST_REGISTER_HOT_COUNTRY)
    fun getRegionHotCountry(@Body body: JSONObject): Observable<RegionHotJsonEnvelope>

    @POST(getUserMedalHistory)
    fun getUserMedalHistory(@Body json: JSONObject): Observable<WfHonorTitleJson>

    /**
     * The path is a literal with no companion constant. The result decodes into
     * JoinRoomListDataJson.
     */
    @POST("/live/room/join_room_list")
    fun joinRoomList(
        @Body body: JSONObject,
    ): Observable<JoinRoomListDataJson>

    @POST(liveAB)
    fun liveAB(@Body body: JSONObject): Observable<ABJson>

    /**
     * The share, password and visitor-setting calls use literal live/room paths with no companion
     * constants, and each decodes into EmptyJson.
     */
    @POST("/live/room/share_room")
    fun shareRoom(@Body body: JSONObject): Observable<EmptyJson>

    @POST("/live/room/update_password")
    fun updatePassword(@Body body: JSONObject): Observable<EmptyJson>

    @POST("/live/room/update_visitor_setting")
    fun updateVisitorSetting(@Body body: JSONObject): Observable<EmptyJson>

    @POST(USE_EXP_CARD)
    fun useNobleExpCard(@Body json: JSONObject): Observable<EmptyJson>

    @POST(liveSplash)
    fun liveSplash(@Body body: JSONObject): Observable<SplashDataJson>

    /**
     * The old and new equip-send calls differ in both path and result type, so switching between
     * them also changes the result bean.
     */
    @POST(privilegeEquipSend)
    fun privilegeEquipSend(@Body body: JSONObject): Observable<RelationSendJson>

    @POST(privilegeEquipSendNew)
    fun privilegeEquipSendNew(@Body body: JSONObject): Observable<RelationSendJsonNew>

    @POST(privilegeStoreList)
    fun privilegeStoreList(@Body body: JSONObject): Observable<RelationCardsDataJson>

    /**
     * Clearing the score board and the mic-up switch both return raw JSONObject.
     */
    @POST(CLEAR_SCORE_BROAD)
    fun clearScoreBroad(@Body body: JSONObject): Observable<JSONObject>

    @POST(ALLOW_MIC_UP)
    fun allowMicUp(@Body json: JSONObject): Observable<JSONObject>

    @POST(SWITCH_HAT)
    fun switchHat(@Body json: JSONObject): Observable<EmptyJson>

    @POST(FEED_POST_READ)
    fun setPostHasRead(@Body json: JSONObject): Observable<EmptyJson>

    @POST(REAL_NAME_CHECK)
    fun realNameCheck(
        @Body body: JSONObject,
    ): Observable<JSONObject>

    @POST(HAT_DETAIL)
    fun hatDetails(@Body json: JSONObject): Observable<HatJson>

    /**
     * Deprecated with an empty message, as is MY_GUILD_INFO, so any use warns without naming a
     * replacement.
     */
    @POST(MY_GUILD_INFO)
    @Deprecated("")
    fun myGuildInfo(@Body json: JSONObject): Observable<UserUnionDetails>

    @POST(inviteJoinUnion)
    fun inviteJoinUnion(@Body json: JSONObject): Observable<InviteUnionResultJson>

    /**
     * The bare name in the annotation is the companion constant of the same name, the
     * member_list_by_mids path.
     */
    @POST(getUserUnionDetails)
    fun getUserUnionDetails(@Body json: JSONObject): Observable<UserUnionDetailsJson>

    @POST(GUILD_CHECK)
    fun guildCheck(@Body body: JSONObject): Observable<UserUnionDetails>

    @POST(liveRelationInRoom)
    fun liveRelationInRoom(@Body body: JSONObject): Observable<RelationMemberJson>

    @POST(ANCHOR_ALBUM_ACCESS_COUNT)
    fun getAnchorAlbumAccessCount(@Body json: JSONObject): Observable<AnchorAlbumAccessCountJson>

    @POST(SWITCH_ALBUM)
    fun switchAnchorAlbum(@Body json: JSONObject): Observable<JSONObject>

    @POST(readRedDot)
    fun readRedDot(@Body body: JSONObject): Observable<EmptyJson>

    @POST(liveGuizuConfig)
    fun liveGuizuConfig(@Body body: JSONObject): Observable<GuizuConfigDataJson>

    /**
     * The beckoning calls. Their path constants share the method names, and the annotations
     * resolve to those constants.
     */
    @POST(beckoningMids)
    fun beckoningMids(@Body body: JSONObject): Observable<TaskMidsJson>

    @POST(startBeckoning)
    fun startBeckoning(@Body body: JSONObject): Observable<StatusJson>

    @POST(stopBeckoning)
    fun stopBeckoning(@Body body: JSONObject): Observable<EmptyJson>

    @POST(getBeckoningConfig)
    fun getBeckoningConfig(@Body body: JSONObject): Observable<MatchDataJson>

    @POST(findPopUps)
    fun findPopUps(@Body json: JSONObject): Observable<PopUpJson>

    @POST(firstChargeInfo)
    fun firstChargeInfo(@Body json: JSONObject): Observable<FirstChargeDialogJson>

    @POST(BROADCAST_CARDS_LIST)
    fun getBroadCastCardsList(@Body json: JSONObject): Observable<BroadCastCardsJson>

    @POST(BROADCAST_DEFAULT_WORDS)
    fun getBroadCastDefaultWords(@Body json: JSONObject): Observable<BroadCastDefaultWordsJson>

    @POST(BROADCAST_PUBLISH)
    fun publishBroadCastForBoy(@Body json: JSONObject): Observable<EmptyJson>

    @POST(BROADCAST_STATE)
    fun getBroadCastPublishState(@Body json: JSONObject): Observable<BroadCastStateJson>

    /**
     * The RTM token comes back as a raw JSONObject.
     */
    @POST(GET_RTM_TOKEN)
    fun getRtmToken(@Body body: JSONObject): Observable<JSONObject>

    /**
     * The wish_lamp create call decodes into SendLightUpResult. Its musician counterpart below
     * decodes into SendMusicianResult.
     */
    @POST(CREATE_LOTTERY)
    fun createLottery(@Body body: JSONObject): Observable<SendLightUpResult>

    @POST(MUSICIAN_CREATE_LOTTERY)
    fun musicianCreateLottery(@Body body: JSONObject): Observable<SendMusicianResult>

    /**
     * The room status is returned as a raw JSONObject.
     */
    @POST(GET_ROOM_STATUS)
    fun getRoomStatus(@Body body: JSONObject): Observable<JSONObject>

    @POST(FETCH_ROOM_HOT_STATUS)
    fun fetchRoomHotStatus(@Body json: JSONObject): Observable<RoomHotStatus>

    @POST(PERMISSION_STATUS)
    fun getPermissionStatus(@Body json: JSONObject): Observable<RoomPermissionStatus>

    /**
     * Decodes the is_master check into OnlineListPermission.
     */
    @POST(ONLINE_LIST_IS_MASTER)
    fun onlineListIsMaster(@Body json: JSONObject): Observable<OnlineListPermission>

    @POST(GIFT_WALL_LIST)
    fun getGiftWallList(@Body body: JSONObject): Observable<GiftWallListJson>

    @POST(GIFT_GUIDE_LIST)
    fun getGiftGuideList(@Body body: JSONObject): Observable<GiftGuideListJson>

    /**
     * The super chat check, send and list calls each have their own bean: SuperChatCheckJson,
     * SuperChatSendJson and SuperChatListJson.
     */
    @POST(SUPER_CHAT_CHECK)
    fun superChatCheck(@Body body: JSONObject): Observable<SuperChatCheckJson>

    @POST(SUPER_CHAT_SEND)
    fun superChatSend(@Body body: JSONObject): Observable<SuperChatSendJson>

    @POST(SUPER_CHAT_LIST)
    fun superChatList(@Body body: JSONObject): Observable<SuperChatListJson>

    @POST(GET_QUICK_ROOM_CATEGORY_LIST)
    fun getQuickRoomCategoryList(@Body json: JSONObject): Observable<QuickPlayListCategoryJson>

    @POST(GET_QUICK_ROOM_INFO)
    fun getQuickRoomInfo(@Body json: JSONObject): Observable<QuickPlayRoomInfoJson>

    @POST(CHANGE_OPEN_FROM)
    fun changeOpenFrom(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Kotlin warns on every call, and the constant it references is deprecated with the same
     * message.
     */
    @Deprecated("use [/privilege_v2/app/noble_user/set_privilege] instead, after version 4.21")
    @POST(ENTER_ROOM_INVISIBLE)
    fun enterRoomInvisibleSwitch(@Body json: JSONObject): Observable<EnterRoomInvisibleSwitchJson>

    /**
     * The musician rule call decodes into MusicianRuleJson; the card and product calls follow.
     */
    @POST(MUSICIAN_RULE)
    fun musicianRule(@Body body: JSONObject): Observable<MusicianRuleJson>

    @POST(PRODUCT_INFO)
    fun productInfo(@Body body: JSONObject): Observable<LightUpProductJson>

    @POST(GET_CARD_INFO)
    fun getCardInfo(@Body body: JSONObject): Observable<BuyLightUpJson>

    @POST(MUSICIAN_INFO)
    fun getMusicianInfo(@Body body: JSONObject): Observable<MusicianProductJson>

    @POST(MUSICIAN_GET_CARD_INFO)
    fun getMusicianCardInfo(@Body body: JSONObject): Observable<BuyMusicianJson>

    /**
     * The stop call is closeLiveStreaming, while its path constant is CLOSE_LIVE ending in
     * stop_live. Both calls decode into EmptyJson.
     */
    @POST(START_LIVE)
    fun startLiveStreaming(@Body body: JSONObject): Observable<EmptyJson>

    @POST(CLOSE_LIVE)
    fun closeLiveStreaming(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Game-mode calls. Config, theme, open, close and status decode into typed beans; only
     * updateRoomGameMode returns a raw JSONObject.
     */
    @POST(GAME_MODE_GET_CONFIG)
    fun getGameModeConfig(@Body json: JSONObject): Observable<GetGameModeConfigRsp>

    @POST(GAME_MODE_UPDATE_ROOM)
    fun updateRoomGameMode(@Body json: JSONObject): Observable<JSONObject>

    @POST(GAME_MODE_GET_GAME_THEME)
    fun getGameTheme(@Body json: JSONObject): Observable<GameModeTheme>

    @POST(GAME_MODE_OPEN)
    fun openGameMode(@Body json: JSONObject): Observable<OpenGameModeRsp>

    @POST(GAME_MODE_CLOSE)
    fun closeGameMode(@Body json: JSONObject): Observable<CloseGameModeRsp>

    @POST(GAME_MODE_GET_STATUS)
    fun getGameModeStatus(@Body json: JSONObject): Observable<GetGameModeStatusRsp>

    /**
     * The translation result is a raw JSONObject; its keys are read by the caller.
     */
    @POST(TRANSLATE_PUBLIC_SCREEN_TEXT)
    fun translatePublicScreenText(@Body json: JSONObject): Observable<JSONObject>

    @POST(PUBLISH_DECLARATION)
    fun publishDeclaration(@Body body: JSONObject): Observable<SendDeclarationResult>

    /**
     * The preview for a lucky bag before sending it through sendSpecialPack.
     */
    @POST(GET_LUCKY_BAG_CARD_INFO)
    fun getSpecialPackCardInfo(@Body body: JSONObject): Observable<SpecialPackCardInfo>

    /**
     * luckyGiftDetail decodes into LuckyGiftDetailJson.
     */
    @POST(luckyGiftDetail)
    fun luckyGiftDetail(@Body json: JSONObject): Observable<LuckyGiftDetailJson>

    @POST(GET_ROOM_DURATION_INFO)
    fun getRoomDurationInfo(@Body json: JSONObject): Observable<RoomDurationBoxInfoJson>

    /**
     * The week-star room rank decodes into WeekStarRoomRankJson.
     */
    @POST(weekStarRoomRank)
    fun weekStarRoomRank(@Body json: JSONObject): Observable<WeekStarRoomRankJson>

    /**
     * The wish-card send shares RelationSendJsonNew with privilegeEquipSendNew.
     */
    @POST(ACTIVITY_WISH_SEND_CARD)
    fun sendActivityWishCard(@Body body: JSONObject): Observable<RelationSendJsonNew>
}
