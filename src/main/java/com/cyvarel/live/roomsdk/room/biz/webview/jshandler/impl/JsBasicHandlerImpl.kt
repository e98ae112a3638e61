/*
 * Serves the basic bridge calls that page script makes into the native room: toasts, capability
 * checks, opening in-app routes, header info, logging, window show, close and minimize, task and
 * relationship screens, and an automatic mic request. initSupportJsHandlers declares the handler
 * names this class answers, and handle dispatches on the same strings, so a name added to one and
 * not the other is either never routed here or silently ignored. Window actions go to the
 * IMlWebView passed in, while other actions call app-wide singletons. Only some handlers reply
 * through the callback; the rest return nothing to the page.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.event.AutoUpMicEvent
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.base.wb.jsbridge.JSToast
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.task.TaskCtaActionDispatcher
import com.cyvarel.live.roomsdk.room.biz.webview.api.IMlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSCheck
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSMinimizeWindow
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSScheme
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.constants.JsServiceApi
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.BaseJsHandlerImpl
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * js基本能力接口
 */
class JsBasicHandlerImpl(private val iMlWebView: IMlWebView) :
    BaseJsHandlerImpl() {

    /**
     * These strings must match the when-branches in handle exactly, since dispatch compares them
     * literally.
     */
    override fun initSupportJsHandlers(supportList: ArrayList<String>) {
        supportList.add("checkHandler")
        supportList.add("toast")
        supportList.add("openScheme")
        supportList.add("wfdi")
        supportList.add("showOpenPush")
        supportList.add("showWindow")
        supportList.add("closeWindow")
        supportList.add("minimizeWindow")
        supportList.add("getSchemeUrl")
        supportList.add("wfwl")
        supportList.add("openTaskMsg")
        supportList.add("openPlayTogetherSheet")
        supportList.add("openRelationships")
        supportList.add("autoUpMic")
    }

    override fun handle(
        context: Context,
        jsHandlerName: String?,
        data: String?,
        function: CallBackFunction?
    ) {
        // A name that matches no branch runs nothing, and its callback is never invoked.
        when (jsHandlerName) {
            "toast" -> {
                toast(data, function)
            }
            "wfdi" -> {
                getDeviceInfo(context, data, function)
            }
            "checkHandler" -> {
                checkJs(data, function)
            }
            "showOpenPush" -> {
                showOpenPush(context)
            }
            "openScheme" -> {
                openScheme(context, data, function)
            }
            "showWindow" -> {
                showWindow()
            }
            "closeWindow" -> {
                closeWindow()
            }
            "minimizeWindow" -> {
                minimizeWindow(data, function)
            }
            "getSchemeUrl" -> {
                getSchemeUrl(data, function)
            }
            "wfwl" -> {
                // 写入日志
                val jsonObj = data?.toJSONObject()
                // Both tag and content must be non-empty, or the line is dropped; a tag of "pay"
                // is logged under "H5_pay".
                val tag = jsonObj?.obtainString("tag")
                val content = jsonObj?.obtainString("content")
                if (!tag.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    HyLog.d("H5_$tag", content, true)
                }
            }
            "openTaskMsg" -> {
                // The from value is optional (see obtainFrom); the lambda is handed to the
                // dispatcher so it can close this web view.
                TaskCtaActionDispatcher.openTaskMsg(context, obtainFrom(data)) { iMlWebView.onWebViewClose() }
            }
            "openPlayTogetherSheet" -> {
                TaskCtaActionDispatcher.openPlayTogetherSheet(context, obtainFrom(data)) { iMlWebView.onWebViewClose() }
            }
            "openRelationships" -> {
                openRelationships(context, data)
            }
            "autoUpMic" -> {
                // Acts only when roomIdV3 is not negative; otherwise the request is dropped
                // without a toast. A minimized room or an existing mic seat (meMicJson set) gets a
                // toast instead, and only in the remaining case is AutoUpMicEvent(-1) posted for
                // an EventBus subscriber.
                if (RoomData.roomIdV3 >= 0) {
                    if (RoomData.isMinimize) {
                        ToastUtil.showShort(R_2.string.active_system_3)
                    } else if (RoomData.meMicJson != null) {
                        ToastUtil.showShort(R_2.string.active_system_1)
                    } else {
                        EventBus.getDefault().post(AutoUpMicEvent(-1))
                    }
                }
            }
        }
    }

    /**
     * js支持状态查询
     */
    private fun checkJs(data: String?, function: CallBackFunction?) {
        // Replies "1" when the name is in JsServiceApi.SUPPORT or registered on the web view, and
        // "0" for unparsable data, a missing or empty name, or an unknown one.
        val check: JSCheck? = JsonUtil.parseObject(data, JSCheck::class.java)
        if (check != null && !check.name.isNullOrEmpty() &&
            (JsServiceApi.SUPPORT.contains(check.name) || iMlWebView.hasJsHandlerName(check.name))
        ) {
            function?.onCallBack("1")
        } else {
            function?.onCallBack("0")
        }
    }

    /**
     * 原生显示提示框
     */
    private fun toast(data: String?, function: CallBackFunction?) {
        val toast: JSToast? = JsonUtil.parseObject(data, JSToast::class.java)
        if (toast != null && !TextUtils.isEmpty(toast.text)) {
            // Durations above 2 get a long toast; a missing duration counts as 0, so null, 2 or
            // anything lower gives a short toast.
            if ((toast.duration ?: 0) > 2) {
                toast.text?.let { ToastUtil.showLong(it) }
            } else {
                toast.text?.let { ToastUtil.showShort(it) }
            }
        }
    }

    /**
     * 打开内部页面
     */
    private fun openScheme(context: Context, data: String?, function: CallBackFunction?) {
        val scheme: JSScheme? = JsonUtil.parseObject(data, JSScheme::class.java)
        // An empty URL or unparsable payload does nothing, and no reply is sent in any case.
        if (scheme != null && !TextUtils.isEmpty(scheme.url)) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                scheme.url,
                null,
                SchemeOpenUrlExtras("internal")
            )
        }
    }

    private fun openRelationships(context: Context, data: String?) {
        data?.toJSONObject()?.let {
            val uriBuilder = Uri.Builder()
                .scheme("router")
                .authority("openRelationships")

            listOf("page", "target_mid", "peer_mid", "tab").forEach { key ->
                if (it.has(key)) {
                    uriBuilder.appendQueryParameter(key, it.optString(key))
                }
            }

            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                uriBuilder.build().toString(),
                null,
                SchemeOpenUrlExtras("internal")
            )
        }
    }

    /**
     * 获取环境信息
     */
    private fun getDeviceInfo(
        context: Context,
        data: String?,
        function: CallBackFunction?
    ) {
        // The payload is not read; the reply is the same web header info that requestLoginInfo
        // returns for a logged-in user.
        function?.onCallBack(WfEnvApiImpl.getWebHeaderInfo(context))
    }

    /**
     * 显示开启推送权限弹框
     */
    private fun showOpenPush(context: Context) {
        NotificationDialogUtils.openNotificationPermissionDialog(context as Activity)
    }

    /**
     * 关闭webview
     */
    private fun closeWindow() {
        iMlWebView.onWebViewClose()
    }

    /**
     * 显示webview
     */
    private fun showWindow() {
        iMlWebView.onWebViewShow()
    }

    /**
     * 最小化webview
     */
    private fun minimizeWindow(data: String?, function: CallBackFunction?) {
        // Parses the payload, which may yield null, and hands the result to the web view; any
        // exception is swallowed and no reply is sent.
        try {
            val minimizeWindow: JSMinimizeWindow? =
                JsonUtil.parseObject(data, JSMinimizeWindow::class.java)
            iMlWebView.onMinimizeWindow(minimizeWindow)
        } catch (exception: Exception) {
        }
    }

    /**
     * 获取当前唤起这个页面的协议
     */
    private fun getSchemeUrl(data: String?, function: CallBackFunction?) {
        // Replies with a JSON object whose schemeUrl key holds the scheme that opened this page;
        // the payload is ignored.
        try {
            val obj = JSONObject()
            obj.put("schemeUrl", iMlWebView.getOriginScheme())
            function?.onCallBack(obj.toString())
        } catch (exception: Exception) {
        }
    }

    /**
     * Returns the payload's "from" string only when it is non-empty; in every other case the
     * result is null.
     */
    private fun obtainFrom(data: String?): String? {
        data?.toJSONObject()?.let { params ->
            val from = params.obtainString("from")
            if (from != null && from.isNotEmpty()) {
                return from
            }
        }
        return null
    }
}
