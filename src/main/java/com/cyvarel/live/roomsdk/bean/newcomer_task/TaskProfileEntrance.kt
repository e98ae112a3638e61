/*
 * Profile entrance with style, count_down, jump URL and EntranceTaskList items.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class TaskProfileEntrance(
    val style: Int? = null,
    val count_down: Long? = null,
    val jump_url: String? = null,
    val list: List<EntranceTaskList>? = null
)
