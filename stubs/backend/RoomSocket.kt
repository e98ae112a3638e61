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

import imserver.WebSocketHub
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

class RoomSocket(private val store: BackendStore) {

    private val ids = AtomicLong()
    /** The open sockets, each of the user whose token its query carries. */
    private val hub = WebSocketHub(0, "roomsocket", { query ->
        try { store.authorize(JSONObject().put("token", query["token"] ?: "")).takeIf { it != 0L } } catch (_: BackendError) { null }
    }) { conn, text -> onFrame(conn, JSONObject(text)) }

    val port: Int get() = hub.port

    init {
        store.roomPush = { mid, type, roomId, data -> push(mid, type, roomId, data) }
    }

    fun stop() = hub.stop()

    /** A t=3 frame of one room message to each open socket of [mid]. */
    private fun push(mid: Long, type: Int, roomId: Long, data: JSONObject) {
        val d = JSONObject().put("type", type).put("id", roomId).put("data", data).put("s_t", System.currentTimeMillis())
        val frame = JSONObject().put("id", "r" + ids.incrementAndGet()).put("t", 3).put("d", d)
        hub.connections.filter { it.user == mid }.forEach { it.send(frame.toString(), 2) }
    }

    private fun onFrame(conn: WebSocketHub.Conn<Long>, frame: JSONObject) {
        when (frame.optInt("t")) {
            // init ask: a new session
            1 -> conn.send(JSONObject().put("id", "r" + ids.incrementAndGet()).put("t", 2)
                .put("d", JSONObject().put("session_id", "s${conn.user}-${ids.incrementAndGet()}").put("accept_encoding", "")).toString(), 2)
            3 -> {
                val d = frame.optJSONObject("d") ?: return
                store.roomMessage(conn.user, d.optInt("type"), d.optLong("id"), d.optJSONObject("data") ?: JSONObject())
            }
        }
    }
}
