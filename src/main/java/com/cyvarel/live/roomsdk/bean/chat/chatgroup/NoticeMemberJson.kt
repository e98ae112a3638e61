/*
 * Member record: id, gender and age are required; name, sign and avatar_urls default to null.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

import com.cyvarel.live.roomsdk.bean.other.URLStruct

data class NoticeMemberJson(
    val id: Long,
    val name: String? = null,
    val gender: Int,
    val age: Int,
    val sign: String? = null,
    val avatar_urls: URLStruct? = null
)
