/*
 * Shows the title text of a section header row in the region list; create inflates the row from
 * its own layout.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.base.R_2

class RegionPickerHeaderHolder(view: View) : BaseViewHolder<RegionSectionItem>(view) {

    private val tvHeader: TextView = view.findViewById(R_2.id.tvHeader)

    override fun bind(item: RegionSectionItem, position: Int) {
        // Items that are not Header leave the text untouched, so a recycled view keeps whatever
        // title it showed before.
        if (item is RegionSectionItem.Header) {
            tvHeader.text = item.title
        }
    }

    companion object {
        fun create(parent: ViewGroup): RegionPickerHeaderHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R_2.layout.xlvs_hy_item_region_header, parent, false)
            return RegionPickerHeaderHolder(view)
        }
    }
}
