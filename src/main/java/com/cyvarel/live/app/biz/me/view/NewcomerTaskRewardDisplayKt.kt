/*
 * Picks the action button label from a task's status: NEWCOMER_TASK_STATUS_COMPLETED_UNCLAIMED (1)
 * gets the claim string, and any other status value gets the start string.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.newcomer_task.EntranceTaskList

fun EntranceTaskList.resolveMeActionText(): String {
    return when (status) {
        NEWCOMER_TASK_STATUS_COMPLETED_UNCLAIMED -> {
            getToLocalString(R.string.room_newcomer_task_entrance_claim_task)
        }
        else -> getToLocalString(R.string.room_newcomer_task_entrance_start_task)
    }
}

private const val NEWCOMER_TASK_STATUS_COMPLETED_UNCLAIMED = 1
