package com.cyvarel.live.roomsdk.room.biz.ktv.data

import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson

/**
 * Told by KtvData each time the room's KTV status (current song, singer, queue size) changes.
 */
interface OnKtvStatusUpdateListener {
    fun onKtvDetailUpdate(detailJson: KtvStatusDetailJson?)
}
