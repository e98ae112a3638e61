/*
 * Groups tag entries under one template id; each entry may carry a nullable map of localized
 * names.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomTag(
    val template_id: Long,
    val template_id_name: String?,
    val tag_list: List<RoomDataDetail>
) {
    data class RoomDataDetail(
        val tag_id: Long,
        val tag_name: String,
        val tag_name_i18n:HashMap<String, String>?
    )
}
