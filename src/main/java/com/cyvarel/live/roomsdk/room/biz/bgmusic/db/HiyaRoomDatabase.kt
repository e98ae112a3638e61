/*
 * Defines the Room database that holds song_table. getDatabase hands out a single lazily built
 * instance through double-checked locking on a volatile field. The database file is hiya_database.
 * The version 1 to 2 migration runs no SQL, and the builder attaches a WordDatabaseCallback made
 * from the passed scope.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope

@Database(entities = arrayOf(Song::class), version = 2, exportSchema = false)
abstract class HiyaRoomDatabase : RoomDatabase() {

    abstract fun bgMusicDao(): DownloadedMusicDao

    companion object {

        /**
         * Registering this migration lets Room open a version 1 file at version 2 without dropping
         * it, and Room still validates the resulting schema.
         */
        val migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }


        @Volatile
        private var INSTANCE: HiyaRoomDatabase? = null

        fun getDatabase(context: Context, scope: CoroutineScope): HiyaRoomDatabase {
            // The volatile field is read once into a local, so the null check and the return both
            // see the same value.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // The field is checked again under the lock because another thread may have built
                // the instance between the first check and acquiring the lock.
                INSTANCE?.let { return it }
                // applicationContext is used so the long-lived instance does not hold on to an
                // Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    HiyaRoomDatabase::class.java,
                    "hiya_database"
                ).addMigrations(migration_1_2)
                    .addCallback(WordDatabaseCallback(scope)).build()
                INSTANCE = instance
                return instance
            }
        }

        private class WordDatabaseCallback(

            private val scope: CoroutineScope
        ) : RoomDatabase.Callback()
    }

}
