/*
 * A FrameLayout that pairs a ViewPager2 of gift wall pages with a MagicIndicator tab strip.
 * updateTab rebuilds everything from a list of tab beans: a new GiftWallAdapter for the pager, a
 * CommonNavigator whose title views are kept in titleViewList, and two page-change callbacks. One
 * callback flips each title view's selected flag, and the other forwards scroll events to the
 * indicator. Both are stored so the next rebuild can unregister them, and select and title clicks
 * both drive the pager's currentItem.
 */
package com.cyvarel.live.roomsdk.room.biz.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter.GiftWallAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView

open class GiftWallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewPager2: ViewPager2? = null
    private var magicIndicator: MagicIndicator? = null
    /**
     * Held so initViewPager can unregister them before adding new ones; without that, each
     * updateTab would stack another pair of listeners on the pager.
     */
    private var pageSelectedCallback: ViewPager2.OnPageChangeCallback? = null
    private var indicatorCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Indexed by page position; filled by the navigator adapter and read by pageSelectedCallback.
     */
    private val titleViewList = arrayListOf<CommonPagerTitleView>()

    /**
     * Passed to GiftWallAdapter only when the pager is rebuilt, so setFrom must be called before
     * updateTab to take effect.
     */
    private var from = ""

    init {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_gift_wall_view, this)
    }

    private fun initViewPager(giftWallTabList: ArrayList<GiftWallTabBean>) {
        // If either view is missing from the inflated layout, the method returns before
        // unregistering, so the fields and old callbacks stay as they were.
        viewPager2 = findViewById(R_2.id.gift_wall_view_pager2) ?: return
        magicIndicator = findViewById(R_2.id.gift_wall_magic_indicator) ?: return
        pageSelectedCallback?.let { viewPager2?.unregisterOnPageChangeCallback(it) }
        indicatorCallback?.let { viewPager2?.unregisterOnPageChangeCallback(it) }
        // Emptied so the navigator can refill it from index 0 for the new tab list.
        titleViewList.clear()
        val giftWallAdapter = GiftWallAdapter(giftWallTabList, from)
        viewPager2?.adapter = giftWallAdapter
        viewPager2?.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            pageSelectedCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    titleViewList.forEach {
                        // 将所有的 item 都设置为未选中
                        it.isSelected = false
                    }
                    // 将选中的各自为选中状态
                    titleViewList[position].isSelected = true
                }
            }.also { registerOnPageChangeCallback(it) }
        }
        val commonNavigator = CommonNavigator(context).apply {
            adapter = commonNavigatorAdapter(giftWallTabList)
        }
        magicIndicator?.navigator = commonNavigator
        // Local copies give non-null values for the binding call; if either field is null, the
        // indicator is not wired to the pager.
        val viewPager = viewPager2 ?: return
        val magic = magicIndicator ?: return
        bindMagicIndicatorToViewpager(viewPager, magic)
    }

    private fun commonNavigatorAdapter(giftWallTabList: ArrayList<GiftWallTabBean>): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * One title per bean in the list given to updateTab.
             */
            override fun getCount() = giftWallTabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context).apply {
                    setContentView(R_2.layout.xlvs_hy_gift_wall_tab_indecator)
                    val tvTitle =
                        findViewById<TextView>(R_2.id.tv_gift_wall_indicator_title).apply {
                            text = giftWallTabList[index].tab
                        }
                    onPagerTitleChangeListener = onPagerTitleChangeListener(tvTitle)
                    setOnClickListener {
                        // Changing currentItem makes the pager fire both registered callbacks,
                        // which update the selected flags and the indicator.
                        viewPager2?.currentItem = index
                    }
                }
                // add(index, ...) inserts rather than replaces, so this works only when titles are
                // requested in order 0, 1, 2 after the clear; an index above the current size
                // throws.
                titleViewList.add(index, titleView)
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    setColors(0)
                }
            }
        }
    }

    private fun onPagerTitleChangeListener(tvTitle: TextView): CommonPagerTitleView.OnPagerTitleChangeListener {
        return object : CommonPagerTitleView.OnPagerTitleChangeListener {
            /**
             * Only the text colour changes here; the isSelected flag is handled by
             * pageSelectedCallback.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_100))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_60))
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        }
    }

    private fun bindMagicIndicatorToViewpager(viewPager2: ViewPager2, magicIndicator: MagicIndicator) {
        // Forwards all three ViewPager2 events to the indicator so its line and titles track
        // swipes.
        indicatorCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        }.also { viewPager2.registerOnPageChangeCallback(it) }
    }

    fun updateTab(giftWallTabList: ArrayList<GiftWallTabBean>) {
        initViewPager(giftWallTabList)
    }

    fun select(index: Int) {
        // No effect before updateTab has found the pager; index is zero-based.
        viewPager2?.currentItem = index
    }

    fun setFrom(from: String) {
        this.from = from
    }
}
