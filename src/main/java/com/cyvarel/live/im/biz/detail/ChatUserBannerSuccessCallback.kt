/*
 * Applies a loaded chat user banner to the chat screen by caching it on the activity, setting a
 * cross-days close strategy, and then passing its banner list to the banner view.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.roomsdk.bean.acct.ChatUserBannerJson
import com.cyvarel.live.roomsdk.chat.ui.chat.banner.strategy.CrossDaysBannerCloseStrategy

internal class ChatUserBannerSuccessCallback(
    private val activity: ChatDetailActivity,
    private val id: Long?,
) : (ChatUserBannerJson?) -> Unit {
    override fun invoke(banner: ChatUserBannerJson?) {
        activity.mChatUserBannerJson = banner
        activity.binding.banner3.bannerCloseStrategy = CrossDaysBannerCloseStrategy()
        activity.binding.banner3.setBannerData(
            banner?.banners3,
            id!!,
            "im_detail"
        )
    }
}
