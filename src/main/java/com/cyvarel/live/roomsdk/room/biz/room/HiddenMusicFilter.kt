package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.music.MusicJson

import java.io.File

// Matches hidden entries and deleted uploads whose file no longer exists.
internal class HiddenMusicFilter(
    private val hidden: Set<String>,
    private val deletedUploads: Set<String>,
) : (MusicJson) -> Boolean {
    /**
     * && binds tighter than ||, so a deleted upload matches only when its file is missing.
     */
    override fun invoke(it: MusicJson): Boolean =
        it.fileUrl in hidden || it.fileUrl in deletedUploads && !File(it.fileUrl).isFile
}
