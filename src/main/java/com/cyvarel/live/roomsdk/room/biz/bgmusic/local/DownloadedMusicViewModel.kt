/*
 * Gives a screen paged access to downloaded songs as LiveData and inserts songs without blocking
 * the caller, all through the repository.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.DownloadedMusicRepository
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import kotlinx.coroutines.launch

class DownloadedMusicViewModel(
    private val repository: DownloadedMusicRepository
): ViewModel() {

    /**
     * asLiveData turns the repository's Flow into LiveData. Each call returns a new LiveData, and
     * perPage defaults to 20.
     */
    fun getSongListByPagination(page: Int, perPage: Int = 20): LiveData<List<Song>> {
        return repository.getSongListByPagination(page, perPage).asLiveData()
    }

    /**
     * Runs in viewModelScope, so an insert still running is cancelled when the ViewModel is
     * cleared. The launched Job is returned.
     */
    fun insert(song: Song) = viewModelScope.launch {
        repository.insert(song)
    }
}
