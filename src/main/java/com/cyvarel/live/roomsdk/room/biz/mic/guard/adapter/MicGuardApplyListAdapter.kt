/*
 * Pager adapter that builds one MicApplyListFragment per tab. Positions 0, 1 and 2 map to "gold",
 * "silver" and "bronze", and any other position passes null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.biz.mic.apply.MicApplyListFragment

class MicGuardApplyListAdapter(fm: FragmentManager, var mList: List<TabJson>) : FragmentStatePagerAdapter(fm) {

  val fragments = HashMap<Int, Fragment>()

  override fun getItem(position: Int): Fragment {
    return MicApplyListFragment.newInstance(
      when (position) {
        0 -> "gold"
        1 -> "silver"
        2 -> "bronze"
        else -> null
      }
    ).apply {
      // Each newly created page overwrites the entry for its position.
      fragments[position] = this
    }
  }

  override fun getCount(): Int = mList.size

  override fun getPageTitle(position: Int): CharSequence? {
    return mList[position].name
  }

  /**
   * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
   */
  override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
