/*
 * Bottom sheet asking the viewer to follow a member. It shows the member's avatar, avatar
 * decoration, name and an optional message, opens the member's detail page when the avatar is
 * tapped, and starts a follow request from the follow button. While attached it logs a show event,
 * listens on EventBus for follow changes and schedules a ten-second auto-dismiss. Detaching
 * cancels the timer and unregisters from EventBus. Once the follow button is tapped, a flag stops
 * the timer from closing the sheet, so closing is left to the follow callback or a matching follow
 * event.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowHostSheet(
    activity: Activity,
    val memberJson: MemberJson,
    val msg: String?
) : BaseBottomSheet(activity), View.OnClickListener {

    /**
     * Only clickFollow sets this flag. Once it is true, the timed runnable leaves the sheet open
     * so the follow request's callback can close it instead.
     */
    private var isSecretReply = false
    // 10s后自动关闭弹窗，点击关注后不再自动关闭
    val runnable = Runnable {
        if (!isSecretReply) {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_sheet_live_follow_host

    init {
        findViewById<LiveAvatarView>(R.id.image_avatar).setAvatar(memberJson)
        WfGlide.load(findViewById<ImageView>(R.id.wiv_avatar_ext), url = memberJson.live_privilege?.avatar?.icon)
        findViewById<TextView>(R.id.tv_nick).text = memberJson.name.orEmpty()
        // A null or empty msg keeps whatever text the layout already gives the description view.
        if (!msg.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_live_follow_desc).text = msg
        }
        findViewById<LiveAvatarView>(R.id.image_avatar).setOnClickListener(this)
        findViewById<FilletConstraintLayout>(R.id.fcl_follow_add).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the same views given listeners in init;
        // any other view falls through with no action.
        when (v) {
            findViewById<LiveAvatarView>(R.id.image_avatar) -> {
                //点击头像
                jumpMember()
            }

            findViewById<FilletConstraintLayout>(R.id.fcl_follow_add) -> {
                //关注
                clickFollow()
            }
        }
    }

    /**
     * 跳转用户详情页
     */
    private fun jumpMember() {
        SchemeUtilsProxy.getInstance().openUserDetailActivity(context, memberJson.id, "-1", UserDetailExtras(0))
    }

    /**
     * 点击关注
     */
    private fun clickFollow() {
        isSecretReply = true
        // Passes the member id, the "popup" source and the host activity to RoomHeartManager; the
        // lambda dismisses the sheet when that call invokes it.
        RoomHeartManager.getInstance().clickFollow(memberJson.id, true, "popup", mActivity) {
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.liveEvent(
            "live_show",
            "follow_popup"
        )
        // The registration check means a repeated attach does not register the same subscriber
        // again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // 10000 ms gives the ten-second auto-close. The runnable is removed on detach and in
        // dismiss, so it can only fire while the sheet is still up.
        postDelayed(runnable, 10000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(runnable)
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because it may dismiss the sheet. It closes the sheet when the
     * event's mid equals this member's id and its follow value passes the check below, for example
     * when the same member is followed from somewhere else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userFollow(event : UserFollowEvent?){
        event?.let {
            if(memberJson.id == event.mid){
                if(event.isFollow?:0 >0){
                    dismiss()
                }
            }
        }
    }

    /**
     * Clearing the pending timer here keeps it from firing another dismiss after the sheet has
     * already been closed through this overload.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        removeCallbacks(runnable)
        super.dismiss(animate, listener)
    }
}
