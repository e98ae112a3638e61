/*
 * Feeds a RecyclerView from a list of WishGiftViewData and picks the holder by each item's
 * viewType. VIEW_TYPE_WISH_GIFT builds a WishGiftViewHolder, and any other value builds the add
 * tile. setDataList replaces the whole list and then redraws every row.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WishGiftListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ADD = 0

        const val VIEW_TYPE_WISH_GIFT = 1
    }

    private var dataList = arrayListOf<WishGiftViewData>()

    fun setDataList(templateList: List<WishGiftViewData>) {
        dataList.clear()
        dataList.addAll(templateList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_WISH_GIFT) {
            return WishGiftViewHolder.create(parent)
        }
        // Any type other than 1, not only 0, falls through to the add holder.
        return WishGiftAddViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WishGiftViewHolder) {
            // Only gift holders receive their adapter position.
            holder.bindData(dataList[position], position)
        } else if (holder is WishGiftAddViewHolder) {
            holder.bindData(dataList[position])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
