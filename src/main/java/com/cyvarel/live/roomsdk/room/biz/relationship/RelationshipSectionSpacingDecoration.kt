/*
 * Item decoration for a list built from consecutive section adapters; it adds a bottom gap at each
 * section boundary, finding every section's last position by summing item counts.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RelationshipSectionSpacingDecoration(
    private val sectionAdapters: List<RelationshipSectionAdapter>,
    private val spacingPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default is no gap, so unattached views and positions away from a boundary get none.
        outRect.bottom = 0

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // Adds spacing below the last item of every section except the final one
        var previousSectionEnd = 0
        sectionAdapters.dropLast(1).forEach { adapter ->
            previousSectionEnd += adapter.itemCount
            // Empty sections are skipped by the zero check; with counts [3, 0, 2] only position 2
            // gets spacing, and the final section never does.
            if (previousSectionEnd > 0 && position == previousSectionEnd - 1) {
                outRect.bottom = spacingPx
                return
            }
        }
    }
}
