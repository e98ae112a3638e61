package com.cyvarel.live.roomsdk.bean.other

/**
 * 是否有权限查看在线列表
 */
data class OnlineListPermission(
    val IsMaster: Boolean
)
