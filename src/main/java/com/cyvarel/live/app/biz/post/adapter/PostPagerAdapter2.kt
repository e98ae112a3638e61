/*
 * Backs a ViewPager2 with one page per TabJson, making a PlayTogetherFragment for tab_id 3 and a
 * FeedFragment for any other tab. createFragment records each page by position so that
 * setIsReturnRefresh can reach the feed pages later.
 */
package com.cyvarel.live.app.biz.post.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvarel.live.app.biz.post.FeedFragment
import com.cyvarel.live.app.biz.post.PlayTogetherFragment
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.roomsdk.bean.room.TabJson

class PostPagerAdapter2(fa: Fragment, var mList: List<TabJson>) : FragmentStateAdapter(fa) {
    /**
     * Filled only by createFragment. Entries are overwritten, never removed.
     */
    val fragments = HashMap<Int, Fragment?>()
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): Fragment {
        val tabId = mList[position].tab_id
        // Tab 3 hosts the play-together page, every other tab shows the feed
        val fragment: BaseFragment = when (tabId) {
            0 -> FeedFragment.newInstance()
            3 -> PlayTogetherFragment.newInstance()
            else -> FeedFragment.newInstance()
        }
        fragments[position] = fragment
        return fragment
    }

    fun updateList(list: List<TabJson>): Boolean {
        // Two-way containment ignores order and repeats, so [A,B] becoming [B,A] returns false and
        // nothing is redrawn.
        if (!list.containsAll(mList) || !mList.containsAll(list)) {
            mList = list
            notifyDataSetChanged()
            return true
        }
        return false
    }

    fun setIsReturnRefresh(isReturnRefresh: Boolean) {
        val count: Int = itemCount
        for (i in 0..<count) {
            // Positions whose page has not been created yet are null here and get skipped.
            val fragment = fragments[i]
            if (fragment is FeedFragment) fragment.isReturnRefresh = isReturnRefresh
        }
    }
}
