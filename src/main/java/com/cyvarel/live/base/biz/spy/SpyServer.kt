/*
 * Relative POST paths for the five game endpoints, used as annotation values in SpyService, so
 * each must stay a compile-time constant.
 */
package com.cyvarel.live.base.biz.spy

object SpyServer {
    const val DETAIL = "/room_template/who_is_undercover/v1/app/detail"
    const val READY = "/room_template/who_is_undercover/v1/app/user_ready"
    const val START_GAME = "/room_template/who_is_undercover/v1/app/start_game"
    const val END_SPEAK = "/room_template/who_is_undercover/v1/app/early_end_speak"
    const val VOTE = "/room_template/who_is_undercover/v1/app/vote"
}
