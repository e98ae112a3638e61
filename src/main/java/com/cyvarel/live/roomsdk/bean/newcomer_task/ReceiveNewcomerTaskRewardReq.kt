/*
 * Request body for claiming a newcomer task reward; task_id and task_type name the task, and every
 * field defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class ReceiveNewcomerTaskRewardReq(
    val h_m: Long? = null,
    val h_av: String? = null,
    val h_dt: Long? = null,
    val h_language: String? = null,
    val h_area_region: String? = null,
    val h_did: String? = null,
    val task_id: Long? = null,
    val task_type: String? = null,
)
