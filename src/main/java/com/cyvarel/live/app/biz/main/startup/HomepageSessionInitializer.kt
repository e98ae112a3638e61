/*
 * Runs four homepage startup tasks for one session token and records when they have all reported.
 * start claims the run under the lock, gets a new runId, and then schedules each task. Each task's
 * callback, or a failure to schedule it, reports through completeTask. completeTask keeps only the
 * first result per task, and only for the current token and run. The state becomes READY when
 * every task succeeded, or FAILED once all have reported and any one failed.
 */
package com.cyvarel.live.app.biz.main.startup

import android.content.Context
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardProvider
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

/**
 * 首页依赖初始化状态（以 sessionToken 隔离，账号切换后失效重跑）。
 */
object HomepageSessionInitializer {

    /**
     * IDLE before any run or after a reset; RUNNING until all four tasks report; then READY or
     * FAILED.
     */
    enum class State { IDLE, RUNNING, READY, FAILED }

    private const val TAG = "HomepageSessionInitializer"

    private enum class Task { IM, WEB_CONFIG, HOT_PRELOAD, FEMALE_CARD }

    @Volatile
    private var initializedToken: HomepageSessionToken? = null

    @Volatile
    private var state: State = State.IDLE

    /**
     * A null value means the task has not reported yet; it is only read and written while holding
     * the lock.
     */
    private var taskResults: MutableMap<Task, Boolean?> = linkedMapOf()
    /**
     * Incremented by both start and reset, so callbacks carrying an older captured value are
     * dropped: run 3 starts, a reset makes it 4, and a late run-3 callback fails the check in
     * completeTask.
     */
    private var runId: Long = 0L

    fun start(context: Context, sessionToken: HomepageSessionToken) {
        // Checked before locking so that tokens the registry no longer holds never start a run.
        if (!HomepageSessionRegistry.isCurrent(sessionToken)) {
            return
        }

        var hadInitializedToken = false
        var myRunId = 0L
        synchronized(this) {
            // 已经在跑或已完成，不重复启动
            if (initializedToken == sessionToken && (state == State.RUNNING || state == State.READY)) {
                return
            }

            // This is also true for a rerun of the same token after FAILED, so stale prefetch
            // state and hot cache are cleared outside the lock.
            hadInitializedToken = initializedToken != null
            initializedToken = sessionToken
            state = State.RUNNING
            taskResults = linkedMapOf<Task, Boolean?>().apply { Task.entries.forEach { this[it] = null } }
            myRunId = ++runId
        }
        if (hadInitializedToken) {
            // 已初始化过：清理旧的预拉状态与热门缓存
            HomeFemaleMatchCardProvider.resetFemaleMatchCardPrefetch()
            HomeHotRoomDataCacheHelper.clear()
        }

        val appContext = context.applicationContext

        // 女神匹配卡预拉
        runCatching {
            // runCatching catches only a synchronous throw while scheduling; reporting false keeps
            // the run from staying RUNNING forever.
            HomeFemaleMatchCardProvider.prefetchFemaleMatchCard(sessionToken) { success ->
                completeTask(sessionToken, myRunId, Task.FEMALE_CARD, success)
            }
        }.onFailure {
            HyLog.e(TAG, "schedule female match card prefetch failed: ${it.message}", true)
            completeTask(sessionToken, myRunId, Task.FEMALE_CARD, false)
        }
        // WebUrl 配置
        runCatching {
            ConfigManager.loadWebUrlConfig { success ->
                completeTask(sessionToken, myRunId, Task.WEB_CONFIG, success)
            }
        }.onFailure {
            HyLog.e(TAG, "schedule web configuration failed: ${it.message}", true)
            completeTask(sessionToken, myRunId, Task.WEB_CONFIG, false)
        }

        // 热门缓存预热
        runCatching {
            HomeHotRoomDataCacheHelper.preload(sessionToken) { success ->
                completeTask(sessionToken, myRunId, Task.HOT_PRELOAD, success)
            }
        }.onFailure {
            HyLog.e(TAG, "schedule hot preload failed: ${it.message}", true)
            completeTask(sessionToken, myRunId, Task.HOT_PRELOAD, false)
        }

        // IM 初始化：放到线程池执行
        runCatching {
            XLThreadPool.execute(Runnable {
                // The token may have been replaced between scheduling and this pool thread
                // running, so it is checked again here.
                if (!HomepageSessionRegistry.isCurrent(sessionToken)) return@Runnable
                val result = runCatching { MainActivity.initImModuleEntry(appContext, sessionToken) }
                if (result.isSuccess) {
                    completeTask(sessionToken, myRunId, Task.IM, true)
                }
                result.exceptionOrNull()?.let {
                    HyLog.e(TAG, "IM initialization failed: ${it.message}", true)
                    completeTask(sessionToken, myRunId, Task.IM, false)
                }
            })
        }.onFailure {
            HyLog.e(TAG, "schedule IM initialization failed: ${it.message}", true)
            completeTask(sessionToken, myRunId, Task.IM, false)
        }
    }

    /**
     * Each guard drops a late or stale report: token no longer current, a different token, a newer
     * run, or a run already finished.
     */
    private fun completeTask(token: HomepageSessionToken, myRunId: Long, task: Task, success: Boolean) {
        synchronized(this) {
            if (!HomepageSessionRegistry.isCurrent(token)) return
            if (initializedToken != token) return
            if (runId != myRunId) return
            if (state != State.RUNNING) return
            // 只允许首次完成
            if (taskResults[task] != null) return
            taskResults[task] = success
            // Example: {IM true, WEB false, HOT true, CARD null} stays RUNNING; when CARD reports
            // true, the state becomes FAILED because WEB is false.
            if (taskResults.values.all { it != null }) {
                state = if (taskResults.values.all { it == true }) State.READY else State.FAILED
            }
        }
    }

    /** 账号切换等场景调用：清理跨账号需要重新跑的门控，避免旧结果/旧预拉状态残留。 */
    fun resetForAccountChanged() {
        synchronized(this) {
            // Bumping runId makes callbacks still in flight from the old run fail the runId check
            // in completeTask.
            runId++
            initializedToken = null
            state = State.IDLE
            taskResults.clear()
            HomeFemaleMatchCardProvider.resetFemaleMatchCardPrefetch()
            HomeHotRoomDataCacheHelper.clear()
        }
    }
}
