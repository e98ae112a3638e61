/*
 * Adds an event_from query parameter to a banner click link. An http or https link with a host
 * gets the parameter directly. For another hierarchical link with a scheme, the parameter goes on
 * the http(s) link nested in its url parameter, and that url parameter is rewritten. Any other
 * link, or any exception while parsing, returns the link unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.net.Uri
import com.cyvarel.live.util.uri.UriUtil

object ActivityBannerEventFromLinkResolver {
    private const val PARAM_EVENT_FROM = "event_from"
    private const val PARAM_NESTED_URL = "url"

    fun resolve(link: String?, eventFrom: String): String? {
        // A null or empty link, or an empty eventFrom, skips rewriting, so null stays null.
        if (link.isNullOrEmpty() || eventFrom.isEmpty()) {
            return link
        }

        return runCatching {
            val uri = Uri.parse(link)
            if (uri.isValidHttpUrl()) return@runCatching uri.withEventFrom(eventFrom)

            // Non-http links may wrap an http link in their "url" parameter.
            if (uri.scheme.isNullOrEmpty() || !uri.isHierarchical) return@runCatching link
            val nestedLink = uri.getQueryParameter(PARAM_NESTED_URL)
                ?.takeIf { it.isNotEmpty() } ?: return@runCatching link
            val nestedUri = Uri.parse(nestedLink)
            // A nested value that is not an http(s) URL with a host leaves the outer link
            // untouched.
            if (!nestedUri.isValidHttpUrl()) return@runCatching link
            UriUtil.setQueryParameter(uri, PARAM_NESTED_URL, nestedUri.withEventFrom(eventFrom)).toString()
        }.getOrElse { link }
    }

    private fun Uri.isValidHttpUrl(): Boolean {
        return (scheme.equals("http", ignoreCase = true) ||
            scheme.equals("https", ignoreCase = true)) &&
            isHierarchical &&
            !host.isNullOrEmpty()
    }

    private fun Uri.withEventFrom(eventFrom: String): String {
        return UriUtil.setQueryParameter(this, PARAM_EVENT_FROM, eventFrom).toString()
    }
}
