/*
 * Holds one host entry for entertainment orders, combining profile, online state, room, offered
 * services, coin pricing, duration and voice card data.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem

/**
 * Every property has a default of zero, false or null, so an instance can be built with any values
 * left out.
 */
data class EntertainmentOrderHostResponse(
    val mid: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val gender: Long = 0,
    val is_online: Boolean = false,
    val room_id: Long = 0,
    val service_list: List<EntertainmentOrderServiceResponse>? = null,
    val service_desc: String? = null,
    val price_coin: Long = 0,
    val original_price_coin: Long = 0,
    val duration_sec: Long = 0,
    val prop_icon: String? = null,
    val profile_tag: List<TagCategory>? = null,
    val voice_card: VoiceCardItem? = null
)
