/*
 * Handles follow messages. It ignores any message with no member or whose member is the current
 * user. For kind 2 only, it sets the type, adds the message through LiveMsgManager.addFollowHost
 * and reports a follow_damaku event. Other kinds are left untouched.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager

internal class FollowMsgHandler(private val type: Int, private val view: BaseLiveContentView) :
    (MsgJson) -> Unit {
    override fun invoke(msgJson: MsgJson) {
        val member = msgJson.member
        val kind = msgJson.kind
        if (AccountManager.getInstance().isSelf(member?.id) || member == null) {
            return
        }
        if (kind == 2) {
            msgJson.type = type
            LiveMsgManager.addFollowHost(msgJson)
            reportEvent(view.context, "live_show", "follow_damaku")
        }
    }
}
