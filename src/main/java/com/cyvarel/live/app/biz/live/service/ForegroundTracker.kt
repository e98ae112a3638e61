/*
 * Tracks how long a logged-in user keeps the app in the foreground and reports it as
 * active_duration_report events, and sends user_active events with a server notification. Process
 * lifecycle ON_START and ON_STOP drive sessions: a session starts at ON_START and survives a
 * background gap of up to one minute. On a longer gap, a delayed task reports the session's total
 * length and clears it. Meanwhile two handler loops send single-interval duration heartbeats and
 * repeated user_active reports, every 10 s for the first three minutes of their window and every
 * 60 s after that. Session timestamps are persisted so that a restarted process can resume a
 * recent session, and nothing is tracked until init registers the observer.
 */
package com.cyvarel.live.app.biz.live.service

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil.gWeakHandler
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase
import java.lang.ref.WeakReference
import kotlin.math.ceil
import rx.Observer
import rx.schedulers.Schedulers

/**
 * 全局统计 user_active、active_duration_report 事件
 */
class ForegroundTracker : LifecycleEventObserver {

  //登录状态
  private var isLogin = AccountManager.getInstance().isLogin()

  /**
   * Set by exitApp and crash so that a later ON_STOP records nothing; init clears it again.
   */
  private var isExitApp: Boolean = false

  /**
   * Context used for event reporting, held weakly; when it is unset or cleared, reports fall back
   * to AppController.instance.
   */
  private var weakCtx: WeakReference<Context>? = null

  //应用回到前台的时间
  private var foregroundStartTime: Long = 0

  //最后一次回到后台的时间
  private var lastBackgroundTime: Long = 0

  /**
   * Monotonic start of the duration heartbeat's fast window. It is set once and never reset, so
   * the 10 s phase covers only the first three minutes after the first init or login in this
   * process.
   */
  private var activeDurationReportStartElapsedTime: Long = 0
  /**
   * The delay last scheduled for the duration task. It is reported as that tick's duration, so
   * each heartbeat covers the wait that preceded it.
   */
  private var nextActiveDurationReportInterval: Long = 0
  /**
   * Start of the user_active polling window. It is reset at init and login and zeroed when polling
   * stops, so the next start begins a new fast phase.
   */
  private var userActiveReportStartElapsedTime: Long = 0

  /**
   * Holds the pending one-minute background timeout so that ON_START, exitApp and crash can cancel
   * it.
   */
  private var backgroundTimeoutRunnable: Runnable? = null  // 存储定时任务引用

  /**
   * Holds the session start and last background times in wall-clock ms; apply() writes to disk
   * asynchronously, so a value saved just before the process dies can be lost.
   */
  private val spUtil = XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
  /**
   * When logged in and in the foreground, the task reports the interval just waited and
   * reschedules; otherwise it returns without rescheduling, so the loop ends by itself in the
   * background until it is restarted. Example: at 175 s elapsed it schedules 10 s; at 185 s it
   * reports 10 s and the next wait becomes 60 s.
   */
  private val activeDurationReportTask = object : Runnable {
    override fun run() {
      if (!shouldReportActiveDuration()) {
        return
      }

      reportDurationTime(
        reportType = REPORT_TYPE_NORMAL,
        durationType = DURATION_TYPE_SINGLE,
        durationTime = nextActiveDurationReportInterval.takeIf { it > 0 }
          ?: getActiveDurationReportInterval()
      )
      scheduleNextActiveDurationReport()
    }
  }
  /**
   * Keeps rescheduling while logged in, even in the background, but reportUserActiveIfForeground
   * only sends while the process is started; logout ends the loop.
   */
  private val userActiveReportTask = object : Runnable {
    override fun run() {
      if (!isLogin) {
        return
      }

      reportUserActiveIfForeground()
      scheduleNextUserActiveReport()
    }
  }


  private fun saveFgStartTime(time: Long) {
    spUtil.edit().putLong(KEY_FG_START_TIME, time).apply()
  }

  private fun getFgStartTime(): Long {
    return spUtil.getLong(KEY_FG_START_TIME, 0)
  }

  private fun saveLastBgTime(time: Long) {
    spUtil.edit().putLong(KEY_LAST_BG_TIME, time).apply()
  }

  private fun getLastBgTime(): Long {
    return spUtil.getLong(KEY_LAST_BG_TIME, 0)
  }

  private fun shouldReportActiveDuration(): Boolean {
    return isLogin && isAppForeground()
  }

  /**
   * ProcessLifecycleOwner is STARTED or RESUMED while at least one activity of the process is
   * started.
   */
  private fun isAppForeground(): Boolean {
    return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
  }

  /**
   * Registering while the process is already started makes the lifecycle replay ON_START at once.
   * The persisted times are therefore restored first, so a session that went to the background
   * under a minute ago is resumed instead of restarted.
   */
  fun init(context: Context) {
    weakCtx = WeakReference(context)
    isExitApp = false
    ensureActiveDurationReportStartElapsedTime()
    if (isLogin) {
      resetUserActiveReportStartTime()
      startUserActiveReportPolling()
    }
    restorePersistedTimes()
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  private fun restorePersistedTimes() {
    foregroundStartTime = getFgStartTime()
    lastBackgroundTime = getLastBgTime()
    HyLog.d(TAG, "restorePersistedTimes, foregroundStartTime $foregroundStartTime, lastBackgroundTime $lastBackgroundTime")
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> {
        handleForeground()
      }
      Lifecycle.Event.ON_STOP -> {
        handleBackground()
      }
      else -> {}
    }
  }

  /**
   * 回到后台
   */
  private fun handleBackground() {
    HyLog.d(TAG, "App Lifecycle.Event.ON_STOP, isLogin $isLogin, isExitApp $isExitApp")
    // Logged-out users have no session, and after exitApp or crash the duration has already been
    // reported, so nothing is recorded.
    if (!isLogin || isExitApp) {
      HyLog.d(TAG, "return handleBackground directly")
      return
    }

    // Wall-clock time, persisted so that a restarted process can still measure the background gap
    // in handleForeground.
    lastBackgroundTime = System.currentTimeMillis()
    saveLastBgTime(lastBackgroundTime)  // 持久化存储

    // 延迟 60 秒检查
    backgroundTimeoutRunnable = Runnable {
      // The session length ends at the moment of backgrounding, not at the timeout. Example: a
      // start of 1,000,000 ms and a background time of 1,300,000 ms give 300,000 ms, sent as 300 s
      // total.
      val duration = lastBackgroundTime - foregroundStartTime
      if (foregroundStartTime > 0) {
        reportDurationTime(reportType = REPORT_TYPE_NORMAL, durationType = DURATION_TYPE_TOTAL, duration)
      }
      stopActiveDurationReportPolling()
      // The session start is cleared in memory and in the persisted copies; the next ON_START then
      // finds a gap above the threshold and starts a new session.
      foregroundStartTime = 0
      resetPersistedData()
      backgroundTimeoutRunnable = null
    }
    // The next ON_START cancels this, so it only fires when the app stays in the background for a
    // full minute.
    gWeakHandler.postDelayed(backgroundTimeoutRunnable!!, BACKGROUND_THRESHOLD)
  }

  /**
   * 回到前台
   */
  private fun handleForeground() {
    HyLog.d(TAG, "App Lifecycle.Event.ON_START, isLogin $isLogin")
    if (!isLogin) {
      return
    }
    // user_active is sent on every ON_START of a logged-in user, including quick returns.
    reportAutoShowUserActive()
    restartUserActiveReportPolling()
    // Both heartbeat loops restart here with a fresh delay on either path; only the new-session
    // path below also sends the opening 1 s report.
    restartActiveDurationReportPolling()
    backgroundTimeoutRunnable?.let { gWeakHandler.removeCallbacks(it) }
    val now = System.currentTimeMillis()
    // When nothing has been backgrounded yet, lastBackgroundTime is zero and this gap is
    // meaningless; the lastBackgroundTime != 0 test below ignores it.
    val timeSinceBackgrounded = now - lastBackgroundTime

    // 确保有初始的前台开始时间
    if (foregroundStartTime == 0L) {
      foregroundStartTime = now
      saveFgStartTime(now)
    }

    // A gap of at most 60,000 ms keeps the existing session start. Example: going to the
    // background at T and returning at T + 30 s keeps the start; returning at T + 90 s, after the
    // timeout has cleared the session, starts a new one.
    if (lastBackgroundTime != 0L && timeSinceBackgrounded <= BACKGROUND_THRESHOLD) {
      logQuickReturn(timeSinceBackgrounded)

      return
    }

    foregroundStartTime = now
    saveFgStartTime(now)
    startActiveDurationReportPolling()
  }

  private fun logQuickReturn(backgroundDuration: Long) {
    HyLog.d(TAG, "Quick return within ${backgroundDuration}ms")
  }

  /**
   * Starts a session at login whether or not the app is in front. The opening 1 s duration report
   * is sent unconditionally, while later ticks report only in the foreground.
   */
  fun onLogin() {
    HyLog.d(TAG, "User logged in at: $foregroundStartTime")
    isLogin = true
    ensureActiveDurationReportStartElapsedTime()
    resetUserActiveReportStartTime()
    foregroundStartTime = System.currentTimeMillis()
    saveFgStartTime(foregroundStartTime)
    reportUserActiveIfForeground()
    startUserActiveReportPolling()
    startActiveDurationReportPolling()
  }

  /**
   * Ends both loops and clears the persisted times; while logged out, ON_START and ON_STOP return
   * early, so no session is tracked until onLogin.
   */
  fun onLogout() {
    isLogin = false
    resetPersistedData()
    stopActiveDurationReportPolling()
    stopUserActiveReportPolling()
    HyLog.d(TAG, "User logged out")
  }

  /**
   * Sends a fixed 1,000 ms single report at once as the session's first heartbeat, then replaces
   * any pending tick so that only one loop runs.
   */
  private fun startActiveDurationReportPolling() {
    reportDurationTime(
      reportType = REPORT_TYPE_NORMAL,
      durationType = DURATION_TYPE_SINGLE,
      durationTime = FIRST_ACTIVE_DURATION_REPORT_INTERVAL,
    )
    gWeakHandler.removeCallbacks(activeDurationReportTask)
    scheduleNextActiveDurationReport()
    HyLog.d(TAG, "Active duration report polling started")
  }

  private fun stopActiveDurationReportPolling() {
    gWeakHandler.removeCallbacks(activeDurationReportTask)
    HyLog.d(TAG, "Active duration report polling stopped")
  }

  private fun restartActiveDurationReportPolling() {
    gWeakHandler.removeCallbacks(activeDurationReportTask)
    scheduleNextActiveDurationReport()
  }

  /**
   * Stores the chosen delay so that the task can report it when it fires.
   */
  private fun scheduleNextActiveDurationReport() {
    nextActiveDurationReportInterval = getActiveDurationReportInterval()
    gWeakHandler.postDelayed(activeDurationReportTask, nextActiveDurationReportInterval)
    HyLog.d(TAG, "Active duration report scheduled, interval $nextActiveDurationReportInterval")
  }

  /**
   * Example: 120 s after the window start gives 10,000 ms, and 200 s gives 60,000 ms; exactly
   * 180,000 ms still counts as fast.
   */
  private fun getActiveDurationReportInterval(): Long {
    return if (getActiveDurationReportElapsedTime() <= HEARTBEAT_FAST_WINDOW) {
      HEARTBEAT_FAST_INTERVAL
    } else {
      HEARTBEAT_SLOW_INTERVAL
    }
  }

  private fun ensureActiveDurationReportStartElapsedTime() {
    if (activeDurationReportStartElapsedTime <= 0) {
      activeDurationReportStartElapsedTime = SystemClock.elapsedRealtime()
    }
  }

  /**
   * elapsedRealtime is monotonic and unaffected by wall-clock changes; the result is clamped at
   * zero.
   */
  private fun getActiveDurationReportElapsedTime(): Long {
    ensureActiveDurationReportStartElapsedTime()
    return (SystemClock.elapsedRealtime() - activeDurationReportStartElapsedTime).coerceAtLeast(0)
  }

  /**
   * An existing window start is kept, so restarting the loop does not return it to the fast phase;
   * removing the callback first prevents two pending ticks.
   */
  private fun startUserActiveReportPolling() {
    if (!isLogin) {
      return
    }
    ensureUserActiveReportStartTime()
    gWeakHandler.removeCallbacks(userActiveReportTask)
    scheduleNextUserActiveReport()
    HyLog.d(TAG, "User active report polling started")
  }

  /**
   * Zeroing the start means the next start or restart opens a new three-minute fast window.
   */
  private fun stopUserActiveReportPolling() {
    gWeakHandler.removeCallbacks(userActiveReportTask)
    userActiveReportStartElapsedTime = 0
    HyLog.d(TAG, "User active report polling stopped")
  }

  private fun restartUserActiveReportPolling() {
    if (!isLogin) {
      return
    }
    ensureUserActiveReportStartTime()
    gWeakHandler.removeCallbacks(userActiveReportTask)
    scheduleNextUserActiveReport()
  }

  private fun scheduleNextUserActiveReport() {
    if (!isLogin) {
      return
    }
    val interval = getUserActiveReportInterval()
    gWeakHandler.postDelayed(userActiveReportTask, interval)
    HyLog.d(TAG, "User active report scheduled, interval $interval")
  }

  private fun getUserActiveReportInterval(): Long {
    return if (getUserActiveReportElapsedTime() <= HEARTBEAT_FAST_WINDOW) {
      HEARTBEAT_FAST_INTERVAL
    } else {
      HEARTBEAT_SLOW_INTERVAL
    }
  }

  private fun resetUserActiveReportStartTime() {
    userActiveReportStartElapsedTime = SystemClock.elapsedRealtime()
  }

  private fun ensureUserActiveReportStartTime() {
    if (userActiveReportStartElapsedTime <= 0) {
      resetUserActiveReportStartTime()
    }
  }

  private fun getUserActiveReportElapsedTime(): Long {
    ensureUserActiveReportStartTime()
    return (SystemClock.elapsedRealtime() - userActiveReportStartElapsedTime).coerceAtLeast(0)
  }

  /**
   * Used by the polling loop and onLogin, which can run in the background; ON_START calls
   * reportAutoShowUserActive directly.
   */
  private fun reportUserActiveIfForeground() {
    if (isAppForeground()) {
      reportAutoShowUserActive()
    }
  }

  /**
   * Both time fields are sent in seconds: datetime is truncated, and duration is rounded up, e.g.
   * 1,000 ms gives 1, 1,500 ms gives 2 and 10,000 ms gives 10.
   */
  private fun reportDurationTime(
    reportType: String,
    durationType: String,
    durationTime: Long,
  ) {

    //上传统计
    val map = mapOf(
      "mid" to AccountManager.getInstance().getIdOrTemp(),
      "datetime" to System.currentTimeMillis() / 1000,
      "h_dt" to 0,
      "report_type" to reportType,
      "freq_type" to durationType,
      "duration" to ceil(durationTime.toDouble() / 1000).toLong()
    )
    HyLog.d(TAG, "Reporting fg duration time: $map")

    // Nothing is sent when neither the weak context nor AppController.instance is available.
    val context = weakCtx?.get() ?: AppController.instance
    if (context != null) {
      context.reportEvent("front", "active_duration_report", map)
    }
  }

  // 已登录用户上报 user_active 事件，并通知服务端
  fun reportAutoShowUserActive() {
    // Skips users without a positive id, even when isLogin is set.
    if (AccountManager.getInstance().getCurrentUserId() <= 0L) {
      return
    }
    val map = mapOf("h_av_kl" to WfPackageInfo.VERSION_NAME, "h_dt_kl" to 0)
    HyLog.d(TAG, "Reporting auto show user active: $map")

    val context = weakCtx?.get() ?: AppController.instance
    if (context != null) {
      context.reportEvent("show", EVENT_AUTO_SHOW_USER_ACTIVE, map)
      // The server is notified only after the event has been handed to reportEvent.
      notifyUserActiveEventReported()
    }
  }

  /**
   * 通知服务端当前用户已上报 user_active。
   */
  private fun notifyUserActiveEventReported() {
    // Runs on an IO thread; only the last callback does anything, logging the failure message.
    ApiServiceUtil.gAccountApi.userActive()
      .subscribeOn(Schedulers.io())
      .subscribe(GeneralSafeV1Observer({ _ ->

      }, {

      }, {
        HyLog.d(TAG, "user active notify failure, " + it.message)
      }))
  }

  /**
   * Reports the time from the session start to now as a total; nothing is sent when no session
   * start is set or the clock reads at or before it.
   */
  private fun reportDuration(reportType: String) {
    HyLog.d(TAG, "foregroundStartTime $foregroundStartTime")

    val fgTime = System.currentTimeMillis()
    val duration = fgTime - foregroundStartTime
    if (foregroundStartTime > 0 && duration > 0 && fgTime > duration) {
      reportDurationTime(reportType = reportType, durationType = DURATION_TYPE_TOTAL, durationTime = duration)
    }

  }

  /**
   * Clears only the persisted times, so a later launch will not resume this session; the in-memory
   * fields are left as they are.
   */
  fun resetPersistedData() {
    HyLog.d(TAG, "resetPersistedData")
    saveFgStartTime(0)
    saveLastBgTime(0)
  }

  /**
   * Reports the open session as normal and then tears down. The flag blocks the ON_STOP that
   * follows, the persisted times are cleared so the next launch starts fresh, and later reports
   * fall back to AppController.instance.
   */
  fun exitApp() {
    HyLog.d(TAG, "exitApp")
    isExitApp = true
    reportDuration(REPORT_TYPE_NORMAL)
    resetPersistedData() // 彻底退出应用，清理缓存
    stopActiveDurationReportPolling()
    stopUserActiveReportPolling()
    // 清理定时任务
    backgroundTimeoutRunnable?.let { gWeakHandler.removeCallbacks(it) }
    weakCtx?.clear()
  }

  /**
   * app崩溃时候调用
   */
  fun crash() {
    // Same teardown as exitApp, but the session total is tagged abnormal.
    HyLog.d(TAG, "crashApp")
    isExitApp = true
    reportDuration(REPORT_TYPE_ABNORMAL)
    resetPersistedData() // 彻底退出应用，清理缓存
    stopActiveDurationReportPolling()
    stopUserActiveReportPolling()
    // 清理定时任务
    backgroundTimeoutRunnable?.let { gWeakHandler.removeCallbacks(it) }
    weakCtx?.clear()
  }

  companion object {

    private const val TAG = "ForegroundTracker"
    private const val EVENT_AUTO_SHOW_USER_ACTIVE = "user_active"

    private const val KEY_FG_START_TIME = "fg_start_time"
    private const val KEY_LAST_BG_TIME = "last_bg_time"
    /**
     * Serves both as the background timeout delay and as the longest gap that still counts as a
     * quick return.
     */
    private const val BACKGROUND_THRESHOLD = 60_000L // 1分钟
    private const val FIRST_ACTIVE_DURATION_REPORT_INTERVAL = 1_000L
    private const val HEARTBEAT_FAST_INTERVAL = 10_000L
    private const val HEARTBEAT_SLOW_INTERVAL = 60_000L
    /**
     * Three minutes; heartbeats run every HEARTBEAT_FAST_INTERVAL inside this window and every
     * HEARTBEAT_SLOW_INTERVAL after it.
     */
    private const val HEARTBEAT_FAST_WINDOW = 3 * 60_000L
    private const val DURATION_TYPE_SINGLE = "single"
    private const val DURATION_TYPE_TOTAL = "total"
    const val REPORT_TYPE_NORMAL = "normal"
    const val REPORT_TYPE_ABNORMAL = "abnormal"
    private val SP_NAME = BuildEnv.makeSdkPrefName("foreground_tracker")
  }
}
