/*
 * Long return codes for game-mode actions: zero means success, and each other value names one
 * failure reason.
 */
package com.cyvarel.live.roomsdk.bean.room

object GameModeRetCode {
    const val SUCCESS = 0L
    const val GAME_NOT_FOUND = 1L //没有游戏
    const val UNSUPPORTED_ROOM_TEMPLATE = 2L  //房间模板不支持
    const val LOCK_FAILED = 3L  //锁定失败
    const val PERMISSION_DENIED = 4L  //权限不足
    const val GAME_PLAYING = 5L  //游戏进行中
    const val NO_MIC_HOST = 6L  //无上麦主播
}
