/*
 * Header-capable list adapter for lucky-gift detail items. Each row uses one layout and shows the
 * item's icon with a localized value line built from product_value and the coin label.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailItemJson
import com.cyvarel.live.roomsdk.room.R

class LuckyGiftDetailAdapter(context: Context?) : HeaderAdapter<LuckyGiftDetailItemJson>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<LuckyGiftDetailItemJson>, position: Int) {
        // The position is used directly as the mDataList index, so it must be within the list's
        // bounds.
        holder.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<LuckyGiftDetailItemJson> {
        // Every viewType gets the same row layout, inflated without attaching so RecyclerView can
        // add it.
        val viewHeader = LayoutInflater.from(mContext).inflate(R.layout.xlvs_hy_item_lucky_gift_detail, parent, false)
        return GiftHolder(viewHeader)
    }

    inner class GiftHolder(itemView: View) : BaseViewHolder<LuckyGiftDetailItemJson>(itemView) {

        override fun bind(item: LuckyGiftDetailItemJson, position: Int) {
            // Views are found by id on each bind, not cached in the holder.
            val ivGiftIcon = itemView.findViewById<WebImageView>(R.id.ivGiftIcon)
            ivGiftIcon.setImageURI(item.product_icon, true)
            val tvGiftValue = itemView.findViewById<TextView>(R.id.tvGiftValue)
            // The value string takes product_value as its first format argument and the localized
            // coin label as its second, so a value of 100 fills the first placeholder with 100.
            tvGiftValue.text = mContext.getString(R.string.xlvs_hy_value_of,
                item.product_value,
                mContext.getString(R.string.xlvs_hy_Coins))
        }
    }
}
