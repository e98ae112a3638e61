package com.cyvarel.live.roomsdk.room.biz.floatingview.game

/**
 * @desc 游戏悬浮球展示事件
 */
class GameFloatBallShowEvent
