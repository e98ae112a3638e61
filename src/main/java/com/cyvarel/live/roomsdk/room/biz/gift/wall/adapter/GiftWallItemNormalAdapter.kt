/*
 * Shows gifts in cells of a single view type, filling each one from a GiftJson. The tab id decides
 * the label: a collectable tab shows only the name in grey, and an obtained tab adds a count.
 * Tapping a cell opens a reward-request sheet when from equals FROM_CHAT, and a gift info sheet
 * otherwise.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.checkIsCollectableTab
import com.cyvarel.live.roomsdk.room.biz.gift.checkIsObtainedTab
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftInfoSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallRewardRequestSheet
import com.cyvarel.live.roomsdk.room.biz.view.resources

class GiftWallItemNormalAdapter(
    val context: Context,
    val isReceived: Boolean,
    val tabId: Int = 0,
    val from: String = ""//从哪进入的礼墙页面
) : HeaderAdapter<GiftJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GiftJson> {
        return GiftHolder(LayoutInflater.from(parent.context).inflate(RoomResources.layout.xlvs_hy_gift_wall_item_normal, parent, false))
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<GiftJson>, position: Int) {
        // Position is used directly as the index into mDataList.
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // Every row uses the same layout, so the type is always 0.
        return 0
    }

    inner class GiftHolder(itemView: View) : BaseViewHolder<GiftJson>(itemView) {

        override fun bind(item: GiftJson?, position: Int) {
            if (item == null) {
                return
            }
            WfGlide.load(itemView.findViewById<ImageView>(RoomResources.id.iv_gift_icon), url = item.thumb_url)
            // The two tab checks are independent. If both matched, the obtained branch runs second
            // and its text replaces the name-only text.
            if (checkIsCollectableTab(tabId)) {
                //图标
                itemView.findViewById<ImageView>(RoomResources.id.iv_gift_icon).setColorFilter(ColorUtil.colorFilterSaturation0())
                itemView.findViewById<TextView>(RoomResources.id.tv_gift_count).text = item.name
                itemView.findViewById<TextView>(RoomResources.id.tv_gift_count).setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_60))
            }
            if (checkIsObtainedTab(tabId)) {
                var countText = "x"
                // A null cnt counts as 0, so the label is still the name plus "x" and the
                // formatted zero.
                countText += NumberUtils.getOneStepStr(item.cnt ?: 0L)
                itemView.findViewById<TextView>(RoomResources.id.tv_gift_count).text = item.name + countText
                itemView.findViewById<TextView>(RoomResources.id.tv_gift_count).setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_60))
            }
            // Set for every tab, showing the cost as a plain number beside the gold icon.
            itemView.findViewById<TextView>(RoomResources.id.tvGiftValue).text = item.cost.toString()
            CurrencyWorker.setGoldIcon(itemView.findViewById<ImageView>(RoomResources.id.ivGold))
            // The listener captures this item, so re-binding a recycled holder replaces it with
            // one for the new gift.
            itemView.setOnClickListener {
                if (from == "FROM_CHAT") {
                    // mContext is cast to Activity, so the adapter must be built with an Activity
                    // context or the tap throws ClassCastException.
                    GiftWallRewardRequestSheet(mContext as Activity, item).showOption()
                } else {
                    GiftInfoSheet(mContext as Activity, item).showOption()
                }
            }
        }
    }
}
