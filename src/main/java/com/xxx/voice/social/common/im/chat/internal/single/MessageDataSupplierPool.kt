/*
 * Keeps one MessageDataSupplier per serverMsgId in a concurrent map, so the ws and db copies of a
 * message share one supplier. fromEntity is the main entry point. It looks up the supplier by
 * serverMsgId and then does one of three things, depending on _id and edition: swaps in the new
 * entity, keeps the stored one, or wraps and stores a new supplier. Null keys are read and removed
 * as the empty string.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity
import com.xxx.voice.social.common.im.chat.internal.message.MessageDataSupplier
import java.util.concurrent.ConcurrentHashMap

// 单聊【ws/db】数据源池子，按 serverMsgId 复用 MessageDataSupplier
class MessageDataSupplierPool {

    private val mObjects = ConcurrentHashMap<String/* serverMsgId */, MessageDataSupplier>()

    operator fun get(key: String?): MessageDataSupplier? {
        return mObjects[key ?: ""]
    }

    operator fun set(key: String?, entity: MessageDataSupplier) {
        // A null or empty key is never stored; the given supplier is dropped and any entry under
        // the empty-string key is removed instead.
        if (key.isNullOrEmpty()) {
            mObjects.remove(key ?: "")
        } else {
            mObjects[key] = entity
        }
    }

    fun remove(key: String?): MessageDataSupplier? {
        return mObjects.remove(key ?: "")
    }

    fun fromEntity(entity: ChatDetailEntity, fromDB: Boolean = true): MessageDataSupplier {

        val serverMsgId = entity.serverMsgId
        val supplier = get(serverMsgId)
        if (null != supplier) {
            val e = supplier.entity

            // Example: stored entity _id 5, edition 3. A different object with _id 5 and edition 4
            // replaces it. One with edition 2 leaves the stored entity in place and only receives
            // the stored payload.
            if (null != e && e !== entity && e._id == entity._id) {
                // 同样的 _id , 旧数据 Entity 的 edition 不大于新接收到的，直接替换
                if (e.edition <= entity.edition) {
                    supplier.replaceEntity(entity, fromDB)
                    set(serverMsgId, supplier)
                    return supplier
                } else { // 同样的 _id , 新数据 Entity 的 edition 比已存在的小，新数据沿用旧数据的 payload
                    entity.payload = e.payload
                }
            } else {
                // 不同的 _id 或同一对象，直接替换
                supplier.replaceEntity(entity, fromDB)
                set(serverMsgId, supplier)
                return supplier
            }
            // The pool and its stored entity are left unchanged here; only the incoming object's
            // payload was overwritten.
            return supplier
        }

        // 新的数据源，放入池子
        val newSupplier = MessageDataSupplier.wrap(entity)
        set(serverMsgId, newSupplier)
        return newSupplier
    }

}
