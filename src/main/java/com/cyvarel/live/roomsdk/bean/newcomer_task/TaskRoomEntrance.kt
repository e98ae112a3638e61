/*
 * Holds one task entry shown in a room; every field is optional and defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class TaskRoomEntrance(
    val task_id: Long? = null,
    val target: String? = null,
    val progress: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val jump_url: String? = null,
    val icon: String? = null,
    val status: Int? = null
)
