/*
 * Waits for the bullet view's next layout and removes itself so it fires once, then posts a scroll
 * to the message list's bottom.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.view.ViewTreeObserver

import com.cyvarel.live.roomsdk.room.biz.bullet.LiveBulletView

private class BaseLiveContentViewScrollLiveBulletToBottomAfterNextLayout(
    private val liveBulletView: LiveBulletView,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (liveBulletView.viewTreeObserver.isAlive) {
            liveBulletView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        // Posting defers the scroll until after this layout pass; an empty list is left alone.
        liveBulletView.recyclerView.post {
            if (liveBulletView.adapter.msgList.isNotEmpty()) {
                liveBulletView.scrollToBottom()
            }
        }
    }
}
