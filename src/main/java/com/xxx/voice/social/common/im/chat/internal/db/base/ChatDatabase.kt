/*
 * Builds the Room database that holds chat messages and conversations, one file per account when
 * an account id is given. create derives the file name through makeDatabaseName and attaches a
 * callback that sets the encoding on first creation and logs open and destructive-migration
 * events. It then records the account id on the returned instance. Callers reach both tables
 * through the two DAO properties, which Room implements.
 */
package com.xxx.voice.social.common.im.chat.internal.db.base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationDao
import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationEntity
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailDao
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity
import com.xxx.voice.social.common.im.core.util.log.VscLog
import kotlin.jvm.JvmStatic

/**
 * exportSchema = false keeps Room from writing schema JSON at build time; changing either entity
 * needs a version bump.
 */
@Database(entities = [ChatDetailEntity::class, ChatConversationEntity::class], version = 2, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {

    companion object {

        const val TAG = "ImChat.ChatDatabase"

        private const val DEFAULT_DATABASE_NAME = "common-im"

        @JvmStatic
        fun create(appContext: Context, accountId: String = "", name: String = "", suffix: String = ""): ChatDatabase {
            val dbName = makeDatabaseName(accountId, name, suffix)
            val db = Room.databaseBuilder(appContext, ChatDatabase::class.java, dbName)
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // Runs only when the file is first created, not on later opens.
                        db.execSQL("PRAGMA encoding='UTF-8';")
                        VscLog.d(TAG, "create database success")
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        VscLog.d(TAG, "open database success")
                    }

                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        VscLog.d(TAG, "onDestructiveMigration")
                    }
                })
                .build()
            db.accountId = accountId
            return db
        }

        /**
         * Example: accountId 42 with suffix v gives common-im-42-v.db, while all empty gives
         * common-im.db.
         */
        private fun makeDatabaseName(accountId: String, name: String, nameSuffix: String): String {
            var suffix = nameSuffix
            if (accountId.isNotEmpty()) {
                suffix = "$accountId-$suffix"
            }
            var fullName = DEFAULT_DATABASE_NAME
            if (name.isNotEmpty()) {
                fullName = "$name"
            }
            if (suffix.isNotEmpty()) {
                fullName = "$fullName-$suffix"
                if (!fullName.endsWith(".db")) fullName += ".db"
            } else {
                fullName = "$fullName.db"
            }
            VscLog.d(TAG, "makeDatabaseName [$fullName]")
            return fullName
        }
    }

    /**
     * Held in memory on this instance only and set by create after build; it is not a table
     * column.
     */
    var accountId: String = ""

    abstract val chatDetailDao: ChatDetailDao

    abstract val chatConversationDao: ChatConversationDao
}
