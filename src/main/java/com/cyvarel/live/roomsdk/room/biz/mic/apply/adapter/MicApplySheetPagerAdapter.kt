/*
 * Supplies the pages of the mic-apply sheet, with one page per TabJson in mList and the tab's name
 * as its title. Each page's fragment is chosen by the tab's tab_id and the room template reported
 * by RoomData. Every fragment created is also recorded in fragments under its position.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.biz.mic.apply.MicApplyListFragment
import com.cyvarel.live.roomsdk.room.biz.mic.apply.MicOrderFragment
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicGuardApplyListFragment
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class MicApplySheetPagerAdapter(fm: FragmentManager, var mList: List<TabJson>) : FragmentStatePagerAdapter(fm) {

    /**
     * Holds the most recent fragment built for each position. Each call to getItem replaces the
     * entry, so it only tracks the fragment from the latest getItem call for that position.
     */
    val fragments = HashMap<Int, Fragment>()
    override fun getItem(position: Int): Fragment {
        // Tab 0 shows the guard apply list in guard radio rooms, the order list in game rooms, and
        // the plain apply list otherwise. Tab 1 and every other id show the order list.
        val fragment: BaseFragment = when (mList[position].tab_id) {
            0 -> {
                if (RoomData.isGuardRadioTemplate()) {
                    MicGuardApplyListFragment.newInstance()
                } else {
                    if (RoomData.isGameTemplate()) {
                        MicOrderFragment.newInstance()
                    } else {
                        MicApplyListFragment.newInstance()
                    }
                }
            }
            1 -> {
                MicOrderFragment.newInstance()
            }
            else -> {
                MicOrderFragment.newInstance()
            }
        }
        fragments[position] = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mList[position].name
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all fragments. This picks up
     * a replaced mList or a template change instead of keeping stale pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
