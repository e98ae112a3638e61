/*
 * Holds notify_type, interaction_interval and an Int level, each nullable.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class BubbleNotify(
    val notify_type: Int?,
    val interaction_interval: Long?,
    val level: Int?
)
