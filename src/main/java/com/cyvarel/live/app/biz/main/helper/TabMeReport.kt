/*
 * Sends analytics events for the My tab page under the "my_tab_page" name: a show event with no
 * parameters and click events that carry the tapped element in a "button" parameter, alongside
 * string constants naming the buttons.
 */
package com.cyvarel.live.app.biz.main.helper

import android.content.Context

import com.cyvarel.live.base.infra.analytics.reportEvent

object TabMeReport {
    const val TAB_ME_RIGHT_ARROW = "right_arrow"

    const val TAB_ME_PROFILE = "profile"
    const val TAB_ME_COPY = "copy"
    /**
     * The earnings entry is reported as "diamond", not under a name matching its constant.
     */
    const val TAB_ME_MY_EARNINGS = "diamond"
    const val TAB_ME_WEALTH = "wealth"
    const val TAB_ME_NOBLE_LEVEL = "noble_level"
    const val TAB_ME_VIP = "vip"
    const val TAB_ME_COINS = "coins"
    const val TAB_ME_CHARM = "charm"
    const val TAB_ME_MALL = "mall"
    const val TAB_ME_FOLLOWING = "following"
    const val TAB_ME_CLOSE_FRIENDS = "close_friends"
    const val TAB_ME_FANS = "fans"
    const val TAB_ME_VISITORS = "visitors"
    const val TAB_ME_DRESS_UP = "dress_up"
    const val TAB_ME_PLAY_CARD = "play_card"
    const val TAB_ME_FAMILY = "family"
    const val TAB_ME_ROOM = "room"
    fun showMyTabPageShow(context: Context) {
        context.reportEvent("my_tab_page", "show", emptyMap())
    }

    fun clickMyTabPageShow(context: Context, button: String) {
        // The button string is passed through unchecked, so any value, including one outside these
        // constants, is sent as-is.
        context.reportEvent("my_tab_page", "click", hashMapOf("button" to button))
    }
}
