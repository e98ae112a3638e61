/*
 * Holds a message's raw bytes, parses them into a JSONObject on first request, and keeps them in
 * step with an optional ChatDetailEntity. setJson writes the json back to bytes and entity and
 * bumps both edition counters, while replaceEntity compares editions to decide whether the local
 * bytes or the stored payload win. initEntityWithPool and ensureEntity find or create the entity
 * in a ChatDetailEntityPool by server and client message ids, and ensureEntity fills its empty
 * fields from the json. The companion wrap turns many input types into a supplier.
 */
package com.xxx.voice.social.common.im.chat.internal.message

import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity
import com.xxx.voice.social.common.im.chat.internal.single.ChatDetailEntityPool
import com.xxx.voice.social.common.im.chat.message.JsonDataSupplier
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicLong

class MessageDataSupplier(
    var data: ByteArray?, internal var entity: ChatDetailEntity? = null
): JsonDataSupplier {

    /**
     * Counts local json changes; replaceEntity compares it with the entity's edition, so local 3
     * against stored 2 keeps the local bytes.
     */
    val edition = AtomicLong(0)

    private var json: JSONObject? = null

    override fun getJson(): JSONObject? {
        // The parse result is cached, but null, empty or unparsable data leaves json null, so
        // every later call tries the parse again.
        if (null == json) {
            data?.let {
                val text = String(it)
                if (text.isNotEmpty()) {
                    try {
                        json = JSONObject(text)
                    } catch (_: Exception) {}
                }
            }
        }
        return json
    }

    override fun setJson(value: JSONObject?) {
        this.json = value
        edition.incrementAndGet()
        // A null value is stored as empty bytes, which getJson then treats as having no json.
        val text = if (value != null) value.toString() else ""
        val newData = text.encodeToByteArray()
        data = newData
        entity?.payload = newData
        entity?.incrementEdition()
    }

    fun isTextType(): Boolean {
        return getJson()?.optString("content_type") == "text"
    }

    internal var pool: ChatDetailEntityPool? = null

    /**
     * Sets the pool, then links the entity by message ids: with no entity, one is taken from the
     * pool; an entity whose _id is 0 takes the nonzero _id of a pooled match; an entity with an
     * _id is added to the pool.
     */
    fun initEntityWithPool(pool: ChatDetailEntityPool) {
        this.pool = pool
        val msg = MessageJson(getJson() ?: JSONObject())
        if (null == entity) {
            this.entity = pool.get(listOf(msg.messageId, msg.clientMessageId))
        } else {
            entity?.let {
                if (it._id == 0) {
                    val existingEntity = pool.get(listOf(msg.messageId, msg.clientMessageId))
                    if (null != existingEntity && 0 != existingEntity._id) {
                        this.entity?._id = existingEntity._id
                    }
                } else {
                    pool.add(this.entity)
                }
            }
        }
    }

    fun replaceEntity(e: ChatDetailEntity, fromDB: Boolean) {
        this.entity = e
        if (fromDB) {
            // Only database entities are compared; a higher local edition pushes local bytes into
            // the entity, otherwise, equal editions included, the entity payload replaces data,
            // json is cleared for reparsing and the edition is adopted.
            if (edition.get() > e.edition) {
                data?.let { e.payload = it }
            } else {
                data = e.payload
                json = null
                edition.set(e.edition)
            }
        }
    }

    fun ensureEntity(accountId: String, userFrom: String, userTo: String): ChatDetailEntity? {
        val msg = MessageJson(getJson() ?: JSONObject())
        if (null == entity) {
            entity = this.pool?.get(listOf(msg.messageId, msg.clientMessageId))
            if (null == entity) {
                // The direction follows the account: if it is the sender the entity is created for
                // send, otherwise for receive.
                entity = if (accountId == userFrom) {
                    ChatDetailEntity.createForSend(
                        msg.json ?: JSONObject(), userTo, userFrom
                    )
                } else {
                    ChatDetailEntity.createForReceive(
                        msg.json ?: JSONObject(), userTo, userFrom
                    )
                }
                entity?.account = accountId
                this.pool?.add(entity)
            }
        }
        // Only empty fields are filled, with json user fields taking priority over the parameters;
        // a nonzero creation time and a read flag from json overwrite, and the payload is always
        // replaced by the current data.
        entity?.apply {
            if (this.userFrom.isNullOrEmpty()) {
                this.userFrom = msg.userFrom.ifEmpty { userFrom }
            }
            if (this.userTo.isNullOrEmpty()) {
                this.userTo = msg.userTo.ifEmpty { userTo }
            }
            if (this.serverMsgId.isNullOrEmpty()) {
                this.serverMsgId = msg.messageId
            }
            if (this.clientMsgId.isNullOrEmpty()) {
                this.clientMsgId = msg.clientMessageId
            }
            if (this.interactType.isNullOrEmpty()) {
                this.interactType = msg.interactType
            }
            if (0L != msg.createTimeMillis) {
                this.createTimeMillis = msg.createTimeMillis
                this.insertedTs = msg.createTimeMillis
            }
            if (msg.isRead) {
                this.readFlags = 0x01
            }
            this.payload = this@MessageDataSupplier.data
        }
        // Added even when the entity came from the pool or already existed.
        this.pool?.add(entity)
        return entity
    }

    companion object {
        @JvmStatic
        fun wrap(data: Any?): MessageDataSupplier {
            // Suppliers pass through unchanged, entities hand over their payload and edition, text
            // and json types are encoded as UTF-8, maps and collections go through
            // JSONObject.wrap, and any other input gives a supplier with no data.
            return when (data) {
                is MessageDataSupplier -> data
                is ChatDetailEntity -> {
                    val payload = data.payload
                    MessageDataSupplier(payload, data).apply {
                        this.edition.set(data.edition)
                    }
                }
                is ByteArray -> MessageDataSupplier(data)
                is String, is CharSequence, is JSONObject, is JSONArray -> {
                    MessageDataSupplier(data.toString().encodeToByteArray())
                }
                is Map<*, *>, is Collection<*> -> {
                    MessageDataSupplier(JSONObject.wrap(data)?.toString()?.encodeToByteArray())
                }
                else -> {
                    MessageDataSupplier(null)
                }
            }
        }
    }
}
