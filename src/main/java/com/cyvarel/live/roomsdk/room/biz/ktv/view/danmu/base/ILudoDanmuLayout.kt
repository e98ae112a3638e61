/*
 * Contract for a danmu container that accepts items and controls playback.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

interface ILudoDanmuLayout {
    fun offer(data: DanmuDataSource<*>)
    fun render()
    fun pause()
    fun resume()
    fun destroy()
}
