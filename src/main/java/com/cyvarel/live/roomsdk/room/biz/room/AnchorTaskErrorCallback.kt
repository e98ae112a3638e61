/*
 * Handles a failed anchor-task request by clearing the task entrance and, while the activity is
 * not destroyed, toasting the error.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView
import com.cyvarel.live.util.android.ActivityUtil

internal class AnchorTaskErrorCallback(
    private val taskEntranceContainer: RoomTaskEntranceContainerView,
    private val activity: BaseLiveRoomActivity
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        taskEntranceContainer.renderAnchorTask(null, null)
        // Clearing happens regardless, but the toast is shown only while ActivityUtil.isDestroy
        // reports the activity as alive.
        if (!ActivityUtil.isDestroy(activity)) {
            ToastUtil.showShort(it)
        }
    }
}
