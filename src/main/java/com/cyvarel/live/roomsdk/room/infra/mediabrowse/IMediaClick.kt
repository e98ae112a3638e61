/*
 * Callback invoked when a shown media item is clicked.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse

interface IMediaClick {
    fun onMediaClick()
}
