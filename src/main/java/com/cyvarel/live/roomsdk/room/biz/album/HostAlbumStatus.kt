/*
 * Holds the selected album mid. Setting any non-null mid posts AlbumSelectedEvent on the default
 * EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import org.greenrobot.eventbus.EventBus

object HostAlbumStatus {
    var selectedAlbumMid: Long? = 0L
        set(mid) {
            field = mid
            mid?.apply {
                EventBus.getDefault().post(AlbumSelectedEvent(mid))
            }
        }
}
