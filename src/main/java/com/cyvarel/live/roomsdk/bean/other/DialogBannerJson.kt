package com.cyvarel.live.roomsdk.bean.other

/**
 * A banner of the home dialog: its picture and link, and the wealth/noble names and pictures it
 * shows by banner_type.
 */
data class DialogBannerJson(
    val banner_type: Int? = null,
    val picture_url: String? = null,
    val click_url: String? = null,
    val hiya_wealth_name: String? = null,
    val hiya_wealth_pic_url: String? = null,
    val hiya_noble_name: String? = null,
    val hiya_noble_pic_url: String? = null,
    val pi_wan_noble_name: String? = null,
    val pi_wan_noble_pic_url: String? = null,
    val text: String? = null
)
