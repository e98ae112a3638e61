/*
 * Wraps a list of QuickMessageJson entries with a switch_status that defaults to 0.
 */
package com.cyvarel.live.roomsdk.bean.chat

data class QuickMessageListJson(
    val list: List<QuickMessageJson>,
    val switch_status: Int = 0
)
