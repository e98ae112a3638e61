/*
 * Wraps one MsgJson as a danmu data source by storing it at construction.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

import com.cyvarel.live.roomsdk.bean.room.MsgJson

class NobleDanmuData(data: MsgJson): DanmuDataSource<MsgJson>() {
    init {
        set(data)
    }
}
