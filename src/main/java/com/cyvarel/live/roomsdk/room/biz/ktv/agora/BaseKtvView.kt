/*
 * Adds room-property, host-status and release hooks to KtvAgoraCallback, with empty defaults so
 * implementers override only what they need.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.agora

import com.cyvarel.live.roomsdk.bean.ktv.KtvRoomPropertiesChangeNotifyJson
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraCallback

interface BaseKtvView : KtvAgoraCallback {
    fun onRoomPropertiesChange(ktvRoomPropertiesChangeNotifyJson: KtvRoomPropertiesChangeNotifyJson) {}

    fun onHostStatusChange(isHost: Boolean) {}

    fun release() {}
}
