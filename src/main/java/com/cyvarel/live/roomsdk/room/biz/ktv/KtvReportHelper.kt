/*
 * Sends fixed analytics events for KTV actions through reportEvent. Each method pairs an action
 * name with a target; searches and failed song orders also add one parameter.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

object KtvReportHelper {

    fun doReportNextSong(context: Context) {
        reportEvent(context, "cut", "song")
    }

    fun doReportSkipPrelude(context: Context) {
        reportEvent(context, "skip", "intro")
    }

    fun doReportShareSongResult(context: Context) {
        reportEvent(context, "share", "song_result")
    }

    fun doReportSongSearch(context: Context, text: String) {
        // The raw search text is sent as the "content" value.
        reportEvent(context, "search", "music", hashMapOf("content" to text))
    }


    fun doReportAddSongFailed(
        context: Context,
        failType: Int
    ) {
        reportEvent(
            context,
            "order_song",
            "failed",
            hashMapOf(
                "failed_type" to failType
            )
        )
    }
}
