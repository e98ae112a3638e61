package com.cyvarel.live.roomsdk.bean.other

/**
 * 判断是否大陆用户
 */
data class CheckMainLandJson(
    var is_main_land: Boolean,
    var language: String?
)
