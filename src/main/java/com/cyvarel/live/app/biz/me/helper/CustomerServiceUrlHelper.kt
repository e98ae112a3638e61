/*
 * Builds a signed customer-service URL for a logged-in member, or returns null when the member,
 * outer URI or target URL fails a check. The input is either a direct http(s) URL or another
 * hierarchical URI that carries the target in its "url" query parameter. The target gets an "info"
 * parameter holding the user id, grade, name, timestamp and an MD5 signature of those values plus
 * a key. A wrapped target is then written back into the outer "url" parameter. The private
 * extensions rewrite one query parameter and percent-encode its value.
 */
package com.cyvarel.live.app.biz.me.helper

import android.net.Uri
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale

object CustomerServiceUrlHelper {

    private const val FALLBACK_SIGNING_KEY = "YOUR_SIGNING_KEY"

    fun build(
        url: String,
        member: MemberJson?,
    ): String? {
        // Without a positive member id there is nothing to sign.
        if (member == null || member.id <= 0L) return null
        val originalUri = Uri.parse(url)
        if (!originalUri.isHierarchical) return null
        val isWebUrl = originalUri.scheme == "https" || originalUri.scheme == "http"
        val sourceUrl = if (isWebUrl) {
            url
        } else {
            // A non-web URI with no "url" parameter yields null.
            originalUri.getQueryParameter("url") ?: return null
        }

        val serviceUri = Uri.parse(sourceUrl)
        // A relative or opaque target parses without a host, so it is rejected here.
        if (!serviceUri.isHierarchical || serviceUri.host.isNullOrEmpty()) {
            return null
        }
        if (serviceUri.scheme != "https" && serviceUri.scheme != "http") {
            return null
        }

        // A missing or zero level counts as level 1.
        val voiceLiveGrade = member.xlkf_consume_level?.takeIf { it != 0 } ?: 1
        val appKey = member.xlkf_consume_key
        val timestamp = System.currentTimeMillis().toString()
        val customerGrade = voiceLiveGrade.toString()
        // The label depends only on the grade, so a grade above 1 picks the first label and grade
        // 1 the second; id 42 at grade 3 gives "WF-42-" plus the first label.
        val customerName = "WF-${member.id}-${if (voiceLiveGrade > 1) "\u4ed8\u8d39\u4f1a\u5458" else "\u666e\u901a\u7528\u6237"}"

        val userId = "WF${member.id}"
        // A null or blank key from the member falls back to the constant.
        val realSignKey = if (appKey.isNullOrBlank()) {
            FALLBACK_SIGNING_KEY
        } else {
            appKey
        }
        // Signature: MD5 of the upper-cased, URL-encoded concatenation of the fields and the key.
        val hashCode =
            MessageDigest.getInstance("MD5").digest(
                URLEncoder.encode(userId + customerGrade + customerName + timestamp + realSignKey, "UTF-8")
                    .uppercase(Locale.ROOT)
                    .toByteArray(),
            ).joinToString(separator = "") { byte -> "%02X".format(Locale.ROOT, byte.toInt() and 0xff) }

        // Values are joined unencoded; replaceQueryValue encodes the whole string once, so its "&"
        // and "=" become %26 and %3D and stay inside the single "info" value.
        val encodedInfo = listOf(
            "userId" to userId,
            "grade" to customerGrade,
            "name" to customerName,
            "timestamp" to timestamp,
            "hashCode" to hashCode,
        ).joinToString("&") { (key, value) -> "$key=$value" }

        val signedServiceUrl = serviceUri.replaceQueryValue("info", encodedInfo).toString()
        return if (isWebUrl) {
            signedServiceUrl
        } else {
            originalUri.replaceQueryValue("url", signedServiceUrl).toString()
        }
    }

    /**
     * Drops every existing pair whose decoded key matches, then appends the new pair at the end;
     * "a=1&info=x" becomes "a=1&info=<new>", and a URI with no query gets only the new pair.
     */
    private fun Uri.replaceQueryValue(
        key: String,
        value: String,
    ): Uri {
        val query = encodedQuery
            ?.split("&")
            ?.filterNot { part -> part.substringBefore("=").decode() == key }
            .orEmpty()
        return buildUpon()
            .encodedQuery((query + "$key=${value.urlEncode()}").joinToString("&"))
            .build()
    }

    /**
     * Adjusts URLEncoder output: "a b*~" encodes to "a+b*%7E" and is turned into "a%20b%2A~".
     */
    private fun String.urlEncode(): String {
        return URLEncoder.encode(this, "UTF-8")
            .replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")
    }

    private fun String.decode(): String {
        return Uri.decode(this)
    }
}
