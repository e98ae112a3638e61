package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 名片入口返回
 */

data class ContactCardEntryResponse(
    val can_show: Boolean = false,
    val can_use: Boolean = false,
    val trace: String = ""
)
