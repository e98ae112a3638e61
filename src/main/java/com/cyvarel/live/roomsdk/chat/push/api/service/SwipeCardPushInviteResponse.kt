/*
 * Invite result; both fields are nullable and default to null.
 */
package com.cyvarel.live.roomsdk.chat.push.api.service

data class SwipeCardPushInviteResponse(
    val err_msg: String? = null,
    val trace: String? = null
)
