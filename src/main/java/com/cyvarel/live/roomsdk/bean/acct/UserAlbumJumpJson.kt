/*
 * Describes a jump entry: a required show flag plus optional text, link and description.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserAlbumJumpJson(
    val show: Boolean,
    val text: String? = null,//跳转文字
    val jump_url: String? = null,//跳转链接
    val desc: String? = null,
)
