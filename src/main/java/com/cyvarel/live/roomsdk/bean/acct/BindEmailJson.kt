package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 邮箱是否校验通过
 */
data class BindEmailJson(
    var is_pass: Boolean?
)
