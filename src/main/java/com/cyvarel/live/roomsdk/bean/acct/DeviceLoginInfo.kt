/*
 * Holds a login reply: id, token, flags, member and an optional error tip.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class DeviceLoginInfo(
    var mid: String?,
    var token: String?,
    var register: Boolean?,
    var is_need_init: Boolean?,
    var member: MemberJson?,
    var err_tip: LoginErrTip? = null
)
