/*
 * Header-capable list adapter that shows one icon per light-up product. Every holder comes from
 * the same layout whatever the viewType, and binding sets only the icon image from product_icon.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.lightup.LightUpProductJson
import com.cyvarel.live.roomsdk.room.R

class LightUpDetaiAdapter(context: Context?) : HeaderAdapter<LightUpProductJson.Product>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<LightUpProductJson.Product>, position: Int) {
        // The position given here is used as-is as the index into mDataList, so it must fall
        // inside that list.
        holder.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<LightUpProductJson.Product> {
        // The view is inflated with attachToRoot false so RecyclerView can attach it itself;
        // viewType is ignored.
        val viewHeader = LayoutInflater.from(mContext).inflate(R.layout.xlvs_hy_item_lucky_gift_detail_new, parent, false)
        return GiftHolder(viewHeader)
    }

    inner class GiftHolder(itemView: View) : BaseViewHolder<LightUpProductJson.Product>(itemView) {

        override fun bind(item: LightUpProductJson.Product, position: Int) {
            // The icon view is looked up again on each bind instead of being kept in the holder.
            val ivGiftIcon = itemView.findViewById<WebImageView>(R.id.ivGiftIcon)
            ivGiftIcon.setImageURI(item.product_icon, true)
        }
    }
}
