/*
 * Holds the URL path constants that NewcomerEntranceService's POST annotations read, one for each
 * entrance call.
 */
package com.cyvarel.live.base.biz.newcomer.entrance

object NewcomerEntranceServer {

    /**
     * 拉取入口目标用户信息
     */
    const val GET_ENTRANCE_TARGET = "/newcomer_task/app/get_entrance_target"

    /**
     * 获取入口卡片数据
     */
    const val GET_CARD_ENTRANCE_DATA = "/newcomer_task/app/get_entrance"
}
