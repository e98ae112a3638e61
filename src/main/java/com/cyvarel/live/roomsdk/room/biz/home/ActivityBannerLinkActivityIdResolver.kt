/*
 * Finds the activity_id query parameter of a link and follows the link nested in the url parameter
 * when there is none. It falls back to "0" whenever no non-empty id is found or parsing throws.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.net.Uri

object ActivityBannerLinkActivityIdResolver {
    private const val PARAM_ACTIVITY_ID = "activity_id"
    private const val PARAM_NESTED_URL = "url"
    private const val DEFAULT_ACTIVITY_ID = "0"
    private const val MAX_NESTED_DEPTH = 3

    fun resolve(link: String?): String {
        return resolve(link, 0, HashSet())
    }

    private fun resolve(link: String?, depth: Int, visitedLinks: MutableSet<String>): String {
        // A link already seen returns the default, which stops cycles between nested links.
        if (link.isNullOrEmpty() || depth > MAX_NESTED_DEPTH || !visitedLinks.add(link)) {
            return DEFAULT_ACTIVITY_ID
        }

        val uri = runCatching { Uri.parse(link) }.getOrNull() ?: return DEFAULT_ACTIVITY_ID
        val parameterNames = runCatching { uri.queryParameterNames }.getOrNull()
            ?: return DEFAULT_ACTIVITY_ID

        // An activity_id present at this level decides the result even when it is empty, and
        // nested links are then not searched.
        if (parameterNames.contains(PARAM_ACTIVITY_ID)) {
            return runCatching { uri.getQueryParameter(PARAM_ACTIVITY_ID) }.getOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?: DEFAULT_ACTIVITY_ID
        }

        // At depth 3 the nested url is not followed, so the top link plus three nested levels are
        // inspected at most.
        if (depth == MAX_NESTED_DEPTH || !parameterNames.contains(PARAM_NESTED_URL)) {
            return DEFAULT_ACTIVITY_ID
        }

        val nestedLink = runCatching { uri.getQueryParameter(PARAM_NESTED_URL) }.getOrNull()
        return resolve(nestedLink, depth + 1, visitedLinks)
    }
}
