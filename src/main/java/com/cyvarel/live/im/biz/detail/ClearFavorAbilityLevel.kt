/*
 * Asks the intimacy API to clear the favor level between the chat partner and the current user,
 * suspending until the call's result is obtained.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import kotlin.jvm.internal.Ref

internal suspend fun ChatDetailActivity.clearFavorAbilityLevel(cResult: Ref.IntRef) {
    // The level sent is read from cResult.element at the moment of the call.
    IntimacyApi()
        .clearFavor(chatUserMid, AccountManager.getInstance().currentUserId, cResult.element)
        .getResult()
}
