/*
 * Holds one relationship-auction entry for a room. It groups nested title, level, customer prefix
 * and two user records (latest bidder and recipient) with flat string fields such as ids and the
 * remaining finish value.
 */
package com.cyvarel.live.roomsdk.bean.relationship

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; every field is
 * nullable except set_top, which defaults to false.
 */
data class RelationshipAuctionItem(
    val title: RelationshipAuctionTitle? = null,//印记
    val finish_value: String? = null,//竞拍结束剩余号（关系符）
    val user: RelationshipAuctionUser? = null,//最新出价用户
    val target_user: RelationshipAuctionUser? = null,//受礼者信息
    val set_top: Boolean = false,//受礼者是否置顶
    val id: String? = null, //印记id（关系符id）
    val room_id: String? = null, //房间id
    val level: RelationshipAuctionLevel? = null,
    val customer_prefix: RelationshipAuctionCustomerPrefix? = null, //竞拍题头
    val cur_setting: String? = null,
    val privilege_name: String? = null, //关系印记
)
