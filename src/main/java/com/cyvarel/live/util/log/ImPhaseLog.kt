/*
 * Formats phase-tagged log lines and hands them to HyLog. Callers pass a phase and alternating
 * key/value arguments, and build turns them into one line. Only the msg, extra and payload values
 * are kept, and safe flattens each value onto a single line.
 */
package com.cyvarel.live.util.log

import kotlin.jvm.JvmStatic
import java.nio.charset.StandardCharsets

object ImPhaseLog {

    /**
     * Phase names grouped by stage: route lookup, WebSocket and TCP connect, handshake, auth,
     * heartbeat, incoming messages, UI queue and shutdown.
     */
    object Phase {
        const val INIT = "INIT"

        const val ROUTE_FETCH_START = "ROUTE_FETCH_START"
        const val ROUTE_FETCH_OK = "ROUTE_FETCH_OK"
        const val ROUTE_FETCH_FAIL = "ROUTE_FETCH_FAIL"

        const val WS_CONNECTING = "WS_CONNECTING"
        const val WS_CONNECT_START = "WS_CONNECT_START"
        const val WS_OPEN = "WS_OPEN"
        const val WS_CLOSING = "WS_CLOSING"
        const val WS_RECONNECTING = "WS_RECONNECTING"
        const val WS_RECONNECT_FAIL = "WS_RECONNECT_FAIL"
        const val WS_CLOSED = "WS_CLOSED"

        const val TCP_CONNECT_START = "TCP_CONNECT_START"
        const val TCP_CONNECT_OK = "TCP_CONNECT_OK"
        const val TCP_CONNECT_FAIL = "TCP_CONNECT_FAIL"

        const val SYN_SENT = "SYN_SENT"
        const val SYN_ACK_RECV = "SYN_ACK_RECV"

        const val AUTH_OK = "AUTH_OK"
        const val AUTH_FAIL = "AUTH_FAIL"

        const val HEARTBEAT_SENT = "HEARTBEAT_SENT"
        const val HEARTBEAT_ACK_RECV = "HEARTBEAT_ACK_RECV"

        const val BIZ_RECV = "BIZ_RECV"
        const val BIZ_PARSE_OK = "BIZ_PARSE_OK"
        const val BIZ_PARSE_FAIL = "BIZ_PARSE_FAIL"
        const val DEDUP_CHECK = "DEDUP_CHECK"
        const val DEDUP_HIT = "DEDUP_HIT"
        const val DEDUP_MISS = "DEDUP_MISS"
        const val DISPATCH_START = "DISPATCH_START"
        const val DISPATCH_DONE = "DISPATCH_DONE"
        const val ACK_SENT = "ACK_SENT"
        const val ACK_FAIL = "ACK_FAIL"

        const val UI_QUEUE_ENQUEUE = "UI_QUEUE_ENQUEUE"
        const val UI_SHOW = "UI_SHOW"
        const val UI_DISMISS = "UI_DISMISS"
        const val UI_QUEUE_EMPTY = "UI_QUEUE_EMPTY"

        const val SHUTDOWN = "SHUTDOWN"
    }

    /**
     * Placeholder for any null, empty or absent value, so every field prints a bracketed value.
     */
    private const val NA = "-"

    @JvmStatic
    fun i(tag: String?, phase: String?, vararg keyValues: Any?) {
        HyLog.i(tag, build(phase, *keyValues))
    }

    @JvmStatic
    fun iToFile(tag: String?, phase: String?, vararg keyValues: Any?) {
        // Builds the same line as i, but passes true as HyLog's third argument.
        HyLog.i(tag, build(phase, *keyValues), true)
    }

    @JvmStatic
    fun buildPayload(data: ByteArray?, maxBytes: Int): String {
        // Null data or a non-positive limit gives the placeholder. For example, 10 bytes with
        // maxBytes 4 decodes the first 4 bytes as UTF-8 and appends "...".
        if (data == null || maxBytes <= 0) return NA
        val size = data.size
        val take = minOf(size, maxBytes)
        val text = String(data, 0, take, StandardCharsets.UTF_8)
        return if (size > take) text + "..." else text
    }

    private fun build(phase: String?, vararg keyValues: Any?): String {
        // The linked map keeps the order phase, msg, extra, then payload if given. A repeated key
        // overwrites the value but keeps its place.
        val fields = linkedMapOf<String, String>()
        fields["phase"] = safe(phase)
        fields["msg"] = NA
        fields["extra"] = NA

        var i = 0
        // Reads pairs, and an odd trailing argument has no value, so it is skipped. Other keys are
        // dropped: build("WS_OPEN", "msg", "hi", "id", 5) gives phase:[WS_OPEN] msg:[hi]
        // extra:[-].
        while (i + 1 < keyValues.size) {
            val key = (keyValues[i] ?: "")
                .toString()
                .takeIf { it.isNotEmpty() }
            if (key != null) {
                val normalizedKey = safe(key)
                if (normalizedKey == "msg" || normalizedKey == "extra" || normalizedKey == "payload") {
                    fields[normalizedKey] = safe(keyValues[i + 1])
                }
            }
            i += 2
        }

        val out = StringBuilder(192)
        var first = true
        fields.forEach { (key, value) ->
            if (!first) out.append(' ')
            out.append(key).append(":[").append(value).append(']')
            first = false
        }
        return out.toString()
    }

    private fun safe(value: Any?): String {
        if (value == null) return NA
        val text = value.toString()
        if (text.isEmpty()) return NA
        // Replacing LF and CR keeps each record on one line.
        return text
            .replace('\n', ' ')
            .replace('\r', ' ')
    }
}
