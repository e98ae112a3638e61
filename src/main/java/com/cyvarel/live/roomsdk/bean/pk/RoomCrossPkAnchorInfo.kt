/*
 * id, name and avatar_urls may be null, but the other three strings are non-null with no default
 * and must be given.
 */
package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.other.URLStruct

data class RoomCrossPkAnchorInfo(
    val id: String?,
    val name: String?,
    var avatar_urls: URLStruct?,
    val anonymous: String,
    val anonymous_status: String,
    val zyid: String
)
