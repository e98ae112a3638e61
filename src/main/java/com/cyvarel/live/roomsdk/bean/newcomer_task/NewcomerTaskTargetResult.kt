/*
 * Wraps a single nullable is_target flag, which stays null when not supplied.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class NewcomerTaskTargetResult(
    val is_target : Boolean? = null
)
