/*
 * Thread-safe cache of detail entities, keyed by row id string, server message id and client
 * message id, so one entity can be reached through any of them. A later add overwrites earlier
 * entries under the same key.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity

import java.util.concurrent.ConcurrentHashMap

class ChatDetailEntityPool {
    private val mObjects = ConcurrentHashMap<String, ChatDetailEntity>()

    /**
     * Keys are tried in order, null or empty keys are skipped, and the first hit wins.
     */
    fun get(keys: List<String?>): ChatDetailEntity? {
        keys.forEach { key ->
            if (!key.isNullOrEmpty()) {
                mObjects[key]?.also { return it }
            }
        }
        return null
    }

    fun add(entity: ChatDetailEntity?) {
        entity ?: return
        entity._id.takeIf { it != 0 }?.let {
            mObjects[it.toString()] = entity
        }
        listOf(
            entity.serverMsgId,
            entity.clientMsgId,
        ).forEach { key ->
            key.takeIf { it?.isNotEmpty() == true }?.let {
                mObjects[it] = entity
            }
        }
    }
}
