/*
 * Data class whose nullable fields all default to null, allowing no-argument construction.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base.json

data class YlmJson(
    var mid: Long? = null,
    var text: String? = null,
    var time: Long? = null,
)
