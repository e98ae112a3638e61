/*
 * Gives ViewModelProvider a DownloadedMusicViewModel built over the repository passed to this
 * factory, and throws IllegalArgumentException for any other requested class.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.local

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.DownloadedMusicRepository

/**
 * Builds the local music page's DownloadedMusicViewModel over the module's downloaded-music
 * repository.
 */
class DownloadedMusicViewModelFactory(
    private val repository: DownloadedMusicRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of DownloadedMusicViewModel,
        // such as ViewModel itself.
        if (modelClass.isAssignableFrom(DownloadedMusicViewModel::class.java)) {
            return DownloadedMusicViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
