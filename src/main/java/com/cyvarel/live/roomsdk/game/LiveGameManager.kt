/*
 * Fetches a game login code for the current user, sends quick-start and abort requests through
 * GameApi, and tracks the LifecycleOwner of the screen hosting the game. Game-code requests run in
 * a supervisor scope on Dispatchers.Main.immediate. That scope is cancelled and rebuilt whenever
 * the bound owner changes or is released, which ends any pending requests made for the old owner.
 * Each request shares one AtomicBoolean across its success, error, cancellation and completion
 * paths, so its callback fires at most once. The callback is withheld when the target Activity is
 * finishing or destroyed, or the request's owner is no longer bound. The object also keeps a
 * player map keyed by id and relays resume, pause and destroy to one registered GameLifecycle.
 */
package com.cyvarel.live.roomsdk.game

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.game.GameUserInfo
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object LiveGameManager : GameLifecycle {

    private const val TAG = "LiveGameManager"
    /**
     * If the login call runs longer than this, withTimeout throws TimeoutCancellationException,
     * which the CancellationException branch in getGameCode catches.
     */
    private const val GAME_CODE_TIMEOUT_MS = 10_000L

    const val GAME_TYPE_BILLIARDS = 10002
    const val GAME_TYPE_LUDO = 10001

    /** 游戏状态：等待 */
    const val GAME_STATUS_WAIT = "WATING"
    /** 游戏状态：进行中 */
    const val GAME_STATUS_PLAY = "PLAYING"

    /**
     * isGameRun = false 表示没有游戏
     */
    var isGameRun: Boolean = false

    interface OnGameCodeCallBack {
        fun onFailed()
        fun onSuccess(code: String)
    }

    /**
     * Replaced, not reused, by resetGameCodeScope; a cancelled job cancels any child launched into
     * it, so every launch must go through an active job.
     */
    private var gameCodeJob: CompletableJob = SupervisorJob()
    private var gameCodeScope = CoroutineScope(gameCodeJob + Dispatchers.Main.immediate)
    private var mGameLifecycle: GameLifecycle? = null
    private var gamePlayers = HashMap<String, GamePlayer>()
    /**
     * A request counts as stale once its owner differs from this value, which also covers the case
     * where this is null.
     */
    var lifecycle: LifecycleOwner? = null
        private set

    /**
     * Rebinding the same owner keeps in-flight requests alive; a different owner cancels them by
     * resetting the scope, and isGameRun is cleared in both cases.
     */
    fun bindLifecycle(lifecycle: LifecycleOwner) {
        val old = this.lifecycle
        this.lifecycle = lifecycle
        isGameRun = false
        if (old !== lifecycle) {
            resetGameCodeScope("bindLifecycle old=${describeLifecycleOwner(old)}, new=${describeLifecycleOwner(lifecycle)}")
        }
        HyLog.d(TAG, "bindLifecycle owner=${describeLifecycleOwner(lifecycle)}")
    }

    /**
     * A null owner always unbinds; a non-null owner that is not the bound one is ignored, so a
     * late unbind from an old screen cannot clear a newer binding.
     */
    fun unBindLifecycle(owner: LifecycleOwner? = null) {
        if (owner != null && this.lifecycle !== owner) {
            HyLog.d(
                TAG,
                "skip unBindLifecycle owner=${describeLifecycleOwner(owner)}, current=${describeLifecycleOwner(this.lifecycle)}"
            )
            return
        }
        HyLog.d(TAG, "unBindLifecycle owner=${describeLifecycleOwner(owner ?: this.lifecycle)}")
        lifecycle = null
        resetGameCodeScope("unBindLifecycle owner=${describeLifecycleOwner(owner)}")
    }

    fun getGameCode(callback: OnGameCodeCallBack?) {
        // Passes the bound owner only if it is also a Context; otherwise null is passed and the
        // request fails at once.
        getGameCode(lifecycle as? Context, callback)
    }

    fun getGameCode(context: Context?, callback: OnGameCodeCallBack?) {
        val targetContext = context ?: lifecycle as? Context
        // With an explicit non-LifecycleOwner context, for example an Application context while
        // Activity A is bound, requestOwner becomes A and the request stays valid for as long as A
        // is bound.
        val requestOwner = targetContext as? LifecycleOwner ?: lifecycle
        val invalidTargetReason = getInvalidGameCodeTargetReason(targetContext, requestOwner)
        // An invalid target fails synchronously, before any coroutine is launched.
        if (invalidTargetReason != null) {
            HyLog.e(
                TAG,
                "getGameCode abort: $invalidTargetReason, context=${describeContext(context)}, target=${describeContext(targetContext)}, bound=${describeLifecycleOwner(lifecycle)}, scopeActive=${gameCodeJob.isActive}",
                true
            )
            callback?.onFailed()
            return
        }
        // Rebuild the scope first so the new coroutine is not cancelled the moment it is launched.
        if (!gameCodeJob.isActive) {
            resetGameCodeScope("getGameCode inactive scope")
        }
        // The user id is read once here, so the request uses whichever account is current at the
        // time of the call.
        var userId = AccountManager.getInstance().currentUserId.toString()
        HyLog.d(
            TAG,
            "getGameCode start userId=$userId, context=${describeContext(context)}, target=${describeContext(targetContext)}, requestOwner=${describeLifecycleOwner(requestOwner)}, bound=${describeLifecycleOwner(lifecycle)}, scopeActive=${gameCodeJob.isActive}"
        )
        // Shared by every outcome path below; the first one to flip it wins, and any later path
        // becomes a no-op.
        val dispatched = AtomicBoolean(false)
        gameCodeScope.launch {
            HyLog.d(TAG, "getGameCode coroutine entered userId=$userId")
            try {
                val result = withTimeout(GAME_CODE_TIMEOUT_MS) {
                    GameApi().login(userId).getResult()
                }
                result
                    .onSuccess { login ->
                        val code = login?.code
                        // A null login result and a blank code both count as failure.
                        if (code.isNullOrBlank()) {
                            HyLog.e(TAG, "getGameCode failed: empty code", true)
                            dispatchFailed(dispatched, callback, targetContext, requestOwner, "empty code")
                        } else {
                            dispatchSuccess(dispatched, callback, targetContext, requestOwner, code)
                        }
                    }
                    .onError { throwable ->
                        HyLog.e(TAG, "getGameCode failed: ${throwable.message}", true)
                        dispatchFailed(dispatched, callback, targetContext, requestOwner, throwable.message ?: "api error")
                    }
            } catch (e: CancellationException) {
                HyLog.e(TAG, "getGameCode cancelled: ${e.message}")
                dispatchFailed(dispatched, callback, targetContext, requestOwner, e.message ?: "cancelled")
                throw e
            } catch (throwable: Throwable) {
                HyLog.e(TAG, "getGameCode exception: ${throwable.message}", true)
                dispatchFailed(
                    dispatched,
                    callback,
                    targetContext,
                    requestOwner,
                    throwable.message ?: throwable.javaClass.simpleName
                )
            }
        }.invokeOnCompletion { throwable ->
            if (throwable == null) {
                HyLog.d(TAG, "getGameCode coroutine completed userId=$userId")
            } else {
                HyLog.e(TAG, "getGameCode coroutine completed with cause=${throwable.message}")
                dispatchFailed(dispatched, callback, targetContext, requestOwner, throwable.message ?: throwable.javaClass.simpleName)
            }
        }
    }

    fun quickStartGame(
        roomId: Long,
        templateId: Int,
        aiUsers: List<GameUserInfo>?,
        leftAllAi: Boolean,
        callback: () -> Unit
    ) {
        // If no scope is returned, nothing is sent and the callback never runs; an error is shown
        // as a toast instead of invoking the callback.
        getLifecycleCoroutineScope()?.launch {
            GameApi().quickStart(
                roomId,
                templateId,
                AccountManager.getInstance().currentUserId,
                aiUsers,
                leftAllAi
            ).getResult().onSuccess {
                callback.invoke()
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    fun gameOver(uids: List<String>?, roomId: Long, templateId: Int, callback: () -> Unit) {
        // Same pattern as quickStartGame: the callback runs only on success, and errors are shown
        // as a toast.
        getLifecycleCoroutineScope()?.launch {
            GameApi().abort(uids, roomId, templateId)
                .getResult()
                .onSuccess {
                    callback.invoke()
                }.onError {
                    ToastUtil.showShort(it)
                }
        }
    }

    fun addPlayer(mid: String, gamePlayer: GamePlayer) {
        gamePlayers[mid] = gamePlayer
    }

    fun clearPlayer() {
        // This replaces the map rather than clearing it, so a map obtained earlier from getPlayer
        // keeps its old entries.
        gamePlayers = HashMap()
    }

    fun getPlayer(): HashMap<String, GamePlayer> {
        // Returns the live map rather than a copy, so changes made by callers affect the state
        // held here.
        return gamePlayers
    }

    fun registerGameLifecycle(gameLifecycle: GameLifecycle?) {
        // Only one listener is held; each new registration replaces the previous one, and null
        // removes it.
        mGameLifecycle = gameLifecycle
    }

    override fun onResume() {
        mGameLifecycle?.onResume()
    }

    override fun onPause() {
        mGameLifecycle?.onPause()
    }

    override fun onDestroy() {
        mGameLifecycle?.onDestroy()
        // The listener is dropped after destroy, so later resume or pause calls do nothing until a
        // new registration.
        mGameLifecycle = null
    }

    private fun describeLifecycleOwner(owner: LifecycleOwner?): String {
        if (owner == null) {
            return "null"
        }
        return "${owner.javaClass.simpleName}@${System.identityHashCode(owner)}"
    }

    private fun describeContext(context: Context?): String {
        if (context == null) {
            return "null"
        }
        return "${context.javaClass.simpleName}@${System.identityHashCode(context)}"
    }

    private fun resetGameCodeScope(reason: String) {
        HyLog.d(TAG, "resetGameCodeScope reason=$reason, oldActive=${gameCodeJob.isActive}")
        // The reason becomes the exception message that the catch branch and the completion
        // handler log and pass to dispatchFailed.
        gameCodeJob.cancel(CancellationException(reason))
        gameCodeJob = SupervisorJob()
        gameCodeScope = CoroutineScope(gameCodeJob + Dispatchers.Main.immediate)
    }

    /**
     * Checks run in order, so a finishing Activity reports "activity finishing" even when it is
     * also stale; a non-Activity context skips both Activity checks, and a null requestOwner skips
     * the stale check.
     */
    private fun getInvalidGameCodeTargetReason(context: Context?, requestOwner: LifecycleOwner?): String? {
        if (context == null) {
            return "target context is null"
        }
        val activity = context as? Activity
        if (activity?.isFinishing == true) {
            return "activity finishing"
        }
        if (activity?.isDestroyed == true) {
            return "activity destroyed"
        }
        if (requestOwner != null && lifecycle !== requestOwner) {
            return "stale owner request=${describeLifecycleOwner(requestOwner)}, current=${describeLifecycleOwner(lifecycle)}"
        }
        return null
    }

    private fun dispatchFailed(
        dispatched: AtomicBoolean,
        callback: OnGameCodeCallBack?,
        targetContext: Context?,
        requestOwner: LifecycleOwner?,
        reason: String
    ) {
        // The validity check comes before the flag, so a callback that is withheld still marks the
        // request as done.
        if (!canDispatchCallback(targetContext, requestOwner, dispatched, "failed")) {
            return
        }
        if (dispatched.compareAndSet(false, true)) {
            HyLog.e(TAG, "getGameCode dispatch failed: $reason")
            callback?.onFailed()
        }
    }

    private fun dispatchSuccess(
        dispatched: AtomicBoolean,
        callback: OnGameCodeCallBack?,
        targetContext: Context?,
        requestOwner: LifecycleOwner?,
        code: String
    ) {
        if (!canDispatchCallback(targetContext, requestOwner, dispatched, "success")) {
            return
        }
        if (dispatched.compareAndSet(false, true)) {
            HyLog.d(TAG, "getGameCode success codeLength=${code.length}")
            callback?.onSuccess(code)
        }
    }

    private fun canDispatchCallback(
        targetContext: Context?,
        requestOwner: LifecycleOwner?,
        dispatched: AtomicBoolean,
        callbackType: String
    ): Boolean {
        val invalidTargetReason = getInvalidGameCodeTargetReason(targetContext, requestOwner)
        if (invalidTargetReason == null) {
            return true
        }
        if (dispatched.compareAndSet(false, true)) {
            HyLog.e(TAG, "getGameCode ignore $callbackType callback: $invalidTargetReason")
        }
        return false
    }
}
