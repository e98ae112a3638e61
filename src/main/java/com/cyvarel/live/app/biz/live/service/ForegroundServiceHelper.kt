/*
 * Tracks app visibility: startForegroundService runs when the app goes to the background and
 * closeForegroundService when it returns. They share startTime, set on return or through
 * setStartTime, and startBackGround, set on leaving. These give the foreground usage time reported
 * on leaving and the away time checked on return. While a room is joined, leaving starts
 * LiveForegroundService and clears LiveConstants.isInLive, and returning sets it and retries the
 * room. Each switch also sends "quit" or "join" to the server asynchronously.
 */
package com.cyvarel.live.app.biz.live.service

import android.content.Context
import android.content.Intent
import com.cyvarel.live.app.biz.live.utils.SplashUtils
import com.cyvarel.live.app.biz.splash.ReSplashActivity
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

class ForegroundServiceHelper(val context: Context) {

    private var startTime = 0L
    private var startBackGround = 0L
    /**
     * 处理前后台服务相关的逻辑
     */
    fun startForegroundService() { //当前APP进入后台，前台服务启动
        startBackGround = System.currentTimeMillis()
        if(startTime != 0L) { //已进入过前台，每次进入后台时重置一次否则会出现多次计算问题
            reportForegroundAppUse()
            startTime = 0L
        }
        if (RoomInstance.instance.isJoin) {
            LiveConstants.isInLive = false
            // Start failures are only logged, so the "quit" status update still runs.
            try {
                val intent = Intent(context, LiveForegroundService::class.java)
                context.startForegroundService(intent)
            } catch (e: Exception) {
                HyLog.d("ForegroundServiceHelper", "startForegroundService catch exception [${e.message}]")
            }
        }
        updateFrontAndBackStatus("quit")
    }

    private fun reportForegroundAppUse() {
        val map = HashMap<String, Any>()
        // Whole seconds, truncated: 90500 ms reports 90.
        map["dur"] = (System.currentTimeMillis() - startTime) / 1000
        map["push"] = if (TBUtils.isNotificationEnabled(context)) 1 else 0
        reportEvent(context, "foreground", "appuse", map)
    }

    fun closeForegroundService() { //当前APP进入前台台，前台服务关闭
        startTime = System.currentTimeMillis()
        reportBackgroundAppUse()
        if (RoomInstance.instance.isJoin) {
            LiveConstants.isInLive = true
            RoomInstance.instance.onRetry()
        }
        // Sent on every return, even when no service was started.
        context.sendBroadcast(Intent("live.action_finish_service"))
        // Threshold is in seconds and falls back to 18000 (5 hours) when the config value is null.
        val dur = LiveConfig.liveConfig.splash_screen_dur ?: 5 * 60 * 60
        val backDur = System.currentTimeMillis() - startBackGround
        // A zero startBackGround skips the check. For example, being away 20000 s against 18000 s
        // reopens the splash.
        if (startBackGround != 0L && backDur / 1000 > dur) {
            if (SplashUtils.needShow()) {
                ReSplashActivity.open(context)
                // Reset only when the splash opens, so a skipped splash leaves the old time in
                // place until the next background entry overwrites it.
                startBackGround = 0L
            }
        }
        updateFrontAndBackStatus("join")
    }

    private fun reportBackgroundAppUse() {
        val map = HashMap<String, Any>()
        map["use_mod"] = "hot"
        map["push"] = if (TBUtils.isNotificationEnabled(context)) 1 else 0
        reportEvent(context, "background", "appuse", map)
    }

    /**
     * Seeds the first foreground session; leaving it at 0 skips the next usage report.
     */
    fun setStartTime(time: Long) {
        startTime = time
    }

    private fun updateFrontAndBackStatus(action: String) {
        // A null scope means no status update is sent.
        val scope = getLifecycleCoroutineScope()
        scope?.launch {
            val ob = ApiServiceUtil.gChatRoomChatApi.anchorInAppLiftCycleAction(action) ?: return@launch
            val rst = ob.getResult()
            rst?.onSuccess {
                HyLog.i("BaseActivity", "updateFrontAndBackStatus success, [$action]")
            }?.onError {
                HyLog.e("BaseActivity", "updateFrontAndBackStatus error, [${it.message}]")
            }
        }
    }
}
