/*
 * Resolves the embedded game's theme for one room session and reports the result through
 * callbacks. It first finds the game's catalog entry, from a cached snapshot or a fetch, then
 * replays a queued push or requests the theme from the API, and during a round arms a 4 s fallback
 * request in case no push arrives. requestVersion tags each theme request so that responses from
 * superseded requests are dropped. Every entry point checks isActive(), so destroy() or a session
 * change silences all later work.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.os.SystemClock
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.room.GameModeTheme
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EmbeddedGameThemeController(
    private val roomId: Long,
    private val sudGameId: Long,
    private val gameViewModel: QuickStartGameViewModel,
    private val isCurrentSession: () -> Boolean,
    private val onGameConfigResolved: () -> Unit,
    private val onThemeBackgroundChanged: (String?) -> Unit,
    private val onInitialBackgroundResolved: (hasBackground: Boolean) -> Unit,
) {
    companion object {
        private const val TAG = "EmbeddedGameTheme"
        /**
         * Measured from roundStartedAt; once it passes with no accepted push in the round, a theme
         * is requested.
         */
        private const val FALLBACK_DELAY_MS = 4_000L
        /**
         * Started by start(); if nothing has resolved the initial background by then, it is
         * reported as absent.
         */
        private const val INITIAL_BACKGROUND_RESOLVE_TIMEOUT_MS = 2_000L
    }

    private var game: RoomEmbeddedSudGameItem? = null
    private var configRequest: Subscription? = null
    private var themeRequest: Subscription? = null
    private var fallbackTask: Subscription? = null
    private var initialBackgroundResolveTask: Subscription? = null
    /**
     * Only the latest push received before config resolves is kept; onConfigResolved replays it.
     */
    private var pendingPush: GameModeTheme? = null
    private var started = false
    private var disposed = false
    private var playing = false
    private var receivedRoundPush = false
    /**
     * Hash of the last applied theme data, sent with later requests; it is cleared by action 0 and
     * by destroy().
     */
    private var themeHash = ""
    private var hasRequestedTheme = false
    /**
     * Incremented on every invalidation; each request captures it and ignores its response if it
     * has changed.
     */
    private var requestVersion = 0L
    private var roundStartedAt = 0L
    /**
     * Marks an in-flight room-entry request so that round state changes leave it running.
     */
    private var isRoomEntryThemeRequest = false
    private var gameReady = false
    private var configResolved = false
    private var roomEntryRefreshPending = false
    /**
     * Last handled entry version; while it is non-null, resolveConfig skips the cache.
     */
    private var refreshedRoomEntryVersion: Long? = null
    /**
     * Makes onInitialBackgroundResolved fire at most once per controller.
     */
    private var initialBackgroundResolved = false

    /**
     * Calling it more than once has no effect. Both the timer's success and error paths report no
     * background, so the callback fires within 2 s.
     */
    fun start() {
        if (started) return
        started = true
        initialBackgroundResolveTask = Observable.timer(INITIAL_BACKGROUND_RESOLVE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .mainThread()
            .subscribe(
                {
                    initialBackgroundResolveTask = null
                    resolveInitialBackground(hasThemeBackground = false)
                },
                {
                    initialBackgroundResolveTask = null
                    resolveInitialBackground(hasThemeBackground = false)
                },
            )
        resolveConfig()
    }

    /**
     * Each entryVersion is handled once. Clearing configResolved forces a fresh fetch. The
     * room-entry request is then sent by whichever of onConfigResolved and onGameReady runs last.
     */
    fun refreshOnRoomEntry(entryVersion: Long) {
        if (!isActive() || refreshedRoomEntryVersion == entryVersion) return
        refreshedRoomEntryVersion = entryVersion
        roomEntryRefreshPending = true
        configResolved = false
        game = null
        cancelFallback()
        invalidateThemeRequest()
        resolveConfig()
    }

    fun onGameReady() {
        if (!isActive() || gameReady) return
        gameReady = true
        // If config is still pending, onConfigResolved sends the room-entry request instead,
        // because gameReady is now true.
        if (!roomEntryRefreshPending || !configResolved || game?.hasTheme != true) return
        roomEntryRefreshPending = false
        requestTheme(forRoomEntry = true)
        // A round at least 4000 ms old loses its pending fallback; for example, a round 5000 ms
        // old is cancelled and one 3000 ms old is kept.
        if (playing && SystemClock.elapsedRealtime() - roundStartedAt >= FALLBACK_DELAY_MS) {
            cancelFallback()
        }
    }

    private fun resolveConfig() {
        // configRequest != null prevents parallel fetches; configResolved blocks refetching until
        // refreshOnRoomEntry clears it.
        if (!started || !isActive() || configResolved || configRequest != null) return
        // A cached snapshot that lacks this game falls through to a fetch. A fetched snapshot that
        // lacks it resolves config with null.
        val cachedGame = EmbeddedGameCatalog.getCachedSnapshot(roomId)
            ?.takeIf { refreshedRoomEntryVersion == null }
            ?.games
            ?.firstOrNull { it.sudGameId == sudGameId }
        if (cachedGame != null) {
            onConfigResolved(cachedGame)
            return
        }
        configRequest = EmbeddedGameCatalog.fetchSnapshot(
            roomId = roomId,
            onSuccess = { snapshot ->
                configRequest = null
                if (!isActive()) return@fetchSnapshot
                onConfigResolved(snapshot.games.firstOrNull { game -> game.sudGameId == sudGameId })
            },
            onFailure = {
                configRequest = null
                if (isActive()) {
                    HyLog.w(TAG, "theme config request failed")
                    // configResolved stays false, so the next round start can retry.
                    resolveInitialBackground(hasThemeBackground = false)
                }
            },
        )
    }

    /**
     * A null or theme-less game ends the flow with no background. For a themed game, the queued
     * push is applied and a request is still sent.
     */
    private fun onConfigResolved(matchedGame: RoomEmbeddedSudGameItem?) {
        configResolved = true
        game = matchedGame
        onGameConfigResolved()
        val queuedPush = pendingPush
        pendingPush = null
        if (matchedGame?.hasTheme == true) {
            queuedPush?.let(::onThemePush)
            val forRoomEntry = roomEntryRefreshPending && gameReady
            if (forRoomEntry) roomEntryRefreshPending = false
            requestTheme(forRoomEntry = forRoomEntry)
            // For example, a round that started 1500 ms ago gets a fallback in the remaining 2500
            // ms; one 4000 ms or older gets none.
            if (playing && SystemClock.elapsedRealtime() - roundStartedAt < FALLBACK_DELAY_MS) {
                scheduleFallback()
            }
            return
        }
        roomEntryRefreshPending = false
        resolveInitialBackground(hasThemeBackground = false)
    }

    /**
     * Repeated states do nothing: state 2 is ignored while playing, and 0 or 1 is ignored while
     * not playing.
     */
    fun onGameStateChanged(state: Int) {
        if (!isActive()) return
        // 2: round playing; 0 / 1: round not running
        when (state) {
            2 -> {
                if (playing) return
                playing = true
                roundStartedAt = SystemClock.elapsedRealtime()
                // This drops a round-scoped request so that its result cannot land in a different
                // round.
                if (!isRoomEntryThemeRequest) {
                    invalidateThemeRequest()
                }
                if (!configResolved) resolveConfig()
                // This returns early when no themed game is known yet; onConfigResolved schedules
                // the fallback later if the round is still within the window.
                scheduleFallback()
            }
            0, 1 -> {
                if (!playing) return
                playing = false
                receivedRoundPush = false
                cancelFallback()
                if (!isRoomEntryThemeRequest) {
                    invalidateThemeRequest()
                }
            }
        }
    }

    fun onThemePush(theme: GameModeTheme) {
        // Drops pushes for another sudGameId, with a non-numeric mg_id, or with a blank game_id.
        if (!isActive() || theme.mg_id?.toLongOrNull() != sudGameId || theme.game_id.isNullOrBlank()) return
        if (!isApplicableTheme(theme)) return
        if (!configResolved) {
            pendingPush = theme
            return
        }
        // An accepted push cancels the fallback and any in-flight request, so an older response
        // cannot overwrite it.
        if (game?.hasTheme == true && matchesGame(theme)) {
            receivedRoundPush = true
            cancelFallback()
            invalidateThemeRequest()
            applyTheme(theme)
        }
    }

    private fun scheduleFallback() {
        cancelFallback()
        if (!isActive() || !playing || receivedRoundPush || game?.hasTheme != true) return
        // For example, a round that started 1500 ms ago waits 2500 ms; one that started 6000 ms
        // ago fires immediately.
        val delayMs = (
            FALLBACK_DELAY_MS - (SystemClock.elapsedRealtime() - roundStartedAt)
            ).coerceAtLeast(0L)
        fallbackTask = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
            .mainThread()
            .subscribe(
                {
                    fallbackTask = null
                    // The round may have ended or a push may have arrived while the timer ran.
                    if (isActive() && playing && !receivedRoundPush) {
                        requestTheme(forRoomEntry = false)
                    }
                },
                {
                    fallbackTask = null
                },
            )
    }

    private fun requestTheme(forRoomEntry: Boolean) {
        val mode = game?.takeIf { it.hasTheme } ?: return
        if (!isActive()) return
        invalidateThemeRequest()
        val generation = requestVersion
        // The first request sends an empty hash; later ones send the last applied hash.
        val hash = if (hasRequestedTheme) themeHash else ""
        hasRequestedTheme = true
        isRoomEntryThemeRequest = forRoomEntry
        val gamePlayerList = gameViewModel.sudFSMMGCache?.playerInSet
            ?.asSequence()
            ?.mapNotNull { it?.toLongOrNull()?.takeIf { uid -> uid > 0L } }
            ?.distinct()
            ?.sorted()
            ?.toList()
            .orEmpty()
        themeRequest = ApiServiceUtil.gLiveApi
            .getGameTheme(
                roomId = roomId,
                gameId = mode.businessGameId,
                themeHash = hash,
            )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { theme ->
                    if (!isActive() || generation != requestVersion) return@subscribe
                    // A stale response has already returned above, so it never clears the newer
                    // request's subscription.
                    themeRequest = null
                    isRoomEntryThemeRequest = false
                    // A mismatched or unusable response still settles the initial background as
                    // absent.
                    if (theme != null && matchesGame(theme) && isApplicableTheme(theme)) {
                        applyTheme(theme)
                    } else {
                        resolveInitialBackground(hasThemeBackground = false)
                    }
                },
                {
                    if (!isActive() || generation != requestVersion) return@subscribe
                    themeRequest = null
                    isRoomEntryThemeRequest = false
                    HyLog.w(TAG, "theme request failed")
                    resolveInitialBackground(hasThemeBackground = false)
                },
            )
    }

    private fun matchesGame(theme: GameModeTheme): Boolean {
        // Requires both the business game id and the numeric sud id to match.
        return theme.game_id == game?.businessGameId && theme.mg_id?.toLongOrNull() == sudGameId
    }

    private fun isApplicableTheme(theme: GameModeTheme): Boolean {
        // Actions 0 and 1 always pass; other actions need valid theme data or a non-blank
        // background URL.
        return theme.action == 0 ||
            theme.action == 1 ||
            hasValidThemeData(theme) || !theme.theme_bg_url.isNullOrBlank()
    }

    private fun hasValidThemeData(theme: GameModeTheme): Boolean {
        // Valid only when the data is non-blank, the hash is non-blank, and the data parses as a
        // JSON object.
        val data = theme.theme_data?.takeIf { it.isNotBlank() } ?: return false
        if (theme.theme_hash.isNullOrBlank()) return false
        return runCatching { JSONObject(data) }.isSuccess
    }

    private fun applyTheme(theme: GameModeTheme) {
        when (theme.action) {
            // action 0 clears the theme, action 1 leaves it untouched
            0 -> {
                themeHash = ""
                gameViewModel.embeddedGameTheme = null
                onThemeBackgroundChanged(null)
            }
            1 -> Unit
            else -> {
                // Hash and data are updated together; invalid data leaves both unchanged.
                if (hasValidThemeData(theme)) {
                    themeHash = theme.theme_hash.orEmpty()
                    gameViewModel.embeddedGameTheme = theme.theme_data
                }
                val backgroundUrl = theme.theme_bg_url?.trim()?.takeIf { it.isNotEmpty() }
                // Called even without a URL, with null, so a data-only theme clears the
                // background.
                onThemeBackgroundChanged(backgroundUrl)
            }
        }
        // Action 1 changes nothing but still reports whether its URL is non-blank.
        resolveInitialBackground(hasThemeBackground(theme))
    }

    private fun hasThemeBackground(theme: GameModeTheme): Boolean {
        return theme.action != 0 && !theme.theme_bg_url.isNullOrBlank()
    }

    private fun resolveInitialBackground(hasThemeBackground: Boolean) {
        if (initialBackgroundResolved || !isActive()) return
        initialBackgroundResolved = true
        // Once settled, the 2 s timeout is no longer needed.
        initialBackgroundResolveTask?.unsubscribe()
        initialBackgroundResolveTask = null
        onInitialBackgroundResolved(hasThemeBackground)
    }

    private fun invalidateThemeRequest() {
        requestVersion++
        themeRequest?.unsubscribe()
        themeRequest = null
        isRoomEntryThemeRequest = false
    }

    private fun cancelFallback() {
        fallbackTask?.unsubscribe()
        fallbackTask = null
    }

    /**
     * isCurrentSession is re-evaluated on every call.
     */
    private fun isActive(): Boolean = !disposed && isCurrentSession()

    fun destroy() {
        // Once disposed, isActive() stays false and started stays true, so this instance cannot be
        // restarted.
        disposed = true
        configRequest?.unsubscribe()
        configRequest = null
        invalidateThemeRequest()
        cancelFallback()
        initialBackgroundResolveTask?.unsubscribe()
        initialBackgroundResolveTask = null
        pendingPush = null
        themeHash = ""
    }
}
