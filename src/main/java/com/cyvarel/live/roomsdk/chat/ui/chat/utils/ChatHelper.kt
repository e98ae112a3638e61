/*
 * Sends one-to-one chat messages and fetches the status of a batch of users through a shared
 * ChatApi. The status fetch runs its request on the RxJava IO scheduler and reports back on the
 * main thread through optional callbacks. sendChat builds a local message and a session that share
 * one generated local id and wraps them into a Chat. It writes that Chat to the local database on
 * a background coroutine and, without waiting for the write, hands it to MsgSyncManager to send.
 * Success triggers a session sync and a log line; failure shows a toast and logs the error.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import android.content.Context
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.UserStatusJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.chat.push.api.ChatApi
import com.cyvarel.live.roomsdk.chat.push.callback.OnChatSyncListener
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser
import com.cyvarel.live.roomsdk.chat.push.data.XMessage
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

object ChatHelper {

    /**
     * Created on first use and then reused by every call in this object.
     */
    val chatApi by lazyFast { ChatApi() }


    @JvmStatic
    fun fetchBatchUserStatus(midList: List<Long>, successCallback: ((UserStatusJson) -> Unit)? = null,
                             failCallback: ((String?) -> Unit)? = null) {
        // With an empty list no request is made and failCallback gets a fixed text; if
        // failCallback is null the call does nothing at all.
        if (midList.isEmpty()) {
            failCallback?.invoke("fetchBatchUserStatus() list size is 0")
            return
        }
        chatApi.fetchBatchUserStatus(midList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        GeneralSafeV1Observer(
                                Action1 { statusJson ->
                                    successCallback?.invoke(statusJson!!)
                                },
                                null,
                                Action1 {
                                    // Receives the throwable's message, which may be null.
                                    failCallback?.invoke(it.message)
                                }
                        )
                )
    }


    fun sendChat(context: Context, mid: Long, content: String, type: Int) {
        // A mid of 0 is treated as having no recipient, so nothing is stored or sent and the
        // caller is not told.
        if (mid == 0L) {
            return
        }

        // The one id serves as the message id, the session's local id and the key passed to
        // updateLocalChat, which ties the three records together.
        val msgId = XMessageDB.generateLocalId()

        val message = XMessage()
        message.msg_id = msgId
        message.content = content
        message.msg_type = type

        message.msg_uid = mid
        // Converted from milliseconds to whole seconds, so 12_345_678 ms becomes 12_345.
        message.time = System.currentTimeMillis() / 1000

        val session = XSession()
        session.session_local_id = msgId
        session.time = message.time
        session.x_last_msg_id = message.msg_id
        session.icon_url = ""
        // This fresh ChatUser has only its id set here, so the avatar, name and gender copied onto
        // chat below are whatever a new ChatUser holds.
        session.x_mask = ChatUser()
        session.x_mask.id = AccountManager.getInstance().currentUserId
        session.x_sid = mid

        val chat = ChatProxy.generateChat(session, message)
        chat.avatar = session.x_mask.avatar
        chat.avatar_urls = session.x_mask.avatar_urls
        chat.name = session.x_mask.name
        chat.gender = session.x_mask.gender

        // The local write runs only when a lifecycle scope is available, and the send below goes
        // ahead either way. Inside the coroutine the session is written before the chat.
        getLifecycleCoroutineScope()?.launch(Dispatchers.IO) {
            XMessageDB.updateLocalSession(session)
            XMessageDB.updateLocalChat(session, chat, msgId)
        }

        MsgSyncManager.getInstance().sendChat(session, chat, object : OnChatSyncListener {
            override fun onSuccess(localId: Long, chat: Chat?) {
                MsgSyncManager.getInstance().syncSession(context, 1)
                ChatLogManager.sendChatSuccess(chat)
            }

            override fun onFailed(localId: Long, chat: Chat?, e: Throwable?) {
                // For these server error codes the server's own message is shown
                (e as? ClientErrorException)?.also {
                    // Any other ClientErrorException code gets the generic failure text. A null or
                    // non-ClientErrorException error reaches the elvis branch and gets the same
                    // text.
                    if (it.errCode() == -1106 ||
                        it.errCode() == -1122 ||
                        it.errCode() == -1006 ||
                        it.errCode() == -200001) {
                        ToastUtil.showShort(it.message)
                    } else {
                        ToastUtil.showShort(R_2.string.xlvs_hy_fail_send)
                    }
                } ?: ToastUtil.showShort(R_2.string.xlvs_hy_fail_send)

                // Logged after the toast on every failure path.
                ChatLogManager.sendChatFailed(chat, e)
            }
        })
    }
}
