/*
 * Holds an is_show flag and four optional task entrances (profile, chat, room, home page), each
 * null unless set.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class NewcomerTaskEntranceData(
    val is_show: Boolean? = null,
    val profile_entrance: TaskProfileEntrance? = null,
    val chat_entrance: TaskChatEntrance? = null,
    val room_entrance: TaskRoomEntrance? = null,
    val home_entrance: TaskHomePageEntrance? = null,
)
