/*
 * Immutable record that holds a template id, its name and its LiveTemplateTagJson list.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveTemplateJson(
    val template_id: Int,
    val template_id_name: String,
    val tag_list: List<LiveTemplateTagJson>
)
