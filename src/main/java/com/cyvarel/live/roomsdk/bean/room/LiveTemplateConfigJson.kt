/*
 * Wraps a non-null list of LiveTemplateJson entries in a single immutable field.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveTemplateConfigJson(
    val list: List<LiveTemplateJson>
)
