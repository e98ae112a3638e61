/*
 * Groups a list of positions and a list of member ids with one animation url; all nullable, with
 * no defaults.
 */
package com.cyvarel.live.roomsdk.bean.room

data class AuctionMicAnimMsg(
    var pos_list: List<Int>?,
    var mid_list: List<Long>?,
    var animation_url: String?
)
