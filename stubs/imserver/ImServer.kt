/*
 * Stand-in for the IM server that the SDK com.xxx.voice.social.common.im talks to (the product's
 * server can't be had): the HTTP endpoints /api/app/im/v1/... and the rtm_connector websocket, on
 * 127.0.0.1 ports chosen at start. The SDK reaches it through the URLs it is configured with
 * ([httpBaseUrl], [wsUrl]). State lives in ImStore; nothing is canned.
 */
package imserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class ImServer(
    httpPort: Int = 0,
    wsPort: Int = 0,
    tokenOf: (uid: String) -> String? = { null },
    /** The operators' translator (text and language in, translation out; null: none), kept elsewhere. */
    translate: (text: String, lang: String) -> String? = { _, _ -> null },
) {

    private val loopback = InetAddress.getLoopbackAddress()
    /** The server's state, which tests read and where the host's part (another user's message) is done. */
    val store: ImStore = ImStore({ uid, packet -> rtm.connections.filter { it.user == uid }.forEach { it.send(packet.toString()) } }, tokenOf, translate)
    private val http: HttpServer = HttpServer.create(InetSocketAddress(loopback, httpPort), 0)
    /** The rtm websockets, each of the user whose uid and token its query carry. */
    private val rtm: WebSocketHub<String> = WebSocketHub(wsPort, "imserver", { query -> (query["uid"] ?: "").takeIf { store.isValid(it, query["token"]) } }, ::onPacket)
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "imserver").apply { isDaemon = true } }

    /** Base URL of the HTTP API, for HttpNetworkClient.setBaseUrl. */
    val httpBaseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    /** Websocket URL for the rtm connection. */
    val wsUrl: String get() = "ws://127.0.0.1:${rtm.port}/app/rtm_connector/v1/connect"

    init {
        http.createContext("/api/app/im/v1/") { ex -> handle(ex) }
        http.executor = pool
        http.start()
    }

    fun addUser(uid: String, token: String) = store.addUser(uid, token)

    /** Open websockets of the user right now. */
    fun connectionCount(uid: String) = rtm.connections.count { it.user == uid && !it.socket.isClosed }

    /** Drops the user's sockets without a close frame, as a server restart or network cut does. */
    fun dropConnections(uid: String) {
        rtm.connections.filter { it.user == uid }.forEach { rtm.connections.remove(it); it.socket.close() }
    }

    fun stop() {
        http.stop(0)
        rtm.stop()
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
        "conversation/translate_msg" -> store.translate(uid, peer(b), b.getString("msg_id"), b.optString("translate_lang"), b.optInt("action"))
        else -> null
    }

    /** A packet from the client: connector state (user_connected, heartbeat) or message acks. */
    private fun onPacket(conn: WebSocketHub.Conn<String>, text: String) {
        val packet = try { JSONObject(text) } catch (_: Exception) { return }
        val msg = packet.optJSONObject("msg") ?: return
        val body = msg.optString("body").let { if (it.isEmpty()) JSONObject() else JSONObject(it) }
        when (packet.optString("sname") to msg.optString("method")) {
            "connector_state" to "user_connected" -> store.pendingFor(conn.user).forEach { conn.send(it.toString()) }
            "connector_state" to "heartbeat" -> conn.send(JSONObject().apply {
                put("sname", "connector_state")
                put("to_uid", conn.user.toLongOrNull() ?: 0L)
                put("ts", System.currentTimeMillis())
                put("msg", JSONObject().put("method", "heartbeat_ack").put("body", JSONObject().put("ts", System.currentTimeMillis()).toString()))
            }.toString())
            "message_state" to "ack" -> store.ack(conn.user, body.optJSONArray("msg_ids"))
        }
    }
}
