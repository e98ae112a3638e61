/*
 * Reads one page of conversations from the local database on the database scheduler and turns each
 * stored payload into a pooled conversation object. Paging follows insertion time. The smallest
 * nonzero insertedTs on a page becomes the cursor "db:<ts>", which toLongCursor parses back for
 * the next query. When the database or its DAO is missing, an empty result is returned instead.
 */
package com.xxx.voice.social.common.im.chat.internal.conversation

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.api.ChatConversationPagingDataImpl
import com.xxx.voice.social.common.im.chat.internal.db.base.ChatDatabase
import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationEntity
import com.xxx.voice.social.common.im.chat.internal.message.ConversationInfoPool
import com.xxx.voice.social.common.im.chat.internal.single.Internals
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import com.xxx.voice.social.common.im.core.util.json.asJSONObject
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import io.reactivex.Observable
import io.reactivex.Scheduler

internal class ChatConversationListDBFetcherImpl(
    private val displayGroup: String = "",
    private val database: Supplier<ChatDatabase?>,
) {
    /**
     * Can be replaced after construction. Every decoded conversation passes through pool.wrap.
     */
    var pool: ConversationInfoPool =
        ConversationInfoPool.NOCACHE

    private val dbScheduler: Scheduler
        get() = Internals.dbScheduler

    fun fetch(cursor: String?, size: Int): Observable<PagingData<ChatConversationInfo, String>> {
        // The cursor is parsed at call time on the caller's thread, while the query in map runs on
        // dbScheduler.
        return Observable.just(toLongCursor(cursor) to size).subscribeOn(dbScheduler).map {
            val db = database.get()
            if (db != null) {
                val chatConversationDao = db.chatConversationDao
                if (chatConversationDao != null) {
                    // An empty displayGroup queries all conversations; any other value narrows the
                    // query to that group.
                    val list: Iterable<ChatConversationEntity> = if (displayGroup.isEmpty()) {
                        chatConversationDao.queryConversationList(it.first, it.second)
                    } else {
                        chatConversationDao.queryConversationList(
                            displayGroup,
                            it.first,
                            it.second,
                        )
                    }
                    // For insertedTs values 500, 0 and 300, the fold yields 300. An empty list, or
                    // one with only zero timestamps, leaves Long.MAX_VALUE, which becomes an empty
                    // cursor.
                    val nextCursor =
                        list.fold(Long.MAX_VALUE) { acc: Long, next: ChatConversationEntity ->
                            if (next.insertedTs != 0L && next.insertedTs < acc) {
                                next.insertedTs
                            } else {
                                acc
                            }
                        }

                    // Entries whose payload is null, or whose decoded text gives no JSON object,
                    // are skipped, but their timestamps still count toward the cursor.
                    val items = list.mapNotNull {
                        it.payload?.decodeToString()?.asJSONObject()
                    }.map {
                        pool.wrap(ConversationJson(it))
                    }
                    return@map ChatConversationPagingDataImpl(
                        items.isEmpty(),
                        if (nextCursor != Long.MAX_VALUE) "db:${nextCursor}" else "",
                        items,
                    )
                }
            }
            ChatConversationPagingDataImpl(true)
        }
    }

    // Cursor has the form "db:<insertedTs>"; an empty cursor starts from the newest entry.
    private fun toLongCursor(cursor: String?): Long {
        return if (cursor.isNullOrEmpty()) {
            Long.MAX_VALUE
        } else {
            // "db:123" yields 123. A cursor with no colon or a non-numeric part, such as "db:x",
            // yields 0.
            cursor.split(":").getOrNull(1)?.toLongOrNull() ?: 0L
        }
    }
}
