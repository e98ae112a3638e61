/*
 * Backs a tab pager. The page count and titles come from the TabJson list, and the listener builds
 * each page's Fragment on demand. saveState returns null, so the adapter saves no page state.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvarel.live.roomsdk.bean.room.TabJson

class BaseTabLayoutAdapter(fm: FragmentManager, var list: List<TabJson>, var listener: OnGetItemListener) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int) = listener.onGetItem(position)
    override fun getCount() = list.size
    override fun getPageTitle(position: Int) = list[position].name
    override fun saveState(): Parcelable? = null

    interface OnGetItemListener {
        fun onGetItem(position: Int): Fragment
    }
}
