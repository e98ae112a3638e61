/*
 * Backs the add tile in the wish gift list. A click that passes the fast-click check opens the
 * gift sheet for the current room with source edit_my_wish. It then posts WishGiftAddClickEvent on
 * the default EventBus. bindData has an empty body, so the tile's look comes only from its layout.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetHelper
import com.cyvarel.live.roomsdk.room.biz.gift.wish.event.WishGiftAddClickEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyWishGiftAddItemViewBinding
import org.greenrobot.eventbus.EventBus

class WishGiftAddViewHolder(binding: XlvsHyWishGiftAddItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One sheet helper per holder, created when the holder is built and reused on every click.
     */
    val giftSheetHelper = GiftSheetHelper(getContext())

    init {
        itemView.setOnClickListener {
            // Returns early when isNotFastClick reports false, so repeated taps neither reopen the
            // sheet nor post the event again.
            if (!FastClickUtils.isNotFastClick()) return@setOnClickListener
            giftSheetHelper.tryShow(RoomData.getRoomIdV3(), null, fromWhere = "edit_my_wish", receiveGiftMem = null)
            EventBus.getDefault().post(WishGiftAddClickEvent())
        }
    }

    fun bindData(viewData: WishGiftViewData) {

    }

    companion object {
        fun create(parent: ViewGroup): WishGiftAddViewHolder {
            val binding =
                XlvsHyWishGiftAddItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WishGiftAddViewHolder(binding)
        }
    }

}
