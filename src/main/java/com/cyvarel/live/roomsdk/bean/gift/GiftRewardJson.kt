/*
 * Mutable data holder for one gift reward message; every field has a default, so it can be built
 * with no arguments.
 */
package com.cyvarel.live.roomsdk.bean.gift

/**
 * giftCost and giftCnt default to 1 rather than 0.
 */
data class GiftRewardJson(
        var giftId: Long = 0,
        var giftName: String = "",
        //礼物头像链接
        var giftThumbUrl: String? = "",
        //展示效果链接
        var giftShowUrl: String? = "",
        //动画类型
        var giftAnimType: Int = 0,
        //价值
        var giftCost: Long = 1,
        //赠送数量
        var giftCnt: Int = 1,
        //发送者姓名
        var senderName: String? = "",
        //接收者姓名
        var receiverName: String? = "",
        //消息Id
        @Deprecated("") var messageId: Long? = 0,
        var lastMessageId: String = "",
        var status: Int = 0
)
