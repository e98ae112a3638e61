package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

/**
 * Sends the unblock request; success hands the activity to its handler, failure is only
 * logged.
 */
internal suspend fun unblockUser(activity: HeartMatchProfileActivity, targetMemberId: Long) {
    ApiServiceUtil.gUserApi
        .unblock(targetMemberId)
        .getResult()
        .onSuccess(HeartMatchUnblockSuccessHandler(activity))
        .onError(HeartMatchUnblockErrorHandler)
}
