/*
 * Bottom sheet inviting the viewer to take a seat, showing the inviting member's avatar, avatar
 * decoration and name. Tapping the avatar opens that member's detail page, and the join button
 * calls BeautyInviteYouJoinSeat.joinSeat and closes the sheet. The companion showSheet builds and
 * shows the sheet in one step. Attaching logs a show event and schedules a ten-second
 * auto-dismiss; both button actions and detaching cancel that timer.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.BeautyInviteYouJoinSeat
import com.cyvarel.live.util.log.HyLog

import java.util.concurrent.TimeUnit

/**
 * 类描述：上麦共享-邀请弹窗
 *
 */
class InviteYouJoinSeatSheet(
    activity: Activity,
    val who: MemberJson
) : BaseBottomSheet(activity), View.OnClickListener {
    /**
     * Posted on attach and removed by detach and by both button handlers, so it closes the sheet
     * only if the viewer leaves it untouched for ten seconds.
     */
    private var mRunnableDismiss: Runnable = Runnable {
        dismiss()
    }
    companion object {
        /**
         * Constructs the sheet, calls showInOption on it and returns it so the caller can keep the
         * reference; the log line records the attempt.
         */
        fun showSheet(activity: Activity, who: MemberJson): InviteYouJoinSeatSheet {
            HyLog.d("BeautyInvite", "start scheduleGuide today not shown, try showSheet")
            return InviteYouJoinSeatSheet(activity, who).apply {
                showInOption()
            }
        }
    }

    init{
        findViewById<LiveAvatarView>(R.id.image_avatar).setAvatar(who)
        WfGlide.load(findViewById<ImageView>(R.id.wiv_avatar_ext), url = who.live_privilege?.avatar?.icon)
        findViewById<TextView>(R.id.tv_nick).text = who.name.orEmpty()
        findViewById<LiveAvatarView>(R.id.image_avatar).setOnClickListener(this)
        findViewById<FilletConstraintLayout>(R.id.btn_join_seat).setOnClickListener(this)
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_sheet_live_invite_you_join_seat

    override fun onClick(v: View?) {
        // The clicked view is compared by equality with the views given listeners in init; any
        // other view is ignored.
        when (v) {
            findViewById<LiveAvatarView>(R.id.image_avatar) -> {
                // 点击头像
                jumpMember()
            }
            findViewById<FilletConstraintLayout>(R.id.btn_join_seat) -> {
                // 立即上麦
                joinSeat()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sends a live_show event tagged invite_seat_popup each time the sheet is attached, before
        // the timer is posted.
        context.liveEvent(
            "live_show",
            "invite_seat_popup"
        )
        // 到10s关闭弹窗
        postDelayed(mRunnableDismiss, TimeUnit.SECONDS.toMillis(10))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending auto-dismiss so it cannot run against a sheet that is no longer in a
        // window.
        removeCallbacks(mRunnableDismiss)
    }

    /**
     * 跳转用户详情页
     */
    private fun jumpMember() {
        // Stopping the timer here ends the ten-second auto-close. The sheet itself is not
        // dismissed when the detail page opens.
        removeCallbacks(mRunnableDismiss)
        SchemeUtilsProxy.getInstance().openUserDetailActivity(context, who.id, "-1", UserDetailExtras(0))
    }

    private fun joinSeat() {
        // The timer is cleared first so it cannot fire a second dismiss after the join call, which
        // closes the sheet right away.
        removeCallbacks(mRunnableDismiss)
        BeautyInviteYouJoinSeat.joinSeat()
        dismiss()
    }
}
