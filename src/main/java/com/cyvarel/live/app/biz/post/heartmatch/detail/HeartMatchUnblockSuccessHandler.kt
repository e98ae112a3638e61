/*
 * Once an unblock succeeds, clears the blocked flag on the activity's current member and then
 * shows a short toast.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

internal class HeartMatchUnblockSuccessHandler(
    private val activity: HeartMatchProfileActivity
) : (EmptyJson?) -> Unit {
    override fun invoke(json: EmptyJson?) {
        // With no member loaded, only the toast appears.
        activity.currentMemberInfo?.is_blocked = false
        ToastUtil.showShort(R.string.str_user_unblocked)
    }
}
