/*
 * Routes a URL by openType: 3 goes to the system browser, and 2 or any other value ends in
 * WebActivity. Links with an xlvs scheme are caught first and resolved through XLVSSchemeDispatch,
 * so openType never reaches its routing for them. The system-browser path first offers Play Store
 * https and market links to the Play Store app through GooglePlay, and only then sends a generic
 * ACTION_VIEW. A separate helper appends device info to a URL as a query parameter.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity
import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.XLVSSchemeDispatch
import com.xl.basic.coreutils.misc.UriUtil
import java.util.Arrays
import org.json.JSONObject

object BrowserUtils {

    /**
     * openType 1 falls into the else branch of openBrowser, so the URI opens in WebActivity with
     * an empty page source.
     */
    fun openWebBrowser(context: Context, uri: Uri){
        // 1: 默认方式（应用内网页）
        openBrowser(context, 1,
            uri.toString(),"")
    }

    /**
     * Null or empty URLs return silently. For an xlvs link, openType only decides the fallback
     * when no intent resolves.
     */
    fun openBrowser(context: Context, openType: Int, params: WebOpenParams) {
        if (params.url.isNullOrEmpty()) {
            return
        }
        if (interceptXLVSSchemeLink(params.url, context,openType)) {
            return
        }

        // 2: 底部弹窗, 3: 系统浏览器, 其他: 应用内网页
        when (openType) {
            2 -> {
                showBottomSheetDialogWebView(context,params.url)
            }
            3 -> {
                startSystemBrowserActivity(context,params.url)
            }
            else -> {
                startWebActivity(context,params.url,params.pageFrom)
            }
        }

    }

    /**
     * Opens the same WebActivity as the default branch, with an empty source.
     */
    fun showBottomSheetDialogWebView(context: Context, url: String?) {
        startWebActivity(context,url,"")
    }

    private fun interceptXLVSSchemeLink(
        url: String?,
        context: Context,
        openType: Int
    ): Boolean {
        if (XLVSSchemeDispatch.isXLVSDeepLink(url)) {
            val intent = XLVSSchemeDispatch.resolveJumpIntent(
                context,
                Uri.parse(url),
                null
            )
            if (intent != null) {
                context.startActivity(intent)
            } else {
                if (openType == 3) {
                    startSystemBrowserActivity(context, url)
                }
            }
            return true
        }
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            if (openPiwanUri(uri, context)) {
                return true
            }
        }
        return false
    }

    private fun openPiwanUri(uri: Uri, context: Context): Boolean {
        return if ("piwan" == uri.scheme) {
            false

        } else {
            false
        }
    }

    /**
     * Wraps url and from into WebOpenParams, where from becomes pageFrom for the default branch.
     */
    fun openBrowser(context: Context, openType: Int, url: String, from: String?) {
        openBrowser(context, openType, WebOpenParams(url).setPageFrom(from))
    }

    /**
     * Catches any exception from building or starting the view intent, such as no app handling the
     * URL, and only prints the stack trace.
     */
    fun startSystemBrowserActivity(context: Context, url: String?) {
        try {
            startSystemBrowserActivityWithException(context, url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A null url is passed on as an empty string.
     */
    fun startWebActivity(context: Context, url: String?, from: String?){
        WebActivity.open(context, url ?: "")
    }


    fun startSystemBrowserActivityWithException(context: Context, url: String?) {
        val uri = Uri.parse(url)
        // A true return means the Play Store app already took the link, so no generic view intent
        // is sent.
        if (GooglePlay.interceptUrlViaStartGooglePlay(context, uri)) return
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // Starting an activity from a non-Activity context needs NEW_TASK, because such a context
        // has no task of its own to start into.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }


    /**
     * Serialises the fields WfEnvApiImpl fills into JSON, URI-encodes the text and appends it as
     * the deviceinfo query parameter.
     */
    fun appendSdkInfoToUrl(context: Context, url :String?): String? {
        val deviceInfoJson = JSONObject()
        // 填充设备等头信息
        WfEnvApiImpl.fillHeaderInfo(deviceInfoJson, true)
        return UriUtil.appendQueryString(url, "deviceinfo=" + UriUtil.encodeURIComponent(deviceInfoJson.toString()))
    }

    /**
     * Sends Play Store links to the Play Store app package when it is installed. Otherwise the
     * caller falls back to an ordinary view intent.
     */
    object GooglePlay {
        private val sGooglePlayURLFormatList: List<String>
        /**
         * Targets the Play Store package explicitly and checks resolveActivity before starting. It
         * returns false instead of throwing when that app is absent, or when url or context is
         * empty.
         */
        private fun gotoGooglePlay(context: Context?, url: String?): Boolean {
            if (!TextUtils.isEmpty(url) && context != null) {
                val uri = Uri.parse(url)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = uri
                intent.setPackage("com.android.vending")
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    return true
                }
            }
            return false
        }

        private fun convertMarketToGooglePlayUrl(url: String?): String? {
            if (!TextUtils.isEmpty(url)) {
                val uri = Uri.parse(url)
                if (url!!.contains("market://details")) {
                    return "https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("id")
                } else if (url.contains("market://dev")) {
                    return "https://play.google.com/store/apps/dev?id=" + uri.getQueryParameter("id")
                } else if (url.contains("market://search")) {
                    return "http://play.google.com/store/search?q=" + uri.getQueryParameter("q")
                } else if (url.contains("market://apps/collection")) {
                    return "http://play.google.com/store/apps/collection/" + uri.getQueryParameter("id")
                }
            }
            return null
        }

        /**
         * Matches a pattern anywhere in the URL, so a URL with extra path segments or query text
         * after the pattern still counts.
         */
        private fun isGooglePlayUrl(url: String?): Boolean {
            return if (!TextUtils.isEmpty(url)) {
                for (playUrl in sGooglePlayURLFormatList) {
                    if (url!!.contains(playUrl)) {
                        return true
                    }
                }
                false
            } else {
                false
            }
        }

        /**
         * Only https and market schemes are looked at, and any other scheme returns false. https
         * URLs must match the pattern list and go through unchanged, while market URLs are
         * converted first.
         */
        fun interceptUrlViaStartGooglePlay(context: Context?, uri: Uri): Boolean {
            if (TextUtils.equals(uri.scheme, "https")) {
                val url = uri.toString()
                if (isGooglePlayUrl(url) && gotoGooglePlay(context, uri.toString())) {
                    return true
                }
            } else if (TextUtils.equals(uri.scheme, "market")) {
                val url = uri.toString()
                val googlePlayUrl = convertMarketToGooglePlayUrl(url)
                if (gotoGooglePlay(context, googlePlayUrl)) return true
            }
            return false
        }

        init {
            // Substrings checked by isGooglePlayUrl, each without a scheme, so they match against
            // the full URL text.
            sGooglePlayURLFormatList = Arrays.asList(
                "play.google.com/store/apps/details",   // 应用详情页
                "play.google.com/store/apps/dev",  // 应用开发者
                "play.google.com/store/search",  // 应用搜索
                "play.google.com/store/apps/collection" // 应用合集
            )
        }
    }

}
