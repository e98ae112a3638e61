/*
 * Holds the order index page's service list, header and background icons and banners, all nullable
 * and null by default.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderIndexResponse(
    val service_list: List<EntertainmentOrderServiceResponse>? = null,
    val header_icon: String? = null,
    val bg_icon: String? = null,
    val banner_list: List<EntertainmentOrderBannerResponse>? = null
)
