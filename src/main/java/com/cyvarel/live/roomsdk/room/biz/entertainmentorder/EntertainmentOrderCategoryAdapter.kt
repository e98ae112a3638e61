/*
 * Shows entertainment order categories as rows in a RecyclerView and highlights at most one
 * selected id. submitItems replaces the whole list and selection at once, while setSelectedId
 * moves the highlight and redraws only the old and new rows. Each row is drawn in one of two
 * styles fixed at construction. The landing style swaps between two background resources. The home
 * style tints a shared rounded background with the item's parsed nameColor, or with a default
 * color. A click only hands the item to onItemClick, so the caller must call setSelectedId or
 * submitItems to move the highlight.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfItemEntertainmentOrderCategoryBinding

class EntertainmentOrderCategoryAdapter(
    private val useLandingStyle: Boolean,
    private val onItemClick: (EntertainmentOrderCategoryUiModel) -> Unit
) : RecyclerView.Adapter<EntertainmentOrderCategoryAdapter.ViewHolder>() {

    private var items: List<EntertainmentOrderCategoryUiModel> = emptyList()
    /**
     * Null means no row is highlighted, and an id missing from items also highlights nothing.
     */
    private var selectedId: Long? = null

    init {
        // Stable ids come from getItemId, which returns the category id, so ids should not repeat
        // within one list.
        setHasStableIds(true)
    }

    fun submitItems(items: List<EntertainmentOrderCategoryUiModel>, selectedId: Long?) {
        this.items = items
        this.selectedId = selectedId
        // A full refresh is used because both the list and the selection may have changed.
        notifyDataSetChanged()
    }

    fun setSelectedId(selectedId: Long?) {
        // Reselecting the current id needs no redraw.
        if (this.selectedId == selectedId) return
        // Both indices are found before selectedId is overwritten, because the previous index
        // needs the old id. Example: moving from id 5 at index 2 to id 9 at index 0 redraws rows 2
        // and 0 only. An id that is not found gives -1 and is skipped.
        val previousIndex = items.indexOfFirst { it.id == this.selectedId }
        val currentIndex = items.indexOfFirst { it.id == selectedId }
        this.selectedId = selectedId
        if (previousIndex >= 0) {
            notifyItemChanged(previousIndex)
        }
        if (currentIndex >= 0) {
            notifyItemChanged(currentIndex)
        }
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WfItemEntertainmentOrderCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], items[position].id == selectedId)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        private val binding: WfItemEntertainmentOrderCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EntertainmentOrderCategoryUiModel, selected: Boolean) {
            // Custom highlight color only applies to the selected item in the home style
            val customColor = item.nameColor
                ?.takeIf { !useLandingStyle && selected }
                ?.let { runCatching { Color.parseColor(it) }.getOrNull() }

            if (useLandingStyle) {
                binding.root.setBackgroundResource(
                    if (selected) {
                        RoomResources.drawable.wf_bg_entertainment_order_category_selected
                    } else {
                        RoomResources.drawable.wf_bg_entertainment_order_category_normal
                    }
                )
            } else {
                // mutate() is needed so that setColor changes only this row's drawable and not the
                // state it shares with other rows. If the resource is not a GradientDrawable, the
                // cast gives null and the row ends up with no background.
                val background = ContextCompat
                    .getDrawable(binding.root.context, RoomResources.drawable.wf_bg_entertainment_order_home_category)
                    ?.mutate() as? GradientDrawable
                // Unselected home rows keep the color defined in the drawable resource.
                if (selected) {
                    background?.setColor(
                        customColor ?: ContextCompat.getColor(
                            binding.root.context,
                            RoomResources.color.xlvs_main_normal
                        )
                    )
                }
                binding.root.background = background
            }
            binding.tvCategory.text = item.name
            binding.tvCategory.setTextAppearance(
                if (selected) RoomResources.style.WfFontLabel2Bold else RoomResources.style.WfFontLabel2
            )
            // True selects the primary text color and false selects white. Landing rows use
            // primary only when selected. Home rows turn white only when selected with a parsable
            // nameColor. For example, "#FF0000" gives white text on red, while an unparsable value
            // falls back to primary text on the default color.
            val textColor = if (useLandingStyle) {
                selected
            } else {
                !selected || customColor == null
            }
            binding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (textColor) RoomResources.color.wf_entertainment_order_text_primary else RoomResources.color.xlvs_font_white_100
                )
            )

            // Visibility and loading share the same non-blank test, so a blank URL hides the view
            // and loads nothing.
            binding.wivCategory.isVisible =
                !item.iconUrl.isNullOrBlank()
            item.iconUrl
                ?.takeIf { it.isNotBlank() }
                ?.let(binding.wivCategory::setImageURI)

            // Exposes selection as view state for any state-based drawables in the row.
            binding.root.isSelected = selected
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
