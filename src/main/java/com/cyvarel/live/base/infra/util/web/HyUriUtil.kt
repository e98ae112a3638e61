/*
 * Appends query parameters to the H5 page address carried in a schema URL's url parameter, then
 * writes the rebuilt address back under the url key through UriUtil. Both overloads return the
 * input unchanged when it is null, empty or has no url parameter.
 */
package com.cyvarel.live.base.infra.util.web

import android.net.Uri
import com.cyvarel.live.util.uri.UriUtil

object HyUriUtil {
    /**
     * 给H5的url拼参数
     */
    fun wrapH5UrlParams(
        schemaUrl: String?,
        paramsName: String, paramsValue: String?
    ): String? {
        if (!schemaUrl.isNullOrEmpty()) {
            val parse: Uri = Uri.parse(schemaUrl)
            // With no url parameter there is nothing to wrap, so the original string comes back
            // untouched.
            val innerUrl: String = parse.getQueryParameter("url") ?: return schemaUrl
            val builder: Uri.Builder = Uri.parse(innerUrl).buildUpon()
            // appendQueryParameter adds rather than replaces, so a key already present in the
            // inner address ends up repeated.
            builder.appendQueryParameter(paramsName, paramsValue)
            val uri: Uri = UriUtil.removeQueryParameter(parse, "url")
            return UriUtil.setQueryParameter(uri, "url", builder.toString()).toString()
        }
        return schemaUrl
    }

    /**
     * 给H5的url拼参数
     */
    fun wrapH5UrlParams(
        schemaUrl: String?,
        paramsMap: Map<String, String>
    ): String? {
        if (!schemaUrl.isNullOrEmpty()) {
            val parse: Uri = Uri.parse(schemaUrl)
            val innerUrl: String = parse.getQueryParameter("url") ?: return schemaUrl
            val builder: Uri.Builder = Uri.parse(innerUrl).buildUpon()
            val entries = paramsMap.entries
            for (entry in entries) {
                builder.appendQueryParameter(entry.key, entry.value)
            }
            val uri: Uri = UriUtil.removeQueryParameter(parse, "url")
            return UriUtil.setQueryParameter(uri, "url", builder.toString()).toString()
        }
        return schemaUrl
    }
}
