/*
 * Carries an icon, titles, two background URLs and a room id, all null by default, while link_type
 * defaults to 0.
 */
package com.cyvarel.live.roomsdk.bean.home

data class MeetFloatingConfigJson(
    val left_icon: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val link_type: Int? = 0,
    val bg_url: String? = null,
    val bg_url_big: String? = null,
    val room_id: Long? = null
)
