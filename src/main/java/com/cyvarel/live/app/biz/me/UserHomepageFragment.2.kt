package com.cyvarel.live.app.biz.me

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.EditInfoActivity
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.im.biz.detail.util.NimReport
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockEvent
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.chat.databinding.WfChatDetailInRoomCardItemBinding
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.ActivityUtil
import org.greenrobot.eventbus.EventBus

class UserHomepageFragment : BaseFragment() {
    var binding: WfUserHomepageFragmentBinding? = null
    private var statusBarHeight: Int = 0
    private var navigationBarBottomInset: Int = 0
    private var contentScrollInitialPaddingBottom: Int = 0

    var targetMemberId: Long = 0
    var targetMemberInfo: MemberJson? = null
    companion object {
        fun newInstance(
            id: Long = AccountManager.getInstance().currentUserId,
            isTab: Boolean = false,
            extras: UserDetailExtras? = null
        ): UserHomepageFragment {
            // The argument keys "id", "is_tab" and "extras" must match the keys read back from
            // arguments. The id defaults to the current user.
            return UserHomepageFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putBoolean("is_tab", isTab)
                    putParcelable("extras", extras)
                }
            }
        }
    }

    /** 点击“直播中”卡片：进入直播间并上报 */
    private fun onInRoomCardClick(json: RoomJson, cardBinding: WfChatDetailInRoomCardItemBinding) {
        // The status event is posted before the room is opened.
        EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 1))
        val roomId = json.room_id
        SchemeUtilsProxy.getInstance().openRoom(context, roomId, "my_profile_bar")
        NimReport.clickRoomStateInfo(
            cardBinding.llInRoom.context,
            targetMemberInfo?.id ?: 0L,
            json.room_id,
            "profile"
        )
    }

    /** 根据拉黑状态和是否本人，展示底部的关注/私聊区域或拉黑提示 */
    private fun renderBottomArea() {
        val bottomArea = binding?.wfSubBottomArea?.llBottomArea
        val followChatArea = binding?.wfSubBottomArea?.clFollowChatArea
        val banArea = binding?.wfSubBottomArea?.llUserBanTips
        // Every bottom view is hidden and the insets reset first, so a repeated render starts from
        // a clean state and a previous branch's visibility never lingers.
        bottomArea?.isVisible = false
        followChatArea?.isVisible = false
        banArea?.isVisible = false
        applyBottomContentInsets(false)

        if (targetMemberInfo?.is_user_in_black_list == true) {
            bottomArea?.isVisible = true
            applyBottomContentInsets(true)
            followChatArea?.isVisible = false
            banArea?.isVisible = true
            // The unblock option shows only when can_unblock is true; missing annual rights count
            // as false.
            val isVip = AccountManager.getInstance().account.userInfo.annual_rights?.can_unblock ==  true
            binding?.wfSubBottomArea?.tvUserUnlock?.isVisible = isVip
            binding?.wfSubBottomArea?.ivUnlockRightTips?.isVisible = isVip
            binding?.wfSubBottomArea?.ivUnlockRightTips?.let {
                WfGlide.load(
                    it,
                    filePath = AccountManager.getInstance().account.userInfo.annual_rights?.unblock_tag
                )
            }
            binding?.wfSubBottomArea?.tvUserUnlock?.setOnSingleClickListener {
                EventBus.getDefault().post(
                    AnnualUserUnblockEvent(
                        targetMemberId,
                        targetMemberInfo?.name
                    )
                )
            }
            // A blacklisted target returns here, so the follow and chat listeners are not attached
            // and setFollow() is not called in this state.
            return
        }else if (!targetMemberId.isMySelf) {
            bottomArea?.isVisible = true
            applyBottomContentInsets(true)
            followChatArea?.isVisible = true
            banArea?.isVisible = false
        }

        binding?.wfSubBottomArea?.flFollow?.setOnClickListener {
            // isNotFastClick() returns false for a tap that follows too closely, and that tap is
            // dropped.
            if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
            tryFollowSomeone()
        }
        binding?.wfSubBottomArea?.flChat?.setOnClickListener {
            if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
            // The blacklist flag is checked again at tap time because it can change after this
            // listener was attached.
            if (targetMemberInfo?.is_user_in_black_list == true) {
                context?.let{
                    if(!ActivityUtil.isDestroy(it)){
                        ToastUtil.showShort(com.cyvarel.live.app.R.string.pico_pk_operation_donot)
                    }
                }
            } else {
                ChatProxy.open(context, targetMemberInfo!!, "we_profile_page")
            }
        }
        setFollow()
    }

    private fun applyBottomContentInsets(hasBottomArea: Boolean) {
        // Without a bottom bar, the scroll view pads itself past the navigation bar. With one, the
        // coordinator is lifted above the bar instead. For example, with initial padding 16 and
        // inset 48, there is no bar: padding 64, margin 0. With a bar: padding 16, margin 60.dp +
        // 48.
        val scrollPadBottom =
            if (hasBottomArea) contentScrollInitialPaddingBottom
            else contentScrollInitialPaddingBottom + navigationBarBottomInset
        binding?.userHomepageContentScroll?.updatePadding(bottom = scrollPadBottom)
        binding?.rootCoordinator?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (hasBottomArea) 60.dp + navigationBarBottomInset else 0
        }
    }

    private fun renderPageTopTitle(){
        if(targetMemberId.isMySelf){
            binding?.apply {
                wfTopPageTitle.run {
                    collapseIvNavEdit.isVisible = false
                    expandClNavEdit.isVisible = true
                    collapseIvMore.isVisible = false
                    expandIvMore.isVisible = false
                }
            }
        } else {
            binding?.apply {
                wfTopPageTitle.run {
                    collapseIvNavEdit.isVisible = false
                    expandClNavEdit.isVisible = false
                    collapseIvMore.isVisible = false
                    expandIvMore.isVisible = true
                }
            }
        }

        // The collapsed title spans the status bar plus a 44dp bar, and its top padding keeps its
        // content below the status bar.
        val height = statusBarHeight + 44.dp
        binding?.apply {
            wfTopPageTitle.run {
                collapseFlTitle.layoutParams?.height = height
                collapseFlTitle.setPadding(0, statusBarHeight, 0, 0)
                // The collapsed title starts fully transparent.
                collapseFlTitle.alpha = 0f

                A15FullScreenHelper.adapterViewWithTopMargin(expandClArrowLeftStatusNormal, 0)

                collapseIvArrowLeft.isVisible = true
                // The 16dp end padding is applied only in RTL layouts.
                if(RtlUtils.isRtl()){
                    collapseIvArrowLeft.setPaddingRelative(0, 0, 16.dp, 0)
                }
                collapseIvArrowLeft.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
                // The collapsed edit icon is hidden for everyone, so editing is reached only
                // through expandClNavEdit.
                collapseIvNavEdit.isVisible = false
                collapseIvNavEdit.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        context?.let { ctx ->
                            EditInfoActivity.open(ctx)
                        }
                    }
                }
                collapseIvMore.setOnClickListener {
                    if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
                    clickUserDetailMore()
                }
                expandIcArrowLeftStatusNormal.isVisible = true
                expandClNavEdit.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        context?.let { ctx ->
                            EditInfoActivity.open(ctx)
                        }
                    }
                }
                expandIvMore.setOnClickListener {
                    if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
                    clickUserDetailMore()
                }
            }
        }
    }
}
