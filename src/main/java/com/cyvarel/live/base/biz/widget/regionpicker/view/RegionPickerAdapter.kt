/*
 * Feeds a sectioned region list into a RecyclerView. Each RegionSectionItem subtype maps to a view
 * type, the view type picks the holder, and binding dispatches on the holder's class. Region and
 * Hot rows are bound through their holders' own bind methods and share one click callback. The
 * header lookup helpers scan mDataList by position for callers that need the section a row belongs
 * to.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.acct.RegionJson

class RegionPickerAdapter(
    context: Context,
    private val onItemClicker: (RegionJson?) -> Unit,
) : BaseAdapter<RegionSectionItem>(context) {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_REGION = 1
        private const val TYPE_HOT = 2
        private const val TYPE_ALL_LABEL = 3
    }

    /**
     * Each assignment rebinds every row through notifyDataSetChanged, even when the value is
     * unchanged.
     */
    var selectedRegionCode: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list and unknown items fall back to the region type.
        return when (mDataList.getOrNull(position)) {
            is RegionSectionItem.Header -> TYPE_HEADER
            is RegionSectionItem.Region -> TYPE_REGION
            is RegionSectionItem.Hot -> TYPE_HOT
            is RegionSectionItem.AllLabel -> TYPE_ALL_LABEL
            else -> TYPE_REGION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RegionSectionItem> {
        return when (viewType) {
            TYPE_HEADER -> RegionPickerHeaderHolder.create(parent)
            TYPE_HOT -> RegionPickerHotHolder.create(parent, onItemClicker)
            TYPE_ALL_LABEL -> RegionPickerAllLabelHolder.create(parent)
            else -> RegionPickerItemHolder.create(parent, onItemClicker)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is RegionPickerHeaderHolder -> holder.bind(mDataList[position], position)
            is RegionPickerItemHolder -> {
                val region = (mDataList[position] as? RegionSectionItem.Region)?.region
                holder.bindRegion(region, position)
            }
            is RegionPickerHotHolder -> {
                val hot = (mDataList[position] as? RegionSectionItem.Hot)
                // A non-Hot item at this position is bound as an empty chip list.
                holder.bindHot(hot?.regions ?: emptyList())
            }
            is RegionPickerAllLabelHolder -> holder.bind(mDataList[position], position)
        }
    }

    private fun shouldShowDivider(position: Int): Boolean {
        val nextPos = position + 1
        if (nextPos >= itemCount) return false
        val nextType = getItemViewType(nextPos)
        return nextType == TYPE_REGION
    }

    fun isHeader(position: Int): Boolean = getItemViewType(position) == TYPE_HEADER

    fun getHeaderTitle(position: Int): String? = (mDataList.getOrNull(position) as? RegionSectionItem.Header)?.title

    /**
     * Walks backward from position, including it, to the nearest header, and returns -1 if there
     * is none. For [Header A, Region, Region, Header B], position 2 returns 0.
     */
    fun findCurrentHeaderPosition(position: Int): Int {
        var pos = position
        while (pos >= 0) {
            if (isHeader(pos)) return pos
            pos--
        }
        return -1
    }

    /**
     * Walks forward, including position itself. With the same list, position 1 returns 3, and a
     * position past the last header returns -1.
     */
    fun findNextHeaderPosition(position: Int): Int {
        var pos = position
        val count = itemCount
        while (pos < count) {
            if (isHeader(pos)) return pos
            pos++
        }
        return -1
    }
}
