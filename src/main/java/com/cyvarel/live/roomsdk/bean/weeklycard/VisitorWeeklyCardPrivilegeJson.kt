/*
 * Every field is a nullable snake_case value: button text, album and banner flags, banner text and
 * jump URL.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

data class VisitorWeeklyCardPrivilegeJson(
    val button_text: String?,
    val is_can_view_album: Boolean?,
    val is_show_bottom_banner: Boolean?,
    val bottom_banner_text: String?,
    val jump_url: String?
)
