/*
 * Renders the hot-regions section as chips inside a TwoRowHorizontalLayout. Each chip shows one
 * region's name and flag and reports that region through the click callback. The adapter drives
 * this holder through bindHot rather than bind.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.RegionJson

class RegionPickerHotHolder(
    view: View,
    private val onItemClicker: (RegionJson) -> Unit,
) : BaseViewHolder<RegionSectionItem>(view) {

    private val container: TwoRowHorizontalLayout = view.findViewById(R_2.id.flexHot)
    private val inflater = LayoutInflater.from(view.context)

    override fun bind(item: RegionSectionItem, position: Int) {
        // Hot section works with `bindHot`
    }

    fun bindHot(regions: List<RegionJson>) {
        // Holders are recycled, so old chips must be removed first, or each rebind would append
        // another full set.
        container.removeAllViews()
        regions.forEach { item ->
            val chip = inflater.inflate(R_2.layout.xlvs_hy_item_region_hot, container, false)
            val tvName = chip.findViewById<TextView>(R_2.id.tvName)
            val ivFlag = chip.findViewById<ImageView>(R_2.id.ivFlag)
            tvName.text = item.name ?: ""

            // A null or empty icon falls back to the launcher mipmap instead of leaving the flag
            // blank.
            if (!item.icon.isNullOrEmpty()) {
                WfGlide.load(ivFlag!!, url = item.icon)
            } else {
                ivFlag.setImageResource(R_2.mipmap.xlvs_hy_ic_launcher)
            }

            // The lambda captures this loop's region, so each chip reports its own entry.
            chip.setOnClickListener {
                onItemClicker.invoke(item)
            }

            container.addView(chip)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onItemClicker: (RegionJson) -> Unit): RegionPickerHotHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R_2.layout.xlvs_hy_item_region_hot_section, parent, false)
            return RegionPickerHotHolder(view, onItemClicker)
        }
    }
}
