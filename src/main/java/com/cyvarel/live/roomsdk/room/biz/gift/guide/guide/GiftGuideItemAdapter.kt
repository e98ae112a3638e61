/*
 * Binds gift guide rows to view holders chosen by each item's viewType and passes the chat flag
 * into every holder, so a row's tap action follows where the guide was opened.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import android.content.Context
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter

class GiftGuideItemAdapter(val context: Context, val fromChat: Boolean) : HeaderAdapter<GiftGuideListViewData>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<GiftGuideListViewData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return mDataList[position].viewType
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GiftGuideListViewData> {
        // Type 2 gets the normal holder; type 1 and any unknown type get the skin holder.
        return when (viewType) {
            1 -> SkinGiftGuideViewHolder.create(parent, fromChat)

            2 -> NormalGiftGuideViewHolder.create(parent, fromChat)

            else -> SkinGiftGuideViewHolder.create(parent, fromChat)
        }
    }

}
