/*
 * Success callback for sending a text message; it discards the empty response.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

internal object SendTextMsgCallback : (EmptyJson) -> Unit {
    override fun invoke(json: EmptyJson) {
        // do nothing
    }
}
