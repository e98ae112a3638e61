/*
 * Copies each given uri into a folder under the app's files area on one background thread,
 * reporting to the listener by the uri's index. start only queues the work: the single-thread
 * executor runs calls one after another, and every listener callback arrives on that thread, not
 * the caller's. A failure on one uri reports onFailure, and the loop moves on to the next uri.
 */
package com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config.Configuration
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config.SharedStorageConfiguration
import java.io.File
import java.util.concurrent.Executors

/**
 * Saves videos into the app's Movies folder (subFolderName inside it) one after another on a
 * background thread, reporting start, progress and the saved file to the listener. The video
 * streams are written as they are: nothing is re-encoded here, so the quality setting does not
 * change the result.
 */
object VideoCompressor {
    private val executor = Executors.newSingleThreadExecutor()

    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean,
        sharedStorageConfiguration: SharedStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        // Only the application context is captured by the queued task; the ?: keeps the given
        // context when none is returned.
        val appContext = context.applicationContext ?: context
        executor.execute {
            uris.forEachIndexed { index, uri ->
                listener.onStart(index)
                try {
                    // Falls back to the internal filesDir when getExternalFilesDir returns null
                    // because external storage is unavailable.
                    val base = appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: appContext.filesDir
                    val dir = sharedStorageConfiguration.subFolderName?.let { File(base, it) } ?: base
                    if (!dir.isDirectory && !dir.mkdirs()) throw IllegalStateException("can't create $dir")
                    // The timestamp plus the index keeps the names in one batch apart, for example
                    // video_<millis>_2.mp4 for the third uri.
                    val target = File(dir, "video_${System.currentTimeMillis()}_$index.mp4")
                    val input = appContext.contentResolver.openInputStream(uri)
                        ?: throw IllegalStateException("can't read $uri")
                    // Total size for percentages; it is -1 when no descriptor is returned, and
                    // statSize itself may be -1, in which case only the final 100 is reported.
                    val total = appContext.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L
                    input.use { source ->
                        target.outputStream().use { sink ->
                            val buffer = ByteArray(64 * 1024)
                            var copied = 0L
                            while (true) {
                                val read = source.read(buffer)
                                if (read < 0) break
                                sink.write(buffer, 0, read)
                                copied += read
                                // For example, 5 MB copied of 20 MB reports 25f; this runs after
                                // each read of at most 64 KB.
                                if (total > 0) listener.onProgress(index, copied * 100f / total)
                            }
                        }
                    }
                    listener.onProgress(index, 100f)
                    listener.onSuccess(index, target.length(), target.absolutePath)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: e.toString())
                }
            }
        }
    }
}
