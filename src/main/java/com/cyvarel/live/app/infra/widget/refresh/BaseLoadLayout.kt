/*
 * Hosts an inflated RecyclerView, picks a grid, vertical or horizontal linear layout manager from
 * XML attributes, and relays load-more state calls to a HeaderAdapter. The adapter and refresh
 * listener are stored in fields so either may be set first, and whichever setter runs second links
 * them.
 */
package com.cyvarel.live.app.infra.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.app.R
import com.cyvarel.live.app.R_2
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.ui.UIUtil

import kotlinx.android.synthetic.main.inc_base_load_layout.view.*

class BaseLoadLayout : FrameLayout {
    // Kept so the load-more calls below and a later setOnBHRefreshListener can reach it; null
    // until setAdapter runs.
    private var adapter: HeaderAdapter<*>? = null
    var isAutoRefresh: Boolean = false
    private var onBHRefreshListener: OnBHRefreshListener? = null

    // Read from XML before init builds the layout manager; the one-argument constructor leaves
    // these defaults, giving a vertical linear list.
    private var isGrid: Boolean = false
    private var gridSpanCount: Int = 0
    private var isLinearHorizontal: Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            R_2.styleable.BaseRefreshLayout
        )
        // Attributes are read by index in BaseRefreshLayout's declared order: 0 is the span count
        // (default 1), 1 the grid flag and 2 the horizontal flag.
        isGrid = typedArray.getBoolean(1, false)
        gridSpanCount = typedArray.getInt(0, 1)
        isLinearHorizontal = typedArray.getBoolean(2, false)
        typedArray.recycle()
        // init must run after the attributes are read, since it chooses the layout manager from
        // them.
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.inc_base_load_layout, this)

        val layoutManager: LinearLayoutManager
        if (isGrid) {
            // GridLayoutManager extends LinearLayoutManager, so both branches fit the declared
            // type and the LinearLayoutManager casts in MoveToPosition hold for either.
            layoutManager = GridLayoutManager(context, gridSpanCount)
        } else {
            layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = if (!isLinearHorizontal) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Children cannot take focus, so focus stays on the list rather than moving into its
        // items.
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        minimumHeight = UIUtil.dpToPx(300f)
    }

    fun setAdapter(adapter: HeaderAdapter<*>?) {
        this.adapter = adapter
        recyclerView.setAdapter(adapter)
        val listener = onBHRefreshListener
        // Wires the listener only when both exist; setOnBHRefreshListener covers the opposite
        // order.
        if (null != listener && null != adapter) {
            adapter.setOnRefreshListener(listener)
        }
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    fun setOnBHRefreshListener(onBHRefreshListener: OnBHRefreshListener?) {
        this.onBHRefreshListener = onBHRefreshListener
        adapter?.setOnRefreshListener(onBHRefreshListener)
    }

    // Each finish or enable call forwards to the adapter and does nothing before setAdapter.
    fun finishLoadMore() {
        adapter?.finishLoadMore()
    }

    fun finishLoadMoreWithNoMoreData() {
        adapter?.finishLoadMoreWithNoMoreData()
    }

    fun finishNoMoreDataEnableLoad() {
        adapter?.finishNoMoreDataEnableLoad()
    }

    fun finishLoadmoreWithError() {
        adapter?.finishLoadmoreWithError()
    }

    fun setEnableLoadMore(enable: Boolean) {
        adapter?.setEnableLoadMore(enable)
    }

    fun scrollToPosition(toPosition: Int) {
        recyclerView.scrollToPosition(toPosition)
    }

    fun MoveToPosition(pos: Int) {
        scrollToPosition(pos)
        // The plain scroll brings the item into range; the posted call runs after layout and pins
        // it to the top edge with zero offset.
        recyclerView.post {
            (recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(pos, 0)
        }
    }

    fun MoveToPosition(pos: Int, offset: Int) {
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, offset)
    }

    fun setNoMoreData(no_more_data: String?) {
        adapter?.setNo_more_data(no_more_data)
    }
}
