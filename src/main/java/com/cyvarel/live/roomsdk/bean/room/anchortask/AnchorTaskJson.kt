/*
 * Describes an anchor task's progress as total and completion counts, plus display settings.
 */
package com.cyvarel.live.roomsdk.bean.room.anchortask

/**
 * task_id, task_name and task_sub_name have no defaults, so callers must pass them, even when they
 * are null.
 */
data class AnchorTaskJson(
    val task_total: Int = 0,
    val task_completion: Int = 0,
    val interval: Int = 0,
    val is_show: Boolean = false,
    val task_id: Int?,
    val task_name: String?,
    val task_sub_type: String? = "",
    val task_sub_name: String?
)
