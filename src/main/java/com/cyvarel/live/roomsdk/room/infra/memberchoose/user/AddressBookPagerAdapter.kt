/*
 * Builds one member-choosing page per tab for a ViewPager, choosing each page's type from its
 * tab's tab_id and passing it the adapter's multi-choose, invite, selection and detail-jump
 * settings. Each new page receives the adapter's item-click callback and is remembered weakly by
 * position. getFragmentByPosition reads that list, and release clears it.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserListFragment
import com.cyvarel.live.roomsdk.room.biz.me.FriendsFragment
import com.cyvarel.live.roomsdk.room.biz.me.HeartbeatFriendsFragment
import com.cyvarel.live.roomsdk.room.biz.me.SendFollowersFragment
import com.cyvarel.live.roomsdk.room.biz.me.SendFollowingFragment
import com.cyvarel.live.roomsdk.room.biz.me.json.MemberChooseTabJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import java.lang.ref.WeakReference

class AddressBookPagerAdapter(
        fm: FragmentManager,
        var list: List<MemberChooseTabJson>,
        var isShowInviteNiudan: Int = -1, // 是否显示“分享邀请创建派对”UI
        var onItemClick: ((user: MemberJson, pos: Int, followStatus: Boolean) -> Unit)? = null, // 选成员回调
        var isEnableJumpUserDetailChenClickUserInfo : Boolean = true, // 是否开启跳转用户详情界面的点击回调
        var selectedMembersList: ArrayList<MentionUserJson>?,
        var isMultiChoose : Boolean = false // 成员列表是否多选
) : FragmentStatePagerAdapter(fm) {

    /**
     * Weak references so the adapter never keeps pages alive; entries are indexed by tab position.
     */
    private var fragmentList = ArrayList<WeakReference<Fragment>>()

    /**
     * Position indexes into list, so it must be below list.size. The tab_id, not the position,
     * picks the page: tabs with tab_ids [3, 0] give a HeartbeatFriendsFragment at position 0 and a
     * FriendsFragment at position 1.
     */
    override fun getItem(position: Int): Fragment {
        val tabId = list[position].tab_id
        // Any tab_id other than 0 to 3 falls back to a SendFollowingFragment.
        return when (tabId) {
            // The preselected members are passed only in multi-choose mode, and single-choose
            // pages get null instead.
            0 -> FriendsFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            1 -> SendFollowingFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            2 -> SendFollowersFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            3 -> HeartbeatFriendsFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
            else -> SendFollowingFragment.newInstance(isMultiChoose,isShowInviteNiudan,if(isMultiChoose) selectedMembersList else null, isEnableJumpUserDetailChenClickUserInfo)
        }.apply {
            // Copies the callback held at creation time, so a later assignment to the adapter's
            // onItemClick does not reach pages already built.
            onItemClick = this@AddressBookPagerAdapter.onItemClick
            // Pages may be created out of order, so missing slots are padded with empty references
            // first. For example, an empty list asked for position 2 gains three entries before
            // index 2 is set.
            while (fragmentList.size <= position) fragmentList.add(WeakReference<Fragment>(null))
            fragmentList[position] = WeakReference<Fragment>(this)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].name
    }

    /**
     * Returns null when that position was never created, lies past the list, or its page has been
     * garbage-collected.
     */
    fun getFragmentByPosition(position: Int): Fragment? {
        if (fragmentList.size > position) {
            return fragmentList[position].get()
        }
        return null
    }

    /**
     * Returning null keeps no page state for the framework to restore later.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * For each page still alive, clears its click callback when it is a BaseUserListFragment and
     * calls its onDestroy. It then empties the list, so getFragmentByPosition returns null until
     * getItem runs again.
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
