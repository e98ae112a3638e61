/*
 * A TabLayout that gives each tab an inflated custom text view and restyles it on selection.
 * Selected tabs get the selected color, fake bold text and the selected size; unselected tabs get
 * the other set. Colors and sizes come from the HomeTabLayout styleable attributes when attributes
 * are given, and from the field defaults otherwise. bind() registers the selection listener and
 * attaches a TabLayoutMediator that builds tabs from the TabJson names. Selections go to the
 * callback, and a title background image shows only after enableTitleBg(true).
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
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.TabJson

class HomeTabLayout2 : TabLayout {
    private var callback: Callback? = null
    private var mViewPager: ViewPager? = null
    /**
     * Sizes are plain numbers that are always applied in sp.
     */
    private var unSelectedTextSize = 20f
    private var selectedTextSize = 24f
    /**
     * Both colors default to the same resource, so without attributes a selection changes only the
     * weight, the size and the title background.
     */
    private var unSelectedTextColor = context.resources.getColor(R_2.color.xlvs_font_grey_100)
    private var selectedTextColor = context.resources.getColor(R_2.color.xlvs_font_grey_100)
    /**
     * Only setTitleBgVisible reads this, so a change takes effect on a tab's next selection
     * change.
     */
    private var mEnableTitleBg = false

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        // The one-argument constructor passes null attrs, which skips this block and keeps the
        // field defaults.
        attrs?.apply {
           val array =  context.obtainStyledAttributes(attrs, R_2.styleable.HomeTabLayout)
            unSelectedTextColor = array.getColor(R_2.styleable.HomeTabLayout_unselect_color,getToLocalColor(R_2.color.xlvs_font_grey_100))
            selectedTextColor = array.getColor(R_2.styleable.HomeTabLayout_select_color,getToLocalColor(R_2.color.xlvs_font_grey_100))
            unSelectedTextSize = array.getFloat(R_2.styleable.HomeTabLayout_unselect_size,20f)
            selectedTextSize = array.getFloat(R_2.styleable.HomeTabLayout_select_size,24f)
            array.recycle()
        }
    }

   private var mList: List<TabJson>? = null

    /**
     * A null viewPager throws. mList needs an entry for every adapter position, or the lookup
     * throws IndexOutOfBoundsException. The listener is added before attach(), so the tab that the
     * mediator selects is styled by it.
     */
    fun bind(viewPager: ViewPager2?, mList: List<TabJson>) {
        this.mList = mList
        addDefaultOnTabSelectedListener()
        TabLayoutMediator(this, viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                @SuppressLint("InflateParams") val view =
                    LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_tab_text_comment, null)
                view.findViewById<TextView>(R_2.id.tv_tab_item)?.apply {
                    text = mList[position]?.name
                }
                // New tabs start in the unselected style, and the listener restyles the selected
                // one.
                view.findViewById<TextView>(R_2.id.tv_tab_item)?.setTextSize(unSelectedTextSize)
                view.findViewById<TextView>(R_2.id.tv_tab_item)?.setTextColor(unSelectedTextColor)
                tab.customView = view
            }).attach()
    }

    fun enableTitleBg(enable:Boolean){
        mEnableTitleBg = enable
    }

    /**
     * While the background is disabled, the view is hidden whatever visibility is requested.
     */
    private fun setTitleBgVisible(view: View?,visibility:Int){
        if (!mEnableTitleBg){
            view?.visibility = View.GONE
            return
        }
        view?.visibility = visibility
    }

    /**
     * 设置tab右上角红点显示与隐藏
     * @param index tab位置
     * @param visibility 是否显示红点
     */
    fun setRedDotVisibility(index: Int, visibility: Boolean) {
        // Returns silently when the index has no tab, the tab has no custom view, or that view has
        // no dot.
        val view = getTabAt(index)?.customView?.findViewById<View>(R_2.id.iv_dot) ?: return
        val isVisible = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.visibility = isVisible
    }

    private fun addDefaultOnTabSelectedListener(){
        super.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                tab.customView?.findViewById<TextView>(R_2.id.tv_tab_item)?.apply {
                    setTextColor(selectedTextColor)
                    this.paint.isFakeBoldText = true
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
                }
                setTitleBgVisible(tab.customView?.findViewById<ImageView>(R_2.id.ivSelectedTitleBg),View.VISIBLE)
                mViewPager?.setCurrentItem(tab.position, false)
                // Fires only on a selection change, because reselecting a tab does nothing.
                callback?.onClickTab(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                tab.customView?.findViewById<TextView>(R_2.id.tv_tab_item)?.apply {
                    setTextColor(unSelectedTextColor)
                    this.paint.isFakeBoldText = false
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectedTextSize)
                }
                setTitleBgVisible(tab.customView?.findViewById<ImageView>(R_2.id.ivSelectedTitleBg),View.GONE)
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }


    fun setOnClickCallBack(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onClickTab(tab: Tab)
    }
}
