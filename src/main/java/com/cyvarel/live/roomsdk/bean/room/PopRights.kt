/*
 * Holds one right's icon string and name; either may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class PopRights (
    val right_icon: String? = null,
    val right_name: String? = null
)
