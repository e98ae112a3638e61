/*
 * Binds one region row, showing its name and dialing code and reporting the region through the
 * click callback.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.RegionJson

class RegionPickerItemHolder(
    view: View,
    var onItemClicker: (RegionJson?) -> Unit,
) : BaseViewHolder<RegionSectionItem>(view) {

    private val tvRegionName: TextView = view.findViewById(R_2.id.tvRegionName)
    private val tvRegionCode: TextView = view.findViewById(R_2.id.tvRegionCode)

    override fun bind(item: RegionSectionItem, position: Int) {
        val region = (item as? RegionSectionItem.Region)?.region
        bindRegion(region, position)
    }

    /**
     * The click listener is set again on every bind so it captures the current item. A null item
     * leaves both texts empty and is passed to the callback as null.
     */
    fun bindRegion(item: RegionJson?, position: Int) {
        tvRegionName.text = item?.name
        val regionAdd = wrapRegionAdd(item?.code)
        tvRegionCode.text = regionAdd
        itemView.setOnClickListener {
            onItemClicker.invoke(item)
        }
    }

    /**
     * Adds a leading plus: "86" becomes "+86" and "+1" stays as it is. Null or empty input is
     * returned unchanged.
     */
    private fun wrapRegionAdd(code: String?): String? {
        if (code.isNullOrEmpty()) return code
        return if (code.startsWith("+")) code else "+$code"
    }

    companion object {
        fun create(parent: ViewGroup, onItemClicker: (RegionJson?) -> Unit): RegionPickerItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(R_2.layout.xlvs_hy_item_view_region_picker, parent, false)
            return RegionPickerItemHolder(view, onItemClicker)
        }
    }
}
