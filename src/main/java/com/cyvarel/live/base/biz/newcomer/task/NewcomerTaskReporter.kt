/*
 * Reports show and click events for newbie task entry points. It tags each event with the entry
 * source and sends only the sources that are whitelisted here.
 */
package com.cyvarel.live.base.biz.newcomer.task

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

object NewcomerTaskReporter {
    const val SOURCE_HOME_BANNER = "home_banner"
    const val SOURCE_PLAY_TOGETHER_PAGE = "play_together_page"
    const val SOURCE_PROFILE_BANNER = "profile_banner"
    const val SOURCE_PRIVATE_CHAT = "private_chat"
    const val SOURCE_BUSINESS_HALL = "business_hall"
    const val SOURCE_SPLASH_POPUP = "splash_popup"

    /**
     * The WEB_FROM names hold the same strings as the SOURCE names, so a value from either group
     * passes the supportedSources check.
     */
    const val WEB_FROM_HOME_BANNER = SOURCE_HOME_BANNER
    const val WEB_FROM_PLAY_TOGETHER_PAGE = SOURCE_PLAY_TOGETHER_PAGE
    const val WEB_FROM_PROFILE_BANNER = SOURCE_PROFILE_BANNER
    const val WEB_FROM_PRIVATE_CHAT = SOURCE_PRIVATE_CHAT
    const val WEB_FROM_BUSINESS_HALL = SOURCE_BUSINESS_HALL
    const val WEB_FROM_SPLASH_POPUP = SOURCE_SPLASH_POPUP

    /**
     * This value is not in supportedSources, so passing it to reportEntryShow or reportEntryClick
     * reports nothing.
     */
    const val REQUEST_FROM_ROOM_PENDANT = "room_pendant"

    private const val EVENT_NEWBIE_TASK_ENTRY = "newbie_task_entry"
    private const val KEY_ENTRY_SOURCE = "entry_source"
    private const val ACTION_SHOW = "show"
    private const val ACTION_CLICK = "click"

    /**
     * This set is the whitelist checked in reportEntryEvent. A new source constant must also be
     * added here, or its events are dropped.
     */
    private val supportedSources = setOf(
        SOURCE_HOME_BANNER,
        SOURCE_PLAY_TOGETHER_PAGE,
        SOURCE_PROFILE_BANNER,
        SOURCE_PRIVATE_CHAT,
        SOURCE_BUSINESS_HALL,
        SOURCE_SPLASH_POPUP
    )

    fun reportEntryShow(context: Context, entrySource: String) {
        reportEntryEvent(context, ACTION_SHOW, entrySource)
    }

    fun reportEntryClick(context: Context, entrySource: String) {
        reportEntryEvent(context, ACTION_CLICK, entrySource)
    }

    private fun reportEntryEvent(context: Context, action: String, entrySource: String) {
        // An unknown source is dropped silently, with no error or log, so a misspelt source just
        // makes its events vanish.
        if (entrySource !in supportedSources) return
        // Show and click share one event name and differ only in the action argument. The source
        // goes in as the sole parameter.
        context.reportEvent(
            action,
            EVENT_NEWBIE_TASK_ENTRY,
            mapOf(KEY_ENTRY_SOURCE to entrySource)
        )
    }
}
