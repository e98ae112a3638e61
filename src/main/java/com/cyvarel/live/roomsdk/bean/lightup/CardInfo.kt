/*
 * Package-level card used by BuyMusicianJson, with a Long count and musician_num_id.
 */
package com.cyvarel.live.roomsdk.bean.lightup

data class CardInfo(
    val musician_num_id: Long?,
    val name: String?,
    val icon: String?,
    val num: Long?,
)
