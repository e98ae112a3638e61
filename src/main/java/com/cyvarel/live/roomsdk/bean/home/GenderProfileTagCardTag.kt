/*
 * Holds one tag card entry: keys, display name, icons and an optional recommended member, all
 * nullable.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderProfileTagCardTag(
    val tab_key: String? = null,
    val tag_key: String? = null,
    val tag_name: String? = null,
    val tag_icon: String? = null,
    val tag_focus_icon: String? = null,
    val recommend_member: GenderProfileTagCardTagUser? = null,
)
