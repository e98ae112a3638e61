/*
 * Tags an album entry's payload with a kind code, photo or count.
 */
package com.cyvarel.live.roomsdk.room.biz.album

data class HostAlbumEntryData (
    var type: Int,
    var data: Any
) {
    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_COUNT = 2
    }
}
