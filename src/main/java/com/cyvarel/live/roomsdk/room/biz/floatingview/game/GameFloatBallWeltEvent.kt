package com.cyvarel.live.roomsdk.room.biz.floatingview.game

/**
 * @desc 游戏悬浮球贴边事件
 */
class GameFloatBallWeltEvent
