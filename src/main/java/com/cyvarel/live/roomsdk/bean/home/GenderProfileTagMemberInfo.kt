/*
 * Holds member profile fields and picks an avatar URL from the low-resolution entry, then the
 * origin entry, then the plain avatar string.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.other.URLStruct

data class GenderProfileTagMemberInfo(
    val id: Long? = null,
    val mid: Long? = null,
    val name: String? = null,
    val avatar_urls: URLStruct? = null,
    val avatar: String? = null,
) {

    /**
     * Blank strings are skipped like nulls, so a blank lowResolution falls through to getOrigin();
     * null is returned only when all three are null or blank.
     */
    fun avatarUrl(): String? {
        val avatarStruct = avatar_urls?.lowResolution?.takeIf { it.isNotBlank() }
        if (avatarStruct != null) return avatarStruct
        avatar_urls?.getOrigin()?.takeIf { it.isNotBlank() }?.let { return it }
        return avatar?.takeIf { it.isNotBlank() }
    }
}
