package com.cyvarel.live.roomsdk.chat.push

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.push.core.PushMessage
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication

/**
 * Keeps the push client id this device is bound with and traces what happens to pushes: the id
 * is bound after login (readyBind marks a bind as due when the message service restarts),
 * unbound before logout or when the push channel hands out a new one, and each push is
 * reported when it arrives and when it is tapped.
 */
object PushTraceManager {
    private const val TAG = "PushTraceManager"
    private const val PREF = "push_trace"
    private const val KEY_CLIENT_ID = "client_id"

    @Volatile
    private var bindPending = false

    // Pushes already reported as received, so a push that comes by two paths counts once.
    private val reported = LinkedHashSet<String>()

    private fun prefs() = BaseApplication.getAppContext()
        .getSharedPreferences(PREF, android.content.Context.MODE_PRIVATE)

    @JvmStatic
    fun getClientId(): String? = prefs().getString(KEY_CLIENT_ID, null)

    @JvmStatic
    fun readyBind() {
        bindPending = true
    }

    @JvmStatic
    fun bindClientId(clientId: String?) {
        if (clientId.isNullOrEmpty()) return
        prefs().edit().putString(KEY_CLIENT_ID, clientId).apply()
        bindPending = false
        report("bind", mapOf("client_id" to clientId))
    }

    @JvmStatic
    fun unbindClientId(clientId: String?) {
        if (clientId.isNullOrEmpty()) return
        if (clientId == getClientId()) {
            prefs().edit().remove(KEY_CLIENT_ID).apply()
        }
        report("unbind", mapOf("client_id" to clientId))
    }

    /** Binds the kept client id when a bind is due; PushManager posts it after a token report. */
    @JvmStatic
    fun registerToken() {
        if (bindPending) getClientId()?.let { bindClientId(it) }
    }

    /** Forgets the pushes reported so far, as the account's push channel is closed. */
    @JvmStatic
    fun cleanCR() {
        synchronized(reported) { reported.clear() }
        bindPending = false
    }

    @JvmStatic
    fun reportMsgReceive(message: PushMessage?) {
        message ?: return
        val key = "${message.type}_${message.id}"
        synchronized(reported) {
            if (!reported.add(key)) return
        }
        report("receive", mapOf("type" to message.type, "id" to message.id, "channel" to message.channel))
    }

    @JvmStatic
    fun reportMsgClicked(message: PushMessage?) {
        message ?: return
        report("click", mapOf("type" to message.type, "id" to message.id, "channel" to message.channel))
    }

    private fun report(action: String, data: Map<String, Any?>) {
        HyLog.d(TAG, "$action $data, bindPending=$bindPending")
        reportEvent(BaseApplication.getAppContext(), action, "push_trace", data)
    }
}
