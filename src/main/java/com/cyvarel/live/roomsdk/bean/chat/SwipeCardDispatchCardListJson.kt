/*
 * Groups SwipeCardDispatchCardItemJson entries with a trace string; both default to null.
 */
package com.cyvarel.live.roomsdk.bean.chat

data class SwipeCardDispatchCardListJson(
    val card_item: List<SwipeCardDispatchCardItemJson>? = null,
    val trace: String? = null
)
