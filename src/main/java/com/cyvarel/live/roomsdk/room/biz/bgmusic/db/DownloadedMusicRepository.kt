/*
 * Wraps the DAO and turns 1-based page numbers into row offsets. For example, page 3 with perPage
 * 20 gives offset 40, and page 0 or a negative page gives offset 0.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.db

class DownloadedMusicRepository(private val bgMusicDao: DownloadedMusicDao) {

    fun getSongListByPagination(page: Int, perPage: Int) =
        bgMusicDao.getSongListByPagination(perPage, (page - 1).coerceAtLeast(0) * perPage)

    suspend fun insert(word: Song) {
        bgMusicDao.insert(word)
    }
}
