package com.cyvarel.live.roomsdk.bean.room

/**
 * Description:
 *  入房器的hat 信息
 */
data class HatInfo(val mid: Long, val hat_url: String)
