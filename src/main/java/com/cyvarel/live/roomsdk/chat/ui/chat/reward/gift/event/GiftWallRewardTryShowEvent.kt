package com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event

/**
 * 礼物墙信息弹窗
 */
//尝试弹出礼物墙回赠弹窗
class GiftWallRewardTryShowEvent(val targetUserId: Long = 0)
