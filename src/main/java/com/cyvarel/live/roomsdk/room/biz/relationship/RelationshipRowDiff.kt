/*
 * Diffs two row lists with the caller's item, content and payload checks and dispatches the
 * resulting updates to the adapter. It then reports whether any row changed position.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal fun <T : Any> dispatchRelationshipRowDiff(
    adapter: RecyclerView.Adapter<*>,
    oldRows: List<T>,
    newRows: List<T>,
    areItemsTheSame: (old: T, new: T) -> Boolean,
    areContentsTheSame: (old: T, new: T) -> Boolean,
    getChangePayload: (old: T, new: T) -> Any? = { _, _ -> null }
): Boolean {
    // Drift means a size change, or any index whose old and new rows are different items. For
    // example, [A,B] to [B,A] gives true, while an in-place edit gives false.
    val hasPositionDrift = if (oldRows.size == newRows.size) {
        oldRows.indices.any { index -> !areItemsTheSame(oldRows[index], newRows[index]) }
    } else {
        true
    }
    // Detects moves by default, and each callback passes its two positions' rows to the caller's
    // lambdas.
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldRows.size

        override fun getNewListSize(): Int = newRows.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(oldRows[oldItemPosition], newRows[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsTheSame(oldRows[oldItemPosition], newRows[newItemPosition])
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return getChangePayload(oldRows[oldItemPosition], newRows[newItemPosition])
        }
    }).dispatchUpdatesTo(adapter)
    return hasPositionDrift
}
