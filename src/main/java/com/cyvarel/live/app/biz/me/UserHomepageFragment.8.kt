package com.cyvarel.live.app.biz.me

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.me.event.MeTabRedPotEvent
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import org.greenrobot.eventbus.EventBus

class UserHomepageFragment : BaseFragment {
    var binding: WfUserHomepageFragmentBinding? = null
    private var isVoiceCardUiReady = false

    var targetMemberId = 0L
    var targetMemberInfo: MemberJson? = null
    private var isVisibleToUser = false

    constructor() : super()

    private fun renderBasicUserInfo() {
        // Without member info nothing is rendered and no click listeners are set.
        val user = targetMemberInfo ?: return
        (context as? UserHomePageActivity)?.setMemberJson(user)
        setAlbumBanner()
        // The activity and album banner get the member data even when the view binding is already
        // gone.
        val viewBinding = binding ?: return
        viewBinding.wfSubTopPersonalInfo.userAvatar.setAvatar(
            targetMemberInfo?.avatar_urls?.lowResolution
        )
        viewBinding.wfSubTopPersonalInfo.userAvatar.setAvatarFrame(
            targetMemberInfo?.live_privilege?.avatar?.icon
        )
        viewBinding.wfSubTopPersonalInfo.userAvatar.setStrokeWithFrame(
            targetMemberInfo?.live_privilege?.avatar?.icon.isNullOrEmpty()
        )
        LabelManager.setLabel(
            21,
            viewBinding.wfSubTopPersonalInfo.userGenderAndVipLayout,
            targetMemberInfo
        )
        viewBinding.wfSubTopPersonalInfo.tvRemarkName.visibility = View.GONE
        var nickName = NicknameCache.getNickName(targetMemberId)
        // The remark label shows only on another user's page with a cached nickname, and then
        // carries the account name.
        if (!targetMemberId.isMySelf() && !nickName.isNullOrEmpty()) {
            viewBinding.wfSubTopPersonalInfo.tvRemarkName.visibility = View.VISIBLE
            viewBinding.wfSubTopPersonalInfo.tvRemarkName.text =
                R.string.wf_common_remark_nickname.toLocalString(targetMemberInfo?.name)
        }
        // Without a cached nickname the account name is used, or an empty string when there is
        // none.
        if (nickName.isNullOrEmpty()) {
            nickName = targetMemberInfo?.name ?: ""
        }
        viewBinding.wfSubTopPersonalInfo.vNickname.setNick(
            nickName,
            targetMemberInfo?.live_privilege?.profile,
            2131100128
        )
        viewBinding.wfSubTopPersonalInfo.vNickname.findViewById<TextView>(R.id.tv_user_name)?.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isFocusable = true
            isFocusableInTouchMode = true
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            marqueeRepeatLimit = -1
            setSingleLine(true)
            typeface = Typeface.DEFAULT_BOLD
            // The marquee only scrolls while the view is selected; single line and a repeat limit
            // of -1 keep it scrolling forever.
            isSelected = true
        }
        viewBinding.wfSubTopPersonalInfo.vNickname.getChildAt(0)?.layoutParams?.let { layoutParams ->
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
        }
        viewBinding.wfTopPageTitle.collapseTvUsername.text = nickName
        // The top margin is adjusted only once the voice card UI is ready.
        if (isVoiceCardUiReady) {
            updateOnlineStatusTopMargin()
        }
        renderOnlineStatus()
        // The ring entrance shows for a worn ring, either with a partner avatar or without one
        val ringUserWear = targetMemberInfo?.user_wear_ring
        val ringEnabled = (ringUserWear?.ring_id ?: 0) > 0
        val ringTargetValid = (ringUserWear?.target_mid ?: 0L) > 0L
        val ringTargetAvatarMissing = ringUserWear?.target_avatar.isNullOrEmpty()
        // A partner ring needs a positive target_mid and a non-empty target_avatar. For example,
        // ring_id 5, target_mid 0 and target_avatar "x" shows nothing, while ring_id 5 with no
        // avatar shows the single ring whatever target_mid is.
        val ringTargetValid2 = ringEnabled && ringTargetValid && !ringTargetAvatarMissing
        val hasSingleRingResource = ringEnabled && ringTargetAvatarMissing
        val showRingEntrance = ringTargetValid2 || hasSingleRingResource
        with(viewBinding.wfSubTopPersonalInfo) {
            if (!showRingEntrance) {
                userAvatarRingCp.visibility = View.GONE
                ringAnimView.visibility = View.GONE
                ringBase.visibility = View.GONE
                // Drop the image and animation resources so a hidden entrance keeps no previous
                // ring.
                ringBase.setImageDrawable(null)
                ringAnimView.clearAnimationResources()
            } else {
                userAvatarRingCp.visibility = View.GONE
                ringAnimView.visibility = View.VISIBLE
                ringBase.visibility = View.VISIBLE
                (ringAnimView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.bottomMargin = if (ringTargetValid2) -30.dp else -24.dp
                    ringAnimView.layoutParams = layoutParams
                }
                // Cleared before loading so a previous ring base is not shown while loading or
                // when ring_base_url is empty.
                ringBase.setImageDrawable(null)
                val ringBaseUrl = ringUserWear?.ring_base_url
                if (!ringBaseUrl.isNullOrEmpty()) {
                    ringBase.load(
                        url = ringBaseUrl,
                        error = {
                            ringBase.visibility = View.GONE
                        }
                    )
                }
                playRingAnimation(
                    ringAnimView = ringAnimView,
                    entryAnimUrl = ringUserWear?.ring_entrance_animation_url,
                    loopAnimUrl = ringUserWear?.ring_loop_animation_url
                )
                ringAnimView.bindClickAction {
                    val context = context ?: return@bindClickAction
                    // Without a jump_url a tap does nothing; a URL that cannot be rebuilt, or one
                    // that fails to open, shows a toast.
                    val jumpUrl = ringUserWear?.jump_url ?: return@bindClickAction
                    val profileJumpUrl = buildProfileRingJumpUrl(
                        jumpUrl = jumpUrl,
                        profileMid = targetMemberId
                    ) ?: run {
                        ToastUtil.showShort(R.string.wf_common_something_went_wrong)
                        return@bindClickAction
                    }
                    val extras = SchemeOpenUrlExtras(
                        pushData = hashMapOf(
                            "target_mid" to targetMemberId,
                            "from" to "my_profile"
                        )
                    )
                    if (!SchemeUtilsProxy.getInstance()
                            .openActivityBySchemeUrl(context, profileJumpUrl, "my_profile", extras)
                    ) {
                        ToastUtil.showShort(R.string.wf_common_something_went_wrong)
                    }
                }
            }
        }
        setTopData()
        initHeaderHeight()
        if (targetMemberId.isMySelf()) {
            binding?.wfTopPageTitle?.collapseIvNavEdit?.visibility = View.VISIBLE
            // The red dot event is posted only for the own profile while it is not visible.
            if (!isVisibleToUser) {
                EventBus.getDefault().post(MeTabRedPotEvent(true))
            }
        }
        binding?.wfSubTopPersonalInfo?.userAvatar?.setOnClickListener {
            openAvatarPreview(
                avatarView = binding?.wfSubTopPersonalInfo?.userAvatar ?: return@setOnClickListener,
                rawUrl = targetMemberInfo?.avatar_urls?.origin,
                thumbUrl = targetMemberInfo?.avatar_urls?.lowResolution
            )
        }
        binding?.wfSubTopPersonalInfo?.userAvatarRingCp?.setOnSingleClickListener {
            val context = context ?: return@setOnSingleClickListener
            val ringOwnerMid = targetMemberInfo?.user_wear_ring?.target_mid ?: 0L
            // A missing or non-positive ring partner id makes the tap a no-op.
            if (ringOwnerMid <= 0L) return@setOnSingleClickListener
            SchemeUtilsProxy.getInstance().openUserDetailActivity(
                context,
                ringOwnerMid,
                "-1",
                UserDetailExtras(source = 3)
            )
        }
        binding?.wfSubTopPersonalInfo?.flLottieLiveRoom?.setOnClickListener {
            if (FastClickUtils.isNotFastClick) {
                targetMemberInfo?.show_room?.room_id?.let { roomId ->
                    OpenRoomUtils.openRoom(
                        context = context,
                        roomId = roomId,
                        openFrom = "we_info_page"
                    )
                }
            }
        }
        binding?.wfSubTopPersonalInfo?.llFollowing?.setOnClickListener {
            // Both the fast-click guard and the data authority check must pass before the list
            // opens.
            if (FastClickUtils.isNotFastClick && isUserDataAuthority()) {
                context?.let {
                    FollowingActivity.open(it, targetMemberId, "my_profile")
                }
            }
        }
        binding?.wfSubTopPersonalInfo?.llFollowers?.setOnClickListener {
            if (FastClickUtils.isNotFastClick && isUserDataAuthority()) {
                context?.let {
                    FollowersActivity.open(it, targetMemberId, "my_profile")
                }
            }
        }
    }

    companion object {
        /**
         * Defaults to the current user's id, and extras may stay null in the arguments.
         */
        fun newInstance(
            id: Long = AccountManager.getInstance().getCurrentUserId(),
            isTab: Boolean = false,
            extras: UserDetailExtras? = null
        ): UserHomepageFragment {
            val fragment = UserHomepageFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putBoolean("is_tab", isTab)
            bundle.putParcelable("extras", extras)
            fragment.arguments = bundle
            return fragment
        }
    }
}
