/*
 * Text-only tab strip that a TabLayoutMediator keeps in step with a ViewPager2. For each page it
 * inflates a single-text tab view and labels it with the matching TabJson name. A selection
 * listener sets the label to the selected color, sp size and fake bold, and an unselected label
 * goes back to the other color and size. Each selection also goes to an optional callback. Colors
 * and sizes are read once from XML in init, and bind must get a non-null pager.
 */
package com.cyvarel.live.base.biz.widget.user

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.TabJson

class TextTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var mViewPager: ViewPager? = null
    /**
     * Stored by bind, but the label lookup uses the bind parameter directly.
     */
    private var mList: List<TabJson>? = null

    /**
     * Same grey for both states by default, so the two states look alike in color until attributes
     * override it.
     */
    private var unSelectedTextColor = context.resources.getColor(R_2.color.xlvs_font_grey_100)
    private var selectedTextColor = context.resources.getColor(R_2.color.xlvs_font_grey_100)
    /**
     * Applied with COMPLEX_UNIT_SP; defaults 20 and 24 when no XML attributes are given.
     */
    private var unSelectedTextSize = 20f
    private var selectedTextSize = 24f
    /**
     * Optional; when null, a selection only restyles the tab.
     */
    private var callback: Callback? = null

    interface Callback {
        fun onClickTab(tab: Tab)
    }

    /**
     * Skipped when built in code with null attrs, leaving the defaults above. The typed array is
     * always recycled after the four reads.
     */
    init {
        attrs?.also {
            context.obtainStyledAttributes(it, R_2.styleable.HomeTabLayout).also { typedArray ->
                unSelectedTextColor = typedArray.getColor(
                    R_2.styleable.HomeTabLayout_unselect_color,
                    getToLocalColor(R_2.color.xlvs_font_grey_100)
                )
                selectedTextColor = typedArray.getColor(
                    R_2.styleable.HomeTabLayout_select_color,
                    getToLocalColor(R_2.color.xlvs_font_grey_100)
                )
                // getFloat takes a plain float attribute; a value of 22 becomes 22sp when a tab is
                // unselected.
                unSelectedTextSize =
                    typedArray.getFloat(R_2.styleable.HomeTabLayout_unselect_size, 20f)
                selectedTextSize = typedArray.getFloat(R_2.styleable.HomeTabLayout_select_size, 24f)
            }.recycle()
        }
    }

    /**
     * Adding the listener first lets the tab selected during attach receive the selected style. A
     * null viewPager throws at the !! below.
     */
    fun bind(viewPager: ViewPager2?, mList: MutableList<TabJson>) {
        this.mList = mList
        addDefaultOnTabSelectedListener()
        TabLayoutMediator(
            this,
            viewPager!!,
            { tab, position ->
                val view =
                    LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_tab_single_text, null)
                val textView = view.findViewById<TextView>(R_2.id.tv_tab_item)
                textView?.apply {
                    // The list must have at least as many entries as pages; otherwise indexing at
                    // a high position throws.
                    text = mList[position]?.name
                }
                // Setting the custom view is what lets the listener later find tv_tab_item; tabs
                // without it keep their style.
                tab.customView = view
            }).attach()
    }

    private fun addDefaultOnTabSelectedListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                val textView: TextView? = tab.customView?.findViewById(R_2.id.tv_tab_item)
                textView?.apply {
                    setTextColor(selectedTextColor)
                    // Bold is faked on the paint, so the typeface itself stays unchanged.
                    paint.isFakeBoldText = true
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
                }
                mViewPager?.setCurrentItem(tab.position, false)
                // Also fires when a swipe on the pager moves the selection, because the mediator
                // selects the matching tab.
                callback?.onClickTab(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                (tab.customView?.findViewById(R_2.id.tv_tab_item) as? TextView)?.apply {
                    setTextColor(unSelectedTextColor)
                    paint.isFakeBoldText = false
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectedTextSize)
                }
            }

            // Reselection is ignored, so tapping the current tab does not notify the callback.
            override fun onTabReselected(tab: Tab) {
            }
        }
        )
    }

    fun setOnClickCallBack(callback: Callback) {
        this.callback = callback
    }
}
