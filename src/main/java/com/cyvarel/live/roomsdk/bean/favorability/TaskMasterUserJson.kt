package com.cyvarel.live.roomsdk.bean.favorability

/**
 * 任务主人用户json
 *  "master_mid" --任务主人mid
 */
data class TaskMasterUserJson(var master_mid: Long)
