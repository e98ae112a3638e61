/*
 * Holds one nullable flag, which stays null when no value is supplied.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchChatActionResponse(
    val is_first_enter: Boolean? = null
)
