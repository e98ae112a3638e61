/*
 * Holds the relative path of each gift-pack endpoint as a compile-time constant, which the @POST
 * annotations in GiftPackService require. The paths fall under two prefixes: welfare_center covers
 * sign-in, banners, recharge rewards, tasks and cards, and recommend_app covers the three
 * first-recharge reward calls.
 */
package com.cyvarel.live.base.biz.recharge.giftpack

object GiftPackServer {
    const val STEP_DAY = "/welfare_center/app/sign_in/v1/step_day"
    const val STEP_DAY_RECEIVE = "/welfare_center/app/sign_in/v1/step_day_receive"
    const val BANNER = "/welfare_center/app/activity/v1/banner"
    const val FR_PACK = "/welfare_center/app/recharge_reward/v1/fr_pack"
    const val AR_PACK = "/welfare_center/app/recharge_reward/v1/ar_pack"
    const val CHECK_FIRST_RECHARGE = "/welfare_center/app/recharge_reward/v1/check_first_recharge"
    const val FINISH_EVENT = "/welfare_center/app/task/v1/finish_event"
    const val GET_CARDS_BY_COST = "/welfare_center/app/prop/v1/get_cards_by_cost"
    const val GET_CARDS_BY_WAREHOUSE = "/welfare_center/app/prop/v1/get_cards_by_warehouse"
    const val CHAT_BANNER = "/welfare_center/app/activity/v1/chat_banner"

    const val FIRST_RECHARGE_REWARD_CONFIRM_POPUP = "/recommend_app/app/v1/gift_package/confirm_popup"
    const val FIRST_RECHARGE_REWARD_REPORT_PACKET_EXPOSURE = "/recommend_app/app/v1/gift_package/report_packet_exposure"
    const val FIRST_RECHARGE_REWARD_CHECK_GIFT_SEND_HISTORY = "/recommend_app/app/v1/gift_package/check_gift_send_history"
}
