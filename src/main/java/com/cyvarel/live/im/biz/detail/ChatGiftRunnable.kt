/*
 * Checks the gift view's queue while the activity is resumed, and reposts itself every 1500 ms
 * either way.
 */
package com.cyvarel.live.im.biz.detail

/**
 * 礼物由队列发送
 */
class ChatGiftRunnable(private val activity: ChatDetailActivity) : Runnable {

    override fun run() {
        if (activity.isResume) {
            activity.binding.chatGiftView.checkQueue()
        }
        // Rescheduling happens even when paused, so the loop keeps running until the callback is
        // removed from the view.
        activity.binding.chatGiftView.postDelayed(this, 1500)
    }
}
