/*
 * Bundles a nullable LiveConfigJson, a nullable GiftUserJson and a nullable GiftJson list;
 * is_anchor_xuan stays null unless a value is passed.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson

data class LiveStartConfigJson(
    var config: LiveConfigJson?,
    var get_gifts_list: GiftUserJson?,
    var gifts_list_all: ArrayList<GiftJson>?,
    var is_anchor_xuan: Boolean? = null
)
