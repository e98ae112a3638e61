/*
 * A FrameLayout that inflates a SmartRefreshLayout holding a RecyclerView, sets up the list from
 * XML attributes, and offers thin wrappers over both views. The attribute constructor reads
 * is_grid, grid_span_count and is_linear_horizontal before init() runs, and init uses them to pick
 * the layout manager. Only load-more events reach the OnBHRefreshListener, because init sets no
 * refresh listener. This class never sets isAutoRefresh to true; finishRefresh clears it.
 */
package com.cyvarel.live.base.biz.baseactivity.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyLayoutSmartLayoutBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BaseSmartPreloadingLayout : FrameLayout {
    private var binding: XlvsHyLayoutSmartLayoutBinding? = null
    private var onBHRefreshListener: OnBHRefreshListener? = null
    private var isGrid = false
    private var isLinearHorizontal = false
    private var gridSpanCount = 1
    var isAutoRefresh = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The attributes must be read before init(), because init chooses the layout manager from
        // them; the one-argument constructor keeps the defaults of a vertical linear list and a
        // span count of 1.
        context.obtainStyledAttributes(attrs, R_2.styleable.BaseRefreshLayout).apply {
            isGrid = getBoolean(R_2.styleable.BaseRefreshLayout_is_grid, false)
            gridSpanCount = getInt(R_2.styleable.BaseRefreshLayout_grid_span_count, 1)
            isLinearHorizontal = getBoolean(R_2.styleable.BaseRefreshLayout_is_linear_horizontal, false)
            recycle()
        }
        init()
    }

    private fun init() {
        val view =
            LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_layout_smart_layout, this, true)
        // The binding is rooted at the smartRefreshLayout child found in the inflated tree, not at
        // this FrameLayout.
        binding = XlvsHyLayoutSmartLayoutBinding.bind(
            view.findViewById(R_2.id.smartRefreshLayout)
        )

        // Grid wins: when is_grid is true, is_linear_horizontal is ignored, so a span count of 3
        // gives a three-column grid.
        val layoutManager = if (isGrid) {
            GridLayoutManager(context, gridSpanCount)
        } else {
            LinearLayoutManager(context).apply {
                orientation =
                    if (isLinearHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            }
        }

        getRecyclerView()?.layoutManager = layoutManager
        getRecyclerView()?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // Blocking descendant focus stops item views from taking focus inside the list.
        getRecyclerView()?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            onBHRefreshListener?.onLoadMore()
        }
    }


    fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return binding?.smartRefreshLayout
    }

    fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        getRecyclerView()?.adapter = adapter
    }

    fun setOnBHRefreshListener(listener: OnBHRefreshListener?) {
        onBHRefreshListener = listener
    }


    fun finishLoadMore() {
        // Ends load-more with no delay (0 ms), marked as successful and with more data still
        // available.
        getSmartRefreshLayout()?.finishLoadMore(0, true, false)
    }

    fun finishRefresh() {
        isAutoRefresh = false
        getSmartRefreshLayout()?.finishRefresh()
    }

    fun autoRefresh() {
        getSmartRefreshLayout()?.autoRefresh()
    }


    fun finishLoadMoreWithNoMoreData() {
        getSmartRefreshLayout()?.finishLoadMoreWithNoMoreData()
    }


    fun finishLoadmoreWithError() {
        // Ends load-more marked as failed, so the layout's no-more-data state is not set.
        getSmartRefreshLayout()?.finishLoadMore(false)
    }

    fun setEnableLoadMore(enable: Boolean) {
        getSmartRefreshLayout()?.setEnableLoadMore(enable)
    }

    fun setEnableRefresh(enable: Boolean) {
        getSmartRefreshLayout()?.setEnableRefresh(enable)
    }

    fun scrollToPosition(position: Int) {
        getRecyclerView()?.scrollToPosition(position)
    }

    /**
     * Scrolls in two steps: scrollToPosition brings n into view now, and the posted block later
     * pins n to the start edge on the UI thread. The cast also succeeds for GridLayoutManager,
     * which extends LinearLayoutManager; any other manager skips the second step.
     */
    fun MoveToPosition(n: Int) {
        getRecyclerView()?.scrollToPosition(n)
        getRecyclerView()?.post {
            val layoutManager =
                getRecyclerView()?.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(n, 0)
            // stackFromEnd is kept false so later layouts stay aligned to the top.
            layoutManager?.stackFromEnd = false
        }
    }

    /**
     * Works like the overload above, but n's start edge lands offset pixels from the list's start.
     * For example, an offset of 20 leaves a 20 px gap.
     */
    fun MoveToPosition(n: Int, offset: Int) {
        getRecyclerView()?.scrollToPosition(n)
        getRecyclerView()?.post {
            val layoutManager =
                getRecyclerView()?.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(n, offset)
            layoutManager?.stackFromEnd = false
        }
    }
}
