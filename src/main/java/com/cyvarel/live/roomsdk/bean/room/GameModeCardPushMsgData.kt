/*
 * Groups member, at_member, msg_type, a GameModeCard and a GameModeReqMsg, each nullable and
 * defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class GameModeCardPushMsgData(
    var member: MemberJson? = null,
    var msg_type: String? = null,
    var card: GameModeCard? = null,
    var at_member: MemberJson? = null,
    var req_msg: GameModeReqMsg? = null
)
