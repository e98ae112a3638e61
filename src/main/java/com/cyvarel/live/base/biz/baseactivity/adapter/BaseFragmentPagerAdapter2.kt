/*
 * The ViewPager2 gets each page from the fragment list given at construction.
 */
package com.cyvarel.live.base.biz.baseactivity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of fragments.
 */
open class BaseFragmentPagerAdapter2(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * This returns the instance held in the list at that position.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
