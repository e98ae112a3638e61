/*
 * Builds a web-page link from the remote web URL config, adds one query parameter to it, and hands
 * the result to the scheme router. Both public entry points go through openWithQuery and then
 * open. A configured value may be a plain http(s) link, which gets the parameter directly. It may
 * also be a hierarchical scheme link whose "url" query parameter holds the http(s) page; in that
 * case the parameter is set on the inner link, which is then written back. Each failed case is
 * logged with a reason and returns false, so callers only get a Boolean.
 */
package com.cyvarel.live.roomsdk.room.biz.game.props

import android.content.Context
import android.net.Uri
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.uri.UriUtil

internal object GamePropsPageOpener {
    private const val TAG = "GamePropsPageOpener"
    private const val KEY_URL = "url"

    /**
     * Opens the configured mall link with type=8 added, and returns the router's result.
     */
    fun openMall(context: Context): Boolean {
        return openWithQuery(
            context = context,
            key = "mall",
            url = ConfigManager.webUrlConfigContentJson?.mall,
            parameter = "type",
            value = "8"
        )
    }

    fun openSkin(context: Context, gameId: String?): Boolean {
        // Without a game id the config is never read and nothing opens.
        if (gameId.isNullOrBlank()) {
            HyLog.d(
                TAG,
                "open skipped: key=game_skin, reason=missing_game_id",
                true
            )
            return false
        }
        return openWithQuery(
            context = context,
            key = "game_skin",
            url = ConfigManager.webUrlConfigContentJson?.game_skin,
            parameter = "game_id",
            value = gameId
        )
    }

    private fun openWithQuery(
        context: Context,
        key: String,
        url: String?,
        parameter: String,
        value: String
    ): Boolean {
        // A missing or blank config goes straight to open, so it is logged as empty_config rather
        // than invalid_config.
        if (url.isNullOrBlank()) {
            return open(context, key, url)
        }
        val queryUrl = runCatching {
            val uri = Uri.parse(url)
            when {
                uri.isHttpUrl() -> UriUtil.setQueryParameter(uri, parameter, value).toString()
                else -> {
                    // A scheme link carries the web page in its "url" query parameter
                    require(uri.isHierarchical && !uri.scheme.isNullOrBlank())
                    val nestedUrl = requireNotNull(uri.getQueryParameter(KEY_URL))
                    val nestedUri = Uri.parse(nestedUrl)
                    // Only one level of nesting is handled; the inner link must itself be http(s)
                    // with a host.
                    require(nestedUri.isHttpUrl())
                    UriUtil.setQueryParameter(
                        uri,
                        KEY_URL,
                        UriUtil.setQueryParameter(nestedUri, parameter, value).toString()
                    ).toString()
                }
            }
        }.getOrNull()
        if (queryUrl == null) {
            HyLog.d(
                TAG,
                "open skipped: key=$key, reason=invalid_config",
                true
            )
            return false
        }
        return open(context, key, queryUrl)
    }

    private fun Uri.isHttpUrl(): Boolean {
        return isHierarchical && !host.isNullOrBlank() &&
                (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true))
    }

    /**
     * A false result from the router is logged as unsupported_route and passed back to the caller.
     */
    private fun open(context: Context, key: String, url: String?): Boolean {
        if (url.isNullOrBlank()) {
            HyLog.d(
                TAG,
                "open skipped: key=$key, reason=empty_config",
                true
            )
            return false
        }
        val opened = SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, url)
        if (!opened) {
            HyLog.d(
                TAG,
                "open skipped: key=$key, reason=unsupported_route",
                true
            )
        }
        return opened
    }
}
