/*
 * Supplies ViewPager2 pages from a tab list: one page per entry in mList, each a
 * RoomHostTabFragment that gets its page position as its type argument.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvarel.live.roomsdk.bean.room.TabJson
import java.util.HashMap

class RoomHostTabAdapter(fa: FragmentActivity, var mList: List<TabJson>) : FragmentStateAdapter(fa) {

    val fragments = HashMap<Int, Fragment>()

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = RoomHostTabFragment.newInstance(position)
        // A later creation for the same position replaces the earlier map entry.
        fragments[position] = fragment
        return fragment
    }

}
