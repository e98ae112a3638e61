/*
 * Opens the web URL carried in a scheme URI's url parameter. handleOpenUrl reads the scheme's
 * query values and appends parameters from the scheme and from the extras object to the target
 * URL. When need_user_info=1 and the http(s) host is in the configured domain list, it lets
 * WfEnvApiImpl add header info. openWindowUrl then picks where to show the page: the system
 * browser for external=1, a half or full web sheet for fullscreen 2 or 3, and otherwise
 * WebActivity. close_current=1 removes the top task through WebViewTaskManager, before a sheet
 * opens or after an activity or browser launch.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.roomsdk.room.biz.webview.FullWebSheet
import com.cyvarel.live.roomsdk.room.biz.webview.HalfWebSheet
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity
import com.cyvarel.live.roomsdk.room.biz.webview.WebViewTaskManager

object SchemeOpenWebUrl {

    fun handleOpenUrl(
        context: Context,
        schemeUri: Uri,
        from: String? = "",
        extras: SchemeOpenUrlExtras? = null
    ) {

        // Values are read through SchemeURIWrapper. If the url parameter is null or empty, nothing
        // happens.
        val external = SchemeURIWrapper.getInt(schemeUri, "external")
        val needUserInfo = SchemeURIWrapper.getInt(schemeUri, "need_user_info")
        val url = SchemeURIWrapper.getString(schemeUri, "url")
        val fullscreen = SchemeURIWrapper.getInt(schemeUri, "fullscreen")
        val other_info = SchemeURIWrapper.getString(schemeUri, "other_info")
        val closeCurrent = SchemeURIWrapper.getInt(schemeUri, "close_current")

        if (url != null && url.isNotEmpty()) {

            // Uri.Builder encodes each appended parameter and adds it after any query the url
            // already has.
            var uriBuilder = Uri.parse(url).buildUpon()
            // The scheme's own other_info wins. extras.otherInfoJson is used only when the scheme
            // has none.
            if (!other_info.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("other_info", other_info)
            } else if (extras?.otherInfoJson != null) {
                uriBuilder.appendQueryParameter("other_info", extras.otherInfoJson.toString())
            }
            if (!from.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("enter_from", from)
            }
            if (extras?.giftId != null) {
                uriBuilder.appendQueryParameter("gift_id", extras.giftId.toString())
            }
            if (extras?.bag_id != null) {
                uriBuilder.appendQueryParameter("bag_id", extras.bag_id.toString())
            }
            if (extras?.tab_id != null) {
                uriBuilder.appendQueryParameter("tab_id", extras.tab_id.toString())
            }
            if (extras?.musician_id != null) {
                uriBuilder.appendQueryParameter("musician_id", extras.musician_id.toString())
            }
            // Each extMap entry becomes a query parameter, with the toString of its value. A key
            // already added earlier is appended a second time, not replaced.
            val extSize = extras?.extMap?.size ?: 0
            if (extSize > 0 && extras != null) {
                val iterator = extras.extMap?.entries?.iterator()
                while (iterator?.hasNext() == true) {
                    val entry = iterator.next()
                    uriBuilder.appendQueryParameter(entry.key, entry.value.toString())
                }
            }

            if (!extras?.open_id.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter("open_id", extras?.open_id.toString())
            }

            // The header holds the session token, so it goes only to a host of the server's domain
            // list (need_check_domain_list, the list the authorize screen checks return_url against).
            if (setOf("http", "https").contains(
                    uriBuilder.build().scheme
                ) && needUserInfo == 1
                && ConfigManager.webUrlConfigContentJson?.need_check_domain_list?.contains(uriBuilder.build().host) == true
            ) {
                // The returned builder replaces uriBuilder, so the build below uses it.
                uriBuilder = WfEnvApiImpl.getUrlWithHeaderInfoStandard(uriBuilder, context)
            }
            val uri = uriBuilder.build()

            openWindowUrl(
                context,
                schemeUri,
                uri,
                external,
                fullscreen,
                closeCurrent,
                extras,
            )
        }
    }

    /**
     * Shared with SchemeOpenWebUrlOld. schemeUri supplies bgcolor and h_ratio and is passed on as
     * the origin scheme, while openUri is the URL actually loaded.
     */
    internal fun openWindowUrl(
        context: Context,
        schemeUri: Uri,
        openUri: Uri,
        external: Int, // 外链浏览器
        fullscreen: Int, // 全屏
        closeCurrent: Int, // 关闭当前页面
        extras: SchemeOpenUrlExtras? = null,
    ) {
        // external=1 is honoured only for http or https, checked case-insensitively; other schemes
        // fall through to the in-app choices. close_current takes effect only if the browser
        // launch succeeded.
        if (1 == external && setOf("http", "https").contains(openUri.scheme.toString().lowercase())
        ) {
            if (openUriWithSystem(context, openUri)) {
                onOpenWebActivity(closeCurrent)
            }
            return
        }

        // Example: fullscreen=2 gives a half sheet sized by h_ratio, and 3 gives a full sheet. 0,
        // 1 or any other value falls through to WebActivity, which gets the value as its
        // fullScreen argument.
        when (fullscreen) {
            // 半屏 WEB Sheet
            2 -> {
                onOpenWebSheet(closeCurrent)
                val url = openUri.toString()
                val bgColor = parseBgColor(schemeUri)
                val hRatio = parseHeightRatio(schemeUri)
                openHalfWebSheet(context, url, bgColor, hRatio, schemeUri.toString(), extras)
                return
            }

            // 全屏 WEB Sheet
            3 -> {
                onOpenWebSheet(closeCurrent)
                val url = openUri.toString()
                openFullWebSheet(context, url, parseBgColor(schemeUri), schemeUri.toString(), extras)
                return
            }
        }

        val url = openUri.toString()
        // Status bar color and request code are fixed at 0 here. extras.ext and gamePageId pass
        // through unchanged.
        openWebActivity(
            context,
            url,
            extras?.ext,
            fullscreen,
            0,
            0,
            schemeUri.toString(),
            extras?.gamePageId
        )
        // Runs after the launch, unlike the sheet paths, which close the top task first.
        onOpenWebActivity(closeCurrent)
    }

    /** 打开WEB页面activity
     * @param context
     * @param url WEB内容地址
     * @param ext 通知传递参数，JSON格式支持透传
     * @param fullScreen 是否全屏
     * @param statusBarColor 状态栏颜色
     * @param requestCode Activity Result code
     */
    fun openWebActivity(
        context: Context,
        url: String = "",
        ext: String? = "",
        fullScreen: Int? = 0,
        statusBarColor: Int? = 0,
        requestCode: Int? = 0,
        originScheme: String? = null,
        gamePageId: String? = null
    ) {
        WebActivity.open(
            context,
            url,
            ext,
            fullScreen,
            statusBarColor,
            requestCode,
            originScheme,
            gamePageId
        )
    }

    private fun onOpenWebActivity(closeCurrent: Int) {
        if (closeCurrent == 1) {
            WebViewTaskManager.removeTopTask()
        }
    }

    private fun onOpenWebSheet(closeCurrent: Int) {
        if (closeCurrent == 1) {
            if (WebViewTaskManager.isTopTaskWebActivity().not()) {
                // 任务栈顶不是 WEB Activity 时才关闭当前页
                WebViewTaskManager.removeTopTask()
            }
        }
    }

    @JvmStatic
    fun parseBgColor(schemeUri: Uri): Int? {
        return try {
            Color.parseColor("#" + SchemeURIWrapper.getString(schemeUri, "bgcolor"))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseHeightRatio(schemeUri: Uri): Float? {
        var hRatio: Float? = null
        try {
            val h_ratio = SchemeURIWrapper.getString(schemeUri, "h_ratio")
            if (h_ratio != null) {
                hRatio = h_ratio.toFloatOrNull()
            }
        } catch (e: Exception) {
        }
        return hRatio
    }

    /** 打开 半透明背景 WEB Sheet
     * @param url web url
     * @param hRatio 弹窗高度比例
     */
    fun openHalfWebSheet(
        context: Context,
        url: String,
        bgColor: Int? = null,
        hRatio: Float? = null,
        originScheme: String? = null,
        extras: SchemeOpenUrlExtras? = null
    ) {
        // Needs an Activity context. With any other Context nothing is shown and no error is
        // raised.
        if (context is Activity) {
            HalfWebSheet(context, url, bgColor, hRatio, originScheme, extras).showOption()
        }
    }

    /** 打开 全屏 WEB Sheet
     * @param url web url
     * @param bgColor 背景色
     */
    fun openFullWebSheet(
        context: Context,
        url: String,
        bgColor: Int? = null,
        originScheme: String? = null,
        extras: SchemeOpenUrlExtras? = null
    ) {
        // Same Activity requirement as the half sheet.
        if (context is Activity) {
            FullWebSheet(context, url, bgColor, originScheme, extras).preShowOption()
        }
    }

    // 使用系统浏览器打开
    fun openUriWithSystem(context: Context, openUri: Uri): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, openUri)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

}
