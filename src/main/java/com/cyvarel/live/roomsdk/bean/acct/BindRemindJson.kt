package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 第三方绑定邮箱提示
 */
data class BindRemindJson(
    var bind_email_remind: Int = 0
)
