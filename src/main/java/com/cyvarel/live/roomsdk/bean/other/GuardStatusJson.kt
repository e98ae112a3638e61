/*
 * Wraps a list of UserGuard entries as one data value.
 */
package com.cyvarel.live.roomsdk.bean.other

data class GuardStatusJson (
    val list: List<UserGuard>
)
