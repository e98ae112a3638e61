package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 检查账号是否存在
 */

data class CheckUserAccountStatusJson(
    val is_exist: Boolean = false,
    val is_bind_email: Boolean = false,
    val is_bind_phone: Boolean = false
)
