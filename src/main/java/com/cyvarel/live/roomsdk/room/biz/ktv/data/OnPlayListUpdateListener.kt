package com.cyvarel.live.roomsdk.room.biz.ktv.data

import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson

/**
 * Told by KtvData each time the room's KTV play list (the queued songs) changes.
 */
interface OnPlayListUpdateListener {
    fun onPlayListUpdate(ktvPlayListJson: KtvPlayListJson?)
}
