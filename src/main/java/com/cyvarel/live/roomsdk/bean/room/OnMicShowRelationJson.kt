/*
 * One relation entry for a mid: type, level and name, all nullable and null by default.
 */
package com.cyvarel.live.roomsdk.bean.room

data class OnMicShowRelationJson(
    var mid: Long? = null,
    var relation_type: Int? = null,
    var relation_level: Int? = null,
    var name: String? = null,
) {
}
