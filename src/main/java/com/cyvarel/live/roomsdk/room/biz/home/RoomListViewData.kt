/*
 * One row of the home room list: a viewType code from the constants below, an untyped payload the
 * renderer must cast, a realtime flag that defaults to true, and an optional exposure dedup key.
 */
package com.cyvarel.live.roomsdk.room.biz.home

data class RoomListViewData(
        val viewType: Int,
        val data: Any,
        val isRealtime: Boolean = true,
        val exposureDedupKey: String? = null,
) {
    companion object {
        const val VIEW_TYPE_ROOM = 1
        const val VIEW_TYPE_BANNER = 2
        const val VIEW_TYPE_MY_PARTY = 4
        const val VIEW_TYPE_FOLLOW_TITLE = 5
        const val VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM = 6
        const val VIEW_TYPE_FRIENDS_ARE_PLAYING = 9
        const val VIEW_TYPE_FOLLOW_EMPTY_VIEW = 10
        const val VIEW_TYPE_FEMALE_MATCH_CARD = 11
    }
}
