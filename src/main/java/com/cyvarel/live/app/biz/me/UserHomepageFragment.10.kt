package com.cyvarel.live.app.biz.me

import android.os.Bundle
import android.view.View
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.adapter.UserAlbumBannerAdapter
import com.cyvarel.live.app.biz.me.event.AlbumLikeChangedEvent
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.event.RelationInviteSuccessEvent
import com.cyvarel.live.base.biz.push.PushFullImageSelectedEvent
import com.cyvarel.live.base.biz.push.PushPermissionGuideActionHelper
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockSuccessEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Describe: User homepage fragment
 */
class UserHomepageFragment : BaseFragment() {
    private enum class RenderScope {
        FULL,
        LABEL_ONLY
    }

    var binding: WfUserHomepageFragmentBinding? = null

    var targetMemberInfo: MemberJson? = null
    var targetMemberId: Long = 0
    private var isVisibleToUser = false

    var mAlbumBannerAdapter: UserAlbumBannerAdapter? = null
    private var pendingCloseFriendInviteTargetId: Long? = null

    private fun showDeregisterDialog() {
        val context = context ?: return
        val dialog = NormalAlertDialog.Builder(context)
            .setMessage(R.string.app_common_popup_notification_account_termination)
            .setCancelVisibility(View.GONE)
            .setCanceledOnTouchOutside(false)
            .setConfirm(R.string.base_got_it) {
                if (activity is UserHomePageActivity) {
                    activity?.finish()
                }
            }.build()
        dialog?.show()

        // The activity closes three seconds after the dialog appears, whether or not confirm is
        // tapped. Both this and the confirm button close it only when the host is
        // UserHomePageActivity.
        UiHandler.postActionDelay(3 * 1000) {
            if (activity is UserHomePageActivity) {
                activity?.finish()
            }
        }
    }


    private fun tryFollowSomeone() {
        // A null atted follows at once. A value of 0 also follows at once. Any other value asks
        // the user to confirm before onFollow runs.
        if (targetMemberInfo?.atted != null) {
            val atted = targetMemberInfo?.atted
            if (atted != null && atted == 0) {
                onFollow()
                return
            } else {
                val context = context ?: return
                val dialog = NormalAlertDialog.Builder(context).setMessage(R.string.app_live_unfollowed_after_confirm)
                    .setConfirm(R.string.base_confirm) {
                        onFollow()
                    }.build()
                dialog?.show()
            }
        } else {
            onFollow()
        }
    }

    private fun clickUserDetailMore() {
        // The more-options sheet never opens on one's own profile, nor before member info has
        // loaded.
        if (AccountManager.getInstance().isSelf(targetMemberId)) {
            return
        }

        if (targetMemberInfo == null) {
            return
        }

        val optionList = mutableListOf<BaseSelectBottomSheet.OptionItem>()

        optionList.add(BaseSelectBottomSheet.OptionItem(getString(R.string.base_report), R.string.base_report))
        // Only one of unblock or add-to-blocklist is offered, chosen by is_blocked. Each option's
        // string resource id is also the tag matched in onSheetItemClicked.
        if (targetMemberInfo?.is_blocked == true) {
            optionList.add(BaseSelectBottomSheet.OptionItem(getString(R.string.base_unblock), R.string.base_unblock))
        } else {
            optionList.add(BaseSelectBottomSheet.OptionItem(getString(R.string.app_live_add_to_blocklist), R.string.app_live_add_to_blocklist))
        }

        val level3SelectBottomSheet =
            SelectBottomSheet(requireActivity(), object : BaseSelectBottomSheet.OnSheetItemClickListener {
                override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                    // The tag is the resource id given as the second OptionItem argument, so these
                    // branches must match the ids added above.
                    when (tag) {
                        R.string.base_report -> {
                            ReportUtils.report(requireActivity(), "user", targetMemberId)
                        }
                        R.string.app_live_add_to_blocklist -> {
                            val dialog = NormalAlertDialog.Builder(requireActivity())
                                .setTitle(R.string.base_block)
                                .setMessage(R.string.app_live_block_user_dialog_content)
                                .setConfirm(2131953283) {
                                    onBlock()
                                }.build()
                            dialog?.show()
                        }
                        R.string.base_unblock -> {
                            unblock()
                        }
                    }

                }
            })
        level3SelectBottomSheet.addItems(optionList)
        level3SelectBottomSheet.showOption()

    }

    private fun onBlock() {
        // With no lifecycle scope the block request is never sent. Errors are dropped without
        // feedback.
        val scope = getLifecycleCoroutineScope(context)
        scope?.launch {
            getResult(ApiServiceUtil.gUserApi.block(targetMemberId))
                .onSuccess {
                    // A full refetch makes the blocked state, and so the next options sheet,
                    // follow the server.
                    fetchUserData(RenderScope.FULL)
                }
                .onError { }
        }
    }

    fun unblock() {
        Loading.showLoading(requireActivity())
        val scope = getLifecycleCoroutineScope(context)
        scope?.launch {
            getResult(ApiServiceUtil.gUserApi.unblock(targetMemberId))
                .onSuccess {
                    fetchUserData(RenderScope.FULL)
                }
                .onError { }
        }
    }

    /**
     * Access is granted for one's own id or privacy 0. Privacy 1 needs atted == 2. Any other
     * value, null included, is denied. A toast appears only while the context exists and is not
     * destroyed.
     */
    private fun isUserDataAuthority(): Boolean {
        if (isMySelf(targetMemberId)) {
            return true
        }

        val authority = targetMemberInfo?.user_data_privacy
        if (authority == 0) { //public
            return true
        } else if (authority == 1) { // friend
            if (targetMemberInfo?.atted == 2) {
                return true
            } else {
                context?.takeIf { !ActivityUtil.isDestroy(it) }?.let {
                    ToastUtil.showLong(R.string.app_live_friends_can_be_seen)
                }
                return false
            }
        } else {
            context?.takeIf { !ActivityUtil.isDestroy(it) }?.let {
                ToastUtil.showLong(R.string.app_live_confidential_keep_ps)
            }
            return false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMemberEvent(event: RefreshMemberEvent?) {
        // Only a resumed, visible page reacts, and only to events about the current user. Just the
        // labels are re-rendered.
        if (isResumed && !isHidden) {
            if (event != null && isMySelf(event.mid1)) {
                fetchUserData(RenderScope.LABEL_ONLY)
            }
        }
    }

    companion object {
        /**
         * Defaults to the current user. The keys "id", "is_tab" and "extras" are what the fragment
         * reads back from its arguments.
         */
        fun newInstance(id: Long = AccountManager.getInstance().currentUserId, isTab: Boolean = false, extras: UserDetailExtras? = null): UserHomepageFragment {
            val fragment = UserHomepageFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putBoolean("is_tab", isTab)
            bundle.putParcelable("extras", extras)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowEvent(event: UserFollowEvent) {
        val mid = event.mid
        val mediaId = targetMemberId
        // Only events for the member shown here apply. They are ignored until member info has
        // loaded, since there is nothing to update.
        if (mid != null && mid == mediaId) {
            val follow = event.isFollow
            if (follow != null) {
                targetMemberInfo?.let {
                    it.atted = follow
                    setFollow()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumLikeChanged(event: AlbumLikeChangedEvent?) {
        // Like counts reload only for this member and only once member info exists.
        if (event == null || event.mid != targetMemberId || targetMemberInfo == null) return
        loadAlbumLikeCount()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every time the fragment is shown again it triggers a full fetch.
        isVisibleToUser = !hidden
        if (!hidden) {
            fetchUserData(RenderScope.FULL)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnnualUserUnblockSuccessEvent(event: AnnualUserUnblockSuccessEvent) {
        if (event.targetUserId == targetMemberId) {
            fetchUserData(RenderScope.FULL)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelationInviteSuccess(event: RelationInviteSuccessEvent?) {
        // Refetches only when an invite was recorded for this member and the page is not one's
        // own. Clearing the pending id first keeps later invite events from refetching again.
        val pendingId = pendingCloseFriendInviteTargetId ?: return
        if (pendingId == targetMemberId && !isMySelf(targetMemberId)) {
            pendingCloseFriendInviteTargetId = null
            fetchUserData()
        }
    }

    override fun onResume() {
        super.onResume()
        //Refresh my data
        if (isMySelf(targetMemberId)) {
            // Only one's own profile refreshes on every resume, and only its labels.
            fetchUserData(RenderScope.LABEL_ONLY)
        }
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun isNeedLec(): View? {
        return binding?.clRootUserDetail
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the dress-up animation resources.
        binding?.viewStubAnimMyDressUp?.clearAnimation()
        getAnimDressUpHelper()?.release()
        mAlbumBannerAdapter = null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaSelectEvent(event: PushFullImageSelectedEvent?) {
        PushPermissionGuideActionHelper.clickAlbum(targetMemberId)
    }


}
