/*
 * Pager adapter that creates one MicGuardUserApplyListFragment per tab. Positions 0 to 2 get
 * "gold", "silver" or "bronze" through setInitData, and other positions get no call. Each fragment
 * receives whatever listener the adapter holds when it is created.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicGuardUserApplyListFragment
import com.cyvarel.live.roomsdk.room.biz.mic.guard.OnGuardApplyActionListener

class MicUserApplyVpAdapter(fm: FragmentManager, var mList: List<TabJson>) : FragmentStatePagerAdapter(fm) {

  /**
   * Set this before pages are created, because fragments created earlier keep the listener they
   * were given.
   */
  var onGuardApplyActionListener: OnGuardApplyActionListener? = null

  val fragments = HashMap<Int, Fragment>()

  override fun getItem(position: Int): Fragment {
    return MicGuardUserApplyListFragment.newInstance().apply {
      when (position) {
        0 -> {
          setInitData("gold")
        }
        1 -> {
          setInitData("silver")
        }
        2 -> {
          setInitData("bronze")
        }
      }
      setActionListener(onGuardApplyActionListener)
    }.apply {
      fragments[position] = this
    }
  }

  override fun getCount(): Int = mList.size

  override fun getPageTitle(position: Int): CharSequence? {
    return mList[position].name
  }

  /**
   * Forces every page to be recreated on notifyDataSetChanged, which also hands each page the
   * current listener.
   */
  override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
