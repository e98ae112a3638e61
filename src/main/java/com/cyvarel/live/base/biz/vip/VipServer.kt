/*
 * Holds the endpoint paths used by VipService's @POST annotations. They must stay compile-time
 * constants because annotation arguments have to be constant.
 */
package com.cyvarel.live.base.biz.vip

object VipServer {
    // 获取轻量Vip信息
    const val GET_LIGHT_VIP_INFO = "/welfare_center/app/vip/v1/get_light_vip_info"

    // vip进度奖励
    const val STEP_DAY_RECEIVE = "/welfare_center/app/sign_in/v1/vip_step_day_receive"

    // vip签到信息
    const val VIP_STEP_DAY = "/welfare_center/app/sign_in/v1/vip_step_day"

    // 上报任务
    const val SUBMIT_TASK = "/welfare_center/app/pass/v1/submit_task"

    // vip用户等级
    const val GET_USER_TRACK_LEVEL = "/welfare_center/app/pass/v1/get_user_track_level"

    // vip签到红点
    const val RED_HOT = "/welfare_center/app/sign_in/v1/red_hot"

    /**
     * The weekly-card paths use a different service prefix from the welfare paths above, and they
     * have no version segment.
     */
    const val WEEKLY_CARD_RED_HOT = "/rights_center/app/weekly_card/red_hot"

    const val WEEKLY_CARD_VISITOR = "/rights_center/app/weekly_card/visitor"

    const val WEEKLY_CARD_PACK_SHOW_ENTRY = "/rights_center/app/weekly_card/card_pack/show_entry"

    const val WEEKLY_CARD_PACK_CLOSE_ENTRY = "/rights_center/app/weekly_card/card_pack/close_entry"
}
