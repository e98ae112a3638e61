/*
 * Event data: invite flow id, ring id and an optional toast message.
 */
package com.cyvarel.live.roomsdk.room.biz.ring.event

data class RingCpInviteSuccessEvent(
    val flowId: String,
    val ringId: Long,
    val toastMsg: String?
)
