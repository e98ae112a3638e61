package com.cyvarel.live.roomsdk.bean.noble

/**
 * The noble rank a noble gift needs, as the gift panel's tips show it.
 */
data class NobleUserGiftInfo(
    var noble_id: Long = 0L,
    var noble_name: String? = null,
    var noble_static_icon: String? = null
)
