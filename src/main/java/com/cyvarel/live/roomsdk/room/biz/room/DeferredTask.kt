/*
 * Wraps a named block so that it runs only while the room session it was created for is still
 * current. On run, the task first removes itself from the initializer's deferredTasks. It then
 * logs and skips the block if the active room id has changed or the activity is finishing or
 * destroyed. Otherwise it runs the block and logs success.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.log.HyLog

private class DeferredTask(
    private val initializer: LiveRoomActivity2.LiveRoomBizInitializer,
    private val sessionRoomId: Long,
    private val activity: LiveRoomActivity2,
    private val name: String,
    private val block: () -> Unit,
) : Runnable {
    override fun run() {
        // Removal comes before the checks, so the task leaves the pending list whether it runs or
        // is skipped.
        initializer.deferredTasks.remove(this)
        if (initializer.activeRoomId != sessionRoomId || activity.isFinishing || activity.isDestroyed) {
            HyLog.d(
                "LiveRoomActivity2",
                "skip $name, roomId=$sessionRoomId, activeRoomId=${initializer.activeRoomId}, " +
                    "isFinishing=${activity.isFinishing}, isDestroyed=${activity.isDestroyed}",
                true
            )
            return
        }
        block()
        HyLog.d("LiveRoomActivity2", "run $name success, roomId=$sessionRoomId")
    }

}
