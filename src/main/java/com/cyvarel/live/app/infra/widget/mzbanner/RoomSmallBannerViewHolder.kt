/*
 * Binds LiveBannerJson banners through BannerViewHolder, differing from the full-size holder only
 * in returning item_room_small_banner.
 */
package com.cyvarel.live.app.infra.widget.mzbanner

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.home.BannerViewHolder
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson

class RoomSmallBannerViewHolder : BannerViewHolder<LiveBannerJson>() {
    override fun getLayoutId(): Int {
        return R.layout.item_room_small_banner
    }
}
