package com.cyvarel.live.roomsdk.bean.relationship

/**
 * 拍卖关系配置
 */
data class RelationshipAuctionCustomerPrefix(
    val show_master: String? = null,
    val show_guest: String? = null,
)
