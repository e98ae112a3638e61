/*
 * Holds one floating ball's background, icon, title and template id, each with an empty default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HomePageGameFloatingBallConfigJson(
    val ball_bg: String? = "",
    val ball_icon: String? = "",
    val title: String? = "",
    val template_id: String? = ""
)
