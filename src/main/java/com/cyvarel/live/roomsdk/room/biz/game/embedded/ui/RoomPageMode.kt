package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

/**
 * 嵌入式 Sud 房间页当前的主视图模式:
 *  - [NORMAL]: 普通视图
 *  - [GAME]: 游戏视图
 */
enum class RoomPageMode { NORMAL, GAME }
