/*
 * Keeps one process-wide newcomer-task entrance state and a stream of progress push events for the
 * UI to collect. refreshFromLogin starts a request on the main dispatcher, and requestEntrance
 * sets loading, calls the API, then publishes either data or an error. A session version counter,
 * raised by resetForAccountChanged, ties each request to the account session that started it, so
 * late responses from an earlier session are dropped. Progress pushes are only re-emitted to
 * collectors here, not fetched.
 */
package com.cyvarel.live.base.biz.newcomer.entrance

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.newcomer_task.NewcomerTaskEntranceData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 新人任务入口全局协调器。
 * - Global state source
 * - Login refresh request
 */
object NewcomerTaskEntranceCoordinator {

    data class NewcomerTaskProgressPushEvent(
        val taskId: Long? = null,
        val taskName: String? = null,
        val target: Double? = null,
        val progress: Double? = null,
        val jumpUrl: String? = null,
    ) {
        /**
         * True only when a positive target exists and progress has reached it: target 5.0 with
         * progress 5.0 gives true, while a target of 0 or a null progress gives false.
         */
        val isCompleted: Boolean
            get() {
                val safeTarget = target ?: return false
                if (safeTarget <= 0) return false
                val safeProgress = progress ?: return false
                return safeProgress >= safeTarget
            }
    }

    data class NewcomerTaskEntranceState(
        val loading: Boolean = false,
        val data: NewcomerTaskEntranceData? = null,
        val error: Throwable? = null,
        val version: Long = 0L,
    )

    private const val FROM_HOME_PAGE = "homepage"

    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val api = NewcomerEntranceApi()
    private val loginRefreshing = AtomicBoolean(false)
    /**
     * Each request captures this value when it starts and compares it again before writing state.
     */
    private var sessionVersion = 0L
    private val _entranceStateFlow = MutableStateFlow(NewcomerTaskEntranceState())

    val entranceStateFlow: StateFlow<NewcomerTaskEntranceState> = _entranceStateFlow.asStateFlow()

    /**
     * An extra buffer of one lets tryEmit succeed without suspending while one event is still
     * pending; with no collectors the event is not kept.
     */
    private val _progressPushEventFlow = MutableSharedFlow<NewcomerTaskProgressPushEvent>(extraBufferCapacity = 1)

    val progressPushEventFlow: SharedFlow<NewcomerTaskProgressPushEvent> = _progressPushEventFlow.asSharedFlow()

    fun resetForAccountChanged() {
        // Raising the version makes in-flight requests from the old session discard their results.
        // Clearing the flag lets a new login refresh start at once, even while an old one is still
        // running.
        sessionVersion += 1L
        loginRefreshing.set(false)
        _entranceStateFlow.value = NewcomerTaskEntranceState(version = sessionVersion)
    }

    fun refreshFromLogin() {
        if (!loginRefreshing.compareAndSet(false, true)) return
        val requestVersion = currentSessionVersion()
        refreshScope.launch {
            try {
                requestEntrance(from = FROM_HOME_PAGE, requestVersion = requestVersion)
            } finally {
                // Only a request from the current session clears the flag, because after a reset
                // the flag belongs to the new session's refresh.
                if (isSessionValid(requestVersion)) {
                    loginRefreshing.set(false)
                }
            }
        }
    }

    fun refreshFromProgressPush(event: NewcomerTaskProgressPushEvent = NewcomerTaskProgressPushEvent()) {
        _progressPushEventFlow.tryEmit(event)
    }

    private suspend fun requestEntrance(
        from: String,
        requestVersion: Long,
    ) {
        if (!isSessionValid(requestVersion)) return
        val prevState = _entranceStateFlow.value
        // copy keeps the previous data visible while loading.
        _entranceStateFlow.value = prevState.copy(loading = true, error = null)

        when (val result = api.getCardEntranceData(from).getResult()) {
            is Result.Success -> {
                if (!isSessionValid(requestVersion)) return
                // Success replaces the whole state and drops any old error. The version counts
                // from the state captured before the call: after a reset to version 3, the first
                // success gives 4.
                _entranceStateFlow.value = NewcomerTaskEntranceState(
                    loading = false,
                    data = result.data?.newcomer_task,
                    version = prevState.version + 1L,
                )
            }

            is Result.Error -> {
                // Failure keeps the earlier data and version and only records the exception.
                if (!isSessionValid(requestVersion)) return
                _entranceStateFlow.value = prevState.copy(
                    loading = false,
                    error = result.exception,
                )
            }
        }
    }

    private fun currentSessionVersion(): Long {
        return sessionVersion
    }

    private fun isSessionValid(requestVersion: Long): Boolean {
        return requestVersion == sessionVersion
    }
}
