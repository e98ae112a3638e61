/*
 * Single shared download scheduler that turns each request into a task with a controller, queues
 * it by priority and runs queued tasks on a thread pool. download registers the task in the map
 * and queues it, then calls startNext. When the running task ends, startNext drops its listener
 * and its map entry, then starts the next task. Per-URL pause, resume and release find controllers
 * through the map. The map, the queue hand-off and the running flag are guarded by the manager's
 * own monitor.
 */
package com.cyvarel.live.util.download.core

import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.network.NetworkHelper
import okhttp3.OkHttpClient
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue

class DownloadManager private constructor() {

    companion object {
        private val instance = lazy { DownloadManager() }

        fun getInstance(): DownloadManager = instance.value
    }

    /**
     * Read and written only inside synchronized blocks; it is the gate that lets startNext launch
     * a task.
     */
    @Volatile
    private var isRunning = false
    private val maxConcurrentDownloads = 3
    private val executorService = Executors.newFixedThreadPool(maxConcurrentDownloads)
    private val client = NetworkHelper.getStandardOkHttpClient(OkHttpClient.Builder())

    /**
     * Ordered by DownloadTask.compareTo, so HIGH is polled before MEDIUM, which is polled before
     * LOW; tasks of equal priority have no guaranteed order between them.
     */
    private val taskQueue: PriorityBlockingQueue<DownloadTask> = PriorityBlockingQueue()
    /**
     * Keys compare by identity, so two downloads of the same URL get separate entries, and each
     * per-URL call reaches both of them.
     */
    private val taskMap: LinkedHashMap<DownloadTask, DownloadController> = LinkedHashMap()

    fun download(
        url: String,
        destination: String,
        listener: DownloadListener,
        priority: Priority = Priority.MEDIUM
    ) {
        val downloadTask = DownloadTask(url, destination, client, listener, priority)
        val downloadController = DownloadController(downloadTask)

        synchronized(this) {
            // The task is registered before it is queued, so per-URL calls can reach it while it
            // is still pending.
            taskMap[downloadTask] = downloadController
        }

        taskQueue.offer(downloadTask)
        startNext()
    }

    fun releaseCallback(url: String) {
        // Entries are removed under the lock, and their controllers are then called outside it.
        val controllers = synchronized(this) {
            taskMap.keys.filter { it.url == url }.mapNotNull {
                taskMap.remove(it)
            }
        }
        // A task that is still running, or paused, carries on without a listener.
        controllers.forEach { controller ->
            HyLog.v("SjgyDownloadMgr", "try releaseCallback [$url]")
            controller.releaseCallback()
            // Clears any pause, so a worker blocked in the read loop wakes up and finishes without
            // callbacks.
            controller.resume()
        }
    }

    fun pauseDownload(url: String) {
        controllersFor(url).forEach { it.pause() }
    }

    fun resumeDownload(url: String) {
        controllersFor(url).forEach { it.resume() }
    }

    private fun controllersFor(url: String): List<DownloadController> {
        return synchronized(this) {
            // The result is copied into a list, so callers can invoke the controllers after the
            // lock is released.
            taskMap.filterKeys { it.url == url }.values.toList()
        }
    }

    // Runs one queued task at a time; the next one is started when the current task finishes.
    private fun startNext() {
        synchronized(this) {
            // For example, two download calls in a row: the second call returns here, and its task
            // is started later from the first task's finally block.
            if (isRunning || taskQueue.isEmpty()) {
                return
            }

            val task = taskQueue.poll() ?: return

            isRunning = true
            executorService.submit {
                try {
                    task.run()
                } finally {
                    // The finally block also runs when run throws, so the listener is dropped and
                    // the queue keeps moving either way.
                    task.releaseCallback()
                    synchronized(this) {
                        taskMap.remove(task)
                        isRunning = false
                    }
                    // Called outside the lock. It only submits new work, so the stack does not
                    // grow from task to task.
                    startNext()
                }
            }
        }
    }
}
