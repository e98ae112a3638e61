/*
 * Wraps queries and logging around SheetQueueManager behind one in-process flag that starts off.
 * enableDebug and disableDebug toggle it and log the change either way. While it is off, the log
 * helpers, the status dump and the queue clearing do nothing. checkEnqueued always queries and
 * returns the result, logging only when the flag is on, and the enqueue, dequeue and dismiss
 * helpers also dump the queue status after their own line.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.queue

import com.cyvarel.live.util.log.HyLog

/**
 * Debug utilities for the sheet queue system
 */
object SheetQueueDebugger {
    
    /**
     * Starts false, so every log helper stays silent until enableDebug is called.
     */
    private var isDebugEnabled = false
    private const val TAG = "SheetQueueDebugger"
    
    /**
     * Enable debug logging for the queue system
     */
    fun enableDebug() {
        isDebugEnabled = true
        HyLog.d(TAG, "Sheet queue debug mode enabled")
    }
    
    /**
     * Disable debug logging
     */
    fun disableDebug() {
        isDebugEnabled = false
        HyLog.d(TAG, "Sheet queue debug mode disabled")
    }
    
    /**
     * Print current queue status
     */
    fun printQueueStatus() {
        if (!isDebugEnabled) return
        
        val status = buildString {
            appendLine("========== Sheet Queue Status ==========")
            appendLine("Queue size: ${SheetQueueManager.getQueueSize()}")
            appendLine("Has current sheet: ${SheetQueueManager.hasCurrentSheet()}")
            appendLine("Current sheet tag: ${SheetQueueManager.getCurrentSheetTag() ?: "None"}")
            appendLine("========================================")
        }
        HyLog.d(TAG, status)
    }
    
    /**
     * Check if a sheet is enqueued by tag
     */
    fun checkEnqueued(tag: String): Boolean {
        // Queried regardless of the flag, so callers get a real answer even with debugging off.
        val enqueued = SheetQueueManager.isEnqueued(tag)
        if (isDebugEnabled) {
            HyLog.d(TAG, "Sheet '$tag' enqueued: $enqueued")
        }
        return enqueued
    }
    
    /**
     * Clear the queue for debugging
     */
    fun clearQueueForDebug() {
        // Clearing is gated by the flag, so calling this with debug off leaves the queue
        // untouched.
        if (isDebugEnabled) {
            SheetQueueManager.clearAll()
            HyLog.d(TAG, "Queue cleared for debugging")
        }
    }
    
    /**
     * Log sheet enqueue
     */
    internal fun logEnqueue(tag: String, priority: Int) {
        if (isDebugEnabled) {
            HyLog.d(TAG, "📥 Enqueued: $tag (priority: $priority)")
            // The status dump checks the flag again itself, but it is already true on this path.
            printQueueStatus()
        }
    }
    
    /**
     * Log sheet dequeue
     */
    internal fun logDequeue(tag: String) {
        if (isDebugEnabled) {
            HyLog.d(TAG, "📤 Dequeued: $tag")
            printQueueStatus()
        }
    }
    
    /**
     * Log sheet show
     */
    internal fun logShow(tag: String, priority: Int) {
        if (isDebugEnabled) {
            HyLog.d(TAG, "🎭 Showing: $tag (priority: $priority)")
        }
    }
    
    /**
     * Log sheet dismiss
     */
    internal fun logDismiss(tag: String) {
        if (isDebugEnabled) {
            HyLog.d(TAG, "✖️ Dismissed: $tag")
            printQueueStatus()
        }
    }
    
    /**
     * Log error
     */
    internal fun logError(tag: String, message: String, throwable: Throwable? = null) {
        // The throwable is passed to HyLog only when given, which picks between the two error
        // overloads.
        if (isDebugEnabled) {
            if (throwable != null) {
                HyLog.e(TAG, "❌ Error [$tag]: $message", throwable)
            } else {
                HyLog.e(TAG, "❌ Error [$tag]: $message")
            }
        }
    }
}
