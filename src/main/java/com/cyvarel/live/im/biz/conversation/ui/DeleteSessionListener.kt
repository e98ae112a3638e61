/*
 * Result callback for deleting a conversation from the list; either outcome first dismisses the
 * loading indicator for context. On success the session is hidden, the adapter's data is reset and
 * the unread badge is reloaded. On failure the throwable is shown as a short toast.
 */
package com.cyvarel.live.im.biz.conversation.ui

import android.content.Context
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.chat.lib.ChatMessageClient
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.SessionAffairHelper

internal class DeleteSessionListener(
    private val context: Context,
    private val session: XSession,
    private val adapter: ConvAdapter
) : MsgSyncManager.OnResultListener {
    override fun onSuccess() {
        Loading.dismiss(context)
        SessionAffairHelper.hideSession(session)
        adapter.resetData()
        // Update unread badge after delete session
        ChatMessageClient.reloadBadge()
    }

    override fun onFailure(thr: Throwable) {
        Loading.dismiss(context)
        ToastUtil.showShort(thr)
    }
}
