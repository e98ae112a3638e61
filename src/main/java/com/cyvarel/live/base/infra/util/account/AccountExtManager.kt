/*
 * Fetches the user's identity through PrivateRoomApi in a lifecycle coroutine and caches whether
 * the user is a gear anchor, requesting only while isNeedRequestExt is true.
 */
package com.cyvarel.live.base.infra.util.account

import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import kotlinx.coroutines.launch

object AccountExtManager {
    var isNeedRequestExt = true

    var extIsGearAnchor: Boolean = false
    fun getAccountExtData(mid: Long) {
        if (isNeedRequestExt) {
            getLifecycleCoroutineScope()?.launch {
                PrivateRoomApi().userIdentity(mid).getResult().onSuccess {
                    // A null response counts as not a gear anchor.
                    extIsGearAnchor = it?.is_gear_anchor ?: false
                }.onError {
                    // 接口错误不做处理
                }
            }
            // Cleared right after launching rather than on success, so a failed request or a
            // missing scope is not retried.
            isNeedRequestExt = false
        }
    }
}
