/*
 * Shows a bottom sheet with a TabLayout over a three-page ViewPager2, styles the selected tab and
 * reports a details-page show event for each tab the user sees. The companion keeps a weak
 * reference to one sheet in a shared slot. Other code uses that slot to get the sheet's
 * ViewModelStore and to send recommend exposures to it. Each show event is sent once per tab index
 * until the sheet is dismissed, and dismissing also clears the sheet's ViewModels. Tab and pager
 * setup runs in a posted task after initView has registered the dismiss and attach listeners.
 */
package com.cyvarel.live.app.biz.post.sheet

import com.cyvarel.live.app.R
import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.analytics.HomeTrafficFloatingBallReporter
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import java.lang.ref.WeakReference

class MeetFloatingBallBottomSheet(
    activity: Activity,
    private val defaultTabIndex: Int = 0,
    private val linkType: Int? = null,
    private val from: Int = 2
) : BaseBottomSheet(activity), ViewModelStoreOwner{

    companion object {

        /**
         * Being weak, the slot never keeps a sheet alive. The last writer wins, and both
         * construction and attaching to a window write to it.
         */
        private var currentOwner: WeakReference<ViewModelStoreOwner>? = null

        /**
         * Returns null after the owning sheet is dismissed or has been garbage collected.
         */
        fun resolveViewModelStoreOwner(): ViewModelStoreOwner? = currentOwner?.get()

        /**
         * Does nothing when the slot is empty. Otherwise the sheet's own dedupe set decides
         * whether the event is sent.
         */
        fun notifyRecommendVisible(tabIndex: Int) {
            (currentOwner?.get() as? MeetFloatingBallBottomSheet)?.reportRecommendExposure(tabIndex)
        }

    }

    init {
        // A new sheet takes the slot as soon as it is constructed, even before it is shown.
        currentOwner = WeakReference(this)
    }

    override fun getLayoutResId() = R.layout.layout_meet_floating_ball_bottom_sheet

    /**
     * The sheet owns this store and clears it on dismiss, so ViewModels scoped to the sheet are
     * released.
     */
    override val viewModelStore = ViewModelStore()

    private val tabTitles = listOf(
        R.string.community_detail_tab_recent_play.getToLocalString(),
        R.string.community_detail_tab_attention.getToLocalString(),
        R.string.community_nav_follows.getToLocalString()
    )

    /**
     * These hold the tab indexes already reported. Both sets are cleared on dismiss, so the next
     * showing reports again.
     */
    private val reportedRecommendTabs = hashSetOf<Int>()
    private val reportedBaseTabs = hashSetOf<Int>()

    override fun initView(rootView: View) {
        super.initView(rootView)

        addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun startDismiss() = Unit

            override fun dismiss() {
                viewModelStore.clear()
                // Unless a newer sheet holds the slot, from here on resolveViewModelStoreOwner
                // returns null and recommend exposures are dropped.
                if (currentOwner?.get() === this@MeetFloatingBallBottomSheet) {
                    currentOwner = null
                }
                reportedRecommendTabs.clear()
                reportedBaseTabs.clear()
            }
        })

        // A sheet shown again takes the owner slot back.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                currentOwner = WeakReference(this@MeetFloatingBallBottomSheet)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })

        // If the host is not a FragmentActivity, the tabs and pager are never set up, but the
        // listeners above stay registered.
        val activity = mActivity as? FragmentActivity ?: return

        val tabLayout = rootView.findViewById<TabLayout>(R.id.floatingBallTabLayout)
        val viewPager = rootView.findViewById<ViewPager2>(R.id.floatingBallViewPager)

        rootView.post {
            viewPager.adapter = MeetFloatingBallTabAdapter(activity, tabTitles.size)

            // Keeps the index in range, for example 5 becomes 2 and -1 becomes 0.
            val resolvedTab = defaultTabIndex.coerceIn(0, tabTitles.lastIndex)
            // The page callback is only registered below, so the call on the next line reports the
            // first page itself.
            viewPager.setCurrentItem(resolvedTab, false)
            notifyTabVisible(activity, resolvedTab)

            // The mediator makes one tab per adapter item, each with a custom view holding the
            // title for that position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val customView = LayoutInflater.from(tabLayout.context)
                    .inflate(R.layout.layout_meet_floating_ball_tab_item, tabLayout, false)
                customView.findViewById<TextView>(R.id.tabTextView).text = tabTitles[position]
                tab.customView = customView
            }.attach()

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    notifyTabVisible(activity, position)
                }
            })

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    applyTabStyle(tab, selected = true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    applyTabStyle(tab, selected = false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })

            // Needed because the selection made by the mediator happened before the selection
            // listener existed.
            updateAllTabStyles(tabLayout)
        }
    }

    /**
     * The adapter does not override getItemId, so the item id equals the position. If the page's
     * fragment has not been created yet, the lookup finds nothing and onTabVisible is skipped.
     */
    private fun notifyTabVisible(activity: FragmentActivity, position: Int) {
        reportBaseExposure(position)
        // FragmentStateAdapter tags its fragments as "f" + item id
        val fragment = activity.supportFragmentManager.findFragmentByTag("f$position")
        (fragment as? MeetFloatingBallTabVisibleListener)?.onTabVisible()
    }

    private fun reportBaseExposure(tabIndex: Int) {
        // add returns false for an index already in the set, so each tab is reported at most once
        // per showing.
        if (!reportedBaseTabs.add(tabIndex)) return

        // The base content depends on both the tab and linkType, while the recommend variant below
        // uses only the tab.
        val content = HomeTrafficFloatingBallReporter.resolveMeetDetailsBaseRecommendedContent(
            tabIndex = tabIndex,
            linkType = linkType
        )

        HomeTrafficFloatingBallReporter.reportDetailsPageShow(
            context = mActivity,
            recommendedContent = content,
            from = from
        )
    }

    /**
     * Reached only through notifyRecommendVisible on the companion.
     */
    private fun reportRecommendExposure(tabIndex: Int) {
        if (!reportedRecommendTabs.add(tabIndex)) return

        val recommendedContent = HomeTrafficFloatingBallReporter.resolveMeetDetailsRecommendContent(
            tabIndex = tabIndex
        )

        HomeTrafficFloatingBallReporter.reportDetailsPageShow(
            context = mActivity,
            recommendedContent = recommendedContent,
            from = from
        )
    }

    private fun updateAllTabStyles(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { applyTabStyle(it, it.isSelected) }
        }
    }

    private fun applyTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without the custom text view are left unstyled.
        val tabTextView = tab.customView?.findViewById<TextView>(R.id.tabTextView) ?: return
        // Selected tabs are dark, fake-bold and 16sp. Unselected tabs are grey, regular weight and
        // 14sp.
        if (selected) {
            tabTextView.setTextColor(Color.parseColor("#161722"))
            tabTextView.paint.isFakeBoldText = true
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            tabTextView.setTextColor(Color.parseColor("#949BA5"))
            tabTextView.paint.isFakeBoldText = false
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    private class MeetFloatingBallTabAdapter(
        fa: FragmentActivity,
        private val pageCount: Int
    ) : FragmentStateAdapter(fa) {

        /**
         * The sheet passes tabTitles.size here, which is 3.
         */
        override fun getItemCount() = pageCount

        override fun createFragment(position: Int): Fragment {
            // Any position above 2 falls back to the first page's fragment type.
            return when (position) {
                0 -> MeetFloatingBallFriendsPlayingFragment()
                1 -> MeetFloatingBallRecentPlayedFragment()
                2 -> MeetFloatingBallFollowingFragment()
                else -> MeetFloatingBallFriendsPlayingFragment()
            }
        }
    }

}
