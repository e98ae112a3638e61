/*
 * Home-page entrance carrying only an icon and a jump URL.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class TaskHomePageEntrance(
    val icon: String? = null,
    val jump_url: String? = null
)
