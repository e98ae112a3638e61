/*
 * Binds one gift wall cell: it loads the gift thumbnail and shows the name, an "x" count, the cost
 * and the gold currency icon. Whether the gift counts as received decides the styling. A received
 * gift gets a full-colour icon and dark text. Any other gift gets a desaturated icon and grey
 * text, and its count is hidden.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.wall

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources

class GiftItemAdapter :
    BaseQuickAdapterCompat<GiftJson, BaseViewHolder>(RoomResources.layout.xlvs_hy_gift_wall_item_gift_view) {

    override fun convert(holder: BaseViewHolder, item: GiftJson) {
        val ivGift = holder.getView<ImageView>(RoomResources.id.iv_gift_series_gift_icon)
        val tvGiftValue = holder.getView<TextView>(RoomResources.id.tvGiftValue)
        val ivGold = holder.getView<ImageView>(RoomResources.id.ivGold)
        WfGlide.load(ivGift, url = item.thumb_url)
        holder.setText(RoomResources.id.tvGiftName, item.name)
        holder.setText(RoomResources.id.tvGiftCount, "x${item.cnt}")
        // Elvis binds tighter than ">", so this is (cnt ?: 0) > 0; for example, cnt null or 0
        // gives false and cnt 3 gives true and shows "x3".
        val receiveVisible = item.cnt ?: 0L > 0
        holder.setVisible(RoomResources.id.tvGiftCount, receiveVisible)
        // Both branches set the filter and the colours, because a recycled holder keeps whatever
        // styling the item it last showed left on it.
        if (!receiveVisible) {
            //显示领取
            ivGift.colorFilter = ColorUtil.colorFilterSaturation0()
            holder.setTextColor(RoomResources.id.tvGiftName, Color.parseColor("#949BA5"))
            holder.setTextColor(RoomResources.id.tvGiftCount, Color.parseColor("#949BA5"))
        } else {
            //已领取
            ivGift.colorFilter = ColorUtil.colorFilterSaturation1()
            holder.setTextColor(RoomResources.id.tvGiftName, Color.parseColor("#26292D"))
            holder.setTextColor(RoomResources.id.tvGiftCount, Color.parseColor("#26292D"))
        }
        tvGiftValue.text = item.cost.toString()
        CurrencyWorker.setGoldIcon(ivGold)
    }
}
