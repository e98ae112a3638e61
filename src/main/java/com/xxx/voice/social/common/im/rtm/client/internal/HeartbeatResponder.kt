/*
 * Keeps a socket connection alive by sending "connector_state" heartbeat messages on an RxJava
 * timer and matching them with "heartbeat_ack" replies. The timer starts in onConnected, and its
 * period grows in steps while the connection stays up. connect() and release() toggle a flag that
 * decides whether timer ticks send anything. sendMsg leaves at most one Single pending at a time,
 * and interceptMessage completes it when an ack arrives. A send that fails or gets no ack within
 * 30 s schedules a reconnect after 5 s.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import androidx.core.util.Consumer
import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessageData
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsSentMessageBuilder
import com.xxx.voice.social.common.im.rtm.client.connection.ImRtmConnection
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

internal class HeartbeatResponder(connection: ImRtmConnection, currentUser: Supplier<Long>)
    : ImRtmConnectionCommonResponder(connection, currentUser), ConnectorSocketConnection.Interceptor<WsReceivedMessage> {

    /**
     * ackTs holds the time of the last ack, and activeTs the time of the last received message or
     * connect; a value of 0 means unset and prints as blank in logs.
     */
    private val ackTs = AtomicLong()
    private val sendTs = AtomicLong()
    private val activeTs = AtomicLong(currentTimeMillis())

    /**
     * Timer period in seconds: it starts at 30, nextInterval raises it, and resetHeartbeatInterval
     * and release set it back to 30.
     */
    private var mTimerInterval = 30L
    private var mTimer: Disposable? = null
    /**
     * Set by connect and cleared by release; it gates timer sends, trySendHeartbeat and the timer
     * restarts triggered by network or interval changes.
     */
    private val mCalled = AtomicBoolean()

    /**
     * The single heartbeat request awaiting its ack; onHeartbeatAck completes it with true.
     */
    private var mRequestEmitter: SingleEmitter<Boolean>? = null

    fun resetHeartbeatInterval() {
        val old = mTimerInterval
        mTimerInterval = 30L
        // The timer restarts only when the period really changed, so a reset while already at 30
        // keeps the running schedule.
        if (old == mTimerInterval) {
            return
        }
        if (mCalled.get()) {
            startTimer()
        }
    }

    override fun interceptMessage(message: WsReceivedMessage): Boolean {
        // Every incoming message counts as activity, but only a heartbeat_ack on connector_state
        // returns true.
        activeTs.set(currentTimeMillis())
        if (message.serviceName == "connector_state") {
            when (message.msg?.method) {
                "heartbeat_ack" -> {
                    onHeartbeatAck(message.msg!!)
                    return true
                }
            }
        }
        return false
    }

    fun onNetworkStatusChanged(available: Boolean) {
        VscLog.d(TAG, "Heartbeat onNetworkStatusChanged: available=$available")
        if (available && mCalled.get()) {
            startTimer()
        }
    }

    fun onAppStatusChanged(isForeground: Boolean) {
        VscLog.d(TAG, "Heartbeat onAppStatusChanged: isForeground=$isForeground")
        sendConnectorStateForegroundOrBackground(isForeground)
        if (isForeground) {
            sendHeartbeat()
        }
    }

    override fun onConnected() {
        super.onConnected()
        activeTs.set(currentTimeMillis())
        startTimer()
    }

    /**
     * Moves the period up the ladder 30 → 60 → 180 → 300 and then stays at 300.
     */
    private fun nextInterval() {
        if (mTimerInterval < 60) {
            mTimerInterval = 60
            return
        }
        if (mTimerInterval < 180) {
            mTimerInterval = 180
            return
        }
        if (mTimerInterval < 300) {
            mTimerInterval = 300
        }
    }

    @Synchronized
    private fun startTimer() {
        // The old interval is disposed first, so that two timers never send heartbeats side by
        // side.
        if (mTimer?.isDisposed == false) {
            mTimer?.dispose()
            mTimer = null
        }

        VscLog.i(TAG, "Heartbeat startTimer: ${mTimerInterval}s" +
                " active='${formatTs(activeTs.get())}'" +
                ", heartbeat='${formatTs(ackTs.get())}'")
        // The first tick comes 10 s after start and then one tick follows every period; errors are
        // ignored.
        mTimer = Observable.interval(10, mTimerInterval, TimeUnit.SECONDS).subscribe(
                { counts ->
                    onTimer(counts)
                },
                {})
    }

    fun connect() {
        mCalled.set(true)
    }

    fun release() {
        mCalled.set(false)
        mTimerInterval = 30L
    }

    private fun onTimer(counts: Long) {
        VscLog.i(TAG, "Heartbeat onTimer: active='${formatTs(activeTs.get())}', heartbeat='${formatTs(ackTs.get())}'")
        if (!mCalled.get()) {
            return //release 后不再触发
        }
        // At 30 s, ticks 0 to 3 fire at 10, 40, 70 and 100 s; tick 3 raises the period to 60 and
        // restarts, so the count starts again from 0.
        if (counts >= 3) {
            nextInterval()
            startTimer()
        }
        sendHeartbeat()
    }

    private fun onHeartbeatAck(msg: WsReceivedMessageData) {
        VscLog.i(TAG, "Heartbeat ACK: $msg")
        ackTs.set(currentTimeMillis())
        activeTs.set(ackTs.get())

        val emitter = mRequestEmitter
        if (emitter != null) {
            // The field is cleared before completing, so a later ack cannot complete the same
            // emitter twice.
            mRequestEmitter = null
            if (!emitter.isDisposed) {
                emitter.onSuccess(true)
            }
        }
    }

    fun sendMsg(msg: JSONObject): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val previous = mRequestEmitter
            mRequestEmitter = emitter
            // An earlier request still awaiting its ack is settled; the newer one awaits the ack.
            if (previous != null && !previous.isDisposed) {
                previous.onSuccess(true)
            }
            // A failed write settles with false at once; a request that gets no ack fails with
            // TimeoutException after 30 s.
            if (!connection.sendMessage(msg)) {
                mRequestEmitter = null
                emitter.onSuccess(false)
            } else {
                sendTs.set(currentTimeMillis())
            }
        }.timeout(30, TimeUnit.SECONDS)
    }

    private fun onFillHeartbeatData(data: JSONObject) {
        data.put("channel_id", "")
    }

    fun trySendHeartbeat() {
        if (!mCalled.get()) {
            return //release 后不再触发
        }
        sendHeartbeat()
    }

    /**
     * Unlike trySendHeartbeat, this ignores the connect/release flag; when connectWith yields
     * false, the message is not sent and the outcome counts as a failure.
     */
    fun sendHeartbeat() {
        val msg = createHeartbeat(getCurrentUserId(), ::onFillHeartbeatData)
        VscLog.i(TAG, "Heartbeat SEND: $msg")
        connection.connectWith().flatMap {
            if (it) {
                sendMsg(msg)
            } else {
                Single.just(false)
            }
        }.subscribe(
                {
                    if (it) {
                        sendTs.set(currentTimeMillis())
                        VscLog.i(TAG, "Heartbeat SEND: ok $msg")
                    } else {
                        VscLog.i(TAG, "Heartbeat SEND: fail $msg")
                        tryReconnect()
                    }
                },
                {
                    VscLog.i(TAG, "Heartbeat SEND: Error $it $msg")
                    // Only a missing ack triggers a reconnect; other errors are just logged.
                    if (it is TimeoutException) {
                        tryReconnect()
                    }
                })
    }

    internal fun tryReconnect() {
        VscLog.i(TAG, "tryReconnect")
        // Waits 5 s before asking the connection to reconnect; errors from the timer are dropped.
        Single.timer(5, TimeUnit.SECONDS).subscribe({
            connection.tryReconnect()
        }, {})
    }

    override fun toString(): String {
        return "{" +
                "active='${formatTs(activeTs.get())}'" +
                ", heartbeat='${formatTs(ackTs.get())}'" +
                " }"
    }

    companion object {
        private const val TAG = "ImRtmConnection"
        private val FORMATTER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        /**
         * Builds the heartbeat data by adding the common socket parameters first and the caller's
         * fields second, then wraps it as a "heartbeat" message sent to the server from
         * currentUserId.
         */
        fun createHeartbeat(currentUserId: Long, onData: Consumer<JSONObject>): JSONObject {
            val builder = WsSentMessageBuilder("connector_state")
                    .toServer()
                    .fromUser(currentUserId)

            // 心跳参数：通用 socket 参数 + 调用方填充的字段
            val data = JSONObject()

            putSocketCommonParameters(data)

            onData.accept(data)

            return builder.message("heartbeat", data).buildJson()
        }

        fun currentTimeMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun formatTs(ts: Long): String {
            if (ts == 0L) {
                return ""
            }
            // The SimpleDateFormat is shared and not thread-safe, so each format call is
            // serialised on it.
            return synchronized(FORMATTER) { FORMATTER.format(Date(ts)) }
        }
    }
}
