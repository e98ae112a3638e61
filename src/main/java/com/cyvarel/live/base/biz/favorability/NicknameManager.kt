/*
 * Refreshes the in-memory nickname cache for the current user. If a lifecycle coroutine scope
 * exists, it launches a coroutine that fetches the remark list. If no scope exists, nothing
 * happens.
 */
package com.cyvarel.live.base.biz.favorability

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import kotlinx.coroutines.launch

object NicknameManager {

    fun getNicknameList() {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().nickRemarkList(AccountManager.getInstance().currentUserId)
                .getResult()
                .onSuccess {
                    // The cache is cleared only after a successful response, so a failed request
                    // leaves the old entries in place. Remarks with a null nickname are skipped.
                    NicknameCache.clear()
                    it?.remarks?.forEach { item ->
                        if (item?.nickname != null) {
                            NicknameCache.setNickname(item.mid, item.nickname)
                        }
                    }
                }
        }
    }
}
