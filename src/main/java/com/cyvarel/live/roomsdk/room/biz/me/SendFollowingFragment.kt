/*
 * Shows a paged list of users from attentionAtts, with a follow toggle on each row. initView calls
 * super.initView() and then gives the refresh layout the FollowersAdapter that setAdapter created.
 * When an UpdateMemberEvent matches a listed member, updateUser stores it with its data index, and
 * onResume merges it into the list and clears it. UpdateMemberSelectedListEvent keeps the
 * adapter's selected set in step with the rest of the screen.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.os.Bundle

import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.adapter.FollowersAdapter
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateMemberSelectedListEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import com.cyvarel.live.roomsdk.room.infra.utils.MemberUtils

import java.util.ArrayList

import org.json.JSONObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.schedulers.Schedulers

class SendFollowingFragment : BaseUserListFragment() {

    override fun initView() {
        super.initView()

        refreshLayout?.setAdapter(adapter)
    }

    override fun setAdapter() {
        // The row callback casts its item to MemberJson and calls onFollow. The choose mode,
        // invite flag and preselected members come from base-class fields, and the click listener
        // is assigned after construction.
        adapter = FollowersAdapter(
            requireContext(),
            { onFollow(it as MemberJson) },
            false,
            isShowInviteNiudan = isShowInviteNiudan,
            isMultiChoose = isMultiChoose,
            selectedMembers = selectedMembers
        )
        (adapter as FollowersAdapter).onItemClick = onItemClick
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_fragment_following

    fun onFollow(item: MemberJson) {
        // atted that is set and not 0 counts as followed and leads to attentionCancel. Otherwise
        // AttentionAdjustReportEvent is posted and attentionAdd is called, so the event fires only
        // when adding.
        val observable: Observable<JSONObject> = if (item.atted != null && item.atted != 0) {
            ApiServiceUtil.gUserApi.attentionCancel(item.id)
        } else {
            EventBus.getDefault().post(AttentionAdjustReportEvent())
            ApiServiceUtil.gUserApi.attentionAdd(item.id)
        }

        val rxObservable =
            observable.subscribeOn(Schedulers.io()).mainThread().compose(bindUntilEvent())
        rxObservable.progressSubscribe(
            {
                // The row takes the follow state the server reports. For example, a reply of
                // {"isFollow":2} stores 2 and opens the permission dialog because 2 > 0, and
                // {"isFollow":0} stores 0 with no dialog.
                val isFollow = it?.optInt("isFollow", 0)
                item.atted = isFollow
                adapter.notifyDataSetChanged()

                if ((isFollow ?: 0) > 0) {
                    NotificationDialogUtils.openNotificationPermissionDialog(activity)
                }
            }, context
        )
    }

    override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> {
        // The first page is requested with a null offset, and later pages use the base class's
        // offset.
        return ApiServiceUtil.gUserApi.attentionAtts(if (isRefresh) null else offset, null)
    }

    /**
     * This is the pending edited member, applied and reset in onResume.
     */
    var updateMember: MemberJson? = null

    private var updateMemberPosition: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(event: UpdateMemberEvent?) {
        if (event != null) {
            // Header rows are subtracted from the event position. For example, event position 1
            // with one header maps to data index 0, and positions that fall outside the data are
            // ignored.
            val position = event.position - adapter.headViewCount
            if (position >= 0 && position < adapter.data.size) {
                val member = adapter.data[position] as MemberJson?
                if (member != null && event.memberJson.id == member.id) {
                    updateMember = event.memberJson
                    updateMemberPosition = position
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 更新用户数据
        if (updateMember != null) {
            // The edit is applied once and then reset to null, so resuming again does nothing.
            updateMember()
            updateMember = null
        }
    }

    private fun updateMember() {
        // The stored index was valid when recorded but the data may since be shorter, so it is
        // bounds-checked again.
        if (updateMemberPosition < adapter.data.size) {
            val member = adapter.data[updateMemberPosition] as MemberJson?
            if (member != null && updateMember != null) {
                // Copies the new values into the listed object, then notifies that row, offset by
                // the header count.
                MemberUtils.updateMember(member, updateMember!!)
                adapter.notifyItemChanged(updateMemberPosition + adapter.headViewCount)
            }
        }
    }

    override fun showEmpty() {
        // Stops the refresh spinner, then shows the empty tip only when the adapter has no data.
        refreshLayout?.finishRefresh()
        val isEmpty = adapter.data.isNullOrEmpty()

        if (isEmpty) {
            emptyView?.showEmpty(
                getString(R.string.xlvs_hy_empty_tip_home_tab),
                R.drawable.xlvs_hy_ic_empty_no_data_contact
            )
        } else {
            emptyView?.hideEmpty()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMemberSelectCountEvent(event: UpdateMemberSelectedListEvent) {
        (adapter as FollowersAdapter).updateSelectedList(event.selectedList)
    }

    companion object {
        /**
         * Stores each option in the fragment's argument bundle. The defaults give single choice,
         * an invite flag of -1, no preselected members, and user detail jumps enabled.
         */
        fun newInstance(
            isMultiChoose: Boolean = false,
            isShowInviteNiudan: Int = -1,
            selectedMembersList: ArrayList<MentionUserJson>? = null,
            isEnableJumpUserDetailChenClickUserInfo: Boolean = true
        ): SendFollowingFragment {
            val sendFollowingFragment = SendFollowingFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMultiChoose", isMultiChoose)
            bundle.putInt("isShowInviteNiudan", isShowInviteNiudan)
            bundle.putBoolean(
                "enableJumpUserDetailChenClickUserInfo",
                isEnableJumpUserDetailChenClickUserInfo
            )
            bundle.putParcelableArrayList(
                "selected_members",
                selectedMembersList
            )
            sendFollowingFragment.arguments = bundle
            return sendFollowingFragment
        }
    }
}
