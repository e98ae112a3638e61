/*
 * Describes a member's fields, all of them nullable so any may be absent; avatar_urls reuses the
 * nested AvatarUrls type.
 */
package com.cyvarel.live.roomsdk.bean.chat.popups

data class FromMemberInfo(
    val id: Int?,
    val name: String?,
    val avatar_urls: AvatarUrls?,
    val ct: Long?,
    val rt: Long?,
    val gender: Int?,
    val zyid: String?,
    val age: Int?,
    val sign: String?,
    val constellation: String?
)
