package com.cyvarel.live.roomsdk.room.biz.floatingview.game

/**
 * @desc 首页悬浮游戏条刷新事件
 */
class HomeFloatRefreshEvent
