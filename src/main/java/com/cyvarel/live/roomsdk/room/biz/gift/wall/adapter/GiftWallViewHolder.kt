/*
 * Wraps a GiftWallItemView as a RecyclerView row, using its inflated view as the item view and
 * passing each tab bean on to it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean

class GiftWallViewHolder(private val giftWallItemView: GiftWallItemView) :
    RecyclerView.ViewHolder(giftWallItemView.view) {
    internal fun bind(tabBean: GiftWallTabBean) {
        giftWallItemView.bind(tabBean)
    }
}
