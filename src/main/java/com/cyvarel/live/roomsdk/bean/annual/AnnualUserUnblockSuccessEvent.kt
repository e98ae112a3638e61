/*
 * Event holding only a non-null target user id, with data-class equality and copy.
 */
package com.cyvarel.live.roomsdk.bean.annual

data class AnnualUserUnblockSuccessEvent (
    val targetUserId: Long
)
