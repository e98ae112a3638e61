/*
 * Shows other-login options as icon-and-label cells in a RecyclerView laid out by
 * FlexboxLayoutManager. The hosting sheet pushes layout state in through updateItemWidth and
 * updateLayoutConfig. Each of these calls rebinds every item when a value changes, because bind
 * reads that shared width, column count and spacing to size each cell and set its bottom margin.
 * Clicks go out through onOptionClickListener.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.ranges.coerceAtLeast

internal class OtherLoginOptionSheetAdapter : ListAdapter<OtherLoginOption, OtherLoginOptionSheetAdapter.SheetOptionHolder>(DiffCallback) {

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<OtherLoginOption>() {
            // Identity is label plus isMoreEntry, so two options sharing both are diffed as the
            // same item.
            override fun areItemsTheSame(oldItem: OtherLoginOption, newItem: OtherLoginOption): Boolean =
                oldItem.label == newItem.label && oldItem.isMoreEntry == newItem.isMoreEntry

            override fun areContentsTheSame(oldItem: OtherLoginOption, newItem: OtherLoginOption): Boolean =
                oldItem == newItem
        }
    }

    private var itemWidthPx = 0
    private var columnCount = 1
    private var verticalSpacingPx = 0

    var onOptionClickListener: ( (option: OtherLoginOption) -> Unit)? = null

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): SheetOptionHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_other_login_option_sheet, parent, false)
        // The inflated params are replaced with Flexbox params because bind's updateLayoutParams
        // call casts to FlexboxLayoutManager.LayoutParams and would fail on any other type.
        itemView.layoutParams = FlexboxLayoutManager.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            alignSelf = AlignSelf.CENTER
        }
        return SheetOptionHolder(itemView)
    }

    override fun onBindViewHolder( holder: SheetOptionHolder, position: Int) =
        holder.bind(getItem(position))

    fun updateItemWidth(width: Int) {
        // Non-positive widths are ignored, so cells keep wrap-content width until a real
        // measurement arrives, and an unchanged width avoids a full rebind.
        if (width <= 0 || width == itemWidthPx) return
        itemWidthPx = width
        notifyDataSetChanged()
    }

    fun updateLayoutConfig(columnCount: Int, verticalSpacingPx: Int) {
        // Column count is clamped to at least 1 so the row division in bind never divides by zero.
        val safeColumnCount = columnCount.coerceAtLeast(1)
        val safeSpacing = verticalSpacingPx.coerceAtLeast(0)
        if (this.columnCount == safeColumnCount && this.verticalSpacingPx == safeSpacing) return
        this.columnCount = safeColumnCount
        this.verticalSpacingPx = safeSpacing
        notifyDataSetChanged()
    }

    inner class SheetOptionHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView: AppCompatImageView = itemView.findViewById(R.id.ivOtherLoginOptionIcon)
        private val labelView: TextView = itemView.findViewById(R.id.tvOtherLoginOptionLabel)

        fun bind( option: OtherLoginOption) {
            // A zero colour id means none was given, so the plain icon is used instead.
            val iconRes = if (option.iconColorRes != 0) option.iconColorRes else option.iconRes
            iconView.setImageResource(iconRes)
            labelView.text = option.label
            itemView.updateLayoutParams<FlexboxLayoutManager.LayoutParams> {
                if (itemWidthPx > 0) width = itemWidthPx
                val itemCount = currentList.size
                // Every row except the last gets the vertical spacing below it
                bottomMargin = if (columnCount <= 0 || itemCount <= 0) 0
                else {
                    // Ceiling division: 5 items in 4 columns give 2 rows.
                    val rows = (itemCount + columnCount - 1) / columnCount
                    // Row index of this cell: with 4 columns, positions 0–3 are row 0 and position
                    // 4 is row 1, so only row 0 gets spacing; NO_POSITION falls back to row 0.
                    val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) bindingAdapterPosition / columnCount else 0
                    if (position < rows - 1) verticalSpacingPx else 0
                }
                alignSelf = AlignSelf.CENTER
            }
            // The listener is read at click time, so one set after binding still takes effect.
            itemView.setOnClickListener { onOptionClickListener?.invoke(option) }
        }
    }
}
