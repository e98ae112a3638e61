package com.cyvarel.live.roomsdk.bean.acct

import com.cyvarel.live.roomsdk.bean.room.BannerItemJson

/**
 * @Description: 聊天设置-user-banner
 */
data class ChatUserBannerJson(
    val banners1: BannerItemJson? = null,
    val banners2: BannerItemJson? = null,
    val banners3: BannerItemJson? = null,
    val banners4: BannerItemJson? = null,
    val im_auto_jump: ImAutoJumpJson? = null
)
