/*
 * Shows the address-book member list as a page of user rows in which each row's follow state can
 * be toggled. Pages come from FavorAbilityManager.getAddressBook, and FollowersAdapter draws the
 * rows and calls back into onFollow. Member edits arrive over EventBus while the page may be
 * hidden, so they are held in updateMember with a data index and applied on the next onResume.
 * Selection changes sent by other screens are forwarded to the adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.os.Bundle

import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.R_2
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

class HeartbeatFriendsFragment : BaseUserListFragment() {

  companion object {
    fun newInstance(
      isMultiChoose: Boolean = false,
      isShowInviteNiudan: Int = -1,
      selectedMembersList: ArrayList<MentionUserJson>? = null,
      isEnableJumpUserDetailChenClickUserInfo: Boolean = true
    ): HeartbeatFriendsFragment {
      // Options go into the fragment's arguments bundle under string keys, and a null
      // selectedMembersList is stored as a null list.
      val fragment = HeartbeatFriendsFragment()
      val bundle = Bundle()
      bundle.putBoolean("isMultiChoose", isMultiChoose)
      bundle.putInt("isShowInviteNiudan", isShowInviteNiudan)
      bundle.putBoolean(
        "enableJumpUserDetailChenClickUserInfo",
        isEnableJumpUserDetailChenClickUserInfo
      )
      bundle.putParcelableArrayList("selected_members", selectedMembersList)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun initView() {
    super.initView()
    refreshLayout?.setAdapter(adapter)
  }

  override fun setAdapter() {
    // onFollow is passed as the row's follow callback, and onItemClick is copied onto the adapter
    // after it is built.
    adapter = FollowersAdapter(
      requireContext(),
      ::onFollow,
      false,
      isShowInviteNiudan,
      isMultiChoose,
      selectedMembers,
      isEnableJumpUserDetailChenClickUserInfo
    )
    (adapter as FollowersAdapter).onItemClick = onItemClick
  }

  override fun getLayoutResId(): Int {
    return R_2.layout.xlvs_hy_fragment_followers
  }

  fun onFollow(item: MemberJson) {
    (if (item.atted != null && item.atted != 0) {
      ApiServiceUtil.gUserApi.attentionCancel(item.id)
    } else {
      EventBus.getDefault().post(AttentionAdjustReportEvent())
      ApiServiceUtil.gUserApi.attentionAdd(item.id)
    }).subscribeOn(Schedulers.io())
      .mainThread()
      .compose(bindUntilEvent())
      .subscribe({
        // The response's isFollow, or 0 when the key is absent, becomes the new atted. For
        // example, 1 marks the row followed and opens the notification-permission dialog, while 0
        // does neither. Request errors are shown through ToastUtil.showShort.
        val isFollow = it?.optInt("isFollow", 0)
        item.atted = isFollow
        adapter.notifyDataSetChanged()
        if ((isFollow ?: 0) > 0) {
          NotificationDialogUtils.openNotificationPermissionDialog(activity)
        }
      }, ToastUtil::showShort)
  }

  override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> {
    // A refresh passes a null offset to start from the first page, and any other load continues
    // from the current offset.
    return FavorAbilityManager.getAddressBook(if (isRefresh) null else offset, null)
  }

  //待刷新的成员及其在列表中的位置
  var updateMember: MemberJson? = null
  private var updateMemberPosition = 0

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun updatePost(event: UpdateMemberEvent?) {
    if (event != null) {
      // The event's position counts header views, so it is reduced to a data index; with 1 header,
      // position 3 becomes index 2. The update is kept only when the ids match, so a position that
      // no longer fits is ignored.
      val position = event.position - adapter.headViewCount
      if (position in adapter.data.indices) {
        val memberJson = adapter.data[position]
        if (memberJson != null && event.memberJson.id == memberJson.id) {
          updateMember = event.memberJson
          updateMemberPosition = position
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Clearing updateMember after use applies each pending update only once.
    if (updateMember != null) {
      updateMember()
      updateMember = null
    }
  }

  //刷新关注列表数据
  private fun updateMember() {
    // The list may have shrunk since the position was saved. headViewCount is added back to turn
    // the data index into an adapter position.
    if (updateMemberPosition < adapter.data.size) {
      val data = adapter.data[updateMemberPosition]
      updateMember?.run {
        data?.let {
          MemberUtils.updateMember(it, this)
          adapter.notifyItemChanged(updateMemberPosition + adapter.headViewCount)
        }
      }
    }
  }

  override fun showEmpty() {
    refreshLayout?.finishRefresh()
    // The empty tip shows when the data is null or empty, and the refresh spinner stops in either
    // case.
    if (adapter.data != null && !adapter.data.isEmpty()) {
      emptyView?.hideEmpty()
    } else {
      emptyView?.showEmpty(
        getString(R_2.string.xlvs_hy_empty_tip_home_tab),
        R_2.drawable.xlvs_hy_ic_empty_no_data_contact
      )
    }
  }

  /**
   * Replaces the adapter's selected list with the list from the event, on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUpdateMemberSelectCountEvent(event: UpdateMemberSelectedListEvent) {
    (adapter as FollowersAdapter).updateSelectedList(event.selectedList)
  }
}
