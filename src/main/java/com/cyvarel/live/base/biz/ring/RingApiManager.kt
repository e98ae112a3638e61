/*
 * Runs each ring-related RingApi request as a fire-and-forget coroutine and reports the outcome
 * only through an optional callback. Every method first checks its ids and then its scope, which
 * defaults to getLifecycleCoroutineScope(). If either check fails, the method calls the callback
 * at once on the caller's thread and launches nothing. Otherwise it launches on the scope, builds
 * a fresh RingApi, unwraps the response with getResult, and turns onSuccess/onError into that
 * method's callback shape. No state is shared between calls.
 */
package com.cyvarel.live.base.biz.ring

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.ring.RingUseCpResp
import com.cyvarel.live.roomsdk.bean.ring.RingUseTailResp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RingApiManager {
    /**
     * These are literal strings passed to callbacks for rejected ids, while network and scope
     * failures get the localized R_2 request-failed string instead.
     */
    private const val MSG_RING_ID_ERROR = "ring id error"
    private const val MSG_TARGET_MID_ERROR = "target mid error"
    /**
     * The callback receives the RingCp on success and null for a non-positive targetMid, a missing
     * scope or a failed request, so null alone does not tell these cases apart.
     */
    fun requestRingCpDetail(
        targetMid: Long,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((RingCp?) -> Unit)? = null,
    ) {
        if (targetMid <= 0) {
            callback?.invoke(null)
            return
        }
        // With no scope nothing can be launched, so failure is reported right away; the return
        // inside run exits the whole function.
        scope ?: run {
            callback?.invoke(null)
            return
        }

        scope.launch {
            RingApi()
                .getRingCpDetail(targetMid)
                .getResult()
                .onSuccess {
                    callback?.invoke(it)
                }.onError {
                    callback?.invoke(null)
                }
        }
    }

    /**
     * Although the callback type is Boolean?, this method only ever passes true (request
     * succeeded) or false (bad ringId, no scope or request error).
     */
    fun requestWearRing(
        ringId: Long,
        isWear: Boolean,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((Boolean?) -> Unit)? = null,
    ) {
        if (ringId <= 0) {
            callback?.invoke(false)
            return
        }
        scope ?: run {
            callback?.invoke(false)
            return
        }

        scope.launch {
            RingApi()
                .wearRing(ringId = ringId, isWear = isWear)
                .getResult()
                .onSuccess {
                    callback?.invoke(true)
                }.onError {
                    callback?.invoke(false)
                }
        }
    }

    /**
     * page is forwarded unchanged, even when null. pageSize defaults to 20. A non-positive
     * targetMid yields null without a request.
     */
    fun requestUserRingWall(
        targetMid: Long,
        page: Int?,
        pageSize: Int = 20,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((RingUserWallResponse?) -> Unit)? = null,
    ) {
        if (targetMid <= 0) {
            callback?.invoke(null)
            return
        }
        scope ?: run {
            callback?.invoke(null)
            return
        }

        scope.launch {
            RingApi()
                .getUserRingWall(targetMid, page, pageSize)
                .getResult()
                .onSuccess {
                    callback?.invoke(it)
                }.onError {
                    callback?.invoke(null)
                }
        }
    }

    /**
     * This follows the same pattern as requestRingCpDetail but is keyed by ringId: null is passed
     * for a bad id, a missing scope or an error.
     */
    fun requestUseRing(
        ringId: Long,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((RingUseTailResp?) -> Unit)? = null,
    ) {
        if (ringId <= 0) {
            callback?.invoke(null)
            return
        }
        scope ?: run {
            callback?.invoke(null)
            return
        }

        scope.launch {
            RingApi()
                .useRing(ringId = ringId)
                .getResult()
                .onSuccess {
                    callback?.invoke(it)
                }.onError {
                    callback?.invoke(null)
                }
        }
    }

    /**
     * There is no input check. Null means no scope or a failed request, while false can also mean
     * the response had no has_cp key at any level.
     */
    fun requestHasCp(
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((Boolean?) -> Unit)? = null,
    ) {
        scope ?: run {
            callback?.invoke(null)
            return
        }

        scope.launch {
            RingApi()
                .hasCp()
                .getResult()
                .onSuccess { json ->
                    // "has_cp" may come inside "data" or at the top level
                    val data = json?.optJSONObject("data")
                    // A nested data.has_cp wins over a top-level has_cp. For example,
                    // {"data":{"has_cp":true}} gives true, {"has_cp":true} gives true, and
                    // {"data":{}} with no top-level key gives false.
                    val result = when {
                        data?.has("has_cp") == true -> data.optBoolean("has_cp")
                        json?.has("has_cp") == true -> json.optBoolean("has_cp")
                        else -> false
                    }
                    callback?.invoke(result)
                }
                .onError {
                    callback?.invoke(null)
                }
        }
    }

    fun requestInviteCheck(
        ringId: Long?,
        targetMid: Long?,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((Boolean, String?) -> Unit)? = null,
    ) {
        // A null id counts as 0 and is rejected, so ringId = null gives (false, "ring id error").
        // ringId is checked before targetMid.
        if ((ringId ?: 0L) <= 0L) {
            callback?.invoke(false, MSG_RING_ID_ERROR)
            return
        }
        if ((targetMid ?: 0L) <= 0L) {
            callback?.invoke(false, MSG_TARGET_MID_ERROR)
            return
        }
        scope ?: run {
            callback?.invoke(false, R_2.string.xlvs_hy_Request_failed.toLocalString)
            return
        }

        scope.launch {
            RingApi()
                .inviteCheck(ringId, targetMid)
                .getResult()
                .onSuccess { data ->
                    val msg = (data?.optString("msg") ?: "").takeIf { it.isNotBlank() }
                    // The check passes only when msg is missing or blank, giving (true, null). A
                    // non-blank msg is the failure reason, so {"msg":"x"} gives (false, "x").
                    callback?.invoke(msg.isNullOrBlank(), msg)
                }
                .onError {
                    callback?.invoke(false, R_2.string.xlvs_hy_Request_failed.toLocalString)
                }
        }
    }

    /**
     * Unlike requestInviteCheck, the ids here are non-null and are compared to 0 directly.
     */
    fun requestInviteCp(
        ringId: Long,
        targetMid: Long,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((Boolean, String?) -> Unit)? = null,
    ) {
        if (ringId <= 0) {
            callback?.invoke(false, MSG_RING_ID_ERROR)
            return
        }
        if (targetMid <= 0) {
            callback?.invoke(false, MSG_TARGET_MID_ERROR)
            return
        }
        scope ?: run {
            callback?.invoke(false, R_2.string.xlvs_hy_Request_failed.toLocalString)
            return
        }

        scope.launch {
            RingApi()
                .inviteCp(ringId, targetMid)
                .getResult()
                .onSuccess { data ->
                    val msg = (data?.optString("msg") ?: "").takeIf { it.isNotBlank() }
                    // Any successful response counts as success, whatever msg holds. The message
                    // is just passed along and may be null.
                    callback?.invoke(true, msg)
                }
                .onError {
                    callback?.invoke(false, R_2.string.xlvs_hy_Request_failed.toLocalString)
                }
        }
    }

    /**
     * The callback receives (response, null) on success and (null, message) on any failure: the
     * literal id message for a bad ringId, and the localized request-failed string otherwise.
     */
    fun requestUseCpRing(
        ringId: Long,
        scope: CoroutineScope? = getLifecycleCoroutineScope(),
        callback: ((RingUseCpResp?, String?) -> Unit)? = null,
    ) {
        if (ringId <= 0) {
            callback?.invoke(null, MSG_RING_ID_ERROR)
            return
        }
        scope ?: run {
            callback?.invoke(null, R_2.string.xlvs_hy_Request_failed.toLocalString)
            return
        }

        scope.launch {
            RingApi()
                .useCpRing(ringId)
                .getResult()
                .onSuccess {
                    callback?.invoke(it, null)
                }
                .onError {
                    callback?.invoke(null, R_2.string.xlvs_hy_Request_failed.toLocalString)
                }
        }
    }
}
