/*
 * Contract for one danmu item: bind data, start, report status, destroy.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

interface IDanmuSupplier<T> {
    var danmuData: T

    fun reset()

    fun start()

    fun addStatusListener(listener: ((IDanmuSupplier<*>, DanmuStatus) -> Unit)?)

    fun destroy()
}
