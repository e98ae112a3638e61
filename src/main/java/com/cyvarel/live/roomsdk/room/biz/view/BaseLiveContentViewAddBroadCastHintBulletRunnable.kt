/*
 * Delayed task on the content view that adds the broadcast hint bullet unless isBoyComeInAfterYou
 * reports true.
 */
package com.cyvarel.live.roomsdk.room.biz.view

internal class BaseLiveContentViewAddBroadCastHintBulletRunnable(
    private val contentView: BaseLiveContentView
) : Runnable {
    override fun run() {
        // Drops other queued posts of this same instance, so it runs once per batch.
        contentView.removeCallbacks(this)
        if (contentView.isBoyComeInAfterYou()) {
            return
        }
        contentView.addBroadCastHintBullet()
    }

}
