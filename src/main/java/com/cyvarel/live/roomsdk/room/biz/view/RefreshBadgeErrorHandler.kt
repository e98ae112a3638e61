/*
 * Logs a failed badge refresh with the room id and with the local total and fans count captured
 * when the request was made. It also logs the view's attachment, visibility and context-destroyed
 * state read at failure time.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog

internal class RefreshBadgeErrorHandler(
    private val requestLocalTotal: Int,
    private val requestFansCount: Int,
    private val view: BaseLiveContentView,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        HyLog.d(
            "BaseLiveContentView",
            "im_red_dot_trace roomRefreshBadge exception, roomId[${RoomData.getRoomIdV3()}],beforeLocalTotal[$requestLocalTotal]," +
                "fansCount[$requestFansCount],attached[${view.isAttachedToWindow}],viewVisibility[${view.visibility}]," +
                "contextDestroyed[${ActivityUtil.isDestroy(view.context)}],cuz [${e.message}]",
            true
        )
        // A second log entry records the same cause under a shorter message.
        HyLog.d("BaseLiveContentView", "conversationListSummary exception，cuz [${e.message}]")
    }
}
