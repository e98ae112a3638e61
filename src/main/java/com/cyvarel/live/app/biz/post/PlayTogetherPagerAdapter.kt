/*
 * ViewPager2 adapter with exactly two pages, each a fresh PlayTogetherTabListFragment whose tab
 * index is its page position.
 */
package com.cyvarel.live.app.biz.post

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class PlayTogetherPagerAdapter(
    fragment: PlayTogetherFragment,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return PlayTogetherTabListFragment.newInstance(position)
    }
}
