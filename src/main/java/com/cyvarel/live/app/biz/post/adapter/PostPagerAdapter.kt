/*
 * Builds one fragment per tab from a TabJson list and picks the fragment class by tab id. It
 * remembers the created fragments by position, so a flag can later be pushed to the feed fragments
 * among them.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.cyvarel.live.app.biz.post.FeedFragment
import com.cyvarel.live.app.biz.post.PlayTogetherFragment
import com.cyvarel.live.roomsdk.bean.room.TabJson

class PostPagerAdapter(fm: FragmentManager,
                       var mList: List<TabJson>,
                       private val deferDiscoverContentInitialization: Boolean = false)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * An entry is overwritten when its position is recreated, and entries are never removed.
     */
    val fragments = HashMap<Int, Fragment>()

    override fun getItem(position: Int): Fragment {
        val tab_id = mList[position].tab_id
        val fragment: Fragment
        when(tab_id) {
            // Tab id 0 gets the feed with the deferral flag, 3 gets the play-together page, and
            // any other id gets a plain feed.
            0 -> fragment = FeedFragment.newInstance(deferDiscoverContentInitialization)
            3 -> fragment = PlayTogetherFragment.newInstance()
            else -> fragment = FeedFragment.newInstance()
        }
        fragments[position] = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Returning null means no fragment state is saved.
     */
    override fun saveState(): Parcelable? = null

    override fun getPageTitle(position: Int): CharSequence? {
        return mList[position].name
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    fun updateList(list: List<TabJson>): Boolean {
        // The lists are compared as sets, so [A, B] and [B, A] count as equal and return false
        // with no update. A true result means the pages are rebuilt.
        if (list.containsAll(mList) && mList.containsAll(list)) {
            return false
        }
        mList = list
        notifyDataSetChanged()
        return true
    }

    fun setIsReturnRefresh(isReturnRefresh: Boolean) {
        val count = count
        for (i in 0 until count) {
            // The flag is set on the fragments the pager has already created.
            val item = fragments[i]

            if (item is FeedFragment) {
                (item as FeedFragment).isReturnRefresh = isReturnRefresh
            }
        }
    }

}
