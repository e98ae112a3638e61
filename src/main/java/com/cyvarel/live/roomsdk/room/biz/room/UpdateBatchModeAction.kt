/*
 * Callback that turns batch mode on in the given activity.
 */
package com.cyvarel.live.roomsdk.room.biz.room

internal class UpdateBatchModeAction(private val activity: LiveMusicActivity) : () -> Unit {
    override fun invoke() {
        activity.updateBatchMode(true)
    }
}
