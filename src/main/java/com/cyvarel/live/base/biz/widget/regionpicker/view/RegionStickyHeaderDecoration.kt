/*
 * Pins a section header by drawing a detached view over the list rather than placing it as an
 * item. Each frame finds the header position for the first child, takes that header's view from a
 * per-position cache or builds a new one, and shifts it up by however far the next header item
 * overlaps it. Cached views keep their title and size until invalidateHeaders empties the cache.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.graphics.Canvas
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * 自绘吸顶头部 Decoration，实现要点：
 *
 * 1. 用 RecyclerView 第一个可见 item 的 adapterPosition 调 [RegionPickerAdapter.findCurrentHeaderPosition]
 *    找到当前应现的 header 槽
 * 2. 同位置保持一个 cached view（避免每帧 inflate），按 RV 宽度重 measure + layout
 * 3. 用 [RegionPickerAdapter.findNextHeaderPosition] 找下一个 header，若它的 top
 *    在 header bottom 之上则向上推（产生"挤出"动画效果）
 * 4. 在 [onDrawOver] 中绘制 —— 不占用 RV item 空间
 */
internal class RegionStickyHeaderDecoration(
    private val adapter: RegionPickerAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * Keyed by header adapter position. Views are measured only when created, so a new title or
     * list width shows only after invalidateHeaders.
     */
    private val headerCache = SparseArray<View>()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.childCount <= 0) return
        val topChild = parent.getChildAt(0) ?: return
        val topPos = parent.getChildAdapterPosition(topChild)
        // A child being animated out can report NO_POSITION, and then no header is drawn this
        // frame.
        if (topPos == RecyclerView.NO_POSITION) return
        val headerPos = adapter.findCurrentHeaderPosition(topPos)
        if (headerPos == RecyclerView.NO_POSITION) return

        // Null when the adapter has no title for this position, and then no header is drawn.
        val header = getHeaderView(parent, headerPos) ?: return
        val headerHeight = header.height

        // 查找下一个 header 是否在 RV 顶部 → 顶起本 header
        val nextHeaderPos = adapter.findNextHeaderPosition(topPos + 1)
        var translateY = 0f
        if (nextHeaderPos != RecyclerView.NO_POSITION) {
            // Null when the next header is not laid out, which leaves translateY at 0.
            val nextVh = parent.findViewHolderForAdapterPosition(nextHeaderPos)?.itemView
            if (nextVh != null) {
                // Overlap with the next header: height 40 and next top 25 give dy -15, so the
                // pinned header is drawn 15 px higher. A top of 60 gives 20, so there is no shift.
                val dy = nextVh.top - headerHeight
                if (dy < 0) translateY = dy.toFloat()
            }
        }

        // Save and restore keep the translation to this header's drawing.
        c.save()
        c.translate(0f, translateY)
        header.draw(c)
        c.restore()
    }

    fun invalidateHeaders() {
        headerCache.clear()
    }

    private fun getHeaderView(parent: RecyclerView, position: Int): View? {
        val cached = headerCache.get(position)
        if (cached != null) return cached
        val created = createHeader(parent, position)
        headerCache.put(position, created)
        return created
    }

    private fun createHeader(parent: RecyclerView, position: Int): View? {
        val view = LayoutInflater.from(parent.context)
            .inflate(R_2.layout.xlvs_hy_item_region_header, parent, false)
        val title = adapter.getHeaderTitle(position) ?: return null
        view.findViewById<TextView>(R_2.id.tvHeader).text = title
        fixLayoutSize(parent, view)
        return view
    }

    /**
     * measure + layout header view —— Decoration 拿到的 view 没经过 RV layout，
     * 必须手动 measure 才能 getWidth/getHeight，并 set position。
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED
        )
        // Fallback sizing when the inflated view has no layout params: full width and natural
        // height.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Subtracts horizontal padding, so a MATCH_PARENT header in a 1080 px list with 16 px
        // padding on each side measures 1048 px wide.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingStart + parent.paddingEnd,
            lp.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            lp.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Placed at the origin, so draw() paints from the canvas's top-left before any
        // translation.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
