/*
 * Builds the callback run after a follow or unfollow request, and keeps the cached member in step
 * with the returned isFollow value. When that value differs from the cached atted, it changes the
 * fan count, refreshes the follow button, member view and top data, and posts a UserFollowEvent.
 * Any positive value also opens the notification permission dialog and shows a toast.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.android.ActivityUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/** 关注成功的回调*/
internal fun FollowSuccessHandler(fragment: UserHomepageFragment): (JSONObject?) -> Unit = { obj ->
    val isF: Int? = obj?.optInt("isFollow", 0)
    if (fragment.targetMemberInfo?.atted != isF) {
        fragment.targetMemberInfo?.atted = isF
        if ((fragment.targetMemberInfo?.atted ?: 0) > 0) {
            // Following clears is_blocked, which undoes what BlockSuccessHandler sets.
            fragment.targetMemberInfo?.is_blocked = false
            fragment.targetMemberInfo?.fans_num = (fragment.targetMemberInfo?.fans_num ?: 0) + 1
        } else {
            // An unfollow with fans_num 3 gives 2, and a null count gives 0; a null response also
            // lands here because isF is then null.
            fragment.targetMemberInfo?.fans_num = (fragment.targetMemberInfo?.fans_num ?: 1) - 1
        }
        fragment.setFollow()
        fragment.updateMember()

        EventBus.getDefault().post(UserFollowEvent(fragment.targetMemberInfo?.id, isF))
        fragment.setTopData()
    }

    // 如果是关注的操作，检测 push 通知开关，并提示跳到 push 开启页
    if ((isF ?: 0) > 0) {
        NotificationDialogUtils.openNotificationPermissionDialog(fragment.activity)
        if (fragment.activity != null && !ActivityUtil.isDestroy(fragment.activity)) {
            ToastUtil.showShort(2131954933)
        }
    }
}
