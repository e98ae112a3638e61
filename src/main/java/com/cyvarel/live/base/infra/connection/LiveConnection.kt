/*
 * Keeps one shared WebSocket link for live rooms. Callers enter and leave rooms, and the class
 * sends the matching enter and exit messages, connecting when needed and closing the link 15
 * seconds after the last exit. Incoming data is localized, posted to the UI handler, filtered by
 * room id and by the interrupters, and then handed to onNewMsgListener. The shared state is the
 * current room, a pending exit room, and the room that was current at the last failure.
 */
package com.cyvarel.live.base.infra.connection

import android.text.TextUtils
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.util.json.isEmpty
import com.cyvarel.live.util.json.putAll
import com.cyvarel.live.util.log.HyLog
import org.json.JSONException
import org.json.JSONObject

class LiveConnection : BaseLongConnection.LongConnectionListener,
    BaseLongConnection.OnNewDataListener {
    /**
     * Created on first use. The host comes from HostWorker, with a fixed fallback, when
     * ChannelWorker.isSjgyChannel() is true, and from VariantsWorker otherwise. It cannot change
     * for the life of the instance.
     */
    private val netConnection by lazyFast {
        val host = if (ChannelWorker.isSjgyChannel()) HostWorker.websocketHost ?: "wss://ws-api.live.example/ws" else VariantsWorker.getWebSocketUrl()
        WebSocketLongConnectionImp(host)
    }

    private val receivedMessageInterrupters = ConnectionMessageInterrupters()
    var onNewMsgListener: OnNewMsgListener? = null
    fun addConnectionMessageInterrupter(interrupter: ConnectionMessageInterrupter?) {
        receivedMessageInterrupters.add(interrupter)
    }

    fun removeConnectionMessageInterrupter(interrupter: ConnectionMessageInterrupter?) {
        receivedMessageInterrupters.remove(interrupter)
    }

    /**
     * Both listeners are set before opening, so onConnected can resend a pending exit or enter
     * message.
     */
    private fun connect() {
        HyLog.d(TAG, "connect()")
        netConnection.longConnectionListener = this
        netConnection.onNewDataListener = this
        netConnection.connect()
    }

    fun enterRoom(roomId: Long, isAnchor: Int, source: String, ext: JSONObject? = null) {
        HyLog.d(TAG, "enterRoom() roomId=$roomId", true)
        cancelAutoClose()
        this.isAnchor = isAnchor
        // Leaving a different room first lets exitRoom send or queue its exit before currentRoomId
        // is overwritten. Re-entering the same id skips that step. If the link is down,
        // onConnected sends the enter message once it opens.
        if (currentRoomId > 0 && currentRoomId != roomId) {
            exitRoom()
        }
        currentRoomId = roomId
        this.source = source
        this.ext = ext
        if (isConnected) {
            trySendEnterRoomMsgToServer(failureRoomId == currentRoomId)
        } else {
            connect()
        }
    }

    /**
     * The send methods drop the message when the link is down; they do not queue it.
     */
    @Throws(JSONException::class)
    fun follow(mid: Long) {
        if (!isConnected) {
            return
        }
        val msg = JSONObject()
        msg.put(kType, kTypeClientUserFollow)
        msg.put(kId, currentRoomId)
        val data = JSONObject()
        data.put("mid", mid)
        msg.put(kData, data)
        netConnection.sendMsg(msg)
    }

    @Throws(JSONException::class)
    fun setTextMsg(content: String, room_id: Long?) {
        if (!isConnected) {
            return
        }
        val msg = JSONObject()
        msg.put(kType, kTypeClientUserSendMsg)
        msg.put(kId, currentRoomId)
        val data = JSONObject()
        data.put(kMsg, content)
        // A null room_id leaves the key out, because JSONObject.put with a null value removes the
        // key.
        data.put("room_id", room_id)
        msg.put(kData, data)
        netConnection.sendMsg(msg)
    }

    @Throws(JSONException::class)
    fun sendBigEmoji(url: String?) {
        if (!isConnected) {
            return
        }
        val msg = JSONObject()
        msg.put(kType, kTypeClientUserSendBigEmoji)
        msg.put(kId, currentRoomId)
        val data = JSONObject()
        data.put("url", url)
        data.put("type", "mic_emoji")
        msg.put(kData, data)
        netConnection.sendMsg(msg)
    }

    /**
     * Example: with failureRoomId == currentRoomId == 42 and source "live_home", from becomes
     * "reconnect". With source "pipi_yuliao_tab", from keeps that source.
     */
    private fun trySendEnterRoomMsgToServer(reconnect: Boolean) {
        val msg = JSONObject()
        msg.put(kType, kTypeClientUserEnterRoom)
        msg.put(kId, currentRoomId)
        val data = JSONObject()
        data.put(kIsAnchor, isAnchor)
        if (reconnect && !TextUtils.equals(source, FROM_PIPI_YULIAO_TAB)) {
            data.put("from", "reconnect")
        } else {
            data.put("from", source)
        }
        val followMid = ext?.optLong("follow_mid")
        if ((followMid ?: 0L) > 0L) {
            data.put("follow_mid", followMid)
        }
        // The nested ext is copied from this.ext's own "ext" child when that child has a non-zero
        // anchor_mid or a non-empty from. super_chat_mid is added on its own, and ext is sent only
        // when it is not empty.
        val ext = JSONObject()
        this.ext?.optJSONObject("ext")?.let {
            if (it.optLong("anchor_mid") != 0L) {
                putAll(ext, it)
            }
            if (!TextUtils.isEmpty(it.optString("from"))) {
                putAll(ext, it)
            }
        }
        val superChatMid = this.ext?.optString("super_chat_mid")
        if (!TextUtils.isEmpty(superChatMid)) {
            ext.put("super_chat_mid", superChatMid)
        }
        if (!ext.isEmpty()) {
            data.put("ext", ext)
        }
        msg.put(kData, data)
        HyLog.d(TAG, "sendMsg: <EnterRoom> = $msg")
        netConnection.sendMsg(msg)
    }

    private fun clearRoomData() {
        onNewMsgListener = null
    }

    fun exitRoom(disconnectRightNow: Boolean = false) {
        HyLog.d(TAG, "exitRoom() roomId=$currentRoomId")
        // The first tryAutoClose covers the case where no room is current, because the method
        // returns below. The second one runs after currentRoomId is cleared, since tryAutoClose
        // does nothing while a room is set.
        if (disconnectRightNow) {
            tryAutoClose()
        }

        if (currentRoomId == -1L) {
            return
        }

        // If the link is down, waitExitRoomId holds the room and onConnected sends the exit
        // message later.
        waitExitRoomId = currentRoomId
        currentRoomId = -1

        if (isConnected) {
            trySendExitRoomMsgToServer()
        }

        if (!disconnectRightNow) {
            scheduleAutoClose()
        } else {
            tryAutoClose()
        }

        // The listener becomes null, so a caller has to set it again to get messages for the next
        // room.
        clearRoomData()
    }

    private fun trySendExitRoomMsgToServer() {
        if (!isConnected) {
            return
        }
        val msg = JSONObject()
        msg.put(kType, kTypeClientUserExitRoom)
        msg.put(kId, waitExitRoomId)
        netConnection.sendMsg(msg)
        // The id is reset only after the message is sent, so an exit that could not be sent stays
        // pending.
        waitExitRoomId = -1
    }

    /**
     * Disconnects only when no room is current, so entering a room in the meantime keeps the link
     * open.
     */
    private fun tryAutoClose() {
        if (currentRoomId > 0) {
            return
        }
        cancelAutoClose()
        netConnection.disconnect()
    }

    private val isConnected: Boolean
        get() = netConnection.isConnected

    fun release() {
        netConnection.release()
    }

    private var autoCloseRunnable: Runnable? = null
    /**
     * Only one close is pending at a time: the earlier runnable is removed before a new one is
     * posted for 15000 ms.
     */
    private fun scheduleAutoClose() {
        cancelAutoClose()
        val runnable = Runnable { tryAutoClose() }
        autoCloseRunnable = runnable
        UiHandler.postActionDelay((15 * 1000).toLong(), runnable)
    }

    private fun cancelAutoClose() {
        autoCloseRunnable?.let {
            UiHandler.removeCallbacks(it)
        }
        autoCloseRunnable = null
    }

    private var currentRoomId: Long = -1
    private var waitExitRoomId: Long = -1
    /**
     * Set from currentRoomId in onFailure. When it matches the room being entered, the enter
     * message is marked as a reconnect.
     */
    private var failureRoomId: Long = -1
    private var source: String? = null
    private var ext: JSONObject? = null
    private var isAnchor = 0
    /**
     * Language conversion edits the nested data object in place before the message is posted to
     * the UI handler. Messages that arrive while no room is current are dropped here.
     */
    @Throws(JSONException::class)
    override fun onNewData(data: JSONObject?) {
        if (currentRoomId <= 0 || data == null) {
            return
        }

        // 转换成当前语言
        val topActivity = ActivityInstanceUtils.getCurrentActivity()
        topActivity?.let {
            MessageLanguageConverter.messageConverter(it, data.optJSONObject(kData))
        }

        val type = data.optInt(kType)
        // Types 800 and 801 are delivered with a short delay
        if (type == kTypeServerUserEnterRoomResp || type == 801) {
            UiHandler.postActionDelay(300) { onNewDataImp(data) }
        } else {
            UiHandler.postAction { onNewDataImp(data) }
        }
    }

    /**
     * A message is delivered when its id is missing, 0 or the current room, or its type is 102,
     * and no interrupter claims it. Example: with currentRoomId 5, a message with id 7 and type
     * 200 is dropped, while the same message with id 0 is delivered.
     */
    private fun onNewDataImp(data: JSONObject) {
        val type = data.optInt(kType, -1)
        val roomId = data.optLong(kId, -1)
        val s_t = data.optLong("s_t", -1)
        if ((roomId == -1L || roomId == 0L || currentRoomId == roomId || type == 102) && !onInterruptReceivedMessage(
                type,
                data
            )
        ) {
            onNewMsgListener?.onNewMsg(type, data.optString(kData, ""), s_t)
        }
    }

    /**
     * The pending exit goes out before the enter message, so the old room is left before the new
     * one is joined.
     */
    override fun onConnected() {
        if (waitExitRoomId > 0) {
            trySendExitRoomMsgToServer()
        }
        if (currentRoomId > 0) {
            trySendEnterRoomMsgToServer(failureRoomId == currentRoomId)
        }
        onNewMsgListener?.onConnected()
    }

    override fun onStartConnect() {}
    override fun onConnecting() {}
    override fun onRetry() {
        HyLog.d(TAG, "onRetry live connection", true)
        onNewMsgListener?.onRetry()
    }

    override fun onClosing() {}
    override fun onClosed() {}
    /**
     * Recording the room lets the next enter into that same room go out as a reconnect.
     */
    override fun onFailure(code: Int, msg: String?) {
        failureRoomId = currentRoomId
        onNewMsgListener?.onFailure()
    }

    interface OnNewMsgListener {
        fun onNewMsg(type: Int, data: String, time: Long)
        fun onConnected()
        fun onRetry()
        fun onFailure()
    }

    fun onInterruptReceivedMessage(type: Int, rawMessage: JSONObject): Boolean {
        if (receivedMessageInterrupters.onInterruptReceivedMessage(type, rawMessage)) {
            HyLog.d(TAG, "onInterruptReceivedMessage: interrupted type=$type")
            return true
        }
        return false
    }

    companion object {
        const val FROM_LIVE_HOME: String = "live_home"
        const val FROM_PIPI_YULIAO_TAB: String = "pipi_yuliao_tab"

        /**
         * One process-wide instance, created on first access.
         */
        val instance: LiveConnection by lazyFast { LiveConnection() }

        private const val TAG = "HBLC.LC"
        private const val kType = "type"
        private const val kId = "id"
        private const val kData = "data"
        private const val kFrom = "from"
        private const val kTo = "to"
        private const val kMsg = "msg"
        private const val kIsAnchor = "is_anchor"
        private const val kTypeClientUserEnterRoom = 900
        private const val kTypeClientUserExitRoom = 901
        private const val kTypeClientUserFollow = 903
        private const val kTypeClientUserSendBigEmoji = 909
        private const val kTypeClientUserScreenShot = 910
        private const val kTypeClientUserSendMsg = 902
        private const val kTypeClientUserLike = 904
        private const val kTypeServerUserEnterRoomResp = 800
        private const val kTypeClientHostLeave = 907
        private const val kTypeClientHostComeback = 908
    }
}
