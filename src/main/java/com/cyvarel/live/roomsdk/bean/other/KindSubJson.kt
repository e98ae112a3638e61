/*
 * Holds one sub-category entry, as listed in KindJson's sub_kinds.
 */
package com.cyvarel.live.roomsdk.bean.other

data class KindSubJson(
    var kind_id: Int,
    var kind_name: String?,
    var tag_id:Int? = null
)
