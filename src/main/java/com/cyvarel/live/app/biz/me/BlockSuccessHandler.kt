/*
 * Builds the callback run after a block succeeds: it marks the cached member as blocked, drops any
 * existing follow locally, tells other screens through EventBus, and shows a toast.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.biz.user.event.UserBlockEvent
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.util.android.ActivityUtil

import org.greenrobot.eventbus.EventBus

/** Block 成功*/
internal fun BlockSuccessHandler(fragment: UserHomepageFragment): (EmptyJson) -> Unit = {
    fragment.targetMemberInfo?.is_blocked = true
    if ((fragment.targetMemberInfo?.atted ?: 0) > 0) {
        fragment.targetMemberInfo?.atted = 0
        // The fan count drops by one, so 5 becomes 4; a null count becomes 0.
        fragment.targetMemberInfo?.fans_num = (fragment.targetMemberInfo?.fans_num ?: 1) - 1
        fragment.setFollow()
        fragment.updateMember()
        // Tells listeners that this member is now unfollowed, with 0 as the follow state.
        EventBus.getDefault().post(UserFollowEvent(fragment.targetMemberInfo?.id, 0))
    }
    if (fragment.position != null && fragment.position!! >= 0 && fragment.targetMemberInfo != null) {
        // This event is posted only when the position is non-negative and member info is loaded.
        EventBus.getDefault().post(UserBlockEvent(fragment.position!!, fragment.targetMemberId, true))
    }

    if (!ActivityUtil.isDestroy(fragment.context)) {
        // The toast is skipped when the fragment's context is already destroyed.
        ToastUtil.showShort(2131951637)
    }
}
