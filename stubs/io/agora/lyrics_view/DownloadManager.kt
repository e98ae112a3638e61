/*
 * Stand-in for the Agora lyrics view's DownloadManager (no registry serves the Agora lyrics view):
 * fetches a lyric file once into the app's cache and hands back the file, on a background thread.
 */
package io.agora.lyrics_view

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

class DownloadManager private constructor() {
    private val executor = Executors.newSingleThreadExecutor()

    fun download(context: Context, url: String, onSuccess: (File?) -> Unit, onFailure: (Exception?) -> Unit) {
        val dir = File(context.cacheDir, "lyrics")
        executor.execute {
            try {
                val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { url.hashCode().toString() }
                val target = File(dir, "${url.hashCode().toUInt()}_$name")
                if (!target.isFile) {
                    if (!dir.isDirectory && !dir.mkdirs()) throw IOException("can't create $dir")
                    val part = File(dir, target.name + ".part")
                    URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    if (!part.renameTo(target)) throw IOException("can't write $target")
                }
                onSuccess(target)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    companion object {
        private val INSTANCE = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = INSTANCE
    }
}
