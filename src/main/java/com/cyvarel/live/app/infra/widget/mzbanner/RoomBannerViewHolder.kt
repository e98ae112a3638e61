/*
 * Binds LiveBannerJson banner items through BannerViewHolder, overriding only the layout id so
 * room banners inflate item_room_banner.
 */
package com.cyvarel.live.app.infra.widget.mzbanner

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.home.BannerViewHolder
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson

class RoomBannerViewHolder : BannerViewHolder<LiveBannerJson>() {

    override fun getLayoutId(): Int {
        return R.layout.item_room_banner
    }
}
