/*
 * A message wrapper with msg_type plus two optional payload fields, all nullable.
 */
package com.cyvarel.live.base.biz.account.event

data class BreakPopsRoomResponse(
    val msg_type: String? = null,
    val msg_1214: InviteBreakUserMsgData? = null,
    val msg_1215: BreakUserInviteRoomEvent? = null
)
