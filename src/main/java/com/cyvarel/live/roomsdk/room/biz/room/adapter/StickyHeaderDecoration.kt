/*
 * Draws a pinned copy of the section header that owns the topmost visible row of a RecyclerView
 * laid out by a LinearLayoutManager. onDraw walks back from the first visible position with
 * adapter.isHeader to find that header. It then gets an off-screen view for the header, built with
 * the adapter's own create and bind methods and cached per position, and draws it. When the next
 * header's view reaches the pinned one, the pinned header is shifted up so the two never overlap.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val adapter: RoomExitRecommendAdapter) :
    RecyclerView.ItemDecoration() {

    /**
     * Filled lazily by getHeaderView and keyed by adapter position, so each header view keeps the
     * content it was first bound with.
     */
    private val headerViewCache = SparseArray<View>()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Covers an empty list or one with no laid-out rows.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return

        findCurrentHeaderPosition(firstVisibleItemPosition)?.let { currentHeaderPos ->
            val headerView = getHeaderView(parent, currentHeaderPos)
            val headerHeight = headerView.measuredHeight

            val nextHeaderPos = findNextHeaderPosition(currentHeaderPos)
            // This is null when the next header is not laid out, and then no push is applied.
            val nextHeaderView = nextHeaderPos?.let { layoutManager.findViewByPosition(it) }
            // Example: with a 60 px header and the next header's top at 20, translateY is -40, so
            // the pinned header spans -40 to 20 and ends where the next one starts. With a top of
            // 80, or no next view, translateY is 0.
            val nextHeaderTop = nextHeaderView?.top

            // Push the current header up when the next header reaches it
            val translateY = if (nextHeaderTop != null && nextHeaderTop in 0..headerHeight) {
                (nextHeaderTop - headerHeight).toFloat()
            } else {
                0f
            }

            c.save()
            c.translate(0f, translateY)
            // The detached view can draw directly because fixLayoutSize already measured it and
            // laid it out.
            headerView.draw(c)
            c.restore()

            val maxY = (headerHeight + translateY).coerceAtLeast(0f)
            c.save()
            c.clipRect(
                parent.paddingLeft.toFloat(),
                maxY,
                (parent.width - parent.paddingRight).toFloat(),
                parent.height.toFloat()
            )

        }
    }

    private fun getHeaderView(parent: RecyclerView, position: Int): View {
        return headerViewCache.get(position) ?: run {
            // Uses the adapter's own view type and bind, so the pinned copy matches the in-list
            // header.
            val viewHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(viewHolder, position)
            val view = viewHolder.itemView
            fixLayoutSize(parent, view)
            headerViewCache.put(position, view)
            view
        }
    }

    private fun findCurrentHeaderPosition(firstVisibleItemPosition: Int): Int? {
        // The first visible position itself is included in the search; when no header lies at or
        // above it, the result is null and nothing is drawn.
        for (i in firstVisibleItemPosition downTo 0) {
            if (adapter.isHeader(i)) return i
        }
        return null
    }

    private fun findNextHeaderPosition(currentHeaderPos: Int): Int? {
        // Stops before itemCount and returns null when no later header exists.
        for (i in currentHeaderPos + 1 until adapter.itemCount) {
            if (adapter.isHeader(i)) return i
        }
        return null
    }

    private fun fixLayoutSize(parent: RecyclerView, view: View) {
        // Width is fixed to the parent's width and height is left unconstrained, so the header
        // takes its natural height; layout at 0,0 makes drawing start at the canvas origin.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
