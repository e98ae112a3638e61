/*
 * Room DAO over the chat_detail table, covering insert, update and delete of messages,
 * account-wide status changes, and lookups by row id, chat, account, and client or server message
 * id. Most reads sort newest chatTs first.
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChatDetailDao {

    /**
     * With REPLACE, a stored row sharing a primary key with an incoming record is removed and the
     * new one written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg records: ChatDetailEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAllReadFlags(vararg records: ChatDetailReadFlags)

    /**
     * Matches by primary key and returns how many rows changed; records with no stored row add
     * nothing to the count.
     */
    @Update
    fun updateAll(vararg records: ChatDetailEntity): Int

    @Delete
    fun delete(record: ChatDetailEntity)

    @Delete
    fun deleteAll(vararg records: ChatDetailEntity)

    /**
     * Sets every row of this account whose sendRet is 0 to 3 and returns that count.
     */
    @Query("UPDATE chat_detail set sendRet = 3 WHERE accountId = :account AND sendRet = 0")
    fun clearAllSendingStatus(account: String): Int

    @Query("DELETE FROM chat_detail WHERE chatId = :chatId")
    fun clearByChatId(chatId: String)

    @Query("SELECT * FROM chat_detail WHERE id = :id ORDER BY createTs ASC")
    fun getChatDataById(id: Int): List<ChatDetailEntity>

    /**
     * Pages backwards: pass the smallest chatTs of the last page as cursor to fetch the next older
     * limit rows.
     */
    @Query("SELECT * FROM chat_detail WHERE chatId = :chatId AND chatTs < :cursor ORDER BY chatTs DESC LIMIT :limit")
    fun getChatDataByChatId(chatId: String, cursor: Long, limit: Int): List<ChatDetailEntity>

    /**
     * Null when no row passes: it must be non-sender, outside the five listed chatIds, and have
     * sendRet other than 2.
     */
    @Query("SELECT * FROM chat_detail WHERE accountId = :account AND isSender = 0 AND chatId != 'aceticLanguageJapaneseChatId' AND chatId != 'aceticLanguageKoreaChatId' AND chatId != 'aceticLanguageEnglishChatId' AND chatId != 'bloggerVerifyReviewChatId' AND chatId != 'mLevelTipsChatId' AND sendRet != 2 ORDER BY chatTs DESC LIMIT 1")
    fun getLastReceivedUserMessage(account: String): ChatDetailEntity?

    @Query("SELECT * FROM chat_detail WHERE accountId = :account AND chatId != 'aceticLanguageJapaneseChatId' AND chatId != 'aceticLanguageKoreaChatId' AND chatId != 'aceticLanguageEnglishChatId' AND chatId != 'bloggerVerifyReviewChatId' AND chatId != 'mLevelTipsChatId' AND type != 'reminderTip' AND contentType != 'billing' AND contentType != 'receipt' ORDER BY chatTs DESC LIMIT 1")
    fun getLastUserMessage(account: String): ChatDetailEntity?

    @Query("SELECT * FROM chat_detail WHERE accountId = :accountId ORDER BY chatTs DESC LIMIT :limit")
    fun getChatDataByAccountId(accountId: String, limit: Int): List<ChatDetailEntity>

    @Query("SELECT * FROM chat_detail WHERE clientId = :msgId")
    fun getChatDataByClientMsgId(msgId: String): List<ChatDetailEntity>

    @Query("SELECT * FROM chat_detail WHERE msgId = :msgId")
    fun getChatDataByServerMsgId(msgId: String): List<ChatDetailEntity>

    /**
     * Both bounds are exclusive, so rows at exactly minTs or maxTs are left out.
     */
    @Query("SELECT * FROM chat_detail WHERE chatId = :chatId AND chatTs > :minTs AND chatTs < :maxTs ORDER BY chatTs DESC")
    fun getChatDataByRange(chatId: String, minTs: Long, maxTs: Long): List<ChatDetailEntity>

}
