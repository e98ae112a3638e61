/*
 * Shows queued task popups one at a time, five seconds apart. addMessage() appends a message and
 * starts loop() only when state is 0. loop() sets state to 1, posts a TaskPopupEvent for the head
 * message and schedules the next loop() on the main looper. Messages with null content are skipped
 * without waiting, and state returns to 0 once the queue is empty.
 */
package com.cyvarel.live.base.biz.utils

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.event.TaskPopupEvent
import com.cyvarel.live.roomsdk.bean.other.TaskPopupBean
import org.greenrobot.eventbus.EventBus

object TaskPopupManager {

    val messageQueue = ArrayDeque<TaskPopupBean>()
    var state = 0

    fun addMessage(message: TaskPopupBean) {
        messageQueue.add(message)
        wake()
    }

    private fun wake() {
        // State 1 means a delayed loop() is pending, and that loop() will pick up the new message.
        if (state == 1) {
            return
        }
        loop()
    }

    private fun loop() {
        if (messageQueue.size > 0) {
            state = 1
            messageQueue.apply {
                val message = removeAt(0)
                if (message?.content == null) {
                    loop()
                    return
                }
                EventBus.getDefault().post(TaskPopupEvent(message))
                delayed()
            }
        } else {
            state = 0
        }
    }

    private fun delayed() {
        Handler(Looper.getMainLooper()).postDelayed({

            loop()

        }, 5 * 1000L)
    }
}
