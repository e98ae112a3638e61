/*
 * Single-item adapter whose blank view acts as an adjustable spacer at the end of a list;
 * updateHeight stores the height, and binding applies it.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class RelationshipTailSpacerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var spacerHeight = 0

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(View(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            spacerHeight
        )
    }

    override fun getItemCount(): Int = 1

    override fun getItemId(position: Int): Long {
        // This fixed id stays apart from the stableId values 1 to 4 on RelationshipSectionKey.
        return Long.MAX_VALUE
    }

    fun updateHeight(height: Int) {
        // Negative heights clamp to 0, and an unchanged height skips the rebind, so repeated calls
        // with the same value do no work.
        val resolvedHeight = height.coerceAtLeast(0)
        if (spacerHeight == resolvedHeight) {
            return
        }
        spacerHeight = resolvedHeight
        notifyItemChanged(0)
    }
}
