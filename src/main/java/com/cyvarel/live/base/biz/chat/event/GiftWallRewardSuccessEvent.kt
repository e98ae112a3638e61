/*
 * Carries a finished gift wall reward: last message id, status, gift fields (the three strings may
 * be null) and target id.
 */
package com.cyvarel.live.base.biz.chat.event

class GiftWallRewardSuccessEvent(
        val lastMessageId: String,
        val status: Int,
        val giftId: Long,
        val giftName: String?,
        val giftThumbUrl: String?,
        val giftShowUrl: String?,
        val giftAnimType: Int,
        val giftCost: Long,
        val giftCnt: Int,
        val targetId: Long
)
