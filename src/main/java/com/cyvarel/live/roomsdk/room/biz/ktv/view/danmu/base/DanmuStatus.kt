package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

/**
 * The order matches the numbered comment below.
 */
enum class DanmuStatus {
    // 0 默认状态 1 开始进入 2 部分进入 3 完全进入 4 即将离开 5 已结束
    STATUE_DEFAULT, STATUS_START, STATUS_IN_LITE,
    STATUS_FULL,
    STATUS_OUT_LITE, STATUS_FINISH
}
