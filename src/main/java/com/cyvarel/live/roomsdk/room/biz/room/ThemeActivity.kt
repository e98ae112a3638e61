/*
 * Shows a tab strip over a ViewPager2 of ThemeFragment pages: two fixed tabs plus up to four more,
 * each shown only when its ContentRegionHelper check passes. Titles and fragments are built in two
 * separate passes using the same conditions in the same order, so tab index n pairs title n with
 * fragment n. The page opened first comes from an intent extra.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.fragment.ThemeFragment
import kotlinx.android.synthetic.main.xlvs_hy_activity_live_theme.tab_layout
import kotlinx.android.synthetic.main.xlvs_hy_activity_live_theme.viewpager

class ThemeActivity : BaseActivity() {

    /**
     * Taken from the room's bg_cover_info; null when there is no room json or no cover info.
     */
    var selectId: Long? = null

    /**
     * All pages are created up front in initView, and the pager adapter just hands them out by
     * index.
     */
    internal val fragments = arrayListOf<Fragment>()

    companion object {
        const val INTENT_CURRENT_ITEM = "currentItem"

        fun open(context: Context, currentItem: Int = 0) {
            val intent = Intent(context, ThemeActivity::class.java)
            intent.putExtra(INTENT_CURRENT_ITEM, currentItem)
            if (context !is Activity) {
                // not from an activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val bg = RoomData.getRoomJson()?.bg_cover_info
        selectId = bg?.id

        val titles = arrayListOf<String?>()

        val currentItem = intent.getIntExtra(INTENT_CURRENT_ITEM, 0)
        // The order here must match the fragment list. For example, with noble hidden but social
        // relation shown, titles are Basic, Special, intimacy and fragments carry types 0, 1, 3.
        titles.apply {
            add(resources.getString(R.string.xlvs_hy_Basic))
            add(resources.getString(R.string.xlvs_hy_Special))
            if (ContentRegionHelper.shouldShowNoble()) {
                add(resources.getString(R.string.xlvs_hy_noble))
            }
            if (ContentRegionHelper.shouldShowSocialRelation()) {
                add(resources.getString(R.string.xlvs_hy_intimacy_relation))
            }
            if (ContentRegionHelper.shouldShowVipCard()) {
                add(resources.getString(R.string.playcard_title_name))
            }
            if (ContentRegionHelper.shouldShowFamily()) {
                add(resources.getString(R.string.family_sup_note104))
            }
        }

        // The number passed to newInstance is fixed per category, not the tab position, so it
        // skips values for hidden tabs.
        fragments.add(ThemeFragment.newInstance(0))
        fragments.add(ThemeFragment.newInstance(1))

        if (ContentRegionHelper.shouldShowNoble()) {
            fragments.add(ThemeFragment.newInstance(2))
        }
        if (ContentRegionHelper.shouldShowSocialRelation()) {
            fragments.add(ThemeFragment.newInstance(3))
        }
        if (ContentRegionHelper.shouldShowVipCard()) {
            fragments.add(ThemeFragment.newInstance(4))
        }
        if (ContentRegionHelper.shouldShowFamily()) {
            fragments.add(ThemeFragment.newInstance(5))
        }

        viewpager.adapter = object : FragmentStateAdapter(this@ThemeActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        // Looks up titles by pager position, so the title list must be at least as long as the
        // fragment list.
        TabLayoutMediator(tab_layout, viewpager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // currentItem counts visible tabs, so the same extra can open a different category
        // depending on which optional tabs are enabled.
        viewpager.setCurrentItem(currentItem)
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_live_theme
    }

}
