/*
 * RecyclerView holder that uses the wrapped GiftPanelItemView's view as its item view and passes
 * bind and release calls straight to it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.GiftPanelItemView

class GiftPanelViewHolder(private val panelItemView: GiftPanelItemView) : RecyclerView.ViewHolder(panelItemView.view) {
    internal fun bind(giftData: GiftPanelData) {
        panelItemView.bind(giftData)
    }

    fun release() {
        panelItemView.release()
    }
}
