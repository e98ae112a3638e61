package com.cyvarel.live.roomsdk.room.biz.ktv

/**
 * Playback state codes; READY_LOCAL is negative, outside the 0 to 4 sequence.
 */
object KtvStatus {
    //闲置
    const val IDLE = 0

    //准备播放
    const val READY_LOCAL = -1010

    //准备播放
    const val READY = 1

    //开始播放
    const val STARTING = 2

    //播放中
    const val SING = 3

    //播放结束
    const val RESULT = 4
}
