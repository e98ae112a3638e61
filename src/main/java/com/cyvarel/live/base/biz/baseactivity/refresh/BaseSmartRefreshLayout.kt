/*
 * Wraps a RecyclerView in a SmartRefreshLayout like the preloading variant, but only
 * pull-to-refresh goes through the SmartRefreshLayout, and load-more is handed to a HeaderAdapter.
 * init turns off the layout's own load-more and forwards refresh events to OnBHRefreshListener,
 * setting isAutoRefresh to true on each one; finishRefresh clears it. The listener reaches the
 * adapter from whichever of setAdapter and setOnBHRefreshListener is called second, so either
 * order works. The finish, error, no-more-data and enable calls for load-more all go to the
 * adapter, and they do nothing while no adapter is set.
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

import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyLayoutSmartRefreshLayoutBinding

class BaseSmartRefreshLayout : FrameLayout {
    private var binding: XlvsHyLayoutSmartRefreshLayoutBinding? = null
    private var onBHRefreshListener: OnBHRefreshListener? = null
    private var isGrid = false
    private var isLinearHorizontal = false
    private var gridSpanCount = 1
    private var adapter: HeaderAdapter<*>? = null
    var isAutoRefresh = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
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
            LayoutInflater.from(context)
                .inflate(R_2.layout.xlvs_hy_layout_smart_refresh_layout, this, true)
        binding = XlvsHyLayoutSmartRefreshLayoutBinding.bind(
            view.findViewById(R_2.id.smartRefreshLayout)
        )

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
        getRecyclerView()?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // The refresh layout's own load-more stays off; setEnableLoadMore below toggles paging on
        // the adapter, not on this layout.
        binding?.smartRefreshLayout?.setEnableLoadMore(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        binding?.smartRefreshLayout?.setOnRefreshListener {
            // The flag is set before notifying, so a listener that reads isAutoRefresh during
            // onRefresh sees true.
            this.isAutoRefresh = true
            onBHRefreshListener?.onRefresh()
        }

        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            onBHRefreshListener?.onLoadMore()
        }
        // Keeps at least 300 dp of height, converted to pixels by UIUtil.dpToPx.
        minimumHeight = UIUtil.dpToPx(300f)
        binding?.smartIvHeadView?.run {
            WfGlide.load(this, R_2.drawable.xlvs_hy_smart_refresh_anim)
        }
    }

    fun setAdapter(adapter: HeaderAdapter<*>?) {
        this.adapter = adapter
        getRecyclerView()?.adapter = adapter
        // The listener is passed on only if it has already been set; otherwise
        // setOnBHRefreshListener hands it over later.
        if (onBHRefreshListener != null && adapter != null) {
            adapter.setOnRefreshListener(onBHRefreshListener!!)
        }
    }

    fun setOnBHRefreshListener(listener: OnBHRefreshListener?) {
        onBHRefreshListener = listener
        // Forwards the value as it is, null included, to whatever adapter is currently held.
        adapter?.setOnRefreshListener(onBHRefreshListener)
    }


    fun finishLoadMore() {
        adapter?.finishLoadMore()
    }

    fun finishRefresh() {
        isAutoRefresh = false
        binding?.smartRefreshLayout?.finishRefresh()
    }

    fun autoRefresh() {
        // Starts a refresh from code, which runs the refresh listener set in init, so
        // isAutoRefresh becomes true.
        binding?.smartRefreshLayout?.autoRefresh()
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

    fun setEnableRefresh(enable: Boolean) {
        binding?.smartRefreshLayout?.setEnableRefresh(enable)
    }

    fun scrollToPosition(position: Int) {
        getRecyclerView()?.scrollToPosition(position)
    }

    /**
     * Scrolls now, then pins n to the start edge in a posted block; unlike the preloading variant,
     * stackFromEnd is left unchanged.
     */
    fun MoveToPosition(n: Int) {
        getRecyclerView()?.scrollToPosition(n)
        getRecyclerView()?.post {
            val layoutManager =
                getRecyclerView()?.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(n, 0)
        }
    }

    /**
     * Runs in one step, with no scrollToPosition and no post first, so the offset takes effect on
     * the next layout pass. The call does nothing unless the manager is a LinearLayoutManager,
     * which includes GridLayoutManager.
     */
    fun MoveToPosition(n: Int, offset: Int) {
        val layoutManager = getRecyclerView()?.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(n, offset)
    }

    fun setNoMoreData(noMoreData: String?) {
        adapter?.setNo_more_data(noMoreData)
    }

    fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }


    /**
     * Sets the footer's left, top and right padding to 0 and its bottom padding to the given pixel
     * value, replacing any padding from the layout file.
     */
    fun setFooterViewBottomPadding(bottom: Int) {
        val layoutParams = binding?.footerView?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
        }
        binding?.footerView?.setPadding(0, 0, 0, bottom)
    }

}
