/*
 * Pairs an animation id with a source string, both possibly null.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSStopAnimation(
    val anim_id: String? = null,
    val from: String? = null,
)
