/*
 * Holds a registration reply: mid, token, flag and member, all nullable and read-only.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class EmailRegisterJson(
    val mid: String?,
    val register: Boolean?,
    val token: String?,
    val member: MemberJson?,
)
