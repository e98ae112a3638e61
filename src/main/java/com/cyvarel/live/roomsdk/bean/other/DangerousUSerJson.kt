/*
 * Holds flags for whether a user's album, avatar, name and signature differ from their defaults,
 * plus the album count and the count needed.
 */
package com.cyvarel.live.roomsdk.bean.other

/**
 * 垃圾用户结构
 */
data class DangerousUSerJson(
    var not_default_album: Boolean? = true,
    var not_default_avatar: Boolean? = true,
    var not_default_name: Boolean? = true,
    var not_default_sign: Boolean? = true,

    var album_count: Int? = 0,
    var need_album_count: Int? = 0
) {
    /**
     * True if the album, avatar or signature is at its default, using the getters in
     * DangerousUSerJsonKt; the name flag is not checked, and a null flag counts as not default.
     */
    fun enable(): Boolean {
        return default_album || default_avatar || default_sign
    }
}
