/*
 * Pairs a row type code with an untyped, nullable payload for search lists.
 */
package com.cyvarel.live.roomsdk.bean.search

data class HomeSearchItemData(var type: Int, var data: Any?) {
    /**
     * Codes 1 to 4 are a room subtitle, rooms, a user subtitle and users.
     */
    companion object {
        const val VIEW_TYPE_ROOMS_SUB_TITLE = 1
        const val VIEW_TYPE_ROOMS = 2
        const val VIEW_TYPE_USERS_SUB_TITLE = 3
        const val VIEW_TYPE_USERS = 4
    }
}
