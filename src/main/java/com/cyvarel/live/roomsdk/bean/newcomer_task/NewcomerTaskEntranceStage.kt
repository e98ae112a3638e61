/*
 * Describes one task stage: its stage number, title, target text, completion flag and optional
 * reward list.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class NewcomerTaskEntranceStage(
    val stage: Long? = null,
    val title: String? = null,
    val target: String? = null,
    val is_completed: Boolean? = null,
    val rewards: List<NewcomerTaskEntranceReward>? = null,
)
