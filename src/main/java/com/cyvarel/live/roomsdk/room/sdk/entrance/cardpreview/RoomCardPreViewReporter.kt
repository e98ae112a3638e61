/*
 * Reports one analytics event, "show" for "preview_list", through the context's reportEvent
 * extension.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance.cardpreview

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

object RoomCardPreViewReporter {

    fun reportListShow(context: Context) {
        context.reportEvent("show", "preview_list")
    }

}
