/*
 * Path constants for the sign-up endpoints, each built at compile time by appending one segment to
 * the private DOMAIN prefix.
 */
package com.cyvarel.live.base.biz.account.service

object SignUpServer {

    private const val DOMAIN = "/user_v2/app/sign_in"
    const val SIGN_UP_HOME_PENDANT = "$DOMAIN/corner"
    const val SIGN_UP_HOT_EXCHANGES = "$DOMAIN/hot_exchanges"
    const val SIGN_UP_REMINDER = "$DOMAIN/reminder"
    const val SIGN_UP = "$DOMAIN/sign_in"
    const val SIGN_UP_TASKS = "$DOMAIN/tasks"

}
