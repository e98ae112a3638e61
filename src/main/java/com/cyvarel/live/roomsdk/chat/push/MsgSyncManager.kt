package com.cyvarel.live.roomsdk.chat.push

import android.content.Context
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.roomsdk.chat.push.api.service.ChatSyncService
import com.cyvarel.live.roomsdk.chat.push.callback.OnChatSyncListener
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.push.event.SessionUpdateEvent
import com.cyvarel.live.util.log.HyLog
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps the local chat store in step with the chat server: sends a message (chat status 1
 * while sending, 0 once the server took it, 2 when it failed, stored each time under the
 * message's local id), pulls the session list into the store, and binds the push client after
 * login. Also picks the chat detail layout of a message type, for one's own side or the other.
 */
class MsgSyncManager private constructor() {

    /** The outcome of a session call. */
    interface OnResultListener {
        fun onSuccess()
        fun onFailure(thr: Throwable)
    }

    private val service: ChatSyncService by lazy { HttpEngine.createAPI(ChatSyncService::class.java) }
    private val gson = Gson()

    /** Binds the push client id kept on this device to the logged-in account. */
    fun bindClient() {
        PushTraceManager.getClientId()?.let { PushTraceManager.bindClientId(it) }
    }

    fun sendChat(session: XSession?, chat: Chat, listener: OnChatSyncListener?) {
        val localId = chat.id
        if (session == null) {
            chat.status = 2
            listener?.onFailed(localId, chat, IllegalStateException("no session"))
            return
        }
        val body = JSONObject().apply {
            put("to", session.x_sid)
            put("session_type", session.session_type)
            put("mtype", chat.type)
            put("content", chat.content)
            put("local_id", localId)
        }
        service.send(body)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                chat.status = 0
                XMessageDB.updateLocalChat(session, chat, localId)
            }
            .doOnError {
                chat.status = 2
                XMessageDB.updateLocalChat(session, chat, localId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listener?.onSuccess(localId, chat)
            }, {
                HyLog.d(TAG, "sendChat failed, localId=$localId, $it")
                listener?.onFailed(localId, chat, it)
            })
    }

    /** Pulls the sessions of a model from the server into the store, then tells the lists. */
    fun syncSession(context: Context?, model: Int) {
        service.session(JSONObject().put("model", model))
            .subscribeOn(Schedulers.io())
            .doOnNext { json ->
                val list = json?.optJSONArray("list") ?: return@doOnNext
                for (i in 0 until list.length()) {
                    val item = list.optJSONObject(i) ?: continue
                    XMessageDB.updateLocalSession(gson.fromJson(item.toString(), XSession::class.java))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventBus.getDefault().post(SessionUpdateEvent())
            }, {
                HyLog.d(TAG, "syncSession failed, model=$model, $it")
            })
    }

    companion object {
        private const val TAG = "MsgSyncManager"
        private val lazyInstance by lazy { MsgSyncManager() }

        @JvmStatic
        fun getInstance(): MsgSyncManager = lazyInstance

        /**
         * The chat detail layout of a message type; own messages take the _SELF layout where
         * there is one. Types the app doesn't know show as unsupported (as text when sent by
         * oneself).
         */
        @JvmStatic
        fun generateChatLayoutType(isSelf: Boolean, msgType: Int, content: String?): Int {
            val type = when (msgType) {
                1, 100 -> if (isSelf) ChatDetailViewType.TYPE_TEXT_SELF else ChatDetailViewType.TYPE_TEXT
                2 -> if (isSelf) ChatDetailViewType.TYPE_IMAGE_SELF else ChatDetailViewType.TYPE_IMAGE
                1012 -> if (isSelf) ChatDetailViewType.TYPE_VOICE_SELF else ChatDetailViewType.TYPE_VOICE
                1005 -> if (isSelf) ChatDetailViewType.TYPE_GIFT_SELF else ChatDetailViewType.TYPE_GIFT
                1011 -> ChatDetailViewType.TYPE_TIP_TEXT_SELF
                101 -> ChatDetailViewType.TYPE_USER_INFO
                1010 -> ChatDetailViewType.TYPE_JUMP_TIP
                1008, 6668 -> ChatDetailViewType.TYPE_SYS_STATUS
                409 -> if (isSelf) ChatDetailViewType.TYPE_CONTACT_INFO_SELF else ChatDetailViewType.TYPE_CONTACT_INFO
                4003 -> ChatDetailViewType.TYPE_INVITE_UNION
                4001 -> ChatDetailViewType.TYPE_INVITE_UNION_SINGLE
                6001 -> if (isSelf) ChatDetailViewType.TYPE_RING_CP_INVITE_SELF else ChatDetailViewType.TYPE_RING_CP_INVITE
                6002 -> ChatDetailViewType.TYPE_RING_CP_STATUS
                6003 -> if (isSelf) ChatDetailViewType.TYPE_RING_CP_BREAK_SELF else ChatDetailViewType.TYPE_RING_CP_BREAK
                2025 -> ChatDetailViewType.TYPE_USER_GAME_INVITE
                2023 -> if (isSelf) ChatDetailViewType.TYPE_GIFTWALL_REWARD_REQUEST_SELF else ChatDetailViewType.TYPE_GIFTWALL_REWARD_REQUEST
                2024 -> if (isSelf) ChatDetailViewType.TYPE_GIFTWALL_REWARD_SUCCESS_SELF else ChatDetailViewType.TYPE_GIFTWALL_REWARD_SUCCESS
                1016 -> ChatDetailViewType.TYPE_NEWBIE_HEAT_GIFT_NOTICE
                6666, 6667 -> ChatDetailViewType.TYPE_INTIMACY_INVITE
                21990 -> ChatDetailViewType.TYPE_FAMILY_INVITE
                else -> if (isSelf) ChatDetailViewType.TYPE_TEXT_SELF else ChatDetailViewType.TYPE_SUPPORT
            }
            return type.layoutRes
        }
    }
}
