/*
 * Posts work to the main thread through one shared main-looper Handler. Work can run immediately,
 * after a delay, or at the first idle moment with a timed fallback.
 */
package com.cyvarel.live.base.infra.util.ui

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue

object UiHandler {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 最小化 posting：优先使用 IdleHandler，兜底使用 delayed runnable。
     */
    fun postIdleActionWithFallback(
        delayMs: Long = 200L,
        action: () -> Unit
    ) {
        var executed = false
        // lateinit lets the runnable reference the idle handler declared after it; whichever runs
        // first sets executed and cancels the other, so action runs once.
        lateinit var idleHandler: MessageQueue.IdleHandler
        val runnable = Runnable {
            if (executed) return@Runnable
            executed = true
            mainHandler.looper.queue.removeIdleHandler(idleHandler)
            action()
        }

        idleHandler = MessageQueue.IdleHandler {
            if (executed) return@IdleHandler false
            executed = true
            mainHandler.removeCallbacks(runnable)
            action()
            // Returning false removes this idle handler from the queue.
            false
        }

        mainHandler.looper.queue.addIdleHandler(idleHandler)
        mainHandler.postDelayed(runnable, delayMs)
    }

    fun postAction(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun postActionDelay(delay: Long, runnable: Runnable) {
        mainHandler.postDelayed(runnable, delay)
    }


}
