package com.cyvarel.live.app.biz.lovefans.event

/**
 * 内容解锁成功
 */
data class UnlockSuccessEvent(
    val contentId: Long?,
    val kolId: Long,
    val type: Int
)
