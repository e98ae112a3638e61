/*
 * Stand-in for the IM server that the SDK com.xxx.voice.social.common.im talks to (the product's
 * server can't be had): the HTTP endpoints /api/app/im/v1/... and the rtm_connector websocket, on
 * 127.0.0.1 ports chosen at start. The SDK reaches it through the URLs it is configured with
 * ([httpBaseUrl], [wsUrl]). State lives in ImStore; nothing is canned.
 */
package imserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class ImServer(httpPort: Int = 0, wsPort: Int = 0, tokenOf: (uid: String) -> String? = { null }) {

    /** One open websocket of one user. */
    private class Conn(val uid: String, val socket: Socket) {
        private val out: OutputStream = socket.getOutputStream()

        fun send(opcode: Int, payload: ByteArray) = synchronized(out) {
            val n = payload.size
            out.write(0x80 or opcode)
            when {
                n < 126 -> out.write(n)
                n < 65536 -> { out.write(126); out.write(n shr 8); out.write(n and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write(((n.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            out.write(payload)
            out.flush()
        }

        fun sendText(text: String) = try { send(1, text.toByteArray(Charsets.UTF_8)) } catch (_: IOException) {}
    }

    private val loopback = InetAddress.getLoopbackAddress()
    private val connections = CopyOnWriteArrayList<Conn>()
    /** The server's state, which tests read and where the host's part (another user's message) is done. */
    val store = ImStore({ uid, packet -> connections.filter { it.uid == uid }.forEach { it.sendText(packet.toString()) } }, tokenOf)
    private val http: HttpServer = HttpServer.create(InetSocketAddress(loopback, httpPort), 0)
    private val wsSocket = ServerSocket(wsPort, 50, loopback)
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "imserver").apply { isDaemon = true } }

    /** Base URL of the HTTP API, for HttpNetworkClient.setBaseUrl. */
    val httpBaseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    /** Websocket URL for the rtm connection. */
    val wsUrl: String get() = "ws://127.0.0.1:${wsSocket.localPort}/app/rtm_connector/v1/connect"

    init {
        http.createContext("/api/app/im/v1/") { ex -> handle(ex) }
        http.executor = pool
        http.start()
        pool.execute { acceptLoop() }
    }

    fun addUser(uid: String, token: String) = store.addUser(uid, token)

    /** Open websockets of the user right now. */
    fun connectionCount(uid: String) = connections.count { it.uid == uid && !it.socket.isClosed }

    /** Drops the user's sockets without a close frame, as a server restart or network cut does. */
    fun dropConnections(uid: String) {
        connections.filter { it.uid == uid }.forEach { connections.remove(it); it.socket.close() }
    }

    fun stop() {
        http.stop(0)
        wsSocket.close()
        connections.forEach { it.socket.close() }
        pool.shutdownNow()
    }

    // ---- HTTP ----

    /** Answers one request of the HTTP API; another server may hand its IM paths here. */
    fun handle(ex: HttpExchange) {
        val reply = try {
            val body = JSONObject(ex.requestBody.readBytes().toString(Charsets.UTF_8).ifEmpty { "{}" })
            val uid = (body.optJSONObject("base_params")?.optString("user_id") ?: "").ifEmpty { body.optString("h_m") }
            if (!store.isValid(uid, body.optString("token"))) {
                JSONObject().put("ret", 401).put("msg", "invalid token")
            } else {
                val data = route(ex.requestURI.path, uid, body)
                if (data == null) JSONObject().put("ret", 404).put("msg", "unknown api") else JSONObject().put("ret", 1).put("data", data)
            }
        } catch (e: Exception) {
            JSONObject().put("ret", 400).put("msg", e.message ?: e.javaClass.simpleName)
        }
        val bytes = reply.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun peer(body: JSONObject) = body.getJSONObject("spec_conv").getString("spec_conv_id")

    private fun peers(body: JSONObject): List<String> {
        val arr: JSONArray = body.getJSONArray("spec_convs")
        return (0 until arr.length()).map { arr.getJSONObject(it).getString("spec_conv_id") }
    }

    private fun route(path: String, uid: String, b: JSONObject): JSONObject? = when (path.removePrefix("/api/app/im/v1/")) {
        "conversation/send" -> store.send(uid, peer(b), b.getJSONObject("msg"))
        "conversation/history" -> store.history(uid, peer(b), b.optString("cursor"), b.optInt("size", 20))
        "conversation_list/list" -> store.list(uid, b.optString("display_group"), b.optString("cursor"), b.optInt("size", 20))
        "conversation_list/batch_get" -> store.batchGet(uid, peers(b))
        "conversation_list/summary" -> store.summary(uid)
        "conversation_list/pin" -> JSONObject().also { store.pin(uid, peers(b), b.optBoolean("is_set")) }
        "conversation/read" -> JSONObject().also { store.read(uid, peer(b), b.optString("last_msg_id")) }
        "conversation_list/clear_unread_message" -> JSONObject().also { store.clearUnread(uid, peers(b)) }
        "conversation/del_conversation" -> JSONObject().also { store.delete(uid, peer(b), b.optString("display_status")) }
        "conversation/update_msg_status" -> JSONObject().also { store.updateStatus(uid, peer(b), b.getString("msg_id"), b.getJSONObject("update_status")) }
        "conversation/recall_msg" -> JSONObject().also { store.recall(uid, peer(b), b.getString("msg_id")) }
        "conversation/auto_translate" -> JSONObject().also {
            store.autoTranslate(uid, peer(b), b.optBoolean("auto_translate"), b.optString("translate_lang"))
        }
        else -> null
    }

    // ---- websocket (RFC 6455, server side) ----

    private fun acceptLoop() {
        while (!wsSocket.isClosed) {
            val socket = try { wsSocket.accept() } catch (_: IOException) { return }
            pool.execute { serve(socket) }
        }
    }

    private fun serve(socket: Socket) {
        var conn: Conn? = null
        try {
            val input = DataInputStream(socket.getInputStream())
            val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
            val target = lines.firstOrNull()?.split(" ")?.getOrNull(1) ?: ""
            val query = target.substringAfter('?', "").split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val key = lines.firstOrNull { it.startsWith("Sec-WebSocket-Key:", true) }?.substringAfter(':')?.trim()
            val out = socket.getOutputStream()
            val uid = query["uid"] ?: ""
            if (key == null || !store.isValid(uid, query["token"])) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                out.flush()
                socket.close()
                return
            }
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
            )
            out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            out.flush()
            conn = Conn(uid, socket).also { connections += it }
            readFrames(conn, input)
        } catch (_: IOException) {
        } finally {
            conn?.let { connections.remove(it) }
            socket.close()
        }
    }

    private fun readLine(input: DataInputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(c.toChar())
        }
    }

    private fun readFrames(conn: Conn, input: DataInputStream) {
        val message = java.io.ByteArrayOutputStream()
        while (true) {
            val b0 = input.readUnsignedByte()
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7f).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(len.toInt()).also { input.readFully(it) }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (val opcode = b0 and 0x0f) {
                8 -> { conn.send(8, payload); return }
                9 -> conn.send(10, payload)
                10 -> {}
                else -> {
                    if (opcode != 0) message.reset()
                    message.write(payload)
                    if (b0 and 0x80 != 0) onPacket(conn, message.toString(Charsets.UTF_8.name()))
                }
            }
        }
    }

    /** A packet from the client: connector state (user_connected, heartbeat) or message acks. */
    private fun onPacket(conn: Conn, text: String) {
        val packet = try { JSONObject(text) } catch (_: Exception) { return }
        val msg = packet.optJSONObject("msg") ?: return
        val body = msg.optString("body").let { if (it.isEmpty()) JSONObject() else JSONObject(it) }
        when (packet.optString("sname") to msg.optString("method")) {
            "connector_state" to "user_connected" -> store.pendingFor(conn.uid).forEach { conn.sendText(it.toString()) }
            "connector_state" to "heartbeat" -> conn.sendText(JSONObject().apply {
                put("sname", "connector_state")
                put("to_uid", conn.uid.toLongOrNull() ?: 0L)
                put("ts", System.currentTimeMillis())
                put("msg", JSONObject().put("method", "heartbeat_ack").put("body", JSONObject().put("ts", System.currentTimeMillis()).toString()))
            }.toString())
            "message_state" to "ack" -> store.ack(conn.uid, body.optJSONArray("msg_ids"))
        }
    }
}
