/*
 * Pairs a list row's view type, one of the two constants below, with its untyped payload.
 */
package com.cyvarel.live.roomsdk.room.biz.me.json

data class VisitorListViewData(
    val viewType: Int,
    val data: Any
) {
    companion object {
        const val VIEW_TYPE_USER = 1
        const val VIEW_TYPE_USER_GALLERY = 2
    }
}
