/*
 * Reports page-view ("pv") and page-duration ("pd") events for one selected game at a time. select
 * switches the game and settles the previous one, show starts timing and sends pv once per
 * selection, and finish sends pd once with the elapsed seconds. routeGameId pulls a game id from a
 * routing scheme.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

class GamePageTracker(context: Context) {

    private val reportContext: Context = context.applicationContext
    private var gameId: String? = null
    /**
     * This is the user id captured by show and reused by finish, so pd reports the same user as
     * pv.
     */
    private var mid: Long = 0L
    private var startedAt: Long? = null
    private var ended: Boolean = false

    fun select(id: String?) {
        // Blank or whitespace-only ids become null. Selecting the current id again returns early
        // without re-reporting.
        val value = id?.trim()?.takeIf { it.isNotEmpty() }
        if (gameId == value) return
        // 切游戏先结算：旧游戏上报 pd。
        finish()
        gameId = value
        // 新游戏重置标记：后续 show() 会依据新 gameId 重新上报。
        startedAt = null
        ended = false
    }

    fun show() {
        val gameId = gameId ?: return
        // Only one pv is sent per selection; after finish, ended blocks show until the next
        // select.
        if (startedAt != null || ended) return

        val currentMid = AccountManager.getInstance().getCurrentUserId()
        // With no logged-in user, startedAt stays null, so a later show can retry.
        if (currentMid <= 0L) return

        mid = currentMid
        startedAt = SystemClock.elapsedRealtime()
        reportEvent(
            reportContext,
            "game_enter_page",
            "pv",
            mapOf(
                "mid" to mid,
                "game_id" to gameId,
            ),
        )
    }

    fun finish() {
        // Without a successful show, finish reports nothing.
        if (startedAt == null || ended) return

        ended = true
        val dat = mutableMapOf<String, Any>(
            "mid" to mid,
            "game_id" to gameId.orEmpty(),
        )
        val start = startedAt
        val now = SystemClock.elapsedRealtime()
        if (start != null && start >= 0L && now >= start) {
            // Whole seconds, truncated: 2500 ms gives 2.
            dat["duration"] = (now - start) / 1000L
        }
        reportEvent(
            reportContext,
            "game_enter_page",
            "pd",
            dat,
        )
    }

    companion object {
        fun routeGameId(originScheme: String?): String? = originScheme.runCatching {
            val uri = originScheme?.let { Uri.parse(it) } ?: return@runCatching null
            if (!uri.scheme.equals("router", ignoreCase = true) &&
                !uri.scheme.equals("hiya", ignoreCase = true)
            ) return@runCatching null
            if (uri.host !in setOf("openUrl", "openWindow", "openGameUrl")) return@runCatching null

            uri.getQueryParameter("tab_id")?.trim()?.takeIf { it.isNotEmpty() }
        }.getOrNull()
    }
}
