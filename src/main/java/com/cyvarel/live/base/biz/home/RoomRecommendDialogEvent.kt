package com.cyvarel.live.base.biz.home

/**
 * 房间推荐弹窗事件
 */
data class RoomRecommendDialogEvent(
    val toMid: Long,
    val data: String
)
