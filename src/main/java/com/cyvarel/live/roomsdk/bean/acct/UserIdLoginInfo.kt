/*
 * Holds the login result: init flag, mid, token and MemberJson, all nullable and without defaults.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserIdLoginInfo(
    var is_need_init : Boolean?,
    var mid : Long?,
    var token : String?,
    var member : MemberJson?
)
