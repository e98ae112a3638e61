/*
 * Holds the relative endpoint paths that the POST annotations of TreasureBoxService point at.
 */
package com.cyvarel.live.base.biz.treasurebox

object TreasureBoxServer {

    const val GET_COMMON_BOX_LIST = "/misc_v2/app/common_box/list"     //获取常用宝箱列表

    const val GET_COMMON_BOX_INFO = "/misc_v2/app/common_box/info"     //获取常用宝箱信息
}
