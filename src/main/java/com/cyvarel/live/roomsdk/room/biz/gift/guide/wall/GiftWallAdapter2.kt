/*
 * Supplies the two pages of the gift wall ViewPager2, each a GiftWallListFragment built for the
 * same target and chat flag. The two pages differ only in the type value passed in.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.wall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.HashMap

class GiftWallAdapter2(
    fa: Fragment,
    val targetId: Long,
    val fromChat: Boolean
) : FragmentStateAdapter(fa) {

    private val fragmentMap = HashMap<Int, Fragment>()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to type 1 and position 1 maps to type 2.
        val fragment = GiftWallListFragment.newInstance(if (position == 0) 1 else 2, targetId, fromChat)
        fragmentMap[position] = fragment
        return fragment
    }

}
