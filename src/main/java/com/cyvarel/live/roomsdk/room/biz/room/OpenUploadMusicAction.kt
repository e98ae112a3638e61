/*
 * Callback that opens the upload-music flow on the activity, passing true.
 */
package com.cyvarel.live.roomsdk.room.biz.room

internal class OpenUploadMusicAction(private val activity: LiveMusicActivity) : () -> Unit {
    override fun invoke() {
        activity.openUploadMusic(true)
    }
}
