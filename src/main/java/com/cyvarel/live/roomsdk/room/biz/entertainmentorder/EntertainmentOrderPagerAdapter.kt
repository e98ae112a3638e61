/*
 * Gives a ViewPager2 one list fragment per category, keyed by service id.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EntertainmentOrderPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private var categories: List<EntertainmentOrderCategoryUiModel> = emptyList()

    fun submitCategories(categories: List<EntertainmentOrderCategoryUiModel>) {
        // An equal list skips notifyDataSetChanged, so pages are not rebuilt needlessly.
        if (this.categories == categories) return
        this.categories = categories
        notifyDataSetChanged()
    }

    fun getCategory(position: Int): EntertainmentOrderCategoryUiModel? = categories.getOrNull(position)

    /**
     * Returns -1 for a null id or an id not among the categories.
     */
    fun indexOf(serviceId: Long?): Int {
        if (serviceId == null) return -1
        return categories.indexOfFirst { category -> category.id == serviceId }
    }

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment = EntertainmentOrderListFragment.newInstance(categories[position].id)

    /**
     * Service ids act as stable item ids, which lets FragmentStateAdapter keep or drop a
     * category's fragment when the list changes. containsItem must agree with this.
     */
    override fun getItemId(position: Int): Long = categories[position].id

    override fun containsItem(itemId: Long): Boolean = categories.any { category -> category.id == itemId }
}
