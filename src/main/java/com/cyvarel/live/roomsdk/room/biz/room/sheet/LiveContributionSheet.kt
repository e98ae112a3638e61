/*
 * Shows a bottom sheet with two contribution pages in a ViewPager, under a tab indicator that
 * follows the pager. The init block sizes the dialog and builds the titles and pages in an order
 * that depends on layout direction. It then hands the titles to the navigator adapter and forwards
 * each pager callback to the MagicIndicator, so tabs and pages stay in step. The from field is
 * public and starts empty, and nothing in this class reads it.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.LiveContributionView
import com.cyvarel.live.roomsdk.room.infra.indicator.ContributionNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.view.KannerPagerAdapter
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator

class LiveContributionSheet(activity: Activity) : BaseBottomSheet(activity) {
    /**
     * Created lazily on first use inside init; it holds the two page views in the order they are
     * added.
     */
    private val pagerAdapter: KannerPagerAdapter<LiveContributionView> by lazyFast {
        KannerPagerAdapter()
    }
    var from = ""

    init {
        mSheetDialog?.run {
            // Sets the height to 74% of screen height, truncated, so a 2000 px screen gives 1480
            // px. This runs only when mSheetDialog is non-null.
            layoutParams.height = (UIUtil.getScreenHeight() * 0.74f).toInt()
        }
        val mTitleList = mutableListOf<String>()
        // Under RTL the title order is reversed and the page order below follows it. Page index 1
        // then carries the day title.
        if (RtlUtils.isRtl()) {
            mTitleList.add(resources.getString(R.string.xlvs_hy_Contribution_7_Days))
            mTitleList.add(resources.getString(R.string.xlvs_time_unit_day))
        } else {
            mTitleList.add(resources.getString(R.string.xlvs_time_unit_day))
            mTitleList.add(resources.getString(R.string.xlvs_hy_Contribution_7_Days))
        }
        // Pages are added as 0 then 1, or as 1 then 0 under RTL to match the titles.
        val firstPage = if (RtlUtils.isRtl()) 1 else 0
        // In both directions the view built with argument 0 lands at the index of the day title:
        // index 0 in LTR and index 1 in RTL.
        pagerAdapter.addData(LiveContributionView(activity, firstPage))
        pagerAdapter.addData(LiveContributionView(activity, 1 - firstPage))
        findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter
        val contributionNavigatorAdapter = ContributionNavigatorAdapter(mTitleList)
        contributionNavigatorAdapter.registerViewPager(findViewById<ViewPager>(R.id.viewpager))
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = contributionNavigatorAdapter
        findViewById<MagicIndicator>(R.id.indicator).navigator = commonNavigator
        // The indicator learns of swipes only through this listener; without it the tabs would not
        // track the pager.
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.indicator).onPageScrollStateChanged(state)
            }
        })
        if (RtlUtils.isRtl()) {
            // Under RTL the day page sits at index 1, so selecting it makes both directions open
            // on the day tab. LTR keeps the default index 0.
            findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        }
        // The close button dismisses the sheet, and taps that come too quickly are dropped.
        findViewById<ImageView>(R.id.iv_sheet_close).setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                dismiss()
            }
        }
    }

    /**
     * The layout must contain the viewpager, indicator and iv_sheet_close ids looked up in init.
     */
    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_live_contribution_list
    }
}
