/*
 * Stores the music library's deletion state in the "music_library" preferences and writes the
 * play-queue file. delete removes files that sit directly in the upload directory and records them
 * as deleted uploads; other paths are only added to the hidden set. Both sets are committed
 * together, and the result lists the paths that callers should treat as removed.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.content.Context
import android.content.SharedPreferences
import android.util.AtomicFile

import com.cyvarel.live.base.infra.util.config.liveMusicPath
import com.cyvarel.live.util.storage.PathManager

import java.io.File
import java.io.FileOutputStream

internal class MusicLibraryStore(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences("music_library", Context.MODE_PRIVATE)

    /**
     * Copied, because the set returned by getStringSet must not be modified.
     */
    fun hiddenPaths(): Set<String> =
        preferences.getStringSet("hidden_paths", emptySet())?.toSet().orEmpty()

    fun deletedUploadPaths(): Set<String> =
        preferences.getStringSet("deleted_upload_paths", emptySet())?.toSet().orEmpty()

    fun saveQueue(json: String): Boolean {
        // AtomicFile only replaces the file in finishWrite, so a failed write leaves the previous
        // queue intact; the JSON is encoded as UTF-8, Kotlin's default.
        val atomicFile = AtomicFile(File(liveMusicPath))
        var output: FileOutputStream? = null
        return try {
            output = atomicFile.startWrite()
            output.write(json.toByteArray())
            atomicFile.finishWrite(output)
            true
        } catch (e: Exception) {
            atomicFile.failWrite(output)
            false
        }
    }

    fun delete(paths: Set<String>): Set<String> {
        // Both sides are canonicalised so that ".." or symlinks cannot change the parent
        // comparison, e.g. "dir/../dir/a.mp3" resolves to a file whose parent is uploadDir.
        val uploadDir = File(PathManager.getInstance().liveMusicDir).canonicalFile
        val hiddenHelper = linkedSetOf<String>()
        val previousHiddenPaths = hiddenPaths()
        val nextHiddenPaths = previousHiddenPaths.toMutableSet()
        val nextDeletedUploadPaths = deletedUploadPaths().toMutableSet()
        val newlyHiddenPaths = linkedSetOf<String>()
        paths.forEach { path ->
            runCatching {
                val source = File(path).canonicalFile
                // Files in the upload dir are deleted; anything else is only hidden
                if (source.parentFile == uploadDir) {
                    // A path counts as deleted if it is already missing or was a file that
                    // delete() removed; a directory or a failed delete is left out of both sets.
                    if (!source.exists() || (source.isFile && source.delete())) {
                        hiddenHelper.add(path)
                        nextDeletedUploadPaths.add(path)
                    }
                } else {
                    nextHiddenPaths.add(path)
                    newlyHiddenPaths.add(path)
                }
            }
        }

        // commit is synchronous and reports whether the write succeeded; an exception counts as
        // failure.
        val saved = runCatching {
            preferences.edit()
                .putStringSet("hidden_paths", nextHiddenPaths)
                .putStringSet("deleted_upload_paths", nextDeletedUploadPaths)
                .commit()
        }.getOrDefault(false)

        // Hidden-only paths are reported only once they are persisted; deleted uploads are
        // reported either way, since their files are already gone. On failure the old hidden set
        // is written back asynchronously.
        if (saved) {
            hiddenHelper.addAll(newlyHiddenPaths)
        } else {
            preferences.edit().putStringSet("hidden_paths", previousHiddenPaths).apply()
        }
        return hiddenHelper
    }
}
