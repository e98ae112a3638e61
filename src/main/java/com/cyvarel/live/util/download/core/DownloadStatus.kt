/*
 * States a task passes through, reported via onStatusChange.
 */
package com.cyvarel.live.util.download.core

enum class DownloadStatus {
    PENDING,
    STARTED,
    IN_PROGRESS,
    PAUSED,
    RESUMED,
    COMPLETED,
    FAILED,
    CANCELLED
}
