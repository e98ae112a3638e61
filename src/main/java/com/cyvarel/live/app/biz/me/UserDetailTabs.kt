/*
 * Defines five distinct integer tab-type codes, numbered 1 through 5.
 */
package com.cyvarel.live.app.biz.me

object UserDetailTabs {

    const val TAB_POST_FANS = 1
    const val TAB_POST = 2
    const val TAB_ABOUT_ME = 3
    const val TAB_GIFT_WALL = 4
    const val TAB_INTIMACY = 5


}
