/*
 * Shows a paged list of users from attentionFans and lets each row follow or unfollow that user.
 * setAdapter builds a FollowersAdapter, and initView attaches it to the refresh layout after
 * super.initView(). Member edits can arrive as UpdateMemberEvent while the fragment is not in
 * front. updatePost only records the edited member and its row, and onResume applies that edit
 * once. Selection changes from UpdateMemberSelectedListEvent go straight to the adapter.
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

class SendFollowersFragment : BaseUserListFragment() {

    override fun initView() {
        super.initView()

        refreshLayout?.setAdapter(adapter)
    }

    override fun setAdapter() {
        // The follow callback casts the row item to MemberJson. The multi-choose flag, invite flag
        // and preselected members are base-class fields passed through, and onItemClick is set
        // afterwards on the same adapter instance.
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

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_fragment_followers

    fun onFollow(item: MemberJson) {
        // A non-null, nonzero atted means the user is already followed, so the request cancels.
        // Null or 0 takes the add path, which is the only path that posts
        // AttentionAdjustReportEvent, and it posts before the request starts.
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
                // The server's isFollow replaces atted rather than the client flipping it locally.
                // For example, {"isFollow":1} sets atted to 1, redraws the list and opens the
                // notification permission dialog, while a missing field gives 0 and no dialog.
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
        // A refresh sends a null offset to start over, and loading more sends the base class's
        // current offset.
        return ApiServiceUtil.gUserApi.attentionFans(if (isRefresh) null else offset, null)
    }

    /**
     * Holds the latest edited member until onResume applies it; it is null when nothing is
     * pending.
     */
    var updateMember: MemberJson? = null
    private var updateMemberPosition: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePost(event: UpdateMemberEvent?) {
        if (event != null) {
            // event.position counts header rows, so subtracting headViewCount gives the data
            // index. For example, position 3 with one header is index 2. The id check drops events
            // whose row now holds a different member.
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
            updateMember()
            // Cleared after one use, so a later resume does not apply the same edit again.
            updateMember = null
        }
    }

    private fun updateMember() {
        // The list can shrink between the event and the resume, so the stored index is checked
        // again against the current size.
        if (updateMemberPosition < adapter.data.size) {
            val member = adapter.data[updateMemberPosition] as MemberJson?
            if (member != null && updateMember != null) {
                MemberUtils.updateMember(member, updateMember!!)
                // The header count is added back because the adapter's item positions include
                // header rows.
                adapter.notifyItemChanged(updateMemberPosition + adapter.headViewCount)
            }
        }
    }

    override fun showEmpty() {
        // Ends the refresh animation first, so the indicator stops whether or not data came back.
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

    companion object {
        /**
         * Packs the options into the argument bundle. A null selection list is stored as null, and
         * isShowInviteNiudan defaults to -1.
         */
        fun newInstance(
            isMultiChoose: Boolean = false,
            isShowInviteNiudan: Int = -1,
            selectedMembersList: ArrayList<MentionUserJson>? = null,
            isEnableJumpUserDetailChenClickUserInfo: Boolean = true
        ): SendFollowersFragment {
            val sendFollowersFragment = SendFollowersFragment()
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
            sendFollowersFragment.arguments = bundle
            return sendFollowersFragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMemberSelectCountEvent(event: UpdateMemberSelectedListEvent) {
        (adapter as FollowersAdapter).updateSelectedList(event.selectedList)
    }
}
