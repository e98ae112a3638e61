/*
 * Resets homepage startup state when the signed-in account changes, and keeps the main screen from
 * being rebuilt twice. invalidate clears the gatekeeper, tab and session state and drops the
 * hot-room snapshot of the old session. invalidateIfRuntimeAccountDiffers calls it only for a
 * different positive uid. rebuildMain and onMainCreated share one flag.
 */
package com.cyvarel.live.app.biz.main.startup

import android.content.Context
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomSnapshotStore
import com.xl.basic.coreutils.concurrent.XLThreadPool
import java.util.concurrent.atomic.AtomicBoolean

object HomepageAccountSessionCoordinator {

    private val mainRebuildStarted = AtomicBoolean(false)

    @Synchronized
    fun invalidate(reason: String) {
        // Both values are read before the resets below, because resetForAccountChanged invalidates
        // the registry and clears the runtime snapshot.
        val oldSessionKey = HomepageSessionRegistry.current()
        val hadColdStartSnapshot = HomepageStartupRuntime.current() != null

        HomepageLoadOptGatekeeper.resetForAccountChanged()
        HomepageTabStartupCoordinator.reset()
        HomepageSessionInitializer.resetForAccountChanged()

        if (oldSessionKey != null) {
            XLThreadPool.execute {
                HomeHotRoomSnapshotStore.clear(oldSessionKey)
            }
        }

        if (hadColdStartSnapshot && VolcReport.canRecordColdStartHomepage()) {
            // 旧账号冷启动已经进入埋点链路时，换号要重置旧链路的冷启动记录。
            VolcReport.resetColdStartRecord("homepage_account_changed_$reason")
        }
    }

    fun invalidateIfRuntimeAccountDiffers(newUid: Long, reason: String) {
        val runtimeUid = HomepageStartupRuntime.current()?.uid ?: return
        if (newUid > 0L && runtimeUid != newUid) {
            invalidate(reason)
        }
    }

    fun rebuildMain(context: Context) {
        // Only the first call opens MainActivity; later calls do nothing until onMainCreated
        // clears the flag.
        if (mainRebuildStarted.compareAndSet(false, true)) {
            MainActivity.openNewTask(context)
        }
    }

    fun onMainCreated() {
        mainRebuildStarted.set(false)
    }
}
