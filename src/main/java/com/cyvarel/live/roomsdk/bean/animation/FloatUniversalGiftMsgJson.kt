/*
 * Holds one floating gift message as mutable nullable properties, each defaulting to null so any
 * subset may be set.
 */
package com.cyvarel.live.roomsdk.bean.animation

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including
 * gift_json and highlights.
 */
data class FloatUniversalGiftMsgJson(

    var giver_avatar: String? = null,

    var giver_avatar_frame: String? = null,

    var recipient_avatar: String? = null,

    var recipient_avatar_frame: String? = null,

    var animation_url: String? = null,

    var msg: String? = null,

    var highlights: ArrayList<String>? = null,

    var icon: String? = null,

    var count: Int? = null,

    var jump_url: String? = null,

    var currentRoomId: Long? = null,

    var gift_id: Long? = null,

    var gift_json: GiftJson? = null,

    var animation_url_v2: String? = null,

    var left_icon: String? = null,


    var play_time: Int? = null


)
