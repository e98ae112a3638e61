/*
 * Binds one gift inside a series' nested grid, showing its icon, its name with a count, and its
 * cost next to the gold currency icon. A gift whose cnt is exactly 0 is drawn greyed and at 70%
 * alpha, with only its name in a lighter text colour. A gift with a null or non-zero cnt is drawn
 * in full colour.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources

class GiftWallItemSeriesSubAdapter :
    BaseQuickAdapterCompat<GiftJson, BaseViewHolder>(RoomResources.layout.xlvs_hy_gift_wall_item_series_sub_view) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // After the normal bind, the holder is flagged as not recyclable, so RecyclerView will not
        // reuse it for another position while the flag is off.
        holder.setIsRecyclable(false)
    }

    override fun convert(holder: BaseViewHolder, item: GiftJson) {
        val ivGift = holder.getView<ImageView>(RoomResources.id.iv_gift_series_gift_icon)
        val ivBg = holder.getView<ShapeableImageView>(RoomResources.id.iv_bg)
        val ivGold = holder.getView<TextView>(RoomResources.id.tvGiftValue)
        val ivCurrency = holder.getView<ImageView>(RoomResources.id.ivGold)
        WfGlide.load(ivGift, url = item.thumb_url)
        // 礼物数量为0时，图片置灰，不为灰时，图片正常显示
        val cnt = item.cnt
        // A null cnt is treated like an owned gift: it is drawn in full colour and its count is
        // formatted from 0. A cnt of 12 gives the name, " x", and the formatted 12, while a cnt of
        // 0 takes the greyed branch.
        if (cnt == null || cnt != 0L) {
            ivGift.setColorFilter(ColorUtil.colorFilterSaturation1())
            ivGift.alpha = 1F
            ivBg.alpha = 1F
            val giftCount =
                item.name + " x" + NumberUtils.getOneStepStr(item.cnt ?: 0)
            holder.setText(RoomResources.id.iv_gift_series_gift_count, giftCount)
            holder.setTextColor(RoomResources.id.iv_gift_series_gift_count, Color.parseColor("#26292D"))
        } else {
            ivGift.setColorFilter(ColorUtil.colorFilterSaturation0())
            ivGift.alpha = .7F
            ivBg.alpha = .7F
            holder.setText(RoomResources.id.iv_gift_series_gift_count, item.name)
            holder.setTextColor(RoomResources.id.iv_gift_series_gift_count, Color.parseColor("#949BA5"))
        }
        ivGold.text = item.cost.toString()
        CurrencyWorker.setGoldIcon(ivCurrency)
    }
}
