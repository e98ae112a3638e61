package com.cyvarel.live.base.biz.widget.bottomSheet.queue

/**
 * Wrapper for queued sheets with metadata
 */
internal data class QueuedSheetWrapper(
    val sheet: QueuedSheet<*>,
    val priority: Int,
    val tag: String,
    val enqueueTime: Long,
    var retryCount: Int = 0
)
