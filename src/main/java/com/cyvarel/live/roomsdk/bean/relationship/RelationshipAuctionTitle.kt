/*
 * Describes a relationship mark's title: display name, colours, icon, duration, cost figures and a
 * usage-state category, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.relationship

/**
 * Cost types differ: cost is an Int, while start_cost and end_cost are strings, so comparing them
 * numerically needs parsing first.
 */
data class RelationshipAuctionTitle(
    val id: String? = null,
    val name: String? = null, //关系符名字
    val background_color: String? = null, //关系符背景色
    val color: String? = null, //关系符字体色
    val icon: String? = null,
    val duration: Int? = null, //关系印记持续时间
    val cost: Int? = null, //下次升级所需金额
    val category: Int? = null,//印记使用状态
    val start_cost: String? = null,//当前等级价格
    val end_cost: String? = null,//上一级价格
    val tag_url: String? = null, //印记标签
)
