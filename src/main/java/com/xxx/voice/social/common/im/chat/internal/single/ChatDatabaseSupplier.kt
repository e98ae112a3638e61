/*
 * Base for database suppliers; each instance owns its own entity pool and message supplier pool.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import androidx.core.util.Supplier

import com.xxx.voice.social.common.im.chat.internal.db.base.ChatDatabase

abstract class ChatDatabaseSupplier : Supplier<ChatDatabase?> {
    val chatDetailEntityPool = ChatDetailEntityPool()
    val messageDataSuppliers = MessageDataSupplierPool()
}
