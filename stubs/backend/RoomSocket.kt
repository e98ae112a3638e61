/*
 * Stand-in for the room websocket of the app's server (the product's server can't be had), on
 * 127.0.0.1 at a port chosen at start: the socket base/infra/connection/LiveConnection opens at the
 * host config's websocket_url. It speaks the frames WebSocketLongConnectionImp sends and reads:
 * binary JSON {"id","t","d"}; t=1 asks for a session (answered t=2 with a session_id), t=101
 * acknowledges, t=3 carries a room message {"type","id"(room),"data"}. The user is the one whose
 * token the query carries. Room messages go to BackendStore (who is in the room, seats, messages),
 * which hands what the others in the room must see back through [BackendStore.roomPush].
 */
package backend

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

class RoomSocket(private val store: BackendStore) {

    /** One open socket of one user. */
    private class Conn(val mid: Long, val socket: Socket) {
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

        fun sendJson(json: JSONObject) = try { send(2, json.toString().toByteArray(Charsets.UTF_8)) } catch (_: IOException) {}
    }

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val connections = CopyOnWriteArrayList<Conn>()
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "roomsocket").apply { isDaemon = true } }
    private val ids = AtomicLong()

    val port: Int get() = server.localPort

    init {
        store.roomPush = { mid, type, roomId, data -> push(mid, type, roomId, data) }
        pool.execute { acceptLoop() }
    }

    fun stop() {
        server.close()
        connections.forEach { it.socket.close() }
        pool.shutdownNow()
    }

    /** A t=3 frame of one room message to each open socket of [mid]. */
    private fun push(mid: Long, type: Int, roomId: Long, data: JSONObject) {
        val d = JSONObject().put("type", type).put("id", roomId).put("data", data).put("s_t", System.currentTimeMillis())
        val frame = JSONObject().put("id", "r" + ids.incrementAndGet()).put("t", 3).put("d", d)
        connections.filter { it.mid == mid }.forEach { it.sendJson(frame) }
    }

    private fun acceptLoop() {
        while (!server.isClosed) {
            val socket = try { server.accept() } catch (_: IOException) { return }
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
            val mid = try { store.authorize(JSONObject().put("token", query["token"] ?: "")) } catch (_: BackendError) { 0L }
            if (key == null || mid == 0L) {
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
            conn = Conn(mid, socket).also { connections += it }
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
        val message = ByteArrayOutputStream()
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
                    if (b0 and 0x80 != 0) onFrame(conn, JSONObject(message.toString(Charsets.UTF_8.name())))
                }
            }
        }
    }

    private fun onFrame(conn: Conn, frame: JSONObject) {
        when (frame.optInt("t")) {
            // init ask: a new session
            1 -> conn.sendJson(JSONObject().put("id", "r" + ids.incrementAndGet()).put("t", 2)
                .put("d", JSONObject().put("session_id", "s${conn.mid}-${ids.incrementAndGet()}").put("accept_encoding", "")))
            3 -> {
                val d = frame.optJSONObject("d") ?: return
                store.roomMessage(conn.mid, d.optInt("type"), d.optLong("id"), d.optJSONObject("data") ?: JSONObject())
            }
        }
    }
}
