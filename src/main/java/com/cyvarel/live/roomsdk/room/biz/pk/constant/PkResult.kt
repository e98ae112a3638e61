package com.cyvarel.live.roomsdk.room.biz.pk.constant

/**
 * Description : PK结果
 */
object PkResult {

    /**
     * 胜利
     */
    const val WIN = 1

    /**
     * 输
     */
    const val LOSE = 2

    /**
     * 平局
     */
    const val LEVEL = 3
}
