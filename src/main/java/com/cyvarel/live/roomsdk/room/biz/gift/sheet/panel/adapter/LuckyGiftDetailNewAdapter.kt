/*
 * Header-capable list adapter for lucky-gift detail items that shows only each item's icon. It
 * reuses the row layout of the light-up adapter instead of the layout that also has a value line.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailItemJson
import com.cyvarel.live.roomsdk.room.R

class LuckyGiftDetailNewAdapter(context: Context?) : HeaderAdapter<LuckyGiftDetailItemJson>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<LuckyGiftDetailItemJson>, position: Int) {
        // The position indexes mDataList directly, so it must be a valid list index.
        holder.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<LuckyGiftDetailItemJson> {
        // Every viewType shares this layout, inflated without attaching to the parent.
        val viewHeader = LayoutInflater.from(mContext).inflate(R.layout.xlvs_hy_item_lucky_gift_detail_new, parent, false)
        return GiftHolder(viewHeader)
    }

    inner class GiftHolder(itemView: View) : BaseViewHolder<LuckyGiftDetailItemJson>(itemView) {

        override fun bind(item: LuckyGiftDetailItemJson, position: Int) {
            // The icon view is found on each bind and loaded from product_icon.
            val ivGiftIcon = itemView.findViewById<WebImageView>(R.id.ivGiftIcon)
            ivGiftIcon.setImageURI(item.product_icon, true)
        }
    }
}
