/*
 * Renders the anchor task entrance from a response and schedules the activity's
 * initAnchorTaskViewRunnable to run again after the response's interval.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.room.anchortask.AnchorTaskJson
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView

internal class AnchorTaskRenderCallback(
    private val taskEntranceContainer: RoomTaskEntranceContainerView,
    private val activity: BaseLiveRoomActivity
) : (AnchorTaskJson?) -> Unit {

    override fun invoke(it: AnchorTaskJson?) {
        if (it?.is_show == true) {
            with(activity) {
                // The pending run is removed first so that each response leaves at most one
                // scheduled run, and an interval of zero or less leaves none.
                weakHandler.removeCallbacks(initAnchorTaskViewRunnable)
                if (it.interval > 0) {
                    // The interval is in seconds; for example, 30 becomes a 30000 ms delay.
                    weakHandler.postDelayed(initAnchorTaskViewRunnable, it.interval * 1000L)
                }
            }
            taskEntranceContainer.renderAnchorTask(it, OpenAnchorTaskAction(activity))
        } else {
            // A null response, or an is_show that is not true, clears the entrance.
            taskEntranceContainer.renderAnchorTask(null, null)
        }
    }
}
