/*
 * Shows one tab per ViewPager2 page, each a custom view holding a name from the bound list. bind()
 * registers the selection listener, lets a TabLayoutMediator build the tabs, then gives each tab a
 * 10dp end margin. The listener switches the tab text between the selected and unselected color
 * and sp size, and passes each selection to the optional Callback. updateTabsCount() adds a count
 * to each label, but only after bind() has built the tabs.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.json.MemberChooseTabJson

class AddressBookTabLayout2 : TabLayout {

    private var mList: List<MemberChooseTabJson>? = null
    private var mViewPager: ViewPager? = null
    private var mViewPager2: ViewPager2? = null
    private var callback: Callback? = null
    /**
     * These defaults (sizes in sp) apply only when the view is built without attributes.
     */
    private var unSelectedTextSize = 16f
    private var selectedTextSize = 24f
    private var unSelectedTextColor = Color.parseColor("#949BA5")
    private var selectedTextColor = Color.parseColor("#8966FF")

    interface Callback {
        fun onClickTab(tab: Tab)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With an AttributeSet, any attribute left out falls back to the grey resource colors and
        // 12sp, not to the field defaults.
        attrs ?: return


        context.obtainStyledAttributes(attrs, RoomResources.styleable.HomeTabLayout).apply {
            unSelectedTextColor = getColor(
                RoomResources.styleable.HomeTabLayout_unselect_color,
                RoomResources.color.xlvs_font_grey_60.toLocalColor
            )
            selectedTextColor = getColor(
                RoomResources.styleable.HomeTabLayout_select_color,
                RoomResources.color.xlvs_font_grey_100.toLocalColor
            )
            unSelectedTextSize = getFloat(RoomResources.styleable.HomeTabLayout_unselect_size, 12f)
            selectedTextSize = getFloat(RoomResources.styleable.HomeTabLayout_select_size, 12f)

            recycle()
        }
    }

    fun bind(viewPager: ViewPager2?, mList: List<MemberChooseTabJson>) {
        this.mList = mList
        mViewPager2 = viewPager
        // The listener is added before attach(), so any selection the mediator makes while it
        // builds the tabs is already styled.
        addDefaultOnTabSelectedListener()
        // viewPager must not be null, since !! throws. mList needs an entry for every position the
        // adapter reports.
        TabLayoutMediator(this, viewPager!!) { tab, position ->
            val view = LayoutInflater.from(context).inflate(
                RoomResources.layout.xlvs_hy_item_tab_address_book, null, false
            )
            view.findViewById<TextView>(RoomResources.id.tv_tab_item)?.text = mList[position]?.name
            tab.customView = view
        }.attach()
        // This uses the list size, so a list longer than the number of built tabs makes
        // getTabAt(index)!! throw.
        initTabs(mList.size)
    }

    private fun addDefaultOnTabSelectedListener() {
        super.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: Tab) {
                tab.customView?.findViewById<TextView>(RoomResources.id.tv_tab_item)?.apply {
                    setTextColor(selectedTextColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
                }
                // Fires for taps and for paging alike, but not when the current tab is tapped
                // again.
                callback?.onClickTab(tab)
            }


            override fun onTabUnselected(tab: Tab) {
                tab.customView?.findViewById<TextView>(RoomResources.id.tv_tab_item)?.apply {
                    setTextColor(unSelectedTextColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectedTextSize)
                }
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    private fun initTabs(count: Int) {
        for (index in 0 until count) {
            val tab = this.getTabAt(index)!!
            val view = tab.view
            val layout = view?.layoutParams as ViewGroup.MarginLayoutParams?
            layout?.marginEnd = UIUtil.dpToPx(10f)
        }
    }

    fun updateTabsCount(countArray: IntArray) {

        // Takes the page count from a ViewPager adapter if there is one, else from the ViewPager2
        // adapter, else 0.
        val count = mViewPager?.adapter?.count ?: mViewPager2?.adapter?.itemCount ?: 0
        // The counts must match the pages one to one. For example, 3 pages with [5, 2] leaves
        // every label unchanged.
        if (count <= 0 || countArray.size != count) {
            return
        }

        for (index in 0 until count) {
            val tab = this.getTabAt(index)
            // For entries A, B, C and counts [5, 0, 2], the labels become A(5), B(0), C(2). A
            // ViewPager page title, when present, takes priority over the list name.
            tab?.customView?.findViewById<TextView>(RoomResources.id.tv_tab_item)?.text =
                "${mViewPager?.adapter?.getPageTitle(index) ?: mList?.getOrNull(index)?.name}(${countArray[index]})"
        }
    }

    fun setOnClickCallBack(callback: Callback) {
        this.callback = callback
    }
}
