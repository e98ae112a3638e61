/*
 * Only type is required; anim_id, url, from and ext_info all default to null.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSPlayAnimation(
    val anim_id: String? = null,
    val type: Int,
    val url: String? = null,
    val from: String? = null,
    val ext_info: JSAnimExtInfo? = null,
)
