/*
 * Sends an account heartbeat request roughly every 30 s while the user is logged in. Each request
 * carries the current room id, a code for the foreground and screen state, and whether an embedded
 * game is running. All state is read and written on the main thread, and the public entry points
 * re-post themselves there when called from elsewhere. init watches process foreground changes and
 * screen on/off broadcasts, and both foregrounding and screen-on call ensureStarted. ensureStarted
 * sends the first request at once, and each response, whether success or failure, schedules the
 * next; stopInternal or logout ends the loop.
 */
package com.cyvarel.live.app.biz.acct.heartbeat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import rx.Observer
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * 账号心跳管理
 */
object AccountHeartbeatManager {

    private const val TAG = "AccountHeartbeatManager"

    /**
     * This delay is counted from the end of one response, so the real period is 30 s plus the
     * request time.
     */
    private const val HEARTBEAT_INTERVAL_MS = 30_000L

    /**
     * Sent when RoomData.roomIdV3 is zero or negative.
     */
    private const val NO_ROOM_ID = -1L

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val heartbeatRunnable = Runnable {
        sendHeartbeat()
    }

    /**
     * Set on the first main-thread init and never reset, so registration happens at most once per
     * process.
     */
    @Volatile
    private var initialized = false

    /**
     * isStarted means the loop is running; isRequesting means a request is in flight. Both change
     * only on the main thread.
     */
    private var isStarted = false

    private var isRequesting = false

    /**
     * Incremented for each request and used only in log lines, to pair a result with its request.
     */
    private var heartbeatSeq = 0L

    private var heartbeatSubscription: Subscription? = null

    /**
     * Both states stay null until init reads them, and resolveFrom returns -1 while either one is
     * null.
     */
    private var isInForeground: Boolean? = null

    private var isScreenOff: Boolean? = null

    private var isScreenReceiverRegistered = false

    private val foregroundLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            isInForeground = true
            isScreenOff = false
            HyLog.d(TAG, "App is in the foreground", true)
            ensureStarted("app_foreground")
        }

        // Going to the background does not stop the loop; it only changes the from code on later
        // requests.
        override fun onStop(owner: LifecycleOwner) {
            isInForeground = false
            HyLog.d(TAG, "App is in the background", true)
        }
    }

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // Turning the screen off does not stop heartbeats either; only the from code
                // changes.
                Intent.ACTION_SCREEN_OFF -> {
                    isScreenOff = true
                    HyLog.d(TAG, "screen off", true)
                }

                Intent.ACTION_SCREEN_ON -> {
                    isScreenOff = false
                    HyLog.d(TAG, "screen on", true)
                    ensureStarted("screen_on")
                }
            }
        }
    }

    /**
     * 初始化（幂等）
     */
    fun init(context: Context?) {
        // A null context returns silently. Using the application context keeps the observer and
        // receiver tied to the application rather than to an activity.
        val appContext = context?.applicationContext ?: return
        // Adding a lifecycle observer must happen on the main thread, so off-main calls re-post
        // themselves.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { init(appContext) }
            return
        }

        if (initialized) {
            return
        }
        initialized = true

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        isInForeground = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        isScreenOff = resolveInitialScreenOff(appContext)
        // When the process is already STARTED, adding the observer replays onStart right away.
        // That sets isScreenOff to false and calls ensureStarted, so init alone starts the loop
        // when the user is logged in.
        lifecycle.addObserver(foregroundLifecycleObserver)
        registerScreenReceiver(appContext)
        HyLog.d(
            TAG,
            "init, isInForeground=$isInForeground, isScreenOff=$isScreenOff",
            true
        )
    }

    /**
     * 确保生命体征可用（幂等）
     */
    fun ensureStarted(reason: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { ensureStarted(reason) }
            return
        }

        // Initializes lazily with AppController.instance. init sets initialized before any
        // replayed onStart, so this step does not recurse.
        ensureInitialized()

        // When the user is logged out this stops any running loop instead of starting one, so
        // calling it after logout also cleans up.
        if (!AccountManager.getInstance().isLogin) {
            stopInternal("not_login:$reason")
            return
        }
        if (isStarted) {
            return
        }

        isStarted = true
        HyLog.d(TAG, "start, reason=$reason", true)
        // Drops any queued run so the immediate send below is not followed by a leftover one.
        mainHandler.removeCallbacks(heartbeatRunnable)
        sendHeartbeat()
    }

    /**
     * 停止心跳。
     */
    fun stop(reason: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { stop(reason) }
            return
        }

        stopInternal(reason)
    }

    private fun ensureInitialized() {
        if (!initialized) {
            init(AppController.instance)
        }
    }

    private fun sendHeartbeat() {
        if (!isStarted) {
            return
        }

        if (!AccountManager.getInstance().isLogin) {
            stopInternal("send_not_login")
            return
        }

        // A request already in flight is not duplicated; the check is simply retried one interval
        // later.
        if (isRequesting) {
            scheduleNext()
            return
        }

        val roomId = resolveRoomId()
        val from = resolveFrom()
        val seq = ++heartbeatSeq
        val startMs = System.currentTimeMillis()

        isRequesting = true

        // Sent as 1 or 0. When there is no room, the game check receives -1.
        val hasCurrentGame = if (EmbeddedGameRoomRuntime.hasCurrentGame(roomId)) 1 else 0
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // keeps the flags here single-threaded.
        heartbeatSubscription = ApiServiceUtil
            .gAccountApi
            .heartbeat(roomId, from, hasCurrentGame)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                GeneralSafeV1Observer(
                    Action1<EmptyJson?> {
                        HyLog.d(
                            TAG,
                            "heartbeat success, seq=$seq, roomId=$roomId, from=$from, inGame=$hasCurrentGame, cost=${System.currentTimeMillis() - startMs}ms",
                            true
                        )
                        // Success and failure both reschedule, so a failing endpoint is retried
                        // every 30 s with no backoff.
                        finishRequestAndSchedule()
                    },
                    theError = Action1<Throwable> { throwable ->
                        HyLog.d(
                            TAG,
                            "heartbeat failure, seq=$seq, roomId=$roomId, from=$from, inGame=$hasCurrentGame, cost=${System.currentTimeMillis() - startMs}ms, error=${throwable.message}",
                            true
                        )
                        finishRequestAndSchedule()
                    })
            )
    }

    private fun finishRequestAndSchedule() {
        isRequesting = false
        heartbeatSubscription = null
        scheduleNext()
    }

    private fun scheduleNext() {
        // Removing first ensures at most one heartbeatRunnable is ever queued.
        mainHandler.removeCallbacks(heartbeatRunnable)
        // After a stop or a logout nothing is queued, which ends the loop.
        if (isStarted && AccountManager.getInstance().isLogin) {
            mainHandler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS)
        }
    }

    private fun stopInternal(reason: String) {
        // Returns early when nothing is running, so repeated stops, such as ensureStarted while
        // logged out, do not log.
        if (!isStarted && !isRequesting) {
            return
        }

        HyLog.d(TAG, "stop, reason=$reason", true)
        isStarted = false
        isRequesting = false
        mainHandler.removeCallbacks(heartbeatRunnable)

        // Cancels the in-flight request. isRequesting was already cleared above, so a later
        // ensureStarted can send immediately.
        heartbeatSubscription?.takeUnless {
            it.isUnsubscribed
        }?.unsubscribe()
        heartbeatSubscription = null
    }

    private fun resolveRoomId(): Long {
        val roomV3Id = RoomData.roomIdV3
        // For example, roomIdV3 = 0 sends -1, and 123 sends 123.
        return if (roomV3Id > 0) roomV3Id else NO_ROOM_ID
    }

    private fun resolveFrom(): Int {
        val inForeground = isInForeground ?: return -1
        val screenOff = isScreenOff ?: return -1
        // The code equals 2 when the screen is off plus 1 when in the background. A foreground app
        // with the screen on gives 0; a background app with the screen off gives 2 + 1 = 3.
        return when {
            // 前台且屏幕亮
            inForeground && !screenOff -> {
                0
            }
            // 前台，但是息屏
            inForeground -> {
                2
            }
            // 后台，但是屏幕亮
            !screenOff -> {
                1
            }
            // 后台，但是息屏
            else -> {
                3
            }
        }
    }

    private fun resolveInitialScreenOff(context: Context): Boolean? {
        return try {
            // isInteractive being false means the screen is off. A missing service yields null,
            // which leaves the state unknown.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            powerManager?.let { !it.isInteractive }
        } catch (e: Exception) {
            HyLog.e(TAG, "resolveInitialScreenOff error: ${e.message}", true)
            null
        }
    }

    private fun registerScreenReceiver(context: Context) {
        if (isScreenReceiverRegistered) {
            return
        }
        try {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
            }
            // The overload with flags exists from API 33. RECEIVER_NOT_EXPORTED still receives
            // these broadcasts from the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(screenReceiver, filter)
            }
            // On failure the flag stays false. Since init runs only once, screen state then
            // changes only through the foreground observer.
            isScreenReceiverRegistered = true
        } catch (e: Exception) {
            HyLog.e(TAG, "registerScreenReceiver error: ${e.message}", true)
        }
    }
}
