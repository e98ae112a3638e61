/*
 * Asks the user API, from a lifecycle coroutine scope, whether the current user may see user tags
 * and keeps the answer in the shared canSeeUserTag flag. Until a response arrives, readers see the
 * flag's earlier value.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object UserTagHelper {

    private const val TAG = "UserTagHelper"

    var canSeeUserTag = false

    /**
     * Does nothing when no lifecycle scope is available. The request runs asynchronously, so
     * canSeeUserTag is not yet updated when this returns.
     */
    fun getCanSeeUserTag_2() {
        val lifecycleScope = getLifecycleCoroutineScope()
        lifecycleScope?.launch {
            val responseMsg = getResult(ApiServiceUtil.gUserApi.canSeeUserTag())
            responseMsg.onSuccess {
                HyLog.d(TAG, "getCanSeeUserTag success canSeeUserTag:${canSeeUserTag}", true)
                // A null result or a missing can_see counts as false.
                canSeeUserTag = it?.can_see ?: false
            }.onError {
                HyLog.d(TAG, "getCanSeeUserTag failed, err:${it.message}", true)
                // Any error resets the flag to false, even if an earlier call had set it true.
                canSeeUserTag = false
            }
        }

    }


}
