/*
 * Level data for a relationship mark: a nullable numeric level plus colour, pendant and icon
 * strings.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipAuctionLevel(
    val level: Int? = null, //关系印记当前等级
    val avatar_shape_color: String? = null, //头像框颜色
    val live_url: String? = null, //挂件文件地址
    val level_icon: String? = null, //关系印记logo
)
