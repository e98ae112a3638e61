/*
 * Chat entrance for one task, with display text, images, a jump URL and an Int status; progress
 * stays a string.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class TaskChatEntrance(
    val task_id: Long? = null,
    val target: String? = null,
    val progress: String? = null,
    val title: String? = null,
    val jump_url: String? = null,
    val icon: String? = null,
    val bg_image: String? = null,
    val status:Int? = null
)
