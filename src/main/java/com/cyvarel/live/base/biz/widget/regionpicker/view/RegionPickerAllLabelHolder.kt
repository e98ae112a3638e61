/*
 * Shows the caption row above the full region list, using the item's own title or a localized
 * default string.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.base.R_2

class RegionPickerAllLabelHolder(view: View) : BaseViewHolder<RegionSectionItem>(view) {

    private val tvLabel: TextView = view.findViewById(R_2.id.tvAllLabel)

    /**
     * The default string is used when the item is not an AllLabel or its title is null or blank,
     * so a recycled row never keeps an old caption.
     */
    override fun bind(item: RegionSectionItem, position: Int) {
        tvLabel.text = (item as? RegionSectionItem.AllLabel)?.title?.takeIf { it.isNotBlank() }
            ?: R_2.string.log_in_09.toLocalString
    }

    companion object {
        fun create(parent: ViewGroup): RegionPickerAllLabelHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R_2.layout.xlvs_hy_item_region_all_label, parent, false)
            return RegionPickerAllLabelHolder(view)
        }
    }
}
