/*
 * Holds the request paths for the PK endpoints as compile-time constants, so PkService can use
 * them inside its @POST annotations, which accept only constants.
 */
package com.cyvarel.live.base.biz.pk

object PkServer {
    // 发起PK匹配
    const val START_MATCH = "/room_pk/app/v1/start_matching"
    // 取消PK匹配
    const val CANCEL_MATCH = "/room_pk/app/v1/stop_matching"
    const val PK_DETAIL = "/room_pk/app/v1/detail"
    // 切换是否自动匹配
    const val SWITCH_PK_AUTO_MATCH = "/room_pk/app/v1/change_auto_matching"
    // 今天不再接收该房间邀请
    const val SWITCH_TODAY_NOT_INVITED = "/room_pk/app/v1/switch_today_not_invited"
    // pk奖励
    const val PK_TIPS = "room_pk/app/v1/tips"

    const val PK_INVITE_ROOM = "/room_pk/app/v1/invite"
    /**
     * Shared by cancel, agree and regret; PkApi tells them apart with the answer field.
     */
    const val PK_INVITE_ROOM_OP = "/room_pk/app/v1/op_invitation"
    const val PK_ROOM_LIST = "/room_pk/app/v1/room_list"
    const val PK_SETTING_STATUS = "/room_pk/app/v1/setting_status"
    const val SEARCH_ROOM_BY_ID = "/room_pk/app/v1/search_room_by_id"
}
