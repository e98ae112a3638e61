/*
 * Contract for a danmu view: bind data, start with an optional status callback, reset, destroy.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

interface IDanmuView<T : DanmuDataSource<*>> {
    fun setDanmuData(data: T?)
    fun start(callback: ((view: IDanmuView<*>, status: DanmuStatus) -> Unit)?)
    fun reset()
    fun destroy()
}
