/*
 * Shows the user's friends in a pageable, optionally multi-select list, with a follow toggle on
 * each row. newInstance() puts its options in the fragment arguments, and setAdapter() passes the
 * matching options to FollowersAdapter. Two EventBus subscribers run on the main thread: one sends
 * the selected list to the adapter, and the other stores an edited member. That member is merged
 * into its row only in the next onResume(), so a change made on another screen shows up when the
 * user comes back.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.os.Bundle
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.adapter.FollowersAdapter
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateMemberSelectedListEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import com.cyvarel.live.roomsdk.room.infra.utils.MemberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.schedulers.Schedulers

class FriendsFragment : BaseUserListFragment() {
	
	companion object {
		/**
		 * Options are stored under fixed string keys, and the base fragment's properties used in
		 * setAdapter() must be read back with these same keys.
		 */
		fun newInstance(isMultiChoose: Boolean = false, isShowInviteNiudan: Int = -1,
		                selectedMembersList: ArrayList<MentionUserJson>? = null,
		                isEnableJumpUserDetailChenClickUserInfo: Boolean = true): FriendsFragment {
			val fragment = FriendsFragment()
			val bundle = Bundle()
			bundle.putBoolean("isMultiChoose", isMultiChoose)
			bundle.putInt("isShowInviteNiudan", isShowInviteNiudan)
			bundle.putBoolean("enableJumpUserDetailChenClickUserInfo", isEnableJumpUserDetailChenClickUserInfo)
			bundle.putParcelableArrayList("selected_members", selectedMembersList)
			fragment.arguments = bundle
			return fragment
		}
	}
	
	var updateMember: MemberJson? = null
	private var updateMemberPosition: Int = 0
	
	override fun getLayoutResId(): Int {
		return R.layout.xlvs_hy_fragment_followers
	}
	
	override fun initView() {
		super.initView()
		refreshLayout?.setAdapter(adapter as HeaderAdapter<*>?)
	}
	
	override fun setAdapter() {
		adapter = FollowersAdapter(requireContext(), { item -> onFollow(item) }, false, isShowInviteNiudan = isShowInviteNiudan, isMultiChoose = isMultiChoose,
				selectedMembers = selectedMembers, isEnableJumpUserDetailChenClickUserInfo = isEnableJumpUserDetailChenClickUserInfo);
		(adapter as FollowersAdapter).onItemClick = onItemClick
	}
	
	fun onFollow(item: MemberJson) {
		// The follow toggle works as in the relationship screen, but a failed request is shown as
		// a short toast.
		val observable = if (item.atted == null || item.atted == 0) {
			EventBus.getDefault().post(AttentionAdjustReportEvent())
			ApiServiceUtil.gUserApi.attentionAdd(item.id)
		} else {
			ApiServiceUtil.gUserApi.attentionCancel(item.id)
		}
		observable.subscribeOn(Schedulers.io())
				.mainThread()
				.compose(bindUntilEvent())
				.subscribe({
					val isFollow = it?.optInt("isFollow", 0)
					item.atted = isFollow
					adapter.notifyDataSetChanged()
					if ((isFollow ?: 0) > 0) {
						NotificationDialogUtils.openNotificationPermissionDialog(activity)
					}
				}) { t ->
					ToastUtil.showShort(t)
				}
	}
	
	/**
	 * 更新已选成员列表
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onUpdateMemberSelectCountEvent(event: UpdateMemberSelectedListEvent) {
		(adapter as FollowersAdapter).updateSelectedList(event.selectedList)
	}
	
	override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> {
		return ApiServiceUtil.gUserApi.attentionSendFriends(if (isRefresh) null else offset)
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun updatePost(event: UpdateMemberEvent?) {
		event?.let {
			// The event's position counts header rows, but adapter.data does not. For example,
			// with one header, position 3 maps to data index 2.
			val position = it.position - adapter.headViewCount
			if (position in 0 until adapter.data.size) {
				// The member is stored only if the id at that index still matches, which guards
				// against the list having changed since the event was built.
				if (adapter.data[position] != null && it.memberJson.id == adapter.data[position].id) {
					updateMember = it.memberJson
					updateMemberPosition = position
				}
			}
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Clearing updateMember after applying it makes each stored edit apply once.
		updateMember?.let {
			updateMember()
			updateMember = null
		}
	}
	
	private fun updateMember() {
		// The index is checked again because the list may have shrunk between the event and the
		// resume.
		if (updateMemberPosition < adapter.data.size) {
			val item = adapter.data[updateMemberPosition]
			if (item != null && updateMember != null) {
				MemberUtils.updateMember(item, updateMember!!)
				// The header count is added back because the adapter's positions include header
				// rows.
				adapter.notifyItemChanged(updateMemberPosition + adapter.headViewCount)
			}
		}
	}
	
	override fun showEmpty() {
		refreshLayout?.finishRefresh()
		if (adapter.data?.isNotEmpty() == true) {
			emptyView?.hideEmpty()
		} else {
			emptyView?.showEmpty(getString(R.string.xlvs_hy_empty_tip_home_tab), R.drawable.xlvs_hy_ic_empty_no_data_contact)
		}
	}
}
