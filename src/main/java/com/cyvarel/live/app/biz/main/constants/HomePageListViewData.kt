/*
 * Pairs a view type code with an untyped payload for each home page list row; the constants name
 * the possible row kinds.
 */
package com.cyvarel.live.app.biz.main.constants

class HomePageListViewData(val viewType: Int, val data: Any?) {

    companion object {
        const val VIEW_TYPE_SEARCH = 1
        const val VIEW_TYPE_CHAT_GROUP = 2
        const val VIEW_TYPE_HOT_ANCHORS = 3 // Popular anchors
        const val VIEW_TYPE_ONLY_FANS = 4
        const val VIEW_TYPE_ONLY_FANS_TYPE_2 = 5
        const val VIEW_TYPE_HOT_ROOMS_SUB_TITLE = 6
        const val VIEW_TYPE_HOT_ROOMS = 7
    }
}
