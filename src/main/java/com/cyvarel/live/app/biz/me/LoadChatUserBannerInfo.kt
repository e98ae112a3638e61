/*
 * Requests the chat user banner list for a member and passes the result to the banner success or
 * error handler.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

internal suspend fun loadChatUserBannerInfo(id: Long?, fragment: UserHomepageFragment) {
    // id must not be null here, because the !! throws otherwise.
    ApiServiceUtil.gUserApi.chatUserBannerList(id!!).getResult().onSuccess(ChatUserBannerSuccessHandler(fragment,
        id)).onError(ChatUserBannerErrorHandler(fragment))
}
