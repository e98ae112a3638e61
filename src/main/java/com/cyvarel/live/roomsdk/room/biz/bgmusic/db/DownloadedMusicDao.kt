/*
 * Room DAO for song_table. Both reads return songs newest-first by mDownloadTimestamp. Inserts
 * skip ids that already exist, and the deletes clear either every row or one row by mId.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedMusicDao {

    /**
     * mDownloadTimestamp is a text column, so DESC sorts by string order and not by numeric value.
     */
    @Query("SELECT * FROM song_table ORDER BY  mDownloadTimestamp DESC")
    fun getAllSong(): List<Song>


    /**
     * Returns a Flow, so Room emits the page again whenever song_table changes. The offset counts
     * rows, not pages.
     */
    @Query("SELECT * FROM song_table ORDER BY  mDownloadTimestamp DESC LIMIT :limit OFFSET :offset")
    fun getSongListByPagination(limit: Int = 20, offset: Int): Flow<List<Song>>

    /**
     * With IGNORE, a song whose mId already exists keeps its stored row, so inserting it again
     * does not update its fields.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(song: Song)

    @Query("DELETE FROM song_table")
    fun deleteAll()


    @Query("DELETE FROM song_table WHERE mId=:songId")
    fun deleteSongById(songId: String)
}
