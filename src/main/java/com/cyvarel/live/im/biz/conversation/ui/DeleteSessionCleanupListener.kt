/*
 * Result callback for a session delete request: on success it passes the session to
 * SessionAffairHelper.cleanSession, and on failure it does nothing.
 */
package com.cyvarel.live.im.biz.conversation.ui

import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.SessionAffairHelper

internal class DeleteSessionCleanupListener(
    private val session: XSession
) : MsgSyncManager.OnResultListener {
    override fun onSuccess() {
        SessionAffairHelper.cleanSession(session)
    }

    override fun onFailure(thr: Throwable) {}
}
