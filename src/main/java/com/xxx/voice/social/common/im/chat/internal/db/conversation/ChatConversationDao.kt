/*
 * Reads and writes chat_conversation; inserts replace rows sharing specConvId, and both reads page
 * by OFFSET, newest insertedTs first.
 */
package com.xxx.voice.social.common.im.chat.internal.db.conversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg records: ChatConversationEntity)

    @Query("SELECT * FROM chat_conversation ORDER BY insertedTs DESC LIMIT :limit OFFSET :cursor")
    fun queryConversationList(cursor: Long, limit: Int): List<ChatConversationEntity>

    /**
     * Inside one group, groupSortNum ascending ranks before recency; cursor counts skipped rows.
     */
    @Query("SELECT * FROM chat_conversation WHERE displayGroup = :group ORDER BY groupSortNum ASC, insertedTs DESC LIMIT :limit OFFSET :cursor")
    fun queryConversationList(group: String, cursor: Long, limit: Int): List<ChatConversationEntity>
}
