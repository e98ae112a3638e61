/*
 * Shows invite candidates in a RecyclerView, with each position's item bound by a
 * NiudanInviteViewHolder. setDataList copies the given items into the adapter's own list and
 * redraws every row. The caller can therefore keep mutating and re-passing its own list.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NiudanInviteUserAdapter : RecyclerView.Adapter<NiudanInviteViewHolder>() {

    private var dataList = ArrayList<NiudanInviteUserViewData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NiudanInviteViewHolder {
        return NiudanInviteViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: NiudanInviteViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount() = dataList.size

    fun setDataList(dataList: List<NiudanInviteUserViewData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }
}
