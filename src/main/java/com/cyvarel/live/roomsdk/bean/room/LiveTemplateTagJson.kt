/*
 * Immutable pairing of an integer tag_id with its tag_name string.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveTemplateTagJson(
    val tag_id: Int,
    val tag_name: String,
)
