/*
 * Gets the result of the follow request's observable inside a coroutine. Success goes to
 * FollowSuccessHandler for the given fragment, and failure goes to FollowErrorHandler, whose body
 * is empty.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess

import org.json.JSONObject

import rx.Observable

/**
 * ================================================================
 *                         处理关注结果
 * ================================================================
 */
internal suspend fun handleFollowResult(
    observable: Observable<JSONObject>,
    fragment: UserHomepageFragment
) {
    observable.getResult().onSuccess(FollowSuccessHandler(fragment)).onError(FollowErrorHandler)
}
