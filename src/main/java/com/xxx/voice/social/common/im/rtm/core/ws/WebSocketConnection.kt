/*
 * Keeps one reconnecting WebSocket over OkHttp and reports its lifecycle to a ConnectionListener.
 * connect() builds a request through the factory, creates a fresh WebSocketImpl and asks the
 * client to open it. OkHttp callbacks on that inner listener then route back into the onWs*
 * methods, which update the atomic ready state, the retry counter and the last-active time. Each
 * new attempt closes the previous WebSocketImpl, and callbacks from a superseded socket are
 * filtered out by identity or isClosed checks. Exceptions in connect and most failures post
 * further connect() calls on the main-thread handler until the counter passes the cap. Once
 * released, connect() does nothing.
 */
package com.xxx.voice.social.common.im.rtm.core.ws

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.cyvarel.live.util.log.ImPhaseLog
import com.cyvarel.live.util.network.NetworkHelper
import com.xxx.voice.social.common.im.core.util.log.VscLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

const val TAG = "HBLC.WSC"

/**
 * With a null factory, connect() marks the connection CLOSED and reports onClosed without opening
 * anything.
 */
open class WebSocketConnection(originUrl: String, private var mRequestFactory: WebSocketRequestFactory? = DefaultWebSocketRequestFactory) : PersistentConnection() {

    /**
     * Read on every connect(), so changing it affects only the next attempt.
     */
    override var url: String = originUrl
    override var connectionListener: ConnectionListener? = null
    private var mOkHttpClient: OkHttpClient? = null
    private var mWebSocketImpl: WebSocketImpl? = null
    /**
     * Starts at -1 (DISCONNECTED). It holds ReadyState values, which the code below compares as
     * raw literals.
     */
    private val mReadyState = AtomicInteger(-1)
    /**
     * Reset to 0 on open, on each received message, on a clean close and on a blocked connect.
     * Nothing else lowers it.
     */
    private val mRetryCount = AtomicInteger(0)
    /**
     * Every retry is posted here, so retried connect() calls run on the main thread, and
     * removeCallbacksAndMessages(null) cancels all pending retries at once.
     */
    private val mRetryHandler: Handler = Handler(Looper.getMainLooper())
    private var mMaxRetryCount = 168
    /**
     * 2000 ms delay used by scheduleRetry, whereas tryReconnect waits a fixed 1000 ms.
     */
    private val mScheduleRetryInterval = TimeUnit.SECONDS.toMillis(2L)

    // 连接日志标识（连接对象 hashCode 的十六进制），用于区分多连接场景、事后定位
    private val mHashId: String = hashCode().toString(16)

    // 最近一次收发报文时间
    private val mLastActiveTime = AtomicLong(0L)

    companion object {
        // 飞行记录日志 TAG
        private const val TAG = "HBLC.WSC"

        // 日志线程懒加载：常驻不退出，handler post 报文落盘，避免阻塞主线程/WS 回调
        private val logThread: HandlerThread by lazy { HandlerThread("ImWsLog").apply { start() } }
        private val logHandler: Handler by lazy { Handler(logThread.looper) }
    }

    /**
     * The client is built once per connection: 30 s connect timeout, 60 s read timeout, and 10 s
     * pings that OkHttp uses to detect a dead peer and fail the socket. Its dispatcher threads are
     * named "OkHttp-WebSocket".
     */
    init {
        val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .pingInterval(10, TimeUnit.SECONDS)
                .dispatcher(DispatcherFactory.factory("WebSocket"))
        mOkHttpClient = NetworkHelper.getStandardOkHttpClient(builder)
    }

    override val readyState: Int
        get() = mReadyState.get()

    override val lastActiveTime: Long
        get() = mLastActiveTime.get()

    /**
     * 1 is OPEN, also called CONNECTED.
     */
    final override fun isConnected(): Boolean {
        return readyState == 1
    }

    /**
     * 0 is CONNECTING.
     */
    fun isConnecting(): Boolean {
        return readyState == 0
    }

    final override fun connect() {
        ImPhaseLog.i(TAG, "WS_CONNECT_START", "extra", "readyState=$readyState")
        // Repeated calls while a socket is opening or open are no-ops, as are calls after release.
        // States -1, 2 and 3 go ahead.
        if (readyState == 0
            || readyState == 1
            || readyState == -100
            || mOkHttpClient == null
        ) {
            return
        }
        try {
            val builder = mRequestFactory?.createRequest(url)
            if (builder == null) {
                mReadyState.set(3)
                connectionListener?.onClosed()
                return
            }
            // Order matters here. Pending retries are cancelled so a queued connect() cannot start
            // a second attempt. The old impl is closed so its late callbacks are marked isClosed.
            // The state is set to 0 before newWebSocket, so a concurrent connect() sees
            // CONNECTING.
            connectionListener?.onStartConnect()
            mRetryHandler.removeCallbacksAndMessages(null)
            mWebSocketImpl?.close()
            mWebSocketImpl = WebSocketImpl()
            mReadyState.set(0)
            val request = builder.build()
            ImPhaseLog.i(TAG, "WS_CONNECTING", "extra", "url=${request.url}")
            // newWebSocket returns at once; the outcome arrives later through the WebSocketImpl
            // callbacks.
            mOkHttpClient!!.newWebSocket(request, mWebSocketImpl!!)
            connectionListener?.onConnecting()
        } catch (e: WebSocketConnectBlockedException) {
            val reason = e.message ?: "connect blocked WebSocketConnectBlockedException"
            stopReconnect(reason)
            return
        } catch (e: Exception) {
            val reason = e.message ?: "-"
            ImPhaseLog.iToFile(TAG, "WS_RECONNECT_FAIL", "extra", "conn=$mHashId;reason=$reason")
            mReadyState.set(-1)
            tryReconnect()
            return
        } catch (e: Throwable) {
            val reason = e.message ?: "-"
            ImPhaseLog.iToFile(TAG, "WS_RECONNECT_FAIL", "extra", "conn=$mHashId;reason=$reason")
            mReadyState.set(-1)
            tryReconnect()
            return
        }
        // Reached only on the success path.
        ImPhaseLog.iToFile(TAG, "WS_CONNECTING", "extra", "readyState=$readyState")
    }

    /**
     * Shares this connection's client for a separate socket. That socket's callbacks go only to
     * the given listener and never touch this object's state. Returns null after release.
     */
    fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket? {
        return mOkHttpClient?.newWebSocket(request, listener)
    }

    private fun tryReconnect() {
        ImPhaseLog.i(TAG, "WS_RECONNECTING")
        // The counter is incremented before the check, so with a cap of 168 the first 168 calls
        // post a retry and the 169th does not.
        val retry = mRetryCount.incrementAndGet()
        if (retry > mMaxRetryCount) return
        mRetryHandler.postDelayed({ connect() }, 1000L)
    }

    /**
     * Cancels pending retries, resets the counter, drops the socket, and reports CLOSED. State 3
     * still lets a later explicit connect() proceed.
     */
    private fun stopReconnect(reason: String) {
        ImPhaseLog.iToFile(TAG, "WS_RECONNECT_FAIL", "extra", "conn=$mHashId;blocked=true;reason=$reason")
        mRetryHandler.removeCallbacksAndMessages(null)
        mRetryCount.set(0)
        mWebSocketImpl?.close()
        mWebSocketImpl = null
        mReadyState.set(3)
        connectionListener?.onClosed()
    }

    /**
     * mWebSocketImpl becomes null, so the closed socket's later onClosed passes the identity guard
     * in onWsClosed and still reaches the listener. Because the state is now 3, any failure on
     * that socket is ignored and no retry follows.
     */
    override fun close(code: Int, reason: String?) {
        ImPhaseLog.i(TAG, "WS_CLOSING", "extra", "code=$code reason=$reason readyState=$readyState")
        mWebSocketImpl?.close(code, reason)
        mWebSocketImpl = null
        mReadyState.set(3)
    }

    /**
     * RELEASED is set after close() so that it overwrites CLOSED. With the state at -100 and the
     * client null, every later connect() returns at once.
     */
    override fun release() {
        ImPhaseLog.iToFile(TAG, "SHUTDOWN", "extra", "release readyState=$readyState")
        close(1000, "")
        mReadyState.set(-100)
        mOkHttpClient = null
        mRetryHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns false for null or empty data, for no current impl, or when the impl has no open
     * socket yet. Only a true result updates the last-active time. The logged value is the whole
     * regex match; for example, data containing "method":"a.b" logs "method":"a.b" with key and
     * quotes.
     */
    final override fun send(data: String?, asBinary: Boolean): Boolean {
        if (data.isNullOrEmpty()) return false
        return mWebSocketImpl?.sendData(data, asBinary)?.also {
            if (it) {
                mLastActiveTime.set(System.currentTimeMillis())
                if (VscLog.shouldLogcat(3)) {
                    val method = tagMethodRegex.find(data)?.value ?: ""
                    ImPhaseLog.i(TAG, "DISPATCH_DONE", "extra", "wsSend method=$method len=${data.length}")
                }
            }
        } ?: false
    }

    /**
     * ISO-8859-1 maps each byte to one char, so the log regex can scan any bytes without a
     * decoding error.
     */
    final override fun send(data: ByteArray?): Boolean {
        if (data == null || data.isEmpty()) return false
        return mWebSocketImpl?.sendData(data)?.also {
            if (it) {
                mLastActiveTime.set(System.currentTimeMillis())
                if (VscLog.shouldLogcat(3)) {
                    val method = tagMethodRegex.find(String(data, Charsets.ISO_8859_1))?.value ?: ""
                    ImPhaseLog.i(TAG, "DISPATCH_DONE", "extra", "wsSendBinary method=$method len=${data.size}")
                }
            }
        } ?: false
    }

    /**
     * False when no listener is set.
     */
    override fun onMessage(data: String): Boolean {
        return connectionListener?.onMessage(data) ?: false
    }

    /**
     * Has no identity check; WebSocketImpl.onOpen keeps closed impls from reaching it.
     */
    fun onWsOpen(ws: WebSocketImpl) {
        mLastActiveTime.set(System.currentTimeMillis())
        mReadyState.set(1)
        mRetryCount.set(0)
        mRetryHandler.removeCallbacksAndMessages(null)
        ImPhaseLog.iToFile(TAG, "WS_OPEN", "extra", "conn=$mHashId")
        connectionListener?.onConnected()
    }

    /**
     * Only OPEN moves to CLOSING; other states are left as they are. A null mWebSocketImpl, as
     * after close(), lets the callback through.
     */
    fun onWsClosing(ws: WebSocketImpl, code: Int, reason: String) {
        // A socket that has been replaced by a newer one must not touch the current state.
        if (mWebSocketImpl != null && ws != mWebSocketImpl) {
            return
        }
        if (mReadyState.get() == 1) {
            mReadyState.set(2)
        }
        ImPhaseLog.i(TAG, "WS_CLOSING", "extra", "code=$code reason=$reason")
        connectionListener?.onClosing()
    }

    /**
     * Only OPEN or CLOSING become CLOSED; DISCONNECTED after a failure stays. A clean close
     * schedules no retry, because only connect exceptions and failures do.
     */
    fun onWsClosed(ws: WebSocketImpl, code: Int, reason: String) {
        // A socket that has been replaced by a newer one must not touch the current state.
        if (mWebSocketImpl != null && ws != mWebSocketImpl) {
            return
        }
        if (mReadyState.get() == 1
            || mReadyState.get() == 2) {
            mReadyState.set(3)
        }
        mRetryCount.set(0)
        ImPhaseLog.iToFile(TAG, "WS_CLOSED", "extra", "conn=$mHashId;code=$code;reason=$reason")
        connectionListener?.onClosed()
    }

    fun onWsFailure(ws: WebSocketImpl, t: Throwable, response: Response?) {
        // Failures during or after an orderly close, or after release, do not change state or
        // retry.
        if (readyState == 3
            || readyState == 2
            || readyState == -100) {
            return
        }
        // Unlike the closing and closed guards, this one also ignores failures when mWebSocketImpl
        // is null.
        if (ws != mWebSocketImpl) {
            return
        }
        mReadyState.set(-1)
        var reason: String? = null
        val code = response?.code
        // 仅 200 时上报状态码和响应体，其余一律为 0
        var failCode = 0
        // Examples: a 200 response reports code 200 with its body as the reason, or "" if reading
        // the body throws. A 403 reports 0 and "". A failure with no response also reports 0 and
        // retries.
        if (code == 200) {
            failCode = 200
            try {
                reason = response?.body?.string()
            } catch (e: Throwable) {
                e.printStackTrace()
                reason = ""
            }
        }
        t.printStackTrace()
        if (reason.isNullOrEmpty()) {
            reason = ""
        }
        ImPhaseLog.iToFile(TAG, "WS_RECONNECT_FAIL", "extra", "conn=$mHashId;code=$failCode;reason=$reason")
        connectionListener?.onFailure(failCode, reason)
        // 404 is the only status that suppresses the retry.
        if (code == null || code != 404) {
            scheduleRetry()
        }
    }

    // 报文 method 匹配（仅日志用，匹配 "method":"..."）
    private val tagMethodRegex by lazy { Regex("\"method\":\\s*\"[^\"]+\"") }

    // 报文接收日志：落盘交日志线程处理，避免阻塞 WS 回调
    fun onWsMessage(ws: WebSocketImpl, data: String) {
        // Log values are computed here, so the posted task captures only fixed strings and
        // lengths.
        mLastActiveTime.set(System.currentTimeMillis())
        if (VscLog.shouldLogcat()) {
            val method = tagMethodRegex.find(data)?.value ?: ""
            val msgBytes = data.toByteArray()
            val payload = ImPhaseLog.buildPayload(msgBytes, 256)
            val len = msgBytes.size
            logHandler.post {
                ImPhaseLog.iToFile(TAG, "BIZ_RECV", "payload", payload,
                    "extra", "conn=$mHashId;method=$method;len=$len")
            }
        }
        // Any received message counts as proof of health. The boolean returned by onMessage is
        // discarded.
        mRetryCount.set(0)
        onMessage(data)
    }

    private fun scheduleRetry() {
        // Reads without incrementing; the increment happens when the task runs. Several failures
        // before then each post their own task with the same count, and connect() cancels the rest
        // when it proceeds.
        val retry = mRetryCount.get()
        if (retry > mMaxRetryCount) return
        mRetryHandler.postDelayed({
            mRetryCount.incrementAndGet()
            // onRetry fires even if connect() then skips, for example because the state is already
            // CONNECTING.
            connectionListener?.onRetry()
            connect()
        }, mScheduleRetryInterval)
    }


    /**
     * One instance per connect attempt. isClosed marks a closed or superseded instance, so late
     * OkHttp callbacks shut its socket instead of reaching the outer class.
     */
    inner class WebSocketImpl: WebSocketListener() {

        /**
         * Set only in onOpen, so sends before the handshake completes return false.
         */
        var webSocket: WebSocket? = null
        var isClosed = false

        fun sendData(data: ByteArray): Boolean {
            ImPhaseLog.i(TAG, "DISPATCH_START", "extra", "sendBinary len=${data.size}")
            return webSocket?.send(data.toByteString(0, data.size)) ?: false
        }

        /**
         * The binary path encodes the string as UTF-8 bytes.
         */
        fun sendData(data: String, asBinary: Boolean = true): Boolean {
            return if (asBinary) {
                webSocket?.send(ByteString.of(*data.toByteArray())) ?: false
            } else {
                webSocket?.send(data) ?: false
            }
        }

        /**
         * Before onOpen, webSocket is null, so only the flag is set; onOpen then closes the socket
         * that arrives later.
         */
        fun close(code: Int = 1000, reason: String? = "") {
            ImPhaseLog.i(TAG, "WS_CLOSING", "extra", "listenerClose code=$code reason=$reason")
            webSocket?.close(code, reason ?: "")
            webSocket = null
            isClosed = true
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ImPhaseLog.iToFile(TAG, "WS_OPEN", "extra", "conn=$mHashId")
            // Stored before the isClosed check so that close() can shut this socket.
            this.webSocket = webSocket
            if (isClosed) {
                close()
                return
            }
            this@WebSocketConnection.onWsOpen(this)
        }

        /**
         * Messages on a closed impl close the socket and are dropped.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (isClosed) {
                close()
                return
            }
            this@WebSocketConnection.onWsMessage(this, text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (isClosed) {
                close()
                return
            }
            // Binary frames are decoded as UTF-8 and then handled exactly like text.
            val text = bytes.string(Charsets.UTF_8)
            this@WebSocketConnection.onWsMessage(this, text)
        }

        /**
         * Has no isClosed check; the identity guard in onWsClosing filters superseded sockets.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            ImPhaseLog.iToFile(TAG, "WS_CLOSING", "extra", "onClosing code=$code reason=$reason")
            this@WebSocketConnection.onWsClosing(this, code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            ImPhaseLog.iToFile(TAG, "WS_CLOSED", "extra", "conn=$mHashId;code=$code;reason=$reason")
            this@WebSocketConnection.onWsClosed(this, code, reason)
        }

        /**
         * The failure is logged even for a closed impl, but only a live impl reaches onWsFailure.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            ImPhaseLog.iToFile(TAG, "WS_RECONNECT_FAIL", "extra", "conn=$mHashId;reason=${t.message ?: "-"}")
            if (isClosed) return
            this@WebSocketConnection.onWsFailure(this, t, response)
        }
    }
}
