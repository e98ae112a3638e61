/*
 * Decides asynchronously whether a gift, banner or H5 game item is available, gating every answer
 * on one server check that sets isNewDeviceUserWithin24h. checkAvailableSuspend wraps
 * checkAvailableAsync, which waits on ensurePreconditionChecked. The first caller launches the
 * check on an IO coroutine, and callers arriving meanwhile are queued in pendingCallbacks and run
 * on that coroutine once it finishes. After that, callers run at once on their own thread. A
 * failed check still counts as done, so the flag keeps its current value (false by default).
 */
package com.cyvarel.live.roomsdk.room.infra.report

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.game.H5GameItemJson
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.log.HyLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object GiftGameReportTools {
    /**
     * Written only when the check succeeds; for example, adjust_tag 1 gives true, 0 gives false,
     * and a null json gives false because null == 1 is false.
     */
    @Volatile
    var isNewDeviceUserWithin24h = false

    /**
     * Becomes true when the check ends, whether it succeeded or not, and nothing here resets it.
     */
    @Volatile
    private var preconditionChecked = false

    @Volatile
    private var checking = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Guarded by its own monitor; it fills while a check runs and is emptied in the finally block.
     */
    private val pendingCallbacks = mutableListOf<() -> Unit>()

    const val TAG = "GiftGameReportTools"

    // Runs the adjust check once; callers arriving while it is in flight are queued and run when it finishes.
    private fun ensurePreconditionChecked(onReady: (() -> Unit)? = null) {
        if (preconditionChecked) {
            onReady?.invoke()
            return
        }

        if (checking) {
            onReady?.let {
                // Queued only while the check has not finished, since the drain follows the flag.
                val queued = synchronized(pendingCallbacks) {
                    !preconditionChecked && pendingCallbacks.add(it)
                }
                // Reached when the drain already happened, so the callback runs on the caller's
                // thread instead of being lost.
                if (!queued) it.invoke()
            }
            return
        }

        // Under the object lock, a check that finished in the meantime is honoured; otherwise the
        // callback is queued before the launch, so the drain is sure to see it.
        synchronized(this) {
            if (preconditionChecked) {
                onReady?.invoke()
                return
            }
            checking = true
            onReady?.let {
                synchronized(pendingCallbacks) {
                    pendingCallbacks.add(it)
                }
            }
        }

        // SupervisorJob keeps a failed launch from cancelling the shared scope.
        scope.launch {
            try {
                ApiServiceUtil.gAccountApi
                    .checkGameGiftAdjust()
                    .getResult()
                    .onSuccess { json ->
                        isNewDeviceUserWithin24h = json?.obtainInt("adjust_tag") == 1
                        HyLog.d(TAG, "checkGameGiftAdjust result: $isNewDeviceUserWithin24h")
                    }
            } catch (e: Throwable) {
                HyLog.w(TAG, "checkGameGiftAdjust error: ${e.message}")
            } finally {
                // The flag is set before draining, so a late caller either sees it and runs
                // directly or was queued before the snapshot.
                preconditionChecked = true
                checking = false
                val pending = synchronized(pendingCallbacks) {
                    // Copy and clear under the lock, then run the callbacks outside it.
                    pendingCallbacks.toList().also { pendingCallbacks.clear() }
                }
                // runCatching isolates each callback, so one that throws does not stop the rest or
                // escape the coroutine.
                pending.forEach { callback -> runCatching { callback() } }
            }
        }
    }

    /**
     * True for light-up, special pack, musician or lucky gifts, as judged by GiftConstant.
     */
    private fun checkGiftAvailable(giftJson: GiftJson) =
            (GiftConstant.isLightUpGift(giftJson)
                    || GiftConstant.isSpecialPackGift(giftJson)
                    || GiftConstant.isMusicianGift(giftJson)
                    || GiftConstant.isLuckyGift(giftJson))
            .also {
                HyLog.d(TAG, "checkGiftAvailable available:$it")
            }

    /**
     * Same as checkGiftAvailable but without the lucky-gift case.
     */
    fun checkGiftAvailable2(giftJson: GiftJson) =
        (GiftConstant.isLightUpGift(giftJson)
                || GiftConstant.isSpecialPackGift(giftJson)
                || GiftConstant.isMusicianGift(giftJson))
            .also {
                HyLog.d(TAG, "checkGiftAvailable available:$it")
            }

    /**
     * Later matches overwrite earlier ones, so a gift that is both light-up and musician yields
     * "3"; no match yields an empty string.
     */
    fun getGiftName(giftJson: GiftJson?): String {
        var name = ""
        if (GiftConstant.isLightUpGift(giftJson)) {
            name = "2"
        }
        if (GiftConstant.isSpecialPackGift(giftJson)) {
            name = "1"
        }
        if (GiftConstant.isMusicianGift(giftJson)) {
            name = "3"
        }
        return name
    }

    fun checkGameAvailable(banner: LiveBannerJson) = banner.hit_adjust.also {
        HyLog.d(TAG, "checkGameAvailable available:$it")
    }

    private fun checkH5GameAvailable(item: H5GameItemJson.H5GameItem) =
            item.hit_adjust.also {
                HyLog.d(TAG, "checkH5GameAvailable available:$it")
            }

    /**
     * Only the first non-null of giftJson, banner and h5Game is checked, in that order; if all are
     * null the result is false.
     */
    private fun checkAvailableAsync(
        giftJson: GiftJson? = null,
        banner: LiveBannerJson? = null,
        h5Game: H5GameItemJson.H5GameItem? = null,
        callback: (Boolean) -> Unit
    ) {
        ensurePreconditionChecked {
            // When the precondition is false, the answer is false without looking at the item.
            if (!isNewDeviceUserWithin24h) {
                HyLog.d(TAG, "checkAvailableAsync precondition false")
                callback(false)
                return@ensurePreconditionChecked
            }

            val result = when {
                giftJson != null -> checkGiftAvailable(giftJson)
                banner != null -> checkGameAvailable(banner)
                h5Game != null -> checkH5GameAvailable(h5Game)
                else -> false
            }

            HyLog.d(TAG, "checkAvailableAsync result:$result")
            callback(result)
        }
    }

    /**
     * Suspends until the callback fires; if the coroutine was cancelled first, the isActive check
     * drops the late result.
     */
    suspend fun checkAvailableSuspend(
        giftJson: GiftJson? = null,
        banner: LiveBannerJson? = null,
        h5Game: H5GameItemJson.H5GameItem? = null
    ): Boolean = suspendCancellableCoroutine { cont ->
        checkAvailableAsync(giftJson, banner, h5Game) { available ->
            if (cont.isActive) cont.resume(available)
        }
    }
}
