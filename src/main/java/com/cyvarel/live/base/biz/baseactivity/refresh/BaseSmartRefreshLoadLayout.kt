/*
 * Wraps an inflated layout holding a SmartRefreshLayout and a RecyclerView. It forwards
 * pull-to-refresh and load-more events to one OnBHRefreshListener. XML attributes read in the
 * constructor choose a grid, a horizontal list or a vertical list before the views are wired up.
 * isAutoRefresh is set when a refresh fires and cleared by finishRefresh, which stops the refresh
 * animation only while it is set. The remaining methods pass through to the two views, except the
 * footer helpers, which restyle the footer's title text.
 */
package com.cyvarel.live.base.biz.baseactivity.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyLayoutSmartRefreshLayoutBinding
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class BaseSmartRefreshLoadLayout : FrameLayout {
    private var binding: XlvsHyLayoutSmartRefreshLayoutBinding? = null

    /**
     * Only the refresh listener sets this to true. A finishRefresh call that arrives without a
     * preceding refresh event therefore does nothing.
     */
    var isAutoRefresh = false
        private set
    private var onBHRefreshListener: OnBHRefreshListener? = null

    private var isGrid = false
    private var gridSpanCount = 0
    private var isLinearHorizontal = false
    /**
     * Read during construction, before any subclass fields are initialized, so an override must
     * not depend on them. The layout must contain the views the binding looks up.
     */
    open val layoutResId: Int
        get() = R_2.layout.xlvs_hy_layout_smart_refresh_layout

    @JvmOverloads
    constructor(
        @NonNull context: Context,
        @Nullable attrs: AttributeSet? = null
    ) : super(context, attrs) {

        // Without attributes, isGrid stays false and the list is a vertical LinearLayoutManager.
        attrs?.let {
            val obt = getContext().obtainStyledAttributes(it, R_2.styleable.BaseRefreshLayout)
            isGrid = obt.getBoolean(R_2.styleable.BaseRefreshLayout_is_grid, false)
            // Defaults to 1, so is_grid without a span count gives a one-column grid.
            gridSpanCount =  obt.getInt(R_2.styleable.BaseRefreshLayout_grid_span_count, 1)
            isLinearHorizontal =
                obt.getBoolean(R_2.styleable.BaseRefreshLayout_is_linear_horizontal , false)
            obt.recycle()
        }

        init()
    }

    private fun init() {

        // attachToRoot is true, so the inflated root is appended and becomes the last child, which
        // the next line reads.
        LayoutInflater.from(context).inflate(layoutResId, this, true)

        // A screen may give this view the same id (fragment_user_post): look inside what it inflated.
        binding = XlvsHyLayoutSmartRefreshLayoutBinding.bind(getChildAt(childCount - 1).findViewById(R_2.id.smartRefreshLayout))
        // isGrid takes precedence, so is_linear_horizontal is ignored for grids.
        val layoutManager = if (isGrid) {
            GridLayoutManager(context, gridSpanCount)
        } else {
            LinearLayoutManager(context).apply {
                orientation = if (isLinearHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            }
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Keeps item views from taking focus.
        recyclerView?.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        smartRefreshLayout?.setEnableAutoLoadMore(true)
        // The flag is set before the listener runs, so a finishRefresh called synchronously inside
        // onRefresh still stops the animation.
        smartRefreshLayout?.setOnRefreshListener {
            isAutoRefresh = true
            onBHRefreshListener?.onRefresh()
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            onBHRefreshListener?.onLoadMore()
        }

        binding?.smartIvHeadView?.let {
            WfGlide.load(it, R_2.drawable.xlvs_hy_smart_refresh_anim)
        }

    }


    /**
     * These color setters require the current header or footer to be a ClassicsHeader or
     * ClassicsFooter. Otherwise the cast fails.
     */
    fun setPrimaryColor(@ColorInt primaryColor: Int) {
        (smartRefreshLayout?.refreshHeader as ClassicsHeader).setPrimaryColors(primaryColor)
    }

    fun setFooterPrimaryColor(@ColorInt primaryColor: Int) {
        (smartRefreshLayout?.refreshFooter as ClassicsFooter).setPrimaryColors(primaryColor)
    }

    fun setAccentColor(@ColorInt primaryColor: Int) {
        (smartRefreshLayout?.refreshHeader as ClassicsHeader).setAccentColor(primaryColor)
    }

    val recyclerView: RecyclerView? get() = binding?.recyclerView

    val smartRefreshLayout: SmartRefreshLayout? get() = binding?.smartRefreshLayout

    /**
     * Returns the same view as smartRefreshLayout.
     */
    val refreshLayout: SmartRefreshLayout? get() = binding?.smartRefreshLayout

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView?.adapter = adapter
    }

    fun setOnBHRefreshListener(onBHRefreshListener: OnBHRefreshListener?) {
        this.onBHRefreshListener = onBHRefreshListener
    }

    fun finishLoadMore() {
        // Zero delay, success true, no-more-data false, so later load-more requests stay possible.
        smartRefreshLayout?.finishLoadMore(0, true, false)
    }

    /**
     * Does nothing unless a refresh event set isAutoRefresh.
     */
    fun finishRefresh() {
        if (isAutoRefresh) {
            isAutoRefresh = false
            smartRefreshLayout?.finishRefresh()
        }
    }

    fun autoRefresh() {
        smartRefreshLayout?.autoRefresh()
    }

    /**
     * Removes the drawable that showNoMoreDataDrawableLeft adds, using the same gravity and
     * padding.
     */
    fun clearNoMoreDataDrawableLeft() {
        val footerView =
            smartRefreshLayout?.findViewById<ClassicsFooter>(R_2.id.footerView)
        val textView =
            footerView?.findViewById<TextView>(
                ClassicsAbstract.ID_TEXT_TITLE
            )

        textView?.setCompoundDrawables(null, null, null, null)
        textView?.gravity = Gravity.CENTER
        textView?.compoundDrawablePadding = UIUtil.dpToPx(5f)
    }

    fun finishLoadMoreWithNoMoreData() {
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    fun showNoMoreDataDrawableLeft() {
        // Runs 500 ms later, so a clearNoMoreDataDrawableLeft call made within that window is
        // overwritten.
        UiHandler.postActionDelay(500) {
            val footerView =
                smartRefreshLayout?.findViewById<ClassicsFooter>(R_2.id.footerView)
            val textView =
                footerView?.findViewById<TextView>(
                    ClassicsAbstract.ID_TEXT_TITLE
                )

            val topDrawable =
                ContextCompat.getDrawable(
                    context,
                    R_2.drawable.xlvs_hy_refresh_layout_footer_no_more_data_icon
                )


            // The drawable goes in the start slot despite the variable's name.
            textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                topDrawable,
                null,
                null,
                null
            )
            textView?.gravity = Gravity.CENTER
            textView?.compoundDrawablePadding = UIUtil.dpToPx(5f)
        }
    }

    /**
     * Reports a failed load.
     */
    fun finishLoadMoreWithError() {
        smartRefreshLayout?.finishLoadMore(false)
    }

    fun setEnableLoadMore(enabled: Boolean) {
        smartRefreshLayout?.setEnableLoadMore(enabled)
    }

    fun setEnableAutoLoadMore(enabled: Boolean) {
        smartRefreshLayout?.setEnableAutoLoadMore(enabled)
    }

    fun setEnableRefresh(enabled: Boolean) {
        smartRefreshLayout?.setEnableRefresh(enabled)
    }

    fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    /**
     * Scrolls at once, then after a posted layout aligns item n to the top edge with offset 0.
     * GridLayoutManager extends LinearLayoutManager, so grids get the alignment too. Other
     * managers get only the first scroll.
     */
    fun moveToPosition(n: Int) {
        recyclerView?.scrollToPosition(n)
        recyclerView?.post {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.let {
                it.scrollToPositionWithOffset(n, 0)
                it.stackFromEnd = false
            }
        }

    }

    /**
     * Does nothing unless the layout manager is a LinearLayoutManager.
     */
    fun moveToPosition(n: Int, offset: Int) {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(n, offset)
    }

    /**
     * Sets the footer's bottom margin, not its padding. Nothing happens if its params are not
     * MarginLayoutParams.
     */
    fun setFooterViewBottomPadding(padding: Int) {
        val layoutParams =
            binding?.footerView?.layoutParams as? MarginLayoutParams

        layoutParams?.apply {
            this.bottomMargin = padding
        }

    }


}
