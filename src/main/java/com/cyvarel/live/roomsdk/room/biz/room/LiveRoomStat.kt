/*
 * Gathers performance and duration statistics for one live room activity. init optionally starts
 * an FPS engine and a block monitor, depending on A/B flags, and schedules one block report 10 s
 * later. onStart begins duration tracking, onStop reports and clears it, and onDestroy stops the
 * monitors and cancels the pending report.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.room.infra.apm.SmCore
import com.cyvarel.live.roomsdk.room.infra.apm.fps.FpsEngine
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomDurationStat
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import java.lang.ref.WeakReference

class LiveRoomStat {
    var activity: WeakReference<Activity>? = null
    var fpsEngine: FpsEngine? = null
    var smCore: SmCore? = null
    val durationStat = LiveRoomDurationStat()

    fun init(context: Activity) {
        activity = WeakReference(context)
        // A missing abJson counts as off. Exceptions from starting are swallowed; if work()
        // throws, fpsEngine stays assigned.
        if (LiveConfig.abJson?.performance_fps == true) {
            try {
                fpsEngine = FpsEngine(context)
                fpsEngine?.work()
            } catch (e: Exception) {
            }
        }

        if (LiveConfig.abJson?.performance_block == true) {
            try {
                smCore = SmCore(BaseApplication.getAppContext())
                smCore?.install()
            } catch (e: Exception) {
            }
        }
        // Runs once after 10000 ms; if the decor view does not exist yet, nothing is scheduled.
        context.window?.peekDecorView()?.postDelayed(performanceRunnable, 10000)
    }

    private fun reportLiveRoomDuration() {
        activity?.get()?.run {
            if (durationStat.isStart()) {
                durationStat.reportDuration(this)
            }
        }
        // Cleared even when the activity is gone or tracking never started, so the next onStart
        // begins fresh.
        durationStat.clear()
    }

    fun onStart() {
        durationStat.onStart()
        durationStat.getRoomInfo()
    }

    fun onStop() {
        reportLiveRoomDuration()
    }

    fun onDestroy() {
        try {
            smCore?.uninstall()
            fpsEngine?.shutdown()
        } catch (e: Exception) {
        }
        // Removes the pending report so it cannot fire after the monitor is uninstalled.
        activity?.get()?.window?.peekDecorView()?.removeCallbacks(performanceRunnable)
        activity = null
    }

    var performanceRunnable: Runnable = Runnable { smCore?.report10sBlock() }
}
