/*
 * Once a block request succeeds, marks the member the activity currently holds as blocked and then
 * shows a short toast.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

internal class HeartMatchBlockSuccessHandler(
    private val activity: HeartMatchProfileActivity
) : (EmptyJson?) -> Unit {
    override fun invoke(json: EmptyJson?) {
        // If no member is loaded, the flag is skipped but the toast still shows.
        activity.currentMemberInfo?.is_blocked = true
        ToastUtil.showShort(R.string.str_user_blocked)
    }
}
