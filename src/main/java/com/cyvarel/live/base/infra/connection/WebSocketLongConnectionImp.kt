/*
 * Keeps one OkHttp WebSocket long connection alive. connect() builds a query from header fields,
 * signs the URL, opens the socket with a fresh listener, and arms a 20-second handshake watchdog
 * on a main-looper Handler. Each listener carries its own connectId, and callbacks from a listener
 * that is no longer current are ignored, so only the latest attempt changes status. Status becomes
 * CONNECTED only when the server's init response (t=2) arrives, not when the socket opens; after
 * that, poll-type payloads are deduplicated by id and passed to onNewDataListener. Failures,
 * throws and handshake timeouts schedule new attempts, and disconnect() and release() stop them by
 * setting CLOSED or RELEASED and clearing the Handler.
 */
package com.cyvarel.live.base.infra.connection

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.base.net.okhttp.DispatcherFactory
import com.cyvarel.live.base.net.util.NetConstant
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.network.NetworkHelper
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import java.nio.charset.Charset
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

/**
 * uri is the base endpoint; connect() appends '?' and the parameters directly, so uri is expected
 * to carry no query of its own.
 */
class WebSocketLongConnectionImp(private val uri: String) : BaseLongConnection() {
    // 主 ws 使用的 OkHttpClient
    private var mClient: OkHttpClient?
    @Volatile
    private var status = STATUS_CLOSED
    private val random = Random()
    /**
     * Counts consecutive failure retries. It is reset to 0 by onOpen, by every binary message and
     * by onClosed.
     */
    private val retry = AtomicInteger(0)
    /**
     * Source of connectId values; the first listener gets 1, so -1 can mean "no watchdog armed".
     */
    private val connectSeq = AtomicInteger(0)
    private val handler = Handler(Looper.getMainLooper())
    var did: String? = null
    private var listenerImp: WebSocketListenerImp? = null
    /**
     * Ids of delivered poll messages. The set is cleared whenever it reaches 100 entries, so
     * duplicate detection only covers ids seen since the last clear.
     */
    private val msgIds = HashSet<String>()
    private var handshakeTimeoutRunnable: Runnable? = null
    /**
     * connectId that the pending watchdog belongs to, or -1 when none is armed.
     */
    private var handshakeWatchdogConnectId = -1
    /**
     * session_id from the most recent init response. Each new listener copies it, so the next
     * onOpen sends a reconnect ask instead of a fresh init ask.
     */
    private var lastSessionId: String? = null
    init {
        val client = NetworkHelper.getStandardOkHttpClient(
            OkHttpClient.Builder().apply {
                // Call 级超时，覆盖 DNS/TCP/TLS/发送/响应读全链路
                callTimeout(50, TimeUnit.SECONDS)
                //设置分发器
                dispatcher(DispatcherFactory.factory("WebSocket"))
                // OkHttp sends pings at this interval in seconds and fails the socket through
                // onFailure if a pong is missed; a value of 0 turns pings off.
                pingInterval(LiveConfig.getLiveConfig().msg_heartbeat.toLong(), TimeUnit.SECONDS)
            }
        )
        mClient = client
    }

    /**
     * -1 counts mean there is no client, which happens after release().
     */
    private fun logDispatcherState(stage: String) {
        val dispatcher = mClient?.dispatcher
        val running = dispatcher?.runningCallsCount() ?: -1
        val queued = dispatcher?.queuedCallsCount() ?: -1
        val shutdown = dispatcher?.executorService?.isShutdown ?: false
        HyLog.d(TAG, "dispatcher($stage) running=$running queued=$queued shutdown=$shutdown", true)
    }

    /**
     * Posts connect() on the main looper after 1 s. disconnect() removes every Handler task, so a
     * pending reconnect is dropped.
     */
    private fun startReconnect() {
        HyLog.d(TAG, "startReconnect() status=$status", true)
        handler.postDelayed({
            connect()
        }, 1000)
    }

    override fun connect() {
        HyLog.d(TAG, "connect() status=$status", true)
        // Only DISCONNECT (-1) and CLOSED (3) get past this guard. CLOSED is also the initial
        // state.
        if (status == STATUS_CONNECTED || status == STATUS_CONNECTING || status == STATUS_RELEASED) {
            return
        }

        logDispatcherState("connect")
        val currentClient = mClient
        if (currentClient != null) {
            HyLog.d(
                TAG,
                "ws timeout call=${currentClient.callTimeoutMillis}ms " +
                    "connect=${currentClient.connectTimeoutMillis}ms " +
                    "read=${currentClient.readTimeoutMillis}ms " +
                    "write=${currentClient.writeTimeoutMillis}ms",
                true
            )
        }

        val data = JSONObject()
        // fillHeaderInfo fills data with many fields, but only the names listed below go into the
        // query.
        WfEnvApiImpl.fillHeaderInfo(data)
        var webSocketConnectStr = uri
        val sb = StringBuilder()
        sb.append(webSocketConnectStr)
        sb.append('?')
        var isFirst = true
        // Every name is always emitted in this fixed order, and a missing value becomes empty. For
        // example, if h_nt is absent the URL carries "h_nt=&h_m=...".
        val defaultParamNames =
            arrayOf("h_av", "h_dt", "h_os", "h_app", "h_model", "h_did", "h_nt", "h_m", "h_ch", "h_ts", "token","android_id")
        for (key in defaultParamNames) {
            var valueStr: String? = null
            val value = data.optString(key, null)
            if (value != null) {
                valueStr = value
            }
            if (isFirst) {
                isFirst = false
            } else {
                sb.append('&')
            }
            sb.append(key)
            sb.append('=')
            // Percent-encoding stops an '&' or '=' inside a value from splitting the parameters.
            sb.append(Uri.encode(valueStr ?: ""))
        }
        val str = sb.toString()
        webSocketConnectStr = str
        // 日志中隐藏 token
        HyLog.d(TAG, "webSocketConnectStr sign before ${webSocketConnectStr.replace(Regex("token=[^&]*"), "token=***")}", true)

        // Uri.getQuery returns the decoded query, so the signed bytes are the decoded parameter
        // text, not the percent-encoded text sent on the wire.
        val query = "${Uri.parse(webSocketConnectStr).query}"
        webSocketConnectStr = NetworkCrypto.getDefault().signUrlV1(
            webSocketConnectStr,
            query.toByteArray(NetConstant.UTF8)
        )
        HyLog.d(TAG, "webSocketConnectStr sign after ${webSocketConnectStr.replace(Regex("token=[^&]*"), "token=***")}", true)
        //创建
        val request = Request.Builder().run {
            url(webSocketConnectStr)
            addHeader("ZYP","mid=")
            addHeader("Dev-Type", "android")
            addHeader("Upgrade", "websocket")
            build()
        }
        // Releasing the previous listener closes its socket and marks it released, so its late
        // callbacks either return early or are rejected as stale.
        listenerImp?.release()
        val newListenerImp = WebSocketListenerImp()
        //创建Listener
        listenerImp = newListenerImp
        HyLog.d(TAG, "new listener cid=${newListenerImp.connectId} status=$status", true)
        // CONNECTING is set before newWebSocket, so a failure reported from the network thread
        // before it returns is not taken for a deliberate close.
        status = STATUS_CONNECTING
        try {
            //建立连接
            mClient?.newWebSocket(request, listenerImp!!)
        } catch (e: Throwable) {
            // If newWebSocket throws, status goes back to DISCONNECT, so the retry posted 1 s later
            // passes the guard in connect().
            status = STATUS_DISCONNECT
            startReconnect()
            return
        }
        // The handshake watchdog starts once newWebSocket returns.
        HyLog.d(TAG, "connect", true)
        startHandshakeWatchdog()
    }

    /**
     * Cancels the watchdog, drops every queued Handler task (retries and reconnects), and sets
     * CLOSED so onConnectFailure does not retry. It then closes the socket with code 1000. Because
     * listenerImp becomes null, that socket's later onClosed is treated as stale.
     */
    override fun disconnect() {
        HyLog.d(TAG, "disconnect()", true)
        cancelHandshakeWatchdog()
        handler.removeCallbacksAndMessages(null)
        this.status = STATUS_CLOSED
        listenerImp?.release()
        listenerImp = null
    }

    /**
     * The listener is cleared before disconnect() so no callbacks are forwarded. RELEASED is then
     * set over CLOSED. No shown path leaves RELEASED: connect() returns on it and the cleared
     * listenerImp makes later callbacks stale.
     */
    override fun release() {
        longConnectionListener = null
        disconnect()
        this.status = STATUS_RELEASED
        this.mClient = null
        handler.removeCallbacksAndMessages(null)
    }

    override val isConnected: Boolean
        get() = status == STATUS_CONNECTED

    /**
     * Wraps the payload as a poll message (t=3). It is dropped silently when there is no listener
     * or the socket has not opened yet.
     */
    override fun sendMsg(jsonObject: JSONObject) {
        listenerImp?.sendJson(listenerImp?.webSocket, obtainMsg(jsonObject, MSG_TYPE_POLL))
    }

    /**
     * 生成新的随机 ID
     */
    private fun produceId() =
        abs(random.nextLong() + System.currentTimeMillis()).toString(32)


    /**
     * Body of a fresh-session ask; obtainMsg adds the id, t=1, ack=1 and the header.
     */
    fun initAskMsg(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("content_encoding", "application/json")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * 组装消息
     *
     * @param jsonObject 消息主体
     * @param t          消息类型
     * @return 返回完整的消息数据
     */
    fun obtainMsg(jsonObject: JSONObject?, t: Int): JSONObject {
        // Builds the envelope {id, t, ack?, cid?, d}. The header is put into the caller's own
        // jsonObject, so that object is changed. For example, t=3 gives
        // {"id":..,"t":3,"cid":"me-live","d":{...,"header":{...}}}.
        val obtain = JSONObject()
        try {
            // id
            obtain.put("id", produceId())
            // type
            obtain.put("t", t)
            // 如果是第一个会话消息
            if (t == kMsgTypeClientInitASK) {
                // ack=1 is the same flag that handleMessage answers with an ACK message when the
                // server sets it.
                obtain.put("ack", 1)
            }
            if (t == MSG_TYPE_POLL) {
                obtain.put("cid", "me-live")
            }
            // 消息主体
            jsonObject?.put("header", WfEnvApiImpl.getHeaderObject())
            obtain.put("d", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return obtain
    }

    /**
     * Records the current listener's connectId and posts a task for 20 s later. The task acts only
     * if that id is still armed and status is still CONNECTING. Example: cid 5 gets no init
     * response within 20 s, so it is torn down and cid 6 is created.
     */
    private fun startHandshakeWatchdog() {
        cancelHandshakeWatchdog()
        val expectedConnectId = listenerImp?.connectId ?: -1
        handshakeWatchdogConnectId = expectedConnectId
        HyLog.d(
            TAG,
            "startHandshakeWatchdog cid=$expectedConnectId timeout=${HANDSHAKE_TIMEOUT_MS}ms status=$status",
            true
        )

        val task = Runnable {
            // removeCallbacks cannot stop a task that has already been dequeued, so this id check
            // also drops tasks from older attempts.
            if (expectedConnectId != handshakeWatchdogConnectId) return@Runnable
            if (status != STATUS_CONNECTING) return@Runnable

            HyLog.w(
                TAG,
                "handshake timeout, force reconnect cid=$expectedConnectId status=$status",
                true
            )
            logDispatcherState("handshake-timeout")
            // disconnect() also removes any retry that onConnectFailure queued, so this path
            // leaves exactly one new attempt.
            disconnect()
            status = STATUS_DISCONNECT
            longConnectionListener?.onRetry()
            connect()
        }
        handshakeTimeoutRunnable = task
        handler.postDelayed(task, HANDSHAKE_TIMEOUT_MS)
    }

    private fun cancelHandshakeWatchdog() {
        handshakeTimeoutRunnable?.let { handler.removeCallbacks(it) }
        handshakeTimeoutRunnable = null
        handshakeWatchdogConnectId = -1
    }

    /**
     * Only the attempt that armed the watchdog can cancel it, so a stale listener's callback
     * cannot disarm a newer attempt's timeout.
     */
    private fun cancelHandshakeWatchdog(connectId: Int) {
        if (connectId != handshakeWatchdogConnectId) return
        cancelHandshakeWatchdog()
    }

    private fun onConnectFailure(
        listenerImp: WebSocketListenerImp,
        t: Throwable?,
        response: Response?
    ) {
        HyLog.d(
            TAG, "onConnectFailure() cid=${listenerImp.connectId} status=$status " +
                    "code=${response?.code} err=${t?.message}", true
        )
        logDispatcherState("onConnectFailure")
        cancelHandshakeWatchdog(listenerImp.connectId)
        // Deliberate closes return before the error is reported.
        if (status == STATUS_CLOSED || status == STATUS_RELEASED) {
            //主动关闭不需要重试
            return
        }
        reportWebSocketError(response, t)
        // A stale listener's error is still reported but changes neither status nor retry
        // scheduling.
        if (listenerImp != this.listenerImp) return
        status = STATUS_DISCONNECT
        var code = 0
        var msg = ""
        response?.let {
            code = it.code
            // Only code 200 is kept, together with its body text. Any other code reaches onFailure
            // as 0 with an empty message; for example, a 401 gives onFailure(0, "").
            if (code == 200) {
                try {
                    @Suppress("DEPRECATION")
                    msg = it.body?.string() ?: ""
                } catch (e: Throwable) {
                    msg = ""
                    e.printStackTrace()
                }
            } else {
                code = 0
            }
        }
        t?.printStackTrace()
        HyLog.w(TAG, "onConnectFailure code=$code msg=$msg error=${t?.message}", true)
        longConnectionListener?.onFailure(code, msg)
        // The count is checked here but incremented only inside the task. Starting from 0,
        // failures keep scheduling retries until the counter reaches 169, unless onOpen, a message
        // or onClosed resets it.
        if (retry.get() <= 24 * 7) {
            handler.postDelayed({
                retry.incrementAndGet()
                longConnectionListener?.onRetry()
                connect()
            }, 2000)
        }
    }

    /**
     * Values are string templates, so a missing response or throwable is reported as the text
     * "null".
     */
    private fun reportWebSocketError(response: Response?, t: Throwable?) {
        val map = HashMap<String, String>().apply {
            put("code", "${response?.code}")
            put("error", "${t?.message}")
            put("message", "${response?.message}")
        }
        reportEvent(BaseApplication.getAppContext(), "websocket", "error", map)
    }

    /**
     * One instance per connect attempt. It holds the attempt's connectId, its socket once opened,
     * and the session to resume.
     */
    private inner class WebSocketListenerImp : WebSocketListener() {
        val connectId = connectSeq.incrementAndGet()
        private val startAtMs = System.currentTimeMillis()
        var webSocket: WebSocket? = null
        /**
         * Snapshot taken at construction time; a later change to lastSessionId does not affect
         * this attempt.
         */
        var sessionId: String? = lastSessionId
        var ackSuccess = false
        var useGzip = false
        var released = false
        /**
         * Closes with normal code 1000. The released flag makes a later onOpen close its new
         * socket at once, makes handleMessage drop input, and makes onFailure return.
         */
        fun release() {
            HyLog.d(TAG, "release cid=$connectId", true)
            this.webSocket?.close(1000, "")
            this.webSocket = null
            released = true
        }

        private fun elapsedMs(): Long = System.currentTimeMillis() - startAtMs

        @JvmOverloads
        fun sendJson(
            webSocket: WebSocket?,
            jsonObject: JSONObject,
            useGzip: Boolean = false
        ) {
            // Every outgoing message is a binary frame of UTF-8 JSON; the incoming text-frame
            // handler ignores text frames.
            val data = ByteString.of(*jsonObject.toString().toByteArray(Charsets.UTF_8))
            webSocket?.send(data)
        }

        fun sendInitAskMag(webSocket: WebSocket?) {
            sendJson(webSocket, obtainMsg(initAskMsg(), kMsgTypeClientInitASK))
        }

        /**
         * Android JSONObject.put with a null value removes the key, so a null sessionid yields the
         * same body as initAskMsg.
         */
        fun reconnectAskMsg(sessionid: String?): JSONObject {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("content_encoding", "application/json")
                jsonObject.put("sessionid", sessionid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject
        }

        fun sendReconnectMsg(webSocket: WebSocket?, sessionId: String?) {
            sendJson(
                webSocket,
                obtainMsg(
                    reconnectAskMsg(sessionId),
                    kMsgTypeClientInitASK
                )
            )
        }

        /**
         * An open socket is not yet CONNECTED. The ask is sent, status stays CONNECTING, and the
         * watchdog stays armed until the init response.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            HyLog.d(
                TAG,
                "onOpen cid=$connectId code=${response.code} handshakeCost=${elapsedMs()}ms",
                true
            )
            this.webSocket = webSocket
            // release() may run before the socket opens; storing webSocket first lets release()
            // close this late socket.
            if (released) {
                release()
                return
            }
            // sessionId starts from the last session this connection established.
            if (TextUtils.isEmpty(sessionId)) {
                sendInitAskMag(webSocket)
            } else {
                sendReconnectMsg(webSocket, sessionId)
            }
            retry.set(0)
        }
        override fun onMessage(webSocket: WebSocket, text: String) {
            // 略过
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            handleMessage(webSocket, bytes.string(Charset.forName("UTF-8")))
            retry.set(0)
        }

        fun sendAckMsg(webSocket: WebSocket?, ackId: String?) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("id", ackId)
                jsonObject.put("t", kMsgTypeACK)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            sendJson(webSocket, jsonObject, false)
        }

        /**
         * Handles the message in this order: parse, log, ACK if asked, then dispatch on t. A
         * missing "id" or "t" throws JSONException, which is caught, so the message is dropped; a
         * missing "t" is only detected after any ACK has been sent.
         */
        private fun handleMessage(webSocket: WebSocket, text: String) {
            if (released) {
                release()
                return
            }
            try {
                if (TextUtils.isEmpty(text)) {
                    HyLog.d(TAG, "handleMessage LiveWebSocket text is empty", true)
                    return
                }
                val jsonObject = JSONObject(text)
                val d = jsonObject.optJSONObject("d")
                val msgId: String = jsonObject.getString("id")
                val type: String = if (d?.has("type") == true) {
                    "type=${d.opt("type")}"
                } else {
                    text
                }
                // When d has a "type" field only that is logged; otherwise the whole raw text is
                // logged.
                HyLog.d(TAG, "[step1]: id=$msgId, $type", true)
                // 回复确认消息
                if (jsonObject.has("ack")) {
                    if (jsonObject.getInt("ack") == 1) {
                        sendAckMsg(webSocket, msgId)
                    }
                }
                // Values of t other than 2, 3, 4 and 102 do nothing beyond the ACK above.
                val t = jsonObject.getInt("t")
                when (t) {
                    // Only the current listener may complete the handshake. This marks CONNECTED
                    // and disarms its watchdog before d is read.
                    kMsgTypeInitRSP -> {
                        // 初始化响应
                        if (this != listenerImp) {
                            HyLog.w(
                                TAG,
                                "ignore init rsp from stale cid=$connectId current=${listenerImp?.connectId}",
                                true
                            )
                            return
                        }
                        ackSuccess = true
                        status = STATUS_CONNECTED
                        cancelHandshakeWatchdog(connectId)
                        val jsonObject1 = jsonObject.getJSONObject("d")
                        // true only when accept_encoding equals "gzip" ignoring case; otherwise it
                        // falls back to GZIP (false).
                        useGzip = if (jsonObject1 != null) {
                            val acceptEncoding = jsonObject1.optString("accept_encoding", null)
                            if (acceptEncoding != null && acceptEncoding.equals(
                                    "gzip",
                                    ignoreCase = true
                                )
                            ) {
                                true
                            } else {
                                GZIP
                            }
                        } else {
                            GZIP
                        }
                        sessionId = jsonObject1.getString("session_id")
                        // Saved so that the next listener resumes this session with a reconnect
                        // ask.
                        lastSessionId = sessionId
                        longConnectionListener?.onConnected()
                    }

                    // Types 3, 4 and 102 are handled alike. Ids are recorded only while a listener
                    // is set, so messages that arrive with no listener are neither delivered nor
                    // remembered. Example: with 100 ids stored, a new id is delivered, the set is
                    // cleared, and then it holds only that id.
                    MSG_TYPE_POLL, 4, 102 -> {
                        val json = jsonObject.getJSONObject("d")
                        if (onNewDataListener != null) {
                            if (!msgIds.contains(msgId)) {
                                onNewDataListener?.onNewData(json)
                            }
                            if (msgIds.size >= 100) {

                                msgIds.clear()
                            }
                            msgIds.add(msgId)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                HyLog.d(
                    TAG,
                    "handleMessage LiveWebSocket catch exception [" + e.message + "]",
                    true
                )
            }
        }
        /**
         * Forwarded even when this listener is stale.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            longConnectionListener?.onClosing()
            HyLog.d(TAG, "onClosing cid=$connectId code=$code reason=$reason", true)
        }

        /**
         * The watchdog is disarmed by id before the stale check. The current listener moves status
         * to DISCONNECT unless the close was deliberate. onClosed schedules no reconnect itself.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            HyLog.d(
                TAG,
                "onClosed cid=$connectId code=$code reason=$reason cost=${elapsedMs()}ms",
                true
            )
            cancelHandshakeWatchdog(connectId)
            ackSuccess = false
            if (this != listenerImp) {
                HyLog.w(TAG, "ignore onClosed from stale cid=$connectId current=${listenerImp?.connectId}", true)
                return
            }
            if (status != STATUS_CLOSED && status != STATUS_RELEASED) {
                status = STATUS_DISCONNECT
            }
            longConnectionListener?.onClosed()
            msgIds.clear()
            retry.set(0)
        }

        /**
         * Failures of released listeners, including those caused by release() closing the socket,
         * are ignored entirely. onConnectFailure handles the stale-listener case.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            HyLog.d(
                TAG, "onFailure() cid=${connectId} cost=${elapsedMs()}ms " +
                        "code=${response?.code} msg=${response?.message} err=${t.message}", true
            )
            cancelHandshakeWatchdog(connectId)
            ackSuccess = false
            if (released) {
                return
            }
            onConnectFailure(this, t, response)
        }
    }

    /**
     * connect() accepts only DISCONNECT and CLOSED. RELEASED is terminal.
     */
    companion object {
        const val TAG = "HBLC.WB"

        private const val STATUS_DISCONNECT = -1
        private const val STATUS_CONNECTING = 1
        private const val STATUS_CONNECTED = 2
        private const val STATUS_CLOSED = 3
        private const val STATUS_RELEASED = -100

        /**
         * Measured from the return of newWebSocket to the init response, covering both the socket
         * open and the init exchange.
         */
        private const val HANDSHAKE_TIMEOUT_MS = 20_000L

        /**
         * 客户端初始化请求
         */
        const val kMsgTypeClientInitASK = 1

        /**
         * INIT_RSP
         */
        const val kMsgTypeInitRSP = 2

        /**
         * ACK
         */
        const val kMsgTypeACK = 101

        /**
         * POLL
         */
        const val MSG_TYPE_POLL = 3

        /**
         * Fallback value for useGzip when the init response does not name gzip.
         */
        private const val GZIP = false
    }
}
