/*
 * Holds the data for a floating gashapon message as nullable mutable fields. Equality has two
 * modes: against a GiftMsgJson it checks only member id and gift id, and against another instance
 * it checks all ten fields. The hash mixes all ten fields, and deepCopy rebuilds an instance from
 * the current values.
 */
package com.cyvarel.live.roomsdk.bean.animation

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

/**
 * Every field defaults to null except gift_id and count, which start at -1.
 */
data class FloatGashaponMsgJson(
        var member: MemberJson? = null,
        var gift_id: Long? = -1,
        var count: Int? = -1,
        var money: Long? = null,
        var room_id: Long? = null,
        var background: String? = null,
        var vfx_type: Int? = null,
        var giftJson: GiftJson? = null,
        var currentRoomId: Long? = null,
        var animation_url: String? = null) {
    // Compared against a GiftMsgJson by member id and gift id only, and against another instance by every field
    override fun equals(other: Any?): Boolean = when (other) {
        is GiftMsgJson -> (member?.id) == other.member?.id && gift_id == other.gift_id
        is FloatGashaponMsgJson -> member == other.member && gift_id == other.gift_id && count == other.count &&
                money == other.money && room_id == other.room_id && background == other.background &&
                vfx_type == other.vfx_type && giftJson == other.giftJson &&
                currentRoomId == other.currentRoomId && animation_url == other.animation_url
        else -> false
    }

    override fun hashCode(): Int {
        // Mixes the fields in declaration order with factor 31, with null counting as 0; with
        // every field null the result is 0.
        var result = member?.hashCode() ?: 0
        result = 31 * result + (gift_id?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (room_id?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (vfx_type?.hashCode() ?: 0)
        result = 31 * result + (giftJson?.hashCode() ?: 0)
        result = 31 * result + (currentRoomId?.hashCode() ?: 0)
        result = 31 * result + (animation_url?.hashCode() ?: 0)
        return result
    }

    fun deepCopy(): FloatGashaponMsgJson? {
        // The constructor gets the same member and giftJson references, so the new instance shares
        // those objects.
        return FloatGashaponMsgJson(member, gift_id, count, money, room_id, background, vfx_type, giftJson, currentRoomId, animation_url)
    }
}
