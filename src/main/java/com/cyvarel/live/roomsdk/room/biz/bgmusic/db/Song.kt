/*
 * Room entity for song_table, keyed by mId, whose nullable text columns default to empty strings.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("song_table")
class Song(
    @PrimaryKey
    @ColumnInfo(name = "mId")
    val id: String,
    @ColumnInfo(name = "mName", defaultValue = "")
    val name: String? = "",
    @ColumnInfo(name = "mSinger", defaultValue = "")
    val singer: String? = "",


    @ColumnInfo(name = "mUrl", defaultValue = "")
    var url: String? = "",


    @ColumnInfo(name = "mDuration", defaultValue = "0")
    val duration: Int = 0,


    @ColumnInfo(name = "mDownloadTimestamp", defaultValue = "")
    var downloadTimestamp: String? = "",

    @ColumnInfo(name = "mLocalPath", defaultValue = "")
    var localPath: String? = "",
) {


    /**
     * Room skips transient fields, so status and downloadProgress exist only in memory and reset
     * to INIT and 0 on every load.
     */
    @Transient
    var status: SongStatus = SongStatus.INIT

    @Transient
    var downloadProgress: Int? = 0

}
