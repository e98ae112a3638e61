/*
 * Builds one KindFragment per sub-kind for ViewPager2, passing it the tab id, the parent kind id
 * and the sub-kind's tag id, name and kind id. Each created Fragment is also cached by position
 * for getFragmentByPosition. The cache only fills when createFragment runs, and clearFragmentMap
 * empties it.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvarel.live.roomsdk.bean.other.KindSubJson
import java.util.concurrent.ConcurrentHashMap

/**
 * ViewPager2 适配器，用于 KindFragment 中二级 TAB 切换
 */
class KindFragmentSubTabPagerAdapter(
    fa: Fragment,
    private val tabId: Int?,
    private val parentKindId: Int,
    private val subKinds: List<KindSubJson>,
) : FragmentStateAdapter(fa) {

    private val fragmentMap = ConcurrentHashMap<Int, Fragment>()

    override fun getItemCount(): Int = subKinds.size

    override fun createFragment(position: Int): Fragment {
        val subKind = subKinds[position]
        val fragment = KindFragment.newInstance(
            tabId,
            parentKindId,
            subKind.tag_id,
            subKind.kind_name,
            subKind.kind_id
        )
        // A later createFragment for the same position replaces this entry.
        fragmentMap[position] = fragment
        return fragment
    }

    fun getFragmentByPosition(position: Int): Fragment? = fragmentMap[position]

    fun clearFragmentMap() {
        fragmentMap.clear()
    }
}
