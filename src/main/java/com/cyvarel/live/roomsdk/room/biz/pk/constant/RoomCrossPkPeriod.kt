package com.cyvarel.live.roomsdk.room.biz.pk.constant

/**
 * Description : pk 时期状态
 */
object RoomCrossPkPeriod {
    /**
     * 空闲
     */
    const val IDLE = 0

    /**
     * 一血
     */
    const val FIRST_BLOOD = 1

    /**
     * 道具
     */
    const val DAOJU = 3

    /**
     * 讽刺
     */
    const val DAOJU_SARCASM = 10

    /**
     * 窃取积分
     */
    const val DAOJU_STEAL_SCORE = 9

    /**
     * 暴击时期
     */
    const val BAOJI = 8

}
