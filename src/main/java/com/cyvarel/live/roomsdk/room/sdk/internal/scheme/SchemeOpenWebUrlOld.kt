/*
 * Older path for opening a web URL from a scheme URI. If hy_use_open_url=1, the whole request goes
 * to SchemeOpenWebUrl.handleOpenUrl. Otherwise it builds the target URL by string concatenation,
 * adding other_info, enter_from, gift_id and extMap entries with ? or &, depending on whether the
 * string already holds a ?. It may then add header info and re-attach the scheme URI's fragment,
 * and it passes the result to SchemeOpenWebUrl.openWindowUrl for the same browser, sheet or
 * activity choice.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import java.net.URLEncoder

object SchemeOpenWebUrlOld {
    fun handleOpenWindow(
        context: Context,
        schemeUri: Uri,
        from: String? = "",
        extras: SchemeOpenUrlExtras? = null,
    ) {
        if (schemeUri.getQueryParameter("hy_use_open_url") == "1") {
            SchemeOpenWebUrl.handleOpenUrl(context, schemeUri, from, extras)
            return
        }
        val external = SchemeURIWrapper.getInt(schemeUri, "external")
        val needUserInfo = SchemeURIWrapper.getInt(schemeUri, "need_user_info")
        var url = SchemeURIWrapper.getString(schemeUri, "url")
        val fullscreen = SchemeURIWrapper.getInt(schemeUri, "fullscreen")
        val other_info = SchemeURIWrapper.getString(schemeUri, "other_info")
        val closeCurrent = SchemeURIWrapper.getInt(schemeUri, "close_current")
        // The scheme URI's own fragment is kept, to be appended to the target URL after all query
        // parameters.
        val fragment = schemeUri.fragment
        if (url != null && url.isNotEmpty()) {
            if (!other_info.isNullOrEmpty()) {
                // Only other_info is URL-encoded here. enter_from, gift_id and extMap values are
                // inserted in their plain string form.
                url = if (url.contains("?")) {
                    "$url&other_info=" + URLEncoder.encode(other_info, "UTF-8")
                } else {
                    "$url?other_info=" + URLEncoder.encode(other_info, "UTF-8")
                }
            } else if (extras?.otherInfoJson != null) {
                url = if (url.contains("?")) {
                    url + "&other_info=" + URLEncoder.encode(
                        extras.otherInfoJson.toString(),
                        "UTF-8"
                    )
                } else {
                    url + "?other_info=" + URLEncoder.encode(
                        extras.otherInfoJson.toString(),
                        "UTF-8"
                    )
                }
            }
            if (!from.isNullOrEmpty()) {
                url = if (url.contains("?")) "$url&enter_from=$from" else "$url?enter_from=$from"
            }
            if (extras?.giftId != null) {
                url = if (url.contains("?")) "$url&gift_id=${extras.giftId}" else "$url?gift_id=${extras.giftId}"
            }
            val extSize = extras?.extMap?.size ?: 0
            if (extSize > 0 && extras != null) {
                extras.extMap?.forEach { entry ->
                    url = if (url!!.contains("?")) {
                        "$url&${entry.key}=${entry.value}"
                    } else {
                        "$url?${entry.key}=${entry.value}"
                    }
                }
            }
            // As in SchemeOpenWebUrl, the header only goes to a host of the server's domain list.
            if (!TextUtils.isEmpty(url) && url!!.startsWith("http") && needUserInfo == 1
                && ConfigManager.webUrlConfigContentJson?.need_check_domain_list?.contains(Uri.parse(url).host) == true
            ) {
                // A null result leaves an empty url, which Uri.parse still accepts and hands on.
                url = WfEnvApiImpl.getUrlWithHeaderInfoOld(url!!, context) ?: ""
            }
            if (fragment != null) {
                // Added last, after the header step, so the fragment follows every query
                // parameter.
                url += "#$fragment"
            }
            val uri = Uri.parse(url)
            SchemeOpenWebUrl.openWindowUrl(
                context,
                schemeUri,
                uri,
                external,
                fullscreen,
                closeCurrent,
                extras
            )
        }
    }
}
