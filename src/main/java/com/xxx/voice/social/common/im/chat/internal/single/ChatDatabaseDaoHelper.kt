/*
 * Stateless helpers that turn chat messages into detail-table rows and write them through the DAO,
 * and also delete messages, clear a chat and insert conversations. Insert and update both encode
 * each message, optionally seed its supplier from the shared entity pool, collect the supplier's
 * ensured entity, then resolve row ids before splitting the records into updates and inserts. Ids
 * are resolved first from one bulk read of the account's rows, keyed by server and client message
 * id, then by per-record queries. An _id of 0 marks an entity with no known row.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationDao
import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationEntity
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailDao
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity
import com.xxx.voice.social.common.im.chat.internal.message.MessageDataSupplier
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson

object ChatDatabaseDaoHelper {

    fun insertMessagesToDB(
        accountId: String,
        dao: ChatDetailDao?,
        messages: List<ChatBaseMessage>,
        pool: ChatDetailEntityPool?,
    ) {
        dao ?: return
        messages.isNotEmpty() || return
        // Seeding runs before ensureEntity, so each supplier already holds any pooled entity when
        // ensureEntity is called.
        if (pool != null) tryInitEntityWithPool(dao, accountId, messages, pool)
        mutableListOf<ChatDetailEntity>().also { records ->
            messages.forEach {
                it.encodeContent()
                (it.supplier as? MessageDataSupplier)?.also { supplier ->
                    pool?.let { supplier.pool = it }
                    supplier.ensureEntity(
                        accountId, it.userFrom, it.userTo
                    )?.let { records.add(it) }
                }
            }
            // Passing true lets records with no matching row be inserted.
            insertOrUpdateChatRecords(accountId, dao, records, true)
        }
    }

    fun updateMessagesToDB(
        accountId: String,
        dao: ChatDetailDao?,
        messages: List<ChatBaseMessage>,
        pool: ChatDetailEntityPool?,
    ) {
        dao ?: return
        messages.isNotEmpty() || return
        if (pool != null) tryInitEntityWithPool(dao, accountId, messages, pool)
        val records = mutableListOf<ChatDetailEntity>()
        messages.forEach {
            it.encodeContent()
            (it.supplier as? MessageDataSupplier)?.also { supplier ->
                pool?.let { supplier.pool = it }
                supplier.ensureEntity(accountId, it.userFrom, it.userTo)?.let { records.add(it) }
            }
        }
        // Passing false means records with no matching row are dropped, so an update never creates
        // rows.
        insertOrUpdateChatRecords(accountId, dao, records, false)
    }

    private fun tryInitEntityWithPool(
        dao: ChatDetailDao,
        accountId: String,
        messages: List<ChatBaseMessage>,
        pool: ChatDetailEntityPool
    ) {
        // Counts messages that still lack a stored entity after the first pool lookup; only if
        // there is at least one does the bulk read fill the pool.
        var needQueryCount = 0
        messages.forEach {
            val supplier = it.supplier as? MessageDataSupplier
            supplier?.initEntityWithPool(pool)
            // A message whose supplier is not a MessageDataSupplier also counts, because the null
            // check is true for it.
            if (supplier?.entity == null || supplier.entity?._id == 0) needQueryCount++
        }
        if (needQueryCount > 0) {
            dao.getChatDataByAccountId(accountId, 10_000).forEach { pool.add(it) }
        }
        // A second pass lets suppliers pick up entities that the bulk read just added to the pool.
        messages.forEach {
            (it.supplier as? MessageDataSupplier)?.initEntityWithPool(pool)
        }
    }

    private fun insertOrUpdateChatRecords(
        accountId: String,
        dao: ChatDetailDao,
        records: MutableList<ChatDetailEntity>,
        insertNotExist: Boolean,
    ) {
        if (records.isNotEmpty()) {
            // Ids are resolved before the split, so records already in the table are updated
            // instead of inserted twice.
            fillRecordsIds(accountId, dao, records)
            // 已有_id的记录更新，其余仅在insertNotExist时插入
            records.filter { it._id != 0 }.toTypedArray().also { updateRecords ->
                records.filter { it._id == 0 }.toTypedArray().also { insertRecords ->
                    if (updateRecords.isNotEmpty()) dao.updateAll(*updateRecords)
                    if (insertNotExist && insertRecords.isNotEmpty()) {
                        dao.insertAll(*insertRecords)
                        // Inserted records are resolved again so the same entity objects carry
                        // their new row ids.
                        fillRecordsIds(accountId, dao, insertRecords.toList())
                    }
                }
            }
        }
    }

    private fun fillRecordsIds(
        accountId: String,
        dao: ChatDetailDao,
        records: Collection<ChatDetailEntity>,
    ) {
        val ids = records.filter { it._id == 0 }
        if (ids.isNotEmpty()) {
            val allExistsChatMap = mutableMapOf<String, ChatDetailEntity>()
            dao.getChatDataByAccountId(accountId, 10_000).forEach {
                // Both ids of a row point to the same entity, and a later row overwrites an
                // earlier one under the same key. Null ids are stored under an empty key, which
                // the lookups below never query because they skip empty ids.
                allExistsChatMap[it.serverMsgId ?: ""] = it
                allExistsChatMap[it.clientMsgId ?: ""] = it
            }
            // If the account has no rows at all, the per-record queries below are skipped as well.
            if (allExistsChatMap.isNotEmpty()) {
                ids.forEach { record ->
                    val unmatchedByServerId = record.serverMsgId?.takeIf { it.isNotEmpty() }?.let { chatMsgId ->
                        allExistsChatMap[chatMsgId]?.let {
                            record._id = it._id
                        }
                    } == null
                    if (unmatchedByServerId) {
                        record.clientMsgId?.takeIf { it.isNotEmpty() }?.let { clientMsgId ->
                            allExistsChatMap[clientMsgId]?.let {
                                record._id = it._id
                            }
                        }
                    }
                }
                //其他未及时更新list数据的尝试queryRecordId
                for (r in ids) {
                    // Records the bulk read did not match fall back to one DAO query per id.
                    if (r._id == 0) queryRecordId(dao, r)
                }
            }
        }
    }

    private fun queryRecordId(dao: ChatDetailDao, record: ChatDetailEntity) {
        // The server id is tried first and the first hit returns early. If neither id finds a row,
        // _id stays 0.
        record._id == 0 || return
        record.serverMsgId?.takeIf { it.isNotEmpty() }?.let {
            dao.getChatDataByServerMsgId(it).firstOrNull()?.also {
                record._id = it._id
                return
            }
        }
        record.clientMsgId?.takeIf { it.isNotEmpty() }?.let {
            dao.getChatDataByClientMsgId(it).firstOrNull()?.also {
                record._id = it._id
                return
            }
        }
    }

    fun deleteMessagesToDB(
        dao: ChatDetailDao?,
        messages: List<ChatBaseMessage>,
    ) {
        dao ?: return
        messages.isNotEmpty() || return
        mutableListOf<ChatDetailEntity>().also { records ->
            messages.forEach {
                (it.supplier as? MessageDataSupplier)?.entity?.takeIf {
                    // Only entities with a nonzero _id are deleted; messages without a stored row
                    // are skipped.
                    it._id != 0
                }?.let { records.add(it) }
            }
            if (records.isNotEmpty()) {
                dao.deleteAll(*records.toTypedArray())
            }
        }
    }

    fun clearMessagesByChatIdToDB(
        dao: ChatDetailDao?,
        chatId: String,
    ) {
        dao ?: return
        dao.clearByChatId(chatId)
    }

    fun insertConversationToDB(
        dao: ChatConversationDao?,
        items: List<ConversationJson>,
    ) {
        dao ?: return
        items.isNotEmpty() || return
        // The lambda parameter shadows the list name and stands for one ConversationJson, which
        // becomes one entity.
        items.map { items ->
            ChatConversationEntity().apply {
                convId = items.conversationId
                convType = items.conversationType
                // insertedTs and lastTimeMillis both start from the last message time.
                insertedTs = items.lastMsgTimeMillis
                lastTimeMillis = items.lastMsgTimeMillis
                displayGroup = items.displayGroup
                groupSortNum = items.groupSortNum
                createTimeMills = items.createTimeMillis
                userId = items.userId
                specConvId = items.specConvId
                // The payload is the JSON's string form as UTF-8 bytes, or null when json is null.
                payload = items.json?.toString()?.encodeToByteArray()
            }
        }.also { dao.insertAll(*it.toTypedArray()) }
    }
}
