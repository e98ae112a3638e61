/*
 * Holds one nullable payload: set stores it and the indexed get returns it.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

import com.cyvarel.live.roomsdk.bean.ktv.KtvSong

open class DanmuDataSource<T> {
    private var data: T? = null
    operator fun get(java: Class<KtvSong>): T? {
        return data
    }

    fun set(value: T?) {
        this.data = value
    }
}
