/*
 * Five string constants naming entry points. As const vals, their text is inlined into callers.
 */
package com.cyvarel.live.base.infra.common

object EnterFromConstants {
    const val HOME_PAGE = "home_page"
    const val ROOM_SCREEN = "room_screen"
    const val ROOM_BANNER = "room_banner"
    const val IM_DETAIL = "im_detail"
    const val ROOM_ALBUM = "room_album"
}
