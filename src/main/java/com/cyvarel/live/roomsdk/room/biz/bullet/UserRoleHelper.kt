/*
 * Caches the current user's role from the account API and decides whether room interactions from
 * an origin may be displayed. refreshUserRole fetches the role on a lifecycle coroutine scope. It
 * stores the result on success and clears it on error. When no scope is returned, nothing is
 * fetched and the cached role stays unchanged. Until a fetch finishes, callers see the previous
 * value.
 */
package com.cyvarel.live.roomsdk.room.biz.bullet

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.UserRoleJson
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object UserRoleHelper {
    var mUerRole: UserRoleJson? = null

    fun refreshUserRole() {
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi.userRole().getResult().onSuccess { result ->
                HyLog.d("bullet", "user role:${result}")
                mUerRole = result
            }.onError {
                mUerRole = null
            }
        }
    }

    /**
     * Returns true when the current user role is in the global list and its
     * room interaction display scopes contain the given interaction origin.
     */
    fun isRoomInteractionDisplayAllowed(interactionOrigin: String?): Boolean {
        if (interactionOrigin.isNullOrEmpty()) {
            return false
        }

        // With no cached role, nothing is allowed. This covers the time before the first fetch
        // finishes and after clear.
        val userRole = mUerRole ?: return false
        return userRole.isInGlobalList &&
            userRole.roomInteractionDisplayScopes?.contains(interactionOrigin) == true
    }

    fun clear() {
        mUerRole = null
    }
}
