/*
 * Holds one newcomer task entry: display text, jump link, progress, status, and its reward and
 * stage lists, all nullable and defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class EntranceTaskList(
    val task_id: Long? = null,
    val icon: String? = null,
    val title: String? = null,
    val bubble_msg: String? = null,
    val sub_title: String? = null,
    val jump_url: String? = null,
    val target: String? = null,
    val progress: String? = null,
    val status: Int? = null,
    val rewards: List<NewcomerTaskEntranceReward>? = null,
    val stages: List<NewcomerTaskEntranceStage>? = null,
)
