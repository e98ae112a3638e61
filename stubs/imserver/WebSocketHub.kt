/*
 * Server side of the websocket protocol (RFC 6455) for the stand-in servers, on 127.0.0.1: the
 * upgrade handshake, the frames, ping and close. The IM server's rtm socket and the backend's room
 * socket run on it. [user] names the user of a new socket from its query (null refuses it with a
 * 401); [onMessage] takes each whole message the client sends.
 */
package imserver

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

/**
 * Accepts loopback sockets on a daemon pool, reads the HTTP upgrade request, asks user for the
 * socket's owner from its decoded query, answers 101 with the SHA-1 accept key or 401, then keeps
 * a Conn in connections until the socket ends. Frames are unmasked and their fragments joined;
 * whole messages go to onMessage, pings get pongs, and a close is echoed before the socket closes.
 */
class WebSocketHub<U : Any>(
    port: Int,
    threadName: String,
    private val user: (query: Map<String, String>) -> U?,
    private val onMessage: (Conn<U>, String) -> Unit,
) {

    /** One open websocket of one user. */
    class Conn<U>(val user: U, val socket: Socket) {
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

        /** One whole message, text (opcode 1) or binary (2); a socket that is gone is let be. */
        fun send(text: String, opcode: Int = 1) = try { send(opcode, text.toByteArray(Charsets.UTF_8)) } catch (_: IOException) {}
    }

    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, threadName).apply { isDaemon = true } }
    val connections = CopyOnWriteArrayList<Conn<U>>()

    val port: Int get() = server.localPort

    init {
        pool.execute { acceptLoop() }
    }

    fun stop() {
        server.close()
        connections.forEach { it.socket.close() }
        pool.shutdownNow()
    }

    private fun acceptLoop() {
        while (!server.isClosed) {
            val socket = try { server.accept() } catch (_: IOException) { return }
            pool.execute { serve(socket) }
        }
    }

    private fun serve(socket: Socket) {
        var conn: Conn<U>? = null
        try {
            val input = DataInputStream(socket.getInputStream())
            val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
            val target = lines.firstOrNull()?.split(" ")?.getOrNull(1) ?: ""
            val query = target.substringAfter('?', "").split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val key = lines.firstOrNull { it.startsWith("Sec-WebSocket-Key:", true) }?.substringAfter(':')?.trim()
            val out = socket.getOutputStream()
            val who = user(query)
            if (key == null || who == null) {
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
            conn = Conn(who, socket).also { connections += it }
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

    private fun readFrames(conn: Conn<U>, input: DataInputStream) {
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = input.readUnsignedByte()
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7f).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            // Unmasked client frames are accepted here, unlike RFC 6455, which has the server
            // close the connection on them.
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
                    if (b0 and 0x80 != 0) onMessage(conn, message.toString(Charsets.UTF_8.name()))
                }
            }
        }
    }
}
