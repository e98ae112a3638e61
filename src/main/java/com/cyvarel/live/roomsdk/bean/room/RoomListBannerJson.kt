/*
 * Pairs an optional banner list with the line that places it.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

data class RoomListBannerJson(
    var banners: ArrayList<LiveBannerJson>?,
    var banner_line:Int //横幅行位置控制
)
