/*
 * Keeps one ChatConversationInfoImpl per conversation id, so wrapping a ConversationJson for a
 * known conversation returns the same object with its json swapped in. The NOCACHE subclass and
 * its shared instance skip the map and build a fresh wrapper on every call.
 */
package com.xxx.voice.social.common.im.chat.internal.message

import com.xxx.voice.social.common.im.chat.internal.common.ObjectWrapCachePool
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import java.util.concurrent.ConcurrentHashMap

internal open class ConversationInfoPool:
ObjectWrapCachePool<ConversationJson, ChatConversationInfoImpl> {

    /**
     * Keyed by conversation id; wrap is also synchronized so that the lookup and the insert happen
     * as one step.
     */
    private val mObjects: MutableMap<String, ChatConversationInfoImpl> = ConcurrentHashMap()

    @Synchronized
    override fun wrap(source: ConversationJson): ChatConversationInfoImpl {
        val conversationId = source.conversationId

        if (conversationId.isNotEmpty()) {
            mObjects[conversationId]?.let {
                // A different json object may carry changed content, so the cached last message is
                // dropped and decode() runs again on the new json; the same instance only needs
                // reassigning.
                if (source !== it.json) {
                    it.json = source
                    // invalidate last message parsing
                    it.lastMessage = null
                    it.decode()
                } else {
                    it.json = source
                }
                return it
            }
        }

        val newValue = ChatConversationInfoImpl.wrap(source)
        mObjects[conversationId] = newValue

        return newValue
    }

    class NOCACHE constructor(): ConversationInfoPool() {
        /**
         * Not synchronized and touches no map, so every call gives a new, unshared wrapper.
         */
        override fun wrap(source: ConversationJson): ChatConversationInfoImpl {
            return ChatConversationInfoImpl.wrap(source)
        }
    }

    companion object {
        @JvmField
        val NOCACHE = NOCACHE()
    }
}
