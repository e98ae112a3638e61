/*
 * Reports search-page analytics for shortcut results, covering the shortcut's display, the tap on
 * it, and the result of entering a room through it. Each call sends the short id, under the
 * "search" event, to reportEvent.
 */
package com.cyvarel.live.roomsdk.room.infra.report

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object SearchReporter {
    /**
     * 搜索页shortcut曝光
     */
    fun reportSearchShortCutShow(context: Context, shortId: String?) {
        val extra = hashMapOf<String, Any?>()
        // On display the id may be null and is stored as is. The click and enter-room helpers
        // require a non-null id.
        extra["short_id"] = shortId
        reportEvent(context, "search", "short_id_result_show", extra)
    }

    /**
     * 搜索页shortcut点击
     */
    fun reportSearchShortCutClick(context: Context, shortId: String) {
        val extra = hashMapOf<String, Any?>()
        extra["short_id"] = shortId
        reportEvent(context, "search", "short_id_result_click", extra)
    }

    fun reportSearchShortCutEnterRoom(context: Context, shortId: String, isSuccess: Boolean) {
        val extra = hashMapOf<String, Any?>()
        extra["short_id"] = shortId
        // Success is sent as "success" and failure as "failed".
        extra["result"] = if (isSuccess) "success" else "failed"
        // The flag is 1 only when is_new_user is exactly true. A false or null value gives 0.
        extra["new_user"] = if (AccountManager.getInstance().userInfo.is_new_user == true) 1 else 0
        reportEvent(context, "search", "enter_room", extra)
    }
}
