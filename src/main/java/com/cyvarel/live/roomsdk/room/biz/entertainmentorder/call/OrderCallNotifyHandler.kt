package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.chat.push.NotifyType
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import org.json.JSONObject

/**
 * Hands order-call pushes (invitation, quit, update, risk warning and invitation end) to
 * OrderCallSession, whose source checks each one against the call it holds. The session touches
 * its state only on the main thread, so the envelope is posted there.
 */
object OrderCallNotifyHandler : NotifyHandler.ChatNotifyHandler {

    override fun isSupportType(type: Int): Boolean {
        return type == NotifyType.ENTERTAINMENT_ORDER_CALL
    }

    override fun dispatchNotify(type: Int, json: JSONObject?) {
        val envelope = json ?: return
        UiHandler.postAction { OrderCallSession.notification(envelope) }
    }
}
