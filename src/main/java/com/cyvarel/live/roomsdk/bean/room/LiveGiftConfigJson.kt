/*
 * Wraps one nullable, mutable list of GiftJson entries in a data class.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class LiveGiftConfigJson(
    var gifts_list_all: ArrayList<GiftJson>?
)
