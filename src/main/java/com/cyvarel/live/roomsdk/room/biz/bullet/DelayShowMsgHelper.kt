/*
 * Shows queued messages on the bullet view one at a time on the main thread. Each message waits
 * for its delay_time_ms, and a null delay counts as zero. The runnable shows the head of the queue
 * and then schedules itself for the next message, so the chain stops when the queue empties.
 */
package com.cyvarel.live.roomsdk.room.biz.bullet

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import java.util.LinkedList

class DelayShowMsgHelper(val liveBulletView: LiveBulletView) {
    private val msgList = LinkedList<MsgJson>()
    private val mHandler = Handler(Looper.getMainLooper())
    private val showMsgRunnable = object : Runnable {
        override fun run() {
            msgList.poll()?.let { msgJson ->
                msgJson.delay_time_ms = 0L
                liveBulletView.addMsg(msgJson)
            }
            // This peek runs after the poll, so each delay counts from when the previous message
            // was shown. For delays of 100 and 300, the messages show at 100 and 400 ms.
            msgList.peek()?.let { msgJson ->
                mHandler.postDelayed(this, msgJson.delay_time_ms ?: 0L)
            }
        }
    }

    fun addMsg(msgJson: MsgJson) {
        // Only an empty queue starts the chain. Otherwise the running chain will reach this
        // message.
        if (msgList.isEmpty()) {
            mHandler.postDelayed(showMsgRunnable, msgJson.delay_time_ms ?: 0L)
        }
        msgList.add(msgJson)
    }

    fun destroy() {
        msgList.clear()
        mHandler.removeCallbacks(showMsgRunnable)
    }
}
