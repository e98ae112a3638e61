package com.cyvarel.live.roomsdk.room.biz.bgmusic.db

/**
 * INIT is what every newly constructed Song starts with.
 */
enum class SongStatus {
    //初始状态
    INIT,

    //可下载
    DOWNLOADABLE,

    //下载中
    DOWNLOADING,

    //已下载，可播放
    PLAYABLE,

    //正在播放
    PLAYING,

    //播放暂停
    PLAY_PAUSE
}
