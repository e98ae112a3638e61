/*
 * Minimal user identity with id, display name and avatar address, each nullable.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipAuctionUser(
    val mid: String? = null,//用户id
    val name: String? = null,//用户名
    val avatar_url: String? = null,//用户头像地址
)
