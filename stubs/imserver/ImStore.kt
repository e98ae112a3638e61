/*
 * Stand-in for the IM backend's state (the product's IM server can't be had): accounts, single
 * chat messages, per-user conversations with unread counts, read marks, pins, hide/delete and
 * recall, all in memory. ImServer serves it over HTTP (/api/app/im/v1/...) and the websocket.
 */
package imserver

import org.json.JSONArray
import org.json.JSONObject

/**
 * One store per server. Every public method takes the store's lock, so HTTP and socket threads see
 * one consistent state. Pushes to be sent on the websocket are handed to [push] after the change.
 */
class ImStore(
    private val push: (toUid: String, packet: JSONObject) -> Unit,
    /** Tokens of the accounts kept elsewhere (the backend's, beside which this server runs); null for an unknown user. */
    private val tokenOf: (uid: String) -> String? = { null },
    /** The operators' translator (text and language in, translation out), kept elsewhere; null where it has none. */
    private val translator: (text: String, lang: String) -> String? = { _, _ -> null },
) {

    private class Message(val seq: Long, val json: JSONObject) {
        val id: String get() = json.optString("msg_id")
        val from: String get() = json.optString("from_user_id")
        val to: String get() = json.optString("to_user_id")
    }

    /** One user's view of a conversation with one peer. */
    private class Conversation(val owner: String, val peer: String, val createdMillis: Long) {
        var unread = 0
        var lastMsg: Message? = null
        var displayGroup = GROUP_NORMAL
        var groupSortNum = 0L
        var hidden = false
        var autoTranslate = false
        var translateLang = ""
        /** Messages up to this seq were deleted with the conversation and stay out of history. */
        var clearedSeq = 0L
    }

    private val lock = Any()
    private val tokens = HashMap<String, String>()
    private var seq = 0L
    private val messages = ArrayList<Message>()
    private val conversations = HashMap<Pair<String, String>, Conversation>()
    /** Pushes per user that were sent with need_ack and not acknowledged yet, by msg_id. */
    private val unacked = HashMap<String, LinkedHashMap<String, JSONObject>>()

    fun addUser(uid: String, token: String) = synchronized(lock) { tokens[uid] = token }

    fun isValid(uid: String?, token: String?): Boolean = synchronized(lock) {
        !uid.isNullOrEmpty() && !token.isNullOrEmpty() && (tokens[uid] ?: tokenOf(uid)) == token
    }

    /** Pushes still waiting for the user's ack, to be sent again when the user reconnects. */
    fun pendingFor(uid: String): List<JSONObject> = synchronized(lock) {
        unacked[uid]?.values?.toList() ?: emptyList()
    }

    fun ack(uid: String, msgIds: JSONArray?) = synchronized(lock) {
        for (i in 0 until (msgIds?.length() ?: 0)) unacked[uid]?.remove(msgIds!!.optString(i))
    }

    private fun convId(a: String, b: String): String {
        val x = a.toLongOrNull()
        val y = b.toLongOrNull()
        val parts = if (x != null && y != null) listOf(x, y).sorted().map { it.toString() } else listOf(a, b).sorted()
        return "single_chat-" + parts.joinToString("-")
    }

    private fun conv(owner: String, peer: String, now: Long) =
        conversations.getOrPut(owner to peer) { Conversation(owner, peer, now) }

    private fun convJson(c: Conversation) = JSONObject().apply {
        put("user_id", c.owner)
        put("conv_id", convId(c.owner, c.peer))
        put("conv_type", SINGLE_CHAT)
        put("spec_conv_id", c.peer)
        put("unread_msg_count", c.unread)
        put("last_msg_id", c.lastMsg?.id ?: "")
        put("last_msg_time_mills", c.lastMsg?.json?.optLong("ct_millis") ?: 0L)
        c.lastMsg?.let { put("last_msg", JSONObject(it.json.toString())) }
        put("display_group", c.displayGroup)
        put("auto_translate", c.autoTranslate)
        put("translate_lang", c.translateLang)
        put("group_sort_num", c.groupSortNum)
        put("ct_mills", c.createdMillis)
    }

    private fun imPacket(toUid: String, fromUid: String, method: String, msgId: String, body: JSONObject, needAck: Boolean) =
        JSONObject().apply {
            put("sname", "im")
            put("from_uid", fromUid.toLongOrNull() ?: 0L)
            put("to_uid", toUid.toLongOrNull() ?: 0L)
            put("ts", System.currentTimeMillis())
            put("msg", JSONObject().apply {
                put("msg_id", msgId)
                put("method", method)
                put("body", body.toString())
                put("need_ack", needAck)
            })
        }

    /** Sends a push that must be acked: kept until the user's ack, and sent again on reconnect. */
    private fun pushWithAck(toUid: String, packet: JSONObject) {
        unacked.getOrPut(toUid) { LinkedHashMap() }[packet.getJSONObject("msg").getString("msg_id")] = packet
        push(toUid, packet)
    }

    private fun visible(c: Conversation) = !c.hidden && (c.lastMsg?.seq ?: 0L) > c.clearedSeq

    /** Stores a message from uid to the peer, updates both conversations and delivers it. */
    fun send(uid: String, peer: String, msg: JSONObject): JSONObject = synchronized(lock) {
        require(tokens.containsKey(peer) || tokenOf(peer) != null) { "unknown user $peer" }
        val now = System.currentTimeMillis()
        val json = JSONObject(msg.toString()).apply {
            put("msg_id", "m${++seq}")
            put("from_user_id", uid)
            put("to_user_id", peer)
            put("conv_type", SINGLE_CHAT)
            put("conv_id", convId(uid, peer))
            put("ct_millis", now)
            put("is_read", false)
            put("display_status", optString("display_status").ifEmpty { "normal" })
            if (!has("msg_status")) put("msg_status", JSONObject())
        }
        val message = Message(seq, json)
        messages += message
        conv(uid, peer, now).apply { lastMsg = message; hidden = false }
        conv(peer, uid, now).apply { lastMsg = message; hidden = false; unread++ }
        pushWithAck(peer, imPacket(peer, uid, "recv_chat_msg", message.id, json, true))
        JSONObject().apply {
            put("msg_id", message.id)
            put("ct_mills", now)
            put("conv_type", SINGLE_CHAT)
            put("conv_id", json.getString("conv_id"))
            put("msg_status", json.getJSONObject("msg_status"))
        }
    }

    /** One page of the uid's history with the peer, newest first; the cursor is the oldest seq sent. */
    fun history(uid: String, peer: String, cursor: String, size: Int): JSONObject = synchronized(lock) {
        val cleared = conversations[uid to peer]?.clearedSeq ?: 0L
        val before = cursor.toLongOrNull() ?: Long.MAX_VALUE
        val all = messages.filter {
            it.seq > cleared && it.seq < before &&
                ((it.from == uid && it.to == peer) || (it.from == peer && it.to == uid))
        }.sortedByDescending { it.seq }
        val page = all.take(size.coerceAtLeast(1))
        JSONObject().apply {
            put("items", JSONArray(page.map { JSONObject(it.json.toString()) }))
            put("is_end", page.size == all.size)
            put("next_cursor", page.lastOrNull()?.seq?.toString() ?: "")
        }
    }

    /** The uid's visible conversations, pinned first, then by latest message. */
    fun list(uid: String, displayGroup: String, cursor: String, size: Int): JSONObject = synchronized(lock) {
        val all = conversations.values.filter {
            it.owner == uid && visible(it) && (displayGroup.isEmpty() || it.displayGroup == displayGroup)
        }.sortedWith(compareByDescending<Conversation> { it.groupSortNum }.thenByDescending { it.lastMsg?.seq ?: 0L })
        val from = cursor.toIntOrNull() ?: 0
        val page = all.drop(from).take(size.coerceAtLeast(1))
        JSONObject().apply {
            put("items", JSONArray(page.map { convJson(it) }))
            put("is_end", from + page.size >= all.size)
            put("next_cursor", (from + page.size).toString())
            put("all_unread_msg_count", unreadTotal(uid))
        }
    }

    private fun unreadTotal(uid: String) = conversations.values.filter { it.owner == uid && visible(it) }.sumOf { it.unread }

    fun batchGet(uid: String, peers: List<String>): JSONObject = synchronized(lock) {
        val map = JSONObject()
        peers.mapNotNull { conversations[uid to it] }.filter { visible(it) }.forEach { map.put(convId(uid, it.peer), convJson(it)) }
        JSONObject().apply {
            put("conv_map", map)
            put("all_unread_msg_count", unreadTotal(uid))
        }
    }

    fun summary(uid: String): JSONObject = synchronized(lock) {
        JSONObject().apply {
            put("all_unread_msg_count", unreadTotal(uid))
            put("conv_count", conversations.values.count { it.owner == uid && visible(it) })
        }
    }

    fun pin(uid: String, peers: List<String>, isSet: Boolean) = synchronized(lock) {
        peers.mapNotNull { conversations[uid to it] }.forEach {
            it.displayGroup = if (isSet) GROUP_PINNED else GROUP_NORMAL
            it.groupSortNum = if (isSet) System.currentTimeMillis() else 0L
        }
    }

    /** The uid has read the peer's messages up to lastMsgId: unread goes to 0 and the peer is told. */
    fun read(uid: String, peer: String, lastMsgId: String) = synchronized(lock) {
        val upTo = messages.firstOrNull { it.id == lastMsgId }?.seq ?: seq
        messages.filter { it.from == peer && it.to == uid && it.seq <= upTo }.forEach { it.json.put("is_read", true) }
        conversations[uid to peer]?.unread = 0
        val body = JSONObject().apply {
            put("conv_type", SINGLE_CHAT)
            put("conv_id", convId(uid, peer))
            put("spec_conv_id", uid)
            put("read_user_id", uid.toLongOrNull() ?: 0L)
            put("last_msg_id", lastMsgId)
        }
        push(peer, imPacket(peer, uid, "read_chat_msg", "r${++seq}", body, false))
    }

    fun clearUnread(uid: String, peers: List<String>) = synchronized(lock) {
        peers.forEach { conversations[uid to it]?.unread = 0 }
    }

    /** "hide" keeps the history and shows the conversation again on its next message; "del" also drops the history. */
    fun delete(uid: String, peer: String, displayStatus: String) = synchronized(lock) {
        val c = conversations[uid to peer] ?: return@synchronized
        c.unread = 0
        if (displayStatus == "hide") {
            c.hidden = true
        } else {
            c.clearedSeq = seq
            c.displayGroup = GROUP_NORMAL
            c.groupSortNum = 0L
        }
    }

    /** Merges the status into the message's msg_status and tells the other side. */
    fun updateStatus(uid: String, peer: String, msgId: String, status: JSONObject) = synchronized(lock) {
        val m = ownMessage(uid, peer, msgId)
        val merged = m.json.optJSONObject("msg_status") ?: JSONObject()
        status.keys().forEach { merged.put(it, status.get(it)) }
        m.json.put("msg_status", merged)
        pushStatus(peer, uid, m)
    }

    /** Only the sender recalls: the message is marked recalled and the receiver gets a recall notice. */
    fun recall(uid: String, peer: String, msgId: String) = synchronized(lock) {
        val m = ownMessage(uid, peer, msgId)
        require(m.from == uid) { "only the sender can recall" }
        m.json.put("display_status", "recall")
        pushStatus(peer, uid, m)
        val notice = JSONObject(m.json.toString()).apply { put("biz_type", "user_recall_msg") }
        pushWithAck(peer, imPacket(peer, uid, "recv_chat_msg", "c${++seq}", notice, true))
    }

    fun autoTranslate(uid: String, peer: String, on: Boolean, lang: String) = synchronized(lock) {
        val c = conversations[uid to peer] ?: throw IllegalArgumentException("no conversation with $peer")
        c.autoTranslate = on
        c.translateLang = lang
    }

    /**
     * A message of the chat translated into [lang] for uid (translate_msg), as the chat's popup
     * reads it: code 0 with the translation, or code 3 (failed) where the translator has none; a
     * cancel (action 1) only hides it on uid's side, code 0.
     */
    fun translate(uid: String, peer: String, msgId: String, lang: String, action: Int): JSONObject {
        val text = synchronized(lock) { ownMessage(uid, peer, msgId).json.optJSONObject("content")?.optString("text").orEmpty() }
        if (action == 1) return JSONObject().put("code", 0)
        val translation = translator(text, lang) ?: return JSONObject().put("code", 3)
        return JSONObject().put("code", 0).put("translation", JSONObject()
            .put("status", 2).put("text", translation).put("dst_lang", lang).put("display_status", 1))
    }

    // ---- auto strike-up ----

    /**
     * The server's auto strike-up: a greeting sent for [uid] to [peer]; on the sender's side the
     * conversation goes to the "accost" group, listed on the strike-up sessions page.
     */
    fun strikeUp(uid: String, peer: String, msg: JSONObject): JSONObject = synchronized(lock) {
        send(uid, peer, msg).also { conversations[uid to peer]?.displayGroup = "accost" }
    }

    private fun ownMessage(uid: String, peer: String, msgId: String): Message =
        messages.firstOrNull { it.id == msgId && ((it.from == uid && it.to == peer) || (it.from == peer && it.to == uid)) }
            ?: throw IllegalArgumentException("no message $msgId")

    private fun pushStatus(toUid: String, fromUid: String, m: Message) {
        val body = JSONObject().apply {
            put("conv_type", SINGLE_CHAT)
            put("conv_id", m.json.optString("conv_id"))
            put("spec_conv_id", fromUid)
            put("msg_id", m.id)
            put("msg_status", m.json.optJSONObject("msg_status") ?: JSONObject())
            put("display_status", m.json.optString("display_status"))
            put("audit_status", m.json.optString("audit_status"))
        }
        push(toUid, imPacket(toUid, fromUid, "change_chat_msg_status", "s${++seq}", body, false))
    }

    companion object {
        const val SINGLE_CHAT = "single_chat"
        const val GROUP_NORMAL = "normal"
        const val GROUP_PINNED = "pinned"
    }
}
