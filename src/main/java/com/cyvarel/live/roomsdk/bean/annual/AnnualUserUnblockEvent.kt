/*
 * Event carrying a required target user id and a nullable target user name, neither with a
 * default.
 */
package com.cyvarel.live.roomsdk.bean.annual

data class AnnualUserUnblockEvent(
    val targetUserId: Long,
    val targetUserName: String?
)
