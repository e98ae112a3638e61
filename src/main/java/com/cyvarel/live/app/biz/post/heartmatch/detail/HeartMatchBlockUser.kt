/*
 * Sends a block request for the given member id and routes the result either to the success
 * handler or to the shared error logger; the success handler flags the activity's current member,
 * whichever id was sent.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

internal suspend fun HeartMatchProfileActivity.blockUser(targetMemberId: Long) {
    ApiServiceUtil.gUserApi.block(targetMemberId)
        .getResult()
        .onSuccess(HeartMatchBlockSuccessHandler(this@blockUser))
        .onError(HeartMatchBlockErrorHandler)
}
