/*
 * Collects the server paths for room chat, accost strategy and chat, break-white pendants, the
 * chat gift list and user settings. Each path is a const string. Most of these paths are app
 * routes, and one is an rpc route.
 */
package com.cyvarel.live.base.biz.chat

object RoomChatServer {

    const val ROOM_CHAT_LIST = "/room_v2/app/v1/room_chat/list"

    const val COLLECT = "/room_v2/app/v1/room_chat/collect"

    const val IS_COLLECT = "/room_v2/app/v1/room_chat/is_collect"

    const val DESCRIBE_SESSION_CHAT_STATUS = "/accost_strategy/app/v1/describe_session_chat_status"
    /**
     * This path looks up the accost whitelist entry by mid.
     */
    const val DESCRIBE_ANCHOR_ACCOST_WHITE_BY_MID =
        "/accost_strategy/app/v1/describe_anchor_accost_white_by_mid"
    const val PICK_CHAT_CARD = "/accost_chat/app/v1/pick_chat_card"
    const val ANCHOR_IN_APP_LIFT_CYCLE_ACTION = "/accost_strategy/app/v1/anchor_in_app_lift_cycle_action"
    const val CHECK_USER_PERMISSION = "/accost_chat/app/v1/check_user_permission"
    const val GET_FEMALE_MATCH_STATUS = "/accost_chat/app/v1/get_female_match_status"
    const val LIVE_QUICK_MESSAGE = "/accost_strategy/app/v1/quick_msg_list"

    /**
     * This path uses an rpc route, unlike the app routes around it.
     */
    const val UPDATE_MESSAGE = "/accost_strategy/rpc/v1/update_message"

    /**
     * This pair of paths is for the anchor-task break pendant, one for its summary and one for its
     * detail.
     */
    const val LIVE_PRIVATE_SCENE_BREAK_WHITE_NECKLACE = "/room_system/app/anchor_task/break_pendant"
    const val LIVE_PRIVATE_SCENE_BREAK_WHITE_NECKLACE_DETAIL = "/room_system/app/anchor_task/break_pendant_detail"

    // 私聊礼物
    const val LIVE_PRIVATE_SCENE_QUICK_GIFT = "/live/gift/get_chat_gift"

    const val LIVE_USER_CONFIG = "/account_system/app/v1/setting"
}
