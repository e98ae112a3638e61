/*
 * Reads the colours and text sizes from the styled attributes, then styles every tab through one
 * private routine. That routine is used by the selection listener, setupWithViewPager and
 * setUnSelectTextSize. setupWithViewPager must run before the per-tab setters, because they look
 * up views inside each tab's inflated custom view and do nothing when it is absent. Selecting a
 * tab restyles it, jumps the pager without animation, then calls the callback.
 */
package com.cyvarel.live.base.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Home-style tabs for a ViewPager (HomeTabLayout2 is the ViewPager2 one): each tab shows the page
 * title in a custom view, bold and larger while selected (HomeTabLayout attributes), with an
 * optional title background; the callback hears every selection.
 */
class HomeTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TabLayout(context, attrs, defStyleAttr) {

    private var callback: Callback? = null
    private var mViewPager: ViewPager? = null
    private var unSelectedTextSize = 20f
    private var selectedTextSize = 24f
    /**
     * Both colours start from the same colour resource, so without the attributes, selection
     * changes only the weight and the size.
     */
    private var unSelectedTextColor = getToLocalColor(R_2.color.xlvs_font_grey_100)
    private var selectedTextColor = getToLocalColor(R_2.color.xlvs_font_grey_100)
    private var mEnableTitleBg = false

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R_2.styleable.HomeTabLayout)
            unSelectedTextColor = array.getColor(R_2.styleable.HomeTabLayout_unselect_color, unSelectedTextColor)
            selectedTextColor = array.getColor(R_2.styleable.HomeTabLayout_select_color, selectedTextColor)
            // Sizes are read as plain floats and applied as sp, not read as dimensions.
            unSelectedTextSize = array.getFloat(R_2.styleable.HomeTabLayout_unselect_size, unSelectedTextSize)
            selectedTextSize = array.getFloat(R_2.styleable.HomeTabLayout_select_size, selectedTextSize)
            array.recycle()
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                style(tab, true)
                // Passing false for smooth scroll jumps straight to the page.
                mViewPager?.setCurrentItem(tab.position, false)
                callback?.onClickTab(tab)
            }

            override fun onTabUnselected(tab: Tab) = style(tab, false)

            // Tapping the tab that is already selected neither restyles it nor calls the callback.
            override fun onTabReselected(tab: Tab) {}
        })
    }

    /** Tabs from the pager's page titles, each in the custom tab view. */
    override fun setupWithViewPager(viewPager: ViewPager?) {
        // The base class builds the tabs from the adapter's page titles first, so tabCount and
        // tab.text are ready for the loop.
        super.setupWithViewPager(viewPager)
        mViewPager = viewPager
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) ?: continue
            @SuppressLint("InflateParams")
            val view = LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_tab_text_comment, null)
            view.findViewById<TextView>(R_2.id.tv_tab_item)?.text = tab.text
            tab.customView = view
            // Styled at once, so the tab that is already selected shows its selected look from the
            // start.
            style(tab, tab.isSelected)
        }
    }

    /** The size (sp) of the titles of the tabs not selected; the tabs restyle at once. */
    fun setUnSelectTextSize(size: Float) {
        unSelectedTextSize = size
        for (i in 0 until tabCount) {
            getTabAt(i)?.let { style(it, it.isSelected) }
        }
    }

    /** Replaces the title shown on tab index. */
    fun updateTabTitle(index: Int, title: String?) {
        val tab = getTabAt(index) ?: return
        // Both the tab's text and the custom view's label are set, so the two stay the same.
        tab.text = title
        tab.customView?.findViewById<TextView>(R_2.id.tv_tab_item)?.text = title
    }

    /** Shows count beside tab index's title, or hides it. */
    fun setCountInfo(index: Int, count: Int, show: Boolean) {
        // Returns quietly when the tab, its custom view or the count view is missing.
        val countView = getTabAt(index)?.customView?.findViewById<TextView>(R_2.id.tvCount) ?: return
        countView.text = count.toString()
        countView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun enableTitleBg(enable: Boolean) {
        // Only stored here. Tabs pick it up the next time they are styled, which happens on
        // selection, setup or a size change.
        mEnableTitleBg = enable
    }

    fun setOnClickCallBack(callback: Callback) {
        this.callback = callback
    }

    private fun style(tab: Tab, selected: Boolean) {
        tab.customView?.findViewById<TextView>(R_2.id.tv_tab_item)?.apply {
            setTextColor(if (selected) selectedTextColor else unSelectedTextColor)
            // Fake bold draws the selected title thicker with the same typeface, so no bold font
            // is needed.
            paint.isFakeBoldText = selected
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectedTextSize else unSelectedTextSize)
        }
        val bg = tab.customView?.findViewById<ImageView>(R_2.id.ivSelectedTitleBg)
        // The title background shows only on the selected tab, and only when it is enabled.
        bg?.visibility = if (mEnableTitleBg && selected) View.VISIBLE else View.GONE
    }

    interface Callback {
        fun onClickTab(tab: Tab)
    }
}
