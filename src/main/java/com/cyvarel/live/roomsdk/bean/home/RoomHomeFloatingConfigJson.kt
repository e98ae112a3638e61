/*
 * Holds the settings for a floating entry on the room home page: icon, title, subtitle, two
 * background image URLs, an optional room id, and a link_type code that picks the target. Every
 * property is nullable and defaults to null, except link_type, which defaults to LINK_TYPE_DEFAULT
 * (0).
 */
package com.cyvarel.live.roomsdk.bean.home

data class RoomHomeFloatingConfigJson(
    val left_icon: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val link_type: Int? = LINK_TYPE_DEFAULT,
    val bg_url: String? = null,
    val bg_url_big: String? = null,
    val room_id: Long? = null
) {

    companion object {

        /**
         * 默认跳转语聊房首页
         */
        const val LINK_TYPE_DEFAULT = 0

        /**
         * 跳转商业化房间
         */
        const val LINK_TYPE_COMMERCIAL_ROOM = 1
        /**
         * link_type is a plain Int, so it can also hold values that match none of these constants.
         */
        const val LINK_TYPE_PERSONAL_ROOM = 2
        const val LINK_TYPE_CREATE_ROOM = 3
        const val LINK_TYPE_SPY_ROOM = 4
        const val LINK_TYPE_LIVE_ROOM = 5
        const val LINK_TYPE_LUDO = 8
        const val LINK_TYPE_BILLIARDS = 9
        const val LINK_TYPE_LOVESICK = 10
        const val LINK_TYPE_SING = 11
        const val LINK_TYPE_AUCTION = 12
        const val LINK_TYPE_RED_BAG = 13
        const val LINK_TYPE_JUST_VIEWED = 14
        const val LINK_TYPE_YOUR_FOLLOW = 15
        const val LINK_TYPE_STRATEGY = 16
    }
}
