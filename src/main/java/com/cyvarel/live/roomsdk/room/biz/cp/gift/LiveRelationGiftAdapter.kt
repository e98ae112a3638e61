/*
 * Shows gift entries in a RecyclerView. Each row is bound through LiveRelationGiftViewHolder, and
 * any update replaces the whole list at once.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LiveRelationGiftAdapter : RecyclerView.Adapter<LiveRelationGiftViewHolder>() {

    internal val dataList = arrayListOf<LiveRelationGiftViewData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveRelationGiftViewHolder {
        return LiveRelationGiftViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LiveRelationGiftViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Copies the items into dataList, so later changes to the caller's list have no effect. It
     * then redraws every row, since no finer change notice is sent.
     */
    fun setDataList(templateList: List<LiveRelationGiftViewData>) {
        dataList.clear()
        dataList.addAll(templateList)
        notifyDataSetChanged()
    }
}
