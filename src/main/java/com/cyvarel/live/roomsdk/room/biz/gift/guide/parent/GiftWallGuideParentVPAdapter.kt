/*
 * Supplies the pager's fragments and maps each position to a page type, with three pages when
 * showRingTab is set and two otherwise. getPageType and createFragment must keep the same position
 * order, because the activity picks backgrounds and rule links from getPageType for whatever
 * fragment createFragment placed there.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.parent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.guide.guide.GiftGuideFragment
import com.cyvarel.live.roomsdk.room.biz.gift.guide.ring.RingGuideFragment
import com.cyvarel.live.roomsdk.room.biz.gift.guide.wall.GiftWallFragment2

class GiftWallGuideParentVPAdapter(
    fa: FragmentActivity,
    private val targetId: Long,
    private val subTab: Int,
    private val fromChat: Boolean = false,
    private val showRingTab: Boolean = true
) : FragmentStateAdapter(fa) {

    companion object {
        /**
         * These are page types, not positions: with the ring page shown, position 1 is
         * PAGE_GIFT_GUIDE (2) and position 2 is PAGE_GIFT_WALL (1).
         */
        const val PAGE_RING = 0
        const val PAGE_GIFT_WALL = 1
        const val PAGE_GIFT_GUIDE = 2
    }

    override fun getItemCount(): Int = if (showRingTab) 3 else 2

    /**
     * Any position past the known ones maps to PAGE_GIFT_WALL, matching the fragment
     * createFragment builds there.
     */
    fun getPageType(position: Int): Int {
        return if (showRingTab) {
            when (position) {
                0 -> PAGE_RING
                1 -> PAGE_GIFT_GUIDE
                else -> PAGE_GIFT_WALL
            }
        } else {
            when (position) {
                0 -> PAGE_GIFT_GUIDE
                else -> PAGE_GIFT_WALL
            }
        }
    }

    /**
     * Every page receives the same targetId and fromChat, and only the two gift pages also get
     * subTab.
     */
    override fun createFragment(position: Int): Fragment {
        return if (showRingTab) {
            when (position) {
                0 -> RingGuideFragment.newInstance(targetId, fromChat)
                1 -> GiftGuideFragment.newInstance(targetId, subTab, fromChat)
                else -> GiftWallFragment2.newInstance(targetId, subTab, fromChat)
            }
        } else {
            when (position) {
                0 -> GiftGuideFragment.newInstance(targetId, subTab, fromChat)
                else -> GiftWallFragment2.newInstance(targetId, subTab, fromChat)
            }
        }
    }
}
