/*
 * Loads the intimacy relation between the current account and mid, then routes the outcome to a
 * success or error callback so the label is filled either way.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

class IntimacyRelationFetcher(
    private val mid: Long,
    private val activity: ChatDetailActivity,
) {
    suspend fun fetch() {
        // fetch suspends, so it must be called from a coroutine.
        IntimacyApi().relationGet(AccountManager.getInstance().currentUserId, mid).getResult()
            .onSuccess(IntimacyRelationCallback(activity, mid))
            .onError(IntimacyRelationErrorCallback(activity, mid))
    }
}
