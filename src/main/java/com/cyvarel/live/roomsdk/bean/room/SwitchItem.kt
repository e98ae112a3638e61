/*
 * Only status is mutable; type, lock and visibility flags stay fixed, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.room

data class SwitchItem(
    val right_type: String? = null,
    var status: Boolean? = null,
    val lock: Boolean? = null,
    val is_visible: Boolean? = null
)
