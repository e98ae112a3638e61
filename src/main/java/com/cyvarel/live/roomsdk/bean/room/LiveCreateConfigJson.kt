/*
 * Carries two nullable, mutable strings, link and content, as a data class.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveCreateConfigJson(
    var link: String?,
    var content: String?
)
