/*
 * Supplies ViewPager2 with one member-choosing page per tab, picking each page's class from the
 * tab's tab_id and configuring it from the adapter's fields. Each created page gets the adapter's
 * current click callback and is recorded under its position in a list of weak references.
 * getFragmentByPosition looks pages up in that list, and release detaches and destroys them.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserListFragment
import com.cyvarel.live.roomsdk.room.biz.me.FriendsFragment
import com.cyvarel.live.roomsdk.room.biz.me.HeartbeatFriendsFragment
import com.cyvarel.live.roomsdk.room.biz.me.SendFollowersFragment
import com.cyvarel.live.roomsdk.room.biz.me.SendFollowingFragment
import com.cyvarel.live.roomsdk.room.biz.me.json.MemberChooseTabJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import java.lang.ref.WeakReference

class AddressBookPagerAdapter2(
        fa: FragmentActivity,
        var list: List<MemberChooseTabJson>,
        var isShowInviteNiudan: Int = -1, // 是否显示“分享邀请创建派对”UI
        var onItemClick: ((user: MemberJson, pos: Int, followStatus: Boolean) -> Unit)? = null, // 选成员回调
        var isEnableJumpUserDetailChenClickUserInfo : Boolean = true, // 是否开启跳转用户详情界面的点击回调
        var selectedMembersList: ArrayList<MentionUserJson>?,
        var isMultiChoose : Boolean = false // 成员列表是否多选
) : FragmentStateAdapter(fa) {

    /**
     * Held weakly and stored at the tab position of each page, so an index matches its tab.
     */
    private var fragmentList = ArrayList<WeakReference<Fragment>>()

    /**
     * The page count follows list, so replacing list changes how many tabs ViewPager2 asks for.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Tab ids 0 to 3 map to the friends, following, followers and heartbeat-friends pages, and any
     * other id gets a following page. For example, tab_id 7 at position 0 still yields a
     * SendFollowingFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val tabId = list[position].tab_id
        return when (tabId) {
            // Preselected members reach the page only when isMultiChoose is true.
            0 -> FriendsFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            1 -> SendFollowingFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            2 -> SendFollowersFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            3 -> HeartbeatFriendsFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            else -> SendFollowingFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
        }.apply {
            // The callback is copied now, so swapping the adapter's onItemClick afterwards leaves
            // existing pages on the old one.
            onItemClick = this@AddressBookPagerAdapter2.onItemClick
            // Grows the list with empty references until the position exists. Creating position 1
            // on an empty list adds two slots, leaving slot 0 empty.
            while (fragmentList.size <= position) {
                fragmentList.add(WeakReference<Fragment>(null))
            }
            fragmentList[position] = WeakReference<Fragment>(this)
        }
    }

    /**
     * Yields null for positions not yet created, beyond the list, or whose page was collected.
     */
    fun getFragmentByPosition(position: Int): Fragment? {
        if (fragmentList.size > position) {
            return fragmentList[position].get()
        }
        return null
    }

    /**
     * Only pages still referenced are touched: BaseUserListFragment pages lose their click
     * callback, every live page has onDestroy called, and the list is then emptied.
     */
    fun release() {
        kotlin.run {
            fragmentList.forEach {
                (it.get() as? BaseUserListFragment)?.onItemClick = null
                it.get()?.onDestroy()
            }
            fragmentList.clear()
        }
    }


}
