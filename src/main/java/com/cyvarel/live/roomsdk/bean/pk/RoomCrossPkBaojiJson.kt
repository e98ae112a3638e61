/*
 * Wraps one reassignable flag, which is false when built with no arguments.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkBaojiJson(
    var enable: Boolean = false
)
