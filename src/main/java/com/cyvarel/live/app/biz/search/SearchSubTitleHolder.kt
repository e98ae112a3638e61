/*
 * Shows a section heading in the search list, using the item's data as the title text.
 */
package com.cyvarel.live.app.biz.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvarel.live.app.databinding.XlvsViewItemListSubTitleBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.search.HomeSearchItemData

class SearchSubTitleHolder(val binding: XlvsViewItemListSubTitleBinding) :
    BaseViewHolder<HomeSearchItemData>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SearchSubTitleHolder {
            val binding = XlvsViewItemListSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchSubTitleHolder(binding)
        }
    }

    override fun bind(item: HomeSearchItemData?, position: Int) {
        val data = item?.data
        // If the data is not a String, the cast gives null and the title is left empty, which
        // clears text left over from a reused row.
        binding.tvTitle.text = (data as? String)
    }

}
