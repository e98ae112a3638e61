/*
 * Integer codes for a song's download state: idle, downloading, selected.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

object KtvSongStatus {
    //没在下载列表中的歌
    const val IDLE = 0

    //正在下载
    const val DOWNLOADING = 1

    //已下载到selected
    const val SELECTED = 2
}
