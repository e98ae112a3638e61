/*
 * Builds the tab pages of a user profile pager from a list of tab descriptors. Each tab's tabType
 * picks the fragment class, and every page gets the same user id. Live pages are tracked two ways:
 * fragmentList holds pages implementing IUserDetailTabFragment so setMemberInfo can push member
 * data to them, and pageMap maps positions to fragments for getCurrentFragment. Both fill as pages
 * are created, shrink in destroyItem, and are emptied by release; updateList empties only
 * fragmentList.
 */
package com.cyvarel.live.app.biz.user

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvarel.live.app.biz.me.AboutMeFragment
import com.cyvarel.live.app.biz.me.IntimacyTabFragment
import com.cyvarel.live.app.biz.me.UserDetailTabJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.gift.GiftWallFragment
import com.cyvarel.live.roomsdk.room.biz.me.api.IUserDetailTabFragment

class UserDetailsPagerAdapter(
    fm: FragmentManager,
    var id: Long,
    var mList: List<UserDetailTabJson>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Visibility hint given to each page when getItem creates it; setUserVisibleHint changes only
     * this flag, not pages already created.
     */
    private var isFragmentVisible = false
    private var fragmentList: ArrayList<IUserDetailTabFragment> = arrayListOf()
    private val pageMap = HashMap<Int, Fragment>()


    override fun getItem(position: Int): Fragment {
        val pageType = getPageType(position)
        // Type 3 and any unlisted type both give AboutMeFragment.
        val item = when (pageType) {

            3 -> AboutMeFragment.newInstance(id)
            2 -> UserPostFragment.newInstance(id)
            5 -> IntimacyTabFragment.newInstance(id)
            4 -> GiftWallFragment.newInstance(id)
            else -> {
                AboutMeFragment.newInstance(id)
            }
        }
        item.setUserVisibleHint(isFragmentVisible)
        if (item is IUserDetailTabFragment) {
            fragmentList.add(item)
        }
        return item
    }

    override fun getCount(): Int = mList.size

    override fun getPageTitle(position: Int): CharSequence? {

        return mList.get(position).tabTitle ?: ""
    }

    private fun getPageType(position: Int): Int {
        return mList.get(position).tabType
    }

    fun setMemberInfo(member: MemberJson?) {
        fragmentList.forEach { fragment ->
            fragment.setMemberInfo(member)
        }
    }


    fun updateList(list: List<UserDetailTabJson>): Boolean {
        // Compares the lists as sets, so order and duplicates are ignored. [A, B] against [B, A]
        // returns false, and the pager is not rebuilt.
        if (list.containsAll(mList) && mList.containsAll(list)) {
            return false
        }
        mList = list
        // Cleared before notifyDataSetChanged so member updates do not reach pages that are about
        // to be replaced.
        fragmentList.clear()
        notifyDataSetChanged()
        return true
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes every page be destroyed and recreated on each notifyDataSetChanged,
        // so a changed tab list never keeps old fragments.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        // Only fragments are recorded, keyed by position, for getCurrentFragment.
        if (item is Fragment) pageMap[position] = item
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // The identity check stops a newer fragment already registered at the same position from
        // being removed.
        if (pageMap[position] === `object`) pageMap.remove(position)
        if (`object` is IUserDetailTabFragment) fragmentList.remove(`object`)
    }

    fun getCurrentFragment(currentPosition: Int): Fragment? {
        return pageMap[currentPosition]
    }

    override fun saveState(): Parcelable? {
        // Returning null saves no page state, so pages are rebuilt from scratch after a restore.
        return null
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        isFragmentVisible = isVisibleToUser
    }

    fun release() {
        // Drops the adapter's references to pages; later setMemberInfo and getCurrentFragment
        // calls find nothing until new pages are created.
        fragmentList.clear()
        pageMap.clear()
    }

}
