/*
 * Group info record; all eight fields are non-null and have no defaults.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GroupInfoJson(
    var joined: Boolean,
    var manage_mids: List<Long>,
    var type: String,
    var max_user: Long,
    var cur_user_cnt: Long,
    var ticket: Long,
    var enable_join: Boolean,
    var group_role: Int
)
