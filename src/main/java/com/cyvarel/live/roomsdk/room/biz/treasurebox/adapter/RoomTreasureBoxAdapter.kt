/*
 * Feeds treasure box items to a non-looping banner, choosing a holder class from each item's
 * viewType. It keeps every holder it creates so that countdown updates can reach them by box id.
 * onCreateHolder builds the holder, onBindView forwards the item to it, and onBoxCountDownChange
 * pushes a new value to universal holders whose bound box matches.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class RoomTreasureBoxAdapter(bannerList: ArrayList<RoomTreasureBoxViewData>) : BannerAdapter<RoomTreasureBoxViewData, RecyclerView.ViewHolder>(bannerList) {

    /**
     * Holders are only added and never removed, so this list grows with every holder the banner
     * creates.
     */
    private val mHolders = arrayListOf<RecyclerView.ViewHolder>()
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when(viewType) {
            RoomTreasureBoxViewData.VIEW_TYPE_DURATION_BOX -> {
                RoomDurationBoxHolder.create(parent)
            }

            RoomTreasureBoxViewData.VIEW_TYPE_ROOM_UNIVERSAL_BOX -> {
                RoomUniversalBoxHolder.create(parent)
            }

            else -> {
                // Any unknown view type falls back to the universal box layout.
                RoomUniversalBoxHolder.create(parent)
            }
        }
        mHolders.add(holder)
        return holder
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: RoomTreasureBoxViewData?, position: Int, size: Int) {
        when(holder) {
            is RoomDurationBoxHolder -> {
                holder.bind(data, position)
            }

            is RoomUniversalBoxHolder -> {
                holder.bind(data, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Maps the banner's adapter position to a data index before reading the item's type.
        val itemData = getData(getRealPosition(position))
        return itemData.viewType
    }

    fun onBoxCountDownChange(boxId: Long, value: Long) {
        mHolders.forEach {
            if (it is RoomUniversalBoxHolder) {
                // Duration holders are skipped because only universal holders record the id of the
                // box they show.
                if (it.mData?.id == boxId) {
                    it.onBoxCountDownChange(value)
                }
            }
        }
    }

    override fun isInfiniteLoop(): Boolean {
        return false
    }
}
