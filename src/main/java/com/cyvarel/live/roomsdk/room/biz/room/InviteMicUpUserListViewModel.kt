/*
 * Builds the list of online room users who can be invited onto a mic seat, both for the plain
 * online list and for a text search, and sends the invite. Both loaders call the same room API
 * with an offset cursor. The first page goes through onRefresh, which makes sections each headed
 * by a title item; later pages go through onLoadMore, which adds only normal users. Every section
 * drops users already in the accumulated list, users holding a mic, and the current account.
 * Online and search data keep separate lists, offsets and normal-user titles but publish to the
 * same refreshUserListLiveData, which is why switchToOnlineUserList re-publishes the online list.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineDataJson
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class InviteMicUpUserListViewModel : ViewModel() {

    val refreshUserListLiveData = MutableLiveData<List<MemberDataJson>>()
    val loadMoreUserListLiveData = MutableLiveData<List<MemberDataJson>>()
    val hasMoreLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true only when an invite succeeds; nothing here resets it to false.
     */
    val inviteSuccessLiveData = MutableLiveData<Boolean>()
    val searchNetErrorLiveData = MutableLiveData<Boolean>()

    /**
     * Both lists are mutated in place and published as the same instance, and isDuplicate reads
     * them, so a user shown on an earlier page is dropped from later pages.
     */
    val onlineList = ArrayList<MemberDataJson>()
    val searchResult = ArrayList<MemberDataJson>()

    /**
     * Kept so that later pages adjust this header's count instead of adding a second normal-user
     * header; it is null when the first page had no normal users.
     */
    private var normalUserTitle: MemberDataJson? = null
    private var searchNormalUserTitle: MemberDataJson? = null

    private var offset: String? = null
    private var searchOffset: String? = null
    /**
     * Stays null until an online page succeeds, so switchToOnlineUserList leaves hasMoreLiveData
     * alone before then.
     */
    private var onlineHasMore: Boolean? = null

    fun loadOnlineUserList(isRefresh: Boolean) {
        val roomId = RoomData.roomIdV3
        // A refresh sends an empty offset to start from the first page.
        ApiServiceUtil.gLiveRoomApi.liveOnlineUserList(roomId, if (isRefresh) "" else offset)
                .mainThread()
                .subscribe({
                    // The online list keeps its own offset and more-flag, apart from search.
                    offset = it.offset
                    onlineHasMore = it.more == 1
                    hasMoreLiveData.value = it.more == 1

                    if (isRefresh) {
                        // The list is cleared before onRefresh runs, so on a refresh isDuplicate
                        // finds nothing and only on-mic users and the user's own account are
                        // filtered out.
                        onlineList.clear()
                        onlineList.addAll(onRefresh(it, false))
                    } else {
                        onlineList.addAll(onLoadMore(it, false))
                    }

                    refreshUserListLiveData.value = onlineList

                }, {
                    // On failure the unchanged online list is published again, so observers still
                    // receive a value.
                    refreshUserListLiveData.value = onlineList
                })
    }

    fun search(text: String, isLoadMore: Boolean) {
        val roomId = RoomData.roomIdV3

        ApiServiceUtil.gLiveRoomApi.liveOnlineUserList(roomId, if (isLoadMore) searchOffset else "", text)
                .mainThread()
                .subscribe({
                    searchOffset = it.offset
                    // Search never touches onlineHasMore, so the online flag can be restored after
                    // a search.
                    hasMoreLiveData.value = it.more == 1

                    if (!isLoadMore) {
                        searchResult.clear()
                        searchResult.addAll(onRefresh(it, true))
                    } else {
                        searchResult.addAll(onLoadMore(it, true))
                    }

                    refreshUserListLiveData.value = searchResult
                }, {
                    // A search failure only raises this flag; the list is not published again.
                    searchNetErrorLiveData.value = true
                })
    }

    private fun onRefresh(json: RoomOnlineDataJson, isSearch: Boolean): List<MemberDataJson> {
        val result = ArrayList<MemberDataJson>()
        //年费会员
        val annualRights = json.annual_right_list ?: arrayListOf()
        val afterFilterAnnualRights = filterList(annualRights, isSearch)
        // The header count is the server total minus the entries filtered out, e.g.
        // annual_right_cnt 10 with 4 listed and 1 removed gives 9.
        val annualRightsListDiff = annualRights.size - afterFilterAnnualRights.size

        // Sections are added in the order annual members, aristocrats, normal users, and a section
        // whose filtered list is empty gets no header.
        if (afterFilterAnnualRights.isNotEmpty()) {
            // title type 3: annual members
            result.add(newTitle(json.annual_right_cnt - annualRightsListDiff, 3))
            result.addAll(afterFilterAnnualRights)
        }

        //贵族
        val aristocrats = json.aristocracy_list
        val afterFilterAristocrats = filterList(aristocrats, isSearch)
        val aristocratsListDiff = json.aristocracy_list.size - afterFilterAristocrats.size // 被过滤的和上麦的人

        if (afterFilterAristocrats.isNotEmpty()) {
            // title type 1: aristocrats
            result.add(newTitle(json.aristocracy_cnt - aristocratsListDiff, 1))
            result.addAll(afterFilterAristocrats)
        }

        //普通用户
        val normalUsers = json.list
        val afterFilterNormalUsers = filterList(normalUsers, isSearch)
        val normalUsersListDiff = json.list.size - afterFilterNormalUsers.size

        if (afterFilterNormalUsers.isNotEmpty()) {
            // title type 2: normal users
            val title = newTitle(json.member_cnt - normalUsersListDiff, 2)
            // This title is kept for onLoadMore, which reduces its count on later pages.
            if (isSearch) searchNormalUserTitle = title else normalUserTitle = title

            result.add(title)
            result.addAll(afterFilterNormalUsers)

        } else {
            // It is cleared so that a later page with normal users creates a fresh header.
            if (isSearch) searchNormalUserTitle = null else normalUserTitle = null
        }

        return result
    }

    private fun onLoadMore(json: RoomOnlineDataJson, isSearch: Boolean): List<MemberDataJson> {
        val result = ArrayList<MemberDataJson>()

        // A page with an empty list adds nothing and leaves the stored title as it is.
        if (json.list?.isEmpty() == true) {
            return result
        }

        val normalUsers = json.list
        val afterFilterNormalUsers = filterList(normalUsers, isSearch)
        val normalUsersListDiff = json.list.size - afterFilterNormalUsers.size

        if (afterFilterNormalUsers.isNotEmpty()) {
            val title = if (isSearch) searchNormalUserTitle else normalUserTitle
            if (title == null) {
                val created = newTitle(json.member_cnt - normalUsersListDiff, 2)
                if (isSearch) searchNormalUserTitle = created else normalUserTitle = created

                result.add(created)

            } else {
                // The header object is already in the published list, so lowering its count in
                // place updates it, e.g. 50 minus 2 filtered users gives 48.
                title.member_cnt = (title.member_cnt ?: 0) - normalUsersListDiff
            }

            result.addAll(afterFilterNormalUsers)
        }

        return result
    }

    private fun filterList(list: List<MemberDataJson>, isSearch: Boolean): List<MemberDataJson> {
        return list.filter {
            !isDuplicate(it, isSearch) && !isOnMic(it) && !isMySelf(it)
        }
    }

    private fun isMySelf(memberDataJson: MemberDataJson): Boolean {
        return AccountManagerImpl.getInstance().isSelf(memberDataJson.member?.id)
    }

    private fun isDuplicate(memberDataJson: MemberDataJson, isSearch: Boolean): Boolean {
        // A member without an id is never treated as a duplicate.
        val userId = memberDataJson.member?.id ?: return false

        if (isSearch) {
            if (searchResult.isEmpty()) {
                return false
            }

            // True if any already-listed entry has the same member id.
            return !searchResult.none { it.member?.id == userId }
        }

        if (onlineList.isEmpty()) {
            return false
        }

        return !onlineList.none { it.member?.id == userId }
    }

    private fun isOnMic(memberDataJson: MemberDataJson): Boolean {
        val userId = memberDataJson.member?.id ?: return false
        val micAt = RoomInstance.instance.getMic(userId)
        // A non-null mic from the room instance means the user already has a mic, so they are left
        // out of the invite list.
        return micAt != null
    }

    private fun newTitle(count: Int, type: Int): MemberDataJson {
        // A title item has every field null except the last two arguments, which carry type and
        // count.
        return MemberDataJson(null, null, null, null,
                null, null, null, null, type, count)

    }

    fun switchToOnlineUserList() {
        refreshUserListLiveData.value = onlineList
        // hasMore is restored only once the online list has loaded at least once.
        onlineHasMore?.let { hasMoreLiveData.value = it }
    }

    fun inviteMicUp(memberDataJson: MemberDataJson, micPos: Int) {
        ApiServiceUtil.gLiveRoomApi.liveInviteMic(RoomData.roomIdV3, memberDataJson.member?.id, micPos)
                .mainThread()
                .progressSubscribe({
                    inviteSuccessLiveData.value = true
                })
    }
}
