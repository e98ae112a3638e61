/*
 * Adapter for template tags with a single view type; setDataList replaces the whole tag list and
 * rebinds every row.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LiveTemplateTagAdapter : RecyclerView.Adapter<LiveTemplateTagViewHolder>() {

    /**
     * This list is public, so direct edits bypass setDataList and need their own notify call.
     */
    var dataList = arrayListOf<LiveTemplateTagViewData>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTemplateTagViewHolder {
        return LiveTemplateTagViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LiveTemplateTagViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    fun setDataList(templateTagList: List<LiveTemplateTagViewData>?) {
        dataList.clear()
        // A null list leaves the adapter empty.
        templateTagList?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
