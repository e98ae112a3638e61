/*
 * Supplies a three-page ViewPager2 with list fragments for one target; every page gets the same
 * target id and chat flag, and a sub-tab code that depends on its position.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.HashMap

class GiftGuideAdapter(
        fa: Fragment,
        val targetId: Long,
        val fromChat: Boolean
) :
        FragmentStateAdapter(fa) {

    private val fragmentMap = HashMap<Int, Fragment>()

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        var subTab = 1
        // Positions 0, 1 and 2 map to codes 3, 1 and 2; any other position keeps the default 1.
        when (position) {
            0 -> subTab = 3
            1 -> subTab = 1
            2 -> subTab = 2
        }
        val fragment = GiftGuideListFragment.newInstance(subTab, targetId, fromChat)
        fragmentMap[position] = fragment
        return fragment
    }

}
