/*
 * Pairs two mutable, non-null Boolean flags, both required at construction.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserNeedEnterInviteCodeJson(var is_mainland: Boolean, var need_enter_code: Boolean)
