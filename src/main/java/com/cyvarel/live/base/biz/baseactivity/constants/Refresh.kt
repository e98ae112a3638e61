/*
 * Names the list-load directions; isRefresh returns true for "up" or "refresh", and false for
 * "down", null or any other value.
 */
package com.cyvarel.live.base.biz.baseactivity.constants

object Refresh {
    const val DIRECTION_REFRESH = "refresh"
    const val DIRECTION_UP = "up"
    const val DIRECTION_DOWN = "down"

    fun isRefresh(direction: String?): Boolean {
        return direction == DIRECTION_UP || direction == DIRECTION_REFRESH
    }
}
