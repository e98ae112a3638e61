/*
 * Counts seconds of foreground activity on the main thread and reports a finished family task once
 * the count reaches 300. initTask and onStart begin a one-second self-reposting handler loop, and
 * onStop halts it. totalTime is kept across stop and start cycles, so paused time is not counted
 * and progress resumes where it left off. timeState is the shared flag that stops a second loop
 * from starting.
 */
package com.cyvarel.live.base.biz.family

import android.os.Handler
import android.os.Looper

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

object ActiveTaskHelper {

    const val FINISH_TIME = 300

    var totalTime: Int = 0

    var timeState = 0

    var handler: Handler = Handler(Looper.getMainLooper())

    fun initTask() {
        startTimer()
    }

    fun onStart() {
        startTimer()
    }

    fun onStop() {
        endTimer()
    }

    private fun startTimer() {
        if (timeState == 1) {
            return
        }
        // Clears any leftover queued tick, so only one chain of posted callbacks runs at a time.
        handler.removeCallbacksAndMessages(null)
        timeState = 1
        loop()
    }

    private fun loop() {
        handler.postDelayed({
            // Makes a tick that runs after the timer was stopped do nothing.
            if (timeState != 1) {
                return@postDelayed
            }
            totalTime++
            if (isFinish()) {
                endTimer()
                finishTask()
            } else {
                loop()
            }
        }, 1000)
    }

    private fun isFinish(): Boolean {
        // This is exact equality, so the report fires only on the tick where totalTime goes from
        // 299 to 300. totalTime is never reset, so that tick happens once.
        return FINISH_TIME == totalTime
    }

    private fun endTimer() {
        handler.removeCallbacksAndMessages(null)
        timeState = 0
    }

    private fun finishTask() {
        // If no lifecycle scope is available, nothing is sent; either way the outcome is only
        // logged.
        getLifecycleCoroutineScope()?.launch {
            val result = IntimacyApi().familyTaskNotify().getResult()
            result.onSuccess {
                HyLog.d("ActiveTaskHelper", "upload finish task success")
            }.onError {
                HyLog.d("ActiveTaskHelper", "upload finish task error ${it.message}")
            }
        }
    }
}
