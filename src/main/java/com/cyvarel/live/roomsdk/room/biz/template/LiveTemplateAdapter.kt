/*
 * Adapter for the template list with a single view type; it binds each LiveTemplateViewData to a
 * holder.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LiveTemplateAdapter : RecyclerView.Adapter<LiveTemplateViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list don't show up here without another
     * setDataList call.
     */
    private var dataList = arrayListOf<LiveTemplateViewData>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTemplateViewHolder {
        return LiveTemplateViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LiveTemplateViewHolder, position: Int) {
        val liveTemplateViewData = dataList[position]
        holder.bindData(liveTemplateViewData)
    }

    fun setDataList(templateList: List<LiveTemplateViewData>) {
        dataList.clear()
        dataList.addAll(templateList)
        // Rebinds every row, because the new list can differ in any position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
