/*
 * Runnable that downloads a URL into a file. It resumes from the bytes already on disk by sending
 * a Range request, and reports status, progress and the result to an optional listener. pause and
 * resume flip a flag under a lock. The read loop checks that flag before writing each chunk and
 * waits on a condition while paused. Tasks compare by priority, which orders the manager's queue.
 */
package com.cyvarel.live.util.download.core

import com.cyvarel.live.util.log.HyLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class DownloadTask(
    val url: String,
    private val destination: String,
    private val client: OkHttpClient,
    listener: DownloadListener? = null,
    val priority: Priority = Priority.MEDIUM
) : Runnable, Comparable<DownloadTask> {

    /**
     * Checked under the lock before each chunk is written; when true, run ends with CANCELLED
     * status and the partial file stays on disk.
     */
    @Volatile
    private var cancelled = false

    @Volatile
    private var paused = false

    /**
     * Volatile and re-read at every callback, so a release from another thread silences all later
     * events mid-download.
     */
    @Volatile
    private var listener: DownloadListener? = listener

    private val lock = ReentrantLock()
    /**
     * Awaited by the read loop while paused and signalled by resume; both must hold lock.
     */
    private val pauseCondition = lock.newCondition()

    @Volatile
    private var status: DownloadStatus = DownloadStatus.PENDING

    fun releaseCallback() {
        listener?.let {
            HyLog.d("SjgyDownloadMgr", "DownloadTask release callback [$it]")
        }
        listener = null
    }

    fun pause() {
        lock.withLock {
            paused = true
            status = DownloadStatus.PAUSED
            listener?.onStatusChange(status)
        }
    }

    fun resume() {
        lock.withLock {
            paused = false
            status = DownloadStatus.RESUMED
            listener?.onStatusChange(status)
            pauseCondition.signal()
        }
    }

    override fun run() {
        try {
            val file = File(destination)
            // The current file length is the resume point; for example, 1000 bytes on disk
            // produces the header bytes=1000-.
            val downloadedBytes = if (file.exists()) {
                file.length()
            } else {
                file.parentFile?.mkdirs()
                // A new file starts at length 0, so the request asks for bytes=0-.
                file.createNewFile()
                0L
            }

            status = DownloadStatus.STARTED
            listener?.onStatusChange(status)

            // Resume from the bytes already on disk
            val request = Request.Builder()
                .url(url)
                .header("Range", "bytes=$downloadedBytes-")
                .build()

            // Blocks this worker thread until the response headers arrive.
            val response = client.newCall(request).execute()

            // Requested range not satisfiable: the file is already complete
            if (response.code == 416) {
                response.close()
                status = DownloadStatus.COMPLETED
                listener?.onStatusChange(status)
                listener?.onComplete()
                return
            }

            if (!response.isSuccessful) {
                response.close()
                // Caught below and reported as FAILED through onError.
                throw DownloadException("Failed to download file: ${response.message}")
            }

            val body = response.body
            val inputStream: InputStream? = body?.byteStream()
            // For example, 1000 bytes on disk and a content length of 500 give 1500.
            // A 200 reply carries the whole file, so writing starts again from the beginning.
            val startOffset = if (response.code == 206) downloadedBytes else 0L
            // When the response has no body, the total is -1.
            val totalBytes = body?.let { it.contentLength() + startOffset } ?: -1L

            RandomAccessFile(file, "rw").use { outputFile ->
                outputFile.setLength(startOffset)
                outputFile.seek(startOffset)
                val dataBuffer = ByteArray(4096)
                var bytesRead: Int
                var bytesDownloaded = startOffset

                inputStream.use { input ->
                    while (input?.read(dataBuffer).also { bytesRead = it ?: -1 } != -1) {
                        lock.withLock {
                            // The while loop guards against spurious wake-ups; the chunk already
                            // read is written after the task is resumed.
                            while (paused) pauseCondition.await()
                            if (cancelled) {
                                status = DownloadStatus.CANCELLED
                                listener?.onStatusChange(status)
                                // Returning exits both use blocks, which closes the stream and the
                                // file.
                                return
                            }
                        }

                        outputFile.write(dataBuffer, 0, bytesRead)
                        bytesDownloaded += bytesRead
                        // For example, 1000 bytes on disk followed by a 4096-byte chunk reports
                        // 5096 bytes out of the total.
                        listener?.onProgress(bytesDownloaded, totalBytes)
                    }

                    status = DownloadStatus.COMPLETED
                    listener?.onStatusChange(status)
                    listener?.onComplete()
                }
            }
        } catch (e: Exception) {
            status = DownloadStatus.FAILED
            listener?.onStatusChange(status)
            listener?.onError(e)
        }
    }

    // Lower ordinal means higher priority, so it sorts first in the queue.
    override fun compareTo(other: DownloadTask): Int {
        // For example, HIGH (0) minus LOW (2) gives -2, so HIGH sorts ahead of LOW.
        return this.priority.ordinal - other.priority.ordinal
    }
}
