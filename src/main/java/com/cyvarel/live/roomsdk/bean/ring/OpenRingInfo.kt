/*
 * Holds the messages, the sender's id, nick and avatar, and a list of sent gifts, each gift
 * carrying its own optional ring details; every field has a default.
 */
package com.cyvarel.live.roomsdk.bean.ring

import java.util.ArrayList

 /**
  * Every parameter has a default, so a no-argument construction works.
  */
 data class OpenRingInfo(
    var congrats_msg: String? = null,
    var open_for_you_msg :String? = null,
    var send_mid: Long = 0,
    var send_nick: String? = null,
    var send_avatar: String? = null,
    var send_gifts: ArrayList<SendGift>? = null,
    var open_ring_msg :String? = null,
) {
    /**
     * Uses val fields, unlike the outer var fields, so a gift's values can't be changed after
     * construction.
     */
    data class SendGift(
        val mid: Long=0,
        val to_mid: Long=0,
        val product_id: Long=0,
        val product_name: String? = null,
        val product_icon: String? = null,
        val product_num: Long=0,
        val product_cost: Long=0,
        val product_type: Int? = null,
        val ring_info: RingInfo? = null,
        val can_wear_msg: String? = null,
)
}
