/*
 * Supplies the sub-tab pages for BottomTabRoomSubFragment's ViewPager, one page per TabJson in
 * list, each titled by its entry's name.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvarel.live.roomsdk.bean.room.TabJson

class BottomTabRoomSubPagerAdapter(
    fm: FragmentManager,
    var list: List<TabJson>,
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val map = hashMapOf<String, Int>()
        // tab_id 2 builds the entertainment page, while 0 and every other id build the
        // play-together page, each page receiving the tab_id.
        return when (list[position].tab_id) {
            0 -> {
                BottomTabRoomSubPlayTogetherFragment.newInstance(list[position].tab_id)
            }
            2 -> {
                BottomTabRoomSubEntertainmentFragment.newInstance(list[position].tab_id)
            }
            else -> {
                BottomTabRoomSubPlayTogetherFragment.newInstance(list[position].tab_id)
            }
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].name
    }

    /**
     * Returning null saves no adapter state, so the pages are built again by getItem instead of
     * being restored.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
