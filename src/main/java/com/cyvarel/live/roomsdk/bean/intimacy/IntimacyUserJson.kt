/*
 * Holds one user's mid, name, qualify name and avatar URLs, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyUserJson(
    val mid: String? = null,
    val name: String? = null,
    val qualify_name: String? = null,
    val avatar_url: String? = null,
    val avatar_frame_url: String? = null
)
