/*
 * Pages a set of member-choosing tabs, each a user-list fragment chosen by the tab's tab_id. Every
 * page shares one selectedMembersList with the adapter, so ticking or unticking a user on any tab
 * edits the same list and then posts an UpdateMemberSelectedListEvent carrying it. Built pages are
 * tracked by position so callers can fetch them, and release detaches their click callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.me.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserListFragment
import com.cyvarel.live.roomsdk.room.biz.me.FriendsFragment
import com.cyvarel.live.roomsdk.room.biz.me.SendFollowersFragment
import com.cyvarel.live.roomsdk.room.biz.me.SendFollowingFragment
import com.cyvarel.live.roomsdk.room.biz.me.json.MemberChooseTabJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateMemberSelectedListEvent
import org.greenrobot.eventbus.EventBus

class MemberChoosePagerAdapter(
    fm: FragmentManager, var list: MutableList<MemberChooseTabJson>,
    private var selectedMembersList: ArrayList<MentionUserJson>?
) : FragmentStatePagerAdapter(fm) {

    /**
     * Sparse by page position; null marks a page that has not been built yet.
     */
    private val fragmentList: MutableList<Fragment?> = mutableListOf()

    override fun getItem(position: Int): Fragment {
        val tabId = list[position].tab_id
        // tab_id 0 gives friends, 2 gives followers, and 1 or any other value gives following.
        val fragment: BaseUserListFragment = when(tabId) {
            0 -> {
                FriendsFragment.newInstance(true, selectedMembersList = selectedMembersList)
            }
            2 -> {
                SendFollowersFragment.newInstance(true, selectedMembersList = selectedMembersList)
            }
            1 -> {
                SendFollowingFragment.newInstance(true, selectedMembersList = selectedMembersList)
            }
            else -> {
                SendFollowingFragment.newInstance(true, selectedMembersList = selectedMembersList)
            }
        }
        // Rebinds the callback each time a page is built, so a recreated fragment also writes to
        // the shared list.
        fragment.onItemClick = { item, position, isSelect ->
            if (isSelect) {
                selectedMembersList?.add(MentionUserJson(item.id, item.name))
            } else {
                // Removal uses a freshly built MentionUserJson, so it only matches if that type's
                // equality compares the id and name.
                selectedMembersList?.remove(MentionUserJson(item.id, item.name))
            }
            EventBus.getDefault().post(UpdateMemberSelectedListEvent(selectedMembersList))
        }
        // Indexes in fragmentList are page positions; a page built again replaces its old entry.
        while (fragmentList.size <= position) fragmentList.add(null)
        fragmentList[position] = fragment
        return fragment
    }

    /**
     * Returns no Parcelable, so the pager saves no fragment states of its own.
     */
    override fun saveState() = null

    override fun getCount() = list.size

    override fun getPageTitle(position: Int): CharSequence = list[position].name.orEmpty()

    fun getSelectedMemberList(): ArrayList<MentionUserJson>? {
        return selectedMembersList
    }

    fun getFragmentByPosition(position: Int): Fragment? {
        // Returns null both for positions past the tracked range and for pages not built yet.
        return if (fragmentList.size > position) fragmentList[position] else null
    }

    /**
     * Clears every tracked page's callback so the pages stop editing the shared list and posting
     * events.
     */
    fun release() {
        for (f in fragmentList) {
            if (f is BaseUserListFragment) {
                f.onItemClick = null
            }
        }
    }
}
