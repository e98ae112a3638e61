/*
 * Shows a bottom popup listing gift cards, where tapping a row's label reports that card to
 * clickListener and then closes the popup. onCreate finds the RecyclerView, gives it a vertical
 * linear layout, and attaches an adapter built over giftCardList. Each row shows the card as "name
 * (count)".
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.roomsdk.bean.gift.CardJson
import com.cyvarel.live.roomsdk.room.RoomResources

class GiftSelectBottomPopupView(
    context: Context,
    val giftCardList: ArrayList<CardJson>?,
    val clickListener: (CardJson) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.layout_gift_select_bottom_popup
    }

    var recyclerView: RecyclerView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(RoomResources.id.rvGiftSelectBottomPopup)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = object : BaseQuickAdapterCompat<CardJson, BaseViewHolder>(
            RoomResources.layout.item_gift_select_bottom_popup,
            giftCardList
        ) {
            override fun convert(helper: BaseViewHolder, item: CardJson) {
                helper.getView<TextView>(RoomResources.id.tvGiftType).let {
                    it.text = "${item.name} (${item.count})"
                    // The callback runs before dismiss, so the caller's filter update and refresh
                    // start while the popup is still showing.
                    it.setOnClickListener {
                        clickListener.invoke(item)
                        dismiss()
                    }
                }
            }
        }
    }

}
