/*
 * Holds the payload of a floating broadcast message in a live room: sender, gift, money, room,
 * display assets and text, a nested style block, and a string-keyed map of further messages of the
 * same type. Equality against a gift message is decided only by sender id and gift id, while
 * hashCode stays the identity hash.
 */
package com.cyvarel.live.roomsdk.bean.animation

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

import java.util.ArrayList
import java.util.HashMap

/**
 * Every property is nullable with a default, so any subset may be given; gift_id defaults to -1
 * rather than null.
 */
data class FloatUniversalActivityMsgJson(
    var member: MemberJson? = null,
    var gift_id: Long? = -1,
    var money: Long? = null,
    var room_id: Long? = null,
    var background: String? = null,
    var vfx_type: Int? = null,
    var giftJson: GiftJson? = null,
    var currentRoomId: Long? = null,
    var animation_url: String? = null,
    var highlights: ArrayList<String>? = null,
    var msg: String? = null,
    var left_icon: String? = null,
    var left_icon_frame: String? = null,
    var right_icon: String? = null,
    var count: Int? = null,
    var jump_url: String? = null,
    var interaction_category: String? = null,
    var source: String? = null,
    var gift_msg_level: List<Int>? = null,

    val interaction_origin: String? = null,
    val from: String? = null,
    var msgs: HashMap<String, FloatUniversalActivityMsgJson>? = null,
    val text_color: String? = null,
    var play_time: Int? = null,
    val is_new_style: Boolean? = null,
    val new_style: NewStyle? = null
) {
    /**
     * Alternative display content in which every field is nullable, including both
     * string-to-string maps.
     */
    data class NewStyle(
        val msg: String? = null,
        val animation_url: String? = null,
        val right_icon: String? = null,
        val image_map: Map<String, String>? = null,
        val highlight_map: Map<String, String>? = null
    )

    /**
     * 以成员 id 和 gift_id 判断两条消息是否相等
     */
    override fun equals(other: Any?): Boolean {
        /**
         * A GiftMsgJson is compared by ids; any other argument, including another instance of this
         * class, is equal only to this same object, matching the identity hashCode.
         */
        if (other !is GiftMsgJson) return this === other
        val fromMember = other.member
        /**
         * When both members or both ids are null, the ids match, so the result rests on gift_id
         * alone; for example, gift_id 5 against 5 with no members gives true.
         */
        return member?.id == fromMember?.id && gift_id == other.gift_id
    }

    override fun hashCode(): Int {
        // Uses the identity hash from Any, so two instances with equal fields usually hash
        // differently.
        return super.hashCode()
    }

}
