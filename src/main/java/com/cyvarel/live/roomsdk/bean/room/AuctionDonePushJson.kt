/*
 * Data holder for an auction-result push: room, winner, animation, message and optional display
 * fields.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * Every property defaults to null, so a payload missing any field still constructs instead of
 * failing.
 */
data class AuctionDonePushJson(
    val area_regions: ArrayList<String>? = null,
    val room_id: Long? = null,
    val to_mid: Long? = null,    //赢家id
    val animation_url: String? = null,
    val msg: String? = null,

    var highlights: ArrayList<String>? = null,
    var right_img_url: String? = null,
    var another_user: MemberJson? = null,
    var from: String? = null,
    var member: MemberJson? = null,
    var right_icon: String? = null,
    var source: String? = null,
    var text_color: String? = null
)
